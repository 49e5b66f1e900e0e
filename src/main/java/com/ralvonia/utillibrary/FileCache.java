/*
 * Another set of names for FileCacheUtil's per-key text files; read gives an empty string for
 * missing or unreadable entries.
 */
package com.ralvonia.utillibrary;

import android.content.Context;

/** 同 FileCacheUtil */
public class FileCache extends FileCacheUtil {

    public static String read(Context context, String key) {
        return readString(context, key);
    }

    public static void write(Context context, String key, String text) {
        writeString(context, key, text);
    }
}
