package com.albevan.nim.uikit.ralvonia.common.event;

public class IMShowAndBackEvent {
    private int type;

    public int getType() {
        return type;
    }

    /** 1 when a chat is entered, 0 on leaving it. */
    public IMShowAndBackEvent(int type) {
        this.type = type;
    }
}
