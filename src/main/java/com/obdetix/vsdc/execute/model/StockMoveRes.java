/*
 * Holds a reply in three nested levels: result code, message and time at the top, then data
 * holding a list of StockMove records, each with its own list of StockMoveItem lines. Every level
 * is a plain getter and setter holder, and any of data, stockList or itemList may be null, so a
 * reader walking down must check each step before going further. Numeric fields are object types
 * here, unlike the int counts in the request classes, so a missing value reads as null instead of
 * 0.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;
import java.util.List;

public class StockMoveRes {
	/**
	 * Stored as set; nothing here compares it against any success value.
	 */
	private String resultCd;			// 결과코드
	private String resultMsg;			// 결과메시지
	/**
	 * The result time is kept as an unparsed String.
	 */
	private String resultDt;			// 조회결과일시
	/**
	 * Stays null unless setData is called, and getData().getStockList() throws
	 * NullPointerException in that case.
	 */
	private StockMoveResData data;		// 응답 데이터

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
	public StockMoveResData getData() {
		return data;
	}
	public void setData(StockMoveResData data) {
		this.data = data;
	}
	
	
	/**
	 * Wraps the list, so data holds an object with stockList inside it rather than the list
	 * itself.
	 */
	public static class StockMoveResData{
		private List<StockMove> stockList;

		public List<StockMove> getStockList() {
			return stockList;
		}

		/**
		 * Keeps the given list reference without copying it, and accepts null.
		 */
		public void setStockList(List<StockMove> stockList) {
			this.stockList = stockList;
		}
		
		
	}
	
	public static class StockMove{
		private String custTin;		// 거래처TIN
		private String custBhfId;	// 거래처지사ID
		/**
		 * Long here, while the request classes hold sarNo as Integer; moving a value across needs
		 * an explicit conversion, and intValue keeps only the low 32 bits of a value outside the
		 * int range.
		 */
		private Long sarNo;		// 매입매출번호
		private String ocrnDt;		// 발생일자
		/**
		 * Integer rather than int, so an unset count reads as null, and unboxing it into an int
		 * throws NullPointerException.
		 */
		private Integer totItemCnt;	// 총품목수
		private BigDecimal totTaxblAmt;	// 총과세표준금액
		private BigDecimal totTaxAmt;	// 총세금액
		private BigDecimal totAmt;		// 총합계금액
		private String remark;		// 비고
		/**
		 * Lines of this record; the list is not checked against totItemCnt, so a list of 2 can sit
		 * beside a count of 5.
		 */
		private List<StockMoveItem> itemList;
		
		
		public String getCustTin() {
			return custTin;
		}
		public void setCustTin(String custTin) {
			this.custTin = custTin;
		}
		public String getCustBhfId() {
			return custBhfId;
		}
		public void setCustBhfId(String custBhfId) {
			this.custBhfId = custBhfId;
		}
		public Long getSarNo() {
			return sarNo;
		}
		public void setSarNo(Long sarNo) {
			this.sarNo = sarNo;
		}
		public String getOcrnDt() {
			return ocrnDt;
		}
		public void setOcrnDt(String ocrnDt) {
			this.ocrnDt = ocrnDt;
		}
		public Integer getTotItemCnt() {
			return totItemCnt;
		}
		public void setTotItemCnt(Integer totItemCnt) {
			this.totItemCnt = totItemCnt;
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
		public List<StockMoveItem> getItemList() {
			return itemList;
		}
		/**
		 * Stores the list reference as given; null is allowed.
		 */
		public void setItemList(List<StockMoveItem> itemList) {
			this.itemList = itemList;
		}
		
		
	}
	
	/**
	 * Same fields as StockIoItemSaveReq; a missing sequence reads as null.
	 */
	public static class StockMoveItem{
		private Integer itemSeq;	// 품목일련번호
		private String itemCd;		// 품목코드
		private String itemClsCd;	// 품목분류코드
		private String itemNm;		// 품명
		private String bcd;		// 바코드
		private String pkgUnitCd;	// 포장단위코드
		private BigDecimal pkg;	// 포장
		private String qtyUnitCd;	// 수량단위코드
		/**
		 * qty, prc, splyAmt, taxblAmt, taxAmt and totAmt are independent fields; none is
		 * recomputed when another is set.
		 */
		private BigDecimal qty;	// 수량
		/**
		 * Held as a String and not parsed, as in StockIoItemSaveReq.
		 */
		private String itemExprDt;	// 품목유통기간
		private BigDecimal prc;	// 단가
		private BigDecimal splyAmt;	// 공급가액
		private BigDecimal totDcAmt;	// 총할인금액
		private BigDecimal taxblAmt;	// 과세표준금액
		private String taxTyCd;	// 과세유형코드
		private BigDecimal taxAmt;	// 세금액
		private BigDecimal totAmt;	// 합계금액
		
		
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
		public String getItemExprDt() {
			return itemExprDt;
		}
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
}
