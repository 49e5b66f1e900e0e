/*
 * Immutable HTTP response assembled through its Builder, the only way to construct it from outside
 * the package. newBuilder seeds a builder with every field of an existing response, so a caller
 * can change a few fields, such as the body, and build a new response while the original stays as
 * it was.
 */
package com.altato.jiankeyoupin;

import javax.net.ssl.SSLSession;

/**
 * An HTTP response. newBuilder() gives a builder that starts from this response.
 */
public final class Response {
    private final Request request;
    private final int code;
    private final String message;
    private final Headers headers;
    private final EmptyResponseBody body;
    private final SSLSession handshake;
    /**
     * Millisecond timestamps as given to the builder; 0 unless set.
     */
    private final long sentRequestAtMillis;
    private final long receivedResponseAtMillis;

    Response(Builder builder) {
        request = builder.request;
        code = builder.code;
        message = builder.message;
        headers = builder.headers;
        body = builder.body;
        handshake = builder.handshake;
        sentRequestAtMillis = builder.sentRequestAtMillis;
        receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public Request request() {
        return request;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Headers headers() {
        return headers;
    }

    /**
     * The lookup goes to the headers object; when none were set, this is the builder's empty list.
     */
    public String header(String name) {
        return headers.get(name);
    }

    public EmptyResponseBody body() {
        return body;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        Request request;
        /**
         * Code -1 marks that no code has been set, which build rejects; message starts empty and
         * headers hold no entries.
         */
        int code = -1;
        String message = "";
        Headers headers = new Headers(java.util.Collections.<String>emptyList());
        EmptyResponseBody body;
        SSLSession handshake;
        long sentRequestAtMillis;
        long receivedResponseAtMillis;

        public Builder() {
        }

        /**
         * Copies references, not contents: the new response shares headers, body, request and
         * handshake with the old one.
         */
        Builder(Response response) {
            request = response.request;
            code = response.code;
            message = response.message;
            headers = response.headers;
            body = response.body;
            handshake = response.handshake;
            sentRequestAtMillis = response.sentRequestAtMillis;
            receivedResponseAtMillis = response.receivedResponseAtMillis;
        }

        public Builder request(Request request) {
            this.request = request;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        public Builder body(EmptyResponseBody body) {
            this.body = body;
            return this;
        }

        public Builder handshake(SSLSession handshake) {
            this.handshake = handshake;
            return this;
        }

        public Builder sentRequestAtMillis(long sentRequestAtMillis) {
            this.sentRequestAtMillis = sentRequestAtMillis;
            return this;
        }

        public Builder receivedResponseAtMillis(long receivedResponseAtMillis) {
            this.receivedResponseAtMillis = receivedResponseAtMillis;
            return this;
        }

        public Response build() {
            // Only request and a non-negative code are required; message, headers, body, handshake
            // and both timestamps may keep their defaults, so body and handshake can be null.
            if (request == null || code < 0) {
                throw new IllegalStateException("request and code are required");
            }
            return new Response(this);
        }
    }
}
