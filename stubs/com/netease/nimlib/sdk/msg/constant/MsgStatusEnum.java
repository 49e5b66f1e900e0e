// Stand-in for the NIM SDK: delivery state of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    success, fail, unread
}
