package com.altato.jiankeyoupin;

/**
 * An HTTP request: URL, method, headers and an optional body.
 */
public final class Request {
    private final HttpUrl url;
    private final String method;
    private final Headers headers;
    private final UploadPayload body;

    public Request(HttpUrl url, String method, Headers headers, UploadPayload body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public HttpUrl url() {
        return url;
    }

    public String method() {
        return method;
    }

    public Headers headers() {
        return headers;
    }

    /** The body, or null. */
    public UploadPayload body() {
        return body;
    }

    /** The last value of a header, or null. */
    public String header(String name) {
        return headers.get(name);
    }
}
