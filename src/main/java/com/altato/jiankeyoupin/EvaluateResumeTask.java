/*
 * Rates one job application in the background after ApiCalls.scoreResume has shown a loading
 * dialog. It sends the resume's apply_job_id with the chosen level and toasts the error when the
 * response is null or an exception occurs. On success it posts EvaluateSuccessRunnable to the UI
 * thread, which applies the level to the resume.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class EvaluateResumeTask implements Runnable {
    final ResumeInfoV200 resume;
    final int level;
    final Context context;
    final MainThreadExecutor callback;

    EvaluateResumeTask(ResumeInfoV200 resume, int level, Context context, MainThreadExecutor callback) {
        this.resume = resume;
        this.level = level;
        this.context = context;
        this.callback = callback;
    }

    public void run() {
        try {
            ApiRequest apiRequest = new ApiRequest();
            JSONObject jsonObject = new JSONObject();
            JSONArray applyJobIdList = new JSONArray();
            // The list always holds exactly one id, the apply_job_id of this resume.
            applyJobIdList.put((new long[]{resume.apply_job_id})[0]);
            jsonObject.put("apply_job_id_list", applyJobIdList);
            jsonObject.put("evalu_level", level);

            ReturnEntity oEntity = apiRequest.request(context, "shijianke_entScoreStuApplyJob",
                    jsonObject, ReturnEntity.class, callback);
            if (oEntity == null) {
                ToastUtils2.showShortAsync(context, apiRequest.getErrorMessage(), callback);
                return;
            }
            callback.runOnUiThread(new EvaluateSuccessRunnable(this));
        } catch (Exception ex) {
            ToastUtils2.showShortAsync(context, ex.getMessage(), callback);
        } finally {
            // Runs on every path, including the early return and the catch, so the dialog opened
            // by scoreResume is always dismissed.
            LoadingDialogUtils.dismissLoadingOnMainThread(callback);
        }
    }
}
