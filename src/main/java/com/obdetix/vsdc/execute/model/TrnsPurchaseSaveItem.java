/*
 * Holds one line's values as a mutable bean: the same seventeen fields, with the same names and
 * types, as TrnsPurchaseSalesRes.TrnsPurchaseSalesItem, plus spplrItemClsCd, spplrItemCd,
 * spplrItemNm and itemExprDt. Matching getter and setter pairs let a caller copy a line across
 * field by field and then fill the four extra ones. Nothing is validated, computed or defaulted.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

/**
 * Lacks the ignoreUnknown annotation that TrnsPurchaseSales carries, so how unknown members are
 * treated rests on the mapper's settings.
 */
public class TrnsPurchaseSaveItem {
	private Integer itemSeq;					
	private String itemCd;							
	private String itemClsCd;					
	private String itemNm;							
	private String bcd;						
	/**
	 * These three string fields have no counterpart in TrnsPurchaseSalesItem, so a field-by-field
	 * copy leaves them null unless set separately.
	 */
	private String spplrItemClsCd;
	private String spplrItemCd;
	private String spplrItemNm;
	private String pkgUnitCd;	
	/**
	 * Quantities and money are BigDecimal, keeping exact digits; wrapper types leave absent values
	 * null, never 0.
	 */
	private BigDecimal pkg;		
	private String qtyUnitCd;   		
	private BigDecimal qty;   			
	private BigDecimal prc;
	private BigDecimal splyAmt;
	private BigDecimal dcRt;
	private BigDecimal dcAmt;
	/**
	 * taxblAmt comes before taxTyCd here, the reverse of the item class; bean binding goes by
	 * name, so the order does not matter.
	 */
	private BigDecimal taxblAmt;
	private String taxTyCd;
	private BigDecimal taxAmt;		
	private BigDecimal totAmt; 
	/**
	 * A date kept as an unparsed string, like the other date fields in these models.
	 */
	private String itemExprDt;
	
	public Integer getItemSeq() {
		return itemSeq;
	}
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
	public String getSpplrItemClsCd() {
		return spplrItemClsCd;
	}
	public void setSpplrItemClsCd(String spplrItemClsCd) {
		this.spplrItemClsCd = spplrItemClsCd;
	}
	public String getSpplrItemCd() {
		return spplrItemCd;
	}
	public void setSpplrItemCd(String spplrItemCd) {
		this.spplrItemCd = spplrItemCd;
	}
	public String getSpplrItemNm() {
		return spplrItemNm;
	}
	public void setSpplrItemNm(String spplrItemNm) {
		this.spplrItemNm = spplrItemNm;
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
	public void setQty(BigDecimal qty) {
		this.qty = qty;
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
	public BigDecimal getDcRt() {
		return dcRt;
	}
	public void setDcRt(BigDecimal dcRt) {
		this.dcRt = dcRt;
	}
	public BigDecimal getDcAmt() {
		return dcAmt;
	}
	public void setDcAmt(BigDecimal dcAmt) {
		this.dcAmt = dcAmt;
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
	/**
	 * Every getter in this class returns the stored reference as is, with no defaulting when it is
	 * null.
	 */
	public String getItemExprDt() {
		return itemExprDt;
	}
	public void setItemExprDt(String itemExprDt) {
		this.itemExprDt = itemExprDt;
	}
	
	
}
