/*
 * Response holder made of resultCd, resultMsg, resultDt and a data object whose bhfList carries
 * one Bhf per entry. The nesting runs from BhfRes to BhfRes.CodeResData to a List of Bhf, and
 * every level starts null, so a caller reading a Bhf must check getData() and getBhfList() first.
 * Both nested classes are static with public no-argument constructors, so they can be created
 * without an outer BhfRes instance.
 */
package com.obdetix.vsdc.execute.model;

import java.util.List;

/**
* @packageName    : com.obdetix.vsdc.execute.model
* @fileName       : BhfRes.java
* @description    : 사업장 조회 응답 Response Model
*/
public class BhfRes {
	private String resultCd;
	private String resultMsg;
	/**
	 * Held as raw text; no date parsing or format check happens in this class.
	 */
	private String resultDt;
	private CodeResData data;
	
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

   
	public CodeResData getData() {
		return data;
	}
	
	public void setData(CodeResData data) {
		this.data = data;
	}
	
	/**
	 * Shares its simple name with CodeRes.CodeResData but is a separate class, so code that
	 * imports both must qualify this one as BhfRes.CodeResData.
	 */
	public static class CodeResData {
		private List<Bhf> bhfList;
		
		public CodeResData() {}

		public List<Bhf> getBhfList() {
			return bhfList;
		}

		/**
		 * Stores the list reference as passed, so later changes made to that list through the
		 * caller's reference show up here too.
		 */
		public void setBhfList(List<Bhf> bhfList) {
			this.bhfList = bhfList;
		}
			
	}
	
	/**
	 * One entry of bhfList; all twelve fields are Strings that stay null unless set, and values
	 * such as hqYn and bhfSttsCd are not restricted here.
	 */
	public static class Bhf {
		private String tin;  // 사업자번호
		private String bhfId;  // 사업장아이디
		private String bhfNm;  // 사업장명
		private String bhfSttsCd;  // 사업장상태코드
		private String prvncNm;  // 시도명
		private String dstrtNm;  // 구군명
		private String sctrNm;  // 읍면동명
		private String locDesc;  // 위치설명
		private String mgrNm;  // 담당자명
		private String mgrTelNo;  // 담당자연락처
		private String mgrEmail;  // 담당자이메일
		private String hqYn;  // 본사여부
		
		public Bhf() {}


		public String getTin() {
			return tin;
		}


		public void setTin(String tin) {
			this.tin = tin;
		}


		public String getBhfSttsCd() {
			return bhfSttsCd;
		}


		public void setBhfSttsCd(String bhfSttsCd) {
			this.bhfSttsCd = bhfSttsCd;
		}


		public String getBhfId() {
			return bhfId;
		}


		public void setBhfId(String bhfId) {
			this.bhfId = bhfId;
		}


		public String getBhfNm() {
			return bhfNm;
		}


		public void setBhfNm(String bhfNm) {
			this.bhfNm = bhfNm;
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


		public String getMgrNm() {
			return mgrNm;
		}


		public void setMgrNm(String mgrNm) {
			this.mgrNm = mgrNm;
		}


		public String getMgrTelNo() {
			return mgrTelNo;
		}


		public void setMgrTelNo(String mgrTelNo) {
			this.mgrTelNo = mgrTelNo;
		}


		public String getMgrEmail() {
			return mgrEmail;
		}


		public void setMgrEmail(String mgrEmail) {
			this.mgrEmail = mgrEmail;
		}


		public String getHqYn() {
			return hqYn;
		}


		public void setHqYn(String hqYn) {
			this.hqYn = hqYn;
		}
		
	}
}
