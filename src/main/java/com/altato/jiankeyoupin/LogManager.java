/*
 * Process-wide logging front that forwards debug, info and error messages, with their Context, to
 * a pluggable LogSink. Until setSink supplies a non-null sink, every message is silently dropped.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

public class LogManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile LogManager instance = null;
    private LogSink sink;

    private LogManager() {

    }

    public static LogManager getInstance() {
        if (instance == null) {
            synchronized (LogManager.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new LogManager();
                }
            }
        }
        return instance;
    }

    public void debug(Context context, String message) {
        // A null sink makes every logging call a no-op rather than throwing.
        if (this.sink != null) {
            this.sink.debug(context, message);
        }
    }

    public void info(Context context, String message) {
        if (this.sink != null) {
            this.sink.info(context, message);
        }
    }

    public void error(Context context, String message) {
        if (this.sink != null) {
            this.sink.error(context, message);
        }
    }

    public void setSink(LogSink sink) {
        this.sink = sink;
    }

    public interface LogSink {
        void error(Context context, String message);
        void info(Context context, String message);
        void debug(Context context, String message);
    }
}
