package com.altato.jiankeyoupin;

import org.json.JSONException;
import org.json.JSONObject;

/** Per-request options carried in the parameters and taken out by ApiClient2 before sending. */
public class RequestConfig {
    static final String TIMEOUT_KEY = "_timeout_ms";

    public static void setTimeout(JSONObject params, int millis) {
        try {
            params.put(TIMEOUT_KEY, millis);
        } catch (JSONException ignored) {
        }
    }
}
