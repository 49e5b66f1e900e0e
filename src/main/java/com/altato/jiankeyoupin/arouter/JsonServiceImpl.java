/*
 * Implements ARouter's SerializationService with Gson. Each method passes its input straight to a
 * single Gson instance, and init needs no setup.
 */
package com.altato.jiankeyoupin.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The JSON service behind withObject extras and the pages' injectors of object fields. */
@Route(path = "/app/json")
public class JsonServiceImpl implements SerializationService {
    /**
     * Gson is thread-safe, so one instance serves all calls.
     */
    private final Gson gson = new Gson();

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return gson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return gson.fromJson(input, clazz);
    }
}
