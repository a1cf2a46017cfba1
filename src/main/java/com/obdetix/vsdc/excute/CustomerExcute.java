/*
 * Serves POST /customers/selectCustomer. It passes the CustReq to ApiClient with the
 * customer-search folder path, the operation name selectCustomer and CustReqBody as the body
 * class, then maps the returned JSON string to a CustRes.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.CustReq;
import com.obdetix.vsdc.execute.model.CustReqBody;
import com.obdetix.vsdc.execute.model.CustRes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/customers")
public class CustomerExcute {
	@Autowired
	ApiClient apiClient;	
	
	/**
	 * 거래처 조회
	 * @param req CustReq
	 * @return CustRes
	 */
	@PostMapping("/selectCustomer")
	public CustRes selectCustomer(@RequestBody CustReq req) {
        String resStr = null;
        CustRes res = null;
        
		// params
		var clientArg = new ApiClientArg(
				ApiExtlConst.FOLDER_PATH_CUST_SEARCH,
				"selectCustomer",
				CustReqBody.class);
		
		// If anything in this block fails, whether the remote call or the JSON conversion, the
		// caller receives a new CustRes with the client default error code and message instead of
		// an exception.
		try {
			// call
			resStr = apiClient.getClient(clientArg, req);
			// convert json to object
			res = VsdcUtil.jsonToObject(resStr, CustRes.class);
			
		} catch (Exception e) {
			// exception
			res = new CustRes();
			res.setResultCd (ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
}
