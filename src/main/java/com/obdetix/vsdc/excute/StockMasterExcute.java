/*
 * Exposes a POST endpoint under /stockMaster that sends a stock master save request through the
 * injected ApiClient and turns the returned string into a StockMasterSaveRes. When the result code
 * is one of the two client error codes, the request is serialized to JSON and passed to
 * DataResendManager under a timestamped id and a tin_bhfId path. The caller then gets a default
 * success result instead. Any exception during the call, the conversion or the queueing yields the
 * default client error result.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.StockMasterSaveReq;
import com.obdetix.vsdc.execute.model.StockMasterSaveReqBody;
import com.obdetix.vsdc.execute.model.StockMasterSaveRes;
import com.obdetix.vsdc.manage.DataResendManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value= {"/stockMaster"})
public class StockMasterExcute {
	@Autowired ApiClient apiClient;
	@Autowired DataResendManager resendMng;
	
	@PostMapping(value = {"/saveStockMaster"})
	public StockMasterSaveRes saveStockMaster(@RequestBody StockMasterSaveReq req){
		String resStr =null;
		StockMasterSaveRes res = null;

		ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_STOCK_MASTER_SAVE, "saveStockMaster", StockMasterSaveReqBody.class);
		 
		try {
			resStr = apiClient.getClient(clientArg, req);
			res = VsdcUtil.jsonToObject(resStr, StockMasterSaveRes.class);
			
			// The id is the fixed prefix followed by a 14-digit timestamp to the second.
			String reSendId = "stockMaster_" + VsdcUtil.getDate("yyyyMMddHHmmss");
			// For tin T1 and bhfId 00 this gives T1_00, which is passed to the resend manager
			// along with the id.
			String tinBhfPath = req.getTin() + "_" + req.getBhfId();
			// Only result codes 896 and 894 queue the request; other server codes are answered as
			// they are.
			if(ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) || ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())) {
				String reqJson = VsdcUtil.objectToJson(req);
				resendMng.saveReSendFile("stockMaster", reSendId, reqJson, tinBhfPath);
			
				// A transmission queued for resend gets a success result
				res = new StockMasterSaveRes();
				res.setResultCd(ApiConst.RESULT_DEFAULT_SUCCESS);
				res.setResultMsg(ApiConst.RESULT_DEFAULT_SUCCESS_MSG);
				res.setResultDt(VsdcUtil.getDate("yyyyMMddHHmmss"));
			}
		} catch (Exception e) {
			// This error result carries no result date, unlike the queued-success result built
			// above.
			res = new StockMasterSaveRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
			
		}
		
		return res;
	}

}
