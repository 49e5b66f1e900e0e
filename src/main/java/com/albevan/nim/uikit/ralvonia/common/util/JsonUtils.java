/*
 * Static toJson and fromJson over one shared Gson instance, which is thread-safe.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
