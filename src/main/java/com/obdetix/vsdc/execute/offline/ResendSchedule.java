/*
 * Scans the EbmData folder for per-branch subfolders on a fixed delay. For each subfolder whose
 * trnsSales resend folder holds files, it checks that the API connection is up and then starts
 * background resends through DataResendManager. These cover sales, stock master, stock IO, item,
 * import and purchase data. executeResend checks every folder on a temporary pool and waits for
 * all of those checks to finish. The resend tasks themselves are not awaited, so each run ends
 * before they do. Every failure is logged and never thrown.
 */
package com.obdetix.vsdc.execute.offline;

import com.obdetix.vsdc.config.util.PropertiesConfig;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.manage.DataResendManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
@EnableScheduling
public class ResendSchedule {

    private static final Logger log = LoggerFactory.getLogger(ResendSchedule.class);

    @Autowired
    DataResendManager dataResendManager;
    @Autowired
    CheckApiConnection checkConnection;
    @Autowired
    PropertiesConfig propConfig;

    /**
     * Resolves the base folder whose direct subfolders are scanned; any failure here is caught by
     * the outer handler in executeResend.
     */
    public static String getEbmTransData() throws Exception {
        return VsdcUtil.createEbmTransPath("AppData/EbmData");
    }

    // This method will run asynchronously
    @Async
    @Scheduled(initialDelay = 1000, fixedDelay = 3000)
    public void executeResend() {
        // Per the annotation, the first run comes 1000 ms after startup and later runs 3000 ms
        // after the previous one.
        log.info("Executing Resend Schedule");
        String filesPath;
        try {
            filesPath = getEbmTransData();
            Path path = Paths.get(filesPath);
            // Lists only direct children, not deeper levels, and try-with-resources closes the
            // directory stream. Plain files are dropped by the directory filter.
            try (Stream<Path> subpathStream = Files.list(path)) {
                List<String> subFolderList = subpathStream
                        .filter(Files::isDirectory)
                        .map(Path::toString)
                        .collect(Collectors.toList());

                // A new pool is created on each run, with a size taken from configuration, and
                // shut down once every folder check has joined. A size of zero or less makes
                // newFixedThreadPool throw, and the outer catch logs that.
                ExecutorService executorService = Executors.newFixedThreadPool(propConfig.getNumOfThreads());
                // The parallel stream only submits the tasks. The folder checks themselves run on
                // executorService.
                List<CompletableFuture<Void>> futures = subFolderList.parallelStream()
                        .map(filePath -> CompletableFuture.runAsync(() -> {
                            try {
                                processSubFolder(filePath);
                            } catch (Exception e) {
                                log.error("Error while processing file", e);
                            }
                        }, executorService))
                        .collect(Collectors.toList());

                // Blocks until every folder check completes, so the pool is shut down only after
                // all of them. With no subfolders, allOf completes at once.
                CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).join();
                executorService.shutdown();
            } catch (IOException e) {
                log.error("Error when streaming files {}", filesPath, e);
            }
        } catch (Exception e) {
            // Handles failures raised before or outside the directory stream, such as resolving
            // the base path or creating the pool.
            log.error("Error when streaming files {}", e);
        }

    }

    /**
     * The folder's last name component becomes the branch key. For example, a folder at
     * AppData/EbmData/abc_00 yields tinBhfPath "abc_00".
     */
    private void processSubFolder(String filePath) {
        File file = new File(filePath).getAbsoluteFile();
        String tinBhfPath = file.getName();
        String filePathString;
        try {
            // The trnsSales resend folder is the only one checked. The other five categories are
            // resent only when this folder is non-empty.
            filePathString = DataResendManager.getDataReSendPath(tinBhfPath, "trnsSales");
        } catch (Exception e) {
            log.error("Error when processing file {}", filePath, e);
            return;
        }
        Path resendPath = Paths.get(filePathString);
        try {
            // Returns without any connection check when nothing is pending. An IOException from
            // the emptiness check is logged below.
            if (!VsdcUtil.isEmpty(resendPath)) {
                if (checkConnection.isConnected()) {
                    try {
                        resendData(tinBhfPath);
                    } catch (Exception e) {
                        log.error("Error when resending file {}", resendPath, e);
                    }

                }
            }
        } catch (IOException e) {
            log.error("Error when resending file {}", resendPath, e);
        }
    }

    /**
     * Starts six independent tasks on the default CompletableFuture executor and returns without
     * waiting. Errors inside each task are logged there, so the caller's catch never sees them.
     */
    private void resendData(String tinBhfPath) throws IOException, Exception {
        // Sales
        CompletableFuture.runAsync(() -> {
            try {
                dataResendManager.loadReSendFile("trnsSales", tinBhfPath);
            } catch (Exception e) {
                log.error("Error resending sales data", e);
            }
        });

        // StockMaster
        CompletableFuture.runAsync(() -> {
            try {
                dataResendManager.loadReSendStockFile("stockMaster", tinBhfPath);
            } catch (Exception e) {
                log.error("Error resending stock master data", e);
            }
        });

        // StockIO
        CompletableFuture.runAsync(() -> {
            try {
                dataResendManager.loadReSendStockIOFile("stockIO", tinBhfPath);
            } catch (Exception e) {
                log.error("Error resending stock IO data", e);
            }
        });

        // Items
        CompletableFuture.runAsync(() -> {
            try {
                dataResendManager.loadReSendItemFile("saveItem", tinBhfPath);
            } catch (Exception e) {
                log.error("Error resending item data", e);
            }
        });

        // imports
        CompletableFuture.runAsync(() -> {
            try {
                dataResendManager.loadReSendImportsFile("trnsImports", tinBhfPath);
            } catch (Exception e) {
                log.error("Error resending imports data", e);
            }
        });

        // purchases
        CompletableFuture.runAsync(() -> {
            try {
                dataResendManager.loadReSendPurchaseFile("trnsPurchase", tinBhfPath);
            } catch (Exception e) {
                log.error("Error resending purchase data", e);
            }
        });

        // Means the tasks were submitted, not that any of them has finished.
        log.info("Resend operations started asynchronously.");
    }

}
