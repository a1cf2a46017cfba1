/*
 * Exposes two POST endpoints under /trnsPurchase, one saving purchases and one selecting purchase
 * sales. Both send the request through the injected ApiClient and turn the returned string into
 * the matching response type. Each builds its own ApiClientArg from a folder path constant, an
 * operation name and a request body class. Server result codes pass back unchanged, with no resend
 * queue as in the stock master save, and any exception becomes the default client error result.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSalesReq;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSalesReqBody;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSalesRes;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSaveReq;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSaveReqBody;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSaveRes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value= {"/trnsPurchase"})
public class TrnsPurchaseExcute {
	@Autowired ApiClient apiClient;
	

	@PostMapping(value = {"/savePurchases"})
	public TrnsPurchaseSaveRes saveTrnsPurchase(@RequestBody TrnsPurchaseSaveReq req) {
		String resStr =null;
		TrnsPurchaseSaveRes res = null;
		ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_TRNS_PURCHASE_SAVE, "insertTrnsPurchase", TrnsPurchaseSaveReqBody.class);
		
		try {
			// Any exception from the call or the conversion falls to the catch, which replaces res
			// with a fresh error result.
			resStr = apiClient.getClient(clientArg, req);
			res = VsdcUtil.jsonToObject(resStr, TrnsPurchaseSaveRes.class);
		} catch (Exception e) {
			res = new TrnsPurchaseSaveRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
	
	@PostMapping(value = {"/selectTrnsPurchaseSales"})
	public TrnsPurchaseSalesRes selectTrnsPurchaseSalesList(@RequestBody TrnsPurchaseSalesReq req){
		String resStr =null;
		TrnsPurchaseSalesRes res = null;
		// Uses the sales search folder path, so only the path, name and body class differ from the
		// save endpoint.
		ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_TRNS_PURCHASE_SALES_SEARCH, "selectTrnsPurchaseSalesList", TrnsPurchaseSalesReqBody.class);
		
		try {
			resStr = apiClient.getClient(clientArg, req);
			res = VsdcUtil.jsonToObject(resStr, TrnsPurchaseSalesRes.class);
		} catch (Exception e) {
			// The error result carries only a code and a message; no other field is set here.
			res = new TrnsPurchaseSalesRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
	
}
