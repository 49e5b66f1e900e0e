/*
 * Acts on the choice made in the phone-call dialog by option id. Id 0 asks for a free call again
 * through ApiCalls.callFreePhone with isAsync true, and id 1 dials directly. A null entity or any
 * other id does nothing.
 */
package com.altato.jiankeyoupin;

import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.dialog.PhoneCallDialog;
import com.altato.jiankeyoupin.utils.AppUtils;

class PhoneCallListener implements PhoneCallDialog.DialogClickLisner {
    final PhoneCallTask task;

    PhoneCallListener(PhoneCallTask task) {
        this.task = task;
    }

    public void OnDialogClickLisner(JobClassifierEntity entity) {
        if (entity == null) return;
        switch (entity.job_classfier_id) {
            case 0:
                ApiCalls.callFreePhone(task.context, task.caller, task.phone, task.callback, false, true);
                break;
            case 1:
                AppUtils.dialPhoneAsync(task.context, task.phone, task.callback);
                break;
        }
    }
}
