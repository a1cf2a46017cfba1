package com.obdetix.vsdc.execute.model;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates accessors, equals and hashCode; every field starts null, rptNo included.
 */
@Data
@ToString
public class InvoiceReceipt {

	private String custTin; // 구매자pin
	private String custMblNo; // 고개핸드폰번호
	private String rcptPbctDt; // 영수증공개
	private Long rptNo; // 보고서번호
	private String trdeNm; // 상호
	private String adrs; //주소
	private String topMsg; // 상위메세지
	private String btmMsg; // 하위메세지
	private String prchrAcptcYn; // 구매자수탁여부
	private String intrlData; // 내부데이터
	private String rcptSign; // 영수증서명
	private String curRcptNo; // 당일영수증번호
	private String totRcptNo; // 총 영수증 번호
	/**
	 * Kept as text; no format is checked here.
	 */
	private String sdcDateTime; // 거래일시각
}
