/*
 * A Runnable that LoginUtils.runWithLoginCallback posts to an executor; it builds a confirm dialog
 * asking the user to log in and attaches a LoginPromptOkListener.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.DialogIcon;
import com.altato.jiankeyoupin.LoginCallback;
import com.altato.jiankeyoupin.dialog.Confirm;

//提示登录，确认后跳入登录页面
class LoginPromptTask implements Runnable {
    final Context context;
    final LoginCallback callback;
    /**
     * When OK is pressed, the listener reads the context, callback and executor fields through
     * this object.
     */
    final MainThreadExecutor executor;

    LoginPromptTask(Context _context, LoginCallback _callback, MainThreadExecutor _executor) {
        context = _context;
        callback = _callback;
        executor = _executor;
    }

    @Override
    public void run() {
        Confirm tConfirm = new Confirm(context,
                "确定", "取消",
                "您还没有登录唷~请登录解锁更多惊喜!"
                , DialogIcon.hope, "请先登录");
        tConfirm.setBtnOkClick(new LoginPromptOkListener(this));
    }
}
