/*
 * Handles the confirm button of the sales-contact dialog by dialing the contract phone through the
 * activity context, reached via the dialog and its task.
 */
package com.altato.jiankeyoupin.activity;

import android.text.TextUtils;

import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.utils.AppUtils;

class CallContractClick implements Confirm.MyBtnOkClick {
    final ShowContractDialog showContractDialog;

    CallContractClick(ShowContractDialog showContractDialog) {
        this.showContractDialog = showContractDialog;
    }

    @Override
    public void btnOkClickMet() {
        // An empty or null phone makes the tap do nothing.
        if (TextUtils.isEmpty(this.showContractDialog.entity.contractPhone))
            return;
        AppUtils.dialPhone(this.showContractDialog.contractTask.activity.mContext, this.showContractDialog.entity.contractPhone);
    }
}
