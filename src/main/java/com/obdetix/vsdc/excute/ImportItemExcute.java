/*
 * Serves two import-item endpoints under /imports, one to list items and one to update them, each
 * forwarding its request through ApiClient. Both build an ApiClientArg from a folder-path
 * constant, an operation name and a body class. Both convert the returned JSON string to their
 * response type with VsdcUtil.jsonToObject. Any exception is replaced by a response holding only
 * the client default error code and message.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.ImportItemReq;
import com.obdetix.vsdc.execute.model.ImportItemReqBody;
import com.obdetix.vsdc.execute.model.ImportItemRes;
import com.obdetix.vsdc.execute.model.ImportItemUpdateReq;
import com.obdetix.vsdc.execute.model.ImportItemUpdateReqBody;
import com.obdetix.vsdc.execute.model.ImportItemUpdateRes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/imports")
public class ImportItemExcute {
	@Autowired
	ApiClient apiClient;
	
	/**
	 * 수입품목조회
	 * 
	 * @param req 수입품목조회 Request VO [ Params ]
	 * @return 수입품목조회 Response VO
	 */
	@PostMapping("/selectImportItems")
	public ImportItemRes selectImportItemList(@RequestBody ImportItemReq req) {
        String resStr = null;
        ImportItemRes res = null;
        
		// params
		var clientArg = new ApiClientArg(
				ApiExtlConst.FOLDER_PATH_IMPORT_ITEM_SEARCH,
				"selectImportItemList",
				ImportItemReqBody.class);
		
		// A reply that fails to parse lands in the same catch as a failed call, so the two cannot
		// be told apart from the response.
		try {
			// call
			resStr = apiClient.getClient(clientArg, req);
			// convert json to object
			res = VsdcUtil.jsonToObject(resStr, ImportItemRes.class);
			
		} catch (Exception e) {
			// exception
			res = new ImportItemRes();
			res.setResultCd (ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
	
	/**
	 * 수입품목정보수정
	 * 
	 * @param req 수입품목정보수정 Request VO [ Params ]
	 * @return 수입품목정보수정 Response VO
	 */
	@PostMapping("/updateImportItems")
	public ImportItemUpdateRes updateImportItem(@RequestBody ImportItemUpdateReq req) {
        String resStr = null;
        ImportItemUpdateRes res = null;
        
		// params
		var clientArg = new ApiClientArg(
				ApiExtlConst.FOLDER_PATH_IMPORTITEM_UPDATE,
				"updateImportItem",
				ImportItemUpdateReqBody.class);
		
		// The update uses the FOLDER_PATH_IMPORTITEM_UPDATE constant and ImportItemUpdateReqBody.
		// Otherwise its flow matches the list call above.
		try {
			// call
			resStr = apiClient.getClient(clientArg, req);
			// convert json to object
			res = VsdcUtil.jsonToObject(resStr, ImportItemUpdateRes.class);
			
		} catch (Exception e) {
			// exception
			res = new ImportItemUpdateRes();
			// The error response carries no detail of the caught exception.
			res.setResultCd (ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
}
