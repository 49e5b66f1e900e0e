/*
 * Hides or shows the soft keyboard through the system InputMethodManager. Hiding needs a view
 * whose window token names the window, and the Context-only form takes that view from the
 * Activity's current focus. Methods without a body of their own forward to another one.
 */
package com.ralvonia.utillibrary;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** 软键盘的显示与收起 */
public class KeyboardUtil {

    public static void hideKeyboard(View view, Context context) {
        if (view == null || context == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(View view, Context context) {
        hideKeyboard(view, context);
    }

    /** 收起 Activity 当前焦点处的软键盘；context 不是 Activity 时不处理 */
    public static void hideKeyboard(Context context) {
        // With nothing focused, getCurrentFocus returns null and the two-argument overload returns
        // without doing anything.
        if (context instanceof Activity)
            hideKeyboard(((Activity) context).getCurrentFocus(), context);
    }

    public static void hideSoftInput(Context context) {
        hideKeyboard(context);
    }

    /** 让 view 获得焦点并弹出软键盘 */
    public static void showSoftInput(View view, Context context) {
        if (view == null || context == null)
            return;
        // Focus is requested first so the keyboard opens for this view; SHOW_IMPLICIT asks for the
        // keyboard without forcing it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(View view, Context context) {
        showSoftInput(view, context);
    }
}
