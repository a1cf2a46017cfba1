/*
 * Minimal mutable holder with a single tin string, null until set.
 */
package com.obdetix.vsdc.models.storage;

public class Items
{
	
	String tin;

	public String getTin() {
		return tin;
	}

	public void setTin(String tin) {
		this.tin = tin;
	}

}
