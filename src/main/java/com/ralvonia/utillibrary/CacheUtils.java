/*
 * Reads and writes cached text through FileCacheUtil's per-key files; missing or unreadable
 * entries come back as an empty string.
 */
package com.ralvonia.utillibrary;

import android.content.Context;

/** 同 FileCacheUtil */
public class CacheUtils extends FileCacheUtil {

    public static String get(Context context, String key) {
        return readString(context, key);
    }

    public static void put(Context context, String key, String text) {
        writeString(context, key, text);
    }
}
