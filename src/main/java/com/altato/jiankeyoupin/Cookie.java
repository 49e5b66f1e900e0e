/*
 * parse splits a header on ';'. The first part gives the name and value; later Domain and Path
 * attributes override the defaults taken from the URL. parseAll applies this to every Set-Cookie
 * header and skips any header that yields null.
 */
package com.altato.jiankeyoupin;

import java.util.ArrayList;
import java.util.List;

/**
 * A cookie from a Set-Cookie header: name, value, domain and path. The domain defaults to the
 * URL's host and the path to the URL path's directory.
 */
public final class Cookie {
    private final String name;
    private final String value;
    private final String domain;
    private final String path;

    private Cookie(String name, String value, String domain, String path) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
    }

    /** Returns null when the header has no name=value pair. */
    public static Cookie parse(HttpUrl url, String setCookie) {
        String[] parts = setCookie.split(";");
        // eq <= 0 rejects both a missing '=' and an empty name such as "=x".
        int eq = parts[0].indexOf('=');
        if (eq <= 0) {
            return null;
        }
        String domain = url.host();
        String urlPath = url.encodedPath();
        // The default path is the directory of the URL path: "/a/b/c" gives "/a/b", and "/x" gives
        // "/" because of the minimum of 1.
        String path = urlPath.substring(0, Math.max(1, urlPath.lastIndexOf('/')));
        for (int i = 1; i < parts.length; i++) {
            String attr = parts[i].trim();
            int e = attr.indexOf('=');
            String key = e < 0 ? attr : attr.substring(0, e).trim();
            // An attribute without '=', such as Secure, gets an empty value and so matches neither
            // branch.
            String val = e < 0 ? "" : attr.substring(e + 1).trim();
            if (key.equalsIgnoreCase("domain") && !val.isEmpty()) {
                // A leading dot is dropped, so ".a.b" becomes "a.b". A later Domain attribute
                // replaces an earlier one.
                domain = val.startsWith(".") ? val.substring(1) : val;
            } else if (key.equalsIgnoreCase("path") && val.startsWith("/")) {
                path = val;
            }
        }
        // Only the first '=' splits the pair, so a value may itself contain '='. Both sides are
        // trimmed.
        return new Cookie(parts[0].substring(0, eq).trim(), parts[0].substring(eq + 1).trim(), domain, path);
    }

    public static List<Cookie> parseAll(HttpUrl url, Headers headers) {
        List<Cookie> cookies = new ArrayList<>();
        for (String setCookie : headers.values("Set-Cookie")) {
            Cookie cookie = parse(url, setCookie);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public String name() {
        return name;
    }

    public String value() {
        return value;
    }

    public String domain() {
        return domain;
    }

    public String path() {
        return path;
    }

    @Override
    public String toString() {
        return name + "=" + value + "; domain=" + domain + "; path=" + path;
    }
}
