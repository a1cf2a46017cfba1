/*
 * Holds the same isrccCd, isrccNm, isrcRt, useYn, regrId, regrNm, modrId and modrNm fields as
 * BhfInsuranceSaveReq but without tin and bhfId, as plain getters and setters over fields that
 * start null. Nothing here copies values between the two classes, so a field added to one has to
 * be added to the other by hand to keep them matching.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

public class BhfInsuranceSaveReqBody {

	private String isrccCd;  // 보험료코드
	private String isrccNm;  // 보험료명
	/**
	 * BigDecimal keeps the rate exact; a null here means the rate was never set, not that it is
	 * zero.
	 */
	private BigDecimal isrcRt;  // 보험율
	private String useYn;  // 사용여부
	private String regrId;  // 등록자아이디
	private String regrNm;  // 등록자이름
	private String modrId;  // 수정자아이디
	private String modrNm;  // 수정자이름
	
	public String getIsrccCd() {
		return isrccCd;
	}
	public void setIsrccCd(String isrccCd) {
		this.isrccCd = isrccCd;
	}
	public String getIsrccNm() {
		return isrccNm;
	}
	public void setIsrccNm(String isrccNm) {
		this.isrccNm = isrccNm;
	}
	public BigDecimal getIsrcRt() {
		return isrcRt;
	}
	public void setIsrcRt(BigDecimal isrcRt) {
		this.isrcRt = isrcRt;
	}
	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
	public String getRegrId() {
		return regrId;
	}
	public void setRegrId(String regrId) {
		this.regrId = regrId;
	}
	public String getRegrNm() {
		return regrNm;
	}
	public void setRegrNm(String regrNm) {
		this.regrNm = regrNm;
	}
	public String getModrId() {
		return modrId;
	}
	public void setModrId(String modrId) {
		this.modrId = modrId;
	}
	public String getModrNm() {
		return modrNm;
	}
	public void setModrNm(String modrNm) {
		this.modrNm = modrNm;
	}

}
