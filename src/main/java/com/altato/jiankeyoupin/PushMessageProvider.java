/*
 * Supplies the push notification text and extra payload map for an IM message.
 */
package com.altato.jiankeyoupin;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public interface PushMessageProvider {
    /**
     * 获取推送内容。
     */
    String getPushContent(IMMessage message);

    /**
     * 获取通知栏附加信息
     */
    Map<String, Object> getPushPayload(IMMessage message);
}
