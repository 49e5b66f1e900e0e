/*
 * An ARouter interceptor that checks each navigation path and, for six paths, stops the route and
 * does something else: it re-navigates to job detail, opens Flutter pages or native activities, or
 * posts a tab-change event. Two branches first load data from the server on a worker thread
 * through AppUtils.runInThread and open the next page only when the call succeeds. Every other
 * path continues to its normal route.
 */
package com.altato.jiankeyoupin.arouter;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.albevan.nim.uikit.ralvonia.common.util.ActivityManagerHelper;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ChangeTabEvent;
import com.altato.jiankeyoupin.JobStatus2;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.my.EntCertificationTransferActivity;
import com.altato.jiankeyoupin.post.activity.NewJobDetailActivity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;
import com.altato.jiankeyoupin.workbench.activity.PushJobStepSecondActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 跳转拦截器
 */
@Interceptor(name = "IM模块跳转拦截器",
        priority = 8)
public class IMARouterInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The same path is rebuilt with greenChannel, which skips interceptors, so this branch
        // doesn't catch its own navigation; jobId is carried over with 0 as the default.
        if (postcard.getPath().equals("/other/JobDetailActivity")) {
            callback.onInterrupt(null);
            Router.getInstance()
                    .build("/other/JobDetailActivity")
                    .withInt("jobId", postcard.getExtras().getInt("jobId", 0))
                    .greenChannel()
                    .navigation();
        } else if (postcard.getPath().equals("/other/EnterprisCertificationActivity")) {
            AppUtils.runInThread(new Runnable() {
                @Override
                public void run() {
                    callback.onInterrupt(null);
                    // Runs on the worker thread, and its REntity result is used right away; on
                    // failure the err text is shown as a toast and no page opens.
                    REntity r = ApiCalls.loadEnterpriseInfo(MyApplication.getInstance()
                            , new MainThreadExecutor(Looper.getMainLooper()));
                    if (!r.isSucc) {
                        ToastUtils.showShort(r.err);
                        return;
                    }
                    EnterpriseInfoV2 entityInfo = (EnterpriseInfoV2) r.oData;
                    // Accounts that pass isAliPayVerifyStatus go to the Flutter enterprise page,
                    // where isCertified is true only when verifiy_status equals 3; other accounts
                    // go to EntCertificationTransferActivity.
                    if (entityInfo.isAliPayVerifyStatus()) {
                        Map<String, Object> args = new HashMap<>();
                        args.put("enterpriseId", String.valueOf(entityInfo.enterprise_id));
                        args.put("isCertified", entityInfo.verifiy_status == 3);
                        FlutterPrefsUtil.openPage(MyApplication.getInstance(), "EnterpriseAuthenticationPage", 0, args);
                    } else {
                        EntCertificationTransferActivity.Companion.startActivity(MyApplication.getInstance());
                    }
                }
            });
        } else if (postcard.getPath().equals("/other/AuthenticationActivity")) {
            // Always opens the Flutter personal authentication page with isCertified false.
            callback.onInterrupt(null);
            Map<String, Object> args = new HashMap<>();
            args.put("isCertified", false);
            FlutterPrefsUtil.openPage(MyApplication.getInstance(), "PersonalAuthenticationPage", 0, args);
        } else if (postcard.getPath().equals("/other/StationReleaseActivity")) {
            AppUtils.runInThread(new Runnable() {
                @Override
                public void run() {
                    callback.onInterrupt(null);
                    // Loads the job detail for jobId (0 when missing) and opens the second posting
                    // step with a job bean built from parttime_job.
                    REntity r = ApiCalls.getJobDetail(MyApplication.getInstance()
                            , new MainThreadExecutor(Looper.getMainLooper())
                            , postcard.getExtras().getInt("jobId", 0));
                    if (!r.isSucc) {
                        ToastUtils.showShort(r.err);
                        return;
                    }
                    StationDetailV2 stationDetailV2 = (StationDetailV2) r.oData;
                    PushJobStepSecondActivity.Companion.startActivity(MyApplication.getInstance()
                            , NewJobDetailActivity.Companion.getPostJobBean(stationDetailV2.parttime_job
                                    , 1));
                }
            });
        } else if (postcard.getPath().equals("/other/PartTimeManagementActivityNew")) {
            callback.onInterrupt(null);
            // Instead of opening an activity, it posts a tab-change event for the Pending job
            // status on the shared bus.
            ActivityManagerHelper.getBus().post(new ChangeTabEvent(0, JobStatus2.Pending, null));
        }
        // OpenThroughTrainPage
        else if (postcard.getPath().equals("/workbench/ThroughTrainActivity")) {
            callback.onInterrupt(null);
            // Opens the Flutter page with request code 666 in place of the routed activity.
            FlutterPrefsUtil.openPage(MyApplication.getInstance(), "OpenThroughTrainPage", 666);
        } else {
            // Paths not listed pass through unchanged.
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
