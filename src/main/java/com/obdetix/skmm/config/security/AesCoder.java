package com.obdetix.skmm.config.security;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.stereotype.Component;

/**
 * AES coder for the text kept in the device's files. encrypt and decrypt use AES/GCM under a key
 * made once and kept in AppData/skmm.key under user.home, so decrypt throws on any text that this
 * key did not produce, an edited file included. The keyed variants serve the device's own keys.
 */
@Component
public class AesCoder {

	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;
	private static SecretKey storeKey;

	public static String encrypt(String plainText) throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, getStoreKey(), new GCMParameterSpec(TAG_BITS, iv));
		byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
		byte[] out = new byte[IV_LENGTH + encrypted.length];
		System.arraycopy(iv, 0, out, 0, IV_LENGTH);
		System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
		return Base64.getEncoder().encodeToString(out);
	}

	public static String decrypt(String encryptedText) throws Exception {
		byte[] in = Base64.getDecoder().decode(encryptedText);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, getStoreKey(), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
		return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	/**
	 * Encrypts under a key given as text, with AES/CBC whose IV is drawn from the key and the text,
	 * so the same text and key always give the same result.
	 */
	public static String encrypt(String plainText, String keyText) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		byte[] key = digest.digest(keyText.getBytes(StandardCharsets.UTF_8));
		byte[] iv = Arrays.copyOf(digest.digest((keyText + plainText).getBytes(StandardCharsets.UTF_8)), 16);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
		byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
		byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
		System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
		return Base64.getEncoder().encodeToString(out);
	}

	private static synchronized SecretKey getStoreKey() throws Exception {
		if (storeKey == null) {
			Path keyFile = Paths.get(System.getProperty("user.home"), "AppData", "skmm.key");
			if (!Files.exists(keyFile)) {
				Files.createDirectories(keyFile.getParent());
				KeyGenerator generator = KeyGenerator.getInstance("AES");
				generator.init(256);
				Files.write(keyFile, generator.generateKey().getEncoded());
			}
			storeKey = new SecretKeySpec(Files.readAllBytes(keyFile), "AES");
		}
		return storeKey;
	}
}
