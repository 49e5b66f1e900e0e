/*
 * Runs when the confirm dialog's OK button is pressed: it sends the hire or reject request for a
 * single resume through JobActionRequester, using the fragment's context and handler, and
 * registers a TradeStatusCallback that updates the list when the request reports back.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.JobActionRequester;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.dialog.Confirm;

import java.util.ArrayList;
import java.util.List;

class OkClickHandler implements Confirm.MyBtnOkClick {

    final ConfirmCallback callback;
    final ResumeInfoV200 resume;
    final int actionType;
    final String message;

    OkClickHandler(ConfirmCallback callback, ResumeInfoV200 resume, int actionType, String message) {
        this.callback = callback;
        this.resume = resume;
        this.actionType = actionType;
        this.message = message;
    }

    @Override
    public void btnOkClickMet() {
        JobActionRequester requester = new JobActionRequester(this.callback.fragment.mContext, this.callback.fragment.handler);
        requester.setCallback(new TradeStatusCallback(this));
        // The request takes a list, so the single resume is wrapped in a one-element list.
        List<ResumeInfoV200> resumeList = new ArrayList<ResumeInfoV200>();
        resumeList.add(this.resume);

        requester.employApplyJobs(this.actionType, this.message, resumeList);
    }
}
