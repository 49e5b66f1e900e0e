/*
 * Requests shijianke_subAccountContactResumeTip for one resume and posts a TipDisplayRunnable
 * carrying the reply to the fragment's handler. showResumeDetail starts it, and only
 * doInBackground does any work.
 */
package com.altato.jiankeyoupin.fragments;

import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeTipEntity;

import org.json.JSONObject;

class ResumeTipTask implements AsyncTaskCallback {

    /**
     * Kept so that TipDisplayRunnable and ConfirmOkHandler can call back into the fragment for
     * this resume.
     */
    final FindTalentFragment fragment;
    final ResumeInfoV200 resume;

    ResumeTipTask(final FindTalentFragment fragment, final ResumeInfoV200 resume) {
        this.fragment = fragment;
        this.resume = resume;
    }

    @Override
    public void onPreExecute() throws Exception {

    }

    @Override
    public void doInBackground() throws Exception {
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("resume_id", resume.resume_id);
        ResumeTipEntity tipEntity = fragment.executeReq("shijianke_subAccountContactResumeTip", jsonParam, ResumeTipEntity.class);
        fragment.handler.post(new TipDisplayRunnable(this, tipEntity));
    }

    @Override
    public void onPostExecute() throws Exception {

    }

    @Override
    public void onError(String e) throws Exception {

    }
}
