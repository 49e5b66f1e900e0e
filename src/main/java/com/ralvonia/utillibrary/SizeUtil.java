/*
 * Converts dp and sp to pixels from the resources' display metrics, reports the screen size, and
 * gathers small helpers for number and date formatting, dialing, clipboard copy and keyboard
 * hiding, several of which forward to StringUtils, DateUtils or KeyboardUtil.
 */
package com.ralvonia.utillibrary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;

import java.text.DecimalFormat;

/**
 * 尺寸换算、屏幕尺寸及几个常用小工具。
 */
public class SizeUtil {
    private static final String TAG = "SizeUtil";

    /** dp 转 px，四舍五入 */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 10dp at density 1.5 is 15.0 + 0.5, which
        // gives 15, and 3dp is 4.5 + 0.5, which gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** sp 转 px，四舍五入 */
    public static int sp2px(Context context, float sp) {
        // scaledDensity also carries the user's font-size setting, so the same sp gives more
        // pixels when system fonts are larger.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** 屏幕宽高（px） */
    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context).x;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context).y;
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static boolean isNotEmpty(String s) {
        return StringUtils.isNotEmpty(s);
    }

    public static String dateFormat(long millis, String pattern) {
        return DateUtils.formatDate(millis, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return DateUtils.formatDate(millis, pattern);
    }

    /** 最多两位小数，去掉末尾的 0，如 19.9 */
    public static String format(double number) {
        // 19.90 gives "19.9", 3.0 gives "3" and 19.999 gives "20"; the decimal separator follows
        // the default locale.
        return new DecimalFormat("0.##").format(number);
    }

    public static String formatNumber(double number) {
        return format(number);
    }

    /** 打开拨号界面，号码已填好 */
    public static void callPhone(Context context, String phone) {
        // A null phone becomes "tel:", which opens the dialer with no number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        // Starting an Activity from a context that is not an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the text argument.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** 收起当前 Activity 的软键盘 */
    public static void hideSoftInput(Context context) {
        KeyboardUtil.hideSoftInput(context);
    }
}
