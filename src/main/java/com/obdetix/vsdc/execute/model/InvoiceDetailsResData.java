/*
 * Holds the invoice details returned from VSDC as a plain data carrier; Lombok's @Data generates
 * getters, setters, equals, hashCode and toString from every field, and the nested receipt and
 * item list carry the rest of the invoice.
 */
package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Represents a message returned from VSDC containing the details of an invoice.
 */
@Data
public class InvoiceDetailsResData {
	private Long invcNo;
	private Long orgInvcNo;
	private String custTin;
	private String custNm;
	private String rcptTyCd;
	private String pmtTyCd;
	private String salesSttsCd;
	/**
	 * Dates are kept as String, so no parsing or format check happens in this class.
	 */
	private String cfmDt;
	private String salesDt;
	private String stockRlsDt;
	private String cnclReqDt;
	private String cnclDt;
	private String rfdDt;
	private String rfdRsnCd;
	private Integer totItemCnt;
	/**
	 * The A to E fields of taxblAmt, taxRt and taxAmt are independent values; nothing here ties
	 * them to the totals below.
	 */
	private BigDecimal taxblAmtA;
	private BigDecimal taxblAmtB;
	private BigDecimal taxblAmtC;
	private BigDecimal taxblAmtD;
	private BigDecimal taxblAmtE;
	private BigDecimal taxRtA;
	private BigDecimal taxRtB;
	private BigDecimal taxRtC;
	private BigDecimal taxRtD;
	private BigDecimal taxRtE;
	private BigDecimal taxAmtA;
	private BigDecimal taxAmtB;
	private BigDecimal taxAmtC;
	private BigDecimal taxAmtD;
	private BigDecimal taxAmtE;
	private BigDecimal totTaxblAmt;
	private BigDecimal totTaxAmt;
	private BigDecimal totAmt;
	private String prchrAcptcYn;
	private String remark;
	private String regrId;
	private String regrNm;
	private String modrId;
	private String modrNm;
	private InvoiceReceipt receipt;
	private List<InvoiceItem> itemList;
}
