package com.altato.jiankeyoupin;

/** Whether a chat message was sent by the current user. */
public enum MsgOwner {
    Me,
    Other
}
