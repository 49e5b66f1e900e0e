/*
 * Loads the sales contact in the background by sending the shijianke_getSalesContract request with
 * an empty JSON body. A failed response shows the server's error text as a toast through the
 * activity handler. A successful response is handed to activity.post as a ShowContractDialog,
 * which builds the confirm dialog. The other callbacks are empty.
 */
package com.altato.jiankeyoupin.activity;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ContractEntity;
import com.altato.jiankeyoupin.AsyncTaskCallback;

import org.json.JSONObject;

class ContractTask implements AsyncTaskCallback {
    final RecruitArtifactsInfoActivity activity;

    ContractTask(RecruitArtifactsInfoActivity activity) {
        this.activity = activity;
    }

    public void doInBackground() throws Exception {
        ContractEntity entity = this.activity.executeReq("shijianke_getSalesContract", new JSONObject(), ContractEntity.class);
        if (!entity.isSucc()) {
            ToastUtils2.showShortAsync(this.activity.mContext, entity.getAppErrDesc(), this.activity.handler);
            return;
        }
        // The dialog is built in the posted runnable rather than here on the background path.
        this.activity.post(new ShowContractDialog(this, entity));
    }

    public void onPreExecute() throws Exception {
    }

    public void onPostExecute() throws Exception {
    }

    public void onError(String errorCode) throws Exception {
    }
}
