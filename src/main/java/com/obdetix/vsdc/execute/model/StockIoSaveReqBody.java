/*
 * Holds the same header and item-line fields as StockIoSaveReq apart from tin and bhfId, through
 * plain getter and setter pairs with no checks or arithmetic. A caller filling both classes must
 * copy each field across, since nothing here maps one into the other. As in that class, sarNo and
 * orgSarNo each have int and Integer setters writing one Integer field.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;
import java.util.List;

public class StockIoSaveReqBody {
	/**
	 * 매입매출번호
	 */
	private Integer sarNo;
	
	/**
	 * 원매입매출번호
	 */
	private Integer orgSarNo;
	
	/**
	 * 등록유형코드
	 */
	private String regTyCd;
	
	/**
	 * 거래처TIN
	 */
	private String custTin;

	
	/**
	 * 거래처명
	 */
	private String custNm;
	
	/**
	 * 거래처지사 ID
	 */
	private String custBhfId;
	
	/**
	 * 매입매출유형코드
	 */
	private String sarTyCd;
	
	/**
	 * 발생일자
	 */
	private String ocrnDt;
	
	/**
	 * 총품목수
	 */
	private int totItemCnt;
	
	/**
	 * 총과세표준금액
	 */
	private BigDecimal totTaxblAmt;
	
	/**
	 * 총세금액
	 */
	private BigDecimal totTaxAmt;
	
	/**
	 * 총합계금액
	 */
	private BigDecimal totAmt;
	
	/**
	 * 비고
	 */
	private String remark;
	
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
	
	/**
	 * 품목 리스트
	 */
	private List<StockIoItemSaveReq> itemList;

	/**
	 * Unboxes sarNo, so it throws NullPointerException while the field is null: before any setter
	 * runs, or after setSarNo(Integer) received null.
	 */
	public int getSarNo() {
		return sarNo;
	}

	public void setSarNo(int sarNo) {
		this.sarNo = sarNo;
	}

	/**
	 * Null while unset, or after a null was passed to the Integer overload.
	 */
	public Integer getOrgSarNo() {
		return orgSarNo;
	}

	/**
	 * Passing null here is allowed and makes the next getSarNo call throw.
	 */
	public void setSarNo(Integer sarNo) {
		this.sarNo = sarNo;
	}

	public void setOrgSarNo(Integer orgSarNo) {
		this.orgSarNo = orgSarNo;
	}
	
	/**
	 * Boxes the int, so after this call getOrgSarNo returns a number until the Integer overload
	 * stores null.
	 */
	public void setOrgSarNo(int orgSarNo) {
		this.orgSarNo = orgSarNo;
	}

	public String getRegTyCd() {
		return regTyCd;
	}

	public void setRegTyCd(String regTyCd) {
		this.regTyCd = regTyCd;
	}

	public String getCustTin() {
		return custTin;
	}

	public void setCustTin(String custTin) {
		this.custTin = custTin;
	}

	public String getCustNm() {
		return custNm;
	}

	public void setCustNm(String custNm) {
		this.custNm = custNm;
	}

	public String getCustBhfId() {
		return custBhfId;
	}

	public void setCustBhfId(String custBhfId) {
		this.custBhfId = custBhfId;
	}

	public String getSarTyCd() {
		return sarTyCd;
	}

	public void setSarTyCd(String sarTyCd) {
		this.sarTyCd = sarTyCd;
	}

	public String getOcrnDt() {
		return ocrnDt;
	}

	public void setOcrnDt(String ocrnDt) {
		this.ocrnDt = ocrnDt;
	}

	public int getTotItemCnt() {
		return totItemCnt;
	}

	/**
	 * A primitive starting at 0 and kept apart from itemList: it is not updated when lines are
	 * added to the list.
	 */
	public void setTotItemCnt(int totItemCnt) {
		this.totItemCnt = totItemCnt;
	}

	public BigDecimal getTotTaxblAmt() {
		return totTaxblAmt;
	}

	public void setTotTaxblAmt(BigDecimal totTaxblAmt) {
		this.totTaxblAmt = totTaxblAmt;
	}

	/**
	 * Returned as last set; it is not computed from the items' taxAmt values.
	 */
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

	public List<StockIoItemSaveReq> getItemList() {
		return itemList;
	}

	/**
	 * Stores the list reference itself, so changes the caller makes to that list afterwards are
	 * seen here too.
	 */
	public void setItemList(List<StockIoItemSaveReq> itemList) {
		this.itemList = itemList;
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
