/*
 * Reloads the applicant list when invoked and ignores the data passed in.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.ResultCallback2;

class ApplyRefreshCallback implements ResultCallback2 {
    final ApplyActionListener listener;

    ApplyRefreshCallback(ApplyActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void callback(Object data) {
        // true shows the list loading view, and false skips the 500 ms pause.
        listener.activity.loadApplyList(true, false);
    }
}
