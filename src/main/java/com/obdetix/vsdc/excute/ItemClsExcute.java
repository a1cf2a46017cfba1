/*
 * Serves /itemClass with one endpoint that forwards an item classification query to the server as
 * "selectItemClsList" and parses the JSON reply into ItemClsRes. If the call or the parse throws,
 * the caller gets the client default error code and message instead.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.ItemClsReq;
import com.obdetix.vsdc.execute.model.ItemClsReqBody;
import com.obdetix.vsdc.execute.model.ItemClsRes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ItemClsExcute
 * 품목분류 Controller
 *
 */
@RestController
@RequestMapping(value="/itemClass")
public class ItemClsExcute
{
    @Autowired
    ApiClient apiClient;
    
    /**
     * Excute Select Item Class
     * 품목분류 정보를 서버로 부터 응답 받음
     */
    @PostMapping("/selectItemsClass")
    public ItemClsRes selectItemClsList(@RequestBody ItemClsReq req)
    {
        String resStr = null;
		ItemClsRes res = null;
		
        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_ITEM_CLASS_SEARCH, "selectItemClsList", ItemClsReqBody.class);
        
    	try
		{
	        // Uses the two-argument getClient, unlike the initializer calls that pass an extra
	        // false flag.
	        resStr = apiClient.getClient(clientArg, req);
	 		res = VsdcUtil.jsonToObject(resStr, ItemClsRes.class);
		}
		catch(Exception e)
		{
			// Any exception from the call or the parse ends here; the stack trace is printed and a
			// fresh error response is returned.
			res = new ItemClsRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
			e.printStackTrace();
		}

        return res;
    }
}
