/*
 * Handles device initialization under /initializer by asking the remote server for setup data and
 * storing it locally under a "tin_bhfId" key. selectInitInfo calls "selectInitVsdcInfo" and saves
 * keys, MRC number, SDC ID, device serial and ID, receipt and invoice numbers and branch open date
 * through DeviceManager and SequenceManager. It then starts selectTotReceiptNo in the background
 * to fetch the last number for each invoice type. selectSequences runs that same fetch
 * synchronously, and updateSequences hands the stored key to SequenceUpdater. selectInitInfo and
 * the sequence fetch turn caught exceptions into a client default error response.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.skmm.execute.model.KeyInfo;
import com.obdetix.skmm.manager.DeviceManager;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.SequenceUpdater;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.InitInfoReq;
import com.obdetix.vsdc.execute.model.InitInfoReqBody;
import com.obdetix.vsdc.execute.model.InitInfoRes;
import com.obdetix.vsdc.execute.offline.CheckApiConnection;
import com.obdetix.vsdc.manage.SequenceManager;

import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * InitializeVsdcExcute
 * VSDC 초기화 관련 ExcuteController
 *
 */
@RestController
@RequestMapping(value="/initializer")
public class InitializeVsdcExcute
{
    private static final Logger log = LoggerFactory.getLogger(InitializeVsdcExcute.class);
    /**
     * Number of extra attempts after a failed sequence fetch, so at most four calls are made:
     * retries 3, 2, 1 and 0 each make one call, and at 0 no further retry happens.
     */
    private static final int RETRY_COUNT = 3;

    @Autowired
    ApiClient apiClient;

    @Autowired
    SequenceManager sequenceManager;

    @Autowired
    SequenceUpdater sequenceUpdater;

    /**
     * Consulted only in the sequence fetch's catch block, to decide whether a retry is worth
     * attempting.
     */
    @Autowired
    CheckApiConnection checkConn;

    /**
     * Excute Select Initialize VSDC Info
     * 장치 정상화에 필요한 각종 정보를 서버로 부터 응답 받음
     */
    @PostMapping("/selectInitInfo")
    public InitInfoRes selectInitInfo(@RequestBody InitInfoReq req)
    {

    	String resStr = null;
    	// Created up front so the catch block can set error codes even when the call fails before
    	// any JSON is parsed; if the failure comes after parsing, the parsed object is returned
    	// with the error code written over it.
    	InitInfoRes res = new InitInfoRes();
    	// Storage key shared by every manager call, for example tin "A1" and bhfId "00" give
    	// "A1_00".
    	String tinBhfPath = req.getTin() + "_" + req.getBhfId();

    	ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_INIT_INFO, "selectInitVsdcInfo", InitInfoReqBody.class);

    	try
    	{
    		resStr = apiClient.getClient(clientArg, req, false);
    		res = VsdcUtil.jsonToObject(resStr, InitInfoRes.class);
    		
    		// Both the success code and the client default error code lead to storing the data;
    		// any other code returns the parsed response unchanged and stores nothing.
    		if(ApiConst.RESULT_DEFAULT_SUCCESS.equals(res.getResultCd()) || ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR.equals(res.getResultCd()))
      		{	    		
				//Key 저장
    			KeyInfo keyInfo = new KeyInfo();

				// The three keys are copied into KeyInfo and saved before being cleared, so they
				// are kept on the device and are not sent back to the caller.
				keyInfo.setCmcKey(res.getData().getInfo().getCmcKey());
				keyInfo.setIntrlKey(res.getData().getInfo().getIntrlKey());
				keyInfo.setSignKey(res.getData().getInfo().getSignKey());

				DeviceManager.setKey(keyInfo, tinBhfPath);

				// Clearing must come after the reads above, otherwise null would be stored.
				res.getData().getInfo().setCmcKey(null);
				res.getData().getInfo().setIntrlKey(null);
				res.getData().getInfo().setSignKey(null);

				//최종 영수증 번호 저장
				SequenceManager.setRcptNo(res.getData().getInfo().getLastSaleRcptNo(), tinBhfPath);
				res.getData().getInfo().setLastSaleRcptNo(null);
				
				//MRC 번호 저장
				DeviceManager.setMrcNo(res.getData().getInfo().getMrcNo(), tinBhfPath);
				res.getData().getInfo().setMrcNo(null);
				
				//SDC ID 저장
				DeviceManager.setSdcID(res.getData().getInfo().getSdcId(), tinBhfPath);
				res.getData().getInfo().setSdcId(null);
				
				//장치일련번호 저장
				DeviceManager.setDevSerNo(req.getDvcSrlNo(), tinBhfPath);
				
				//장치아이디 저장
				DeviceManager.setDevId(res.getData().getInfo().getDvcId(), tinBhfPath);
				
				//최종 판매 영수증 번호 초기화 (모든 영수증 타입) 
				SequenceManager.setInvcNo(res.getData().getInfo().getLastSaleInvcNo(), tinBhfPath);
				// The stored number is read from lastSaleInvcNo but the field cleared is
				// lastInvcNo, so lastSaleInvcNo, dvcId and bhfOpenDt stay in the returned
				// response.
				res.getData().getInfo().setLastInvcNo(null);
				
				//지점 개업 일자 저장
				SequenceManager.setBhfOpenDt(res.getData().getInfo().getBhfOpenDt(), tinBhfPath);

				// Runs on the common fork-join pool without waiting; the caller gets its response
				// first, and the fetch's result is discarded, its failures only logged there.
				CompletableFuture.runAsync(() -> selectTotReceiptNo(req));
	    	}
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    		// Reached when the call, the JSON parse or a missing data or info object throws.
    		res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
    		res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
    	}

    	return res;
    }

    /**
     * Excute Select Sequence
     * 'selectInitInfoVsdcSeq' API 호출 응답을 받아 최종영수증 번호 및 최종 계산서 번호 설정
     */
    @PostMapping("/selectSequences")
    public InitInfoRes selectSequences(@RequestBody InitInfoReq req) throws Exception
    {
		// Same fetch as the one started in the background after initialization, but the caller
		// waits for it and receives its result, retries included.
		return selectTotReceiptNo(req);
    }
    
    /**
     * Excute Update Sequence
     * 1. selectSequences의 결과인 최종 영수증 번호, 최종 판매 영수증 번호로 데이터 및 파일 Update
     */
    @PostMapping("/updateSequences")
    public InitInfoRes updateSequences(@RequestBody InitInfoReq req) throws Exception
    {
    	InitInfoRes res = null;
    	String tinBhfPath = req.getTin() + "_" + req.getBhfId();

    	// processSequences reports success as a boolean; either way the response carries an empty
    	// data object, and exceptions from it are not caught here.
    	if(sequenceUpdater.processSequences(tinBhfPath)){
			res = new InitInfoRes();
	    	res.setResultCd(ApiConst.RESULT_DEFAULT_SUCCESS);
			res.setResultMsg(ApiConst.RESULT_DEFAULT_SUCCESS_MSG);
	    	res.setData(new InitInfoRes.InitInfoResData());
    	}else{
    		res = new InitInfoRes();
    		res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
			res.setData(new InitInfoRes.InitInfoResData());
    	}

    	return res;
    }
    
    /**
     * 'selectInitInfoVsdcSeq' API 응답으로 각 영수증/계산서 최종 번호를 저장
     * 오류 시 서버와 연결되어 있으면 RETRY_COUNT번까지 다시 요청함
     */
    public InitInfoRes selectTotReceiptNo(InitInfoReq req)
    {
    	// Public entry point that starts the retry countdown at RETRY_COUNT.
    	return selectTotReceiptNo(req, RETRY_COUNT);
    }

    /**
     * Calls itself with one fewer retry when a call throws while the server is reachable.
     */
    private InitInfoRes selectTotReceiptNo(InitInfoReq req, int retries)
    {
      	String resStr = null;
    	InitInfoRes res = null;
    	String tinBhfPath = req.getTin() + "_" + req.getBhfId();

    	ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_INIT_INFO, "selectInitInfoVsdcSeq", InitInfoReqBody.class);
 
    	try
    	{
    		resStr = apiClient.getClient(clientArg, req, false);
    		res = VsdcUtil.jsonToObject(resStr, InitInfoRes.class);
    		
    		// Only the success code stores numbers; unlike selectInitInfo, the client default
    		// error code is just logged here.
    		if(ApiConst.RESULT_DEFAULT_SUCCESS.equals(res.getResultCd()))
    		{
    			//최종 영수증 번호 저장
				SequenceManager.setRcptNo(res.getData().getInfo().getLastSaleRcptNo(), tinBhfPath);
				res.getData().getInfo().setLastSaleRcptNo(null);
				
				//지점 개업 일자 저장
				SequenceManager.setBhfOpenDt(res.getData().getInfo().getBhfOpenDt(), tinBhfPath);
			
				// Captured before the field is cleared so it can be moved into lastSaleInvcNo
				// below; a null value throws while unboxing and goes to the retry path.
				long lastInvcNo = res.getData().getInfo().getLastInvcNo();
				//모든 영수증 최종번호 원복
				SequenceManager.setInvcNo(res.getData().getInfo().getLastInvcNo(), tinBhfPath);
				res.getData().getInfo().setLastInvcNo(null);
				
				//정상 판매 계산서 최종 번호 저장
				SequenceManager.setInvcNoNsr(res.getData().getInfo().getLastSaleInvcNo(), tinBhfPath);
				// The normal-sale number is stored first, then the response field is overwritten
				// with the all-types number, e.g. lastInvcNo 120 and lastSaleInvcNo 95 store 120
				// and 95 and return lastSaleInvcNo 120.
				res.getData().getInfo().setLastSaleInvcNo(lastInvcNo);
			
				//교육 계산서 최종 번호 저장
				SequenceManager.setInvcNoTsr(res.getData().getInfo().getLastTrainInvcNo(), tinBhfPath);
				res.getData().getInfo().setLastTrainInvcNo(null);
				
				//프로포마 계산서 최종번호 저장  
				SequenceManager.setInvcNoPs(res.getData().getInfo().getLastProfrmInvcNo(), tinBhfPath);
				res.getData().getInfo().setLastProfrmInvcNo(null);
				
				//복사 계산서 최종번호 저장 
				SequenceManager.setInvcNoCsr(res.getData().getInfo().getLastCopyInvcNo(), tinBhfPath);
				res.getData().getInfo().setLastCopyInvcNo(null);
    		}
    		else
    		{
				// A non-success result is logged with the raw response and returned as parsed,
				// with no retry.
				log.error("selectTotReceiptNo Error : " + resStr);
    		}
    	}
    	catch(Exception e)
    	{
			log.error("selectTotReceiptNo Error : " + e);
			
			// Retries happen only on an exception, only while retries remain and only if the
			// connection check passes; otherwise a fresh error response is built below.
			if(retries > 0 && checkConn.isConnected()){
				try{
					return selectTotReceiptNo(req, retries - 1);
				}catch(Exception ee){
					log.error("selectTotReceiptNo Error : {}", ee.getMessage(), ee);
    				res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			    	res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
					return res;
				}
			}
			// A new object replaces any parsed response, so partly cleared data is not returned on
			// failure.
			res = new InitInfoRes();
			res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
			res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
    	}

    	return res;
    }
    
}
