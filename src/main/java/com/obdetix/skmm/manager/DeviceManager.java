/*
 * Every value goes through write and read. write encrypts the text with AesCoder's stored key and
 * saves it, as Base64 text, in a file named after the value (key, mrcNo, sdcId, devSerNo or devId)
 * in the device folder, and read reverses those steps. Only KeyInfo is turned into JSON first,
 * through one shared ObjectMapper. A value must be set before it can be read.
 */
package com.obdetix.skmm.manager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdetix.skmm.config.security.AesCoder;
import com.obdetix.skmm.config.util.SkmmUtil;
import com.obdetix.skmm.execute.model.KeyInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Keeps what a device receives at initialisation, one encrypted file a value in the device folder
 * of its tin_bhfId.
 */
public class DeviceManager {

	private static final ObjectMapper mapper = new ObjectMapper();

	public static void setKey(KeyInfo keyInfo, String tinBhfPath) throws Exception {
		// The three keys are stored together as one JSON object, so a later setKey replaces all
		// three at once.
		write("key", mapper.writeValueAsString(keyInfo), tinBhfPath);
	}

	public static KeyInfo getKey(String tinBhfPath) throws Exception {
		return mapper.readValue(read("key", tinBhfPath), KeyInfo.class);
	}

	public static void setMrcNo(String mrcNo, String tinBhfPath) throws Exception {
		write("mrcNo", mrcNo, tinBhfPath);
	}

	public static String getMrcNo(String tinBhfPath) throws Exception {
		return read("mrcNo", tinBhfPath);
	}

	public static void setSdcID(String sdcId, String tinBhfPath) throws Exception {
		write("sdcId", sdcId, tinBhfPath);
	}

	public static String getSdcID(String tinBhfPath) throws Exception {
		return read("sdcId", tinBhfPath);
	}

	public static void setDevSerNo(String devSerNo, String tinBhfPath) throws Exception {
		write("devSerNo", devSerNo, tinBhfPath);
	}

	public static String getDevSerNo(String tinBhfPath) throws Exception {
		return read("devSerNo", tinBhfPath);
	}

	public static void setDevId(String devId, String tinBhfPath) throws Exception {
		write("devId", devId, tinBhfPath);
	}

	public static String getDevId(String tinBhfPath) throws Exception {
		return read("devId", tinBhfPath);
	}

	private static void write(String name, String value, String tinBhfPath) throws Exception {
		// Files.write with no options creates the file or truncates an existing one, so setting a
		// value replaces the old one.
		Files.write(Paths.get(SkmmUtil.getEbmDevicePath(tinBhfPath), name),
				AesCoder.encrypt(value).getBytes(StandardCharsets.UTF_8));
	}

	private static String read(String name, String tinBhfPath) throws Exception {
		// A value that was never set has no file, so this throws NoSuchFileException.
		return AesCoder.decrypt(new String(Files.readAllBytes(Paths.get(SkmmUtil.getEbmDevicePath(tinBhfPath), name)),
				StandardCharsets.UTF_8));
	}
}
