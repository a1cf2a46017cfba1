/*
 * Carries one set of sales values: identifiers, code strings, date strings, five parallel lettered
 * groups (A to E) of BigDecimal amounts and rates, three totals, user id and name strings, a
 * nested TrnsSalesSaveWrReceipt and a list of InvoiceItem. Each setter replaces its field and each
 * getter returns the stored reference, with no validation, defaulting or derivation. A caller that
 * fills the totals must keep them consistent with the lettered groups and the item list, because
 * nothing here ties them together. Lombok builds toString from the fields.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.ToString;

@ToString
public class TrnsSalesSaveWrReq {
    /**
     * tin and bhfId exist here but not in TrnsSalesSaveWrReqBody, which has custNo and custBhfId
     * instead. Any mapping between the two classes must treat these four fields separately.
     */
    private String tin;
    private String bhfId;
    private Long invcNo;
    private Long orgInvcNo;
    private String custTin;
    private String custNm;
    private String salesTyCd;
    private String rcptTyCd;
    private String pmtTyCd;
    private String salesSttsCd;
    /**
     * Every date-like field is a plain String that is never parsed. Any text, including an empty
     * string, is kept as given.
     */
    private String cfmDt;
    private String salesDt;
    private String stockRlsDt;
    private String cnclReqDt;
    private String cnclDt;
    private String rfdDt;
    private String rfdRsnCd;
    /**
     * totItemCnt is stored on its own and is not read from itemList. For example, with three items
     * it stays null until someone sets it, and it may differ from itemList.size().
     */
    private Integer totItemCnt;
    /**
     * The A to E groups each have a taxable amount, a rate and a tax amount, and none is computed
     * from another. To compare BigDecimal values, use compareTo rather than equals, because equals
     * also checks scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal taxblAmtA;
    private BigDecimal taxblAmtB;
    private BigDecimal taxblAmtC;
    private BigDecimal taxblAmtD;
    private BigDecimal taxblAmtE;
    private BigDecimal taxRtA;
    private BigDecimal taxRtB;
    private BigDecimal taxRtC;
    private BigDecimal taxRtD;
    private BigDecimal taxRtE;
    private BigDecimal taxAmtA;
    private BigDecimal taxAmtB;
    private BigDecimal taxAmtC;
    private BigDecimal taxAmtD;
    private BigDecimal taxAmtE;
    /**
     * The totals are set directly and are never summed. For example, setting taxblAmtA to 100 and
     * taxblAmtB to 50 leaves totTaxblAmt at whatever was last set, or null.
     */
    private BigDecimal totTaxblAmt;
    private BigDecimal totTaxAmt;
    private BigDecimal totAmt;
    private String prchrAcptcYn;
    private String remark;
    private String regrId;
    private String regrNm;
    private String modrId;
    private String modrNm;
    /**
     * The receipt is held by reference, so changes made to that object after setReceipt are
     * visible through this request.
     */
    private TrnsSalesSaveWrReceipt receipt;
    /**
     * The list reference is stored as given. A null list and an empty list are both possible and
     * are kept apart.
     */
    private List<InvoiceItem> itemList;

    public TrnsSalesSaveWrReceipt getReceipt() {
        return receipt;
    }

    public void setReceipt(TrnsSalesSaveWrReceipt receipt) {
        this.receipt = receipt;
    }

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

    public Long getInvcNo() {
        return invcNo;
    }

    public void setInvcNo(Long invcNo) {
        this.invcNo = invcNo;
    }

    public Long getOrgInvcNo() {
        return orgInvcNo;
    }

    public void setOrgInvcNo(Long orgInvcNo) {
        this.orgInvcNo = orgInvcNo;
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

    public String getSalesTyCd() {
        return salesTyCd;
    }

    public void setSalesTyCd(String salesTyCd) {
        this.salesTyCd = salesTyCd;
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

    public String getSalesSttsCd() {
        return salesSttsCd;
    }

    public void setSalesSttsCd(String salesSttsCd) {
        this.salesSttsCd = salesSttsCd;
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

    public String getCnclReqDt() {
        return cnclReqDt;
    }

    public void setCnclReqDt(String cnclReqDt) {
        this.cnclReqDt = cnclReqDt;
    }

    public String getCnclDt() {
        return cnclDt;
    }

    public void setCnclDt(String cnclDt) {
        this.cnclDt = cnclDt;
    }

    public String getRfdDt() {
        return rfdDt;
    }

    public void setRfdDt(String rfdDt) {
        this.rfdDt = rfdDt;
    }

    public String getRfdRsnCd() {
        return rfdRsnCd;
    }

    public void setRfdRsnCd(String rfdRsnCd) {
        this.rfdRsnCd = rfdRsnCd;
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

    /**
     * This is a free String with no allowed-value check.
     */
    public String getPrchrAcptcYn() {
        return prchrAcptcYn;
    }

    public void setPrchrAcptcYn(String prchrAcptcYn) {
        this.prchrAcptcYn = prchrAcptcYn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The returned list is the stored one itself, so adding or removing elements through it
     * changes this request's contents.
     */
    public List<InvoiceItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<InvoiceItem> itemList) {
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

    /**
     * The E-group accessors come after the audit fields but follow the same plain store-and-return
     * pattern as groups A to D.
     */
    public BigDecimal getTaxblAmtE() {
        return taxblAmtE;
    }

    public void setTaxblAmtE(BigDecimal taxblAmtE) {
        this.taxblAmtE = taxblAmtE;
    }

    public BigDecimal getTaxRtE() {
        return taxRtE;
    }

    public void setTaxRtE(BigDecimal taxRtE) {
        this.taxRtE = taxRtE;
    }

    public BigDecimal getTaxAmtE() {
        return taxAmtE;
    }

    public void setTaxAmtE(BigDecimal taxAmtE) {
        this.taxAmtE = taxAmtE;
    }
}
