/*
 * Adds to StatusBarUtil2 a static lookup of the platform status-bar height and an instance method
 * that clears the status bar colour.
 */
package com.ralvonia.utillibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.altato.jiankeyoupin.utils.StatusBarUtil2;

/** 同 StatusBarUtil2；INSTANCE 供按实例调用 */
public class StatusBarUtil extends StatusBarUtil2 {
    public static final StatusBarUtil INSTANCE = new StatusBarUtil();

    /** 系统状态栏高度（px），取不到时为 0 */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the resource does not exist, and that case gives 0 here.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 去掉状态栏底色，让内容透出 */
    public void hideFakeStatusBar(Activity activity) {
        // setStatusBarColor is available from API 21.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
