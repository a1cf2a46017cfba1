/*
 * Serves /stock with endpoints that query stock moves and save stock in/out records on the server.
 * insertStockIO handles a request status or communication error by writing the request as JSON to
 * the resend store through DataResendManager, then reports success to the caller. Both endpoints
 * turn an exception into the client default error code and message.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.StockIoSaveReq;
import com.obdetix.vsdc.execute.model.StockIoSaveReqBody;
import com.obdetix.vsdc.execute.model.StockIoSaveRes;
import com.obdetix.vsdc.execute.model.StockMoveReq;
import com.obdetix.vsdc.execute.model.StockMoveReqBody;
import com.obdetix.vsdc.execute.model.StockMoveRes;
import com.obdetix.vsdc.manage.DataResendManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * StockIoExcute 
 * 
 */
@RestController
@RequestMapping(value="/stock")
public class StockIoExcute
{
    @Autowired
    ApiClient apiClient;

    /**
     * Used only by insertStockIO, to hold records that could not reach the server.
     */
    @Autowired
    DataResendManager resendMng;

    /**
     * Excute Select Stock Move
     * 재고 이동 사항을 서버로 부터 응답 받음 
     */
    @PostMapping("/selectStockItems")
    public StockMoveRes selectStockMoveList(@RequestBody StockMoveReq req)
    {
        String resStr = null;
		StockMoveRes res = null;

        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_STOCK_MOVE_SEARCH, "selectStockMoveList", StockMoveReqBody.class);
                
        try
		{
	        // The parsed query result is returned as the server sent it.
	        resStr = apiClient.getClient(clientArg, req);
	 		res = VsdcUtil.jsonToObject(resStr, StockMoveRes.class);
		}
		catch(Exception e)
		{
			res = new StockMoveRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}

        return res;
        
    }

    /**
     * Excute Insert Stock IO
     * 재고 입출고 정보를 전송하고 수신함 
     */
    @PostMapping("/saveStockItems")
    public StockIoSaveRes insertStockIO(@RequestBody StockIoSaveReq req)
    {
        String resStr = null;
		StockIoSaveRes res = null;

		ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_STOCK_IO_SAVE, "insertStockIO", StockIoSaveReqBody.class);
        
		try
		{
			resStr = apiClient.getClient(clientArg, req);
			res = VsdcUtil.jsonToObject(resStr, StockIoSaveRes.class);


			// The id is "stockIO_" plus a 14-digit yyyyMMddHHmmss timestamp, so two saves in the
			// same second produce the same id.
			String reSendId = "stockIO_" + VsdcUtil.getDate("yyyyMMddHHmmss");
    		String tinBhfPath = req.getTin() + "_" + req.getBhfId();
    			
			// Only these two codes are queued; every other result is returned unchanged.
			if(ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) || ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd()))
			{
		    	//Json 파일로 저장
		    	String reqJson = VsdcUtil.objectToJson(req);
				// The serialized request is stored under the tin_bhfId key so it can be sent again
				// later.
				resendMng.saveReSendFile("stockIO", reSendId, reqJson, tinBhfPath);

				//재전송 대기열에 저장되면 성공 응답을 보냄
				res = new StockIoSaveRes();
				// The caller sees success once the record is queued, with resultDt taken from the
				// local clock.
				res.setResultCd(ApiConst.RESULT_DEFAULT_SUCCESS);
				res.setResultMsg(ApiConst.RESULT_DEFAULT_SUCCESS_MSG);
				res.setResultDt(VsdcUtil.getDate("yyyyMMddHHmmss"));
			}
		}
		catch(Exception e)
		{
			// This also catches a failed resend-file write, so the caller then gets an error
			// instead of the queued success.
			res = new StockIoSaveRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
		}
       
        return res;
        
    }
}
