/*
 * Holds tin, bhfId and lastReqDt as plain Strings through getter and setter pairs, the same shape
 * as StockMoveReq; lastReqDt is not parsed or validated.
 */
package com.obdetix.vsdc.execute.model;

public class SwVersionReq {
	/**
	 * 납세자번호
	 */
	private String tin;
	
	/**
	 * 지사ID
	 */
	private String bhfId;
	
	/**
	 * 최종요청일자
	 */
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
