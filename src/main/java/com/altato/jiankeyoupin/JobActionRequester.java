/*
 * Sends employer-side job actions to the server. Each public method shows a loading dialog, builds
 * a JSON parameter object on a worker thread and sends it synchronously through ApiRequest under a
 * named API method. If the result is non-null, it posts the shared callback to the main thread
 * through the handler. A null result toasts req.getErrorMessage() and an exception toasts its
 * message, both asynchronously through the same handler. Context, handler and callback are shared
 * by all calls, so several actions can run at once and all report to whichever callback is set
 * when their result arrives.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobActionRequester {
    /**
     * Used from worker threads for requests and toasts, as well as for the dialog and string
     * resources.
     */
    private Context context;
    /**
     * Passed to every request and used to move callbacks, toasts and dialog dismissal back to the
     * main thread.
     */
    private MainThreadExecutor handler;

    public JobActionRequester(Context context, MainThreadExecutor handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Closes the job with the given id. On success the callback receives an empty string.
     */
    public void closeJob(final int jobId) {
        LoadingDialogUtils.showLoadingDialog(context, false, context.getString(R.string.msg_save_ing));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject paramJo = new JSONObject();
                    paramJo.put("job_id", jobId);

                    ApiRequest req = new ApiRequest();
                    // Blocks this worker thread until the server answers. The code treats a null
                    // ReturnEntity as failure and reads the reason from the request object.
                    final ReturnEntity returnEntity = (ReturnEntity) req.send(context, "shijianke_closeJob", paramJo, ReturnEntity.class, handler);
                    if (returnEntity != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The callback field is read when the runnable executes, not when
                                // the request started, so the callback set at that moment is
                                // notified. A null callback is skipped.
                                if (callback != null) {
                                    callback.callback("");
                                }
                            }
                        });
                    } else {
                        ToastUtils2.showShortAsync(context, req.getErrorMessage(), handler);
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(context, ex.getMessage(), handler);
                } finally {
                    // In finally, so the dialog is dismissed after success, failure or an
                    // exception from building the JSON.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();
    }

    /**
     * Reports that the student broke the promise for one application, optionally tied to a work
     * date.
     */
    public void confirmBreakPromise(final long applyJobId, final long operateDate) {
        LoadingDialogUtils.showLoadingDialog(context, false, context.getString(R.string.msg_save_ing));
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject paramJo = new JSONObject();
                            paramJo.put("apply_job_id", applyJobId);
                            // A date of 0 or less omits the key. For example, applyJobId 12 and
                            // operateDate 0 send {"apply_job_id":12}.
                            if (operateDate > 0) {
                                paramJo.put("opernate_date", operateDate);
                            }
                            ApiRequest req = new ApiRequest();
                            final ReturnEntity returnEntity = (ReturnEntity) req.send(context, "shijianke_entConfirmStuBreakPromise", paramJo, ReturnEntity.class, handler);
                            if (returnEntity != null) {
                                handler.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.callback("");
                                        }
                                    }
                                });
                            } else {
                                ToastUtils2.showShortAsync(context, req.getErrorMessage(), handler);
                            }
                        } catch (Exception ex) {
                            ToastUtils2.showShortAsync(context, ex.getMessage(), handler);
                        } finally {
                            LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                        }
                    }
                }
        ).start();
    }

    /**
     * 雇主确认学生未完成兼职
     *
     * @param applyJobId  申请id
     * @param operateDate 兼职时间戳
     */
    public void confirmNotCompleteWork(final long applyJobId, final long operateDate) {
        LoadingDialogUtils.showLoadingDialog(context, false, context.getString(R.string.msg_save_ing));
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject paramJo = new JSONObject();
                            paramJo.put("apply_job_id", applyJobId);
                            if (operateDate > 0) {
                                paramJo.put("opernate_date", operateDate);
                            }
                            ApiRequest req = new ApiRequest();
                            final ReturnEntity returnEntity = (ReturnEntity) req.send(context, "shijianke_entConfirmStuNotCompleteWork", paramJo, ReturnEntity.class, handler);
                            if (returnEntity != null) {
                                handler.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.callback("");
                                        }
                                    }
                                });
                            } else {
                                ToastUtils2.showShortAsync(context, req.getErrorMessage(), handler);
                            }
                        } catch (Exception ex) {
                            ToastUtils2.showShortAsync(context, ex.getMessage(), handler);
                        } finally {
                            LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                        }
                    }
                }
        ).start();
    }

    /**
     * Confirms completed work for one application through an endpoint that takes a list of ids.
     */
    public void confirmWorkComplete(final long applyJobId, final long operateDate) {
        LoadingDialogUtils.showLoadingDialog(context, false, context.getString(R.string.msg_save_ing));
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject paramJo = new JSONObject();
                            // Wraps the single id in a one-element array. For example, applyJobId
                            // 12 gives {"apply_job_id_list":[12]}.
                            long list[] = {applyJobId};
                            JSONArray jsonArray = new JSONArray();
                            for (long aList : list) {
                                jsonArray.put(aList);
                            }
                            paramJo.put("apply_job_id_list", jsonArray);
                            if (operateDate > 0) {
                                paramJo.put("opernate_date", operateDate);
                            }
                            ApiRequest req = new ApiRequest();
                            final ReturnEntity returnEntity = (ReturnEntity) req.send(context, "shijianke_entConfirmWorkComplete", paramJo, ReturnEntity.class, handler);
                            if (returnEntity != null) {
                                handler.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.callback("");
                                        }
                                    }
                                });
                            } else {
                                ToastUtils2.showShortAsync(context, req.getErrorMessage(), handler);
                            }
                        } catch (Exception ex) {
                            ToastUtils2.showShortAsync(context, ex.getMessage(), handler);
                        } finally {
                            LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                        }
                    }
                }
        ).start();
    }

    /**
     * 录用学生
     */
    public void employApplyJob(final int jobId) {
        // Hires the applicant for a job: sends the Agree status code with a fixed memo and runs
        // through AppUtils.runInThread rather than a new Thread.
        LoadingDialogUtils.showLoadingDialog(context, false, "请稍候…");
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject paramJo = new JSONObject();
                    paramJo.put("job_id", jobId);
                    paramJo.put("employ_status", ApplyResultEnum.Agree.getCode());
                    paramJo.put("employ_memo", "一键录用");
                    ApiRequest req = new ApiRequest();
                    final ReturnEntity returnEntity = (ReturnEntity) req.send(context, "shijianke_entEmployApplyJob", paramJo, ReturnEntity.class, handler);
                    // The dialog is dismissed as soon as the response returns, before the result
                    // is checked, so both outcomes close it.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                    if (returnEntity == null) {
                        ToastUtils2.showShortAsync(context, req.getErrorMessage(), handler);
                        return;
                    }
                    handler.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                // Unlike the other actions, this one hands the ReturnEntity itself
                                // to the callback instead of an empty string.
                                callback.callback(returnEntity);
                            }
                        }
                    });
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(context, ex.getMessage(), handler);
                }
            }
        });
    }

    /**
     * 批量操作录用学生
     *
     * @param employStatus 录用结果
     * @param employMemo   录用备注
     * @param applyJobs    学生信息
     */
    public void employApplyJobs(final int employStatus, final String employMemo, final List<ResumeInfoV200> applyJobs) {
        // Applies one employ status and memo to several applications in a single request.
        LoadingDialogUtils.showLoadingDialog(context, false, context.getString(R.string.msg_save_ing));
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject paramJo = new JSONObject();
                            JSONArray jsonArray = new JSONArray();
                            // Ids are sent in list order. An empty list sends an empty array. A
                            // null list throws inside the try and ends up as a toast.
                            for (int i = 0; i < applyJobs.size(); i++) {
                                jsonArray.put(applyJobs.get(i).apply_job_id);
                            }
                            paramJo.put("apply_job_id_list", jsonArray);
                            paramJo.put("employ_status", employStatus);
                            paramJo.put("employ_memo", employMemo);
                            ApiRequest req = new ApiRequest();
                            final ReturnEntity returnEntity = (ReturnEntity) req.send(context, "shijianke_entEmployApplyJob", paramJo, ReturnEntity.class, handler);
                            if (returnEntity != null) {
                                handler.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.callback("");
                                        }
                                    }
                                });
                            } else {
                                ToastUtils2.showShortAsync(context, req.getErrorMessage(), handler);
                            }
                        } catch (Exception ex) {
                            ToastUtils2.showShortAsync(context, ex.getMessage(), handler);
                        } finally {
                            LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                        }
                    }
                }
        ).start();
    }

    /**
     * 雇主评论
     *
     * @param applyJobId 申请id
     */
    public void commentApplyJob(final String content, final long applyJobId) {
        // Posts the employer's review text for a single application, sent as a one-element id
        // list.
        LoadingDialogUtils.showLoadingDialog(context, false, "评价中...");
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject paramJo = new JSONObject();
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(applyJobId);
                            paramJo.put("apply_job_id_list", jsonArray);
                            paramJo.put("evalu_content", content);
                            ApiRequest req = new ApiRequest();
                            final ReturnEntity returnEntity = (ReturnEntity) req.send(context, "shijianke_entCommetStuApplyJob", paramJo, ReturnEntity.class, handler);
                            if (returnEntity != null) {
                                handler.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (callback != null) {
                                            callback.callback("");
                                        }
                                    }
                                });
                            } else {
                                ToastUtils2.showShortAsync(context, req.getErrorMessage(), handler);
                            }
                        } catch (Exception ex) {
                            ToastUtils2.showShortAsync(context, ex.getMessage(), handler);
                        } finally {
                            LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                        }
                    }
                }
        ).start();
    }

    /**
     * Shared by every action. It may stay null, in which case successful results notify nobody.
     */
    private ResultCallback3 callback;

    public void setCallback(ResultCallback3 callback) {
        this.callback = callback;
    }
}
