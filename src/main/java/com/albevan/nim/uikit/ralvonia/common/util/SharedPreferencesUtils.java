/*
 * Reads and writes typed values in the single private preferences file "enterpris_share_data",
 * picking the getter or putter from the runtime type of the value passed in. Every write goes
 * through EditorApplier, which uses the asynchronous apply when the editor class has it and
 * otherwise falls back to the blocking commit.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPreferencesUtils {
    public static Object getPreference(Context context, String name, Object obj) {
        SharedPreferences s = context.getSharedPreferences("enterpris_share_data", Context.MODE_PRIVATE);
        // obj为默认值
        if (obj instanceof String) {
            return s.getString(name, (String) obj);
        } else if (obj instanceof Integer) {
            return s.getInt(name, (Integer) obj);
        } else if (obj instanceof Boolean) {
            return s.getBoolean(name, (Boolean) obj);
        } else if (obj instanceof Float) {
            return s.getFloat(name, (Float) obj);
        } else if (obj instanceof Long) {
            return s.getLong(name, (Long) obj);
        }
        return null;
    }

    public static boolean getBooleanPreference(Context context, String name) {
        SharedPreferences s = context.getSharedPreferences("enterpris_share_data", Context.MODE_PRIVATE);
        // A missing key reads as false.
        return s.getBoolean(name, false);
    }

    public static void putPreference(Context context, String name, Object obj) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("enterpris_share_data", Context.MODE_PRIVATE).edit();
        if (obj instanceof String) {
            editor.putString(name, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(name, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(name, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(name, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(name, (Long) obj);
        } else {
            // Any other type is stored as its toString text, so reading it back needs a String
            // default.
            editor.putString(name, obj.toString());
        }
        EditorApplier.applyOrCommit(editor);
    }

    public static void putBooleanPreference(Context context, String name, boolean value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("enterpris_share_data", Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        EditorApplier.applyOrCommit(editor);
    }

    private static class EditorApplier {
        /**
         * Looked up once when the class loads; null means the editor class has no apply method.
         */
        private static final Method applyMethod =
                lookupApplyMethod();

        public static void applyOrCommit(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException |
                     InvocationTargetException ignored) {
            }
            // Reached when apply is missing or its reflective call threw; commit writes
            // synchronously and its boolean result is dropped.
            editor.commit();
        }

        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }
    }
}
