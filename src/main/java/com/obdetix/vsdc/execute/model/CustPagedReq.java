/*
 * Holder for tin, bhfId and lastReqDt plus a startPageIndex and endPageIndex pair. The indexes are
 * primitive ints, so an unset one reads as 0, and nothing here keeps startPageIndex at or below
 * endPageIndex or rejects negative values.
 */
package com.obdetix.vsdc.execute.model;

public class CustPagedReq {
	private String tin;
	private String bhfId;
	private String lastReqDt;
	private int startPageIndex;
	private int endPageIndex;
	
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
	public int getStartPageIndex() {
		return startPageIndex;
	}
	public void setStartPageIndex(int startPageIndex) {
		this.startPageIndex = startPageIndex;
	}
	public int getEndPageIndex() {
		return endPageIndex;
	}
	public void setEndPageIndex(int endPageIndex) {
		this.endPageIndex = endPageIndex;
	}
	
}
