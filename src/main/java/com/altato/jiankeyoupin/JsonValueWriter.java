/*
 * Recursively turns a Java value into one that org.json can hold, the reverse of JsonValueReader.
 */
package com.altato.jiankeyoupin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/** Turns a field value into a value org.json can hold. */
final class JsonValueWriter {
    private JsonValueWriter() {
    }

    static Object toJsonValue(Object value) throws Exception {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        // Enums are written by toString, which JsonValueReader matches when reading back.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object o : (Collection<?>) value) {
                // Null elements become JSONObject.NULL so the array keeps every position.
                array.put(o == null ? JSONObject.NULL : toJsonValue(o));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                Object o = Array.get(value, i);
                array.put(o == null ? JSONObject.NULL : toJsonValue(o));
            }
            return array;
        }
        // Any other object is taken as a map: a Map as it is, a bean through
        // ReflectionJsonAdapter, whose result is cast to Map.
        Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value
                : (Map<?, ?>) new ReflectionJsonAdapter().serialize(value);
        JSONObject json = new JSONObject();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            // Keys go through String.valueOf. Null values become JSONObject.NULL because
            // org.json's put removes the key for a plain null.
            json.put(String.valueOf(e.getKey()), e.getValue() == null ? JSONObject.NULL : toJsonValue(e.getValue()));
        }
        return json;
    }
}
