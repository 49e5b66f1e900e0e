/*
 * Background half of JobOperator.shareJobToTalentPool. It sends job_id and action to the
 * talent-pool endpoint. It then passes the raw result, the request object and the cast entity to
 * ShareResultTask on the main thread.
 */
package com.altato.jiankeyoupin;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import org.json.JSONObject;

class ShareJobTask implements Runnable {
    final JobOperator jobOperator;
    final int jobId;
    final int action;
    final StationV2 station;

    ShareJobTask(JobOperator jobOperator, int jobId, int action, StationV2 station) {
        this.jobOperator = jobOperator;
        this.jobId = jobId;
        this.action = action;
        this.station = station;
    }

    @Override
    public void run() {
        try {
            ApiRequest apiRequest = new ApiRequest();
            JSONObject param = new JSONObject();
            param.put("job_id", jobId);
            param.put("action", action);
            final Object obj = apiRequest.request(jobOperator.context, "shijianke_entShareJobToTalentPool", param, ReturnEntity.class, jobOperator.callback);
            // A null response casts to a null entity. ShareResultTask checks response first, so it
            // reads entity only when the response is non-null.
            final ReturnEntity entity = (ReturnEntity) obj;
            jobOperator.callback.post(new ShareResultTask(this, obj, apiRequest, entity));
        } catch (Exception ex) {
            ToastUtils2.showLongAsync(jobOperator.context, ex.getMessage(), jobOperator.callback);
        } finally {
            // Runs on success, on failure and after an exception, so every path asks for the
            // loading dialog to close.
            LoadingDialogUtils.dismissLoadingOnMainThread(jobOperator.callback);
        }
    }
}
