/*
 * Success callback for the contact request. It passes a HireStatusUpdater to the activity's post
 * instead of changing the row directly.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.ActionCallback3;

class HireResultCallback implements ActionCallback3{
    final HireConfirmClick confirm;
    HireResultCallback(HireConfirmClick confirm){
        this.confirm = confirm;
    }
    @Override
    public void callback() {
        confirm.listener.activity.post(new HireStatusUpdater(this));
    }
}
