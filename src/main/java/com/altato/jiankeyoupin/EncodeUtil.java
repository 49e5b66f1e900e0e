package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.utils.UserPrefs;

/**
 * Credential encoding for the server: bytes become lower-case hex; a text (Base64 of a secret and
 * the session's challenge) is RSA-encrypted with the session's public key, then hex-encoded.
 */
public class EncodeUtil {
    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    public static String encode(String text) {
        return encode(RsaUtils.encryptString(text,
                UserPrefs.getPubKeyModulus(MyApplication.getInstance()),
                UserPrefs.getPubKeyExp(MyApplication.getInstance())));
    }

    public static String encrypt(String text) {
        return encode(text);
    }
}
