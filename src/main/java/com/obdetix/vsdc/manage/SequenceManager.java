package com.obdetix.vsdc.manage;

import com.obdetix.skmm.config.security.AesCoder;
import com.obdetix.skmm.config.util.SkmmUtil;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.util.SequenceUpdater;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.excute.InitializeVsdcExcute;
import com.obdetix.vsdc.execute.model.InitInfoReq;
import com.obdetix.vsdc.execute.offline.CheckApiConnection;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <code>SequenceManager</code> : 영수증번호, 송장번호 저장하는 Class
 */
@Component
public class SequenceManager {

    /**
     * Spring injects these instance fields, and the static getters reach them through instance.
     */
    @Autowired
    DataResendManager resendMng;
    @Autowired
    InitializeVsdcExcute initVsdc;
    private static SequenceUpdater sequenceUpdater;
    private static AesCoder aesCoder;
    private static SequenceManager instance;

    /**
     * Stores the coder, updater and connection check in static fields because every static method
     * reads them. Those methods can only work after Spring has built this bean through this
     * constructor.
     */
    @Autowired
    public SequenceManager(AesCoder aesCoder, SequenceUpdater sequenceUpdater, CheckApiConnection checkConn) {
        this.aesCoder = aesCoder;
        this.sequenceUpdater = sequenceUpdater;
        this.checkConn = checkConn;
        instance = this;
    }

    private static CheckApiConnection checkConn;

    /**
     * The getters read checkConn only when decryption fails and sequence reprocessing returns
     * false.
     */
    public SequenceManager(CheckApiConnection checkConn) {
        this.checkConn = checkConn;
    }

    /**
     * 영수증번호 파일에 저장
     * 
     * @param Long rcptNo
     * @return void
     */
    public synchronized static void setRcptNo(Long rcptNo, String tinBhfPath) throws Exception {
        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        String plainReceipt = String.valueOf(rcptNo.longValue());
        String encryRcpt = aesCoder.encrypt(plainReceipt);
        // Files.write with no options creates or truncates the file, so it holds only the latest
        // number. For example, 41 is stored as the encrypted text of "41", and getRcptNo then
        // returns 42.
        Files.write(Paths.get(filePath + File.separator + "rcptNo"), encryRcpt.getBytes());
    }

    /**
     * 송장번호 파일에 저장
     * 
     * @param Long invcNo
     * @return void
     */
    public synchronized static void setInvcNo(Long invcNo, String tinBhfPath) throws Exception {
        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        String plainReceipt = String.valueOf(invcNo.longValue());
        String encryRcpt = aesCoder.encrypt(plainReceipt);
        Files.write(Paths.get(filePath + File.separator + "invcNo"), encryRcpt.getBytes());
    }

    /**
     * Same encrypted format as setInvcNo, but each kind has its own file. These file names are the
     * values getRcptTypNo accepts as invRcptKind.
     */
    public synchronized static void setInvcNoNsr(Long invcNo, String tinBhfPath) throws Exception {
        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        String plainReceipt = String.valueOf(invcNo.longValue());
        String encryRcpt = aesCoder.encrypt(plainReceipt);
        Files.write(Paths.get(filePath + File.separator + "serlInvNsr"), encryRcpt.getBytes());
    }

    public synchronized static void setInvcNoTsr(Long invcNo, String tinBhfPath) throws Exception {
        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        String plainReceipt = String.valueOf(invcNo.longValue());
        String encryRcpt = aesCoder.encrypt(plainReceipt);
        Files.write(Paths.get(filePath + File.separator + "serlInvTsr"), encryRcpt.getBytes());
    }

    public synchronized static void setInvcNoPs(Long invcNo, String tinBhfPath) throws Exception {
        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        String plainReceipt = String.valueOf(invcNo.longValue());
        String encryRcpt = aesCoder.encrypt(plainReceipt);
        Files.write(Paths.get(filePath + File.separator + "serlInvPs"), encryRcpt.getBytes());
    }

    public synchronized static void setInvcNoCsr(Long invcNo, String tinBhfPath) throws Exception {
        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        String plainReceipt = String.valueOf(invcNo.longValue());
        String encryRcpt = aesCoder.encrypt(plainReceipt);
        Files.write(Paths.get(filePath + File.separator + "serlInvCsr"), encryRcpt.getBytes());
    }

    /**
     * 영수증번호 파일에서 조회
     * 
     * @param tin          : 사업자번호
     * @param bhf          : 지점번호
     * @param dvcSrlNo     : 개인식별번호
     * @param tinBhfPath   : 시퀀스 파일 경로
     * @return Long
     */
    public static synchronized Long getRcptNo(String tin, String bhf, String dvcSrlNo, String tinBhfPath)
            throws Exception {
        DataResendManager resendMng = instance.resendMng;
        InitializeVsdcExcute initVsdc = instance.initVsdc;
        InitInfoReq req = null;
        Long rcptNo = null;
        String decryRcpt = null;

        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        // A missing file throws here, before the decryption fallback, so that exception reaches
        // the caller.
        String rcptNoTemp = new String(Files.readAllBytes(Paths.get(filePath + File.separator + "rcptNo")));
        try {
            decryRcpt = aesCoder.decrypt(rcptNoTemp);
        } catch (Exception e) {
            // 복호화 실패 시 시퀀스 재처리
            if (sequenceUpdater.processSequences(tinBhfPath)) {
                // decryRcpt stays null on this path, so the already incremented result of the
                // retry is returned without a second increment. Each retry that still fails to
                // decrypt calls processSequences again.
                rcptNo = getRcptNo(tin, bhf, dvcSrlNo, tinBhfPath);
            } else {
                req = new InitInfoReq();
                req.setTin(tin);
                req.setBhfId(bhf);
                req.setDvcSrlNo(dvcSrlNo);

                // KRA API 서버에 재송신
                if (checkConn.isConnected()) {
                    try {
                        resendMng.loadReSendFile("trnsSales", tinBhfPath);
                        initVsdc.selectTotReceiptNo(req);
                        rcptNo = getRcptNo(tin, bhf, dvcSrlNo, tinBhfPath);
                        return rcptNo;

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // The file holds the last used number and the caller gets the next one. A stored "41"
        // gives 42. Empty text gives null, and non-numeric text throws NumberFormatException.
        if (decryRcpt != null && !"".equals(decryRcpt)) {
            rcptNo = Long.valueOf(decryRcpt);
            rcptNo++;
        }
        return rcptNo;
    }

    /**
     * 영수증 타입별 번호를 파일에서 조회한다.
     * 
     * @param tin              : 사업자번호
     * @param bhf              : 지점번호
     * @param dvcSrlNo         : 개인식별번호
     * @param invRcptKind      : 영수증 타입 종류(파일명)
     * @param tinBhfPath       : 시퀀스 파일 경로
     * @return Long
     */
    public static synchronized Long getRcptTypNo(String tin, String bhf, String dvcSrlNo, String invRcptKind,
            String tinBhfPath) throws Exception {
        DataResendManager resendMng = instance.resendMng;
        InitializeVsdcExcute initVsdc = instance.initVsdc;
        InitInfoReq req = null;
        Long rcptTpNo = null;
        String decryRcpt = null;

        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        // invRcptKind is used as the file name, as written by setInvcNoNsr, setInvcNoTsr,
        // setInvcNoPs and setInvcNoCsr.
        String rcptNoTemp = new String(Files.readAllBytes(Paths.get(filePath + File.separator + invRcptKind)));
        try {
            decryRcpt = aesCoder.decrypt(rcptNoTemp);
        } catch (Exception e) {
            // 복호화 실패 시 시퀀스 재처리
            if (sequenceUpdater.processSequences(tinBhfPath)) {
                // After successful reprocessing, the number comes from the rcptNo file, not from
                // the invRcptKind file.
                rcptTpNo = getRcptNo(tin, bhf, dvcSrlNo, tinBhfPath);
            } else {
                req = new InitInfoReq();
                req.setTin(tin);
                req.setBhfId(bhf);
                req.setDvcSrlNo(dvcSrlNo);

                // KRA API 서버에 재송신
                if (checkConn.isConnected()) {
                    try {
                        resendMng.loadReSendFile("trnsSales", tinBhfPath);
                        initVsdc.selectTotReceiptNo(req);
                        rcptTpNo = getRcptTypNo(tin, bhf, dvcSrlNo, invRcptKind, tinBhfPath);
                        return rcptTpNo;

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        if (decryRcpt != null && !"".equals(decryRcpt)) {
            rcptTpNo = Long.valueOf(decryRcpt);
            rcptTpNo++;
        }
        // Reached with null when the file decrypts to empty text or recovery fails. It is skipped
        // when the reprocessing above already set a value.
        if (null == rcptTpNo) {
            // 번호가 없으면 시퀀스 재처리 후 영수증번호 사용
            if (sequenceUpdater.processSequences(tinBhfPath)) {
                rcptTpNo = getRcptNo(tin, bhf, dvcSrlNo, tinBhfPath);
            }
        }
        return rcptTpNo;
    }

    /**
     * 송장번호 파일에서 조회
     * 
     * @param tin          : 사업자번호
     * @param bhf          : 지점번호
     * @param dvcSrlNo     : 개인식별번호
     * @param tinBhfPath   : 시퀀스 파일 경로
     * @return Long
     */
    public static synchronized Long getInvNo(String tin, String bhf, String dvcSrlNo, String tinBhfPath)
            throws Exception {
        DataResendManager resendMng = instance.resendMng;
        InitializeVsdcExcute initVsdc = instance.initVsdc;
        InitInfoReq req = null;
        Long invNo = null;
        String decryRcpt = null;

        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        String rcptNoTemp = new String(Files.readAllBytes(Paths.get(filePath + File.separator + "invcNo")));
        try {
            decryRcpt = aesCoder.decrypt(rcptNoTemp);
        } catch (Exception e) {
            // 복호화 실패 시 시퀀스 재처리
            if (sequenceUpdater.processSequences(tinBhfPath)) {
                invNo = getInvNo(tin, bhf, dvcSrlNo, tinBhfPath);
            } else {
                req = new InitInfoReq();
                req.setTin(tin);
                req.setBhfId(bhf);
                req.setDvcSrlNo(dvcSrlNo);

                // KRA API 서버에 재송신
                if (checkConn.isConnected()) {
                    try {
                        resendMng.loadReSendFile("trnsSales", tinBhfPath);
                        initVsdc.selectTotReceiptNo(req);
                        // Offline recovery is the same as for receipts: resend trnsSales and call
                        // selectTotReceiptNo before reading invcNo again.
                        invNo = getInvNo(tin, bhf, dvcSrlNo, tinBhfPath);
                        return invNo;

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        if (decryRcpt != null && !"".equals(decryRcpt)) {
            invNo = Long.valueOf(decryRcpt);
            invNo++;
        }
        return invNo;
    }

    /**
     * 지점 오픈일자를 파일에 저장한다.
     * 
     * @param bhfOpenDt : 지점오픈일자
     * @return void
     */
    public static synchronized void setBhfOpenDt(String bhfOpenDt, String tinBhfPath) throws Exception {
        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        // Stored encrypted. getRptNo passes the decrypted text to calDateBetweenAandB together
        // with today's yyyyMMdd date.
        String encryBhfDt = aesCoder.encrypt(bhfOpenDt);
        Files.write(Paths.get(filePath + File.separator + "bhfOpenDt"), encryBhfDt.getBytes());
    }

    /**
     * 일일레포트번호를 지점오픈일자 파일로부터 구한다(경과일수 + 1)
     * 
     * @return Long
     */
    public static synchronized Long getRptNo(String tinBhfPath) throws Exception {
        Long rptNo = null;
        String bhfOpenDt = null;

        String filePath = SkmmUtil.getEbmSquencePath(tinBhfPath);
        String encryBhfDt = new String(Files.readAllBytes(Paths.get(filePath + File.separator + "bhfOpenDt")));
        try {
            bhfOpenDt = aesCoder.decrypt(encryBhfDt);
        } catch (Exception e) {
            // The failure is logged and passed on to the caller with the 836 message.
            e.printStackTrace();
            throw new IllegalStateException(ApiConst.SEQUENCE_NUMBER_ALTERED_DELETED_MSG, e);
        }
        if (bhfOpenDt != null && !"".equals(bhfOpenDt)) {
            // 오픈일을 가져와서 현재일과 차이를 구한 후 +1을 한다.
            String curDt = VsdcUtil.getDate("yyyyMMdd");
            // If the difference is 9 days, the report number is 10. On the opening day, a
            // difference of 0 gives report number 1.
            rptNo = Long.valueOf(VsdcUtil.calDateBetweenAandB(curDt, bhfOpenDt));
            rptNo++;
        }

        return rptNo;
    }
}
