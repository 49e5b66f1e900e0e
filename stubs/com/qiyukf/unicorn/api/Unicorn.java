// Stand-in for the Qiyu customer-service SDK: the service cannot be reached, so no message ever
// arrives: nothing is unread and there is no last message; the chat page is a plain page of its own.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.api.msg.UnicornMessage;

public class Unicorn {
    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return true;
    }

    public static void logout() {
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static UnicornMessage queryLastMessage() {
        return null;
    }

    // The count never changes, so a registered listener is never called.
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    // There is no service to chat with: the page shows the title and where it was opened from.
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        context.startActivity(new Intent(context, ServicePageActivity.class).putExtra("title", title)
                .putExtra("sourceTitle", source.title).putExtra("sourceUri", source.uri));
    }
}
