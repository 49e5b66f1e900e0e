// Small working replacement for XPopup: geometry helper.
package com.lxj.xpopup.util;

import android.graphics.Rect;

public class XPopupUtils {
    /** True when (x, y) lies in rect, edges included. */
    public static boolean isInRect(float x, float y, Rect rect) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
