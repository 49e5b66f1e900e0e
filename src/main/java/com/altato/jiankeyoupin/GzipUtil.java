/*
 * Gzip-compresses and decompresses whole byte arrays in memory using java.util.zip streams.
 */
package com.altato.jiankeyoupin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    public static byte[] decompress(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream ginzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int len = -1;
        // Reads until read returns -1 at end of stream, appending each chunk of up to 256 bytes.
        while ((len = ginzip.read(buffer)) >= 0) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    public static byte[] compress(byte[] data) throws IOException {
        // Null or empty input returns null rather than a gzip array.
        if (data == null || data.length == 0)
            return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(data);
        // Closing finishes the gzip stream and writes its trailer, so reading the buffer before
        // this would give incomplete data.
        gzip.close();
        return out.toByteArray();
    }
}
