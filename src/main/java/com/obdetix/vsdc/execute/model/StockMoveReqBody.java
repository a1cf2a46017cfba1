/*
 * Carries only lastReqDt, stored and returned as an unparsed String.
 */
package com.obdetix.vsdc.execute.model;

public class StockMoveReqBody {

	
	/**
	 * 최종요청일자
	 */
	private String lastReqDt;

	public String getLastReqDt() {
		return lastReqDt;
	}

	public void setLastReqDt(String lastReqDt) {
		this.lastReqDt = lastReqDt;
	}
}
