/*
 * Holds three request strings behind plain getters and setters with no validation, so each field
 * stays null until set.
 */
package com.obdetix.vsdc.execute.model;

public class InvoicesReq {

  private String tin;
  private String bhfId;
  /**
   * Kept as raw text; no date format is parsed or checked here.
   */
  private String lastReqDt;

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

  public String getLastReqDt() {
    return lastReqDt;
  }

  public void setLastReqDt(String lastReqDt) {
    this.lastReqDt = lastReqDt;
  }
}
