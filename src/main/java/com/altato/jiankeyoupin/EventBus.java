package com.altato.jiankeyoupin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events between the Flutter pages and native code. Native code listens by name and the
 * Flutter side (the FlutterBoost stand-in's page) fires them; events sent from native code go to
 * the Flutter side, which has no engine here, so they are only logged.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Map<String, List<EventCallback2>> listeners = new LinkedHashMap<>();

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

    /** The names someone listens for, in the order they were first listened for. */
    public synchronized List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, List<EventCallback2>> e : listeners.entrySet())
            if (!e.getValue().isEmpty())
                keys.add(e.getKey());
        return keys;
    }

    /** An event from the Flutter side reaches each listener of its name. */
    public void fire(String key, Map<String, Object> args) {
        List<EventCallback2> list;
        synchronized (this) {
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : new ArrayList<>();
        }
        for (EventCallback2 callback : list)
            callback.onEvent(key, args);
    }

    public void sendEvent(String key, Map<String, Object> args) {
        DebugLog.log("EventBus", "to Flutter: " + key + " " + args);
    }
}
