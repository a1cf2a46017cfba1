/*
 * Base class that builds the environment in a static initialiser: a temporary user.home, a free
 * port for the Node stub server, and system properties that aim the service at both. Subclasses
 * call the service with post, build requests with sale and initDevice, and find its files under
 * the home with ebmPath and countFiles. startStub and stopStub are synchronized and can be called
 * in the middle of a test to cut the service off. A shutdown hook stops the stub when the JVM
 * exits.
 */
package com.obdetix.vsdc;

import com.fasterxml.jackson.databind.JsonNode;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

/**
 * The service as its start class wires it, on a random port, against the API stand-in from stubs/
 * on a free port, with user.home in a temporary folder. Every test class shares one context, one
 * stand-in and one home; each test uses tins and branches of its own where numbers matter.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ServiceTest {

	/**
	 * Temporary folder made the JVM's user.home; ebmPath resolves device files under
	 * HOME/AppData/EbmData.
	 */
	protected static final Path HOME;
	/**
	 * Taken from a ServerSocket bound to port 0 and closed at once, so that the stub can bind it.
	 */
	private static final int STUB_PORT;
	/**
	 * Passed to the stub as API_STUB_STATE. The temp file is deleted at once, so only its name is
	 * kept, and the same path is given on every restart.
	 */
	private static final Path STUB_STATE;
	/**
	 * Current stub process, null while it is stopped; read and written only inside the
	 * synchronized start and stop.
	 */
	private static Process stub;

	static {
		try {
			HOME = Files.createTempDirectory("vsdc-home");
			STUB_STATE = Files.createTempFile("vsdc-api-stub", ".json");
			Files.delete(STUB_STATE);
			try (ServerSocket socket = new ServerSocket(0)) {
				STUB_PORT = socket.getLocalPort();
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("user.home", HOME.toString());
		// api.external.domain ends with a slash and profile.service.url does not; both point at
		// the stub's port.
		System.setProperty("api.external.domain", "http://localhost:" + STUB_PORT + "/");
		System.setProperty("profile.service.url", "http://localhost:" + STUB_PORT);
		startStub();
		Runtime.getRuntime().addShutdownHook(new Thread(ServiceTest::stopStub));
	}

	@Autowired
	protected TestRestTemplate rest;

	protected static synchronized void startStub() {
		try {
			// Runs node stubs/api-server.js from the working directory with the port as its
			// argument. Both output streams go to target/api-stub.log, which each start
			// overwrites.
			ProcessBuilder builder = new ProcessBuilder("node", "stubs/api-server.js", String.valueOf(STUB_PORT))
					.redirectErrorStream(true).redirectOutput(new File("target/api-stub.log"));
			builder.environment().put("API_STUB_STATE", STUB_STATE.toString());
			stub = builder.start();
			// Probes the port up to 100 times at 100 ms and returns on the first connection that
			// succeeds; after about 10 seconds without one it throws.
			for (int i = 0; i < 100; i++) {
				try (Socket socket = new Socket("localhost", STUB_PORT)) {
					return;
				} catch (Exception e) {
					Thread.sleep(100);
				}
			}
			throw new IllegalStateException("the API stand-in did not start");
		} catch (InterruptedException | java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	protected static synchronized void stopStub() {
		if (stub != null) {
			// waitFor makes sure the process has ended before the method returns; an interrupt is
			// flagged again rather than lost.
			stub.destroy();
			try {
				stub.waitFor();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			stub = null;
		}
	}

	/** An API server on a free port that answers a uri with the reply the map gives it, else 000 with no data. */
	protected static HttpServer answering(Map<String, String> replies) throws IOException {
		// Port 0 picks a free port, which callers read from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			String uri = exchange.getRequestURI().getPath().replaceAll(".*/", "");
			byte[] reply = replies.getOrDefault(uri, "{\"resultCd\":\"000\"}").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		return server;
	}

	protected JsonNode post(String path, Object body) {
		return rest.postForObject(path, body, JsonNode.class);
	}

	/** Initialises a device and fetches its sequences, as a point of sale does before it sells. */
	protected JsonNode initDevice(String tin, String bhfId, String dvcSrlNo) {
		Map<String, String> req = Map.of("tin", tin, "bhfId", bhfId, "dvcSrlNo", dvcSrlNo);
		JsonNode res = post("/initializer/selectInitInfo", req);
		// The selectSequences reply is dropped; only the init reply is returned.
		post("/initializer/selectSequences", req);
		return res;
	}

	/** A sale of one item of the given taxable amount B, taxed at 16%, to the buyer P051000002B. */
	protected static Map<String, Object> sale(String tin, String bhfId, long invcNo, String salesTyCd, String rcptTyCd,
			double amount) {
		// Tax at 16%, rounded to cents: 100 gives round(1600)/100 = 16.0, and 0.1 gives
		// round(1.6)/100 = 0.02.
		double tax = Math.round(amount * 16) / 100.0;
		// Built as HashMaps filled by several putAll calls, because Map.of takes at most ten
		// pairs.
		Map<String, Object> item = new HashMap<>(Map.of("itemSeq", 1, "itemCd", "KE1NTXU0000001", "itemClsCd", "5020230200",
				"itemNm", "Soda", "pkgUnitCd", "NT", "pkg", 1, "qtyUnitCd", "U", "qty", 1, "prc", amount, "splyAmt", amount));
		item.putAll(Map.of("dcRt", 0, "dcAmt", 0, "taxTyCd", "B", "taxblAmt", amount, "taxAmt", tax, "totAmt", amount));
		Map<String, Object> req = new HashMap<>(Map.of("tin", tin, "bhfId", bhfId, "invcNo", invcNo, "orgInvcNo", 0,
				"custTin", "P051000002B", "custNm", "Buyer", "salesTyCd", salesTyCd, "rcptTyCd", rcptTyCd, "pmtTyCd", "01",
				"salesSttsCd", "02"));
		req.putAll(Map.of("salesDt", VsdcUtil.getDate("yyyyMMdd"), "stockRlsDt", VsdcUtil.getDate("yyyyMMddHHmmss"),
				"totItemCnt", 1, "taxblAmtA", 0, "taxblAmtB", amount, "taxAmtA", 0, "taxAmtB", tax, "totTaxblAmt", amount,
				"totTaxAmt", tax, "totAmt", amount));
		req.putAll(Map.of("prchrAcptcYn", "N", "regrId", "u1", "regrNm", "User", "modrId", "u1", "modrNm", "User",
				"receipt", Map.of("custTin", "P051000002B", "trdeNm", "Shop", "adrs", "Nairobi", "prchrAcptcYn", "N"),
				"itemList", List.of(item)));
		return req;
	}

	protected static Path ebmPath(String tinBhfPath, String... more) {
		// Path.of("", more) joins the parts; with none it is empty, and resolving it leaves the
		// device folder itself.
		return HOME.resolve(Path.of("AppData", "EbmData", tinBhfPath)).resolve(Path.of("", more));
	}

	protected static long countFiles(Path folder) throws Exception {
		// A folder that does not exist yet counts as 0, so await can poll before the service
		// creates it. Regular files are counted at any depth.
		if (!Files.isDirectory(folder)) {
			return 0;
		}
		try (Stream<Path> files = Files.walk(folder)) {
			return files.filter(Files::isRegularFile).count();
		}
	}
}
