package com.albevan.nim.uikit.ralvonia.common.util;

/**
 * Event bus access for screens outside the chat; the same bus as ActivityManagerHelper.
 */
public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        ActivityManagerHelper.getInstance().register(subscriber);
    }

    public void unregister(Object subscriber) {
        ActivityManagerHelper.getInstance().unregister(subscriber);
    }

    public void post(Object event) {
        ActivityManagerHelper.getBus().post(event);
    }
}
