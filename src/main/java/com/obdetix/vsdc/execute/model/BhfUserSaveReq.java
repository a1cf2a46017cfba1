/*
 * When passed to ApiClient, tin and bhfId are read by property name to fill the headers and name
 * the device folder. The other fields match BhfUserSaveReqBody by name.
 */
package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A user of the branch, saved under tin and bhfId.
 */
@Getter
@Setter
public class BhfUserSaveReq {
    private String tin;
    private String bhfId;
    private String userId;
    private String userNm;
    private String pwd;
    private String adrs;
    private String cntc;
    private String authCd;
    private String remark;
    private String useYn;
    private String regrId;
    private String regrNm;
    private String modrId;
    private String modrNm;
}
