/*
 * Serves POST /code/selectCodes. It sends the CodeReq through ApiClient with the code-search
 * folder path and CodeReqBody as the body class, then converts the JSON reply into a CodeRes. Any
 * exception yields a CodeRes holding only the client default error code and message.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.CodeReq;
import com.obdetix.vsdc.execute.model.CodeReqBody;
import com.obdetix.vsdc.execute.model.CodeRes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/code")
public class CodeExcute {
	@Autowired
	ApiClient apiClient;	
	
	/**
	 * 코드정보조회 (Fetch code info )
	 * @param req CodeReq
	 * @return CodeRes
	 */
	@PostMapping("/selectCodes")
	public CodeRes selectCodeList(@RequestBody CodeReq req) {
        String resStr = null;
        CodeRes res = null;
        
		// params
		var clientArg = new ApiClientArg(
				ApiExtlConst.FOLDER_PATH_CODE_SEARCH,
				"selectCodeList",
				CodeReqBody.class);
		
		// The call and the conversion share one try block, so a reply that fails to parse is
		// reported the same way as a failed call.
		try {
			// call
			resStr = apiClient.getClient(clientArg, req);
			// convert json to object
			res = VsdcUtil.jsonToObject(resStr, CodeRes.class);
			
		} catch (Exception e) {
			// exception
			res = new CodeRes();
			res.setResultCd (ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
		
		return res;
	}
}
