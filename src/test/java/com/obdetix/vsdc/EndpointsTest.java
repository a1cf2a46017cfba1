/*
 * Drives each HTTP endpoint of the running service through the inherited post helper and checks
 * the JSON reply, the encrypted files under the temporary home, or the rows the repositories hold.
 * Most tests first call initDevice so that keys and sequence files exist for the tin and branch
 * before they post. Some tests point the service at a throwaway HttpServer from answering, either
 * by changing the server URL in PropertiesConfig or by setting a private baseUrl field by
 * reflection. They always put the old value back in a finally block, because the Spring context
 * and its beans are shared with the other test classes. The last test reads what QueueMonitor
 * prints on System.out.
 */
package com.obdetix.vsdc;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.obdetix.skmm.config.security.AesCoder;
import com.obdetix.vsdc.config.util.PropertiesConfig;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.controler.Initiolization;
import com.obdetix.vsdc.excute.QueueMonitor;
import com.obdetix.vsdc.models.storage.InitioliseRepository;
import com.obdetix.vsdc.models.storage.TransactionRepository;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Each endpoint of the service and the queue monitor, against the API stand-in. The device
 * P051000001A_00 sells; P051000002B_00 buys.
 */
class EndpointsTest extends ServiceTest {

	private static final String TIN = "P051000001A";
	private static final String BHF = "00";
	/**
	 * Folder name that ebmPath resolves under AppData/EbmData for this device: tin and branch
	 * joined by an underscore.
	 */
	private static final String TIN_BHF = TIN + "_" + BHF;
	/**
	 * Body for the listing endpoints: the selling device with a fixed early lastReqDt in
	 * yyyyMMddHHmmss form.
	 */
	private static final Map<String, String> DEVICE = Map.of("tin", TIN, "bhfId", BHF, "lastReqDt", "20200101000000");

	@Autowired
	InitioliseRepository initioliseRepository;
	@Autowired
	TransactionRepository transactionRepository;
	@Autowired
	AmqpAdmin amqpAdmin;
	@Autowired
	RabbitTemplate rabbitTemplate;
	/**
	 * Shared bean; a test that changes its server URL restores it, since every test class runs in
	 * the same context.
	 */
	@Autowired
	PropertiesConfig propertiesConfig;
	/**
	 * Controller bean whose private baseUrl field storesInitialisedDevicesInMariaDb swaps by
	 * reflection.
	 */
	@Autowired
	Initiolization initiolization;

	@Test
	void initialisesDeviceAndKeepsItsFilesEncrypted() throws Exception {
		// Calls the endpoint directly rather than initDevice, so no sequences are fetched in this
		// test.
		JsonNode res = post("/initializer/selectInitInfo", Map.of("tin", TIN, "bhfId", BHF, "dvcSrlNo", "dvc-00"));

		assertThat(res.path("resultCd").asText()).isEqualTo("000");
		// The reply must carry cmcKey as an explicit JSON null; path on a missing field returns a
		// MissingNode, for which isNull is false, so this also proves the field is present.
		assertThat(res.path("data").path("info").path("cmcKey").isNull()).isTrue();
		// Each device file must decrypt to a non-empty value that differs from the stored text,
		// which shows that it was written encrypted rather than as plain text.
		for (String file : List.of("key", "mrcNo", "sdcId", "devSerNo", "devId")) {
			String stored = Files.readString(ebmPath(TIN_BHF, "Data", "device", file));
			assertThat(AesCoder.decrypt(stored)).isNotEmpty().isNotEqualTo(stored);
		}
		// The serial number sent in the request is the one the device folder keeps.
		assertThat(AesCoder.decrypt(Files.readString(ebmPath(TIN_BHF, "Data", "device", "devSerNo")))).isEqualTo("dvc-00");
		assertThat(AesCoder.decrypt(Files.readString(ebmPath(TIN_BHF, "Data", "device", "mrcNo")))).startsWith("WIS");
	}

	@Test
	void fetchesAndRebuildsSequences() throws Exception {
		initDevice(TIN, BHF, "dvc-00");
		JsonNode res = post("/initializer/selectSequences", Map.of("tin", TIN, "bhfId", BHF, "dvcSrlNo", "dvc-00"));
		assertThat(res.path("resultCd").asText()).isEqualTo("000");
		// All seven sequence files must exist once selectSequences has answered 000.
		for (String file : List.of("rcptNo", "invcNo", "bhfOpenDt", "serlInvNsr", "serlInvTsr", "serlInvPs", "serlInvCsr")) {
			assertThat(ebmPath(TIN_BHF, "Data", "sequence", file)).exists();
		}

		post("/trnsSales/saveSales", sale(TIN, BHF, 9001, "N", "S", 50));
		assertThat(post("/initializer/updateSequences", Map.of("tin", TIN, "bhfId", BHF)).path("resultCd").asText())
				.isEqualTo("000");
		// A tin that is never initialised anywhere in these tests gets 899 rather than 000.
		assertThat(post("/initializer/updateSequences", Map.of("tin", "P059999999Z", "bhfId", "00")).path("resultCd")
				.asText()).isEqualTo("899");

		// Points the service at a server that answers every call with resultCd 000 and no data;
		// selectSequences must then answer 899. The old URL is restored and the server is stopped
		// in finally, so that later tests in the shared context reach the stub again.
		String serverUrl = propertiesConfig.getServerUrl();
		HttpServer noData = answering(Map.of());
		propertiesConfig.setServerUrl("http://localhost:" + noData.getAddress().getPort() + "/");
		try {
			assertThat(post("/initializer/selectSequences", Map.of("tin", TIN, "bhfId", BHF, "dvcSrlNo", "dvc-00"))
					.path("resultCd").asText()).isEqualTo("899");
		} finally {
			propertiesConfig.setServerUrl(serverUrl);
			noData.stop(0);
		}
	}

	@Test
	void answersServerTimeAndEcho() {
		JsonNode time = rest.getForObject("/main/selectServerTime", JsonNode.class);
		assertThat(time.path("resultCd").asText()).isEqualTo("000");
		assertThat(time.path("resultDt").asText()).startsWith(VsdcUtil.getDate("yyyyMMdd"));

		initDevice(TIN, BHF, "dvc-00");
		// echoTest hands the testStr back as resultMsg, for the device initialised just above.
		JsonNode echo = post("/test/echoTest", Map.of("tin", TIN, "bhfId", BHF, "testStr", "ping 42"));
		assertThat(echo.path("resultMsg").asText()).isEqualTo("ping 42");
	}

	@Test
	void looksUpReferenceData() {
		initDevice(TIN, BHF, "dvc-00");
		assertThat(post("/code/selectCodes", DEVICE).path("data").path("clsList")).isNotEmpty();
		assertThat(post("/itemClass/selectItemsClass", DEVICE).path("data").path("itemClsList")).isNotEmpty();
		// findValuesAsText gathers every bhfId field anywhere under bhfList, so the check holds
		// whatever the order of the list and whatever other branches it holds.
		assertThat(post("/branches/selectBranches", DEVICE).path("data").path("bhfList").findValuesAsText("bhfId"))
				.contains("00", "01");
		assertThat(post("/notices/selectNotices", DEVICE).path("data").path("noticeList")).hasSize(2);
	}

	@Test
	void savesBranchUsersInsurancesAndCustomers() {
		initDevice(TIN, BHF, "dvc-00");
		assertThat(post("/branches/saveBrancheUsers", Map.of("tin", TIN, "bhfId", BHF, "userId", "cashier1", "userNm",
				"Cashier", "useYn", "Y")).path("resultCd").asText()).isEqualTo("000");
		assertThat(post("/branches/saveBrancheInsurances", Map.of("tin", TIN, "bhfId", BHF, "isrccCd", "ISR1",
				"isrccNm", "Health", "isrcRt", 5, "useYn", "Y")).path("resultCd").asText()).isEqualTo("000");
		assertThat(post("/branches/saveBrancheCustomers", Map.of("tin", TIN, "bhfId", BHF, "custNo", "C1", "custTin",
				"A123456789Z", "custNm", "Walk-in Ltd", "useYn", "Y")).path("resultCd").asText()).isEqualTo("000");

		// The request field is custmTin; the customer saved above with custTin A123456789Z comes
		// back with its custNm read as taxprNm.
		JsonNode customers = post("/customers/selectCustomer", Map.of("tin", TIN, "bhfId", BHF, "custmTin", "A123456789Z"));
		assertThat(customers.path("data").path("custList").get(0).path("taxprNm").asText()).isEqualTo("Walk-in Ltd");
	}

	@Test
	void savesAndListsItems() {
		initDevice(TIN, BHF, "dvc-00");
		assertThat(post("/items/saveItems", Map.of("tin", TIN, "bhfId", BHF, "itemCd", "KE2NTBA0000007", "itemClsCd",
				"5020230200", "itemNm", "Juice", "taxTyCd", "B", "useYn", "Y")).path("resultCd").asText()).isEqualTo("000");
		assertThat(post("/items/saveItemComposition", Map.of("tin", TIN, "bhfId", BHF, "itemCd", "KE2NTBA0000007",
				"cpstItemCd", "KE1NTXU0000001", "cpstQty", 2)).path("resultCd").asText()).isEqualTo("000");

		// A saveItems body without itemCd is answered with 910, while a full item and its
		// composition get 000.
		assertThat(post("/items/saveItems", Map.of("tin", TIN, "bhfId", BHF, "itemNm", "No code")).path("resultCd").asText())
				.isEqualTo("910");

		JsonNode items = post("/items/selectItems", DEVICE);
		assertThat(items.path("data").path("itemList").findValuesAsText("itemCd")).contains("KE2NTBA0000007");
	}

	@Test
	void listsAndUpdatesImportItems() {
		initDevice(TIN, BHF, "dvc-00");
		// The second import item, of task 2231943, is set to status 3. Listing with lastReqDt at
		// midnight today then returns it first with imptItemsttsCd 3, so the update counts as a
		// change made today.
		assertThat(post("/imports/selectImportItems", DEVICE).path("data").path("itemList")).hasSize(2);

		assertThat(post("/imports/updateImportItems", Map.of("tin", TIN, "bhfId", BHF, "taskCd", "2231943", "dclDe",
				"20200101", "itemSeq", 2, "imptItemSttsCd", "3")).path("resultCd").asText()).isEqualTo("000");
		JsonNode changed = post("/imports/selectImportItems",
				Map.of("tin", TIN, "bhfId", BHF, "lastReqDt", VsdcUtil.getDate("yyyyMMdd") + "000000"));
		assertThat(changed.path("data").path("itemList").get(0).path("imptItemsttsCd").asText()).isEqualTo("3");
	}

	@Test
	void savesAndListsStock() {
		initDevice(TIN, BHF, "dvc-00");
		// The item is nested in the stock movement. sarNo 71 is sent as a number and read back as
		// text by findValuesAsText below.
		Map<String, Object> item = Map.of("itemCd", "KE1NTXU0000001", "itemNm", "Soda", "qty", 10, "prc", 50,
				"splyAmt", 500, "taxTyCd", "B", "taxblAmt", 500, "taxAmt", 80, "totAmt", 500);
		assertThat(post("/stock/saveStockItems", Map.of("tin", TIN, "bhfId", BHF, "sarNo", 71, "sarTyCd",
				"06", "ocrnDt", "20261201", "totItemCnt", 1, "itemList", List.of(item))).path("resultCd").asText())
				.isEqualTo("000");
		assertThat(post("/stockMaster/saveStockMaster", Map.of("tin", TIN, "bhfId", BHF, "itemCd", "KE1NTXU0000001",
				"rsdQty", 10)).path("resultCd").asText()).isEqualTo("000");
		// saveStockMaster without itemCd gets 910. A movement with an empty itemList and no sarNo
		// must get any code but 000.
		assertThat(post("/stockMaster/saveStockMaster", Map.of("tin", TIN, "bhfId", BHF, "rsdQty", 10)).path("resultCd")
				.asText()).isEqualTo("910");
		assertThat(post("/stock/saveStockItems", Map.of("tin", TIN, "bhfId", BHF, "itemList", List.of())).path("resultCd")
				.asText()).isNotEqualTo("000");

		JsonNode moves = post("/stock/selectStockItems", DEVICE);
		assertThat(moves.path("data").path("stockList").findValuesAsText("sarNo")).contains("71");
	}

	@Test
	void signsSendsAndListsSales() {
		initDevice(TIN, BHF, "dvc-00");
		JsonNode res = post("/trnsSales/saveSales", sale(TIN, BHF, 9101, "N", "S", 100));

		assertThat(res.path("resultCd").asText()).isEqualTo("000");
		// A signed sale returns internal data, a receipt signature and an sdcId starting with SDC.
		assertThat(res.path("data").path("intrlData").asText()).isNotEmpty();
		assertThat(res.path("data").path("rcptSign").asText()).isNotEmpty();
		assertThat(res.path("data").path("sdcId").asText()).startsWith("SDC");

		JsonNode list = post("/trnsSales/selectTrnsSalesList", DEVICE);
		assertThat(list.path("data").path("salesList").findValuesAsText("invcNo")).contains("9101");
		JsonNode details = post("/trnsSales/selectInvoiceDetails", Map.of("tin", TIN, "bhfId", BHF, "invcNo", "9101"));
		// The invoice details must carry the very signature that saveSales returned, so the stored
		// receipt matches what the caller was given.
		assertThat(details.path("data").path("salesList").get(0).path("receipt").path("rcptSign").asText())
				.isEqualTo(res.path("data").path("rcptSign").asText());
	}

	@Test
	void listsSalesToTheBuyerAndSavesPurchases() {
		initDevice(TIN, BHF, "dvc-00");
		// The seller sells invoice 9201 to P051000002B, the buyer that sale always names. The
		// buyer then initialises on its own device and sees that sale under spplrInvcNo, and
		// savePurchases records it against the seller's tin.
		post("/trnsSales/saveSales", sale(TIN, BHF, 9201, "N", "S", 80));
		initDevice("P051000002B", "00", "dvc-b");

		JsonNode sales = post("/trnsPurchase/selectTrnsPurchaseSales",
				Map.of("tin", "P051000002B", "bhfId", "00", "lastReqDt", "20200101000000"));
		assertThat(sales.path("data").path("saleList").findValuesAsText("spplrInvcNo")).contains("9201");
		assertThat(post("/trnsPurchase/savePurchases", Map.of("tin", "P051000002B", "bhfId", "00", "invcNo", 1,
				"spplrTin", TIN, "spplrInvcNo", 9201, "totAmt", 80)).path("resultCd").asText()).isEqualTo("000");
	}

	@Test
	void sendsAndChecksTheZReportOfTheDay() {
		initDevice(TIN, BHF, "dvc-00");
		post("/trnsSales/saveSales", sale(TIN, BHF, 9301, "N", "S", 10));
		// rptDe is today. The sale just made keeps rcptPbctCnt positive, whatever else this branch
		// sold today.
		Map<String, String> day = Map.of("tin", TIN, "bhfId", BHF, "rptDe", VsdcUtil.getDate("yyyyMMdd"));

		assertThat(post("/reports/saveZReports", day).path("resultCd").asText()).isEqualTo("000");
		JsonNode check = post("/reports/checkZReport", day);
		assertThat(check.path("data").path("rcptPbctCnt").asInt()).isPositive();
	}

	@Test
	void storesInitialisedDevicesInMariaDb() throws Exception {
		// Counting before and after makes the check hold whatever rows earlier tests or runs left;
		// findAll's last row is taken as the newest.
		long before = initioliseRepository.count();
		JsonNode res = post("/initializer1/selectInitInfo", Map.of("tin", "P051000001A", "bhfId", "01", "dvcSrlNo", "db-1"));

		assertThat(res.path("resultCd").asText()).isEqualTo("000");
		assertThat(initioliseRepository.count()).isEqualTo(before + 1);
		assertThat(initioliseRepository.findAll()).last().satisfies(row -> {
			assertThat(row.getBhfId()).isEqualTo("01");
			assertThat(row.getSdcId()).startsWith("SDC");
			assertThat(row.getCmcKey()).isNotEmpty();
		});
		// Without tin and dvcSrlNo, the reply's massage field reads All keys are mandatory.
		assertThat(post("/initializer1/selectInitInfo", Map.of("bhfId", "01")).path("massage").asText())
				.isEqualTo("All keys are mandatory");

		// The answering server refuses selectInitInfoVsdcSeq with 901 and answers
		// selectInitVsdcInfo with branch 09 and lastSaleInvcNo 5. The saved row must still carry
		// both values, so the info reply is stored even when the sequence call is refused. baseUrl
		// is set without a trailing slash and restored in finally.
		HttpServer seqRefused = answering(Map.of("selectInitInfoVsdcSeq", "{\"resultCd\":\"901\"}", "selectInitVsdcInfo",
				"{\"resultCd\":\"000\",\"data\":{\"info\":{\"bhfId\":\"09\",\"lastSaleInvcNo\":5}}}"));
		Object baseUrl = ReflectionTestUtils.getField(initiolization, "baseUrl");
		ReflectionTestUtils.setField(initiolization, "baseUrl", "http://localhost:" + seqRefused.getAddress().getPort());
		try {
			post("/initializer1/selectInitInfo", Map.of("tin", "P051000001A", "bhfId", "09", "dvcSrlNo", "db-9"));
		} finally {
			ReflectionTestUtils.setField(initiolization, "baseUrl", baseUrl);
			seqRefused.stop(0);
		}
		assertThat(initioliseRepository.findAll()).last().satisfies(row -> {
			assertThat(row.getBhfId()).isEqualTo("09");
			assertThat(row.getLastSaleInvcNo()).isEqualTo(5);
		});
	}

	@Test
	void storesTransactionsInMariaDb() {
		// isEqualByComparingTo ignores scale, so a stored 5.50 passes as well as 5.5.
		JsonNode saved = post("/trnsSales1/saveSales", Map.of("taxAmtA", 5.5));
		assertThat(transactionRepository.findById(saved.path("id").asLong()))
				.hasValueSatisfying(row -> assertThat(row.getTaxAmtA()).isEqualByComparingTo("5.5"));

		long before = transactionRepository.count();
		// An empty body is answered with a null id and adds no row.
		assertThat(post("/trnsSales1/saveSales", Map.of()).path("id").isNull()).isTrue();
		assertThat(transactionRepository.count()).isEqualTo(before);
	}

	@Test
	void acknowledgesItemPosts() {
		// items1/saveSales answers 000 for a body that holds only a tin.
		assertThat(post("/items1/saveSales", Map.of("tin", TIN)).path("resultCd").asText()).isEqualTo("000");
	}

	@Test
	void queueMonitorPrintsTheMessageCount() throws Exception {
		// Declares a non-durable, non-exclusive, auto-delete queue, and purges it so that messages
		// left from an earlier run do not change the count.
		amqpAdmin.declareQueue(new Queue("your-queue-name", false, false, true));
		amqpAdmin.purgeQueue("your-queue-name", false);
		rabbitTemplate.convertAndSend("your-queue-name", "one");
		rabbitTemplate.convertAndSend("your-queue-name", "two");
		// Polls up to 50 times at 100 ms, about 5 seconds, until the broker reports both messages.
		for (int i = 0; i < 50 && QueueMonitor.getQueueMessageCount("your-queue-name") < 2; i++) {
			Thread.sleep(100);
		}

		// QueueMonitor.main prints to System.out, so its output goes to a buffer. The real stream
		// is restored and the queue deleted in finally, even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			QueueMonitor.main(new String[0]);
		} finally {
			System.setOut(out);
			amqpAdmin.deleteQueue("your-queue-name");
		}
		assertThat(printed.toString()).contains("Number of messages in queue 'your-queue-name': 2");
	}
}
