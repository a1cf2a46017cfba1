/*
 * Serves /notices with one endpoint that forwards a notice query to the server as
 * "selectNoticeList" and parses the JSON reply into NoticeRes. If the call or the parse throws, it
 * returns the client default error code and message.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.NoticeReq;
import com.obdetix.vsdc.execute.model.NoticeReqBody;
import com.obdetix.vsdc.execute.model.NoticeRes;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * NoticeExcute
 * 공지사항 Controller
 *
 */
@RestController
@RequestMapping(value="/notices")
public class NoticeExcute
{
    @Autowired
    ApiClient apiClient;
    
    /**
     * Excute Select Notice
     * Notice정보를 서버로 부터 응답 받음
     */
    @PostMapping("/selectNotices")
    public NoticeRes selectNoticeList(@RequestBody NoticeReq req)
    {
        String resStr = null;
		NoticeRes res = null;

        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_NOTICE_SEARCH, "selectNoticeList", NoticeReqBody.class);

    	try
    	{
	        // The result code from the server is passed through unchanged; no local state is
	        // touched.
	        resStr = apiClient.getClient(clientArg, req);
	 		res = VsdcUtil.jsonToObject(resStr, NoticeRes.class);
    	}
    	catch(Exception e)
    	{
			// The exception is dropped without logging; only the error code reaches the caller.
			res = new NoticeRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
    	}

        return res;
    }
}
