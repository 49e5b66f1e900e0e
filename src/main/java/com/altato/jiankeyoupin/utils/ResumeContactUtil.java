/*
 * Fetches the telephone for a resume on a new background thread, then dials it or shows a toast,
 * both posted back through a main-looper executor. A null response shows the request's error
 * message, an empty telephone shows a fixed notice, and any exception shows its message. The call
 * returns at once and reports nothing back to the caller.
 */
package com.altato.jiankeyoupin.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;

import org.json.JSONObject;

/** Gets an applicant's phone number for the employer (shijianke_entGetResumeContact) and dials it. */
public final class ResumeContactUtil {
    private ResumeContactUtil() {
    }

    public static void getResumeContact(final Context context, final long resumeId) {
        // Built on the calling thread but bound to the main looper, so the toast and dial helpers
        // can hand UI work back from the worker thread.
        final MainThreadExecutor handler = new MainThreadExecutor(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject params = new JSONObject();
                    params.put("resume_id", resumeId);
                    ApiRequest request = new ApiRequest();
                    ReturnEntity r = request.request(context, "shijianke_entGetResumeContact", params,
                            ReturnEntity.class, handler);
                    if (r == null || TextUtils.isEmpty(r.telephone)) {
                        ToastUtils2.showShortAsync(context,
                                r == null ? request.getErrorMessage() : "暂无联系电话", handler);
                        return;
                    }
                    AppUtils.dialPhoneAsync(context, r.telephone, handler);
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(context, e.getMessage(), handler);
                }
            }
        }).start();
    }
}
