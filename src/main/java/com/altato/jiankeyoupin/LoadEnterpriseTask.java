/*
 * Background step of JobOperator.loadEnterpriseInfo. It fetches the enterprise info and closes the
 * loading dialog. It then either shows the error as a toast or posts an EnterpriseEmailTask to the
 * main thread.
 */
package com.altato.jiankeyoupin;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

class LoadEnterpriseTask implements Runnable {
    final JobOperator jobOperator;
    /**
     * Not sent with the info request; it is kept so the later email export targets this job.
     */
    final int jobId;

    LoadEnterpriseTask(JobOperator jobOperator, int jobId) {
        this.jobOperator = jobOperator;
        this.jobId = jobId;
    }

    @Override
    public void run() {
        final REntity<EnterpriseInfoV2> entity = ApiCalls.loadEnterpriseInfo(jobOperator.context, jobOperator.callback);
        LoadingDialogUtils.dismissLoadingOnMainThread(jobOperator.callback);
        if (entity.isSucc == false) {
            ToastUtils2.showLongAsync(jobOperator.context, entity.err, jobOperator.callback);
            return;
        } else {
            EnterpriseInfoV2 info = entity.oData;
            jobOperator.callback.post(new EnterpriseEmailTask(this, info));
        }
    }
}
