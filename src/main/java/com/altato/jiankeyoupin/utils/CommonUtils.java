package com.altato.jiankeyoupin.utils;

import android.content.Context;

/** Input checks and keyboard helpers of the account screens (backed by AppUtils). */
public class CommonUtils {
    public static void hideKeyboard(Context context) {
        AppUtils.hideSoftKeyboard(context);
    }

    public static void hideSoftInput(Context context) {
        AppUtils.hideSoftKeyboard(context);
    }

    public static boolean isValidPhone(String phone) {
        return AppUtils.isValidPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return AppUtils.isValidPhone(phone);
    }

    public static boolean isEmail(String email) {
        return AppUtils.isValidEmail(email);
    }

    /** Opens the image at url full screen. */
    public static void showImage(Context context, String url) {
        AppUtils.openImageViewer(context, url);
    }
}
