/*
 * Singleton that sends every event-bus call to EventBus's default bus and keeps an activity list
 * that callers fill through add and remove. register and unregister check isRegistered first, so
 * calling them twice in a row changes nothing. post and postEvent make the same call.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus (EventBus' default instance) and the stack of open chat activities.
 */
public class ActivityManagerHelper {
    private static final ActivityManagerHelper INSTANCE = new ActivityManagerHelper();
    /**
     * Only add and remove touch this list, in call order; nothing in this class reads it back.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManagerHelper getInstance() {
        return INSTANCE;
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }

    /** Registers once; an object without @Subscribe methods is left out. */
    public void register(Object subscriber) {
        if (!getBus().isRegistered(subscriber)) {
            try {
                getBus().register(subscriber);
            } catch (EventBusException e) {
                // The exception is only printed, so the caller gets no sign that registration
                // failed.
                e.printStackTrace();
            }
        }
    }

    public void unregister(Object subscriber) {
        if (getBus().isRegistered(subscriber)) {
            getBus().unregister(subscriber);
        }
    }

    public void post(Object event) {
        getBus().post(event);
    }

    public void postEvent(Object event) {
        getBus().post(event);
    }

    /**
     * Synchronized on the singleton so that add and remove from different threads never change the
     * ArrayList at the same time.
     */
    public synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }
}
