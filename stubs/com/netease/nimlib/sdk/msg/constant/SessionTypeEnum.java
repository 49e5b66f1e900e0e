// Stand-in for the NIM SDK: kind of session; only one-to-one chats are used.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P
}
