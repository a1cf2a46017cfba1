/*
 * Holds only lastReqDt, kept as text with no parsing and null until set.
 */
package com.obdetix.vsdc.execute.model;

public class ImportItemReqBody {

    private String lastReqDt;

    public String getLastReqDt() {
        return lastReqDt;
    }

    public void setLastReqDt(String lastReqDt) {
        this.lastReqDt = lastReqDt;
    }

}
