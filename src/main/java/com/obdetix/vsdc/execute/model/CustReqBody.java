/*
 * Holds only custmTin as a string, null until setCustmTin stores a value.
 */
package com.obdetix.vsdc.execute.model;

public class CustReqBody {
	private String custmTin;
	
	public CustReqBody() {}

	public String getCustmTin() {
		return custmTin;
	}

	public void setCustmTin(String custmTin) {
		this.custmTin = custmTin;
	}
	
	
}
