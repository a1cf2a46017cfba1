/*
 * Plain holder for tin, bhfId and lastReqDt, the last kept as unparsed text; CodeReqBody carries
 * lastReqDt without tin and bhfId.
 */
package com.obdetix.vsdc.execute.model;

public class CodeReq {
	private String tin;
	private String bhfId;
	private String lastReqDt;
	public String getTin() {
		return tin;
	}
	public void setTin(String tin) {
		this.tin = tin;
	}
	public String getBhfId() {
		return bhfId;
	}
	public void setBhfId(String bhfId) {
		this.bhfId = bhfId;
	}
	public String getLastReqDt() {
		return lastReqDt;
	}
	public void setLastReqDt(String lastReqDt) {
		this.lastReqDt = lastReqDt;
	}
}
