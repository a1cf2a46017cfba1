/*
 * Holds the values of one item line as mutable fields, each read and written through its own
 * getter and setter pair with no validation, defaulting or computation. StockIoSaveReq and
 * StockIoSaveReqBody carry a list of these objects, so a line is filled field by field and then
 * added to that list. The amounts are separate BigDecimal fields and none is worked out from
 * another here, so whoever fills them keeps them consistent.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

/**
 * Every field starts as null, the numeric ones included, since all of them use object types rather
 * than primitives.
 */
public class StockIoItemSaveReq {
	/**
	 * 품목 일련번호
	 */
	private Integer itemSeq;
	
	/**
	 * 품목코드
	 */
	private String itemCd;
	
	/**
	 * 품목분류코드
	 */
	private String itemClsCd;
	
	/**
	 * 품명
	 */
	private String itemNm;
	
	/**
	 * 바코드
	 */
	private String bcd;
	
	/**
	 * 포장단위코드
	 */
	private String pkgUnitCd;
	
	/**
	 * 포장
	 */
	private BigDecimal pkg;
	
	/**
	 * 수량단위코드
	 */
	private String qtyUnitCd;
	
	/**
	 * 수량
	 */
	private BigDecimal qty;
	
	/**
	 * 품목유통기간
	 */
	private String itemExprDt;
	
	/**
	 * 단가
	 */
	private BigDecimal prc;
	
	/**
	 * 공급가액
	 */
	private BigDecimal splyAmt;
	
	/**
	 * 총할인금액
	 */
	private BigDecimal totDcAmt;
	
	/**
	 * 과세표준금액
	 */
	private BigDecimal taxblAmt;
	
	/**
	 * 과세유형코드
	 */
	private String taxTyCd;
	
	/**
	 * 세금액
	 */
	private BigDecimal taxAmt;
	
	/**
	 * 합계금액
	 */
	private BigDecimal totAmt;
	
	/**
	 * Null while the line carries no sequence.
	 */
	public Integer getItemSeq() {
		return itemSeq;
	}
	/**
	 * Stores the value as given, null included; nothing here checks it against the other lines in
	 * the same list.
	 */
	public void setItemSeq(Integer itemSeq) {
		this.itemSeq = itemSeq;
	}
	public String getItemCd() {
		return itemCd;
	}
	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}
	public String getItemClsCd() {
		return itemClsCd;
	}
	public void setItemClsCd(String itemClsCd) {
		this.itemClsCd = itemClsCd;
	}
	public String getItemNm() {
		return itemNm;
	}
	public void setItemNm(String itemNm) {
		this.itemNm = itemNm;
	}
	public String getBcd() {
		return bcd;
	}
	public void setBcd(String bcd) {
		this.bcd = bcd;
	}
	public String getPkgUnitCd() {
		return pkgUnitCd;
	}
	public void setPkgUnitCd(String pkgUnitCd) {
		this.pkgUnitCd = pkgUnitCd;
	}
	public BigDecimal getPkg() {
		return pkg;
	}
	public void setPkg(BigDecimal pkg) {
		this.pkg = pkg;
	}
	public String getQtyUnitCd() {
		return qtyUnitCd;
	}
	public void setQtyUnitCd(String qtyUnitCd) {
		this.qtyUnitCd = qtyUnitCd;
	}
	public BigDecimal getQty() {
		return qty;
	}
	/**
	 * Quantity, price and supply amount are stored independently: setting qty to 3 while prc is
	 * 100 leaves splyAmt unchanged until its own setter is called.
	 */
	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}
	public String getItemExprDt() {
		return itemExprDt;
	}
	/**
	 * The date is kept as a String exactly as passed; no format is parsed or enforced.
	 */
	public void setItemExprDt(String itemExprDt) {
		this.itemExprDt = itemExprDt;
	}
	public BigDecimal getPrc() {
		return prc;
	}
	public void setPrc(BigDecimal prc) {
		this.prc = prc;
	}
	public BigDecimal getSplyAmt() {
		return splyAmt;
	}
	public void setSplyAmt(BigDecimal splyAmt) {
		this.splyAmt = splyAmt;
	}
	public BigDecimal getTotDcAmt() {
		return totDcAmt;
	}
	public void setTotDcAmt(BigDecimal totDcAmt) {
		this.totDcAmt = totDcAmt;
	}
	public BigDecimal getTaxblAmt() {
		return taxblAmt;
	}
	public void setTaxblAmt(BigDecimal taxblAmt) {
		this.taxblAmt = taxblAmt;
	}
	public String getTaxTyCd() {
		return taxTyCd;
	}
	public void setTaxTyCd(String taxTyCd) {
		this.taxTyCd = taxTyCd;
	}
	public BigDecimal getTaxAmt() {
		return taxAmt;
	}
	public void setTaxAmt(BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}
	public BigDecimal getTotAmt() {
		return totAmt;
	}
	public void setTotAmt(BigDecimal totAmt) {
		this.totAmt = totAmt;
	}

	
}
