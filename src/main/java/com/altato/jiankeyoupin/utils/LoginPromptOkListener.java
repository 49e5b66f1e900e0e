/*
 * Handles the OK button of the login prompt built by LoginPromptTask: it runs the task's callback
 * when one is set, then opens the login page through the task's executor.
 */
package com.altato.jiankeyoupin.utils;

import com.altato.jiankeyoupin.LoginCallback;
import com.altato.jiankeyoupin.dialog.Confirm;

class LoginPromptOkListener implements Confirm.MyBtnOkClick {
    final LoginPromptTask task;

    LoginPromptOkListener(LoginPromptTask _task) {
        task = _task;
    }

    @Override
    public void btnOkClickMet() {
        LoginCallback myCallback = task.callback;
        if (null != myCallback)
            myCallback.callback();
        LoginUtils.showLoginPage(task.executor, task.context);
    }
}
