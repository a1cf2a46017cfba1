/*
 * Plain mutable bean for tin, bhfId and dvcSrlNo whose hand-written accessors return and store the
 * values unchanged, each null until set; InitInfoReqBody declares the same three fields through
 * Lombok.
 */
package com.obdetix.vsdc.execute.model;

public class InitInfoReq {
    
    private String tin;
    private String bhfId;
    private String dvcSrlNo;
    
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
    public String getDvcSrlNo() {
        return dvcSrlNo;
    }
    public void setDvcSrlNo(String dvcSrlNo) {
        this.dvcSrlNo = dvcSrlNo;
    }
    
    
}
