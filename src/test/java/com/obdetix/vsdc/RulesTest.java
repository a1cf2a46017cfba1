/*
 * Checks the rules behind sales and reports, both through the endpoints and by calling
 * InternalManager, DeviceManager and DataZreportManager directly. Tests that compare receipt
 * numbers or totals use branches 02, 03 and 05, on which no other test in this class sells.
 * Failures are forced by swapping the device key, stopping the stub server, switching to OFFLINE
 * mode or pointing the server URL at a path of the service itself. Each swap is undone in finally,
 * because the context, the stub and the home are shared. Work kept while the stub is down is
 * checked afterwards by polling the file tree under the home with await.
 */
package com.obdetix.vsdc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;

import com.fasterxml.jackson.databind.JsonNode;
import com.obdetix.skmm.config.security.AesCoder;
import com.obdetix.skmm.execute.model.KeyInfo;
import com.obdetix.skmm.manager.DeviceManager;
import com.obdetix.skmm.manager.InternalManager;
import com.obdetix.vsdc.config.util.PropertiesConfig;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.manage.DataZreportManager;
import com.obdetix.vsdc.manager.model.ZreportDaily;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;

/**
 * The numbering, signing, queueing, history and Z-report rules behind the endpoints. Each test
 * sells on a branch of P051000001A of its own, so that its numbers and totals are its own.
 */
class RulesTest extends ServiceTest {

	private static final String TIN = "P051000001A";
	/**
	 * resultMsg of a sale that was signed and kept but not accepted by the server; tests compare
	 * it exactly.
	 */
	private static final String NOT_SENT = "INVOICE IS SIGNED BUT NOT TRANSMITTED";

	@Autowired
	PropertiesConfig propertiesConfig;

	/**
	 * The service's own port, used to aim it at a path under /none/ on itself instead of the stub.
	 */
	@LocalServerPort
	int port;

	@Test
	void acceptsTheSalesAndReceiptTypePairsAndSignsOnlyNormalAndCopyReceipts() {
		initDevice(TIN, "01", "dvc-01");
		long invcNo = 100;
		// Each pair is salesTyCd then rcptTyCd. All seven pairs are accepted, and only those whose
		// salesTyCd is N or C carry rcptSign and intrlData; the others get empty strings. invcNo
		// grows on every post, so no number is used twice.
		for (String pair : List.of("NS", "NR", "CS", "CR", "TS", "TR", "PS")) {
			JsonNode res = post("/trnsSales/saveSales", sale(TIN, "01", invcNo++, pair.substring(0, 1), pair.substring(1), 100));
			assertThat(res.path("resultCd").asText()).as(pair).isEqualTo("000");
			boolean signed = pair.startsWith("N") || pair.startsWith("C");
			assertThat(res.path("data").path("rcptSign").asText().isEmpty()).as(pair).isEqualTo(!signed);
			assertThat(res.path("data").path("intrlData").asText().isEmpty()).as(pair).isEqualTo(!signed);
		}
		// PR, NX and XS are each refused with 834.
		for (String pair : List.of("PR", "NX", "XS")) {
			JsonNode res = post("/trnsSales/saveSales", sale(TIN, "01", invcNo++, pair.substring(0, 1), pair.substring(1), 100));
			assertThat(res.path("resultCd").asText()).as(pair).isEqualTo("834");
		}
	}

	@Test
	void signsWithTheKeysOfTheDevice() throws Exception {
		// Both branches are initialised so that each has keys of its own. The same inputs give the
		// same internal data and signature, while a changed amount (16.0 to 16.5, or 100 to 101)
		// or the other branch's keys change the output.
		initDevice(TIN, "00", "dvc-00");
		initDevice(TIN, "01", "dvc-01");
		String data = InternalManager.getInternalData("N", "S", 16.0, 1L, 5L, TIN + "_00");
		assertThat(InternalManager.getInternalData("N", "S", 16.0, 1L, 5L, TIN + "_00")).isEqualTo(data);
		assertThat(InternalManager.getInternalData("N", "S", 16.5, 1L, 5L, TIN + "_00")).isNotEqualTo(data);
		assertThat(InternalManager.getInternalData("N", "S", 16.0, 1L, 5L, TIN + "_01")).isNotEqualTo(data);

		String sign = InternalManager.getSignature("20261201120000", TIN, "B1", 5L, 100, 16, 0, 0, "N", "S", 5L, 5L, TIN + "_00");
		assertThat(InternalManager.getSignature("20261201120000", TIN, "B1", 5L, 100, 16, 0, 0, "N", "S", 5L, 5L, TIN + "_00"))
				.isEqualTo(sign);
		assertThat(InternalManager.getSignature("20261201120000", TIN, "B1", 5L, 101, 16, 0, 0, "N", "S", 5L, 5L, TIN + "_00"))
				.isNotEqualTo(sign);
		assertThat(InternalManager.getSignature("20261201120000", TIN, "B1", 5L, 100, 16, 0, 0, "N", "S", 5L, 5L, TIN + "_01"))
				.isNotEqualTo(sign);
	}

	@Test
	void advancesTheSequencesOnSentAndKeptSalesButNotOnARefusal() throws Exception {
		String tinBhf = TIN + "_03";
		initDevice(TIN, "03", "dvc-03");
		// totRcptNo of sale 1 is the base for the numbers checked below.
		long first = post("/trnsSales/saveSales", sale(TIN, "03", 1, "N", "S", 10)).path("data").path("totRcptNo").asLong();

		KeyInfo key = DeviceManager.getKey(tinBhf);
		// Only cmcKey is wrong; the internal and sign keys are the real ones. The sale gets 902
		// and no signature, and once the real key is back, invoice 2 gets first + 1, so the
		// refused call took no number.
		KeyInfo wrong = new KeyInfo();
		wrong.setCmcKey("0");
		wrong.setIntrlKey(key.getIntrlKey());
		wrong.setSignKey(key.getSignKey());
		DeviceManager.setKey(wrong, tinBhf);
		JsonNode refused;
		try {
			refused = post("/trnsSales/saveSales", sale(TIN, "03", 2, "N", "S", 10));
		} finally {
			DeviceManager.setKey(key, tinBhf);
		}
		assertThat(refused.path("resultCd").asText()).isEqualTo("902");
		assertThat(refused.path("data").path("rcptSign").asText()).isEmpty();
		assertThat(post("/trnsSales/saveSales", sale(TIN, "03", 2, "N", "S", 10)).path("data").path("totRcptNo").asLong())
				.isEqualTo(first + 1);

		// With the stub stopped, the sale is still kept and answered with NOT_SENT, and it takes
		// the next number, first + 2; the stub is restarted in finally.
		stopStub();
		JsonNode unreachable;
		try {
			unreachable = post("/trnsSales/saveSales", sale(TIN, "03", 3, "N", "S", 10));
		} finally {
			startStub();
		}
		assertThat(unreachable.path("resultMsg").asText()).isEqualTo(NOT_SENT);
		assertThat(unreachable.path("data").path("totRcptNo").asLong()).isEqualTo(first + 2);

		// The service's own port is listening but has no such API, unlike the stopped stub. The
		// sale is answered the same way and takes first + 3, and numbering goes on with first + 4
		// once the URL is restored.
		String serverUrl = propertiesConfig.getServerUrl();
		propertiesConfig.setServerUrl("http://localhost:" + port + "/none/");
		JsonNode badStatus;
		try {
			badStatus = post("/trnsSales/saveSales", sale(TIN, "03", 4, "N", "S", 10));
		} finally {
			propertiesConfig.setServerUrl(serverUrl);
		}
		assertThat(badStatus.path("resultMsg").asText()).isEqualTo(NOT_SENT);
		assertThat(badStatus.path("data").path("totRcptNo").asLong()).isEqualTo(first + 3);
		assertThat(post("/trnsSales/saveSales", sale(TIN, "03", 5, "N", "S", 10)).path("data").path("totRcptNo").asLong())
				.isEqualTo(first + 4);
	}

	@Test
	void queuesWhatTheServerDidNotGetAndResendsItOnSchedule() throws Exception {
		String tinBhf = TIN + "_04";
		initDevice(TIN, "04", "dvc-04");
		// While the stub is down, the sale lands in resend/trnsSales named tinBhf_invcNo.json. The
		// item, the stock movement and the stock master each leave one file in their own resend
		// folder.
		stopStub();
		try {
			assertThat(post("/trnsSales/saveSales", sale(TIN, "04", 1, "N", "S", 20)).path("resultMsg").asText())
					.isEqualTo(NOT_SENT);
			post("/items/saveItems", Map.of("tin", TIN, "bhfId", "04", "itemCd", "KE2NTBA0000404", "itemNm", "Tea"));
			post("/stock/saveStockItems", Map.of("tin", TIN, "bhfId", "04", "sarNo", 404, "orgSarNo", 0, "itemList", List.of()));
			post("/stockMaster/saveStockMaster", Map.of("tin", TIN, "bhfId", "04", "itemCd", "KE2NTBA0000404", "rsdQty", 4));
			assertThat(ebmPath(tinBhf, "Data", "resend", "trnsSales", tinBhf + "_1.json")).exists();
			for (String kind : List.of("saveItem", "stockIO", "stockMaster")) {
				assertThat(countFiles(ebmPath(tinBhf, "Data", "resend", kind))).as(kind).isEqualTo(1);
			}
		} finally {
			startStub();
		}

		// After startStub, each kept file must move from resend to processed within await's time
		// limit. The resent sale and item then show in the listings.
		awaitFile(ebmPath(tinBhf, "Data", "processed", "trnsSales", tinBhf + "_1.json"));
		for (String kind : List.of("saveItem", "stockIO", "stockMaster")) {
			await(() -> countFiles(ebmPath(tinBhf, "Data", "resend", kind)) == 0
					&& countFiles(ebmPath(tinBhf, "Data", "processed", kind)) == 1);
		}
		Map<String, String> device = Map.of("tin", TIN, "bhfId", "04", "lastReqDt", "20200101000000");
		assertThat(post("/trnsSales/selectTrnsSalesList", device).path("data").path("salesList").findValuesAsText("invcNo"))
				.contains("1");
		assertThat(post("/items/selectItems", device).path("data").path("itemList").findValuesAsText("itemCd"))
				.contains("KE2NTBA0000404");
	}

	@Test
	void keepsSalesInOfflineModeAndRefusesAnInvoiceNumberAlreadyKept() throws Exception {
		String tinBhf = TIN + "_04";
		initDevice(TIN, "04", "dvc-04");
		// In OFFLINE mode the sale is signed and kept without being sent, and posting invoice 11 a
		// second time gets 924. ONLINE is restored in finally, and the kept sale must later reach
		// processed.
		propertiesConfig.setExecMode("OFFLINE");
		try {
			JsonNode kept = post("/trnsSales/saveSales", sale(TIN, "04", 11, "N", "S", 20));
			assertThat(kept.path("resultMsg").asText()).isEqualTo(NOT_SENT);
			assertThat(kept.path("data").path("rcptSign").asText()).isNotEmpty();

			JsonNode again = post("/trnsSales/saveSales", sale(TIN, "04", 11, "N", "S", 20));
			assertThat(again.path("resultCd").asText()).isEqualTo("924");
		} finally {
			propertiesConfig.setExecMode("ONLINE");
		}
		awaitFile(ebmPath(tinBhf, "Data", "processed", "trnsSales", tinBhf + "_11.json"));
	}

	@Test
	void rebuildsASequenceFileAlteredByHand() throws Exception {
		String tinBhf = TIN + "_05";
		initDevice(TIN, "05", "dvc-05");
		Path rcptNo = ebmPath(tinBhf, "Data", "sequence", "rcptNo");

		// Plain 41 written over the encrypted rcptNo file is not used. The sales still number 1
		// and then 2, and the file is written back encrypted, holding 2.
		Files.writeString(rcptNo, "41");
		JsonNode first = post("/trnsSales/saveSales", sale(TIN, "05", 1, "N", "S", 10));
		assertThat(first.path("resultCd").asText()).isEqualTo("000");
		assertThat(first.path("data").path("totRcptNo").asLong()).isEqualTo(1);

		Files.writeString(rcptNo, "41");
		JsonNode next = post("/trnsSales/saveSales", sale(TIN, "05", 2, "N", "S", 10));
		assertThat(next.path("resultCd").asText()).isEqualTo("000");
		assertThat(next.path("data").path("totRcptNo").asLong()).isEqualTo(2);
		assertThat(AesCoder.decrypt(Files.readString(rcptNo))).isEqualTo("2");
	}

	@Test
	void recordsEachCallInAnEncryptedHistoryFileNamedWithItsResultCode() throws Exception {
		String tinBhf = TIN + "_01";
		initDevice(TIN, "01", "dvc-01");
		Map<String, String> req = Map.of("tin", TIN, "bhfId", "01", "lastReqDt", "20200101000000");
		post("/code/selectCodes", req);
		KeyInfo key = DeviceManager.getKey(tinBhf);
		// A key whose only value is a cmcKey of 0 makes the second call return 902. Both calls
		// leave history files under code/search/yyyy/MM/dd, named with the suffixes _000.json and
		// _902.json.
		KeyInfo wrong = new KeyInfo();
		wrong.setCmcKey("0");
		DeviceManager.setKey(wrong, tinBhf);
		try {
			post("/code/selectCodes", req);
		} finally {
			DeviceManager.setKey(key, tinBhf);
		}

		Path folder = ebmPath(tinBhf, "Data", "history", "code", "search", VsdcUtil.getDate("yyyy"), VsdcUtil.getDate("MM"),
				VsdcUtil.getDate("dd"));
		try (Stream<Path> files = Files.list(folder)) {
			List<Path> history = files.toList();
			assertThat(history).extracting(file -> file.getFileName().toString())
					.anyMatch(name -> name.startsWith("selectCodeList_") && name.endsWith("_000.json"))
					.anyMatch(name -> name.startsWith("selectCodeList_") && name.endsWith("_902.json"));
			// The first file's text must not contain the plain method name or field name, which
			// shows that its content is written encrypted.
			assertThat(Files.readString(history.get(0))).doesNotContain("selectCodeList", "resultCd");
		}
	}

	@Test
	void totalsTheZReportPerReceiptTypeAndSendsADayOnce() throws Exception {
		String tinBhf = TIN + "_02";
		initDevice(TIN, "02", "dvc-02");
		// sale taxes 0.1 as round(1.6)/100 = 0.02 and 0.2 as round(3.2)/100 = 0.03. The totals 0.3
		// and 0.05 are compared as text, so the sum must come out as an exact decimal rather than
		// as a double like 0.30000000000000004.
		post("/trnsSales/saveSales", sale(TIN, "02", 1, "N", "S", 0.1));
		post("/trnsSales/saveSales", sale(TIN, "02", 2, "N", "S", 0.2));
		// Refunds of 30 and 40 are taxed 4.8 and 6.4, giving nrmRfdAmt 70 and nrmRfdTaxAmt 11.2.
		// The four N receipts make nrmRcptPbctCnt 4.
		post("/trnsSales/saveSales", sale(TIN, "02", 3, "N", "R", 30));
		post("/trnsSales/saveSales", sale(TIN, "02", 4, "N", "R", 40));
		long invcNo = 5;
		// Copy and training receipts are 50 for a sale and 20 for a refund, so cpyRfdAmt and
		// trnRfdAmt are both 20.
		for (String pair : List.of("CS", "CR", "TS", "TR")) {
			double amount = pair.endsWith("S") ? 50 : 20;
			post("/trnsSales/saveSales", sale(TIN, "02", invcNo++, pair.substring(0, 1), pair.substring(1), amount));
		}
		Map<String, String> today = Map.of("tin", TIN, "bhfId", "02", "rptDe", VsdcUtil.getDate("yyyyMMdd"));

		assertThat(post("/reports/saveZReports", today).path("resultCd").asText()).isEqualTo("000");
		JsonNode report = post("/reports/checkZReport", today).path("data");
		assertThat(report.path("nrmRcptPbctCnt").asInt()).isEqualTo(4);
		assertThat(report.path("nrmSalesAmt").asText()).isEqualTo("0.3");
		assertThat(report.path("nrmSalesTaxAmt").asText()).isEqualTo("0.05");
		assertThat(report.path("nrmRfdAmt").asDouble()).isCloseTo(70, within(0.001));
		assertThat(report.path("nrmRfdTaxAmt").asDouble()).isCloseTo(11.2, within(0.001));
		assertThat(report.path("cpyRfdAmt").asDouble()).isCloseTo(20, within(0.001));
		assertThat(report.path("trnRfdAmt").asDouble()).isCloseTo(20, within(0.001));

		// A day on which this branch sold nothing gets 804.
		assertThat(post("/reports/saveZReports", Map.of("tin", TIN, "bhfId", "02", "rptDe", "20200101")).path("resultCd")
				.asText()).isEqualTo("804");

		// A receipt written straight into yesterday's daily file lets yesterday be sent once with
		// 000; sending it again gets 803.
		String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		ZreportDaily.ZreportDailyReceipt receipt = new ZreportDaily.ZreportDailyReceipt();
		receipt.setInvcNo(99L);
		receipt.setRcptNo(99L);
		receipt.setSalesTyCd("N");
		receipt.setRcptTyCd("S");
		receipt.setTotTaxblAmt(BigDecimal.TEN);
		receipt.setTotTaxAmt(BigDecimal.ONE);
		DataZreportManager.saveZReportDailyFile(TIN, "02", yesterday, receipt, tinBhf);
		Map<String, String> pastDay = Map.of("tin", TIN, "bhfId", "02", "rptDe", yesterday);
		assertThat(post("/reports/saveZReports", pastDay).path("resultCd").asText()).isEqualTo("000");
		assertThat(post("/reports/saveZReports", pastDay).path("resultCd").asText()).isEqualTo("803");
	}

	private static void awaitFile(Path file) throws Exception {
		await(() -> Files.exists(file));
	}

	/**
	 * Polls up to 300 times, 100 ms apart, about 30 seconds. It then checks the condition once
	 * more, so a timeout fails on its last value.
	 */
	private static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 300 && !done.call(); i++) {
			Thread.sleep(100);
		}
		assertThat(done.call()).isTrue();
	}
}
