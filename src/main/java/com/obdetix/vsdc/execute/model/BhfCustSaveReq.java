package com.obdetix.vsdc.execute.model;

import lombok.Getter;
import lombok.Setter;

/**
 * A customer of the branch, named and placed in the terms of CustRes.Customer.
 */
@Getter
@Setter
public class BhfCustSaveReq {
    private String tin;
    private String bhfId;
    private String custNo;
    private String custTin;
    private String custNm;
    private String prvncNm;
    private String dstrtNm;
    private String sctrNm;
    private String locDesc;
    private String telNo;
    private String email;
    private String useYn;
    private String remark;
    private String regrId;
    private String regrNm;
    private String modrId;
    private String modrNm;
}
