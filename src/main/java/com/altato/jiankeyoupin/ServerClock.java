package com.altato.jiankeyoupin;

/** The current time on the server's clock. */
public final class ServerClock {
    private ServerClock() {
    }

    public static long getServerTime() {
        return GlobalState.getServerTime();
    }
}
