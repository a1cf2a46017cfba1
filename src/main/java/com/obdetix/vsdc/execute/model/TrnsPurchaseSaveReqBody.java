/*
 * Its names match TrnsPurchaseSaveReq one for one, so a copy by property name leaves no field
 * behind. tin and bhfId go to the server as headers instead.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Same fields as TrnsPurchaseSaveReq without tin and bhfId.
 */
@Getter
@Setter
public class TrnsPurchaseSaveReqBody {
    /**
     * invcNo is the buyer's own number, and spplrInvcNo below holds the supplier's.
     */
    private Long invcNo;
    private String spplrTin;
    private String spplrNm;
    private String spplrBhfId;
    private Long spplrInvcNo;
    private String rcptTyCd;
    private String pmtTyCd;
    private String cfmDt;
    private String salesDt;
    private String stockRlsDt;
    private Integer totItemCnt;
    private BigDecimal taxblAmtA;
    private BigDecimal taxblAmtB;
    private BigDecimal taxblAmtC;
    private BigDecimal taxblAmtD;
    private BigDecimal taxRtA;
    private BigDecimal taxRtB;
    private BigDecimal taxRtC;
    private BigDecimal taxRtD;
    private BigDecimal taxAmtA;
    private BigDecimal taxAmtB;
    private BigDecimal taxAmtC;
    private BigDecimal taxAmtD;
    private BigDecimal totTaxblAmt;
    private BigDecimal totTaxAmt;
    private BigDecimal totAmt;
    private String remark;
    private String regrId;
    private String regrNm;
    private String modrId;
    private String modrNm;
    /**
     * It holds the same TrnsPurchaseSaveItem type as the request, so the items need no conversion.
     */
    private List<TrnsPurchaseSaveItem> itemList;
}
