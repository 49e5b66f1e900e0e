/*
 * Values are written to one private SharedPreferences file, through putAll (which save, saveAll
 * and saveValues all call) or through putInt. Keys are stored exactly as passed, with no prefix
 * added here. openPage copies the arguments into the intent and chooses between
 * startActivityForResult and startActivity from the context type and requestCode.
 */
package com.altato.jiankeyoupin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.altato.jiankeyoupin.activity.BaseFlutterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The Flutter side's preferences file (keys "flutter.*") and opening Flutter pages. A page opens
 * in BaseFlutterActivity with the page name as extra "url" and its arguments as "params".
 */
public class FlutterPrefsUtil {
    private static final String PREFS = "FlutterSharedPreferences";

    public static void putAll(Context context, Map<String, Object> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            // A null value removes the key instead of storing anything.
            if (v == null) {
                editor.remove(e.getKey());
            } else if (v instanceof Boolean) {
                editor.putBoolean(e.getKey(), (Boolean) v);
            } else if (v instanceof Integer) {
                editor.putInt(e.getKey(), (Integer) v);
            } else if (v instanceof Long) {
                editor.putLong(e.getKey(), (Long) v);
            } else if (v instanceof Float || v instanceof Double) {
                // A Double is narrowed to float, so 0.1d reads back as the float nearest 0.1, not
                // the original double.
                editor.putFloat(e.getKey(), ((Number) v).floatValue());
            } else {
                // Anything else, including a String, is stored as its toString().
                editor.putString(e.getKey(), v.toString());
            }
        }
        // apply commits all of the map's edits together, asynchronously and without reporting
        // failure.
        editor.apply();
    }

    public static void save(Context context, Map<String, Object> values) {
        putAll(context, values);
    }

    public static void saveAll(Context context, Map<String, Object> values) {
        putAll(context, values);
    }

    public static void saveValues(Context context, Map<String, Object> values) {
        putAll(context, values);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void openPage(Context context, String pageName, int requestCode) {
        openPage(context, pageName, requestCode, new HashMap<String, Object>());
    }

    /** From an Activity with a positive requestCode the page reports back to onActivityResult. */
    public static void openPage(Context context, String pageName, int requestCode, Map<String, Object> args) {
        Intent intent = new Intent(context, BaseFlutterActivity.class);
        intent.putExtra("url", pageName);
        // The arguments are copied into a new HashMap, which putExtra takes as a Serializable;
        // null args give an empty map.
        intent.putExtra("params", new HashMap<>(args == null ? new HashMap<String, Object>() : args));
        // A result comes back only from an Activity with requestCode above 0. With requestCode 0
        // or an application context, the page starts without a result.
        if (context instanceof Activity && requestCode > 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // An Activity stays in its own task; any other context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static void openPageWithParams(Context context, String pageName, int requestCode, Map<String, Object> params) {
        openPage(context, pageName, requestCode, params);
    }
}
