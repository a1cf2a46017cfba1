/*
 * Holds a reply of result code, message and time plus a nested SwVersionResData with swNo, ver,
 * updUrl, fileSize and rlsDt. All values pass through getters and setters unchanged, and data
 * stays null until setData is called.
 */
package com.obdetix.vsdc.execute.model;

public class SwVersionRes {
	private String resultCd;				// 결과코드
	private String resultMsg;				// 결과메시지
	private String resultDt;				// 조회결과일시
	private SwVersionResData data;		// 응답 데이터
	
	public static class SwVersionResData{
		private Long swNo;		// SW번호
		private String ver;		// 버전
		/**
		 * The URL is a plain String; it is neither parsed nor checked here.
		 */
		private String updUrl;	// 업데이트파일URL
		/**
		 * Long rather than long, so a missing size reads as null, and unboxing it throws
		 * NullPointerException.
		 */
		private Long fileSize;	// 파일크기
		private String rlsDt;		// 출시일자
		
		public Long getSwNo() {
			return swNo;
		}
		public void setSwNo(Long swNo) {
			this.swNo = swNo;
		}
		public String getVer() {
			return ver;
		}
		public void setVer(String ver) {
			this.ver = ver;
		}
		public String getUpdUrl() {
			return updUrl;
		}
		public void setUpdUrl(String updUrl) {
			this.updUrl = updUrl;
		}
		public Long getFileSize() {
			return fileSize;
		}
		public void setFileSize(Long fileSize) {
			this.fileSize = fileSize;
		}
		public String getRlsDt() {
			return rlsDt;
		}
		public void setRlsDt(String rlsDt) {
			this.rlsDt = rlsDt;
		}
		
		
	}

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

	public SwVersionResData getData() {
		return data;
	}

	public void setData(SwVersionResData data) {
		this.data = data;
	}
	
	
}
