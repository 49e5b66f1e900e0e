package com.albevan.nim.uikit.ralvonia.common.event;

public class IMShowBellEvent {
    private String key;
    private boolean show;

    public String getKey() {
        return key;
    }

    public boolean isShow() {
        return show;
    }

    /** key names the activity the bell belongs to. */
    public IMShowBellEvent(String key, boolean show) {
        this.key = key;
        this.show = show;
    }
}
