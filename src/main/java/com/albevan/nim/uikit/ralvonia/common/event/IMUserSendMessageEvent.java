/*
 * Carries one account id, set in the constructor and read through its getter.
 */
package com.albevan.nim.uikit.ralvonia.common.event;

public class IMUserSendMessageEvent {
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public IMUserSendMessageEvent(String accountId) {
        this.accountId = accountId;
    }
}
