/*
 * Models a nested response as mutable beans for JSON binding. The outer object holds resultCd,
 * resultMsg, resultDt and a data object, whose saleList holds TrnsPurchaseSales records, each with
 * its own itemList of TrnsPurchaseSalesItem lines. Jackson can fill the tree through the setters,
 * and callers read it back down the chain getData().getSaleList().get(i).getItemList(). No method
 * checks or computes anything, so every field stays null until set, and an empty or missing list
 * reaches the caller exactly as given.
 */
package com.obdetix.vsdc.execute.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;
import java.util.List;

public class TrnsPurchaseSalesRes {
	/**
	 * Result fields are plain strings; resultDt is not parsed, so its format is whatever the
	 * sender put in.
	 */
	private String 								resultCd;
	private String 								resultMsg;
	private String 								resultDt;
	/**
	 * Stays null unless setData runs, for instance when the JSON has no data member, so check it
	 * before calling getSaleList().
	 */
	private TrnsPurchaseSalesResData			data;
	
	/**
	 * Wraps the list only; it is static so Jackson can build it without an enclosing instance,
	 * which it cannot do for a non-static inner class.
	 */
	public static class TrnsPurchaseSalesResData {
		private List<TrnsPurchaseSales> 		saleList;

		/**
		 * Returns the stored list itself, not a copy, so changes made through it show in this
		 * object.
		 */
		public List<TrnsPurchaseSales> getSaleList() {
			return saleList;
		}

		public void setSaleList(List<TrnsPurchaseSales> saleList) {
			this.saleList = saleList;
		}
	}
	
	/**
	 * Only this class ignores unknown JSON properties; extra members elsewhere in the tree are
	 * handled by whatever the ObjectMapper is configured to do.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class TrnsPurchaseSales {
		private String	spplrTin;
		private String	spplrNm;
		private String	spplrBhfId;
		/**
		 * Long rather than String, so a non-numeric value in the JSON makes binding fail instead
		 * of being kept.
		 */
		private Long	spplrInvcNo;
		private String	rcptTyCd;
		private String 	pmtTyCd;
		/**
		 * Date-like fields stay strings: no format is enforced, and sorting or comparing them
		 * works only as text.
		 */
		private String 	cfmDt;                   	
		private String 	salesDt;                 	
		private String 	stockRlsDt ;
		/**
		 * Wrapper Integer, so a missing count stays null rather than 0; it is never checked
		 * against the size of itemList.
		 */
		private Integer totItemCnt;				
		/**
		 * Amounts and rates use BigDecimal to keep exact decimal digits; compare them with
		 * compareTo, since equals also compares scale, so 10.50 and 10.5 are not equal.
		 */
		private BigDecimal taxblAmtA;				
		private BigDecimal taxblAmtB;				
		private BigDecimal taxblAmtC;				
		private BigDecimal taxblAmtD;				
		/**
		 * Rates are stored as received; nothing here derives taxAmtA from taxblAmtA and taxRtA, or
		 * any total from its parts.
		 */
		private BigDecimal taxRtA;					
		private BigDecimal taxRtB;					
		private BigDecimal taxRtC;					
		private BigDecimal taxRtD;					
		private BigDecimal taxAmtA;				
		private BigDecimal taxAmtB;				
		private BigDecimal taxAmtC;				
		private BigDecimal taxAmtD;				
		private BigDecimal totTaxblAmt;			
		private BigDecimal totTaxAmt;	
		private BigDecimal totAmt;
		private String 	remark;	
		/**
		 * Package-private, unlike the fields around it, but Jackson still binds it through the
		 * getItemList and setItemList pair.
		 */
		List<TrnsPurchaseSalesItem> itemList;
		
		public String getSpplrTin() {
			return spplrTin;
		}
		public void setSpplrTin(String spplrTin) {
			this.spplrTin = spplrTin;
		}
		public String getSpplrNm() {
			return spplrNm;
		}
		public void setSpplrNm(String spplrNm) {
			this.spplrNm = spplrNm;
		}
		public String getSpplrBhfId() {
			return spplrBhfId;
		}
		public void setSpplrBhfId(String spplrBhfId) {
			this.spplrBhfId = spplrBhfId;
		}
		public Long getSpplrInvcNo() {
			return spplrInvcNo;
		}
		public void setSpplrInvcNo(Long spplrInvcNo) {
			this.spplrInvcNo = spplrInvcNo;
		}
		public String getRcptTyCd() {
			return rcptTyCd;
		}
		public void setRcptTyCd(String rcptTyCd) {
			this.rcptTyCd = rcptTyCd;
		}
		public String getPmtTyCd() {
			return pmtTyCd;
		}
		public void setPmtTyCd(String pmtTyCd) {
			this.pmtTyCd = pmtTyCd;
		}
		public String getCfmDt() {
			return cfmDt;
		}
		public void setCfmDt(String cfmDt) {
			this.cfmDt = cfmDt;
		}
		public String getSalesDt() {
			return salesDt;
		}
		public void setSalesDt(String salesDt) {
			this.salesDt = salesDt;
		}
		public String getStockRlsDt() {
			return stockRlsDt;
		}
		public void setStockRlsDt(String stockRlsDt) {
			this.stockRlsDt = stockRlsDt;
		}
		public Integer getTotItemCnt() {
			return totItemCnt;
		}
		public void setTotItemCnt(Integer totItemCnt) {
			this.totItemCnt = totItemCnt;
		}
		public BigDecimal getTaxblAmtA() {
			return taxblAmtA;
		}
		public void setTaxblAmtA(BigDecimal taxblAmtA) {
			this.taxblAmtA = taxblAmtA;
		}
		public BigDecimal getTaxblAmtB() {
			return taxblAmtB;
		}
		public void setTaxblAmtB(BigDecimal taxblAmtB) {
			this.taxblAmtB = taxblAmtB;
		}
		public BigDecimal getTaxblAmtC() {
			return taxblAmtC;
		}
		public void setTaxblAmtC(BigDecimal taxblAmtC) {
			this.taxblAmtC = taxblAmtC;
		}
		public BigDecimal getTaxblAmtD() {
			return taxblAmtD;
		}
		public void setTaxblAmtD(BigDecimal taxblAmtD) {
			this.taxblAmtD = taxblAmtD;
		}
		public BigDecimal getTaxRtA() {
			return taxRtA;
		}
		public void setTaxRtA(BigDecimal taxRtA) {
			this.taxRtA = taxRtA;
		}
		public BigDecimal getTaxRtB() {
			return taxRtB;
		}
		public void setTaxRtB(BigDecimal taxRtB) {
			this.taxRtB = taxRtB;
		}
		public BigDecimal getTaxRtC() {
			return taxRtC;
		}
		public void setTaxRtC(BigDecimal taxRtC) {
			this.taxRtC = taxRtC;
		}
		public BigDecimal getTaxRtD() {
			return taxRtD;
		}
		public void setTaxRtD(BigDecimal taxRtD) {
			this.taxRtD = taxRtD;
		}
		public BigDecimal getTaxAmtA() {
			return taxAmtA;
		}
		public void setTaxAmtA(BigDecimal taxAmtA) {
			this.taxAmtA = taxAmtA;
		}
		public BigDecimal getTaxAmtB() {
			return taxAmtB;
		}
		public void setTaxAmtB(BigDecimal taxAmtB) {
			this.taxAmtB = taxAmtB;
		}
		public BigDecimal getTaxAmtC() {
			return taxAmtC;
		}
		public void setTaxAmtC(BigDecimal taxAmtC) {
			this.taxAmtC = taxAmtC;
		}
		public BigDecimal getTaxAmtD() {
			return taxAmtD;
		}
		public void setTaxAmtD(BigDecimal taxAmtD) {
			this.taxAmtD = taxAmtD;
		}
		public BigDecimal getTotTaxblAmt() {
			return totTaxblAmt;
		}
		public void setTotTaxblAmt(BigDecimal totTaxblAmt) {
			this.totTaxblAmt = totTaxblAmt;
		}
		public BigDecimal getTotTaxAmt() {
			return totTaxAmt;
		}
		public void setTotTaxAmt(BigDecimal totTaxAmt) {
			this.totTaxAmt = totTaxAmt;
		}
		public BigDecimal getTotAmt() {
			return totAmt;
		}
		public void setTotAmt(BigDecimal totAmt) {
			this.totAmt = totAmt;
		}
		public String getRemark() {
			return remark;
		}
		public void setRemark(String remark) {
			this.remark = remark;
		}
		public List<TrnsPurchaseSalesItem> getItemList() {
			return itemList;
		}
		public void setItemList(List<TrnsPurchaseSalesItem> itemList) {
			this.itemList = itemList;
		}
	}
	
	/**
	 * One line of a sale; it has no ignoreUnknown annotation, so an unexpected member in a line
	 * fails binding under Jackson's default setting.
	 */
	public static class TrnsPurchaseSalesItem {
		/**
		 * Sequence number kept as sent; nothing checks that lines are unique or in order.
		 */
		private Integer itemSeq;		
		private String itemCd;					
		private String itemClsCd;				
		private String itemNm;					
		private String bcd;				
		private String pkgUnitCd;	
		private BigDecimal pkg;	
		private String qtyUnitCd;   	
		/**
		 * pkg and qty are BigDecimal, so fractional quantities such as 2.5 are kept exactly.
		 */
		private BigDecimal qty;   	
		private BigDecimal prc;
		private BigDecimal splyAmt;
		private BigDecimal dcRt;
		private BigDecimal dcAmt;
		private String taxTyCd;
		private BigDecimal taxblAmt;			
		private BigDecimal taxAmt;			
		private BigDecimal totAmt;  
		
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
		public String getTaxTyCd() {
			return taxTyCd;
		}
		public void setTaxTyCd(String taxTyCd) {
			this.taxTyCd = taxTyCd;
		}
		public BigDecimal getTaxblAmt() {
			return taxblAmt;
		}
		public void setTaxblAmt(BigDecimal taxblAmt) {
			this.taxblAmt = taxblAmt;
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
	
	
	/**
	 * Top-level accessors come after the nested classes; their order has no effect on binding,
	 * which matches by property name.
	 */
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
	/**
	 * Hands back the stored object itself, so its list and records can be changed through it.
	 */
	public TrnsPurchaseSalesResData getData() {
		return data;
	}
	public void setData(TrnsPurchaseSalesResData data) {
		this.data = data;
	}
}
