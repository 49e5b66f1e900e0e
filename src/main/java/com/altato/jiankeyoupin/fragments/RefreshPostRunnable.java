/*
 * Posted after a hire or reject succeeds; when the fragment's host activity is a
 * JobPostsDetailActivity it is told the result was updated, and otherwise nothing happens.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.activity.JobPostsDetailActivity;

class RefreshPostRunnable implements Runnable {

    final TradeStatusCallback tradeCallback;

    RefreshPostRunnable(TradeStatusCallback tradeCallback) {
        this.tradeCallback = tradeCallback;
    }

    @Override
    public void run() {
        // The instanceof check lets the fragment sit in other activities without a failing cast.
        if (this.tradeCallback.okHandler.callback.fragment.getHostActivity() instanceof JobPostsDetailActivity) {
            ((JobPostsDetailActivity) this.tradeCallback.okHandler.callback.fragment.getHostActivity()).setUpdatedResult();
        }
    }
}
