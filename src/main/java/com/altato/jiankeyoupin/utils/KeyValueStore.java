/*
 * Every method opens the same private file, key_value_store. Writes use apply, and reads supply
 * defaults: false for booleans, "" for strings and the caller's default for ints.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Small app-wide flags and values (payment results, permission answers, page sources). */
public class KeyValueStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false, the same as a stored false.
        return prefs(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int get(Context context, String key, int defValue) {
        // getInt throws ClassCastException if the key holds a value of another type.
        return prefs(context).getInt(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as "", so callers never get null here; putString with null removes
        // the key.
        return prefs(context).getString(key, "");
    }

    /**
     * putValue and getValue are the putString and getString pair under other names.
     */
    public static void putValue(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key);
    }
}
