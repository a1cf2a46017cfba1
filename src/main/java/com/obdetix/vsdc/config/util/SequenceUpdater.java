/*
 * Restores the local receipt and invoice counters for one taxpayer branch, identified by
 * tinBhfPath. The encrypted sales file with the highest invoice number is looked for first in the
 * pending-resend folder, then in the processed folder. Only if neither folder has one does it ask
 * the remote server for the last day's sales and take the highest invoice. Whichever source wins,
 * the counters are written through SequenceManager in the same pattern: receipt and two invoice
 * counters copied, three others reset to zero.
 */
package com.obdetix.vsdc.config.util;

import com.obdetix.skmm.config.security.AesCoder;
import com.obdetix.vsdc.config.client.ApiClient;
import com.obdetix.vsdc.config.client.ApiClientArg;
import com.obdetix.vsdc.config.constants.ApiConst;
import com.obdetix.vsdc.config.constants.ApiExtlConst;
import com.obdetix.vsdc.execute.model.InvoicesRes;
import com.obdetix.vsdc.execute.model.InvoicesResData;
import com.obdetix.vsdc.execute.model.ItemReqBody;
import com.obdetix.vsdc.execute.model.TrnsPurchaseSalesReq;
import com.obdetix.vsdc.execute.model.TrnsSalesSaveWrReq;
import com.obdetix.vsdc.manage.DataResendManager;
import com.obdetix.vsdc.manage.SequenceManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SequenceUpdater {
	
	

	private static final Logger log = LoggerFactory.getLogger(SequenceUpdater.class);
	
	
	/**
	 * Supplies the resend and processed folder paths for a branch and file kind.
	 */
	private final DataResendManager dataResendManager;
		private final AesCoder aesCoder;
		private final ApiClient apiClient;

	
	/**
	 * Returns true once counters were set from either local file. Otherwise it returns what the
	 * server lookup reports, which is false on any failure or an empty sales list.
	 */
	public Boolean processSequences(String tinBhfPath) throws Exception {
		Boolean isSequnceUpdated=false;
		String filePath = dataResendManager.getDataReSendPath(tinBhfPath, "trnsSales");
		String processedPath = dataResendManager.getProcessedDataPath(tinBhfPath, "trnsSales");
	         String content = processFiles(filePath);
	        if (content != null) {
	        	// Stored files are AES-encrypted, so they must be decrypted before Jackson can
	        	// parse them into a sales request.
	        	String json = AesCoder.decrypt(content);
				TrnsSalesSaveWrReq trnsSalesSaveWrReq = VsdcUtil.jsonToObject(json, TrnsSalesSaveWrReq.class);
	        	updateSquences(trnsSalesSaveWrReq,tinBhfPath);
	        	isSequnceUpdated=true;
	        }
	        else {
	        	// we should check if we have files in processed path
	        	 content = processFiles(processedPath);
	        	 if (content != null) {
	 	        	String json = AesCoder.decrypt(content);
	 				TrnsSalesSaveWrReq trnsSalesSaveWrReq = VsdcUtil.jsonToObject(json,TrnsSalesSaveWrReq.class);
	 	        	updateSquences(trnsSalesSaveWrReq,tinBhfPath);  
	 	        	isSequnceUpdated=true;
	        	 }
	        	 else {
	        		 isSequnceUpdated= updateSequencesFromSales(tinBhfPath);
	        	 }
	        }
	    return isSequnceUpdated;
	}
    
    /**
     * Only direct children whose names match two underscore-free parts, an underscore and digits
     * before .json are considered. For example, a_b_12.json sorts ahead of a_b_9.json, because the
     * digits are compared as integers rather than text. The whole content of the top-ranked file
     * is returned. Null is returned when no file matches or reading the folder or file throws
     * IOException, which the caller treats as "try the next source".
     */
    private String processFiles(String folderPath) {
        Path folder = Paths.get(folderPath);
        Pattern pattern = Pattern.compile("^[^_]+_[^_]+_(\\d+)\\.json$");

        try (Stream<Path> walk = Files.walk(folder, 1)) {
        	List<Path> sortedFiles = walk // Max depth: current directory
                    .filter(Files::isRegularFile) // Filter only files
                    .filter(path -> path.toString().endsWith(".json")) // Filter .json files
                    .map(path -> Map.entry(parseInvoiceNo(path.getFileName().toString(), pattern), path)) // Map to invoice number
                    .filter(entry -> entry.getKey() != null) // Ensure integer part exists
                    .sorted((a, b) -> Integer.compare(b.getKey(), a.getKey())) // Sort descending by invoice number
                    .map(Map.Entry::getValue) // Extract the file path
                    .collect(Collectors.toList());

        	if (sortedFiles.isEmpty()) return null;
        	return Files.readString(sortedFiles.get(0));
        } catch (IOException e) {
            System.err.println("Error processing files: " + e.getMessage());
        }
        return null;
    }
    
    /**
     * Yields the captured digits as an Integer, or null when the whole name does not match, so
     * non-matching files are dropped.
     */
    private static Integer parseInvoiceNo(String filename, Pattern pattern) {
        Matcher matcher = pattern.matcher(filename);
        return matcher.matches() ? Integer.parseInt(matcher.group(1)) : null;
    }
    
    
    /**
     * Both the invoice counter and its NSR variant take the request's invoice number. TSR, PS and
     * CSR counters restart at zero.
     */
    private void updateSquences(TrnsSalesSaveWrReq res,String tinBhfPath) throws Exception   {	
    	SequenceManager.setRcptNo(res.getReceipt().getCurRcptNo(),tinBhfPath);
		SequenceManager.setInvcNo(res.getInvcNo(),tinBhfPath);
		SequenceManager.setInvcNoNsr(res.getInvcNo(),tinBhfPath);
		SequenceManager.setInvcNoTsr(0L,tinBhfPath);
		SequenceManager.setInvcNoPs(0L,tinBhfPath);
		SequenceManager.setInvcNoCsr(0L,tinBhfPath);
    }
    
    /**
     * The request carries the first and second underscore-separated parts of tinBhfPath as tin and
     * branch id. lastReqDt is exactly 24 hours before now, formatted yyyyMMddHHmmss. Only a
     * success result code leads to any update.
     */
    private Boolean updateSequencesFromSales(String tinBhfPath)  {
    	Boolean isSequnceUpdated=false;
    	 DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
     	LocalDateTime oneDayAgo = LocalDateTime.now().minus(1, ChronoUnit.DAYS);
     	String formattedDate = oneDayAgo.format(formatter);
     	TrnsPurchaseSalesReq req= new TrnsPurchaseSalesReq();
		  if(tinBhfPath!=null) {
		  req.setTin(tinBhfPath.split("_")[0]);
		  req.setBhfId(tinBhfPath.split("_")[1]);
		  req.setLastReqDt(formattedDate); 
		  }
       try {
    	   
           ApiClientArg clientArg = new ApiClientArg(ApiExtlConst.FOLDER_PATH_TRNS_SALES_SAVE,
   			"selectTrnsSalesList", ItemReqBody.class);
           String resStr = apiClient.getClient(clientArg, req);
           InvoicesRes invoicesRes = VsdcUtil.jsonToObject(resStr, InvoicesRes.class);
           if(invoicesRes.getResultCd().equals(ApiConst.RESULT_DEFAULT_SUCCESS)) {
          List<InvoicesResData> salesList = invoicesRes.getData().getSalesList();
          
          // Find the invoice with the highest invcNo
          InvoicesResData highestInvoiceNo = salesList.stream()
                  .max(Comparator.comparing(InvoicesResData::getInvcNo))
                  .orElse(null);

          if (highestInvoiceNo != null) {
              System.out.println("Highest Invoice Number: " + highestInvoiceNo);
              SequenceManager.setRcptNo(Long.valueOf(highestInvoiceNo.getReceipt().getCurRcptNo()),tinBhfPath);
          	SequenceManager.setInvcNo(highestInvoiceNo.getInvcNo(),tinBhfPath);
          	SequenceManager.setInvcNoNsr(highestInvoiceNo.getInvcNo(),tinBhfPath);
          	SequenceManager.setInvcNoTsr(0L,tinBhfPath);
          	SequenceManager.setInvcNoPs(0L,tinBhfPath);
          	SequenceManager.setInvcNoCsr(0L,tinBhfPath);
          	isSequnceUpdated=true;
          } else {
              System.out.println("No sales found.");
          }
          
           }

       } catch (Exception e) {
           log.error("Error updating sequences from sales: " + e);
           isSequnceUpdated=false;
       }
       return isSequnceUpdated;
    }

    /**
     * Constructor injection of the three collaborators Spring provides.
     */
    public SequenceUpdater(final DataResendManager dataResendManager, final AesCoder aesCoder,
    		final ApiClient apiClient) {
    	this.dataResendManager = dataResendManager;
    	this.aesCoder = aesCoder;
    	this.apiClient = apiClient;
    }


}
