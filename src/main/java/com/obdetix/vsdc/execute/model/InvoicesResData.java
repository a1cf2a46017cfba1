package com.obdetix.vsdc.execute.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over every field, including
 * receipt and itemList. Equality uses BigDecimal.equals, which compares scale, so a taxAmtA of 1.0
 * and one of 1.00 make two instances unequal. All fields are mutable and feed hashCode, so
 * changing any field after the object is placed in a HashSet or used as a HashMap key leaves it
 * unfindable there.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class InvoicesResData {

    /** 인보이스 번호 */
    private Long invcNo;

    /** 원 인보이스 번호 */
    private Long orgInvcNo;

    /** 고객 TIN */
    private String custTin;

    /** 고객 명 */
    private String custNm;

    /** 영수증 유형 */
    private String rcptTyCd;

    /** 지불 유형 */
    private String pmtTyCd;

    /** 판매 상태 */
    private String salesSttsCd;

    /** 검토 일자 */
    private String cfmDt;

    /** 판매 일자 */
    private String salesDt;

    /** 재고 발행 일자 */
    private String stockRlsDt;

    /** 취소 요청 일자 */
    private String cnclReqDt;

    /** 취소 일자 */
    private String cnclDt;

    /** 환불 일자 */
    private String rfdDt;

    /** 환불 사유 */
    private String rfdRsnCd;

    /** 총 항목 수 */
    private Integer totItemCnt;

    /** A형 과세 금액 */
    private BigDecimal taxblAmtA;

    /** B형 과세 금액 */
    private BigDecimal taxblAmtB;

    /** C형 과세 금액 */
    private BigDecimal taxblAmtC;

    /** D형 과세 금액 */
    private BigDecimal taxblAmtD;

    /** E형 과세 금액 */
    private BigDecimal taxblAmtE;

    /** A형 세율 */
    private BigDecimal taxRtA;

    /** B형 세율 */
    private BigDecimal taxRtB;

    /** C형 세율 */
    private BigDecimal taxRtC;

    /** D형 세율 */
    private BigDecimal taxRtD;

    /** E형 세율 */
    private BigDecimal taxRtE;

    /** A형 세금 금액 */
    private BigDecimal taxAmtA;

    /** B형 세금 금액 */
    private BigDecimal taxAmtB;

    /** C형 세금 금액 */
    private BigDecimal taxAmtC;

    /** D형 세금 금액 */
    private BigDecimal taxAmtD;

    /** E형 세금 금액 */
    private BigDecimal taxAmtE;

    /** 총 과세 금액 */
    private BigDecimal totTaxblAmt;

    /** 총 세금 금액 */
    private BigDecimal totTaxAmt;

    /** 총 청구 금액 */
    private BigDecimal totAmt;

    /** 구매자 수령 여부 */
    private String prchrAcptcYn;

    /** 설명 */
    private String remark;

    /** 등록자 ID */
    private String regrId;

    /** 등록자 이름 */
    private String regrNm;

    /** 수정자 ID */
    private String modrId;

    /** 수정자 이름 */
    private String modrNm;

    /** 영수증 */
    private InvoiceReceipt receipt;

    /** 항목 목록 */
    private List<InvoiceItem> itemList;

}
