package com.altato.jiankeyoupin;

/** Content type of a chat message. */
public enum MsgType {
    Text,
    Image,
    ShareJob
}
