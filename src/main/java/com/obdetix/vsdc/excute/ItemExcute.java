/*
 * Serves /items with three endpoints that forward item queries, item saves and item composition
 * saves to the server and parse its JSON replies. saveItem also looks at the result code: on a
 * request status or communication error it writes the request as JSON to the resend store through
 * DataResendManager and reports success to the caller. Each endpoint turns an exception into the
 * client default error code and message.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.ItemCompositionSaveReq;
import com.obdetix.vsdc.execute.model.ItemCompositionSaveReqBody;
import com.obdetix.vsdc.execute.model.ItemCompositionSaveRes;
import com.obdetix.vsdc.execute.model.ItemReq;
import com.obdetix.vsdc.execute.model.ItemReqBody;
import com.obdetix.vsdc.execute.model.ItemRes;
import com.obdetix.vsdc.execute.model.ItemSaveReq;
import com.obdetix.vsdc.execute.model.ItemSaveReqBody;
import com.obdetix.vsdc.execute.model.ItemSaveRes;
import com.obdetix.vsdc.manage.DataResendManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ItemExcute 
 * 품목 Controller
 *
 */
@RestController
@RequestMapping(value="/items")
public class ItemExcute
{
    @Autowired
    ApiClient apiClient;

    /**
     * Used only by saveItem, to hold requests that could not reach the server.
     */
    @Autowired
    DataResendManager resendMng;
    
    /**
     * Excute Select Item
     * 품목정보를 서버로 부터 응답 받음
     */
    @PostMapping("/selectItems")
    public ItemRes selectItemList(@RequestBody ItemReq req)
    {
        String resStr = null;
		ItemRes res = null;
		
        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_ITEM_SEARCH, "selectItemList", ItemReqBody.class);
        
    	try
		{
	        resStr = apiClient.getClient(clientArg, req);
	 		res = VsdcUtil.jsonToObject(resStr, ItemRes.class);
		}
		catch(Exception e)
		{
			// The exception is neither logged nor printed; only the error code reaches the caller.
			res = new ItemRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}

        return res;
    }

    /**
     * Excute Save Item
     * 품목정보를 서버에 전송 응답값을 클라이언트로 보냄
     */
    @PostMapping("/saveItems")
    public ItemSaveRes saveItem(@RequestBody ItemSaveReq req)
    {
        String resStr = null;
		ItemSaveRes res = null;
		
        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_ITEM_SAVE, "saveItem", ItemSaveReqBody.class);

		try
		{
			resStr = apiClient.getClient(clientArg, req);
			res = VsdcUtil.jsonToObject(resStr, ItemSaveRes.class);

			// The id is "saveItem_" plus a 14-digit yyyyMMddHHmmss timestamp, so two saves in the
			// same second produce the same id.
			String reSendId = "saveItem_" + VsdcUtil.getDate("yyyyMMddHHmmss");
    		String tinBhfPath = req.getTin() + "_" + req.getBhfId();
    			
			// Only these two codes are queued; any other code, success or not, is returned as the
			// server sent it.
			if(ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) || ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd()))
			{
		    	//Json 파일로 저장
		    	String reqJson = VsdcUtil.objectToJson(req);
				// The request, not the response, is serialized and stored under the tin_bhfId key
				// for a later resend.
				resendMng.saveReSendFile("saveItem", reSendId, reqJson, tinBhfPath);
				//재전송 대기열에 저장되면 성공 응답을 보냄
				res = new ItemSaveRes();
				res.setResultCd(ApiConst.RESULT_DEFAULT_SUCCESS);
				res.setResultMsg(ApiConst.RESULT_DEFAULT_SUCCESS_MSG);
				res.setResultDt(VsdcUtil.getDate("yyyyMMddHHmmss"));
			}
		}
		catch(Exception e)
		{
			// This also covers a failure while writing the resend file, so the caller then gets an
			// error instead of the queued success.
			res = new ItemSaveRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}

        return res;
        
    }

    /**
     * Excute Save Item Composition
     * 품목 구성 정보를 서버로 보냄
     */
    @PostMapping("/saveItemComposition")
    public ItemCompositionSaveRes saveItemComposition(@RequestBody ItemCompositionSaveReq req)
    {
    	String resStr = null;
		ItemCompositionSaveRes res = null;
		
        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_ITEM_COMPOSITION_SAVE, "saveItemComposition", ItemCompositionSaveReqBody.class);
        
		try
		{
			// Composition saves are not queued for resend; a failed result is passed straight to
			// the caller.
			resStr = apiClient.getClient(clientArg, req);
			res = VsdcUtil.jsonToObject(resStr, ItemCompositionSaveRes.class);
		}
		catch(Exception e)
		{
			res = new ItemCompositionSaveRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}

        return res;
    }
}
