package com.altato.jiankeyoupin;

import android.content.Context;
import android.content.SharedPreferences;

/** Serves a plugin channel from the engine's shared preferences file. */
public class PreferencesHandler {
    private SharedPreferences preferences;

    public PreferencesHandler(Context context) {
        preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
    }

    public void teardown() {
        preferences = null;
    }
}
