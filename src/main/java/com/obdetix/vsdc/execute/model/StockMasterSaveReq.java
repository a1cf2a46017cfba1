/*
 * Holds one item's stock record, the same fields as StockMasterSaveReqBody plus tin and bhfId,
 * through getter and setter pairs with no checks. Every field is an object type, so each starts as
 * null.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

public class StockMasterSaveReq {

	/**
	 * 납세자번호
	 */
	private String tin;
	
	/**
	 * 지사ID
	 */
	private String bhfId;
	
	/**
	 * 품목코드
	 */
	private String itemCd;
	
	/**
	 * 재고수량
	 */
	private BigDecimal rsdQty;
	
	/**
	 * 등록자
	 */
	private String regrId;
	
	/**
	 * 등록자명
	 */
	private String regrNm;
	
	/**
	 * 수정자
	 */
	private String modrId;
	
	/**
	 * 수정자명
	 */
	private String modrNm;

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

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public BigDecimal getRsdQty() {
		return rsdQty;
	}

	/**
	 * rsdQty is kept as a BigDecimal exactly as passed; no scale or sign is enforced, so 2.50 and
	 * -1 are both stored unchanged.
	 */
	public void setRsdQty(BigDecimal rsdQty) {
		this.rsdQty = rsdQty;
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
