/*
 * Exposes a POST /test/echoTest endpoint that passes the request to the injected ApiClient with
 * the echo folder path and the TestEchoReqBody class, then turns the returned string into a
 * TestEchoRes. Any exception is answered with the default client error code and message rather
 * than propagated.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.database.EmbeddedMariaDBConfig;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.TestEchoReq;
import com.obdetix.vsdc.execute.model.TestEchoReqBody;
import com.obdetix.vsdc.execute.model.TestEchoRes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value= {"/test"})
public class TestExcute {
	@Autowired ApiClient apiClient;
	private static EmbeddedMariaDBConfig embeddedMariaDBConfig = new EmbeddedMariaDBConfig();
	
	@PostMapping("/echoTest")
	public TestEchoRes selectTestEcho(@RequestBody TestEchoReq req) {
		String resStr =null;
		TestEchoRes res = null;

		ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_TEST_ECHO, "selectTestEcho", TestEchoReqBody.class);
		 
		try {
			resStr = apiClient.getClient(clientArg, req);
			// The server's result code is returned as it is, and no code here triggers a resend.
			res = VsdcUtil.jsonToObject(resStr, TestEchoRes.class);
		} catch (Exception e) {
			// Whether the call or the conversion failed, the caller sees the same default error
			// code and message.
			res = new TestEchoRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
			
		}
		
		return res;
	}
}
