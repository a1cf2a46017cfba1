/*
 * Holds an item code, a stock quantity and the register and modify user fields, the same as
 * StockMasterSaveReq without tin and bhfId; getters return and setters store each value unchanged.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

public class StockMasterSaveReqBody {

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
	 * Stored as given, null included; BigDecimal is immutable, so the value the getter returns
	 * cannot change this object's quantity.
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
