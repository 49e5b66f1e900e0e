/*
 * Writes the switched city label to the address item, appending the area name, or a whole-city
 * label when areaId is 0.
 */
package com.altato.jiankeyoupin.activity;

class SwitchModeTextUpdater implements Runnable {
    final SwitchModeCallback callback;

    SwitchModeTextUpdater(SwitchModeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.resumeQueryTask.activity.addressItem.setEditText(callback.resumeQueryTask.cityName + (callback.resumeQueryTask.areaId == 0 ? "全市" : callback.resumeQueryTask.areaName));
    }
}
