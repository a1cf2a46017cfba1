/*
 * Holds only lastReqDt as a string, which stays null until setLastReqDt is called.
 */
package com.obdetix.vsdc.execute.model;

public class CodeReqBody {
	private String lastReqDt;
	
	public CodeReqBody() {}

	public String getLastReqDt() {
		return lastReqDt;
	}

	public void setLastReqDt(String lastReqDt) {
		this.lastReqDt = lastReqDt;
	}
	
	
}
