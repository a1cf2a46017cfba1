/*
 * Models a result envelope in three levels: resultCd, resultMsg and resultDt at the top, then data
 * holding an InitInfoResData, which in turn holds one InitInfoVO under info. Every type here is a
 * mutable bean whose setters store values unchanged and whose fields stay null until set. Reading
 * a value such as the device id therefore means calling getData(), then getInfo(), then
 * getDvcId(), and checking each step for null. The nested types are static, so they can be created
 * and filled on their own without an enclosing InitInfoRes instance.
 */
package com.obdetix.vsdc.execute.model;

public class InitInfoRes {
    
    /**
     * The result fields are kept as raw strings; nothing here parses resultDt or interprets
     * resultCd, so any meaning or format check belongs to the caller.
     */
    private String resultCd;
    private String resultMsg;
    private String resultDt;
    
    /**
     * Stays null until setData is called, even when the result fields are already populated.
     */
    private InitInfoResData data;
    
    /**
     * Adds one level between the envelope and the record. Its only field is info, so a response
     * that has data but no info leaves getInfo() returning null.
     */
    public static class InitInfoResData {
        private InitInfoVO info;

        public InitInfoVO getInfo() {
            return info;
        }

        public void setInfo(InitInfoVO info) {
            this.info = info;
        }
    }
    
    /**
     * Flat record of strings and counters with plain hand-written accessors. It declares no
     * equals, hashCode or toString, so it inherits the identity-based versions from Object.
     */
    public static class InitInfoVO {
        /**
         * The fourteen fields from tin to mgrEmail are all String, and none is converted or
         * checked when set.
         */
        private String tin;
        private String taxprNm;
        private String bsnsActv;
        private String bhfId;
        private String bhfNm;
        private String bhfOpenDt;
        private String prvncNm;
        private String dstrtNm;
        private String sctrNm;
        private String locDesc;
        private String hqYn;
        private String mgrNm;
        private String mgrTelNo;
        private String mgrEmail;
        
        /**
         * These identifiers and the three key strings are held exactly as given; this class
         * enforces no encoding, length or format on them.
         */
        private String sdcId;
        private String mrcNo;
        private String dvcId;
        private String intrlKey;
        private String signKey;
        private String cmcKey;

        /**
         * Boxed Long counters, so a missing value reads as null rather than 0. Code that does
         * arithmetic, such as adding 1 to getLastInvcNo(), has to test for null first, because
         * unboxing null throws NullPointerException.
         */
        private Long lastPchsInvcNo;
        private Long lastSaleRcptNo;
        private Long lastInvcNo;
        private Long lastSaleInvcNo;
        private Long lastTrainInvcNo;
        private Long lastProfrmInvcNo;
        private Long lastCopyInvcNo;

        private String vatTyCd; 

        public String getVatTyCd() {
            return vatTyCd;
        }

        public void setVatTyCd(String vatTyCd) {
            this.vatTyCd = vatTyCd;
        }

        public String getTin() {
            return tin;
        }
        public void setTin(String tin) {
            this.tin = tin;
        }
        public String getTaxprNm() {
            return taxprNm;
        }
        public void setTaxprNm(String taxprNm) {
            this.taxprNm = taxprNm;
        }
        public String getBsnsActv() {
            return bsnsActv;
        }
        public void setBsnsActv(String bsnsActv) {
            this.bsnsActv = bsnsActv;
        }
        public String getBhfId() {
            return bhfId;
        }
        public void setBhfId(String bhfId) {
            this.bhfId = bhfId;
        }
        public String getBhfNm() {
            return bhfNm;
        }
        public void setBhfNm(String bhfNm) {
            this.bhfNm = bhfNm;
        }
        public String getBhfOpenDt() {
            return bhfOpenDt;
        }
        public void setBhfOpenDt(String bhfOpenDt) {
            this.bhfOpenDt = bhfOpenDt;
        }
        public String getPrvncNm() {
            return prvncNm;
        }
        public void setPrvncNm(String prvncNm) {
            this.prvncNm = prvncNm;
        }
        public String getDstrtNm() {
            return dstrtNm;
        }
        public void setDstrtNm(String dstrtNm) {
            this.dstrtNm = dstrtNm;
        }
        public String getSctrNm() {
            return sctrNm;
        }
        public void setSctrNm(String sctrNm) {
            this.sctrNm = sctrNm;
        }
        public String getLocDesc() {
            return locDesc;
        }
        public void setLocDesc(String locDesc) {
            this.locDesc = locDesc;
        }
        public String getHqYn() {
            return hqYn;
        }
        public void setHqYn(String hqYn) {
            this.hqYn = hqYn;
        }
        public String getMgrNm() {
            return mgrNm;
        }
        public void setMgrNm(String mgrNm) {
            this.mgrNm = mgrNm;
        }
        public String getMgrTelNo() {
            return mgrTelNo;
        }
        public void setMgrTelNo(String mgrTelNo) {
            this.mgrTelNo = mgrTelNo;
        }
        public String getMgrEmail() {
            return mgrEmail;
        }
        public void setMgrEmail(String mgrEmail) {
            this.mgrEmail = mgrEmail;
        }
        /**
         * getDvcId sits apart from setDvcId, between the manager and sdcId accessors, but both
         * still read and write the same dvcId field.
         */
        public String getDvcId() {
            return dvcId;
        }
        public String getSdcId() {
            return sdcId;
        }
        public void setSdcId(String sdcId) {
            this.sdcId = sdcId;
        }
        public String getMrcNo() {
            return mrcNo;
        }
        public void setMrcNo(String mrcNo) {
            this.mrcNo = mrcNo;
        }
        public void setDvcId(String dvcId) {
            this.dvcId = dvcId;
        }
        public String getIntrlKey() {
            return intrlKey;
        }
        public void setIntrlKey(String intrlKey) {
            this.intrlKey = intrlKey;
        }
        public String getSignKey() {
            return signKey;
        }
        public void setSignKey(String signKey) {
            this.signKey = signKey;
        }
        public String getCmcKey() {
            return cmcKey;
        }
        public void setCmcKey(String cmcKey) {
            this.cmcKey = cmcKey;
        }

        public Long getLastInvcNo() {
            return lastInvcNo;
        }

        public void setLastInvcNo(Long lastInvcNo) {
            this.lastInvcNo = lastInvcNo;
        }

        public Long getLastSaleInvcNo() {
            return lastSaleInvcNo;
        }

        public void setLastSaleInvcNo(Long lastSaleInvcNo) {
            this.lastSaleInvcNo = lastSaleInvcNo;
        }

        public Long getLastPchsInvcNo() {
            return lastPchsInvcNo;
        }

        public void setLastPchsInvcNo(Long lastPchsInvcNo) {
            this.lastPchsInvcNo = lastPchsInvcNo;
        }

        public Long getLastSaleRcptNo() {
            return lastSaleRcptNo;
        }

        public void setLastSaleRcptNo(Long lastSaleRcptNo) {
            this.lastSaleRcptNo = lastSaleRcptNo;
        }

        public Long getLastTrainInvcNo() {
            return lastTrainInvcNo;
        }

        public void setLastTrainInvcNo(Long lastTrainInvcNo) {
            this.lastTrainInvcNo = lastTrainInvcNo;
        }

        public Long getLastProfrmInvcNo() {
            return lastProfrmInvcNo;
        }

        public void setLastProfrmInvcNo(Long lastProfrmInvcNo) {
            this.lastProfrmInvcNo = lastProfrmInvcNo;
        }

        public Long getLastCopyInvcNo() {
            return lastCopyInvcNo;
        }

        public void setLastCopyInvcNo(Long lastCopyInvcNo) {
            this.lastCopyInvcNo = lastCopyInvcNo;
        }

        
        
        
    }

    /**
     * The top-level accessors are plain reads and writes. Setting data swaps the reference to the
     * whole nested tree at once.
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

    public InitInfoResData getData() {
        return data;
    }

    public void setData(InitInfoResData data) {
        this.data = data;
    }

    
    
    
}
