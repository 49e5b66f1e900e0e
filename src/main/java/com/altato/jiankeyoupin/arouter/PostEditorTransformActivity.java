/*
 * A routed bridge activity that loads one job's detail on a background task and forwards it to
 * StationReleaseActivity. onCreate injects the routed extras first, then the task requests
 * shijianke_getJobDetail and posts the result to the handler. On success it starts
 * StationReleaseActivity with the detail and the edit flag and closes itself; on failure it shows
 * the error and closes.
 */
package com.altato.jiankeyoupin.arouter;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.activity.BaseActivity;
import com.altato.jiankeyoupin.activity.StationReleaseActivity;
import com.altato.jiankeyoupin.bean.StationDetailV2;

import org.json.JSONObject;

@Route(path = "/other/StationReleaseActivity")
public class PostEditorTransformActivity extends BaseActivity {
    @Autowired(name = "pIsEditStation", required = true)
    boolean isEditStation;
    @Autowired(name = "jobId")
    long jobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before executeReq, because the background task reads jobId.
        Router.getInstance().inject(this);
        executeReq(new AsyncTaskCallback() {

            @Override
            public void doInBackground() throws Exception {
                final String strJobId = getIntent().getStringExtra("jobId");
                JSONObject ent = new JSONObject();
                // job_id is sent only for a positive jobId; otherwise the request goes with an
                // empty JSON object.
                if (jobId > 0)
                    ent.put("job_id", jobId);
                final StationDetailV2 p = executeReq("shijianke_getJobDetail", ent, StationDetailV2.class);
                // The outcome is handled through the handler, so starting the next screen and
                // showing messages happen there, not on the worker.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (p.isSucc()) {
                            Intent intent = new Intent(mContext, StationReleaseActivity.class);
                            intent.putExtra("editStationInfo", p.parttime_job);
                            intent.putExtra("pIsEditStation", isEditStation);
                            startActivity(intent);
                            // Finishing keeps this screen off the back stack once the editor
                            // opens.
                            finish();
                        } else {
                            showMsg(p.getAppErrDesc());
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void onPostExecute() throws Exception {

            }

            @Override
            public void onError(String msg) throws Exception {
                // Unlike a failed response, an error here shows the message but leaves the
                // activity open.
                showMsg(msg);
            }

        });
    }

    @Override
    protected void refreshMet() {

    }

}
