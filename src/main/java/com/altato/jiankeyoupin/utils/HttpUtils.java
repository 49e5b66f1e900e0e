/*
 * fetchBytes connects with 15 s connect and read timeouts, rejects any non-2xx status with an
 * IOException naming the code and url, and reads the whole body into memory.
 */
package com.altato.jiankeyoupin.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Plain HTTP GET of a resource's bytes. */
public class HttpUtils {
    public byte[] fetchBytes(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try {
            // Dividing by 100 groups statuses by their first digit: 204 passes, while 301 or 404
            // throws.
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } finally {
            // disconnect runs both on success and on every exception.
            conn.disconnect();
        }
    }
}
