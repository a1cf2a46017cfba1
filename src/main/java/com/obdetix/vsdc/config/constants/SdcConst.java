package com.obdetix.vsdc.config.constants;

/**
 * File locations and code values used on the SDC side.
 */
public class SdcConst {

	/////////////////////////////////////
	//// Path Constant
	/////////////////////////////////////

	// Property file name
	public final static String PROPERTIES_FILE_PATH = "application.properties";

	// Extern path folder name & file name
	public final static String APPDATA_DATA_PATH = "AppData/EbmData";
	/**
	 * Relative paths written with '/' separators.
	 */
	public final static String FILE_HISTORY_PATH = "Data/history";
	public final static String FILE_RESEND_PATH = "Data/resend";
	public final static String FILE_PROCESSED_PATH = "Data/processed";
	public final static String FILE_ZREPORT_PATH = "Data/zreport";

	// Kinds of a resend data
	public static final String RESEND_KIND_TRNS_SALES = "trnsSales";
	public static final String RESEND_KIND_TRNS_MASTER = "stockMaster";
	public static final String RESEND_KIND_TRNS_STOCK_IO = "stockIO";
	public static final String RESEND_KIND_TRNS_SAVE_ITEM = "saveItem";
	public static final String RESEND_KIND_TRNS_IMPORTS="trnsImports";
	public static final String RESEND_KIND_TRNS_PURCHASE="trnsPurchase";

	// Kinds of a z report type
	public static final String ZREPORT_KIND_REPORT = "report";
	public static final String ZREPORT_KIND_DALIY = "daily";

	// Kinds of a sales type
	public static final String CD_SALES_TY_N = "N";
	public static final String CD_SALES_TY_T = "T";
	public static final String CD_SALES_TY_P = "P";
	public static final String CD_SALES_TY_C = "C";

	// Kinds of a sales receipt type
	public static final String CD_SALES_RCPT_TY_S = "S";
	public static final String CD_SALES_RCPT_TY_R = "R";


	// Kinds of a serial check file name
	public static final String SERIAL_KIND_RCPT_NUMBER = "rcptNo";
	public static final String SERIAL_KIND_BHF_OPEN_DT = "bhfOpenDt";
	public static final String SERIAL_KIND_INV_NUMBER_NO = "invcNo";
	public static final String SERIAL_KIND_INV_NUMBER_NSR = "serlInvNsr";
	public static final String SERIAL_KIND_INV_NUMBER_TSR = "serlInvTsr";
	public static final String SERIAL_KIND_INV_NUMBER_PS = "serlInvPs";
	public static final String SERIAL_KIND_INV_NUMBER_CSR = "serlInvCsr";

}
