/*
 * Posted as the body of a Z report save and returned as data in ReportZCheckRes. Because every
 * counter and amount starts at zero, a field that the parsed JSON leaves out reads as zero rather
 * than null.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * Same fields as ReportZSaveReq without tin and bhfId.
 */
@Getter
@Setter
public class ReportZSaveReqBody {
    private String rptDe;
    private String sdcId;
    private Long rptNo;
    private String regrId;
    private String regrNm;
    /**
     * These three are totals over all receipts of the day. Each of the four groups below repeats
     * the count, opening number and closing number for one sales type, followed by its sales and
     * refund amounts with their tax.
     */
    private Integer rcptPbctCnt = 0;
    private Long rcptOpnNo = 0L;
    private Long rcptClsNo = 0L;
    private Integer nrmRcptPbctCnt = 0;
    private Long nrmRcptOpnNo = 0L;
    private Long nrmRcptClsNo = 0L;
    /**
     * BigDecimal.ZERO has scale 0, so an amount that is never set is written to JSON as 0.
     */
    private BigDecimal nrmSalesAmt = BigDecimal.ZERO;
    private BigDecimal nrmSalesTaxAmt = BigDecimal.ZERO;
    private BigDecimal nrmRfdAmt = BigDecimal.ZERO;
    private BigDecimal nrmRfdTaxAmt = BigDecimal.ZERO;
    private Integer cpyRcptPbctCnt = 0;
    private Long cpyRcptOpnNo = 0L;
    private Long cpyRcptClsNo = 0L;
    private BigDecimal cpySalesAmt = BigDecimal.ZERO;
    private BigDecimal cpySalesTaxAmt = BigDecimal.ZERO;
    private BigDecimal cpyRfdAmt = BigDecimal.ZERO;
    private BigDecimal cpyRfdTaxAmt = BigDecimal.ZERO;
    private Integer trnRcptPbctCnt = 0;
    private Long trnRcptOpnNo = 0L;
    private Long trnRcptClsNo = 0L;
    private BigDecimal trnSalesAmt = BigDecimal.ZERO;
    private BigDecimal trnSalesTaxAmt = BigDecimal.ZERO;
    private BigDecimal trnRfdAmt = BigDecimal.ZERO;
    private BigDecimal trnRfdTaxAmt = BigDecimal.ZERO;
    private Integer pfmRcptPbctCnt = 0;
    private Long pfmRcptOpnNo = 0L;
    private Long pfmRcptClsNo = 0L;
    private BigDecimal pfmSalesAmt = BigDecimal.ZERO;
    private BigDecimal pfmSalesTaxAmt = BigDecimal.ZERO;
    private BigDecimal pfmRfdAmt = BigDecimal.ZERO;
    private BigDecimal pfmRfdTaxAmt = BigDecimal.ZERO;
}
