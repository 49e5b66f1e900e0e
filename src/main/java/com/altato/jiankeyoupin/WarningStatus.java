/*
 * Holds a warning message and the moment it was created, and exposes both through Status.
 */
package com.altato.jiankeyoupin;

/** A warning status message with the object that raised it. */
public class WarningStatus implements Status {
    private final String message;
    private final Object origin;
    /**
     * Set when the object is built, not when the warning is read.
     */
    private final long timestamp = System.currentTimeMillis();

    public WarningStatus(String message, Object origin) {
        this.message = message;
        this.origin = origin;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
