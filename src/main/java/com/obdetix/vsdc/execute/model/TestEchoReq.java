/*
 * Holds tin, bhfId and testStr as plain Strings, each stored and returned unchanged through its
 * getter and setter, with no checks.
 */
package com.obdetix.vsdc.execute.model;

public class TestEchoReq {
	/**
	 * 납세자번호
	 */
	private String tin;
	
	/**
	 * 지사ID
	 */
	private String bhfId;
	
	/**
	 * 테스트문자열
	 */
	private String testStr;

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

	public String getTestStr() {
		return testStr;
	}

	public void setTestStr(String testStr) {
		this.testStr = testStr;
	}
}
