/*
 * Handles the server's reply to a hire or reject by changing the resume in place, re-setting the
 * adapter with the fragment's list and posting RefreshPostRunnable.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.ResultCallback3;

class TradeStatusCallback implements ResultCallback3 {

    final OkClickHandler okHandler;

    TradeStatusCallback(OkClickHandler okHandler) {
        this.okHandler = okHandler;
    }

    @Override
    public void callback(Object param) {
        // Hire (code 1) sets status 2 and any other code sets 3; the finish type is set to 2 in
        // both cases.
        this.okHandler.resume.trade_loop_status = this.okHandler.actionType == 1 ? 2 : 3;
        this.okHandler.resume.trade_loop_finish_type = 2;
        this.okHandler.callback.fragment.adapter.setResumes(this.okHandler.callback.fragment.resumeList);
        this.okHandler.callback.fragment.post(new RefreshPostRunnable(this));
    }
}
