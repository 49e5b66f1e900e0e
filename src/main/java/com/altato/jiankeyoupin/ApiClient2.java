/*
 * Wraps a service name, an optional session id and JSON parameters into one envelope and POSTs it
 * over HttpURLConnection, returning the raw reply text. The four post variants parse the JSON
 * string and all go through send. upload instead builds the parameters from a RequestBuilder2's
 * parts and decodes the reply itself, turning a nonzero errCode into ApiErrorException.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.util.Base64;

import com.altato.jiankeyoupin.utils.RouteUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends a service call as an HTTP POST of JSON to RouteUtils.getBaseUrl() + "api":
 * {"service": name, "sessionId": id, "content": {parameters}}, with the given headers. The reply
 * text, {errCode, errMsg, content}, is returned for the caller to decode. A RequestConfig timeout
 * in the parameters is applied and not sent.
 */
public class ApiClient2 {
    /**
     * Connect and read timeout used when the parameters carry no RequestConfig timeout.
     */
    private static final int TIMEOUT_MS = 15000;

    public String post(Context context, String service, String sessionId, Map<String, String> headers, String json) throws Exception {
        return send(service, sessionId, headers, new JSONObject(json));
    }

    public String postTo(Context context, String service, String sessionId, Map<String, String> headers, String json, String serverKey) throws Exception {
        return send(service, sessionId, headers, new JSONObject(json));
    }

    public String postJson(Context context, String service, String sessionId, Map<String, String> headers, String json) throws Exception {
        return send(service, sessionId, headers, new JSONObject(json));
    }

    public String postJsonToServer(Context context, String service, String sessionId, Map<String, String> headers, String json, String serverKey) throws Exception {
        return send(service, sessionId, headers, new JSONObject(json));
    }

    /** Sends the parts as a call of the SERVICE_NAME part's service; the reply's file_url is the body. */
    public ApiResponse2 upload(Map<String, String> headers, RequestBuilder2 request) throws Exception {
        String service = null;
        JSONObject content = new JSONObject();
        // Each part becomes a content key named after its HeaderField constant in lower case,
        // except the SERVICE_NAME part, which names the service instead.
        for (RequestBuilder2.Part p : request.parts) {
            HeaderField field = HeaderField.valueOf(p.code);
            if (field == HeaderField.SERVICE_NAME) {
                service = (String) p.value;
            } else if (p.value instanceof byte[]) {
                // Byte values travel as one-line Base64 text, because JSON cannot carry raw bytes.
                content.put(field.name().toLowerCase(), Base64.encodeToString((byte[]) p.value, Base64.NO_WRAP));
            } else {
                content.put(field.name().toLowerCase(), p.value);
            }
        }
        JSONObject reply = new JSONObject(send(service, null, headers, content));
        // A reply without errCode counts as -1, so it throws like any other error.
        int code = reply.optInt("errCode", -1);
        if (code != 0) {
            throw new ApiErrorException(code, reply.optString("errMsg"));
        }
        // Success yields code 0 with the file_url string as data; a missing content or file_url
        // throws JSONException.
        return new ApiResponse2(0, reply.getJSONObject("content").getString("file_url"), null);
    }

    private String send(String service, String sessionId, Map<String, String> headers, JSONObject content) throws Exception {
        // The timeout rides in the parameters and is removed here, so the server never sees it;
        // e.g. a value of 5000 gives 5 s connect and read timeouts.
        int timeout = content.optInt(RequestConfig.TIMEOUT_KEY, TIMEOUT_MS);
        content.remove(RequestConfig.TIMEOUT_KEY);
        JSONObject body = new JSONObject();
        body.put("service", service);
        // A null session id is sent as an empty string, so the key is always present.
        body.put("sessionId", sessionId == null ? "" : sessionId);
        body.put("content", content);
        HttpURLConnection conn = (HttpURLConnection) new URL(RouteUtils.getBaseUrl() + "/api").openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            conn.setRequestProperty("User-Agent", UserAgent.getUserAgent());
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getKey() != null && h.getValue() != null) {
                        conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            // Replies of status 400 and up are read from the error stream, so the server's error
            // body still reaches the caller; that stream may be null, and the loop guard then
            // yields an empty string.
            try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; in != null && (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            // Runs after the body is read or on any exception, releasing the connection either
            // way.
            conn.disconnect();
        }
    }
}
