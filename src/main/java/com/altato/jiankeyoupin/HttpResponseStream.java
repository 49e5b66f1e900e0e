package com.altato.jiankeyoupin;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Buffers the stream of an http(s) response.
 */
public class HttpResponseStream extends BufferedInputStream {
    public HttpResponseStream(InputStream in) {
        super(in);
    }
}
