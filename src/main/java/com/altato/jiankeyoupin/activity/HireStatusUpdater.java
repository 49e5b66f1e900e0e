/*
 * Runnable posted after the contact request succeeds.
 */
package com.altato.jiankeyoupin.activity;

import com.ralvonia.utillibrary.ToastUtils2;

class HireStatusUpdater implements Runnable {
    final HireResultCallback callback;

    HireStatusUpdater(HireResultCallback callback) {
        this.callback = callback;
    }

    public void run() {
        // Sets status 6 in place on the entity given to onAccept. notifyDataSetChanged then makes
        // the adapter redraw its rows.
        this.callback.confirm.apply.apply_status = 6;
        this.callback.confirm.listener.activity.applyAdapter.notifyDataSetChanged();
        ToastUtils2.showShortAsync(this.callback.confirm.listener.activity.mContext, "确认成功", this.callback.confirm.listener.activity.handler);
    }
}
