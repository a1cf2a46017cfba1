/*
 * Encrypts text with a fixed RSA public key by cutting it into 50-character pieces, encrypting
 * each piece on its own and joining the Base64 results with underscores; null or empty input
 * returns an empty string.
 */
package com.obdetix.vsdc.config.security;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * 데이터를 암호화하기 위한 클래스
 */

public class DataEncoder {

	// RSA public key
	private static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCkHAaqzFRNGXSvBmezp2U2ukn70b/6yIv6u/hxeVOpxcQq39RjePw1jh91k0ahBI8uy8AsBRkF/3+aNtK4ECyTgsMCkz7oiWTbNjLRRegxFNeZADVADDO4eLQZY68DTApWCG+UMBB9JU/Eir+ZD+L7ypSC61mw+/4hRrPpL6ncawIDAQAB";

	// RSA 암호화 제한 길이
	private static final int STR_SIZE = 50;

	/**
	 * RSA 암호화 실행
	 * 
	 * @param inputStr
	 * @return 암호화된 데이터
	 * @throws Exception
	 */
	public static String encrypt(String inputStr) throws Exception {
		PublicKey publicKey;
		String sData = "", partStr;
		KeyFactory keyFactory;
		X509EncodedKeySpec encodedKeySpecificationPublic;
		Cipher cipher;
		byte[] bytePublicKey, byteEncryptedData;
		int i = 0, encrytCnt;

		if (inputStr != null && !"".equals(inputStr)) {
			keyFactory = KeyFactory.getInstance("RSA");
			bytePublicKey = Base64.getDecoder().decode(RSA_PUBLIC_KEY.getBytes());
			encodedKeySpecificationPublic = new X509EncodedKeySpec(bytePublicKey);
			publicKey = keyFactory.generatePublic(encodedKeySpecificationPublic);
			cipher = Cipher.getInstance("RSA");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			// Piece count rounds up: a 120-character input gives ceil(120/50) = 3 pieces of 50, 50
			// and 20 characters.
			encrytCnt = (int) Math.ceil((double) inputStr.length() / STR_SIZE);

			// RSA 암호화 처리 (STR_SIZE 단위로 나누어 "_"로 연결)
			partStr = null;
			byteEncryptedData = null;
			for (i = 0; i < encrytCnt; i++) {
				// The last piece takes the rest of the string, so it may be shorter than STR_SIZE.
				if (i == encrytCnt - 1) {
					partStr = inputStr.substring(i * STR_SIZE);
				} else {
					partStr = inputStr.substring(i * STR_SIZE, ((i + 1) * STR_SIZE));
				}

				// Each piece gets its own doFinal call, so the RSA size limit applies per piece,
				// counted in UTF-8 bytes rather than characters.
				byteEncryptedData = cipher.doFinal(partStr.getBytes(StandardCharsets.UTF_8));
				// The underscore goes before every piece but the first, so one piece yields no
				// separator.
				if (i > 0) {
					sData += "_";
				}
				sData += Base64.getEncoder().encodeToString(byteEncryptedData);
			}
		}
		return sData;

	}

}
