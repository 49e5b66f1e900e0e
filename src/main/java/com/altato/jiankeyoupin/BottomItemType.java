package com.altato.jiankeyoupin;

/** Panel shown under the chat input. */
public enum BottomItemType {
    Albums,
    Face,
    QuickReply;
}
