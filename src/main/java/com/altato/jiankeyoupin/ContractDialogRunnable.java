/*
 * Shows the package-shortage prompt on the main thread after SalesContractTask has fetched the
 * contract. It reads type, context, callback and fragmentManager from that task, and passes itself
 * to ContractDialogCallback so the end button can dial contractPhone.
 */
package com.altato.jiankeyoupin;

import android.text.TextUtils;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ContractEntity;
import com.altato.jiankeyoupin.dialog.CommonDialog;

class ContractDialogRunnable implements Runnable {
    final SalesContractTask task;
    final ContractEntity contract;

    ContractDialogRunnable(SalesContractTask task, ContractEntity contract) {
        this.task = task;
        this.contract = contract;
    }

    public void run() {
        // An empty phone only shows a toast, so the dialog is never offered without a number to
        // dial.
        if (TextUtils.isEmpty(contract.contractPhone)) {
            ToastUtils2.showShortAsync(task.context, "获取联系方式失败", task.callback);
            return;
        }
        String strContent = null;
        // Types 1, 2 and 3 each pick a shortage message; any other type leaves the content null
        // when the dialog is created.
        switch (task.type) {
            case 1:
                strContent = "套餐内精准简历数不足，您可以联系招聘顾问升级套餐";
                break;
            case 2:
                strContent = "套餐内精品岗位数不足，您可以联系招聘顾问升级套餐";
                break;
            case 3:
                strContent = "套餐内普通岗位数不足，您可以联系招聘顾问升级套餐";
                break;
        }
        CommonDialog dialog = CommonDialog.newInstance(strContent);
        dialog.setOnClickListener(new ContractDialogCallback(this));
        dialog.show(task.fragmentManager, "dialog_common");
    }
}
