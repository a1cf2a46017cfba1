package com.obdetix.vsdc.manage;

import com.obdetix.skmm.config.security.AesCoder;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.util.FileOrganizer;
import com.obdetix.vsdc.config.util.PropertiesConfig;
import com.obdetix.vsdc.config.util.VsdcUtil;
import com.obdetix.vsdc.excute.ImportItemExcute;
import com.obdetix.vsdc.excute.ItemExcute;
import com.obdetix.vsdc.excute.StockIoExcute;
import com.obdetix.vsdc.excute.StockMasterExcute;
import com.obdetix.vsdc.excute.TrnsPurchaseExcute;
import com.obdetix.vsdc.excute.TrnsSalesExcute;
import com.obdetix.vsdc.execute.model.ImportItemUpdateReq;
import com.obdetix.vsdc.execute.model.ImportItemUpdateRes;
import com.obdetix.vsdc.execute.model.ItemSaveReq;
import com.obdetix.vsdc.execute.model.ItemSaveRes;
import com.obdetix.vsdc.execute.model.StockIoSaveReq;
import com.obdetix.vsdc.execute.model.StockIoSaveRes;
import com.obdetix.vsdc.execute.model.StockMasterSaveReq;
import com.obdetix.vsdc.execute.model.StockMasterSaveRes;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSaveReq;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSaveRes;
import com.obdetix.vsdc.execute.model.TrnsSalesSaveWrReq;
import com.obdetix.vsdc.execute.model.TrnsSalesSaveWrRes;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class DataResendManager {

	private static final Logger log = LoggerFactory.getLogger(DataResendManager.class);

    @Autowired
    PropertiesConfig propConfig;

    @Autowired
    @Lazy
    TrnsSalesExcute exec;

    @Autowired
    StockMasterExcute stock;

    @Autowired
    StockIoExcute stockio;

    @Autowired
    ItemExcute item;

    @Autowired
    ImportItemExcute imports;

    @Autowired
    TrnsPurchaseExcute purchase;
    
    @Autowired
    FileOrganizer fileOrganizer;
    
    @Autowired
	AesCoder aesCoder;
    
    public static String getDataReSendPath(String tinBhfPath, String reSendKind) throws Exception {
        // The layout is AppData/EbmData/<tinBhfPath>/Data/resend/<reSendKind>, resolved through
        // VsdcUtil.createFilePath.
        return VsdcUtil.createFilePath("AppData/EbmData" + File.separator + tinBhfPath + File.separator + "Data/resend", new String[]{reSendKind });
    }

    // Get a path for storing processed data based on file types
    public static String getProcessedDataPath(String tinBhfPath, String reSendKind) throws Exception {
        // This mirrors the resend layout under Data/processed, with a trailing separator added
        // after the kind.
        return VsdcUtil.createFilePath("AppData/EbmData" + File.separator + tinBhfPath + File.separator + "Data/processed", new String[]{reSendKind + File.separator });
    }
    
    public void saveReSendFile(String reSendKind, String reSendId, String reqJson, String tinBhfPath) throws Exception {
        String filePath = DataResendManager.getDataReSendPath(tinBhfPath, reSendKind);

        Path folderPath = Paths.get(filePath);
        if (Files.notExists(folderPath)) {
            Files.createDirectories(folderPath);
        }
        
        Path targetFile = folderPath.resolve(reSendId + ".json");
        
        // A reSendId that already has a file keeps the first saved request, and later saves with
        // the same id are dropped.
        if (Files.exists(targetFile)) {
            log.info("File already exists: {}", targetFile);
            return;
        }

        try (BufferedWriter writer = Files.newBufferedWriter(targetFile, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING)) {
            // Content is stored encrypted, and every load method runs AesCoder.decrypt before
            // parsing the JSON.
            writer.write(AesCoder.encrypt(reqJson));
        } catch ( IOException e) {
            // A write failure is logged and passed on, so the caller knows the request was not
            // queued.
            log.error("Failed to write the file: {}", targetFile, e);
            throw e;
        }
    }
    
	public void loadReSendFile(String reSendKind, String tinBhfPath) throws Exception {
		log.info("START Processing: files in {}", reSendKind);

		String filePath = DataResendManager.getDataReSendPath(tinBhfPath, reSendKind);
		String errorFilePath = DataResendManager.getDataReSendPath(tinBhfPath, "trnsSalesDataValidationError");
		String processedPath = DataResendManager.getProcessedDataPath(tinBhfPath, reSendKind);
		// Old processed files are archived first, so the processed folder only holds recent
		// results when moves below add to it.
		String processedPathArchive = DataResendManager.getProcessedDataPath(tinBhfPath, "processedArchive/");

		// Move old files from processed folder to processedArchive
		FileOrganizer.moveOldFiles(processedPathArchive, processedPath);

		List<Path> jsonFiles = new ArrayList<>();

		// Step 1: Limit the number of files using Files.walk() and collect only required files
		try (Stream<Path> walk = Files.walk(Paths.get(filePath))) {
			jsonFiles = walk
					.filter(Files::isRegularFile) // Ensure it's a regular file
					.filter(p -> p.toString().endsWith(".json")) // Only JSON files
					.limit(propConfig.getBatchSize()) // Limit to batch size
					.collect(Collectors.toList());
		} catch (Exception exception) {
			// A failed walk leaves the list empty, so the method returns below without sending
			// anything.
			exception.printStackTrace();
		}

		// Returning here means no thread pool is created when there is nothing to resend.
		if (jsonFiles.isEmpty())
			return;

		try {
			// Step 2: Create a fixed number of threads to process the files in parallel
			ExecutorService executorService = Executors.newFixedThreadPool(propConfig.getNumOfThreads());

			// Handle each .json file asynchronously using CompletableFuture
			List<CompletableFuture<Void>> futures = jsonFiles.stream()
					.map(file -> CompletableFuture.runAsync(() -> {
						try {
							log.info("Processing file {}", file.getFileName().toString());

							// Read the file content as a string
							String jsonStr = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);

							// Decrypt the data
							jsonStr = AesCoder.decrypt(jsonStr);

							// Null or empty decrypted content leaves the file in the resend
							// folder. The 801 response built below is not returned or logged.
							if (jsonStr != null && !jsonStr.isEmpty()) {
								// Convert JSON string to Java object
								TrnsSalesSaveWrReq wrReq = VsdcUtil.jsonToObject(jsonStr, TrnsSalesSaveWrReq.class);
								TrnsSalesSaveWrRes res = exec.saveTrnsSales(wrReq, true);

								// Check the result code
								if (!ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) && !ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())) {
									// A 910 answer sends the file to the
									// trnsSalesDataValidationError resend folder instead of the
									// processed folder.
									if (ApiConst.DATA_VALIDATION_ERROR.equals(res.getResultCd())) {
										log.info("Data validation error: Req => {}, Res => {}", jsonStr, res.getResultMsg());
										Path targetPath = Paths.get(errorFilePath, file.getFileName().toString());
										// REPLACE_EXISTING overwrites a same-named file already in
										// the target folder, because names come from reSendId.
										Files.move(file, targetPath, StandardCopyOption.REPLACE_EXISTING);
									} else {
										Path targetPath = Paths.get(processedPath, file.getFileName().toString());
										Files.move(file, targetPath, StandardCopyOption.REPLACE_EXISTING);
									}
								}
							} else {
								TrnsSalesSaveWrRes res = new TrnsSalesSaveWrRes();
								res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR);
								res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR_MSG);
							}
						} catch (Exception e) {
							// Log any errors during file processing
							log.error("Failed to process file: {}", file, e);
						}
					}, executorService)) // Use the fixed thread pool
					.collect(Collectors.toList());

			// Wait for all futures to complete before shutting down the executor service
			CompletableFuture.allOf(futures.toArray(new CompletableFuture[0])).join();

			// Shutdown the executor service after the tasks are complete
			executorService.shutdown();

			log.info("END: Processing files in {}", reSendKind);
		} catch (Exception e) {
			log.error("Failed to walk the directory: {}", filePath, e);
		}
	}


    public static void removeReSendFile(String reSendKind, String reSendId, String tinBhfPath) {
        try {

            // The path is built from reSendKind and reSendId exactly as saveReSendFile names it,
            // so it deletes the file that call wrote.
            String filePath = DataResendManager.getDataReSendPath(tinBhfPath, reSendKind) + File.separator + reSendId + ".json";

            Files.delete(Paths.get(filePath));
        }
        catch ( Exception e ) {
            // Deleting a missing file throws NoSuchFileException. It is printed here and not
            // passed on to the caller.
            e.printStackTrace();
        }

    }

    public boolean isSend(String reSendKind, String tinBhfPath) throws Exception {

        String pattern = "yyyyMMdd";
        // The current date is read once, so every file is measured against the same day even if
        // the scan crosses midnight.
        String curDt = VsdcUtil.getDate(pattern);

        long resendDays = propConfig.getResendPeriod();

        File resendFolder = new File(getDataReSendPath(tinBhfPath, reSendKind));
        if (resendFolder.isDirectory()) {
            File[] files =  resendFolder.listFiles();

            if ( null != files && files.length > 0 ) {
                // Sending is blocked if any pending file is older than the resend period
                boolean result = Arrays.stream(files).parallel()
                    .map(file -> {
                        try {
                             BasicFileAttributes attr = Files.readAttributes(file.toPath(), BasicFileAttributes.class);

                             FileTime time = attr.creationTime();
                             // A new SimpleDateFormat is made per file because the stream is
                             // parallel and SimpleDateFormat is not thread-safe.
                             String resendDt = new SimpleDateFormat(pattern).format(new Date(time.toMillis()));

                             long calDays = VsdcUtil.calDateBetweenAandB(curDt, resendDt);
                             // A file is overdue when the day count from
                             // VsdcUtil.calDateBetweenAandB(curDt, resendDt) is strictly greater
                             // than the resend period. Both dates are yyyyMMdd strings, so the
                             // time of day is dropped before comparing.
                             return resendDays < calDays;

                        } catch (Exception e) {
                            log.error("Error processing file {}: {}", file.getName(), e.getMessage());
                            return false;
                        }
                    })
                    .anyMatch(Boolean::booleanValue);

                // Sending is blocked as soon as one pending file is overdue, so the method returns
                // false in that case. Files whose attributes cannot be read count as not overdue
                // and never block on their own.
                return !result;
            }
        }

        // A missing resend folder, an unlistable one or an empty one all allow sending.
        return true;
    }

    // Process stock resend data
    public void loadReSendStockFile(String reSendKind, String tinBhfPath) throws Exception {
        String filePath = getDataReSendPath(tinBhfPath, reSendKind);

        // Path for processed files
        String processedPath = getProcessedDataPath(tinBhfPath, reSendKind);

        try (Stream<Path> walk = Files.walk(Paths.get(filePath))) {
            // Step 1: Limit the number of files using Files.walk() and collect only required files
            List<String> jsonFiles = walk
                    .parallel()
                    .map(Path::toString)
                    .filter(f -> f.endsWith(".json"))
                    .limit(propConfig.getBatchSize())
                    .collect(Collectors.toList());

            // Step 2: Process the files in parallel using parallelStream
            jsonFiles.parallelStream().forEach(resendFilePath -> {
                // The absolute file's name is the only part used to build the processed target
                // path.
                File file = new File(resendFilePath).getAbsoluteFile();
                Path targetPath = Paths.get(processedPath, file.getName());
                // The AtomicReference lets the lambda replace the content after decryption while
                // the variable itself stays effectively final.
                AtomicReference<String> jsonStr = new AtomicReference<>();

                try {
                    // Read the file content as a string
                    jsonStr.set(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    log.error("Failed to read file: {}", resendFilePath, e);
                    // An unreadable file stays in the resend folder and is tried again on a later
                    // run.
                    return; // Skip this file if it can't be read
                }

                try {
                    // Decrypt the data
                    jsonStr.set(AesCoder.decrypt(jsonStr.get()));
                } catch (Exception e) {
                    log.error("Failed to decrypt content of file: {}", resendFilePath, e);
                    // A file that fails to decrypt also stays in place for a later run.
                    return; // Skip this file if decryption fails
                }

                if (jsonStr.get() != null && !jsonStr.get().isEmpty()) {
                    try {
                        // Process valid data
                        StockMasterSaveReq wrReq = VsdcUtil.jsonToObject(jsonStr.get(), StockMasterSaveReq.class);
                        StockMasterSaveRes res = stock.saveStockMaster(wrReq);

                        // If the result code is neither "896" nor "894", move the file to the processed path
                        if (!ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) && !ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())) {
                            Files.move(file.toPath(), targetPath, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } catch (Exception e) {
                        // Any failure in parsing, saving or moving leaves the file in the resend
                        // folder. The 899 response is built only here and is not returned.
                        log.error("Error processing file: {}", resendFilePath, e);
                        StockMasterSaveRes res = new StockMasterSaveRes();
                        res.setResultCd(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR);
                        res.setResultMsg(ApiConst.API_RESULT_CLIENT_DEFAULT_ERROR_MSG);
                    }
                } else {
                    // Handle case where the file content is null or empty
                    StockMasterSaveRes res = new StockMasterSaveRes();
                    res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR);
                    res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR_MSG);
                }
            });
        } catch (IOException e) {
            log.error("Failed to walk the directory or process files.", e);
        }
    }


    // Process stock IO resend data
    public void loadReSendStockIOFile(String reSendKind, String tinBhfPath) throws Exception {
        String filePath = getDataReSendPath(tinBhfPath, reSendKind);

        // Path for processed files
        String processedPath = getProcessedDataPath(tinBhfPath, reSendKind);

        try (Stream<Path> walk = Files.walk(Paths.get(filePath))) {
            // Step 1: Limit the number of files using Files.walk() and collect only required files
            List<Path> jsonFiles = walk
                    .parallel()
                    .filter(Files::isRegularFile) // Ensure it's a regular file
                    .filter(p -> p.toString().endsWith(".json")) // Only JSON files
                    .limit(propConfig.getBatchSize()) // Limit to batch size
                    .collect(Collectors.toList());

            // Step 2: Process the files in parallel using parallelStream
            jsonFiles.parallelStream().forEach(file -> {
                try {
                    // Read the file content as a string
                    String jsonStr = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);

                    // Decrypt the data
                    jsonStr = AesCoder.decrypt(jsonStr);

                    if (jsonStr != null && !jsonStr.isEmpty()) {
                        // Convert JSON string to Java object
                        StockIoSaveReq wrReq = VsdcUtil.jsonToObject(jsonStr, StockIoSaveReq.class);
                        // Files stay in the resend folder when the answer is 896 or 894, or when
                        // an exception is thrown before the move.
                        StockIoSaveRes res = stockio.insertStockIO(wrReq);

                        // Check the result code
                        if (!ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) && !ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())) {
                            // Move the file to the 'Processed' folder if the result code is neither "896" nor "894"
                            Path targetPath = Paths.get(processedPath, file.getFileName().toString());
                            Files.move(file, targetPath, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else {
                        // Handle case where the content is null or empty
                        StockIoSaveRes res = new StockIoSaveRes();
                        res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR);
                        res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR_MSG);
                    }
                } catch (Exception e) {
                    // Log any errors during file processing
                    log.error("Failed to process file: {}", file, e);
                }
            });
        } catch (IOException e) {
            // Log any errors during the directory walk
            log.error("Failed to walk the directory: {}", filePath, e);
        }
    }


    // Process item resend data
    public void loadReSendItemFile(String reSendKind, String tinBhfPath) throws Exception {
        // Path where resend files are stored
        String filePath = getDataReSendPath(tinBhfPath, reSendKind);

        // Path to store processed files
        String processedPath = getProcessedDataPath(tinBhfPath, reSendKind);

        try (Stream<Path> walk = Files.walk(Paths.get(filePath))) {
            // Step 1: Collect JSON files (limit the number of files using batch size)
            List<Path> jsonFiles = walk
                    .filter(Files::isRegularFile) // Ensure it's a regular file
                    .filter(p -> p.toString().endsWith(".json")) // Only JSON files
                    .limit(propConfig.getBatchSize()) // Limit to batch size
                    .collect(Collectors.toList());

            // Step 2: Process the files in parallel
            jsonFiles.parallelStream().forEach(file -> {
                try {
                    // Read the file content
                    String jsonStr = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);

                    // Decrypt the JSON string
                    jsonStr = AesCoder.decrypt(jsonStr);

                    if (jsonStr != null && !jsonStr.isEmpty()) {
                        // Convert the JSON string to an object
                        ItemSaveReq wrReq = VsdcUtil.jsonToObject(jsonStr, ItemSaveReq.class);
                        // The same retry rule applies here: 896, 894 or an exception leave the
                        // file in place for the next run.
                        ItemSaveRes res = item.saveItem(wrReq);

                        // If the result code is neither "896" nor "894", move the file to the processed folder
                        if (!ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) && !ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())) {
                            Path targetPath = Paths.get(processedPath, file.getFileName().toString());
                            Files.move(file, targetPath, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else {
                        // Handle case where the file content is empty or null
                        ItemSaveRes res = new ItemSaveRes();
                        res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR);
                        res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR_MSG);
                        log.warn("Empty or invalid JSON content in file: {}", file);
                    }
                } catch (Exception e) {
                    // Log detailed error information
                    log.error("Failed to process file: {}", file, e);
                }
            });
        } catch (IOException e) {
            log.error("Failed to walk the directory: {}", filePath, e);
        }
    }


    // Process purchase resend data
    public void loadReSendPurchaseFile(String reSendKind, String tinBhfPath) throws Exception {
        // Path where resend files are stored
        String filePath = getDataReSendPath(tinBhfPath, reSendKind);

        // Path to store processed files
        String processedPath = getProcessedDataPath(tinBhfPath, reSendKind);

        try (Stream<Path> walk = Files.walk(Paths.get(filePath))) {
            // Step 1: Collect JSON files (limit the number of files using batch size)
            List<Path> jsonFiles = walk
                    .filter(Files::isRegularFile) // Ensure it's a regular file
                    .filter(p -> p.toString().endsWith(".json")) // Only JSON files
                    .limit(propConfig.getBatchSize()) // Limit to batch size
                    .collect(Collectors.toList());

            // Step 2: Process the files in parallel
            jsonFiles.parallelStream().forEach(file -> {
                try {
                    // Read the content of the file
                    String jsonStr = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);

                    // Decrypt the JSON string
                    jsonStr = AesCoder.decrypt(jsonStr);

                    if (jsonStr != null && !jsonStr.isEmpty()) {
                        // Convert the JSON string to an object
                        TrnsPurchaseSaveReq wrReq = VsdcUtil.jsonToObject(jsonStr, TrnsPurchaseSaveReq.class);
                        // Purchase files follow the same rule: only answers other than 896 or 894
                        // move the file to processed.
                        TrnsPurchaseSaveRes res = purchase.saveTrnsPurchase(wrReq);

                        // If the result code is neither "896" nor "894", move the file to the processed folder
                        if (!ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) && !ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())) {
                            Path targetPath = Paths.get(processedPath, file.getFileName().toString());
                            Files.move(file, targetPath, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else {
                        // Handle case where the file content is empty or null
                        log.warn("Empty or invalid JSON content in file: {}", file);
                        TrnsPurchaseSaveRes res = new TrnsPurchaseSaveRes();
                        res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR);
                        res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR_MSG);
                    }
                } catch (Exception e) {
                    // Log detailed error information
                    log.error("Failed to process file: {}", file, e);
                }
            });
        } catch (IOException e) {
            log.error("Failed to walk the directory: {}", filePath, e);
        }
    }


    // Process imports resend data
    public void loadReSendImportsFile(String reSendKind, String tinBhfPath) throws Exception {
        // Path where resend files are stored
        String filePath = getDataReSendPath(tinBhfPath, reSendKind);

        // Path to store processed files
        String processedPath = getProcessedDataPath(tinBhfPath, reSendKind);

        try (Stream<Path> walk = Files.walk(Paths.get(filePath))) {
            // Step 1: Collect JSON files (limit the number of files using batch size)
            List<Path> jsonFiles = walk
                    .filter(Files::isRegularFile) // Ensure it's a regular file
                    .filter(p -> p.toString().endsWith(".json")) // Only JSON files
                    .limit(propConfig.getBatchSize()) // Limit to batch size
                    .collect(Collectors.toList());

            // Step 2: Process the files in parallel
            jsonFiles.parallelStream().forEach(file -> {
                try {
                    // Read the content of the file
                    String jsonStr = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);

                    // Decrypt the JSON string
                    jsonStr = AesCoder.decrypt(jsonStr);

                    if (jsonStr != null && !jsonStr.isEmpty()) {
                        // Convert the JSON string to an object
                        ImportItemUpdateReq wrReq = VsdcUtil.jsonToObject(jsonStr, ImportItemUpdateReq.class);
                        // Import files follow the same rule: only answers other than 896 or 894
                        // move the file to processed.
                        ImportItemUpdateRes res = imports.updateImportItem(wrReq);

                        // If the result code is neither "896" nor "894", move the file to the processed folder
                        if (!ApiConst.API_RESULT_CLIENT_REQUEST_STATUS_ERROR.equals(res.getResultCd()) && !ApiConst.API_RESULT_CLIENT_REQUEST_COMMUNICATION_ERROR.equals(res.getResultCd())) {
                            Path targetPath = Paths.get(processedPath, file.getFileName().toString());
                            Files.move(file, targetPath, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else {
                        // Handle case where the file content is empty or null
                        log.warn("Empty or invalid JSON content in file: {}", file);
                        ImportItemUpdateRes res = new ImportItemUpdateRes();
                        res.setResultCd(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR);
                        res.setResultMsg(ApiConst.API_RESULT_CLIENT_BUSINESS_RESEND_FILE_ERROR_MSG);
                    }
                } catch (Exception e) {
                    // Log detailed error information
                    log.error("Failed to process file: {}", file, e);
                }
            });
        } catch (IOException e) {
            log.error("Failed to walk the directory: {}", filePath, e);
        }
    }
    
	public Boolean loadInvoiceNumber(String reSendKind, String tinBhfPath, String fileEndNumber) throws Exception {
		String filePath = getDataReSendPath(tinBhfPath, reSendKind);
		String processedPath = getProcessedDataPath(tinBhfPath, reSendKind);

		// Define a reusable predicate for file matching
		Predicate<Path> fileMatches = p -> p.toString().endsWith(".json") &&
				p.getFileName().toString().matches(".*_" + fileEndNumber + "\\.json$");

		// Step 1: Check in the resend folder
		try (Stream<Path> walk = Files.walk(Paths.get(filePath))) {
			// Finding a match in the resend folder returns true without looking at the processed
			// folder.
			if (walk.filter(Files::isRegularFile).anyMatch(fileMatches)) {
				return true; // File found in resend folder
			}
		} catch (IOException exception) {
			// A failed walk is logged and treated as no match, so the check continues with the
			// processed folder.
			log.error("Error while walking through resend path: {}", exception.getMessage(), exception);
		}

		// Step 2: Check in the processed folder (if procCheck is "Y")
		if ("Y".equalsIgnoreCase(propConfig.getProcCheck())) {
			try (Stream<Path> walk = Files.walk(Paths.get(processedPath))) {
				if (walk.filter(Files::isRegularFile).anyMatch(fileMatches)) {
					return true; // File found in processed folder
				}
			} catch (IOException exception) {
				log.error("Error while walking through processed path: {}", exception.getMessage(), exception);
			}
		}

		// False means no matching file was found in any folder that was searched.
		return false; // File not found in the checked folders
	}

}
