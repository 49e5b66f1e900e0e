/*
 * Invoked with a resume and an action code, this listener (which the fragment passes to its
 * ResumeListAdapter) builds a confirm dialog whose prompt depends on the code and attaches an
 * OkClickHandler carrying that choice.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.dialog.Confirm;

class ConfirmCallback implements DateCallbackListener {

    final UserJobConfirmTabFragment fragment;

    ConfirmCallback(UserJobConfirmTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(Object param1, Object param2) {
        final ResumeInfoV200 resume = (ResumeInfoV200) param1;
        final int actionType = Integer.parseInt(param2.toString());
        Confirm dialog = new Confirm(this.fragment.mContext, "确定", "取消", actionType == 1 ? "确定录用该兼客吗" : "确定拒绝该兼客吗");
        // Code 1 means hire and sends an empty message; any other code means reject and sends the
        // fixed not-confirmed text.
        final String mesage = actionType == 1 ? "" : "未确认上岗";
        dialog.setBtnOkClick(new OkClickHandler(this, resume, actionType, mesage));
    }
}
