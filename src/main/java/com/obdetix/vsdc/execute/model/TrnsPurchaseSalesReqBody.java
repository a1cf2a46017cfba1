/*
 * Carries only lastReqDt, the same string field TrnsPurchaseSalesReq also holds, with no checks or
 * defaults.
 */
package com.obdetix.vsdc.execute.model;

public class TrnsPurchaseSalesReqBody {
	private String	lastReqDt;

	public String getLastReqDt() {
		return lastReqDt;
	}

	public void setLastReqDt(String lastReqDt) {
		this.lastReqDt = lastReqDt;
	}
	
}
