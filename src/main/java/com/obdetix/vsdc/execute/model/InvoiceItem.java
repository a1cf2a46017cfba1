package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates accessors, equals and hashCode over all fields; BigDecimal equality counts
 * scale, so a qty of 1.0 and 1.00 differ.
 */
@Data
@ToString
public class InvoiceItem {

	/**
	 * Every field is a wrapper type, so unset values stay null.
	 */
	private Integer itemSeq; // 항목순번
	private String itemCd; // 품목코드
	private String itemClsCd; // 항목분류코드
	private String itemNm; // 항목명
	private String bcd; // 바코드
	private String pkgUnitCd; // 포장단위코드
	private BigDecimal pkg; // 포장
	private String qtyUnitCd; // 수량단위코드
	private BigDecimal qty; // 수량
	private BigDecimal prc; // 단가
	private BigDecimal splyAmt; // 공급가액
	private BigDecimal dcRt; // 할인율
	private BigDecimal dcAmt; // 할인금액
	private String isrccCd; // 보험료납부자코드
	private String isrccNm; // 보혐료납부자명
	private BigDecimal isrcRt; // 보험료율
	private BigDecimal isrcAmt; // 보험료금액
	private String taxTyCd; // 과세유형코드
	private BigDecimal taxblAmt; // 과세금액
	private BigDecimal taxAmt; // 세금금액
	private BigDecimal totAmt; // 합계금액

}
