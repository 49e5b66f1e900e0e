/*
 * Pairs a session id with a tip text, both set by the constructor and only read afterwards.
 */
package com.albevan.nim.uikit.ralvonia.common.event;

public class IMTipEvent {
    private String sessionId;
    private String tip;

    public String getSessionId() {
        return sessionId;
    }

    public String getTip() {
        return tip;
    }

    public IMTipEvent(String sessionId, String tip) {
        this.sessionId = sessionId;
        this.tip = tip;
    }
}
