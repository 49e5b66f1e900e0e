/*
 * Recursively turns values parsed by org.json into the Java type of a field, taken from its Class
 * or ParameterizedType. Null and JSONObject.NULL give null, scalars are converted, and arrays and
 * objects are walked element by element. Nested bean objects are handed to ReflectionJsonAdapter.
 */
package com.altato.jiankeyoupin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Converts an org.json value to the declared type of a field. */
final class JsonValueReader {
    private JsonValueReader() {
    }

    static Object fromJsonValue(Object value, Type type) throws Exception {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // Wildcards and type variables resolve to Object, so their values fall through to the
        // generic cases below.
        Class<?> raw = rawClass(type);
        if (raw == String.class) {
            return value.toString();
        }
        // Numbers are narrowed: 3.9 for an int gives 3. Strings are parsed, so "42" gives 42, and
        // "4.2" throws NumberFormatException to the caller.
        if (raw == int.class || raw == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        }
        if (raw == long.class || raw == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
        }
        if (raw == double.class || raw == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        }
        if (raw == float.class || raw == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString());
        }
        if (raw == short.class || raw == Short.class) {
            return value instanceof Number ? ((Number) value).shortValue() : Short.parseShort(value.toString());
        }
        if (raw == byte.class || raw == Byte.class) {
            return value instanceof Number ? ((Number) value).byteValue() : Byte.parseByte(value.toString());
        }
        if (raw == boolean.class || raw == Boolean.class) {
            // Non-boolean values go through parseBoolean, so only "true", in any case, gives true.
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        }
        if (raw == char.class || raw == Character.class) {
            // An empty string gives null, otherwise the first character: "yes" gives 'y'.
            return value.toString().isEmpty() ? null : value.toString().charAt(0);
        }
        // Matches an enum constant by its toString, the form JsonValueWriter writes; no match
        // gives null.
        if (raw.isEnum()) {
            for (Object c : raw.getEnumConstants()) {
                if (c.toString().equals(value.toString())) {
                    return c;
                }
            }
            return null;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            // A Java array gets its component type for each element, so int[] receives primitive
            // ints.
            if (raw.isArray()) {
                Object out = Array.newInstance(raw.getComponentType(), array.length());
                for (int i = 0; i < array.length(); i++) {
                    Array.set(out, i, fromJsonValue(array.get(i), raw.getComponentType()));
                }
                return out;
            }
            // Anything else, including an Object field, gets an ArrayList whose elements use the
            // first type argument, or Object when there is none.
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJsonValue(array.get(i), typeArgument(type, 0)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            // Map values use the second type argument; keys keep JSON order through LinkedHashMap.
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    map.put(key, fromJsonValue(json.get(key), typeArgument(type, 1)));
                }
                return map;
            }
            // An Object field keeps the JSONObject itself rather than a map.
            if (raw == Object.class) {
                return json;
            }
            // Any other class is read as a bean by ReflectionJsonAdapter, which may call back here
            // for its fields.
            return new ReflectionJsonAdapter().deserialize(json, raw);
        }
        // Reached for a number, boolean or string whose target type matched none of the checks
        // above, such as an Object field; the value is returned unchanged.
        return value;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    /**
     * Index 0 is a list element type and 1 a map value type; raw types or a missing argument give
     * Object.
     */
    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                return args[index];
            }
        }
        return Object.class;
    }
}
