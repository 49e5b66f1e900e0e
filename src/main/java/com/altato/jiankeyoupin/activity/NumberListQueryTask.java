/*
 * Background job that asks the server for the number library of one number type, then hands a
 * successful result to NumberListUpdater through activity.post. The loading dialog opens in
 * onPreExecute and closes right after the request returns, before success is checked, so it closes
 * on both outcomes; a failed response only shows its error description.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.bean.NumberListEntity;
import com.altato.jiankeyoupin.AsyncTaskCallback;

import org.json.JSONObject;

class NumberListQueryTask implements AsyncTaskCallback {
    final StationReleaseActivity activity;
    final int numberType;
    /**
     * Stored on the contact field as its tag, and only when the returned library has entries.
     */
    final int tagValue;

    NumberListQueryTask(StationReleaseActivity activity, int numberType, int tagValue) {
        this.activity = activity;
        this.numberType = numberType;
        this.tagValue = tagValue;
    }

    @Override
    public void onPreExecute() throws Exception {
        activity.showLoadDialog("加载中...");
    }

    @Override
    public void doInBackground() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("number_type", numberType);
        NumberListEntity entity = (NumberListEntity) activity.executeReq("shijianke_queryNumberLibrary",jsonObject,NumberListEntity.class);
        activity.closeLoadDialog();
        if (!entity.isSucc()) {
            activity.showMsg(entity.getAppErrDesc());
            return;
        }
        activity.post(new NumberListUpdater(this, entity));
    }

    @Override
    public void onError(String msg) throws Exception {
        activity.showMsg(msg);
    }

    @Override
    public void onPostExecute() throws Exception {
    }
}
