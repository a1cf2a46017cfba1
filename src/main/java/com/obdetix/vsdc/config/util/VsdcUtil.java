/*
 * Static helpers shared across the application. They cover Jackson JSON conversion, bean property
 * copying, building folder paths under the user's home directory and creating them on demand, and
 * formatting or subtracting date strings. Each date helper builds its own formatter per call, so
 * no formatter is shared between threads.
 */
package com.obdetix.vsdc.config.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class VsdcUtil {
	
	@Value("${property.path}")
	String path;
	
	private static String pathG() {
		VsdcUtil instance = new VsdcUtil();
		String pathM = instance.path;
		if(pathM.equals(null))
			pathM="user.home";
		
		return pathM;
	}
	
   /**
    * Loads application.properties through the system class loader on every call. A key that is
    * absent returns null.
    */
   public static String getProperty(String key) throws Exception {
	   Properties props = new Properties();
	   try (InputStream in = ClassLoader.getSystemResourceAsStream("application.properties")) {
		   props.load(in);
	   }
	   return props.getProperty(key);
   }
   
   /**
    * A new default ObjectMapper is made per call. Its defaults apply, so on reading, unknown JSON
    * fields cause an exception.
    */
   public static String objectToJson(Object reqObj) throws Exception {
	   ObjectMapper mapper = new ObjectMapper();
	   return mapper.writeValueAsString(reqObj);
   }
   
   public static <T> T jsonToObject(String jsonStr, Class<T> objCls) throws Exception {
	   ObjectMapper objectMapper = new ObjectMapper();
	   return objectMapper.readValue(jsonStr, objCls);
	  }
   
   /**
    * Commons BeanUtils takes the destination first, copying the readable properties of org into
    * dest.
    */
   public static void copyBean(Object dest, Object org) throws Exception {
   	 BeanUtils.copyProperties(dest, org);

}
   
   /**
    * Joins the home directory, defaultFilePath and each fileKind in order with the platform
    * separator. For example, "a" with {"b","c"} gives home/a/b/c. Any missing folders on that path
    * are created before it is returned.
    */
   public static String createFilePath(String defaultFilePath, String[] fileKinds) throws Exception {
	   String filePath = System.getProperty("user.home") + File.separator + defaultFilePath;

	for (String fileKind : fileKinds) {
	  filePath = filePath + File.separator + fileKind;  
	}
	// Get the folder path using Paths.get()
	java.nio.file.Path folderPath = Paths.get(filePath);

	// Check if the directory exists
	if (!Files.exists(folderPath)) {
	// Create the directory and all necessary parent directories
	Files.createDirectories(folderPath);
	   
	}
	return filePath;
   }
   
   /**
    * Same as createFilePath with no sub-folders: home plus defaultFilePath, created if absent.
    */
   public static String createEbmTransPath(String defaultFilePath) throws Exception {
	   String filePath = System.getProperty("user.home") + File.separator + defaultFilePath;

	
	// Get the folder path using Paths.get()
	java.nio.file.Path folderPath = Paths.get(filePath);

	// Check if the directory exists
	if (!Files.exists(folderPath)) {
	// Create the directory and all necessary parent directories
	Files.createDirectories(folderPath);
	            
	}
	return filePath;
   }
   
   public static String getDate(String dateFormat) {
	   DateFormat df = new SimpleDateFormat(dateFormat);
       Calendar calendar = Calendar.getInstance();
       return df.format(calendar.getTime());
   }
   
   /**
    * Returns fromDt minus toDt in whole days. A fromDt nine days after toDt gives 9, and an
    * earlier one gives a negative count. Integer division drops any partial day.
    */
   public static long calDateBetweenAandB(String fromDt, String toDt) throws Exception{
       SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd") ;
               java.util.Date startDate = sdf.parse(fromDt);
               java.util.Date endDate = sdf.parse(toDt);
       
       return (startDate.getTime() - endDate.getTime()) / (24 * 60 * 60 * 1000);
   }
   
   /**
    * The Long is read as milliseconds since the epoch and formatted in the default time zone.
    */
   public static String DateStringFormater(Long inputdate){
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	return dateFormat.format(inputdate);
   }
   
   /**
    * A path that is missing or is a regular file yields false. Only a directory with no entries
    * yields true.
    */
   public static boolean isEmpty(java.nio.file.Path path) throws IOException {
       boolean isEmptyDirectory = false;

       if (Files.isDirectory(path)) {
           try (DirectoryStream<java.nio.file.Path> dirStream = Files.newDirectoryStream(path)) {
               isEmptyDirectory = !dirStream.iterator().hasNext();
           }
       }

       return isEmptyDirectory;
   }
   
}
