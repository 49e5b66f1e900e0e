/*
 * Runs after the success tip of a job post. It notifies the activity's interface and opens
 * PostJobSuccessActivity with the job id, city, recommend flag, submit type and a StationV2 search
 * bean. It then sets result code 53 and closes the release activity.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;

import com.ralvonia.utillibrary.JsonUtils;
import com.altato.jiankeyoupin.bean.AddJobReturn;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.ResultCallback5;

class PostJobSuccessCallback implements ResultCallback5 {
    final PostJobTask postTask;
    final AddJobReturn addJobReturn;

    PostJobSuccessCallback(PostJobTask postTask, AddJobReturn addJobReturn) {
        this.postTask = postTask;
        this.addJobReturn = addJobReturn;
    }

    @Override
    public void callback(Object o) {
        postTask.activity.callActivityInterface();
        Intent intent = new Intent(postTask.activity.mContext, PostJobSuccessActivity.class);
        intent.putExtra("job_id", addJobReturn.job_id);
        intent.putExtra("city_id", postTask.activity.cityId);
        intent.putExtra("is_need_recommend", addJobReturn.is_need_recommend);
        intent.putExtra("submit_type", postTask.submitType);
        // Sex and age are read back from the request JSON and parsed with Integer.valueOf, so a
        // non-numeric value throws NumberFormatException here. The fourth argument is always an
        // empty string.
        StationV2 bean = new StationV2(postTask.activity.jobTypeId,
                postTask.activity.classifyName,
                postTask.activity.areaId,
                "",
                Integer.valueOf(JsonUtils.getValue("sex", postTask.activity.requestJson)),
                Integer.valueOf(JsonUtils.getValue("age", postTask.activity.requestJson)),
                postTask.activity.cityId);
        intent.putExtra("searchData", bean);
        postTask.activity.startActivity(intent);
        postTask.activity.setResult(53);
        postTask.activity.finish();
    }
}
