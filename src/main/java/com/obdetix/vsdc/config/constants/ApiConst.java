package com.obdetix.vsdc.config.constants;

/**
 * Result codes and messages reported to callers. Each code constant has a matching _MSG text, and
 * codes are compared as strings.
 */
public class ApiConst {

	///////////////////////////////////////////
	/// Response Constant
	///////////////////////////////////////////

	/**
	 * Result name
	 */
	public static final String RESULT_NAME_CD = "resultCd";
	/**
	 * Field names under which a result code and its message are reported.
	 */
	public static final String RESULT_NAME_MSG = "resultMsg";

	/**
	 * Default Success, kept as a three-digit string, so the leading zeros matter; "0" or the
	 * number 0 would not match it.
	 */
	public static final String RESULT_DEFAULT_SUCCESS = "000";
	public static final String RESULT_DEFAULT_SUCCESS_MSG = "The request has been processed successfully";

	/**
	 * API Result Error Constants
	 */

	// Resend output
	public static final String API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR = "801";
	public static final String API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR_MSG = "There is no data to retransmit.";

	// Unsent data exists
	public static final String API_RESULT_CLIENT_BUSINESS_UNSENT_ERROR = "802";
	public static final String API_RESULT_CLIENT_BUSINESS_UNSENT_ERROR_MSG = "There is data that has not been transferred. After transfer is possible.";

	// Transmitted data report exists
	public static final String API_RESULT_CLIENT_BUSINESS_REPORT_SEND_ERROR = "803";
	public static final String API_RESULT_CLIENT_BUSINESS_REPORT_SEND_ERROR_MSG = "This is a report that transfer is complete.";

	// Data outputs for reports
	public static final String API_RESULT_CLIENT_BUSINESS_REPORT_CREATE_ERROR = "804";
	public static final String API_RESULT_CLIENT_BUSINESS_REPORT_CREATE_ERROR_MSG = "There is no data to send for the report.";

	// Retransmission data exists before issuing a report
	public static final String API_RESULT_CLIENT_BUSINESS_RESEND_DATA_ERROR = "805";
	public static final String API_RESULT_CLIENT_BUSINESS_RESEND_DATA_ERROR_MSG = "Corresponding retransmission data exists.";

	// Api Request URL error
	public static final String API_RESULT_CLIENT_REQUEST_URL_ERROR = "891";
	public static final String API_RESULT_CLIENT_REQUEST_URL_ERROR_MSG = "An error occurred while Request URL is created.";

	// Api Request Header data error
	public static final String API_RESULT_CLIENT_REQUEST_HEADER_ERROR = "892";
	public static final String API_RESULT_CLIENT_REQUEST_HEADER_ERROR_MSG = "An error occurred while Request Header data is created.";

	// Api Request Body data error
	public static final String API_RESULT_CLIENT_REQUEST_BODY_ERROR = "893";
	public static final String API_RESULT_CLIENT_REQUEST_BODY_ERROR_MSG = "An error occurred while Request Body data is created.";

	// Api communication error
	public static final String API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR = "894";
	public static final String API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR_MSG = "Connection to KRA API refused Check Connection.";

	// Api Request status code error
	public static final String API_RESULT_CLIENT_REQUEST_STATUS_ERROR = "896";
	/**
	 * Ends with ": " so that the status detail can be appended directly.
	 */
	public static final String API_RESULT_CLIENT_REQUEST_STATUS_ERROR_MSG = "An error regarding Request Status occurred. : ";

	// Api client default error
	public static final String API_RESULT_CLIENT_DEFAULT_ERROR = "899";
	public static final String API_RESULT_CLIENT_DEFAULT_ERROR_MSG = "An error regarding Client occurred.";
	
	
	// Sdc sales/receipt type mismatch error
	public static final String SALES_RECEIPT_TYPES_MISMATCH_ERROR = "834";
	/**
	 * Lists the allowed sales/receipt pairs. P appears only with S.
	 */
	public static final String SALES_RECEIPT_TYPES_MISMATCH_MSG = "SalesType and ReceiptType must be NS-NR-TS-TR-CS-CR-PS check your inputs .";
	
	

	// Sdc Sequence Mismatch error
	public static final String SEQUENCE_NUMBER_ALTERED_DELETED_ERROR = "836";
	public static final String SEQUENCE_NUMBER_ALTERED_DELETED_MSG = "Your Sequences have been altered, Connect to KRA API to get Sequences.";
	
	
	// Sdc Api Connection  error
	public static final String API_CONNECTION_DOWN_ERROR = "838";
	public static final String API_CONNECTION_DOWN_MSG = "Connection to API is not established: check connection";

	// Invoice Number Mismatch Error
	public static final String INVOICE_NUMBER_MISMATCH_ERROR = "824";
	/**
	 * {0} is a MessageFormat-style placeholder for the expected invoice number. Single quotes are
	 * special in that format, so avoid apostrophes in this text.
	 */
	public static final String INVOICE_NUMBER_MISMATCH_MSG = "Your invoice number does not match the one expected by the system. The expected invoice number is: {0}";

	public static final String DATA_VALIDATION_ERROR = "910";
	/**
	 * {0} is filled with the validation detail; the same quoting rule applies.
	 */
	public static final String DATA_VALIDATION_MSG = "Data validation error: {0}";

}
