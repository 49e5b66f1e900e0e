package com.altato.jiankeyoupin;

/**
 * Ties a call to its connection.
 */
public final class StreamAllocation {
    private final RealConnection connection;

    public StreamAllocation(RealConnection connection) {
        this.connection = connection;
    }

    /** The connection. */
    public RealConnection connection() {
        return connection;
    }

    /** Forbids new exchanges on the connection. */
    public void noNewStreams() {
        connection.noNewExchanges = true;
    }
}
