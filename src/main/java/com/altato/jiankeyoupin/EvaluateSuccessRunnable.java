/*
 * Runs on the UI thread after a successful rating, copying the level into the resume's
 * ent_evalu_level and showing a short success toast.
 */
package com.altato.jiankeyoupin;

import com.ralvonia.utillibrary.ToastUtils2;

class EvaluateSuccessRunnable implements Runnable {
    final EvaluateResumeTask task;

    EvaluateSuccessRunnable(EvaluateResumeTask task) {
        this.task = task;
    }

    public void run() {
        task.resume.ent_evalu_level = task.level;
        ToastUtils2.showShort(task.context, "评级成功");
    }
}
