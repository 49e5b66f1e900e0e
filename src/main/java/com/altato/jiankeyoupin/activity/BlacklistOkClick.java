/*
 * Handles the OK button of the blacklist confirm dialog that PostJobResultHandler raises, opening
 * customer service contact from the activity's context with a fixed path and page label.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.utils.CustomerServiceUtils;

class BlacklistOkClick implements Confirm.MyBtnOkClick {
    final PostJobResultHandler resultHandler;

    BlacklistOkClick(PostJobResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void btnOkClickMet() {
        CustomerServiceUtils.contactService(resultHandler.postTask.activity.mContext,
                "jkqp/station_release",
                "发布岗位页");
    }
}
