/*
 * Acts on the tip reply. popup 1 shows a confirm dialog with the server's message, and its OK
 * calls requestContact directly through ConfirmOkHandler. popup 0 goes to checkContactPermission,
 * and other values do nothing.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.bean.ResumeTipEntity;
import com.altato.jiankeyoupin.dialog.Confirm;

class TipDisplayRunnable implements Runnable {

    final ResumeTipEntity tip;
    final ResumeTipTask tipTask;

    TipDisplayRunnable(final ResumeTipTask tipTask, final ResumeTipEntity tip) {
        this.tipTask = tipTask;
        this.tip = tip;
    }

    @Override
    public void run() {
        if (tip.popup == 1) {
            new Confirm(tipTask.fragment.mContext, "确定", "不了，我再看看", tip.message, "提示").setBtnOkClick(new ConfirmOkHandler(this));
        } else if (tip.popup == 0) {
            tipTask.fragment.checkContactPermission(tipTask.resume);
        }
    }
}
