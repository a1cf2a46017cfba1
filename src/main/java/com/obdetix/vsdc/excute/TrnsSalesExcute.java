/*
 * Exposes REST endpoints that sign, number and forward sales invoices, and that look up stored
 * invoices through the shared API client. A sale passes through `saveTrnsSales`: it validates the
 * taxpayer-and-branch key, drains pending resend files, assigns receipt counters from
 * `SequenceManager`, builds internal data and a signature, then sends or simulates the send
 * depending on the execution mode. Counters, the daily Z-report file and the resend store are
 * shared per taxpayer-and-branch folder, so the order of reads, the send and the writes matters.
 * Failed first sends are queued for later resending and reported as signed but not transmitted.
 */
package com.obdetix.vsdc.excute;

import com.obdetix.skmm.manager.DeviceManager;
import com.obdetix.skmm.manager.InternalManager;
import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.config.util.PropertiesConfig;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.InvoiceDetailsReq;
import com.obdetix.vsdc.execute.model.InvoiceDetailsRes;
import com.obdetix.vsdc.execute.model.InvoicesRes;
import com.obdetix.vsdc.execute.model.ItemReqBody;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSalesReq;
import com.obdetix.vsdc.execute.model.TrnsSalesSaveWrReq;
import com.obdetix.vsdc.execute.model.TrnsSalesSaveWrReqBody;
import com.obdetix.vsdc.execute.model.TrnsSalesSaveWrRes;
import com.obdetix.vsdc.execute.offline.CheckApiConnection;
import com.obdetix.vsdc.manage.DataResendManager;
import com.obdetix.vsdc.manage.DataZreportManager;
import com.obdetix.vsdc.manage.SequenceManager;
import com.obdetix.vsdc.manager.model.ZreportDaily;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Controller for `/trnsSales`; sale saving keeps its numbering state in files keyed by tin and
 * branch id rather than in fields.
 */
@RestController
@RequestMapping("/trnsSales")
public class TrnsSalesExcute {
    private static final Logger log = LoggerFactory.getLogger(TrnsSalesExcute.class);

    /**
     * Sends a request to the external service and returns the raw JSON string that each endpoint
     * parses.
     */
    @Autowired
    ApiClient apiClient;
    /**
     * Owns the per-branch resend files: it checks whether anything is pending, replays queued
     * requests and detects already-processed invoice numbers.
     */
    @Autowired
    DataResendManager resendMng;
    /**
     * Consulted before replaying resend files, so queued data is only pushed when a connection is
     * reported.
     */
    @Autowired
    CheckApiConnection checkConn;
    /**
     * Appends successful sales to the daily Z-report file.
     */
    @Autowired
    DataZreportManager dataZrptMgr;
    /**
     * Supplies the execution mode, compared case-insensitively against "ONLINE" and "OFFLINE" to
     * decide whether the service is called at all.
     */
    @Autowired
    PropertiesConfig propertiesConfig;

    /**
     * HTTP entry point; always treats the request as a first send, so sequence numbers and a
     * signature are generated for it.
     */
    @PostMapping("/saveSales")
    public TrnsSalesSaveWrRes saveTrnsSales(@RequestBody TrnsSalesSaveWrReq req) {
        return saveTrnsSales(req,false);
    }

    /**
     * With `reSend` true the request is assumed to already carry its receipt numbers, internal
     * data and signature, so the whole numbering and signing block is skipped and only the send
     * and the Z-report step run.
     */
    public TrnsSalesSaveWrRes saveTrnsSales(TrnsSalesSaveWrReq req ,boolean reSend) {
        // Folder key such as "A123_00" for tin "A123" and branch "00", used for every sequence,
        // device and resend lookup below.
        String tinBhfPath = req.getTin()+"_"+ req.getBhfId();
        String dvcSrlNo = null;
        String invRcptKind = null;

        Long rcptNo = null;
        Long rcptTpNo = null;
        String vsdcRcptPbctDate = null;
        String filePathString = null;
        String resStr = null;
        TrnsSalesSaveWrRes res = null;

        // Built once and reused by both the first-send and the resend call paths.
        ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_TRNS_SALES_SAVE, "saveTrnsSalesVsdc", TrnsSalesSaveWrReqBody.class);
        try {
            // The key becomes a file path segment, so it must be one relative name: "A123_00"
            // passes, while "../x" has two names and "/x" has a root, so both are rejected and end
            // in the generic error response through the outer catch.
            if(!isSinglePathName(tinBhfPath)){
                throw new IllegalArgumentException("Invalid tin or branch id");
            }

            if(!reSend){
                filePathString = DataResendManager.getDataReSendPath(tinBhfPath,"trnsSales");
                Path resendPath = Paths.get(filePathString);
                // Earlier queued data of every kind is flushed before this sale is numbered, but
                // only when connected and in ONLINE mode; otherwise the queue stays as is.
                if(!VsdcUtil.isEmpty(resendPath)) {
                    if(checkConn.isConnected() && "ONLINE".equalsIgnoreCase(propertiesConfig.getExecMode())){
                        resendMng.loadReSendFile("trnsSales", tinBhfPath);
                        resendMng.loadReSendStockFile("stockMaster",tinBhfPath);
                        resendMng.loadReSendStockIOFile("stockIO",tinBhfPath);
                        resendMng.loadReSendItemFile("saveItem",tinBhfPath);
                        resendMng.loadReSendImportsFile("trnsImports",tinBhfPath);
                        resendMng.loadReSendPurchaseFile("trnsPurchase",tinBhfPath);
                    }

                }

                // In OFFLINE mode an invoice number already recorded for this branch is refused
                // with code 924, and no counter is read or advanced.
                if("OFFLINE".equalsIgnoreCase(propertiesConfig.getExecMode())) {
                    Boolean invoiceExists = resendMng.loadInvoiceNumber("trnsSales", tinBhfPath, String.valueOf(req.getInvcNo()));
                    if (invoiceExists) {
                        res = new TrnsSalesSaveWrRes();
                        res.setResultDt(req.getStockRlsDt());
                        res.setResultCd("924");
                        res.setResultMsg("INVOICE NUMBER IS ALREADY PROCESSED");
                        res.setData(null);
                        return res;
                    }
                }

                // When the resend store reports unsent data, an empty resend folder yields the
                // unsent-business error. Otherwise only sales are retried, and a retry failure is
                // logged without stopping this sale.
                if(!resendMng.isSend("trnsSales", tinBhfPath)){
                    if( VsdcUtil.isEmpty(resendPath)){
                        res = new TrnsSalesSaveWrRes();
                        res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_UNSENT_ERROR);
                        res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_UNSENT_ERROR_MSG);
                        return res;
                    }else {
                        if(checkConn.isConnected() && "ONLINE".equalsIgnoreCase(propertiesConfig.getExecMode())) {
                            try {
                                resendMng.loadReSendFile("trnsSales", tinBhfPath);
                            } catch(Exception ex){
                                log.error("Error ",ex);
                            }
                        }
                    }
                }

                dvcSrlNo = DeviceManager.getDevSerNo(tinBhfPath);
                // A stored invoice number that differs from the request is only logged; processing
                // continues with the request's number.
                Long storedInvcNo = SequenceManager.getInvNo(req.getTin(),req.getBhfId(),dvcSrlNo,tinBhfPath);
                log.info("stored inv no {}",storedInvcNo);
                if(storedInvcNo!= null && storedInvcNo!= req.getInvcNo()){
                    log.info(ApiConst.INVOICE_NUMBER_MISMATCH_MSG.replace("{0}", String.valueOf(storedInvcNo)));
                }

                // Sales type and receipt type choose which per-kind counter is read. N, T and C
                // accept receipt types S or R, while P accepts only S. Any other sales type is
                // refused.
                if ("N".equals(req.getSalesTyCd())) {

                    if ("S".equals(req.getRcptTyCd()) || "R".equals(req.getRcptTyCd())) {
                        invRcptKind = "serlInvNsr";
                        rcptTpNo = SequenceManager.getRcptTypNo(req.getTin(), req.getBhfId(), dvcSrlNo, invRcptKind, tinBhfPath);
                    } else {
                        res = new TrnsSalesSaveWrRes();
                        res.setResultCd(ApiConst.SALES_RECEIPT_TYPES_MISMATCH_ERROR);
                        res.setResultMsg(ApiConst.SALES_RECEIPT_TYPES_MISMATCH_MSG);
                        return res;
                    }

                } else if ("T".equals(req.getSalesTyCd())) {

                    // T with a receipt type other than S or R falls through with no counter, so
                    // the null check below returns the sequence error instead of the mismatch
                    // error.
                    if ("S".equals(req.getRcptTyCd()) || "R".equals(req.getRcptTyCd())) {
                        invRcptKind = "serlInvTsr";
                        rcptTpNo = SequenceManager.getRcptTypNo(req.getTin(), req.getBhfId(), dvcSrlNo, invRcptKind, tinBhfPath);

                    }
                } else if ("P".equals(req.getSalesTyCd())) {
                    if ("S".equals(req.getRcptTyCd())) {
                        invRcptKind = "serlInvPs";
                        rcptTpNo = SequenceManager.getRcptTypNo(req.getTin() , req.getBhfId(), dvcSrlNo, invRcptKind, tinBhfPath);
                    } else {
                        res = new TrnsSalesSaveWrRes();
                        res.setResultCd(ApiConst.SALES_RECEIPT_TYPES_MISMATCH_ERROR);
                        res.setResultMsg(ApiConst.SALES_RECEIPT_TYPES_MISMATCH_MSG);
                        return res;
                    }

                } else if("C".equals(req.getSalesTyCd())){
                    if("S".equals(req.getRcptTyCd()) || "R".equals(req.getRcptTyCd())){
                        invRcptKind = "serlInvCsr";
                        rcptTpNo = SequenceManager.getRcptTypNo(req.getTin(),req.getBhfId(),dvcSrlNo,invRcptKind,tinBhfPath);
                    } else {
                        res = new TrnsSalesSaveWrRes();
                        res.setResultCd(ApiConst.SALES_RECEIPT_TYPES_MISMATCH_ERROR);
                        res.setResultMsg(ApiConst.SALES_RECEIPT_TYPES_MISMATCH_MSG);
                        return res;
                    }
                } else {
                    res = new TrnsSalesSaveWrRes();
                    res.setResultCd(ApiConst.SALES_RECEIPT_TYPES_MISMATCH_ERROR);
                    res.setResultMsg(ApiConst.SALES_RECEIPT_TYPES_MISMATCH_MSG);
                    return res;
                }

                // A missing per-kind counter stops the sale before anything is written or sent.
                if(rcptTpNo == null || "".equals(String.valueOf(rcptTpNo))){
                    res = new TrnsSalesSaveWrRes();
                    res.setResultCd(ApiConst.SEQUENCE_NUMBER_ALTERED_DELETED_ERROR);
                    res.setResultMsg(ApiConst.SEQUENCE_NUMBER_ALTERED_DELETED_MSG);
                    return res;
                }

                // The per-kind counter becomes the current receipt number, and the total counter
                // below becomes the total receipt number.
                req.getReceipt().setCurRcptNo(rcptTpNo);

                rcptNo = SequenceManager.getRcptNo(req.getTin(),req.getBhfId(),dvcSrlNo,tinBhfPath);

                if(rcptNo == null || "".equals(String.valueOf(rcptNo))){
                    res = new TrnsSalesSaveWrRes();
                    res.setResultCd(ApiConst.SEQUENCE_NUMBER_ALTERED_DELETED_ERROR);
                    res.setResultMsg(ApiConst.SEQUENCE_NUMBER_ALTERED_DELETED_MSG);
                    return res;
                }

                req.getReceipt().setTotRcptNo(rcptNo);

                // The publish date is taken from the local clock at signing time, not from any
                // date in the request.
                vsdcRcptPbctDate = VsdcUtil.DateStringFormater(System.currentTimeMillis());
                req.getReceipt().setRcptPbctDt(vsdcRcptPbctDate);
                req.getReceipt().setRptNo(SequenceManager.getRptNo(tinBhfPath));

                // P and T receipts carry empty internal data and signature; only N and C receipts
                // are signed.
                if("P".equals(req.getSalesTyCd()) || "T".equals(req.getSalesTyCd()))
                {
                    req.getReceipt().setIntrlData("");
                    req.getReceipt().setRcptSign("");

                } else {
                    //intrlData, Sign 생성.
                    String intrlData = InternalManager.getInternalData(req.getSalesTyCd(),req.getRcptTyCd(),req.getTaxAmtB().doubleValue(),req.getReceipt().getRptNo(),req.getInvcNo(),tinBhfPath);
                    req.getReceipt().setIntrlData(intrlData);

                    // The signature covers the publish date set just above, so that date must be
                    // assigned before this call.
                    String signData = InternalManager.getSignature(req.getReceipt().getRcptPbctDt(),
                            req.getTin(),req.getCustTin(),
                            req.getInvcNo(),req.getTaxblAmtB().doubleValue(),req.getTaxAmtB().doubleValue(),req.getTaxblAmtA().doubleValue(),req.getTaxAmtA().doubleValue(),req.getSalesTyCd(),req.getRcptTyCd(),req.getInvcNo(),req.getInvcNo(),tinBhfPath);
                    req.getReceipt().setRcptSign(signData);
                }
            }


            // Key under which a failed first send is queued: tin, branch and invoice number joined
            // by underscores.
            String reSendId = req.getTin()+"_"+req.getBhfId()+"_"+req.getInvcNo();

            // On a first send, ONLINE mode calls the service and OFFLINE mode never does. Both
            // paths build the same communication-error response holding the locally generated
            // receipt data.
            if(!reSend){
                if("ONLINE".equalsIgnoreCase(propertiesConfig.getExecMode())){
                    try{
                        resStr = apiClient.getClient(clientArg, req);
                        res = VsdcUtil.jsonToObject(resStr, TrnsSalesSaveWrRes.class);
                    }catch(Exception e){
                        res = new TrnsSalesSaveWrRes();
                        res.setResultDt(req.getStockRlsDt());
                        res.setResultCd(ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR);
                        TrnsSalesSaveWrRes.TrnsSalesSaveWrResData data = new TrnsSalesSaveWrRes.TrnsSalesSaveWrResData();
                        data.setIntrlData(req.getReceipt().getIntrlData());
                        data.setRcptSign(req.getReceipt().getRcptSign());
                        data.setRcptNo(req.getReceipt().getRptNo());
                        data.setTotRcptNo(req.getReceipt().getTotRcptNo());
                        data.setVsdcRcptPbctDate(req.getReceipt().getRcptPbctDt());
                        res.setData(data);
                    }

                } else {

                    res = new TrnsSalesSaveWrRes();
                    res.setResultDt(req.getStockRlsDt());
                    res.setResultCd(ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR);
                    TrnsSalesSaveWrRes.TrnsSalesSaveWrResData data = new TrnsSalesSaveWrRes.TrnsSalesSaveWrResData();
                    data.setIntrlData(req.getReceipt().getIntrlData());
                    data.setRcptSign(req.getReceipt().getRcptSign());
                    data.setRcptNo(req.getReceipt().getRptNo());
                    data.setTotRcptNo(req.getReceipt().getTotRcptNo());
                    data.setVsdcRcptPbctDate(req.getReceipt().getRcptPbctDt());
                    res.setData(data);
                }
            } else{
                // A resend always calls the service whatever the mode, and a failure again becomes
                // a communication-error response.
                try{
                    resStr = apiClient.getClient(clientArg, req);
                    res = VsdcUtil.jsonToObject(resStr, TrnsSalesSaveWrRes.class);
                }catch(Exception e){
                    res = new TrnsSalesSaveWrRes();
                    res.setResultDt(req.getStockRlsDt());
                    res.setResultCd(ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR);
                    TrnsSalesSaveWrRes.TrnsSalesSaveWrResData data = new TrnsSalesSaveWrRes.TrnsSalesSaveWrResData();
                    data.setIntrlData(req.getReceipt().getIntrlData());
                    data.setRcptSign(req.getReceipt().getRcptSign());
                    data.setRcptNo(req.getReceipt().getRptNo());
                    data.setTotRcptNo(req.getReceipt().getTotRcptNo());
                    data.setVsdcRcptPbctDate(req.getReceipt().getRcptPbctDt());
                    res.setData(data);
                }

            }

            // Counters are persisted only on a first send, and only when the outcome is success, a
            // status error or a communication error. Any other result code leaves the numbers
            // unconsumed, so the next sale reuses them.
            if(!reSend &&(ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) || ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())||ApiConst.RESULT_DEFAULT_SUCCESS.equals(res.getResultCd()))){
                SequenceManager.setRcptNo(rcptNo,tinBhfPath);
                SequenceManager.setInvcNo(req.getInvcNo(),tinBhfPath);
                if ("serlInvNsr".equals(invRcptKind)) {//N
                    SequenceManager.setInvcNoNsr(rcptTpNo,tinBhfPath);
                } else if ("serlInvTsr".equals(invRcptKind)) {//T
                    SequenceManager.setInvcNoTsr(rcptTpNo,tinBhfPath);
                } else if ("serlInvPs".equals(invRcptKind)) {//P
                    SequenceManager.setInvcNoPs(rcptTpNo,tinBhfPath);
                } else if ("serlInvCsr".equals(invRcptKind)) {//C
                    SequenceManager.setInvcNoCsr(rcptTpNo,tinBhfPath);
                }

            }

            // The response data is rebuilt here, replacing whatever the service or the fallback
            // set, so callers always get the device ids and this request's receipt numbers and
            // date.
            TrnsSalesSaveWrRes.TrnsSalesSaveWrResData resData = new TrnsSalesSaveWrRes.TrnsSalesSaveWrResData();
            resData.setSdcId(DeviceManager.getSdcID(tinBhfPath));
            resData.setMrcNo(DeviceManager.getMrcNo(tinBhfPath));
            resData.setRcptNo(req.getReceipt().getCurRcptNo());
            resData.setTotRcptNo(req.getReceipt().getTotRcptNo());
            resData.setVsdcRcptPbctDate(req.getReceipt().getRcptPbctDt());

            // Internal data and signature are returned for the same three outcomes that consume
            // counters; other result codes return empty strings.
            if(ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) || ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())||ApiConst.RESULT_DEFAULT_SUCCESS.equals(res.getResultCd())){
                resData.setIntrlData(req.getReceipt().getIntrlData());
                resData.setRcptSign(req.getReceipt().getRcptSign());
            } else {
                resData.setIntrlData("");
                resData.setRcptSign("");
            }
            res.setData(resData);

            // Only a true service success reaches the Z-report. An unsent invoice is still marked
            // with a communication or status error here, because its code is rewritten to success
            // only further down.
            if(ApiConst.RESULT_DEFAULT_SUCCESS.equals(res.getResultCd())){
                ZreportDaily.ZreportDailyReceipt receipt = new ZreportDaily.ZreportDailyReceipt();
                receipt.setInvcNo(req.getInvcNo());
                receipt.setRcptNo(req.getReceipt().getCurRcptNo());
                receipt.setSalesTyCd(req.getSalesTyCd());
                receipt.setRcptTyCd(req.getRcptTyCd());
                receipt.setTotTaxblAmt(req.getTotTaxblAmt());
                receipt.setTotTaxAmt(req.getTotTaxAmt());

                // The report day is the first eight characters of the result date. A result date
                // that is null or shorter than eight characters throws, and the caller gets the
                // generic error response.
                dataZrptMgr.saveZReportDailyFile(req.getTin(),req.getBhfId(),res.getResultDt().substring(0,8),receipt,tinBhfPath);
            }

            // A failed first send is serialized, with its generated numbers and signature, into
            // the resend store under the key built above, then reported to the caller as success.
            // A failed resend is not queued again and keeps its error code.
            if(!reSend &&(ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) ||ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd()))){
                String reqJson = VsdcUtil.objectToJson(req);
                resendMng.saveReSendFile("trnsSales", reSendId, reqJson,tinBhfPath);
                if(res.getResultCd() != ApiConst.RESULT_DEFAULT_SUCCESS) {
                    res.setResultCd(ApiConst.RESULT_DEFAULT_SUCCESS);
                    res.setResultMsg("INVOICE IS SIGNED BUT NOT TRANSMITTED");
                }
            }
        } catch (Exception e) {
            log.error("Error ",e);
            res = new TrnsSalesSaveWrRes();
            res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
            res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
        }

        return res;
    }

    /**
     * Accepts a name only if it has no root, exactly one path element, and is neither "." nor
     * ".."; for example "A123_00" is accepted and "a/b" is not.
     */
    private static boolean isSinglePathName(String name) {
        Path p = Paths.get(name);
        return p.getRoot() == null && p.getNameCount() == 1
                && !"..".equals(p.toString()) && !".".equals(p.toString());
    }

    /**
     * Forwards the invoice-details query unchanged. On any failure it logs the error and returns
     * an empty response object instead of null.
     */
    @PostMapping("/selectInvoiceDetails")
    public InvoiceDetailsRes selectInvoiceDetails(@RequestBody InvoiceDetailsReq req) {

        InvoiceDetailsRes invoiceDetailsRes = new InvoiceDetailsRes();
        try {
            ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_TRNS_SALES_SAVE, "selectInvoiceDetails", InvoiceDetailsReq.class);
            String resStr = apiClient.getClient(clientArg, req);
            invoiceDetailsRes = VsdcUtil.jsonToObject(resStr, InvoiceDetailsRes.class);
        } catch (Exception e) {
            log.error("Error ",e);
        }
        return invoiceDetailsRes;
    }

    /**
     * Forwards the sales-list query and parses the reply. On any failure it logs the error and
     * returns an empty `InvoicesRes` rather than an error code.
     */
    @PostMapping("/selectTrnsSalesList")
    public InvoicesRes selectTrnsSalesList(@RequestBody TrnsPurchaseSalesReq req) {

        InvoicesRes invoicesRes = new InvoicesRes();
        try {
            ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_TRNS_SALES_SAVE, "selectTrnsSalesList", ItemReqBody.class);
            String resStr = apiClient.getClient(clientArg, req);
            invoicesRes = VsdcUtil.jsonToObject(resStr, InvoicesRes.class);
        } catch (Exception e) {
            log.error("Error ",e);
        }
        return invoicesRes;
    }

}
