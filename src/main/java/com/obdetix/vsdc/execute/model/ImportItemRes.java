/*
 * Response holder whose data object wraps itemList, a list of ImportItem entries that each carry
 * dclNo, itemSeq, hsCd and quantity, weight and invoice-amount fields. data and itemList start
 * null and the setters keep the given references, so readers must null-check both before looping.
 * ImportItem has one primitive int among String and BigDecimal fields, which changes how a missing
 * value shows up: itemSeq reads 0 while every other field reads null.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * @packageName    : com.obdetix.vsdc.execute.model
 * @fileName       : ImportItemRes.java
 * @description    : 수입상품 가져오기 응답 모델
 */
public class ImportItemRes {
    private String resultCd;
    private String resultMsg;
    private String resultDt;
    private ImportItemResData data;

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


    public ImportItemResData getData() {
        return data;
    }


    public void setData(ImportItemResData data) {
        this.data = data;
    }


    /**
     * Static nested wrapper with a public no-argument constructor, so it can be built without an
     * ImportItemRes instance.
     */
    public static class ImportItemResData {
        private List<ImportItem> itemList;

        public ImportItemResData() {
        }

        public List<ImportItem> getItemList() {
            return itemList;
        }

        public void setItemList(List<ImportItem> itemList) {
            this.itemList = itemList;
        }
    }

    public static class ImportItem {
        private String taskCd;  // 작업코드
        /**
         * Held as a string, so no date format is checked or converted here.
         */
        private String dclDe;  // 신고일자
        /**
         * Primitive int, so an absent value cannot be told apart from a real 0; items sharing the
         * same dclNo and itemSeq are neither merged nor rejected by this class.
         */
        private int itemSeq;  // 물품일련번호
        private String dclNo;  // 신고번호
        private String hsCd;  // HS코드
        private String itemNm;  // 물품명
        private String imptItemsttsCd;  // 수입물품상태코드
        private String orgnNatCd;  // 원산지국가코드
        private String exptNatCd;  // 수출국가코드
        /**
         * pkg, qty, totWt and netWt are BigDecimal, so fractional amounts such as 2.5 stay exact;
         * a null means the value was not set, not that it is zero.
         */
        private BigDecimal pkg;  // 포장갯수
        private String pkgUnitCd;  // 포장단위코드
        private BigDecimal qty;  // 수량
        private String qtyUnitCd;  // 수량단위코드
        /**
         * totWt and netWt are independent fields; nothing here checks that netWt does not exceed
         * totWt.
         */
        private BigDecimal totWt;  // 총중량
        private BigDecimal netWt;  // 순중량
        private String spplrNm;  // 공급자명
        private String agntNm;  // 통관자명
        /**
         * If code multiplies invcFcurAmt by invcFcurExcrt, BigDecimal.multiply keeps every digit:
         * 100.50 times 1.25 gives 125.6250 with scale 4, so any rounding must be applied by the
         * caller.
         */
        private BigDecimal invcFcurAmt;  // 송품장외화금액


        /**
         * Plain string with no format check; it stays null when absent even if invcFcurAmt is set.
         */
        private String invcFcurCd;  // 송품장외화코드
        private BigDecimal invcFcurExcrt;  // 송품장외화환율

        public String getTaskCd() {
            return taskCd;
        }


        public void setTaskCd(String taskCd) {
            this.taskCd = taskCd;
        }


        public String getDclDe() {
            return dclDe;
        }


        public void setDclDe(String dclDe) {
            this.dclDe = dclDe;
        }


        /**
         * Returns 0 when itemSeq was never set, since the field is a primitive.
         */
        public int getItemSeq() {
            return itemSeq;
        }


        /**
         * Any int is accepted, including 0 and negative values.
         */
        public void setItemSeq(int itemSeq) {
            this.itemSeq = itemSeq;
        }


        public String getDclNo() {
            return dclNo;
        }


        public void setDclNo(String dclNo) {
            this.dclNo = dclNo;
        }


        public String getHsCd() {
            return hsCd;
        }


        public void setHsCd(String hsCd) {
            this.hsCd = hsCd;
        }


        public String getItemNm() {
            return itemNm;
        }


        public void setItemNm(String itemNm) {
            this.itemNm = itemNm;
        }


        public String getImptItemsttsCd() {
            return imptItemsttsCd;
        }


        public void setImptItemsttsCd(String imptItemsttsCd) {
            this.imptItemsttsCd = imptItemsttsCd;
        }


        public String getOrgnNatCd() {
            return orgnNatCd;
        }


        public void setOrgnNatCd(String orgnNatCd) {
            this.orgnNatCd = orgnNatCd;
        }


        public String getExptNatCd() {
            return exptNatCd;
        }


        public void setExptNatCd(String exptNatCd) {
            this.exptNatCd = exptNatCd;
        }


        /**
         * Returns the stored BigDecimal reference; BigDecimal is immutable, so sharing it cannot
         * change this item's value.
         */
        public BigDecimal getPkg() {
            return pkg;
        }


        public void setPkg(BigDecimal pkg) {
            this.pkg = pkg;
        }


        public String getPkgUnitCd() {
            return pkgUnitCd;
        }


        public void setPkgUnitCd(String pkgUnitCd) {
            this.pkgUnitCd = pkgUnitCd;
        }


        public BigDecimal getQty() {
            return qty;
        }


        public void setQty(BigDecimal qty) {
            this.qty = qty;
        }


        public String getQtyUnitCd() {
            return qtyUnitCd;
        }


        public void setQtyUnitCd(String qtyUnitCd) {
            this.qtyUnitCd = qtyUnitCd;
        }


        public BigDecimal getTotWt() {
            return totWt;
        }


        public void setTotWt(BigDecimal totWt) {
            this.totWt = totWt;
        }


        public BigDecimal getNetWt() {
            return netWt;
        }


        public void setNetWt(BigDecimal netWt) {
            this.netWt = netWt;
        }


        public String getSpplrNm() {
            return spplrNm;
        }


        public void setSpplrNm(String spplrNm) {
            this.spplrNm = spplrNm;
        }


        public String getAgntNm() {
            return agntNm;
        }


        public void setAgntNm(String agntNm) {
            this.agntNm = agntNm;
        }


        public BigDecimal getInvcFcurAmt() {
            return invcFcurAmt;
        }


        public void setInvcFcurAmt(BigDecimal invcFcurAmt) {
            this.invcFcurAmt = invcFcurAmt;
        }


        public String getInvcFcurCd() {
            return invcFcurCd;
        }


        public void setInvcFcurCd(String invcFcurCd) {
            this.invcFcurCd = invcFcurCd;
        }


        public BigDecimal getInvcFcurExcrt() {
            return invcFcurExcrt;
        }


        /**
         * Stores the rate as given; a zero or null rate is not rejected here.
         */
        public void setInvcFcurExcrt(BigDecimal invcFcurExcrt) {
            this.invcFcurExcrt = invcFcurExcrt;
        }

    }
}
