/*
 * Mutable bean that gathers the values for one receipt signature: seven strings, three longs
 * (invID, curReceiptID and totReceiptID) and eight doubles split over the A, B, C and E suffixes.
 * It does no computation or validation. Callers fill it through the setters and read the same
 * values back through the getters. A field never set reads as null for strings and 0 for numbers.
 */
package com.obdetix.vsdc.models.signing;

public class ReceiptSignature
{

	private String rcptDt;
	private String tin;
	private String custTin;
	private String gblMrcSysCod;
	private long invID;
	/**
	 * The eight amounts are binary doubles, so a decimal such as 0.1 is held only approximately,
	 * and the class does no rounding; any formatting to fixed decimals is left to whoever reads
	 * them.
	 */
	private double dblSpcpcA;
	private double dblVatA;
	private double dblSpcpcB;
	private double dblSpcpcE;
	private double dblVatB;
	private double dblVatE;
	private double dblSpcpcC;
	private double dblVatC;
	private String gblSdcSysNum;
	private String tranRcptTyCD;
	/**
	 * curReceiptID and totReceiptID are set independently, and nothing here keeps one in step with
	 * the other or checks that either is positive.
	 */
	private long curReceiptID;
	private long totReceiptID;

	public String getRcptDt() {
		return rcptDt;
	}

	public void setRcptDt(String rcptDt) {
		this.rcptDt = rcptDt;
	}

	public String getTin() {
		return tin;
	}

	public void setTin(String tin) {
		this.tin = tin;
	}

	public String getCustTin() {
		return custTin;
	}

	public void setCustTin(String custTin) {
		this.custTin = custTin;
	}

	public String getGblMrcSysCod() {
		return gblMrcSysCod;
	}

	public void setGblMrcSysCod(String gblMrcSysCod) {
		this.gblMrcSysCod = gblMrcSysCod;
	}

	public long getInvID() {
		return invID;
	}

	public void setInvID(long invID) {
		this.invID = invID;
	}

	public double getDblSpcpcA() {
		return dblSpcpcA;
	}

	public void setDblSpcpcA(double dblSpcpcA) {
		this.dblSpcpcA = dblSpcpcA;
	}

	public double getDblVatA() {
		return dblVatA;
	}

	public void setDblVatA(double dblVatA) {
		this.dblVatA = dblVatA;
	}

	public double getDblSpcpcB() {
		return dblSpcpcB;
	}

	public void setDblSpcpcB(double dblSpcpcB) {
		this.dblSpcpcB = dblSpcpcB;
	}

	public double getDblSpcpcE() {
		return dblSpcpcE;
	}

	public void setDblSpcpcE(double dblSpcpcE) {
		this.dblSpcpcE = dblSpcpcE;
	}

	public double getDblVatB() {
		return dblVatB;
	}

	public void setDblVatB(double dblVatB) {
		this.dblVatB = dblVatB;
	}

	public double getDblVatE() {
		return dblVatE;
	}

	public void setDblVatE(double dblVatE) {
		this.dblVatE = dblVatE;
	}

	public double getDblSpcpcC() {
		return dblSpcpcC;
	}

	public void setDblSpcpcC(double dblSpcpcC) {
		this.dblSpcpcC = dblSpcpcC;
	}

	public double getDblVatC() {
		return dblVatC;
	}

	public void setDblVatC(double dblVatC) {
		this.dblVatC = dblVatC;
	}

	public String getGblSdcSysNum() {
		return gblSdcSysNum;
	}

	/**
	 * The parameter is named sdcId but it fills gblSdcSysNum, so getGblSdcSysNum returns exactly
	 * the value passed here.
	 */
	public void setGblSdcSysNum(String sdcId) {
		this.gblSdcSysNum = sdcId;
	}

	public String getTranRcptTyCD() {
		return tranRcptTyCD;
	}

	public void setTranRcptTyCD(String tranRcptTyCD) {
		this.tranRcptTyCD = tranRcptTyCD;
	}

	public long getCurReceiptID() {
		return curReceiptID;
	}

	public void setCurReceiptID(long curReceiptID) {
		this.curReceiptID = curReceiptID;
	}

	public long getTotReceiptID() {
		return totReceiptID;
	}

	public void setTotReceiptID(long totReceiptID) {
		this.totReceiptID = totReceiptID;
	}

}
