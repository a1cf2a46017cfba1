/*
 * Mutable holder for tin and bhfId together with one isrccCd entry and its registering and
 * modifying user fields. Every getter returns its field exactly as last set, and every field stays
 * null until its setter is called. No setter checks, trims or copies its argument, so formatting
 * and required-field checks belong to whichever code fills the object.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

public class BhfInsuranceSaveReq {

	private String tin; // 사업자번호
	private String bhfId; // 사업장아이디
	private String isrccCd; // 보험료코드
	private String isrccNm; // 보험료명
	/**
	 * Kept as BigDecimal so a rate such as 0.1 is held exactly rather than as the nearest double
	 * value.
	 */
	private BigDecimal isrcRt; // 보험율
	/**
	 * Any string is accepted; nothing here limits useYn to particular values.
	 */
	private String useYn; // 사용여부
	private String regrId; // 등록자아이디
	private String regrNm; // 등록자이름
	private String modrId; // 수정자아이디
	private String modrNm; // 수정자이름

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
