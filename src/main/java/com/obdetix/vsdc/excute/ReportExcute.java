/*
 * Serves /reports with endpoints for sending and checking Z reports. saveReportZ uses
 * DataZreportManager under the tin_bhfId key to check whether the report for the given date was
 * already sent, builds it if not, sends it as "saveReportZ", and marks it updated when the server
 * returns success. checkReportZ forwards the request to the server as it is. Already-sent,
 * build-failure and exception cases each return their own client error code.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.ReportZCheckReq;
import com.obdetix.vsdc.execute.model.ReportZCheckRes;
import com.obdetix.vsdc.execute.model.ReportZSaveReq;
import com.obdetix.vsdc.execute.model.ReportZSaveReqBody;
import com.obdetix.vsdc.execute.model.ReportZSaveRes;
import com.obdetix.vsdc.manage.DataZreportManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ReportExcute
 * Z 보고서 Controller
 *
 */
@RestController
@RequestMapping(value="/reports")
public class ReportExcute
{
    @Autowired
    ApiClient apiClient;

    @Autowired
    DataZreportManager dataZrptMgr;
    
    /**
     * Excute Save ReportZ
     * Z 보고서를 서버에 전송하고 응답 받음
     */
    @PostMapping("/saveZReports")
    public ReportZSaveRes saveReportZ(@RequestBody ReportZCheckReq req)
    {
        String resStr = null;
		ReportZSaveRes res = null;
		
		String tinBhfPath = req.getTin() + "_" + req.getBhfId();
		
        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_REPORT_Z_SAVE, "saveReportZ", ReportZSaveReqBody.class);
        
        try
		{
        	// If the report for this date counts as sent, no request is made and the send-error
        	// code is returned.
        	if(!dataZrptMgr.isSendZReport(req.getRptDe(), tinBhfPath)){

        		//Create ReportZ
        		ReportZSaveReq saveReq =  dataZrptMgr.createZReport(req.getRptDe(), tinBhfPath);

        		// A null report from the manager stops here with the create-error code, and the
        		// server is never called.
        		if(saveReq == null){
        			res = new ReportZSaveRes();
        			res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_REPORT_CREATE_ERROR);
        			res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_REPORT_CREATE_ERROR_MSG);
        		}else{
					//호출
					resStr = apiClient.getClient(clientArg, saveReq);
					// The parsed server result is returned as it is unless an exception occurs
					// later.
					res = VsdcUtil.jsonToObject(resStr, ReportZSaveRes.class);
		
		 			//File Update
					if(ApiConst.RESULT_DEFAULT_SUCCESS.equals(res.getResultCd())){
						
						// The local record is updated only on success; for any other code the
						// response is returned without calling updateZReport.
						dataZrptMgr.updateZReport(req.getRptDe(), tinBhfPath);
		 			}	
        		}

			}else{
				res = new ReportZSaveRes();
	        	res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_REPORT_SEND_ERROR);
	        	res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_REPORT_SEND_ERROR_MSG);
			}
        	
		}
		catch(Exception e)
		{
			// Covers failures in the manager calls as well as in the API call or parse.
			res = new ReportZSaveRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
        
        return res;
    }
    
    /**
     * Excute Check ReportZ
     * Z 보고서 등록 유무를 질의하고 응답 받음
     */
    @PostMapping("/checkZReport")
    public ReportZCheckRes checkReportZ(@RequestBody ReportZCheckReq req)
    {
        String resStr = null;
		ReportZCheckRes res = null;
		
        // Uses ReportZSaveReqBody as the body class, the same one the save endpoint uses.
        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_REPORT_Z_CHECK, "checkReportZ", ReportZSaveReqBody.class);
        
        try
		{
            // The incoming request is sent directly, with no locally built report.
            resStr = apiClient.getClient(clientArg, req);
			res = VsdcUtil.jsonToObject(resStr, ReportZCheckRes.class);
		}
		catch(Exception e)
		{
			res = new ReportZCheckRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
        
        return res;
    }
}
