/*
 * Writes requests straight into the connection's sink and reads answers from its source, so calls
 * must follow message order: request headers, then an optional body sink that is closed, then a
 * flush, then readResponseHeaders and openResponseBody. Only the body sink's flush and close and
 * the two flush methods push bytes out. The whole response body is read into memory.
 */
package com.altato.jiankeyoupin;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;
import okio.Timeout;

/**
 * One HTTP/1.1 request and response on a connection. writeRequestHeaders writes the request
 * headers, createRequestBody gives the body sink, flushRequest and finishRequest flush,
 * readResponseHeaders reads the response headers and openResponseBody the response body.
 */
public final class Exchange {
    /**
     * Its sink and source carry the stream position, so two exchanges on one connection must not
     * overlap.
     */
    private final RealConnection connection;

    public Exchange(RealConnection connection) {
        this.connection = connection;
    }

    public void writeRequestHeaders(Request request) throws IOException {
        BufferedSink sink = connection.sink;
        sink.writeUtf8(request.method()).writeUtf8(" ").writeUtf8(request.url().pathAndQuery()).writeUtf8(" HTTP/1.1\r\n");
        Headers headers = request.headers();
        if (headers.get("Host") == null) {
            sink.writeUtf8("Host: ").writeUtf8(request.url().host()).writeUtf8("\r\n");
        }
        for (int i = 0; i < headers.size(); i++) {
            sink.writeUtf8(headers.name(i)).writeUtf8(": ").writeUtf8(headers.value(i)).writeUtf8("\r\n");
        }
        // The empty line ends the header block; nothing is flushed here, so the server sees
        // nothing until a later flush.
        sink.writeUtf8("\r\n");
    }

    /**
     * Sink for the request body: fixed-length when contentLength is known, chunked otherwise.
     * Closing it ends the body but keeps the connection open.
     */
    public Sink createRequestBody(Request request, final long contentLength) {
        final BufferedSink sink = connection.sink;
        // -1 means unknown length and selects chunked encoding; any other value is the exact byte
        // count required.
        final boolean chunked = contentLength == -1L;
        return new Sink() {
            long written;
            boolean closed;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                if (closed) {
                    throw new IllegalStateException("closed");
                }
                if (chunked) {
                    // A zero-size chunk would mark the end of the body, so empty writes are
                    // skipped.
                    if (byteCount == 0) {
                        return;
                    }
                    // Each write becomes one chunk: 26 bytes are sent as 1a, CRLF, the data, CRLF.
                    sink.writeHexadecimalUnsignedLong(byteCount).writeUtf8("\r\n");
                    sink.write(source, byteCount);
                    sink.writeUtf8("\r\n");
                } else {
                    // Checked before writing: with contentLength 10, a write of 4 after 8 throws
                    // and leaves 8 bytes sent.
                    if (written + byteCount > contentLength) {
                        throw new ProtocolException("expected " + contentLength + " bytes but received " + (written + byteCount));
                    }
                    sink.write(source, byteCount);
                    written += byteCount;
                }
            }

            @Override
            public void flush() throws IOException {
                if (!closed) {
                    sink.flush();
                }
            }

            @Override
            public Timeout timeout() {
                return sink.timeout();
            }

            @Override
            public void close() throws IOException {
                if (closed) {
                    return;
                }
                // Set before the length check, so a second close after a throwing one returns
                // quietly.
                closed = true;
                if (chunked) {
                    sink.writeUtf8("0\r\n\r\n");
                } else if (written != contentLength) {
                    throw new ProtocolException("unexpected end of stream");
                }
                sink.flush();
            }
        };
    }

    public void flushRequest() throws IOException {
        connection.sink.flush();
    }

    public void finishRequest() throws IOException {
        connection.sink.flush();
    }

    /**
     * Reads the status line and headers. With expectContinue, a 100 answer gives null (the body
     * may be sent).
     */
    public Response.Builder readResponseHeaders(boolean expectContinue) throws IOException {
        BufferedSource source = connection.source;
        String statusLine = source.readUtf8LineStrict();
        // A limit of 3 keeps spaces in the reason phrase: HTTP/1.1 404 Not Found gives 404 and Not
        // Found; HTTP/1.1 204 gives an empty message.
        String[] parts = statusLine.split(" ", 3);
        int code;
        try {
            // A missing HTTP/ prefix, a missing code or a non-numeric code all become -1.
            code = parts.length >= 2 && parts[0].startsWith("HTTP/") ? Integer.parseInt(parts[1]) : -1;
        } catch (NumberFormatException e) {
            code = -1;
        }
        if (code < 0) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        List<String> namesAndValues = new ArrayList<>();
        // Headers are consumed even for a 100 answer, so the next call starts at the following
        // status line.
        for (String line; !(line = source.readUtf8LineStrict()).isEmpty(); ) {
            int colon = line.indexOf(':');
            // Lines with no colon or starting with one are dropped.
            if (colon > 0) {
                namesAndValues.add(line.substring(0, colon).trim());
                namesAndValues.add(line.substring(colon + 1).trim());
            }
        }
        if (expectContinue && code == 100) {
            return null;
        }
        return new Response.Builder().code(code).message(parts.length > 2 ? parts[2] : "")
                .headers(new Headers(namesAndValues));
    }

    /** Reads the whole response body: chunked, by Content-Length, or to the end of the stream. */
    public EmptyResponseBody openResponseBody(Response response) throws IOException {
        BufferedSource source = connection.source;
        Buffer body = new Buffer();
        if (!HttpHeaders.hasBody(response)) {
            return new EmptyResponseBody(0L, body);
        }
        if ("chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) {
            long size;
            // The hex size may carry extensions after a semicolon: 1a;x=y reads 26 bytes. A size
            // of 0 ends the chunks.
            while ((size = Long.parseLong(source.readUtf8LineStrict().split(";")[0].trim(), 16)) > 0) {
                source.readFully(body, size);
                source.readUtf8LineStrict();
            }
            // Reads trailer lines up to the blank line so the source stops at the end of this
            // response.
            while (!source.readUtf8LineStrict().isEmpty()) {
                // trailers are dropped
            }
        } else {
            long length = HttpHeaders.responseContentLength(response);
            if (length != -1L) {
                source.readFully(body, length);
            } else {
                // A body without a length runs to the end of the stream, so no later exchange can
                // use this connection.
                source.readAll(body);
                connection.noNewExchanges = true;
            }
        }
        return new EmptyResponseBody(body.size(), body);
    }
}
