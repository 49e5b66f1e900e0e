/*
 * Supplies an okio Sink for writing a request body, and a way to abort it.
 */
package com.altato.jiankeyoupin;

import java.io.IOException;

import okio.Sink;

public interface RequestBodyWriter {
    Sink openSink() throws IOException;

    void abort();

}
