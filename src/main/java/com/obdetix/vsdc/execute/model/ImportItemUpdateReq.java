/*
 * Carries the input for updating an imported item as a plain mutable bean. Each of the twelve
 * fields has a getter that returns it and a setter that stores the argument unchanged, with no
 * validation or defaults. It holds tin and bhfId alongside the same ten fields that
 * ImportItemUpdateReqBody declares, so those two values exist here but not in the body type.
 */
package com.obdetix.vsdc.execute.model;

public class ImportItemUpdateReq {
    
    /**
     * Every field stays null until its setter is called, and nothing here requires any field to be
     * set before the getters are used.
     */
    private String tin;
    private String bhfId;
    private String taskCd;
    private String dclDe;
    /**
     * Boxed Integer rather than int, so an unset itemSeq stays null instead of defaulting to 0,
     * and callers that unbox it must handle null.
     */
    private Integer itemSeq;
    private String hsCd;
    private String itemClsCd;
    private String itemCd;
    private String imptItemSttsCd;
    private String remark;
    private String modrId;
    private String modrNm;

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

    public Integer getItemSeq() {
        return itemSeq;
    }

    public void setItemSeq(Integer itemSeq) {
        this.itemSeq = itemSeq;
    }

    public String getHsCd() {
        return hsCd;
    }

    public void setHsCd(String hsCd) {
        this.hsCd = hsCd;
    }

    public String getItemClsCd() {
        return itemClsCd;
    }

    public void setItemClsCd(String itemClsCd) {
        this.itemClsCd = itemClsCd;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getImptItemSttsCd() {
        return imptItemSttsCd;
    }

    public void setImptItemSttsCd(String imptItemSttsCd) {
        this.imptItemSttsCd = imptItemSttsCd;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
