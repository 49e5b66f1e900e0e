package com.altato.jiankeyoupin;

import java.net.URI;

/**
 * An http or https URL.
 */
public final class HttpUrl {
    private final URI uri;

    private HttpUrl(URI uri) {
        this.uri = uri;
    }

    /** Throws IllegalArgumentException for text that is not an http(s) URL with a host. */
    public static HttpUrl get(String url) {
        URI uri = URI.create(url);
        String scheme = uri.getScheme();
        if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            throw new IllegalArgumentException("Expected an http(s) URL: " + url);
        }
        return new HttpUrl(uri);
    }

    public String host() {
        return uri.getHost();
    }

    /** Path, never empty. */
    public String encodedPath() {
        String path = uri.getRawPath();
        return path == null || path.isEmpty() ? "/" : path;
    }

    /** Path and query, as sent in a request line. */
    public String pathAndQuery() {
        String query = uri.getRawQuery();
        return query == null ? encodedPath() : encodedPath() + "?" + query;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
