package com.altato.jiankeyoupin;

/**
 * Told of each status as it is added.
 */
public interface StatusListener {
    void addStatusEvent(Status status);
}
