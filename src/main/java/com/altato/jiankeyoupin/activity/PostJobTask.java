/*
 * Submits the job form to the server in the background. The request is built from the activity's
 * requestJson, the new-phone flag, the submit type and any selected classify ids. On failure it
 * posts PostJobResultHandler. On success it dismisses the post-type dialog, marks the activity as
 * posted and shows a success tip that leads on to PostJobSuccessCallback.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.AddJobReturn;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.TipUtils;

import org.json.JSONObject;

class PostJobTask implements AsyncTaskCallback {
    final StationReleaseActivity activity;
    final int useNewPhone;
    final int submitType;

    PostJobTask(StationReleaseActivity activity, int useNewPhone, int submitType) {
        this.activity = activity;
        this.useNewPhone = useNewPhone;
        this.submitType = submitType;
    }

    @Override
    public void onPreExecute() throws Exception {
    }

    @Override
    public void doInBackground() throws Exception {
        // Locking on the activity class and checking enabled first makes concurrent or repeated
        // submissions return without a request once a post has succeeded, since enabled is set
        // true only after success.
        synchronized (StationReleaseActivity.class) {
            if(activity.enabled)return;
            JSONObject postObject = new JSONObject();
            postObject.put("city_id", activity.cityId);
            JSONObject reqParams = new JSONObject();
            reqParams.put("parttime_job", activity.requestJson);
            reqParams.put("use_new_phone", useNewPhone);
            reqParams.put("submit_type", submitType);
            // Classify ids are sent only when the item carries the value tag, in the tag's string
            // form.
            if (activity.jobClassifyItem.getTag(R.id.job_classify_item_value_tag) != null) {
                reqParams.put("job_classify_id_list", activity.jobClassifyItem.getTag(R.id.job_classify_item_value_tag).toString());
            }
            AddJobReturn addJobReturn = (AddJobReturn) activity.executeReq("shijianke_postParttimeJobNew", reqParams, AddJobReturn.class);
            activity.closeLoadDialog();
            if (!addJobReturn.isSucc()) {
                activity.post(new PostJobResultHandler(this, addJobReturn));
                return;
            }
            if (activity.postTypeDialog != null) {
                activity.postTypeDialog.dismissAllowingStateLoss();
            }
            activity.enabled=true;
            TipUtils.showTip(activity.mContext, false, "发布岗位成功", activity.handler, new PostJobSuccessCallback(this,addJobReturn));
        }
    }

    @Override
    public void onError(String msg) throws Exception {
        activity.showMsg(msg);
        activity.closeLoadDialog();
    }

    @Override
    public void onPostExecute() throws Exception {
    }
}
