/*
 * Confirms that a job push went out by showing how many job seekers received it. It offers two
 * exits, the push feedback page and job management, and each one closes this screen after acting.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

//立即推人  推送成功
public class PushSendSuccActivity extends BaseActivity implements View.OnClickListener {
    int pushNum;
    LineLoading loadingView;

    @Override
    protected void refreshMet() {

    }

    /**
     * Reuses the loading view's error state, with a picture, to show the success message.
     */
    private void setLoadingError(String errMsg, int rImg) {
        loadingView.setError(handler, errMsg, rImg);
    }

    int jobId = 0;

    public void initView() {
        LineTop topBar = (LineTop) findViewById(R.id.top_bar);
        topBar.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        // Both extras default to 0 when missing; jobId then goes into the feedback path and the
        // management screen intent.
        jobId = getIntent().getIntExtra("job_id", 0);
        pushNum = getIntent().getIntExtra("push_num", 0);
        findViewById(R.id.ck_pushfeedback).setOnClickListener(this);
        findViewById(R.id.btn_back_parttime).setOnClickListener(this);

        loadingView = (LineLoading) findViewById(R.id.loading);
        setLoadingError("系统已经向" + pushNum + "名兼客发出推送", R.drawable.jianzhize);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ck_pushfeedback:
                // Opens the push order list web page for this job, then closes this screen.
                RouteUtils.openWebPath(mContext, "/m/jobPushOrderList/" + jobId);
                finish();
                break;
            case R.id.btn_back_parttime:
                // Returns to job management and passes the id under the key jobId.
                Intent intent = new Intent(mContext, PartTimeManagementActivityNew.class);
                intent.putExtra("jobId", jobId);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_feedback);
        initView();
    }

}
