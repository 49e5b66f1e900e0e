/*
 * Fetches the sales contract in the background when ApiCalls.showSalesContract runs it through
 * RouteUtils.executeTask. On failure it toasts the server error. On success it posts a
 * ContractDialogRunnable to the main thread, which reads this task's context, callback, type and
 * fragmentManager fields.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ContractEntity;

import org.json.JSONObject;

class SalesContractTask implements AsyncTaskCallback {
    final Context context;
    final MainThreadExecutor callback;
    final int type;
    final FragmentManager fragmentManager;

    SalesContractTask(Context context, MainThreadExecutor callback, int type, FragmentManager fragmentManager) {
        this.context = context;
        this.callback = callback;
        this.type = type;
        this.fragmentManager = fragmentManager;
    }

    public void onPreExecute() throws Exception {
    }

    public void doInBackground() throws Exception {
        ContractEntity contractEntity = ApiRequest.requestDirect(context, callback,
                "shijianke_getSalesContract", new JSONObject(), ContractEntity.class);
        // The result is judged by isSucc, so a failed contract never reaches the dialog.
        if (!contractEntity.isSucc()) {
            ToastUtils2.showShortAsync(context, contractEntity.getAppErrDesc(), callback);
            return;
        }
        callback.post(new ContractDialogRunnable(this, contractEntity));
    }

    public void onPostExecute() throws Exception {
    }

    public void onError(String errorInfo) throws Exception {
    }
}
