package com.altato.jiankeyoupin;

import android.content.Context;

import org.json.JSONObject;

/** An ApiRequest that never opens the login page; it runs in the stored session, where callers read sessionId from. */
public class SessionApiRequest extends ApiRequest {
    public <T> T request(Context context, String service, String sessionId, JSONObject params, Class<?> cls) {
        return request(context, service, params, cls, null);
    }
}
