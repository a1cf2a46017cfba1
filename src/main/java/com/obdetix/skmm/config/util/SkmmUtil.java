/*
 * Both getters go through createPath, which creates the folder and any missing parents on every
 * call, so a returned path can be written to at once.
 */
package com.obdetix.skmm.config.util;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Folders of the device's files under user.home/AppData/EbmData/<tinBhfPath>/Data, created when
 * missing.
 */
public class SkmmUtil {

	public static String getEbmSquencePath(String tinBhfPath) throws Exception {
		return createPath(tinBhfPath, "sequence");
	}

	public static String getEbmDevicePath(String tinBhfPath) throws Exception {
		return createPath(tinBhfPath, "device");
	}

	private static String createPath(String tinBhfPath, String folder) throws Exception {
		// tinBhfPath becomes one folder name, e.g. 123_00 gives .../EbmData/123_00/Data/device.
		Path path = Paths.get(System.getProperty("user.home"), "AppData", "EbmData", tinBhfPath, "Data", folder);
		Files.createDirectories(path);
		return path.toString();
	}
}
