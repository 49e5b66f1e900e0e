package com.altato.jiankeyoupin.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Turns reply and cache JSON into beans (field names as in the JSON). */
public class JsonParser<T> {
    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public T parse(String json, Class<?> cls) {
        return (T) GSON.fromJson(json, cls);
    }

    public T fromJson(String json, Class<?> cls) {
        return parse(json, cls);
    }

    public T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
