package com.albevan.nim.uikit.ralvonia.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * The app's size helpers plus conversions by the system display density and small text and
 * clipboard helpers.
 */
public class DensityUtil extends com.ralvonia.utillibrary.DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** True for a non-empty string of digits only. */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    /** "#RRGGBB" for an ARGB colour; alpha is dropped. */
    public static String colorToHex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Copies to the clipboard and tells the user. */
    public static void copyText(Context context, String text) {
        copyTextSilently(context, text);
        ToastUtils2.showGlobalToast("已复制");
    }

    public static void copyTextSilently(Context context, String text) {
        com.ralvonia.utillibrary.DensityUtil.copyText(context, text);
    }
}
