/*
 * OK action of the tip dialog: calls the fragment's requestContact for the task's resume,
 * bypassing checkContactPermission.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.dialog.Confirm;

class ConfirmOkHandler implements Confirm.MyBtnOkClick {

    final TipDisplayRunnable runnable;

    ConfirmOkHandler(final TipDisplayRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void btnOkClickMet() {
        runnable.tipTask.fragment.requestContact(runnable.tipTask.resume);
    }
}
