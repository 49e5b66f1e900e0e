/*
 * Adds contactService, which passes the source url and title straight to the inherited
 * openServiceChat.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;

/** UnicornUtils under the name BlacklistOkClick uses. */
public class CustomerServiceUtils extends UnicornUtils {
    public static void contactService(Context context, String sourceUrl, String sourceTitle) {
        openServiceChat(context, sourceUrl, sourceTitle);
    }
}
