package com.ralvonia.utillibrary;

import org.json.JSONObject;

/** 同 JsonUtil */
public class JsonUtils extends JsonUtil {

    /** The value as text; "0" when the key is missing (its callers read numbers). */
    public static String getValue(String key, JSONObject obj) {
        return obj == null || obj.isNull(key) ? "0" : obj.optString(key);
    }
}
