package com.obdetix.skmm.manager;

import com.obdetix.skmm.config.security.AesCoder;
import com.obdetix.vsdc.models.signing.ReceiptSignature;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Internal data and signature of a receipt, made with the keys the device received at
 * initialisation.
 */
public class InternalManager {

	/**
	 * The receipt's type codes, tax amount B, report number and invoice number, encrypted under the
	 * device's intrlKey.
	 */
	public static String getInternalData(String salesTyCd, String rcptTyCd, double taxAmtB, Long rptNo, Long invcNo,
			String tinBhfPath) throws Exception {
		String data = String.join("|", salesTyCd, rcptTyCd, String.format(Locale.ROOT, "%.2f", taxAmtB), String.valueOf(rptNo),
				String.valueOf(invcNo));
		return AesCoder.encrypt(data, DeviceManager.getKey(tinBhfPath).getIntrlKey());
	}

	/**
	 * An HMAC-SHA256 under the device's signKey of the receipt's values, with the MRC number and SDC
	 * id of the device.
	 */
	public static String getSignature(String rcptPbctDt, String tin, String custTin, Long invcNo, double taxblAmtB,
			double taxAmtB, double taxblAmtA, double taxAmtA, String salesTyCd, String rcptTyCd, Long curRcptNo,
			Long totRcptNo, String tinBhfPath) throws Exception {
		ReceiptSignature sign = new ReceiptSignature();
		sign.setRcptDt(rcptPbctDt);
		sign.setTin(tin);
		sign.setCustTin(custTin);
		sign.setGblMrcSysCod(DeviceManager.getMrcNo(tinBhfPath));
		sign.setGblSdcSysNum(DeviceManager.getSdcID(tinBhfPath));
		sign.setInvID(invcNo);
		sign.setDblSpcpcB(taxblAmtB);
		sign.setDblVatB(taxAmtB);
		sign.setDblSpcpcA(taxblAmtA);
		sign.setDblVatA(taxAmtA);
		sign.setTranRcptTyCD(salesTyCd + rcptTyCd);
		sign.setCurReceiptID(curRcptNo);
		sign.setTotReceiptID(totRcptNo);

		String data = String.join("|", sign.getRcptDt(), sign.getTin(), String.valueOf(sign.getCustTin()),
				sign.getGblMrcSysCod(), sign.getGblSdcSysNum(), String.valueOf(sign.getInvID()),
				String.format(Locale.ROOT, "%.2f|%.2f|%.2f|%.2f", sign.getDblSpcpcB(), sign.getDblVatB(), sign.getDblSpcpcA(),
						sign.getDblVatA()),
				sign.getTranRcptTyCD(), String.valueOf(sign.getCurReceiptID()), String.valueOf(sign.getTotReceiptID()));
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(DeviceManager.getKey(tinBhfPath).getSignKey().getBytes(StandardCharsets.UTF_8),
				"HmacSHA256"));
		return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
	}
}
