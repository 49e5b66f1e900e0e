package com.altato.jiankeyoupin;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Parses JSON text into a T with Gson. */
public class GsonParser<T> {
    private static final Gson GSON = new Gson();

    public T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
