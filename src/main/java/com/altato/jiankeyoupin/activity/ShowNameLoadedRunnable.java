/*
 * Posted by ShowNameLoadTask after loading; it applies the default display name, then opens the
 * picker if the task asked for it.
 */
package com.altato.jiankeyoupin.activity;

class ShowNameLoadedRunnable implements Runnable {
    final ShowNameLoadTask task;

    ShowNameLoadedRunnable(ShowNameLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.applyDefaultShowName();
        if (task.showPicker) {
            task.activity.showShowNamePicker();
        }
    }
}
