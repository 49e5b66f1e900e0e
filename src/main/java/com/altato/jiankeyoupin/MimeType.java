package com.altato.jiankeyoupin;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A media type such as "text/plain; charset=utf-8".
 */
public final class MimeType {
    private final String text;
    private final String charset;

    private MimeType(String text, String charset) {
        this.text = text;
        this.charset = charset;
    }

    /** Returns null when the text is not type/subtype. */
    public static MimeType parse(String text) {
        String[] parts = text.split(";");
        if (!parts[0].trim().matches("[^/\\s]+/[^/\\s]+")) {
            return null;
        }
        String charset = null;
        for (int i = 1; i < parts.length; i++) {
            String p = parts[i].trim();
            if (p.toLowerCase(Locale.US).startsWith("charset=")) {
                charset = p.substring(8).replace("\"", "");
            }
        }
        return new MimeType(text, charset);
    }

    /** The charset parameter, or null when absent or unknown. */
    public Charset charset() {
        try {
            return charset != null ? Charset.forName(charset) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return text;
    }
}
