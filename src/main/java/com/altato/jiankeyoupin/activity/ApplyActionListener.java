/*
 * Handles the three JobApplyListener callbacks it implements for PersonalManageActivity's
 * applicant rows. One dials the applicant's phone. One asks for confirmation and then runs
 * HireConfirmClick. One offers a paid contact reveal that runs PayConfirmClick. Each callback
 * reads the activity's context, and the payment one also reads its price, so the listener is built
 * with its owning activity.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.JobApplyListener;
import com.altato.jiankeyoupin.bean.ServicePersonalJobApplyEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.utils.AppUtils;

class ApplyActionListener implements JobApplyListener{
    final PersonalManageActivity activity;
    ApplyActionListener(PersonalManageActivity view){
        this.activity = view;
    }
    @Override
    public void onView(ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply) {
        AppUtils.dialPhone(activity.mContext, apply.contact_telephone);
    }

    @Override
    public void onAccept(ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply) {
        Confirm confirm = new Confirm(activity.mContext, "确认", "取消", "确认已经联系过雇主了吗");
        confirm.setBtnOkClick(new HireConfirmClick(this, apply));
    }

    @Override
    public void onReject(ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity apply) {
        // Hands the activity an ApplyRefreshCallback keyed to PayOnlineActivity before the dialog
        // has been answered.
        activity.setActivityInterface(PayOnlineActivity.class, new ApplyRefreshCallback(this), true);
        // The price is divided by 100.0 only for display, so 1500 shows as 15.0.
        Confirm confirm = new Confirm(activity.mContext, "去支付", "暂不招聘",
                apply.true_name + "将资料托付在兼客平台，你需要为获取联系方式支付" + ((double)activity.price)/100 + "元");
        confirm.setBtnOkClick(new PayConfirmClick(this, apply));
    }

}
