package com.altato.jiankeyoupin.utils;

import android.content.Context;

import com.altato.jiankeyoupin.Md5Util;

/**
 * The AES key and IV for a password sent with EncryptUtils: both come from the hex MD5 of the
 * session's login challenge, the key from its first 16 characters and the IV from its last 16.
 */
public final class EncryptKeyUtils {
    private EncryptKeyUtils() {
    }

    public static String getKey(Context context) {
        return digest(context).substring(0, 16);
    }

    public static String getIv(Context context) {
        return digest(context).substring(16, 32);
    }

    private static String digest(Context context) {
        String challenge = UserPrefs.getPasswordSalt(context);
        return Md5Util.md5Hex(challenge == null ? "" : challenge);
    }
}
