/*
 * Checks a salesman code in the background for MembershipPackageActivity. onPreExecute shows a
 * loading dialog, doInBackground sends the code to "shijianke_getAdminUserInfo" through the
 * activity's executeReq, and onPostExecute closes the dialog. A failed response or an error only
 * shows a message, while a successful one is handed to SalesmanCodeResultRunnable.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.bean.ReturnEntity;

import org.json.JSONObject;

class SalesmanCodeTask implements AsyncTaskCallback {
    final MembershipPackageActivity activity;
    final String salesmanCode;

    SalesmanCodeTask(MembershipPackageActivity membershipPackageActivity, String str) {
        this.activity = membershipPackageActivity;
        this.salesmanCode = str;
    }

    @Override
    public void doInBackground() throws Exception {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("saleman_id_code", this.salesmanCode);
        ReturnEntity returnEntity = (ReturnEntity) this.activity.executeReq("shijianke_getAdminUserInfo", jSONObject, ReturnEntity.class);
        if (!returnEntity.isSucc()) {
            this.activity.showMsg(returnEntity.getAppErrDesc());
            return;
        }
        // Posted because doInBackground runs off the UI thread while the result changes views;
        // is_exists is checked there.
        this.activity.post(new SalesmanCodeResultRunnable(this, returnEntity));
    }

    @Override
    public void onError(String str) throws Exception {
        this.activity.showMsg(str);
    }

    @Override
    public void onPreExecute() throws Exception {
        this.activity.showLoadDialog("加载中...");
    }

    @Override
    public void onPostExecute() throws Exception {
        this.activity.closeLoadDialog();
    }
}
