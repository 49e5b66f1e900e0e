package com.altato.jiankeyoupin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events between the Flutter pages and native code. Native code listens by name; events sent
 * from native code go to the Flutter side, which has no engine here, so they are only logged.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Map<String, List<EventCallback2>> listeners = new HashMap<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized Subscription addListener(final String key, final EventCallback2 callback) {
        List<EventCallback2> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(callback);
        return new Subscription() {
            @Override
            public void remove() {
                synchronized (EventBus.this) {
                    List<EventCallback2> l = listeners.get(key);
                    if (l != null) {
                        l.remove(callback);
                    }
                }
            }
        };
    }

    public void sendEvent(String key, Map<String, Object> args) {
        DebugLog.log("EventBus", "to Flutter: " + key + " " + args);
    }
}
