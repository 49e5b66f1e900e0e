/*
 * Confirm-button handler for the contact-confirmation dialog. It sends the application through
 * ApiCalls.contactStudent and chains a HireResultCallback, which updates the row when the call
 * succeeds.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.bean.ServicePersonalJobApplyEntity;
import com.altato.jiankeyoupin.dialog.Confirm;

class HireConfirmClick implements Confirm.MyBtnOkClick{
    final ApplyActionListener listener;
    final ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply;
    HireConfirmClick(ApplyActionListener listener, ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply){
        this.listener = listener;
        this.apply = apply;
    }
    @Override
    public void btnOkClickMet() {
        // Uses apply.id here, while the payment path sends service_personal_job_apply_id.
        ApiCalls.contactStudent(apply.id, listener.activity.handler, listener.activity.mContext, new HireResultCallback(this));
    }
}
