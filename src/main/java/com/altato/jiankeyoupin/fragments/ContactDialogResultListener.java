/*
 * Receives the contact name and phone picked in the contact dialog and passes them, with the
 * station held by the originating load task, to the fragment's updateContactInfo.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.dialog.ConfirmDialogV2;

class ContactDialogResultListener implements ConfirmDialogV2.ObjReturnConfirmMetV2 {
  final ContactDialogShowTask showTask;

  ContactDialogResultListener(ContactDialogShowTask pShowTask) {
    showTask = pShowTask;
  }

  @Override
  public void Onclick(String contactName, String contactPhone) {
    JobContactLoadTask task = showTask.task;
    task.fragment.updateContactInfo(task.station, contactName, contactPhone);
  }
}
