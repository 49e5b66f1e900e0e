/*
 * Classifies an image URI by its scheme prefix, ignoring letter case.
 */
package com.altato.jiankeyoupin;

import java.util.Locale;

/** Scheme of an image URI. */
public enum UriScheme {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

    private final String prefix;

    UriScheme(String scheme) {
        this.prefix = scheme + "://";
    }

    public static UriScheme ofUri(String uri) {
        if (uri != null) {
            String lower = uri.toLowerCase(Locale.US);
            for (UriScheme s : values()) {
                if (s != UNKNOWN && lower.startsWith(s.prefix)) {
                    return s;
                }
            }
        }
        return UNKNOWN;
    }
}
