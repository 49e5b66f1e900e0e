package com.altato.jiankeyoupin;

/**
 * Read side of a log event.
 */
public interface LoggingEvent {
    LogLevel getLevel();

    Marker2 getLogger();

    String getMessage();

    Object[] getArgumentArray();

    Throwable getThrowable();
}
