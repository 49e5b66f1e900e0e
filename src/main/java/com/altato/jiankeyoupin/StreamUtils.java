/*
 * Reads an input stream to its end in 10 KB chunks and returns all the bytes. A null stream gives
 * null, and the stream is left open for the caller.
 */
package com.altato.jiankeyoupin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流的工具类
 */
public class StreamUtils {

	private static int bufferSize = 1024 * 10;

	/**
	 * 读取流数据
	 */
	public static byte[] readStream(InputStream in) throws IOException {
		if (in == null) {
			return null;
		}
		ByteArrayOutputStream fout = new ByteArrayOutputStream();
		byte[] buffer = new byte[bufferSize];
		int len = -1;
		while ((len = in.read(buffer, 0, buffer.length)) != -1) {
			fout.write(buffer, 0, len);
		}
		return fout.toByteArray();
	}

}
