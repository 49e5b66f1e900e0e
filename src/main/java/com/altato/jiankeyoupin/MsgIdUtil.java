package com.altato.jiankeyoupin;

import java.util.UUID;

/** Ids of locally sent chat messages. */
public final class MsgIdUtil {
    private MsgIdUtil() {
    }

    public static String create() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
