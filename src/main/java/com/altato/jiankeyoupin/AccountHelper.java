package com.altato.jiankeyoupin;

import android.content.Context;

import com.altato.jiankeyoupin.utils.UserPrefs;

/** The signed-in account as the chat module sees it, read from UserPrefs. */
public class AccountHelper {
    public static String getAccountId(Context context) {
        return UserPrefs.getAccountId(context);
    }

    public static String getCityId(Context context) {
        return UserPrefs.getCityId(context);
    }

    /** The login type ("2" to "6"), empty when nobody is signed in. */
    public static String getUserRole(Context context) {
        String role = UserPrefs.getLoginType(context);
        return role == null ? "" : role;
    }
}
