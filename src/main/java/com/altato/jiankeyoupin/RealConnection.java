package com.altato.jiankeyoupin;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * An open HTTP/1.1 socket with its buffered source and sink.
 */
public final class RealConnection {
    final Socket socket;
    final BufferedSource source;
    final BufferedSink sink;
    /** Set once no further exchange may use this connection. */
    boolean noNewExchanges;

    public RealConnection(Socket socket) throws IOException {
        this.socket = socket;
        this.source = Okio.buffer(Okio.source(socket));
        this.sink = Okio.buffer(Okio.sink(socket));
    }

    /** The TLS session, or null for plain http. */
    public SSLSession handshake() {
        return socket instanceof SSLSocket ? ((SSLSocket) socket).getSession() : null;
    }

    /** HTTP/1.1 carries one exchange at a time. */
    public boolean isMultiplexed() {
        return false;
    }
}
