package com.altato.jiankeyoupin;

/**
 * A message about the logging system itself, stamped with the time it was made.
 */
public interface Status {
    String getMessage();

    long getTimestamp();

    default Throwable getThrowable() {
        return null;
    }
}
