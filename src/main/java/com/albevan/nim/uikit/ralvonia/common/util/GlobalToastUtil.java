/*
 * Static shortcut that passes the text straight to ToastUtils2.showGlobalToast.
 */
package com.albevan.nim.uikit.ralvonia.common.util;

public class GlobalToastUtil {

    public static void showGlobalToast(String text) {
        ToastUtils2.showGlobalToast(text);
    }
}
