/*
 * Background job that asks the server to close one punch request and then reports back to the
 * owning screen. closePunchRequest opens a wait dialog and starts it on a worker thread. On a
 * non-null reply it posts a PunchRequestClosedRefresher to update the row and shows a success
 * toast; otherwise it shows the request's error message or the exception message.
 */
package com.altato.jiankeyoupin.activity;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.bean.PunchRequestInfo;
import com.altato.jiankeyoupin.bean.ReturnEntity;

import org.json.JSONObject;

class ClosePunchRequestTask implements Runnable {
    final PunchManagerActivity owner;
    final long requestId;
    final PunchRequestInfo punchRequest;

    ClosePunchRequestTask(PunchManagerActivity context, long requestId, PunchRequestInfo punchRequest) {
        owner = context;
        this.requestId = requestId;
        this.punchRequest = punchRequest;
    }

    @Override
    public void run() {
        try {
            final JSONObject paramReq = new JSONObject();
            paramReq.put("punch_the_clock_request_id", requestId);

            final ApiRequest apiRequest = new ApiRequest();
            ReturnEntity result = (ReturnEntity) apiRequest.request(owner.mContext, "shijianke_entClosePunchRequest", paramReq, ReturnEntity.class, owner.handler);
            if (result != null) {
                owner.post(new PunchRequestClosedRefresher(this));
                ToastUtils2.showToast(owner.mContext, "操作成功", owner.handler);
            } else
                ToastUtils2.showToast(owner.mContext, apiRequest.getErrorMessage(), owner.handler);
        } catch (Exception e) {
            ToastUtils2.showToast(owner.mContext, e.getMessage(), owner.handler);
        } finally {
            // Runs in every outcome, so the dialog opened by closePunchRequest is dismissed even
            // after an exception.
            owner.closeLoadDialog();
        }
    }

}
