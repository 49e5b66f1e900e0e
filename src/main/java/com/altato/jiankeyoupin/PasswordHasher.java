package com.altato.jiankeyoupin;

/** First step of the password form the server checks: Base64 of the password and challenge. */
public final class PasswordHasher {
    private PasswordHasher() {
    }

    public static String hash(String text) {
        return Base64Util.encode(text);
    }
}
