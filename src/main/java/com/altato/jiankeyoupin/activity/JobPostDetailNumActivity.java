/*
 * Shows the signed-in enterprise how many ordinary recruit job slots it has, nationwide and in the
 * user's index city, both the total and how many remain. onCreate sets the layout and calls
 * initView, which wires the views and starts the first loadData. loadData sends a request with the
 * stored city id through the base class's executeReq. On success, a posted Runnable fills the
 * greeting and four count texts. The loading view's retry handler and the add area both route back
 * here, the latter opening a recharge screen for more city slots.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.JobPostDetailNumInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.UserPrefs;

import org.json.JSONObject;

public class JobPostDetailNumActivity extends BaseActivity implements
        View.OnClickListener {
    private LineLoading loadingView;
    private TextView tvName;
    private TextView tvAllJobsNum;
    private TextView tvRemainJobsNum;
    private TextView tvCityAllJobsNum;
    private TextView tvCityRemainJobsNum;
    private TextView tvCity;
    /**
     * Clickable area whose taps reach onClick; it opens the job-number recharge screen.
     */
    private LinearLayout llAdd;

    /**
     * Views must be looked up here before loadData runs, because the request callbacks write to
     * loadingView and the TextViews.
     */
    private void initView() {
        LineTop lineTop = findViewById(R.id.lineTop);
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        tvName = findViewById(R.id.tvName);
        tvAllJobsNum = findViewById(R.id.tvAllJobsNum);
        tvRemainJobsNum = findViewById(R.id.tvRemainJobsNum);
        tvCityAllJobsNum = findViewById(R.id.tvCityAllJobsNum);
        tvCityRemainJobsNum = findViewById(R.id.tvCityRemainJobsNum);
        tvCity = findViewById(R.id.tvCity);
        llAdd = findViewById(R.id.llAdd);
        llAdd.setOnClickListener(this);
        TextView tvAdd = findViewById(R.id.tvAdd);
        tvAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // The city name comes from UserPrefs, the same source whose city id is sent in the
        // request, so the prompt and the counts refer to one city.
        tvCity.setText(String.format("如需增加%s的普通岗位数，您可以选择", UserPrefs.getUserIndexCityNm(mContext)));

        loadingView = findViewById(R.id.loading);
        // Retry passes isFirst=true, so the loading indicator shows again, and
        // canRefreshInner=true, so the background step waits 500 ms before re-requesting.
        loadingView.setLineLoadingClick(() -> loadData(true, true));
        // The first load shows the loading indicator without the 500 ms delay.
        loadData(true, false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.llAdd) {
            // Registers a callback tied to PayOnlineActivity before the recharge screen starts;
            // when it fires, this screen closes so stale counts are not left on the back stack.
            setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                @Override
                public void callback(Object obj) {
                    finish();
                }
            }, true);
            Intent intent = new Intent(mContext, JobRechargeRecruitJobNumActivity.class);
            // parseInt needs the stored city id to be a decimal integer string; any other value
            // throws NumberFormatException here.
            intent.putExtra("recruit_city_id", Integer.parseInt(UserPrefs
                    .getUserIndexCityId(mContext)));
            // The recharge screen opens prefilled with one job slot for one month.
            intent.putExtra("recruit_job_num", 1);
            intent.putExtra("recruit_keep_months", 1);
            startActivity(intent);
        }
    }

    /**
     * isFirst controls whether the loading indicator is shown first; canRefreshInner adds a 500 ms
     * pause before the request.
     */
    private void loadData(boolean isFirst, boolean canRefreshInner) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String msg) throws Exception {
                showMsg(msg);
            }

            @Override
            public void onPreExecute() throws Exception {
                if (isFirst)
                    loadingView.setShowLoadding();
            }

            @Override
            public void doInBackground() throws Exception {
                if (canRefreshInner)
                    Thread.sleep(500);
                JSONObject json = new JSONObject();
                // city_id is sent as the stored string, unlike the Integer passed to the recharge
                // screen.
                json.put("city_id", UserPrefs.getUserIndexCityId(mContext));
                JobPostDetailNumInfo jobPostDetailNumInfo = executeReq(
                        "shijianke_entQueryRecruitJobNumInfo_v2", json, JobPostDetailNumInfo.class);
                // On a failed result the loading view shows the server's error description and the
                // text views keep their old content.
                if (!jobPostDetailNumInfo.isSucc()) {
                    loadingView.setError(handler, jobPostDetailNumInfo.getAppErrDesc(), true);
                    return;
                }
                // Clears any earlier error before the counts are shown.
                loadingView.setError(handler, null);
                // View updates are wrapped in a posted Runnable instead of being set directly
                // inside doInBackground.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Falls back to a plain greeting when there is no enterprise info or its
                        // true_name is empty.
                        if (GlobalState.enterpriseInfo != null && StringUtils.isNotEmpty(GlobalState.enterpriseInfo.true_name))
                            tvName.setText(String.format("您好，%s", GlobalState.enterpriseInfo.true_name));
                        else
                            tvName.setText("您好!");
                        // Each count is wrapped in a pink font tag and rendered by Html.fromHtml;
                        // for example, a nation total of 5 becomes the label followed by a pink
                        // "5".
                        tvAllJobsNum.setText(Html.fromHtml(String.format("您拥有的全国普通岗位数为：<font color='#ff618e'>" + jobPostDetailNumInfo.nation_total_recruit_job_num + "</font>")));
                        tvRemainJobsNum.setText(Html.fromHtml(String.format("您剩余的全国普通岗位数为：<font color='#ff618e'>" + jobPostDetailNumInfo.nation_can_use_recruit_job_num + "</font>")));
                        // City rows insert the city name into the label and append the coloured
                        // count after formatting.
                        tvCityAllJobsNum.setText(Html.fromHtml(String.format("您拥有的%s普通岗位数为：", UserPrefs.getUserIndexCityNm(mContext)) + "<font color='#ff618e'>" + jobPostDetailNumInfo.city_total_recruit_job_num + "</font>"));
                        tvCityRemainJobsNum.setText(Html.fromHtml(String.format("您剩余的%s普通岗位数为：", UserPrefs.getUserIndexCityNm(mContext)) + "<font color='#ff618e'>" + jobPostDetailNumInfo.city_can_use_recruit_job_num + "</font>"));
                    }
                });
            }

            @Override
            public void onPostExecute() throws Exception {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_job_post_detail_num);
        initView();
    }

    @Override
    protected void refreshMet() {

    }
}
