/*
 * Plain holder for tin, bhfId and custmTin; CustReqBody keeps custmTin alone, and each field is
 * null until set.
 */
package com.obdetix.vsdc.execute.model;

public class CustReq {
	private String tin;
	private String bhfId;
	private String custmTin;
	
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
	public String getCustmTin() {
		return custmTin;
	}
	public void setCustmTin(String custmTin) {
		this.custmTin = custmTin;
	}

}
