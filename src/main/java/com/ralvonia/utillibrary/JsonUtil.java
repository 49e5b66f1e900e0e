/*
 * Reads and writes org.json fields with fallback values instead of exceptions, builds the nested
 * paging object that requests carry, and converts between Java objects and JSON text through one
 * shared Gson. The text-level helpers getJsonValue and setJsonValue parse with
 * parseObject(String), so text that is not a JSON object reads as "" or is replaced by a fresh
 * object. Several methods are second names that forward to another one.
 */
package com.ralvonia.utillibrary;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json 取值/赋值，以及用 Gson 做对象与 JSON 文本的转换。
 */
public class JsonUtil {
    /**
     * One Gson instance serves every conversion, and Gson can be used from several threads.
     */
    private static final Gson GSON = new Gson();

    /** 缺少、为 null 或 obj 为 null 时为 "" */
    public static String getString(String key, JSONObject obj) {
        // isNull is true both when the key is absent and when its value is JSON null, so
        // {"a":null} gives "" rather than "null".
        if (obj == null || obj.isNull(key))
            return "";
        return obj.optString(key);
    }

    /** 缺少或不是数字时为 0 */
    public static int getInt(String key, JSONObject obj) {
        return obj == null ? 0 : obj.optInt(key);
    }

    public static long getLong(String key, JSONObject obj) {
        return obj == null ? 0 : obj.optLong(key);
    }

    /**
     * obj must not be null, since only JSONException is caught here; a failed put is printed and
     * leaves obj unchanged.
     */
    public static void put(String key, String value, JSONObject obj) {
        try {
            obj.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putString(String key, String value, JSONObject obj) {
        put(key, value, obj);
    }

    /** 分页参数：query_param = {page_num, page_size, timestamp} */
    public static void putPageParams(JSONObject obj, int pageNum, int pageSize, long timestamp) {
        try {
            JSONObject query = new JSONObject();
            query.put("page_num", pageNum);
            query.put("page_size", pageSize);
            query.put("timestamp", timestamp);
            // For (1, 20, t), obj gets "query_param": {"page_num":1,"page_size":20,"timestamp":t},
            // and any earlier query_param is replaced.
            obj.put("query_param", query);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putPageQuery(JSONObject obj, int pageNum, int pageSize, long timestamp) {
        putPageParams(obj, pageNum, pageSize, timestamp);
    }

    public static void putQueryParam(JSONObject obj, int pageNum, int pageSize, long timestamp) {
        putPageParams(obj, pageNum, pageSize, timestamp);
    }

    public static void putPagination(JSONObject obj, int pageNum, int pageSize, long timestamp) {
        putPageParams(obj, pageNum, pageSize, timestamp);
    }

    /** 不是 JSON 对象时为 null */
    public static JSONObject parseObject(String json) {
        // Any exception from parsing gives null, so array text such as "[1]" and malformed text
        // both come back as null.
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject toJsonObject(String json) {
        return parseObject(json);
    }

    /**
     * Unlike parseObject(String), malformed text is not caught here, so Gson's exception reaches
     * the caller.
     */
    public static <T> T parseObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /** json 文本中 key 的值（对象或数组为其 JSON 文本），没有时为 "" */
    public static String getJsonValue(String key, String json) {
        // For key "a", {"a":{"b":1}} gives {"b":1} and {"a":2} gives "2"; a missing key or text
        // that is not an object gives "".
        JSONObject obj = parseObject(json);
        if (obj == null || obj.isNull(key))
            return "";
        return obj.opt(key).toString();
    }

    public static String getField(String key, String json) {
        return getJsonValue(key, json);
    }

    /** 在 json 文本中设置 key，返回新的文本；json 不是对象时从空对象开始 */
    public static String setJsonValue(String key, String value, String json) {
        JSONObject obj = parseObject(json);
        if (obj == null)
            obj = new JSONObject();
        // The value is stored as a string, so setting "n" to "1" writes "n":"1" rather than the
        // number 1; other keys already in json are kept.
        put(key, value, obj);
        return obj.toString();
    }
}
