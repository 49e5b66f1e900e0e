/*
 * A non-instantiable helper whose dip2px returns AppUtils.dpToPx for the same context and dp
 * value.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;

/** dp to px. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
