/*
 * Reads the signed-in user's fields through UserPrefs; each getter passes the context straight on,
 * so values and any missing cases come from UserPrefs.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;

/** The signed-in user's id, name and avatar (from UserPrefs). */
public final class UserInfoUtil {
    private UserInfoUtil() {
    }

    public static String getUserId(Context context) {
        return UserPrefs.getUserId(context);
    }

    public static String getName(Context context) {
        return UserPrefs.getUserName(context);
    }

    public static String getHeadUrl(Context context) {
        return UserPrefs.getUserPhotoUrl(context);
    }
}
