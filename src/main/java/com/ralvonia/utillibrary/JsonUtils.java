package com.ralvonia.utillibrary;

import org.json.JSONObject;

/** 同 JsonUtil */
public class JsonUtils extends JsonUtil {

    public static String getValue(String key, JSONObject obj) {
        return getString(key, obj);
    }
}
