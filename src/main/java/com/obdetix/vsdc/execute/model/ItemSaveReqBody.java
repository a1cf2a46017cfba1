/*
 * Posted as the JSON body of an item save, with tin and bhfId left to the request headers.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * Same fields as ItemSaveReq without tin and bhfId.
 */
@Getter
@Setter
public class ItemSaveReqBody {
    private String itemCd;
    private String itemClsCd;
    private String itemTyCd;
    private String itemNm;
    private String itemStdNm;
    private String orgnNatCd;
    private String pkgUnitCd;
    private String qtyUnitCd;
    private String taxTyCd;
    private String btchNo;
    private String bcd;
    /**
     * The prices and sftyQty are BigDecimal, so an amount such as 1500.50 keeps its exact decimal
     * digits in JSON, where a double could round it.
     */
    private BigDecimal dftPrc;
    private BigDecimal grpPrcL1;
    private BigDecimal grpPrcL2;
    private BigDecimal grpPrcL3;
    private BigDecimal grpPrcL4;
    private BigDecimal grpPrcL5;
    private String addInfo;
    private BigDecimal sftyQty;
    private String isrcAplcbYn;
    private String useYn;
    private String regrId;
    private String regrNm;
    private String modrId;
    private String modrNm;
}
