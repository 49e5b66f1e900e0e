package com.altato.jiankeyoupin;

import android.content.Context;

import org.json.JSONObject;

/**
 * Sends a message of the old chat. There is no old chat service, so the message only becomes the
 * last message of its conversation in the local list. A null content shows as the message type.
 */
public class ImMsgSender {
    public static void send(Context context, String fromUserId, String toUserId, MsgType type, JSONObject json,
                            String msgId, MsgOwner owner, String content, ChatType toType, int unreadAdd,
                            String exchangeId) {
        String text = content;
        if (text == null && type == MsgType.ShareJob) {
            text = "[岗位]" + json.optString("title");
        } else if (text == null) {
            text = String.valueOf(type);
        }
        MsgListHelper.addMessageToList(context, text, exchangeId, fromUserId, json, toType, toType,
                System.currentTimeMillis(), unreadAdd > 0, toType,
                owner == MsgOwner.Me ? MessageDirection.Me : MessageDirection.Friend);
    }
}
