/*
 * A response holder with a result code, message and date, plus a nested data object carrying
 * receipt numbers, a receipt signature and identifiers. Values move in and out only through plain
 * getters and setters, with no checks or conversion.
 */
package com.obdetix.vsdc.execute.model;

public class TrnsSalesSaveWrRes {
	private String resultCd;
	private String resultMsg;
	private String resultDt;
	/**
	 * Stays null until a caller sets it, so readers must handle a response that has no data block.
	 */
	private TrnsSalesSaveWrResData data;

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

	public TrnsSalesSaveWrResData getData() {
		return data;
	}

	public void setData(TrnsSalesSaveWrResData data) {
		this.data = data;
	}

	/**
	 * Declared static, so it can be created without an instance of the outer response.
	 */
	public static class TrnsSalesSaveWrResData {

		/**
		 * Boxed Long rather than long, so an unset receipt number reads as null instead of 0.
		 */
		private Long rcptNo;
		private String intrlData;
		// RIS Signature for receipt
		private String rcptSign;
		// Total receipt number
		private Long totRcptNo;
		// RIS validation date
		private String vsdcRcptPbctDate;
		private String sdcId;
		private String mrcNo;

		public Long getRcptNo() {
			return rcptNo;
		}

		public void setRcptNo(Long rcptNo) {
			this.rcptNo = rcptNo;
		}

		public String getIntrlData() {
			return intrlData;
		}

		public void setIntrlData(String intrlData) {
			this.intrlData = intrlData;
		}

		public String getRcptSign() {
			return rcptSign;
		}

		public void setRcptSign(String rcptSign) {
			this.rcptSign = rcptSign;
		}

		public Long getTotRcptNo() {
			return totRcptNo;
		}

		public void setTotRcptNo(Long totRcptNo) {
			this.totRcptNo = totRcptNo;
		}

		public String getVsdcRcptPbctDate() {
			return vsdcRcptPbctDate;
		}

		public void setVsdcRcptPbctDate(String vsdcRcptPbctDate) {
			this.vsdcRcptPbctDate = vsdcRcptPbctDate;
		}

		public String getSdcId() {
			return sdcId;
		}

		public void setSdcId(String sdcId) {
			this.sdcId = sdcId;
		}

		public String getMrcNo() {
			return mrcNo;
		}

		public void setMrcNo(String mrcNo) {
			this.mrcNo = mrcNo;
		}

	}
}
