/*
 * Holds one set of receipt values as nullable Long and String properties, with no logic of its
 * own: each setter stores its argument and each getter hands it back unchanged. TrnsSalesSaveWrReq
 * and TrnsSalesSaveWrReqBody both hold an instance by reference in their receipt property.
 * Anything written here through a setter is therefore seen through every object that holds the
 * same instance.
 */
package com.obdetix.vsdc.execute.model;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null until its setter
 * runs. The class does not override equals, hashCode or toString, so two instances with the same
 * values still compare as different objects.
 */
public class TrnsSalesSaveWrReceipt {
    /**
     * curRcptNo, totRcptNo and rptNo are Long wrappers rather than long, so null means never set.
     * Unboxing one of them into a long while it is still null throws NullPointerException.
     */
    private Long curRcptNo;
    private Long totRcptNo;
    private String custTin;
    private String custMblNo;
    private Long rptNo;
    private String rcptPbctDt;
    /**
     * These are plain Strings with no length or format check, so an empty string is stored just as
     * readily as any other value.
     */
    private String intrlData;
    private String rcptSign;
    private String jrnl;
    private String trdeNm;
    private String adrs;
    private String topMsg;
    private String btmMsg;
    /**
     * prchrAcptcYn also appears as its own field in both request classes. Setting it here leaves
     * their copies unchanged.
     */
    private String prchrAcptcYn;

    public Long getCurRcptNo() {
        return curRcptNo;
    }

    public void setCurRcptNo(Long curRcptNo) {
        this.curRcptNo = curRcptNo;
    }

    public Long getTotRcptNo() {
        return totRcptNo;
    }

    public void setTotRcptNo(Long totRcptNo) {
        this.totRcptNo = totRcptNo;
    }

    /**
     * The accessors are not in field order, so rcptPbctDt's getter sits apart from its setter.
     * Their order has no effect on behaviour.
     */
    public String getRcptPbctDt() {
        return rcptPbctDt;
    }

    public Long getRptNo() {
        return rptNo;
    }

    public void setRptNo(Long rptNo) {
        this.rptNo = rptNo;
    }

    public void setRcptPbctDt(String rcptPbctDt) {
        this.rcptPbctDt = rcptPbctDt;
    }

    public String getIntrlData() {
        return intrlData;
    }

    public void setIntrlData(String intrlData) {
        this.intrlData = intrlData;
    }

    public String getRcptSign() {
        return rcptSign;
    }

    public void setRcptSign(String rcptSign) {
        this.rcptSign = rcptSign;
    }

    public String getJrnl() {
        return jrnl;
    }

    public String getCustTin() {
        return custTin;
    }

    public void setCustTin(String custTin) {
        this.custTin = custTin;
    }

    public String getCustMblNo() {
        return custMblNo;
    }

    public void setCustMblNo(String custMblNo) {
        this.custMblNo = custMblNo;
    }

    public void setJrnl(String jrnl) {
        this.jrnl = jrnl;
    }

    public String getTrdeNm() {
        return trdeNm;
    }

    public void setTrdeNm(String trdeNm) {
        this.trdeNm = trdeNm;
    }

    public String getAdrs() {
        return adrs;
    }

    public void setAdrs(String adrs) {
        this.adrs = adrs;
    }

    public String getTopMsg() {
        return topMsg;
    }

    public void setTopMsg(String topMsg) {
        this.topMsg = topMsg;
    }

    public String getBtmMsg() {
        return btmMsg;
    }

    public void setBtmMsg(String btmMsg) {
        this.btmMsg = btmMsg;
    }

    public String getPrchrAcptcYn() {
        return prchrAcptcYn;
    }

    public void setPrchrAcptcYn(String prchrAcptcYn) {
        this.prchrAcptcYn = prchrAcptcYn;
    }
}
