/*
 * Sends messages to the Android debug log; a null message is logged as the text null.
 */
package com.altato.jiankeyoupin;

import android.util.Log;

public class DebugLog {
    public static void log(String msg) {
        Log.d("DebugLog", String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
