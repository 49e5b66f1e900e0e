/*
 * A Runnable posted by JobContactLoadTask after a successful contact query. When run, it
 * constructs a ConfirmDialogV2 from the loaded entity and routes the dialog's result back through
 * ContactDialogResultListener.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.bean.JobContactInfoEntity;
import com.altato.jiankeyoupin.dialog.ConfirmDialogV2;

class ContactDialogShowTask implements Runnable {
  final JobContactLoadTask task;
  final JobContactInfoEntity entity;

  ContactDialogShowTask(JobContactLoadTask pTask, JobContactInfoEntity pEntity) {
    task = pTask;
    entity = pEntity;
  }

  @Override
  public void run() {
    new ConfirmDialogV2(task.fragment.mContext, entity, new ContactDialogResultListener(this));
  }
}
