/*
 * Fetches a URL with GET and returns the body as UTF-8 text.
 */
package com.altato.jiankeyoupin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
    /** The body of a plain GET, as UTF-8 text. */
    public static String requestGet(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // 15 seconds each for connecting and for waiting between reads.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        // A 4xx or 5xx status makes getInputStream throw, so error bodies are never returned.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return buf.toString("UTF-8");
        } finally {
            // Runs after the stream is closed, on success or failure.
            conn.disconnect();
        }
    }
}
