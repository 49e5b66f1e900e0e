/*
 * Builds and shows the call-choice dialog on the UI thread after ApiCalls.showPhoneCallDialog
 * posts it. It offers the free-call label with id 0 and "直接拨打" with id 1. PhoneCallListener
 * switches on those ids, so the two classes must stay in step.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.view.Gravity;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.dialog.PhoneCallDialog;

import java.util.ArrayList;
import java.util.List;

class PhoneCallTask implements Runnable {
    final String label;
    final Context context;
    final String caller;
    final String phone;
    final MainThreadExecutor callback;

    PhoneCallTask(String label, Context context, String caller, String phone, MainThreadExecutor callback) {
        this.label = label;
        this.context = context;
        this.caller = caller;
        this.phone = phone;
        this.callback = callback;
    }

    public void run() {
        List<JobClassifierEntity> options = new ArrayList<JobClassifierEntity>();
        // label already carries the remaining free minutes, computed in ApiCalls.callFreePhone.
        JobClassifierEntity freeCallOption = new JobClassifierEntity(label, 0);
        JobClassifierEntity directCallOption = new JobClassifierEntity("直接拨打", 1);
        options.add(freeCallOption);
        options.add(directCallOption);
        PhoneCallDialog builder = new PhoneCallDialog(context,
                options, 0, 0, 250, Gravity.CENTER);

        builder.setOnDialogClickLisner(new PhoneCallListener(this));
        builder.show();
    }
}
