/*
 * Mutable holder for three strings, tin, bhfId and dvcSrlNo, each read and written through a plain
 * getter and setter and null until set.
 */
package com.obdetix.vsdc.models.requests;

public class InitParams
{

	String tin;
	String bhfId;
	String dvcSrlNo;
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
	public String getDvcSrlNo() {
		return dvcSrlNo;
	}
	public void setDvcSrlNo(String dvcSrlNo) {
		this.dvcSrlNo = dvcSrlNo;
	}

}
