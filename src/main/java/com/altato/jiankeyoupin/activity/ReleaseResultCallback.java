/*
 * Result callback that RepostCheckTask registers for the release page; when the page reports back,
 * the owning detail page reloads its job without the loading delay.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.ResultCallback2;

class ReleaseResultCallback implements ResultCallback2 {
    final RepostCheckTask task;

    ReleaseResultCallback(RepostCheckTask task) {
        this.task = task;
    }

    @Override
    public void callback(Object data) {
        task.owner.reloadJob(false);
    }
}
