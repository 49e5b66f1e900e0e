/*
 * Receives one named behavior event with its page and millisecond timestamp.
 */
package com.altato.jiankeyoupin;

public interface EventCallback {
    void onEvent(String eventName, String behaviorName, String behaviorPage, long timeMillis);
}
