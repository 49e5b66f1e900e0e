/*
 * Applies a salesman-code lookup on the UI thread: when is_exists is 1, it shows the code and
 * stores it as the activity's salesmanCode for buildPayParams, otherwise it shows a toast and
 * keeps the earlier code.
 */
package com.altato.jiankeyoupin.activity;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ReturnEntity;

class SalesmanCodeResultRunnable implements Runnable {
    final SalesmanCodeTask task;
    final ReturnEntity entity;

    SalesmanCodeResultRunnable(SalesmanCodeTask salesmanCodeTask, ReturnEntity returnEntity) {
        this.task = salesmanCodeTask;
        this.entity = returnEntity;
    }

    @Override
    public void run() {
        if (this.entity.is_exists == 1) {
            this.task.activity.salesmanText.setText(this.task.salesmanCode);
            this.task.activity.salesmanCode = this.task.salesmanCode;
        } else {
            ToastUtils2.showShortAsync(this.task.activity.mContext, "推荐码错误", this.task.activity.handler);
        }
    }
}
