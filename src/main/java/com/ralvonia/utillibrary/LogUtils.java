/*
 * Writes debug messages to logcat under the tag "LogUtils".
 */
package com.ralvonia.utillibrary;

import android.util.Log;

/** 调试日志 */
public class LogUtils {

    public static void log(String msg) {
        Log.d("LogUtils", msg);
    }
}
