package com.altato.jiankeyoupin;

/**
 * The logger a queued event names as its source.
 */
public interface BaseLogger extends Marker2 {
}
