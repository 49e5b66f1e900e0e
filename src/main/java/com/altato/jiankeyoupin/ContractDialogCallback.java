/*
 * Handles the two buttons of the sales-contract dialog. The end button dials the contract phone
 * held by the owning ContractDialogRunnable, and the start button does nothing.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.dialog.interfaces.Callback;
import com.altato.jiankeyoupin.utils.AppUtils;

class ContractDialogCallback implements Callback {
    final ContractDialogRunnable runnable;

    ContractDialogCallback(ContractDialogRunnable runnable) {
        this.runnable = runnable;
    }

    public void onStartBtnClick() {
    }

    public void onEndBtnClick() {
        AppUtils.dialPhone(runnable.task.context, runnable.contract.contractPhone);
    }
}
