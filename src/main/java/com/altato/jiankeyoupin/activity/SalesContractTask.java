/*
 * Fetches the sales contact for EntBuyResumesActivity through the activity's executeReq. On
 * success it posts a ContractTextRunnable to render the contact; a failed response only toasts the
 * server's description. The runnable and its span reach back through the activity field, so they
 * rely on package access to its members. The remaining callbacks do nothing, so this request shows
 * no loading state of its own.
 */
package com.altato.jiankeyoupin.activity;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.bean.ContractEntity;

import org.json.JSONObject;

class SalesContractTask implements AsyncTaskCallback {

    final EntBuyResumesActivity activity;

    SalesContractTask(EntBuyResumesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doInBackground() throws Exception {
        JSONObject req = new JSONObject();
        ContractEntity contractEntity = (ContractEntity) activity.executeReq("shijianke_getSalesContract",
                req,
                ContractEntity.class);
        if (!contractEntity.isSucc()) {
            ToastUtils2.showShortAsync(activity.mContext,
                    contractEntity.getAppErrDesc(),
                    activity.handler);
            return;
        }
        // doInBackground runs off the UI thread, so the view update is posted to the activity
        // rather than done here.
        activity.post(new ContractTextRunnable(this, contractEntity));
    }

    @Override
    public void onError(String msg) throws Exception {

    }

    @Override
    public void onPreExecute() throws Exception {

    }

    @Override
    public void onPostExecute() throws Exception {

    }
}
