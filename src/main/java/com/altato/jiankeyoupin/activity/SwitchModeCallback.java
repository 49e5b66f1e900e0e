/*
 * Confirm handler for the low-quota city switch. Starting copies the pending city and area to the
 * activity and posts a label update. Ending does nothing, leaving the previous city in place.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.dialog.interfaces.Callback;

class SwitchModeCallback implements Callback {
    final ResumeQueryTask resumeQueryTask;

    SwitchModeCallback(ResumeQueryTask resumeQueryTask) {
        this.resumeQueryTask = resumeQueryTask;
    }

    @Override
    public void onStartBtnClick() {
        resumeQueryTask.activity.cityId = resumeQueryTask.cityId;
        resumeQueryTask.activity.areaId = resumeQueryTask.areaId;
        resumeQueryTask.activity.handler.post(new SwitchModeTextUpdater(this));
    }

    @Override
    public void onEndBtnClick() {

    }
}
