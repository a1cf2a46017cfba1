package com.obdetix.vsdc.config.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Keeps the 20 highest-numbered invoice files in a folder and moves the rest into a dated
 * subfolder.
 */
@Service
public class FileOrganizer {

	private static final Logger log = LoggerFactory.getLogger(FileOrganizer.class);
	private static final int FILES_TO_KEEP = 20;
	   
	   /**
	    * Files are listed in dirPath, but the dated folder is created under archivePath, so the two
	    * may differ. Any exception is printed and swallowed, so callers never see a failure.
	    */
	   public static void moveOldFiles(String archivePath,String dirPath) {
	        // Directory path
	        Path directory = Paths.get(archivePath);

	        // The prior day
	        LocalDate priorDay = LocalDate.now().minusDays(1);

	        // Format date to YYYYMMDD
	        String dateFolderName = priorDay.format(DateTimeFormatter.ofPattern("yyyyMMdd"));

	        // Folder named after the date
	        Path targetFolder = directory.resolve(dateFolderName);

	        try {
	            // Create the dated folder if it doesn't exist
	            if (!Files.exists(targetFolder)) {
	                // Created before listing, so an empty dated folder is left even when nothing
	                // is moved.
	                Files.createDirectories(targetFolder);
	            }

	            // All files with the given pattern
	                // Null here means no file matched the naming pattern, and nothing is moved.
	                List<Path> files = listAndSortFiles(dirPath);
	                if(null!=files){
	                // If there are more than 20 files, move the extra ones
	                if (!files.isEmpty() && files.size() >FILES_TO_KEEP ) {
	                    // The list is sorted by descending number, so the tail holds the lowest
	                    // numbers. For example, 25 files move indexes 20 to 24, which is 5 files.
	                    List<Path> filesToMove = files.subList(FILES_TO_KEEP, files.size());

	                    // Move files to the dated folder
	                    for (Path file : filesToMove) {
	                        // A file of the same name already in the dated folder is overwritten.
	                        Files.move(file, targetFolder.resolve(file.getFileName()),
	                                StandardCopyOption.REPLACE_EXISTING);
	                    }

	                    System.out.println("Moved " + filesToMove.size() + " files to " + targetFolder);
	                } else {
	                    System.out.println("No files to move.");
	                }
	               }

	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	   
	   /** Method to list and sort files based on pattern and extract integer part */
		private static List<Path> listAndSortFiles(final String directory) throws Exception {
			/** Directory Path */
			final Path folder = Paths.get(directory);
			// Only names with exactly two underscore-separated parts before the number match.
			// "a_b_123.json" gives 123, while "a_b_c_1.json" and "a_b.json" are skipped.
			final Pattern pattern = Pattern.compile("^[^_]+_[^_]+_(\\d+)\\.json$");
			/** Return list of sorted files based on integer value in descending order */
			
			List<Path> sortedFiles;
			try (Stream<Path> walk = Files.walk(folder, 1)) {
				sortedFiles = walk
						/** Filter all regular files */
						.filter(Files::isRegularFile)
						/** Filter all files that end with .json */
						.filter(path -> path.toString().endsWith(".json"))
						/** Filter files with integer value in their names and put the names and values to a Map */
						.map(path -> Map.entry(parseInvoiceNo(path.getFileName().toString(), pattern), path))
						/** Filter by integer value that are not null */
						.filter(entry -> entry.getKey() != null)
						/** Sort in descending order, based on integer value */
						.sorted((a, b) -> Integer.compare(b.getKey(), a.getKey()))
						/** Extract and return only the names */
						.map(Map.Entry::getValue).collect(Collectors.toList());
			}

			// Returns null rather than an empty list, so callers must check for null.
			if (sortedFiles.isEmpty())
				return null;
			
			return sortedFiles;
		}

	   private static Integer parseInvoiceNo(String filename, Pattern pattern) {
			Matcher matcher = pattern.matcher(filename); 
			// Digits beyond the int range make parseInt throw NumberFormatException, which aborts
			// the whole listing.
			return (matcher.matches()) ?  Integer.parseInt(matcher.group(1)) : null; 
		}

	   // Method to extract the integer from the filename (after the second _)
	   private static int extractInvoiceNumber(Path file) {
	       String fileName = file.getFileName().toString();
	       String[] parts = fileName.split("_"); // Split by "_"
	       try {
	           return Integer.parseInt(parts[2]); // Extract the third part
	       } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
	           return 0; // Return 0 if no valid number found
	       }
	   }

	   // Method to check if the file was created in the given date
	   private static boolean isFileFromDate(Path file, LocalDate date) {
	       try {
	           BasicFileAttributes attrs = Files.readAttributes(file, BasicFileAttributes.class);
	           LocalDate fileDate = attrs.creationTime().toInstant()
	                                    .atZone(ZoneId.systemDefault())
	                                    .toLocalDate();
	           return fileDate.equals(date);
	       } catch (IOException e) {
	           return false;
	       }
	   }
	}
