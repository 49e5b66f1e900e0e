/*
 * Confirm-button handler for the pay dialog. It opens PayOnlineActivity with the raw price, the
 * applicant's detail URL, the application id and the phone-payment type code.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;

import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.bean.ServicePersonalJobApplyEntity;
import com.altato.jiankeyoupin.dialog.Confirm;

class PayConfirmClick implements Confirm.MyBtnOkClick {
    final ApplyActionListener listener;
    final ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply;

    PayConfirmClick(ApplyActionListener listener, ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply) {
        this.listener = listener;
        this.apply = apply;
    }

    public void btnOkClickMet() {
        Intent intent = new Intent(this.listener.activity.mContext, PayOnlineActivity.class);
        // Sent unscaled, unlike the dialog text, which divides it by 100.
        intent.putExtra("salary", this.listener.activity.price);
        // buildDetailUrl dereferences jobInfo, so this click needs the job detail to have loaded
        // first.
        intent.putExtra("personal_url_str", this.listener.activity.buildDetailUrl(this.apply));
        intent.putExtra("service_personal_job_apply_id", this.apply.service_personal_job_apply_id);
        intent.putExtra("PayBusinessEnum", PayType.PayGetPhone.getCode());
        this.listener.activity.startActivity(intent);
    }
}
