// Stand-in for the NIM SDK: one entry of the recent sessions list with its unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getContent();

    int getUnreadCount();

    long getTime();
}
