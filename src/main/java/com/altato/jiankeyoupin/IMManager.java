package com.altato.jiankeyoupin;

/** Holds the chat event listener of the screen currently showing the message list. */
public class IMManager {
    private static final IMManager INSTANCE = new IMManager();
    private ImEventListener imEventListener;

    public static IMManager getInstance() {
        return INSTANCE;
    }

    public void setImEventListener(ImEventListener listener) {
        imEventListener = listener;
    }
}
