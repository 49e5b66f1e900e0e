/*
 * Wraps one NIM SDK IMMessage, set once in the constructor and exposed only through its getter.
 */
package com.albevan.nim.uikit.ralvonia.common.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class IMMessageSendEvent {
    private IMMessage message;

    public IMMessage getMessage() {
        return message;
    }

    public IMMessageSendEvent(IMMessage message) {
        this.message = message;
    }
}
