package com.altato.jiankeyoupin;

import okio.Buffer;
import okio.BufferedSource;

/**
 * A response body: its length and the source of its bytes. EMPTY has no bytes.
 */
public class EmptyResponseBody {
    public static final EmptyResponseBody EMPTY = new EmptyResponseBody(0L, new Buffer());

    private final long contentLength;
    private final BufferedSource source;

    public EmptyResponseBody(long contentLength, BufferedSource source) {
        this.contentLength = contentLength;
        this.source = source;
    }

    /** -1 when unknown. */
    public long contentLength() {
        return contentLength;
    }

    public BufferedSource source() {
        return source;
    }

    /** Records suppressed on e. */
    public static void addSuppressed(Throwable e, Throwable suppressed) {
        e.addSuppressed(suppressed);
    }
}
