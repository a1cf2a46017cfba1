package com.obdetix.vsdc.config.constants;

/**
 * Endpoint names and the folder segments that go with them. A FOLDER_PATH array pairs with the URL
 * constant of the same suffix through naming alone.
 */
public class ApiExtlConst {
	
	/**
	 * API Header Token key
	 */
	public static final String HEADER_TIN = "tin";
	public static final String HEADER_BHF_ID = "bhfId";
	public static final String HEADER_CMC_KEY = "cmcKey";
	public static final String HEADER_DEVICE_ID = "dvcId";
	
	/**
	 * API Test & Echo
	 */
	public static final String URL_TEST_ECHO = "selectTestEcho";
	/**
	 * These arrays are shared static instances and any holder can reassign their elements, so
	 * treat them as read-only.
	 */
	public static final String[] FOLDER_PATH_TEST_ECHO = { "test", "echo" };
	
	/**
	 * API Main Time
	 */
	public static final String URL_MAIN_SERVERTIME = "selectServerTime";
	
	/**
	 * API VSDC Init
	 */
	public static final String URL_INIT_INFO = "selectInitVsdcInfo";
	public static final String[] FOLDER_PATH_INIT_INFO = { "initInfo" };
	public static final String URL_INIT_INFO_SEQ = "selectInitInfoVsdcSeq";
	/**
	 * Shares the "initInfo" folder with the init info endpoint, so both use the same location.
	 */
	public static final String[] FOLDER_PATH_INIT_INFO_SEQ = { "initInfo" };
	
	/**
	 * API Code Data Request
	 */
	public static final String URL_CODE_SEARCH = "selectCodeList";
	public static final String[] FOLDER_PATH_CODE_SEARCH = { "code", "search" };
	
	/**
	 * Request Item Classification Code
	 */
	public static final String URL_ITEM_CLASS_SEARCH = "selectItemClsList";
	public static final String[] FOLDER_PATH_ITEM_CLASS_SEARCH = { "item", "class", "search" };

	/**
	 * API Request Client Information Data
	 */
	public static final String URL_CUST_SEARCH = "selectCustomer";
	public static final String[] FOLDER_PATH_CUST_SEARCH = { "cust", "search" };
	
	/**
	 * API Request Item Information List
	 */
	public static final String URL_ITEM_SEARCH  = "selectItemList";
	/**
	 * Item search and item save share the first two segments, "item" and "base", and differ only
	 * in the last one.
	 */
	public static final String[] FOLDER_PATH_ITEM_SEARCH = { "item", "base", "search" };
	
	/**
	 * API Item Information Save
	 */
	public static final String URL_ITEM_SAVE  = "saveItem";
	public static final String[] FOLDER_PATH_ITEM_SAVE = { "item", "base", "save" };
	
	/**
	 * API Item Composition Save
	 */
	public static final String URL_ITEM_COMPOSITION_SAVE  = "saveItemComposition";
	public static final String[] FOLDER_PATH_ITEM_COMPOSITION_SAVE = { "item", "composition", "save" };
	
	/**
	 * API Division Information List
	 */
	public static final String URL_BHF_SEARCH  = "selectBhfList";
	public static final String[] FOLDER_PATH_BHF_SEARCH = { "bhf", "base", "search" };
	
	/**
	 * API TaxpayerEntity-associated counter user creation
	 */
	public static final String URL_BHF_USER_SAVE  = "saveBhfUser";
	public static final String[] FOLDER_PATH_BHF_USER_SAVE = { "bhf", "user", "save" };
	
	/**
	 * API Division insurance information update
	 */
	public static final String URL_BHF_INSURANCE_SAVE  = "saveBhfInsurance";
	public static final String[] FOLDER_PATH_BHF_INSURANCE_SAVE = { "bhf", "insurance", "save" };
	
	/**
	 * API Post updated customer information
	 */
	public static final String URL_BHF_CUST_SAVE  = "saveBhfCustomer";
	public static final String[] FOLDER_PATH_BHF_CUST_SAVE = { "bhf", "cust", "save" };
	
	/**
	 * API Sales Information Save
	 */
	public static final String URL_TRNS_SALES_SAVES_VSDC  = "saveTrnsSalesVsdc";
	/**
	 * The URL name and the folder path use different wording, so link them by constant name rather
	 * than by text.
	 */
	public static final String[] FOLDER_PATH_TRNS_SALES_SAVE = { "trns", "sales", "base", "save" };
	
	/**
	 * API Request Purchase Pre-note Information
	 */
	public static final String URL_TRNS_PURCHASE_SALES_SEARCH  = "selectTrnsPurchaseSalesList";
	public static final String[] FOLDER_PATH_TRNS_PURCHASE_SALES_SEARCH = { "trns", "purchase", "sales", "search" };
	
	/**
	 * API Request Save Purchase Information
	 */
	public static final String URL_TRNS_PURCHASE_SAVE  = "insertTrnsPurchase";
	public static final String[] FOLDER_PATH_TRNS_PURCHASE_SAVE = { "trns", "purchase", "base", "save" };
	
	/**
	 * API Request Import Item List Information
	 */
	public static final String URL_IMPORT_ITEM_SEARCH  = "selectImportItemList";
	public static final String[] FOLDER_PATH_IMPORT_ITEM_SEARCH = { "import", "item", "search" };
	
	/**
	 * API Update Import Item Information
	 */
	public static final String URL_IMPORT_ITEM_UPDATE  = "updateImportItem";
	public static final String[] FOLDER_PATH_IMPORTITEM_UPDATE = { "import", "item", "update" };
	
	/**
	 * API Issue Request & Inventory Master Information
	 */
	public static final String URL_STOCK_MASTER_SAVE  = "saveStockMaster";
	public static final String[] FOLDER_PATH_STOCK_MASTER_SAVE = { "stock", "master", "save" };
	
	/**
	 * API Request Inventory Movement Information
	 */
	public static final String URL_STOCK_MOVE_SEARCH  = "selectStockMoveList";
	public static final String[] FOLDER_PATH_STOCK_MOVE_SEARCH = { "stock", "move", "search" };
	
	/**
	 * API Request Save Inventory Information
	 */
	public static final String URL_STOCK_IO_SAVE  = "insertStockIO";
	public static final String[] FOLDER_PATH_STOCK_IO_SAVE = { "stock", "io", "save" };
	
	/**
	 * API Request Notice Information
	 */
	public static final String URL_NOTICE_SEARCH  = "selectNoticeList";
	public static final String[] FOLDER_PATH_NOTICE_SEARCH = { "notice", "search" };
	
	/**
	 * API Z Report Save Request
	 */
	public static final String URL_REPORT_Z_SAVE  = "saveReportZ";
	/**
	 * Z report save and check share "report" and "z" and differ only in the last segment.
	 */
	public static final String[] FOLDER_PATH_REPORT_Z_SAVE = { "report", "z", "save" };
	
	/**
	 * API Request Z Report Check
	 */
	public static final String URL_REPORT_Z_CHECK  = "checkReportZ";
	public static final String[] FOLDER_PATH_REPORT_Z_CHECK = { "report", "z", "check" };
	
	/**
	 * API Request Invoice Details Information
	 */
	public static final String URL_INVOICE_DTLS  = "selectInvoiceDetails";
	
	/**
	 * API Selected Invoice List Information
	 */
	public static final String URL_INVOICES  = "selectTrnsSalesList";
}
