package com.altato.jiankeyoupin;

import java.util.Map;

/** Receives a named event and its arguments. */
public interface EventCallback2 {
    void onEvent(String key, Map args);
}
