/*
 * Receives tracking data objects and tagged events from the caller.
 */
package com.altato.jiankeyoupin;

/**
 * 埋点回调
 */
public interface TrackingCallback {

    void onData(Object data);

    void onEvent(String tag, String event, Object object);

}
