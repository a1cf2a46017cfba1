/*
 * Serves branch operations under /branches by forwarding each request to an external API through
 * ApiClient. Every method follows the same steps. It builds an ApiClientArg from a folder-path
 * constant, an operation name and the request-body class, then passes it with the request to
 * getClient. It then maps the returned JSON string to the method's response type with
 * VsdcUtil.jsonToObject. Any exception along the way is replaced by a new response carrying the
 * client default error code and message, so callers get a result object rather than an exception.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.BhfCustSaveReq;
import com.obdetix.vsdc.execute.model.BhfCustSaveReqBody;
import com.obdetix.vsdc.execute.model.BhfCustSaveRes;
import com.obdetix.vsdc.execute.model.BhfInsuranceSaveReq;
import com.obdetix.vsdc.execute.model.BhfInsuranceSaveReqBody;
import com.obdetix.vsdc.execute.model.BhfInsuranceSaveRes;
import com.obdetix.vsdc.execute.model.BhfReq;
import com.obdetix.vsdc.execute.model.BhfReqBody;
import com.obdetix.vsdc.execute.model.BhfRes;
import com.obdetix.vsdc.execute.model.BhfUserSaveReq;
import com.obdetix.vsdc.execute.model.BhfUserSaveReqBody;
import com.obdetix.vsdc.execute.model.BhfUserSaveRes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/branches")
public class BhfExcute {

	/**
	 * Injected client used by all four endpoints to make the remote call.
	 */
	@Autowired
	ApiClient apiClient;
	/**
	 * 지점정보조회 (Fetch branches info.)
	 * 
	 * @param req BhfReq
	 * @return BhfRes
	 */
	@PostMapping("/selectBranches")
	public BhfRes selectBhfbList(@RequestBody BhfReq req) {
        // res is set either from the parsed reply or in the catch block. resStr is only kept for
        // the conversion step.
        String resStr = null;
        BhfRes res = null;
		// params
		var clientArg = new ApiClientArg(
				ApiExtlConst.FOLDER_PATH_BHF_SEARCH,
				"selectBhfList",
				BhfReqBody.class);
		
		// Catching Exception folds a failed call, a reply that cannot be parsed and any runtime
		// error into the same error response, and the cause is not kept.
		try {
			// call
			resStr = apiClient.getClient(clientArg, req);
			// convert json to object
			res = VsdcUtil.jsonToObject(resStr, BhfRes.class);
			
		} catch (Exception e) {
			// exception
			res = new BhfRes();
			// Only resultCd and resultMsg are set on the error response, so its other fields stay
			// at their defaults.
			res.setResultCd (ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		  
		return res;
	}
	
	/**
	 * 지점사용자 저장 (Save branch users)
	 * 
	 * @param req BhfUserSaveReq
	 * @return BhfUserSaveRes
	 */
	@PostMapping("/saveBrancheUsers")
	public BhfUserSaveRes saveBhfUser(@RequestBody BhfUserSaveReq req) {
		String resStr = null;
		BhfUserSaveRes res = null;
		
		// params
		var clientArg = new ApiClientArg( 
				ApiExtlConst.FOLDER_PATH_BHF_USER_SAVE,
				"saveBhfUser",
				BhfUserSaveReqBody.class);
		
		// Same call-then-convert sequence as the branch lookup, with BhfUserSaveReqBody given as
		// the body class and saveBhfUser as the operation name.
		try {
			// call
			resStr = apiClient.getClient(clientArg, req);
			// convert json to object
			res = VsdcUtil.jsonToObject(resStr, BhfUserSaveRes.class);
			
		} catch (Exception e) {
			// exception
			res = new BhfUserSaveRes();
			// The user-save error response carries the same client default code and message as
			// every other endpoint here.
			res.setResultCd (ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
	
	/**
	 * 지점보험 저장
	 * Save branch insurances
	 * 
	 * @param req BhfInsuranceSaveReq
	 * @return BhfInsuranceSaveRes
	 */
	@PostMapping("/saveBrancheInsurances")
	public BhfInsuranceSaveRes saveBhfInsurance(@RequestBody BhfInsuranceSaveReq req) {
		String resStr = null;
		BhfInsuranceSaveRes res = null;
		
		// params
		var clientArg = new ApiClientArg(
				ApiExtlConst.FOLDER_PATH_BHF_INSURANCE_SAVE,
				"saveBhfInsurance",
				BhfInsuranceSaveReqBody.class);
		
		// Same handling as the other endpoints, with BhfInsuranceSaveReqBody given as the body
		// class for the insurance folder path.
		try {
			// call
			resStr = apiClient.getClient(clientArg, req);
			// convert json to object
			res = VsdcUtil.jsonToObject(resStr, BhfInsuranceSaveRes.class);
			
		} catch (Exception e) {
			// exception
			res = new BhfInsuranceSaveRes();
			res.setResultCd (ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
	
	/**
	 * 지점 거래처 저장
	 * Save branch customers
	 * 
	 * @param req BhfCustSaveReq
	 * @return BhfCustSaveRes
	 */
	@PostMapping("/saveBrancheCustomers")
	public BhfCustSaveRes saveBhfCustomer(@RequestBody BhfCustSaveReq req) {
		String resStr = null;
		BhfCustSaveRes res = null;
		
		// params
		var clientArg = new ApiClientArg(
				ApiExtlConst.FOLDER_PATH_BHF_CUST_SAVE,
				"saveBhfCustomer",
				BhfCustSaveReqBody.class);
		
		// The customer folder path and the operation name saveBhfCustomer set this call apart. A
		// failure in either step maps to the same client default error.
		try {
			// call
			resStr = apiClient.getClient(clientArg, req);
			// convert json to object
			res = VsdcUtil.jsonToObject(resStr, BhfCustSaveRes.class);
		} catch (Exception e) {
			// exception
			res = new BhfCustSaveRes();
			res.setResultCd (ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
}
