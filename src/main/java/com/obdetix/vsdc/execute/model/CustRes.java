/*
 * Response holder with resultCd, resultMsg, resultDt and a CustResData whose custList holds
 * Customer entries. data and custList start null and the setters keep the references they are
 * given, so a caller must null-check each level before iterating. Customer and CustResData are
 * static nested classes, so either can be built on its own without a CustRes instance.
 */
package com.obdetix.vsdc.execute.model;

import java.util.List;

public class CustRes {
	private String resultCd;
	private String resultMsg;
	private String resultDt;
	private CustResData data;
	
	public String getResultCd() {
		return resultCd;
	}
	
	public void setResultCd(String resultCd) {
		this.resultCd = resultCd;
	}
	
	public String getResultMsg() {
		return resultMsg;
	}
	
	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}
	
	public String getResultDt() {
		return resultDt;
	}
	
	public void setResultDt(String resultDt) {
		this.resultDt = resultDt;
	}
	
	public CustResData getData() {
		return data;
	}
	
	public void setData(CustResData data) {
		this.data = data;
	}
	
	/**
	 * Has no explicit constructor, so Java supplies a public no-argument one.
	 */
	public static class CustResData {
		private List<CustRes.Customer> custList;

		public List<CustRes.Customer> getCustList() {
			return custList;
		}

		public void setCustList(List<CustRes.Customer> custList) {
			this.custList = custList;
		}
		
	}
	
	/**
	 * Seven String fields, all null until set; taxprSttsCd is kept as raw text with no set of
	 * allowed values enforced here.
	 */
	public static class Customer {
		private String tin; // 사업자번호
		private String taxprNm;  // 납세자명
		private String taxprSttsCd; // 납세자상태코드
		private String prvncNm; // 시도명
		private String dstrtNm; // 구군명
		private String sctrNm; // 읍면동명
		private String locDesc; // 위치설명
		public Customer () {}
		
		public String getTin() {
			return tin;
		}
		public void setTin(String tin) {
			this.tin = tin;
		}
		public String getTaxprNm() {
			return taxprNm;
		}
		public void setTaxprNm(String taxprNm) {
			this.taxprNm = taxprNm;
		}
		public String getTaxprSttsCd() {
			return taxprSttsCd;
		}
		public void setTaxprSttsCd(String taxprSttsCd) {
			this.taxprSttsCd = taxprSttsCd;
		}
		public String getPrvncNm() {
			return prvncNm;
		}
		public void setPrvncNm(String prvncNm) {
			this.prvncNm = prvncNm;
		}
		public String getDstrtNm() {
			return dstrtNm;
		}
		public void setDstrtNm(String dstrtNm) {
			this.dstrtNm = dstrtNm;
		}
		public String getSctrNm() {
			return sctrNm;
		}
		public void setSctrNm(String sctrNm) {
			this.sctrNm = sctrNm;
		}
		public String getLocDesc() {
			return locDesc;
		}
		public void setLocDesc(String locDesc) {
			this.locDesc = locDesc;
		}

		
	}
}
