/*
 * Runs enterprise-side job actions against the server. Most actions show a loading dialog, build a
 * JSONObject, call ApiRequest off the main thread, and send toasts, dialogs and dismissal back
 * through the MainThreadExecutor. The helper tasks in this package read the context and callback
 * fields directly. Two flows chain across classes: loadEnterpriseInfo leads through
 * LoadEnterpriseTask, EnterpriseEmailTask and SendEmailCallback to exportJobDetailToEmail, and
 * shareJobToTalentPool leads through ShareJobTask and ShareResultTask, possibly back to itself
 * with action 1.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import org.json.JSONObject;

/**
 * (1)发送点名命令=sendPunchCommand
 * (2)标记面试状态=markApplyResumeRead
 * (3)邮箱分享=exportJobDetailToEmail
 * (5)设置钱包子密码=setMoneyBagPassword
 */

public class JobOperator {
    /**
     * Needed for dialogs, toasts and ApiRequest; it is package-private so the task classes can
     * reach it.
     */
    Context context;
    /**
     * Posts work to the main thread; the background threads hand all their UI work to it.
     */
    MainThreadExecutor callback;

    public JobOperator(Context context, MainThreadExecutor callback) {
        this.context = context;
        this.callback = callback;
    }

    //(2)标记面试状态
    public void markApplyResumeRead(final long applyJobId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject param = new JSONObject();
                    param.put("apply_job_id", applyJobId);
                    ApiRequest apiRequest = new ApiRequest();
                    Object obj = apiRequest.request(context, "shijianke_entReadApplyJobResume", param, ReturnEntity.class, callback);
                    if (obj == null) {
                        return;
                    }

                } catch (Exception e) {
                }
            }
        }).start();
    }

    //(3)邮箱分享
    final void exportJobDetailToEmail(int jobId, String email) {
        LoadingDialogUtils.showLoadingDialog(context, false, "\u8bf7\u7a0d\u7b49...");
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject param = new JSONObject();
                    param.put("ent_email", email);
                    param.put("job_id", jobId);
                    ApiRequest apiRequest = new ApiRequest();
                    Object obj = apiRequest.request(context, "shijianke_entExportJobApplyDetailToEmail", param, ReturnEntity.class, callback);
                    // On a null result the toast shows apiRequest.getErrorMsg() instead of the
                    // success text.
                    if (obj != null) {
                        ToastUtils2.showLongAsync(context, "\u5bfc\u51fa\u6210\u529f", callback);
                    } else {
                        ToastUtils2.showLongAsync(context, apiRequest.getErrorMsg(), callback);
                    }
                } catch (Exception ex) {
                    ToastUtils2.showLongAsync(context, ex.getMessage(), callback);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                }
            }
        });
    }

    /**
     * Sends jobId and punchTime to the server unchanged. resultCallback is handed on only in the
     * success branch, to showLoadingWithCallback.
     */
    public void sendPunchCommand(int jobId, long punchTime, ResultCallback5 resultCallback) {
        LoadingDialogUtils.showLoadingDialog(context, false, "\u52a0\u8f7d\u4e2d...");
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {

                try {
                    JSONObject param = new JSONObject();
                    param.put("job_id", jobId);
                    param.put("punch_the_clock_time", punchTime);
                    ApiRequest apiRequest = new ApiRequest();
                    Object obj = apiRequest.request(context, "shijianke_entIssuePunchRequest", param, ReturnEntity.class, callback);
                    // All result handling is posted to the main thread because it constructs
                    // ConfirmV2 dialogs; obj and apiRequest are captured as effectively final.
                    callback.post(new Runnable() {
                        @Override
                        public void run() {
                            if (obj == null) {
                                // Only the failure branch closes the loading dialog here; the
                                // success branch calls showLoadingWithCallback instead.
                                LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                                // The numeric error code decides the handling: the three
                                // punch-clock codes get a ConfirmV2 dialog with the server message
                                // as its body, and any other code gets a toast.
                                ErrorCode errorCode = ErrorCode.valueOf(Integer.valueOf(apiRequest.getErrorCode()));
                                switch (errorCode) {
                                    case ERROR_PUNCK_CLOCK_NUM_OVER:
                                        new ConfirmV2(context, "\u77e5\u9053\u4e86", "\u53d1\u9001\u6b21\u6570\u8fc7\u591a", apiRequest.getErrorMsg());
                                        break;
                                    case ERROR_PUNCK_CLOCK_TIME:
                                        new ConfirmV2(context, "\u77e5\u9053\u4e86", "\u65e0\u6cd5\u53d1\u51fa\u70b9\u540d\u547d\u4ee4", apiRequest.getErrorMsg());
                                        break;
                                    case ERROR_NO_NEED_PUNCK_CLOKC_STU:
                                        new ConfirmV2(context, "\u77e5\u9053\u4e86", "\u65e0\u6cd5\u53d1\u51fa\u70b9\u540d\u547d\u4ee4", apiRequest.getErrorMsg());
                                        break;
                                    default:
                                        ToastUtils2.showLongAsync(context, apiRequest.getErrorMsg(), callback);
                                }
                            } else {
                                LoadingDialogUtils.showLoadingWithCallback(context, true, "\u6253\u5361\u547d\u4ee4\u53d1\u9001\u6210\u529f", callback, resultCallback);
                            }
                        }
                    });

                } catch (Exception ex) {
                    // An exception, for example a JSONException from put, is shown as a toast, and
                    // the loading dialog is closed.
                    ToastUtils2.showLongAsync(context, ex.getMessage(), callback);
                    LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                }
            }
        });
    }

    //人才库入库
    public void shareJobToTalentPool(final int jobId, final int action/*0=分享查看，1=入库为人才*/, final StationV2 station) {
        LoadingDialogUtils.showLoadingDialog(context, false, context.getString(R.string.loadingmsg));
        new Thread(new ShareJobTask(this, jobId, action, station)).start();
    }

    /**
     * jobId is not sent with the info request; LoadEnterpriseTask keeps it for the email export
     * that may follow.
     */
    public void loadEnterpriseInfo(int jobId) {
        LoadingDialogUtils.showLoadingDialog(context, false, "\u52a0\u8f7d\u4e2d...");
        AppUtils.runInThread(new LoadEnterpriseTask(this, jobId));
    }

    //为人才库分享提供分享文本
    public String buildJobShareText(StationV2 station) {
        String sSalary = "";
        // With no salary the salary text stays empty. Otherwise it is the value plus a fixed
        // suffix, e.g. 150 and that suffix, followed by the unit's description when unit is set.
        if (station.salary != null) {
            sSalary = station.salary.value + "\u5143";
            if (station.salary.unit != null) {
                SalaryUnit salaryUnit = SalaryUnit.valueOf(station.salary.unit);
                sSalary += salaryUnit.getDesc();
            }
        }

        String sDate = "";
        // Work times are seconds. Multiplying by 1000L gives long milliseconds, so 86400 becomes
        // 86400000 with no int overflow on large values. Start and end on the same day give one
        // date; otherwise the text is a range.
        if (DateUtils.isSameDay(station.work_time_end * 1000L, station.work_time_start * 1000L)) {
            sDate = DateUtils.formatDate(station.work_time_start * 1000L);
        } else {
            sDate = DateUtils.formatDate(station.work_time_start * 1000L) + " \u81f3 " + DateUtils.formatDate(station.work_time_end * 1000L);
        }

        String content = "\u3010" + station.job_title + "\u3011" +
                "\n\u62a5\u916c\uff1a" + sSalary +
                "\n\u5730\u70b9\uff1a" + station.working_place +
                "\n\u65e5\u671f\uff1a" + sDate;
        return content;
    }

    //(5)设置钱包子密码
    public void setMoneyBagPassword(final String password) {
        LoadingDialogUtils.showLoadingDialog(context, false, context.getString(R.string.loadingmsg));

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject param = new JSONObject();
                    param.put("password", password);
                    ApiRequest apiRequest = new ApiRequest();
                    Object obj = apiRequest.request(context, "shijianke_installMoneyBagPassword", param, ReturnEntity.class, callback);
                    if (obj != null) {
                        callback.post(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogUtils.showLoading(context, true, "\u8bbe\u7f6e\u94b1\u888b\u5b50\u5bc6\u7801\u6210\u529f", callback);
                            }
                        });
                    } else
                        ToastUtils2.showLongAsync(context, apiRequest.getErrorMsg(), callback);

                } catch (Exception e) {
                    ToastUtils2.showLongAsync(context, e.getMessage(), callback);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(callback);
                }
            }
        }).start();
    }


}
