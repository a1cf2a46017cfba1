/*
 * Holds one daily report for a taxpayer branch: the taxpayer and branch identifiers plus a list of
 * receipt rows, each carrying invoice and receipt numbers, sales and receipt type codes, and
 * taxable and tax totals. Every field is read and written through plain accessors with no checks.
 */
package com.obdetix.vsdc.manager.model;

import java.math.BigDecimal;
import java.util.List;

public class ZreportDaily {

    /** 사업자번호 */
    private String tin;

    /** 지점번호 */
    private String bhfId;

    /** 영수증 정보 List */
    private List<ZreportDailyReceipt> receiptList;

    /**
     * One receipt row of the report; being static, it can be built without an enclosing
     * ZreportDaily instance.
     */
    public static class ZreportDailyReceipt {

        /** 송장번호=일련번호 */
        private Long invcNo;

        /** 매출유형코드 */
        private String salesTyCd;

        /** 영수증유형코드 */
        private String rcptTyCd;

        /** 총과세금액 */
        private BigDecimal totTaxblAmt;

        /** 총세액 */
        private BigDecimal totTaxAmt;

        /** 영수증번호 일련번호 */
        private Long rcptNo;

        public Long getInvcNo() {
            return invcNo;
        }

        public void setInvcNo(Long invcNo) {
            this.invcNo = invcNo;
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

        /**
         * Amounts are BigDecimal and stay null until set; callers summing rows must handle null.
         */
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

        public Long getRcptNo() {
            return rcptNo;
        }

        public void setRcptNo(Long rcptNo) {
            this.rcptNo = rcptNo;
        }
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up here; null
     * until setReceiptList is called.
     */
    public List<ZreportDailyReceipt> getReceiptList() {
        return receiptList;
    }

    public void setReceiptList(List<ZreportDailyReceipt> receiptList) {
        this.receiptList = receiptList;
    }

}
