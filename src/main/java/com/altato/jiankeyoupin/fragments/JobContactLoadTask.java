/*
 * Queries a job's contact by its job_id through the fragment's executeReq. On success it posts a
 * ContactDialogShowTask, which builds the dialog and ties its result back to this task's fragment
 * and station. A failed reply, or an error reported through onError, is shown with showMsg
 * instead.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.bean.JobContactInfoEntity;
import com.altato.jiankeyoupin.bean.StationV2;

import org.json.JSONObject;

/**
 * Loads a job's contact and then shows a dialog to edit it. onPreExecute opens the loading dialog
 * that doInBackground or onError closes.
 */
class JobContactLoadTask implements AsyncTaskCallback {
  final YouPinMainFragment fragment;
  final StationV2 station;

  JobContactLoadTask(YouPinMainFragment pFragment, StationV2 pStation) {
    fragment = pFragment;
    station = pStation;
  }

  @Override
  public void doInBackground() throws Exception {
    JSONObject json = new JSONObject();
    json.put("job_id", station.job_id);
    JobContactInfoEntity entity = fragment.executeReq("shijianke_queryJobContact", json, JobContactInfoEntity.class);
    // The loading dialog is closed before the success check, so it disappears on both the failure
    // path and the success path.
    fragment.closeLoadDialog();
    if (!entity.isSucc()) {
      fragment.showMsg(entity.getAppErrDesc());
      return;
    }
    // Dialog construction is handed to fragment.post rather than done inside doInBackground.
    fragment.post(new ContactDialogShowTask(this, entity));
  }

  @Override
  public void onError(String error) throws Exception {
    fragment.closeLoadDialog();
    fragment.showMsg(error);
  }

  @Override
  public void onPreExecute() throws Exception {
    fragment.showLoadDialog("加载中...");
  }

  @Override
  public void onPostExecute() throws Exception {

  }
}
