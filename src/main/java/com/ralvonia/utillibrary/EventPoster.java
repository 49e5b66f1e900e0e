/*
 * One shared instance that hands each event to EventBus's default bus, where subscribers
 * registered on that bus receive it.
 */
package com.ralvonia.utillibrary;

import org.greenrobot.eventbus.EventBus;

/** 经默认 EventBus 发送事件 */
public class EventPoster {
    private static final EventPoster INSTANCE = new EventPoster();

    public static EventPoster getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
