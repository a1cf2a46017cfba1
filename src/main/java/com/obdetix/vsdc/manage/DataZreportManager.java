/*
 * Stores each day's receipts and builds daily Z reports, all as AES-encrypted JSON files under a
 * per-`tinBhfPath` folder tree split into `daily/<year>/<month>` and `report/<year>/<month>`.
 * `saveZReportDailyFile` adds or replaces one receipt in the day's daily file. `createZReport`
 * reads that file, counts and sums the receipts into a `ReportZSaveReq`, and writes it as the
 * day's report file. `updateZReport` renames the report to the `_OK` name, which `isSendZReport`
 * looks for. Together they expect receipts to be saved first, then the report created, then marked
 * once it has been sent.
 */
package com.obdetix.vsdc.manage;

import com.obdetix.skmm.config.security.AesCoder;
import com.obdetix.skmm.manager.DeviceManager;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.execute.model.ReportZSaveReq;
import com.obdetix.vsdc.manager.model.ZreportDaily;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DataZreportManager {

	/**
	 * Set by the Spring constructor and shared by every instance, because all the methods here are
	 * static.
	 */
	private static AesCoder aesCoder;

	@Autowired
	public DataZreportManager(AesCoder aesCoder) {
		DataZreportManager.aesCoder = aesCoder;
	}

	/**
	 * Resolves `AppData/EbmData/<tinBhfPath>/Data/zreport` and appends the given segments through
	 * `VsdcUtil.createFilePath`. Callers pass a kind (`daily` or `report`), the year and the month
	 * taken from `rptDe`.
	 */
	private static String getDataZReportPath(String tinBhfPath, String[] folderPath) throws Exception {

		return VsdcUtil.createFilePath(
				"AppData/EbmData" + File.separator + tinBhfPath + File.separator + "Data/zreport", folderPath);
	}

	/**
	 * 일간 Z Report용 영수증 정보를 일자별 파일에 저장 (이미 전송된 일자는 제외)
	 */
	public static void saveZReportDailyFile(String tin, String bhfId, String rptDe,
			ZreportDaily.ZreportDailyReceipt receipt, String tinBhfPath) {
		try {
			// Once an earlier day's report is marked `_OK`, new receipts for that day are dropped,
			// so the sent report never disagrees with the stored data.
			if (!isSendZReport(rptDe, tinBhfPath)) {

				String dailyJson = null;
				ZreportDaily daily = null;
				// `rptDe` is read as `yyyyMMdd`. A value shorter than six characters makes
				// `substring` throw, and the catch below silently swallows it.
				String[] folderPaths = new String[] { "daily", rptDe.substring(0, 4), rptDe.substring(4, 6) };

				String dailyPath = getDataZReportPath(tinBhfPath, folderPaths);
				String dailyFilePath = dailyPath + File.separator + rptDe + ".json";
				File dailyFile = new File(dailyFilePath);

				// The first receipt of a day starts a new summary carrying only the taxpayer and
				// branch ids. Later receipts decrypt and parse the existing file, so the file must
				// have been written by this class.
				if (!dailyFile.exists()) {
					daily = new ZreportDaily();
					daily.setTin(tin);
					daily.setBhfId(bhfId);

				} else {
					dailyJson = new String(Files.readAllBytes(Paths.get(dailyFilePath)), StandardCharsets.UTF_8);
					daily = VsdcUtil.jsonToObject(AesCoder.decrypt(dailyJson), ZreportDaily.class);
				}

				ZreportDaily.ZreportDailyReceipt zdr = null;
				List<ZreportDaily.ZreportDailyReceipt> receiptList = null;
				boolean dupRcpt = false;

				// A missing or empty list starts a new one holding just this receipt.
				if (daily.getReceiptList() == null || daily.getReceiptList().size() <= 0) {
					receiptList = new ArrayList<>();
					receiptList.add(receipt);
					daily.setReceiptList(receiptList);

				} else {
					receiptList = daily.getReceiptList();
					// Receipts are keyed by invoice number. A stored entry with the same number is
					// overwritten in place, so saving a receipt again updates it instead of adding
					// a second copy.
					for (int i = 0; i < receiptList.size(); i++) {
						zdr = receiptList.get(i);
						if (zdr.getInvcNo().equals(receipt.getInvcNo())) {
							dupRcpt = true;
							receiptList.set(i, receipt);
						}
					}
					if (!dupRcpt) {
						receiptList.add(receipt);
					}
				}
				daily.setReceiptList(receiptList);

				dailyJson = VsdcUtil.objectToJson(daily);

				// `FileOutputStream` truncates, so the whole encrypted summary is rewritten on
				// every save.
				Writer wr = new BufferedWriter(
						new OutputStreamWriter(new FileOutputStream(dailyFilePath), StandardCharsets.UTF_8));
				wr.write(AesCoder.encrypt(dailyJson));
				wr.close();
			}

		} catch (Exception e) {
			// 파일 저장 에러는 예외 처리하지 않음..
		}

	}

	/**
	 * 일간 Z Report 추출
	 */
	public static ReportZSaveReq createZReport(String rptDe, String tinBhfPath) throws Exception {
		ReportZSaveReq reportReq = null;
		ZreportDaily daily = null;
		String dailyJson = null;

		// Uses the same `daily/<year>/<month>/<rptDe>.json` location that `saveZReportDailyFile`
		// writes to.
		String[] folderPaths = new String[] { "daily", rptDe.substring(0, 4), rptDe.substring(4, 6) };
		String dailyPath = getDataZReportPath(tinBhfPath, folderPaths);
		String dailyFilePath = dailyPath + File.separator + rptDe + ".json";
		File dailyFile = new File(dailyFilePath);

		// Returns null both when there is no daily file and when it holds no receipts. Callers
		// must treat null as "no report for this day".
		if (!dailyFile.exists()) {
			return null;
		} else {
			dailyJson = new String(Files.readAllBytes(Paths.get(dailyFilePath)), StandardCharsets.UTF_8);
			daily = VsdcUtil.jsonToObject(AesCoder.decrypt(dailyJson), ZreportDaily.class);

			// 일일거래가 없으면 Z Report를 생성하지 않음
			if (daily.getReceiptList() == null || daily.getReceiptList().size() == 0) {
				return null;
			}

			BigDecimal taxblAmt = BigDecimal.ZERO, taxAmt = BigDecimal.ZERO;
			reportReq = new ReportZSaveReq();
			reportReq.setTin(daily.getTin());
			reportReq.setBhfId(daily.getBhfId());
			reportReq.setRptDe(rptDe);
			// The device's SDC id also fills the registrant id and name fields.
			reportReq.setSdcId(DeviceManager.getSdcID(tinBhfPath));
			// The report number comes from `SequenceManager` for the same `tinBhfPath`.
			reportReq.setRptNo(SequenceManager.getRptNo(tinBhfPath));
			reportReq.setRegrId(DeviceManager.getSdcID(tinBhfPath));
			reportReq.setRegrNm(DeviceManager.getSdcID(tinBhfPath));

			for (ZreportDaily.ZreportDailyReceipt zdr : daily.getReceiptList()) {

				// Every receipt counts toward the overall total and the overall opening/closing
				// range, whatever its sales type.
				reportReq.setRcptPbctCnt(reportReq.getRcptPbctCnt() + 1);
				// A range value of zero or less counts as unset, so the first receipt sets both
				// ends. After that the opening number only falls and the closing number only
				// rises. Example: receipt numbers 7, 3, 9 give opening 3, closing 9 and a count of
				// 3.
				if (reportReq.getRcptOpnNo() > 0) {
					if (reportReq.getRcptOpnNo() > zdr.getRcptNo()) {
						reportReq.setRcptOpnNo(zdr.getRcptNo());
					}

				} else {
					reportReq.setRcptOpnNo(zdr.getRcptNo());
				}
				if (reportReq.getRcptClsNo() > 0) {
					if (reportReq.getRcptClsNo() < zdr.getRcptNo()) {
						reportReq.setRcptClsNo(zdr.getRcptNo());
					}
				} else {
					reportReq.setRcptClsNo(zdr.getRcptNo());
				}

				// Sales types `N`, `C`, `T` and `P` each keep their own count, range and totals by
				// the same pattern. Any other code affects only the overall figures.
				if ("N".equals(zdr.getSalesTyCd())) {
					reportReq.setNrmRcptPbctCnt(reportReq.getNrmRcptPbctCnt() + 1);
					if (reportReq.getNrmRcptOpnNo() > 0) {
						if (reportReq.getNrmRcptOpnNo() > zdr.getRcptNo()) {
							reportReq.setNrmRcptOpnNo(zdr.getRcptNo());
						}
					} else {
						reportReq.setNrmRcptOpnNo(zdr.getRcptNo());
					}
					if (reportReq.getNrmRcptClsNo() > 0) {
						if (reportReq.getNrmRcptClsNo() < zdr.getRcptNo()) {
							reportReq.setNrmRcptClsNo(zdr.getRcptNo());
						}
					} else {
						reportReq.setNrmRcptClsNo(zdr.getRcptNo());
					}
					// Receipt type `S` adds its taxable and tax amounts to the sales totals and
					// `R` adds them to the refund totals. Any other type is counted but adds no
					// amount. Example: `S` amounts 100 and 50 sum to 150.
					if ("S".equals(zdr.getRcptTyCd())) {
						taxblAmt = reportReq.getNrmSalesAmt().add(zdr.getTotTaxblAmt());
						taxAmt = reportReq.getNrmSalesTaxAmt().add(zdr.getTotTaxAmt());
						reportReq.setNrmSalesAmt(taxblAmt);
						reportReq.setNrmSalesTaxAmt(taxAmt);

					} else if ("R".equals(zdr.getRcptTyCd())) {
						taxblAmt = reportReq.getNrmRfdAmt().add(zdr.getTotTaxblAmt());
						taxAmt = reportReq.getNrmRfdTaxAmt().add(zdr.getTotTaxAmt());
						reportReq.setNrmRfdAmt(taxblAmt);
						reportReq.setNrmRfdTaxAmt(taxAmt);
					}

				} else if ("C".equals(zdr.getSalesTyCd())) {
					reportReq.setCpyRcptPbctCnt(reportReq.getCpyRcptPbctCnt() + 1);
					if (reportReq.getCpyRcptOpnNo() > 0) {
						if (reportReq.getCpyRcptOpnNo() > zdr.getRcptNo()) {
							reportReq.setCpyRcptOpnNo(zdr.getRcptNo());
						}
					} else {
						reportReq.setCpyRcptOpnNo(zdr.getRcptNo());
					}
					if (reportReq.getCpyRcptClsNo() > 0) {
						if (reportReq.getCpyRcptClsNo() < zdr.getRcptNo()) {
							reportReq.setCpyRcptClsNo(zdr.getRcptNo());
						}
					} else {
						reportReq.setCpyRcptClsNo(zdr.getRcptNo());
					}
					if ("S".equals(zdr.getRcptTyCd())) {
						taxblAmt = reportReq.getCpySalesAmt().add(zdr.getTotTaxblAmt());
						taxAmt = reportReq.getCpySalesTaxAmt().add(zdr.getTotTaxAmt());
						reportReq.setCpySalesAmt(taxblAmt);
						reportReq.setCpySalesTaxAmt(taxAmt);
					} else if ("R".equals(zdr.getRcptTyCd())) {
						taxblAmt = reportReq.getCpyRfdAmt().add(zdr.getTotTaxblAmt());
						taxAmt = reportReq.getCpyRfdTaxAmt().add(zdr.getTotTaxAmt());
						reportReq.setCpyRfdAmt(taxblAmt);
						reportReq.setCpyRfdTaxAmt(taxAmt);
					}

				} else if ("T".equals(zdr.getSalesTyCd())) {
					reportReq.setTrnRcptPbctCnt(reportReq.getTrnRcptPbctCnt() + 1);
					if (reportReq.getTrnRcptOpnNo() > 0) {
						if (reportReq.getTrnRcptOpnNo() > zdr.getRcptNo()) {
							reportReq.setTrnRcptOpnNo(zdr.getRcptNo());
						}
					} else {
						reportReq.setTrnRcptOpnNo(zdr.getRcptNo());
					}
					if (reportReq.getTrnRcptClsNo() > 0) {
						if (reportReq.getTrnRcptClsNo() < zdr.getRcptNo()) {
							reportReq.setTrnRcptClsNo(zdr.getRcptNo());
						}
					} else {
						reportReq.setTrnRcptClsNo(zdr.getRcptNo());
					}
					if ("S".equals(zdr.getRcptTyCd())) {
						taxblAmt = reportReq.getTrnSalesAmt().add(zdr.getTotTaxblAmt());
						taxAmt = reportReq.getTrnSalesTaxAmt().add(zdr.getTotTaxAmt());
						reportReq.setTrnSalesAmt(taxblAmt);
						reportReq.setTrnSalesTaxAmt(taxAmt);
					} else if ("R".equals(zdr.getRcptTyCd())) {
						taxblAmt = reportReq.getTrnRfdAmt().add(zdr.getTotTaxblAmt());
						taxAmt = reportReq.getTrnRfdTaxAmt().add(zdr.getTotTaxAmt());
						reportReq.setTrnRfdAmt(taxblAmt);
						reportReq.setTrnRfdTaxAmt(taxAmt);
					}

				} else if ("P".equals(zdr.getSalesTyCd())) {
					reportReq.setPfmRcptPbctCnt(reportReq.getPfmRcptPbctCnt() + 1);
					if (reportReq.getPfmRcptOpnNo() > 0) {
						if (reportReq.getPfmRcptOpnNo() > zdr.getRcptNo()) {
							reportReq.setPfmRcptOpnNo(zdr.getRcptNo());
						}
					} else {
						reportReq.setPfmRcptOpnNo(zdr.getRcptNo());
					}
					if (reportReq.getPfmRcptClsNo() > 0) {
						if (reportReq.getPfmRcptClsNo() < zdr.getRcptNo()) {
							reportReq.setPfmRcptClsNo(zdr.getRcptNo());
						}
					} else {
						reportReq.setPfmRcptClsNo(zdr.getRcptNo());
					}
					if ("S".equals(zdr.getRcptTyCd())) {
						taxblAmt = reportReq.getPfmSalesAmt().add(zdr.getTotTaxblAmt());
						taxAmt = reportReq.getPfmSalesTaxAmt().add(zdr.getTotTaxAmt());
						reportReq.setPfmSalesAmt(taxblAmt);
						reportReq.setPfmSalesTaxAmt(taxAmt);
					} else if ("R".equals(zdr.getRcptTyCd())) {
						taxblAmt = reportReq.getPfmRfdAmt().add(zdr.getTotTaxblAmt());
						taxAmt = reportReq.getPfmRfdTaxAmt().add(zdr.getTotTaxAmt());
						reportReq.setPfmRfdAmt(taxblAmt);
						reportReq.setPfmRfdTaxAmt(taxAmt);
					}
				}
			}

			// Reusing `folderPaths` with only the first segment changed puts the report in the
			// matching year/month folder under `report`.
			String reportJson = VsdcUtil.objectToJson(reportReq);
			folderPaths[0] = "report";
			String reportPath = getDataZReportPath(tinBhfPath, folderPaths);
			String reportFilePath = reportPath + File.separator + rptDe + ".json";

			// Overwrites any unsent report for the same day, so calling this again rebuilds it
			// with a freshly fetched report number.
			Writer wr = new BufferedWriter(
					new OutputStreamWriter(new FileOutputStream(reportFilePath), StandardCharsets.UTF_8));
			wr.write(AesCoder.encrypt(reportJson));
			wr.close();
		}
		return reportReq;
	}

	/**
	 * 일간 Z Report 결과 업데이트 (Z Report 파일을 성공 표시 파일명으로 변경)
	 */
	public static void updateZReport(String rptDe, String tinBhfPath) throws Exception {

		// Looks in the same `report` folder that `createZReport` writes to.
		String[] folderPaths = new String[] { "report", rptDe.substring(0, 4), rptDe.substring(4, 6) };
		String reportFilePath = getDataZReportPath(tinBhfPath, folderPaths);
		File orgReportFile = new File(reportFilePath, rptDe + ".json");

		if (orgReportFile.exists() && orgReportFile.isFile()) {
			// The `_OK` file name is the marker that `isSendZReport` checks. The rename only
			// happens when the plain report file exists.
			orgReportFile.renameTo(new File(reportFilePath, rptDe + "_OK.json"));
		}
	}

	/**
	 * 해당 일자 Z Report가 이미 성공된 적이 있는 지 체크 (오늘 이후 일자는 항상 false)
	 */
	public static boolean isSendZReport(String rptDe, String tinBhfPath) throws Exception {

		// Today's date in the same `yyyyMMdd` form as `rptDe`, so comparing them as integers
		// orders the days.
		String curDe = VsdcUtil.getDate("yyyyMMdd");

		// Today or any later day returns false without looking at files. Receipts for the current
		// day are therefore always saved, even if a report for it has already been marked.
		if (Integer.parseInt(rptDe) >= Integer.parseInt(curDe)) {
			return false;
		}

		String[] folderPaths = new String[] { "report", rptDe.substring(0, 4), rptDe.substring(4, 6) };
		String reportPath = getDataZReportPath(tinBhfPath, folderPaths);
		String reportFilePath = reportPath + File.separator + rptDe + "_OK.json";
		File reportFile = new File(reportFilePath);

		// For an earlier day, the presence of `<rptDe>_OK.json` alone means the report was sent
		// successfully.
		return reportFile.exists();
	}
}
