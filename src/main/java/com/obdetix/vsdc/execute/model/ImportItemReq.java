/*
 * Holder for tin, bhfId and lastReqDt with the same shape as CodeReq; ImportItemReqBody keeps
 * lastReqDt alone.
 */
package com.obdetix.vsdc.execute.model;

public class ImportItemReq {
	private String tin;  // 사업자번호
	private String bhfId;  // 사업장아이디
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
