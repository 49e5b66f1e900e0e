package com.altato.jiankeyoupin;

public final class HttpMethod {
    private HttpMethod() {
    }

    /** Whether a request with this method may carry a body: every method but GET and HEAD. */
    public static boolean permitsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
