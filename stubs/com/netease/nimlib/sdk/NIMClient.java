// Stand-in for the NIM SDK: entry point handing out the in-memory services.
package com.netease.nimlib.sdk;

import com.netease.nimlib.NimStandIn;

public class NIMClient {

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(NimStandIn.get());
    }

    public static StatusCode getStatus() {
        return NimStandIn.account() == null ? StatusCode.UNLOGIN : StatusCode.LOGINED;
    }
}
