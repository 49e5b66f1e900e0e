/*
 * Shown after a job has been submitted. It makes sure the enterprise profile is loaded, optionally
 * fetches a short list of recommended talents, and then decides which follow-up sections to show.
 * loadRecommendTalents does the network work in doInBackground and applies every visibility change
 * in a single block posted to the UI thread. That block reads the shared
 * GlobalState.enterpriseInfo, which is loaded first if it is missing. onClick sends the user to
 * the main screen's talent search, or to enterprise certification, whose result can also close
 * this screen.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bun.miitmdid.R;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.TalentListType;
import com.altato.jiankeyoupin.VerifyStatus2;
import com.altato.jiankeyoupin.adapter.TalentListAdapter;
import com.altato.jiankeyoupin.bean.JobPostDetailNumInfo;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeTalentList;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.MyListView;

import java.util.List;

import org.json.JSONObject;

public class PostJobSuccessActivity extends BaseActivity implements View.OnClickListener {
    private LineTop topBar;
    private TextView successText, hintText;
    private RelativeLayout recommendLayout, verifyLayout;
    private ScrollView scrollView;
    private JobPostDetailNumInfo jobPostDetailNumInfo;
    private MyListView talentListView;
    private LineLoading loadingView;
    private StationV2 searchStation;
    private TalentListAdapter talentAdapter;
    /**
     * Set to true only after a load has finished and the result screen has been rendered.
     */
    private boolean loaded;
    /**
     * isNeedRecommend equal to 1 turns on the talent request and the recommend section. Any other
     * value skips both.
     */
    private int isNeedRecommend, cityId, jobId, submitType;
    private List<ResumeInfoV200> talentList;
    private MyImageView posterImage;

    /**
     * onPreExecute shows the spinner. doInBackground then runs two requests in order, because the
     * UI block posted at its end reads GlobalState.enterpriseInfo. If either request fails, the
     * error is shown with a retry action, and a retry tap calls this method again.
     */
    private void loadRecommendTalents() {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                // The enterprise profile is fetched only when no earlier screen has already stored
                // it in GlobalState.
                if (GlobalState.enterpriseInfo == null) {
                    REntity rentity = ApiCalls.loadEnterpriseInfo(mContext, handler);
                    if (!rentity.isSucc) {
                        showLoadError(rentity.err, true);
                        return;
                    }
                }
                // When recommendations are off, talentList is left unset, so the list stays hidden
                // below.
                if (isNeedRecommend == 1) {
                    JSONObject requestObject = new JSONObject();
                    JSONObject queryObject = new JSONObject();
                    // One page of three talents, so the list holds at most three rows.
                    queryObject.put("page_size", 3);
                    queryObject.put("page_num", 1);

                    requestObject.put("query_param", queryObject);
                    requestObject.put("list_type", 1);
                    requestObject.put("city_id", cityId);

                    // Each filter from searchStation is added only when it is set. Ids count only
                    // when positive, and sex and age only when non-null. Anything else is left out
                    // of the request.
                    if (searchStation != null && searchStation.job_type_id > 0) {
                        requestObject.put("job_classify_id", searchStation.job_type_id);
                    }
                    if (searchStation != null && searchStation.address_area_id > 0) {
                        requestObject.put("address_area_id", searchStation.address_area_id);
                    }
                    if (searchStation != null && searchStation.sex != null) {
                        requestObject.put("sex", searchStation.sex);
                    }
                    if (searchStation != null && searchStation.age != null) {
                        requestObject.put("age_limit", searchStation.age);
                    }
                    ResumeTalentList result = (ResumeTalentList) executeReq("shijianke_entQueryTalentList", requestObject, ResumeTalentList.class);

                    if (!result.isSucc()) {
                        showLoadError(result.getAppErrDesc(), true);
                        return;
                    }
                    talentList = result.telent_list;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        // isGone means the bottom area has nothing to show. It starts true only
                        // when the recommend section is hidden, and a pending verification can set
                        // it back to false.
                        boolean isGone = false;
                        if (isNeedRecommend == 1) {
                            recommendLayout.setVisibility(View.VISIBLE);
                        } else {
                            recommendLayout.setVisibility(View.GONE);
                            isGone = true;
                        }

                        if (talentList != null && talentList.size() > 0) {
                            talentListView.setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_title).setVisibility(View.VISIBLE);

                            // The "find more" button appears only when a full page of three came
                            // back. Zero to two results leave it hidden.
                            if (talentList.size() == 3) {
                                findViewById(R.id.btnToFind).setVisibility(View.VISIBLE);
                            }
                            // The adapter is created once. A later retry only replaces its list.
                            if (talentAdapter == null) {
                                talentAdapter = new TalentListAdapter(mContext, talentList, TalentListType.RecommendTalent);
                                talentListView.setAdapter(talentAdapter);
                            } else {
                                talentAdapter.setResumeList(talentList);
                            }
                        }

                        VerifyStatus2 state = VerifyStatus2.valueOf(GlobalState.enterpriseInfo.verifiy_status);
                        // Any status other than VERIFY_SUCCESS shows the certification entry and
                        // forces the bottom area visible. So ln_bottom is hidden only when
                        // recommendations are off and the enterprise is already verified.
                        if (state != VerifyStatus2.VERIFY_SUCCESS) {
                            verifyLayout.setVisibility(View.VISIBLE);
                            isGone = false;
                        }
                        if (isGone) {
                            findViewById(R.id.ln_bottom).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.ln_bottom).setVisibility(View.VISIBLE);
                        }
                        topBar.setTopStyle("编辑成功");
                        successText.setText("岗位创建成功，已提交审核");
                        showLoadError(null, false);
                        loaded = true;
                        showLoadError(null, false);
                        // The scroll to the top is delayed by 50 ms so that it runs after the
                        // newly shown sections and list have been laid out. Otherwise the view
                        // could be left part-way down.
                        handler.postDelayedTask(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.scrollTo(0, 0);
                            }
                        }, 50);
                    }
                });
            }

            // Reports errors from the background work as a toast, without changing the loading
            // view.
            @Override
            public void onError(String errMsg) throws Exception {
                ToastUtils2.showShortAsync(mContext, errMsg, handler);
            }

            @Override
            public void onPreExecute() throws Exception {
                loadingView.setShowLoadding();
            }

            @Override
            public void onPostExecute() throws Exception {
            }
        });
    }

    private void showLoadError(String errMsg, boolean showRight) {
        loadingView.setError(handler, errMsg, showRight);
    }

    private void initView() {
        topBar = (LineTop) findViewById(R.id.line_top);
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        successText = (TextView) findViewById(R.id.tv_success_info);
        hintText = (TextView) findViewById(R.id.tv_more_hint);

        recommendLayout = (RelativeLayout) findViewById(R.id.search_friend_rl);
        // The recommend and verify sections start hidden and are only revealed after
        // loadRecommendTalents has decided what to show.
        recommendLayout.setVisibility(View.GONE);
        recommendLayout.setOnClickListener(this);

        verifyLayout = (RelativeLayout) findViewById(R.id.btnApproveLayout);
        verifyLayout.setOnClickListener(this);
        verifyLayout.setVisibility(View.GONE);

        loadingView = (LineLoading) findViewById(R.id.loadView);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadRecommendTalents();
            }
        });

        talentListView = (MyListView) findViewById(R.id.listView);
        talentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked row carries its ResumeInfoV200 as a view tag. Rows without one are
                // ignored.
                ResumeInfoV200 resumeInfo = (ResumeInfoV200) view.getTag(R.id.trendObject);
                if (resumeInfo == null) return;
                UserResumeActivityNew.start(mContext, resumeInfo.resume_id, 1, 0L, 0L);
            }
        });

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        posterImage = (MyImageView) findViewById(R.id.imgPoster);
        findViewById(R.id.btnToFind).setOnClickListener(this);
        loadRecommendTalents();
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_friend_rl: {
                // The search filter is put into GlobalState.station when no main screen instance
                // exists, or when the existing one reports canShowTips() as false. In every case
                // it is also passed as the searchData extra.
                if (MainAppActivityNew.instance == null) {
                    GlobalState.station = searchStation;
                } else {
                    if (MainAppActivityNew.instance != null) {
                        if (!((MainAppActivityNew) MainAppActivityNew.instance).canShowTips()) {
                            GlobalState.station = searchStation;
                        }
                    }
                }
                Intent intent = new Intent(mContext, MainAppActivityNew.class);
                intent.putExtra("isToFind", true);
                intent.putExtra("searchData", searchStation);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing main screen forward and clears the
                // activities above it, so this screen is removed as well.
                intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            break;

            case R.id.btnApproveLayout: {
                // Registers a callback that finishes this screen when the certification screen
                // reports back through setActivityInterface. The screen is then opened with
                // request code 14.
                setActivityInterface(EnterprisCertificationActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object result) {
                        finish();
                    }
                }, true);
                startActivityForResult(new Intent(mContext, EnterprisCertificationActivity.class), 14);
                break;
            }

            case R.id.btnToFind:

                if (MainAppActivityNew.instance == null) {
                    GlobalState.station = searchStation;
                } else {
                    if (MainAppActivityNew.instance != null) {
                        if (!((MainAppActivityNew) MainAppActivityNew.instance).canShowTips()) {
                            GlobalState.station = searchStation;
                        }
                    }
                }
                Intent intent = new Intent(mContext, MainAppActivityNew.class);
                intent.putExtra("isToFind", true);
                intent.putExtra("searchData", searchStation);
                intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. A result code of 14 closes this screen whatever request
        // it answers.
        if (resultCode == 14)
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_success_info);
        jobId = getIntent().getIntExtra("job_id", 0);
        isNeedRecommend = getIntent().getIntExtra("is_need_recommend", 0);
        cityId = getIntent().getIntExtra("city_id", 0);
        // Extras are read before initView, because loadRecommendTalents needs cityId,
        // isNeedRecommend and searchStation when it builds its request.
        jobPostDetailNumInfo = (JobPostDetailNumInfo) getIntent().getSerializableExtra("mjobPostDetailNumInfo");
        searchStation = (StationV2) getIntent().getSerializableExtra("searchData");
        submitType = getIntent().getIntExtra("submit_type", 0);
        initView();
    }
}
