package com.altato.jiankeyoupin;

/** Second step of the password form: the session's RSA encoding (see EncodeUtil). */
public final class PasswordEncoder {
    private PasswordEncoder() {
    }

    public static String encode(String text) {
        return EncodeUtil.encode(text);
    }
}
