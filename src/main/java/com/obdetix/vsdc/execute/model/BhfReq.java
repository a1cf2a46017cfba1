package com.obdetix.vsdc.execute.model;

/**
* @packageName    : com.obdetix.vsdc.execute.model
* @fileName       : BhfReq.java
* @description    : 사업장 요청 Request Model
*/
public class BhfReq {
	private String tin;  // 사업자번호
	private String bhfId;  // 사업장아이디
	/**
	 * Held as text. No date format is parsed or checked in this class, so any string passes
	 * through.
	 */
	private String lastReqDt;  // 최종요청일시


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
