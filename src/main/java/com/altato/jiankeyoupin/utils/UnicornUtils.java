package com.altato.jiankeyoupin.utils;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

/** The customer service chat (Qiyu): opening it from a page, and its unread count. */
public class UnicornUtils {
    /** Opens the service chat; sourceUrl and sourceTitle tell the agent where the user came from. */
    public static void openServiceChat(Context context, String sourceUrl, String sourceTitle) {
        Unicorn.openServiceActivity(context, "客服", new ConsultSource(sourceUrl, sourceTitle, null));
    }

    public static void addUnreadListener(UnreadCountChangeListener listener) {
        Unicorn.addUnreadCountChangeListener(listener, true);
    }

    /** Stops the listener's callbacks. */
    public static void addUnreadListenerNoCallback(UnreadCountChangeListener listener) {
        Unicorn.addUnreadCountChangeListener(listener, false);
    }
}
