// Stand-in for the NIM SDK: creates outgoing messages of the signed-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.NimStandIn;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new NimStandIn.Message(sessionId, sessionType, NimStandIn.account(), text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return new NimStandIn.Message(sessionId, sessionType, NimStandIn.account(), content, attachment);
    }
}
