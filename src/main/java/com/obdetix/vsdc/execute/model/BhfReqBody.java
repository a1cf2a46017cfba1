package com.obdetix.vsdc.execute.model;

/**
* @packageName    : com.obdetix.vsdc.execute.model
* @fileName       : BhfReqBody.java
* @description    : 사업장 조회 요청 Request Body
*/
public class BhfReqBody {
	/**
	 * This is the body's only field; tin and bhfId are kept on BhfReq.
	 */
	private String lastReqDt;  // 최종요청일시

	public String getLastReqDt() {
		return lastReqDt;
	}

	public void setLastReqDt(String lastReqDt) {
		this.lastReqDt = lastReqDt;
	}
	
}
