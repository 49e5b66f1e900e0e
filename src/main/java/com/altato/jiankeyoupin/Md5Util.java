/*
 * Computes the MD5 digest of a string's UTF-8 bytes and passes the 16 digest bytes to EncodeUtil
 * to build a string. Null input, or any exception while hashing, yields null.
 */
package com.altato.jiankeyoupin;

import java.security.MessageDigest;

public class Md5Util {

	private static Placeholder helper = new Placeholder();

	public static String md5Hex(String params) {
		if (params == null) {
			return null;
		}
		byte bytes[] = md5Bytes(params);
		if (bytes == null) {
			return null;
		}
		return EncodeUtil.encode(bytes);
	}

	public static byte[] md5Bytes(String params) {
		if (params == null) {
			return null;
		}
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] data = params.getBytes("utf-8");
			md.update(data);
			return md.digest();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
