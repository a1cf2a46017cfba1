/*
 * Item save request: string codes and names plus BigDecimal dftPrc, grpPrcL1 to grpPrcL5 and
 * sftyQty, with regr and modr id and name pairs.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemSaveReq {
    private String tin;
    private String bhfId;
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
     * BigDecimal keeps decimal amounts exact, avoiding binary floating-point rounding.
     */
    private BigDecimal dftPrc;
    private BigDecimal grpPrcL1;
    private BigDecimal grpPrcL2;
    private BigDecimal grpPrcL3;
    private BigDecimal grpPrcL4;
    private BigDecimal grpPrcL5;
    private String addInfo;
    /**
     * sftyQty is also a BigDecimal, so fractional quantities keep their exact scale.
     */
    private BigDecimal sftyQty;
    private String isrcAplcbYn;
    private String useYn; //사용여부
    private String regrId;
    private String regrNm;
    private String modrId;
    private String modrNm;
}
