package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.altato.jiankeyoupin.MyApplication;

/** Location settings: auto-locating, the one-time permission prompt and the credit callback path. */
public final class LocationPrefs {
    /** Path of the URI that returns from the credit (ZhiMa) authorization to the app. */
    public static final String CALLBACK_PATH = "/zhima/callback";
    private static final String PREFS = "LocationPrefs";

    private LocationPrefs() {
    }

    public static boolean isAutoLocateEnabled() {
        return prefs().getBoolean("autoLocate", true);
    }

    /** True until the location permission prompt has been shown once. */
    public static boolean isFirstPermissionPrompt() {
        return prefs().getBoolean("firstPermissionPrompt", true);
    }

    public static void setFirstPermissionPrompt(boolean first) {
        prefs().edit().putBoolean("firstPermissionPrompt", first).apply();
    }

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
