/*
 * Shows a paged list of jobs for one topic, filtered by the city, area, enterprise and topic ids
 * passed in the launching intent, and fills in the topic's header image, name and share action
 * after the first page loads. All network work runs on new background threads that call ApiRequest
 * and hand UI changes to handler.postTask. jobList is shared between those threads: loadJobs
 * replaces it and loadMoreJobs appends to it. init must run before any load because the loaders
 * use the views it assigns. loadTopicDetail is attempted after each successful first-page load
 * until topicDetail is set.
 */
package com.altato.jiankeyoupin.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jpush.client.android.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.adapter.JobListAdapter;
import com.altato.jiankeyoupin.bean.JobListEntity;
import com.altato.jiankeyoupin.bean.ShareInfo;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.TopicDetailEntity;
import com.altato.jiankeyoupin.bean.TopicDetailMainEntity;
import com.altato.jiankeyoupin.dialog.ShareDialog;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers pass cityId, areaId, enterprise_id, topic_id and title as intent extras; a missing id
 * reads as 0 and a missing title as null.
 */
@Route(path = "/other/UserJobSpecialActivity")
public class UserJobSpecialActivity extends BaseActivity implements View.OnClickListener {

    ListView listView;
    ImageView backTopView;
    MyRefreshLayout refreshLayout;
    JobListAdapter stationAdapter;
    JobListEntity jobList;
    /**
     * Page last requested: loadJobs resets it to 1, and loadMoreJobs raises it before its request
     * and lowers it again on failure, so a retry asks for the same page.
     */
    int pageNum = 1;
    /**
     * A value of 0 keeps topic_id out of the job query, but it is still sent as-is to the topic
     * detail request.
     */
    int topicId = 0;
    TopicDetailMainEntity topicDetail;
    LineLoading loadingView;
    /**
     * Decoded at screen width by 0.8 of that width; recycled in onDestroy.
     */
    Bitmap topicBitmap;
    String title;

    /**
     * Zero means no filter, because buildQueryCondition leaves out any id equal to 0.
     */
    int cityId = 0;//城市ID
    int areaId = 0;//县区ID
    int enterpriseId = 0;//企业ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_job_special);
        cityId = getIntent().getIntExtra("cityId", 0);
        areaId = getIntent().getIntExtra("areaId", 0);
        enterpriseId = getIntent().getIntExtra("enterprise_id", 0);
        topicId = getIntent().getIntExtra("topic_id", 0);
        title = getIntent().getStringExtra("title");
        init();
    }

    @Override
    protected void refreshMet() {
    }

    @Override
    protected void onDestroy() {
        // The isRecycled check prevents a second recycle, and clearing the field stops later use
        // of the freed bitmap.
        if(topicBitmap != null && !topicBitmap.isRecycled()){
            topicBitmap.recycle();
            topicBitmap = null;
        }
        super.onDestroy();
    }

    /**
     * On the main thread, the first call creates the adapter with the current list, which is null
     * when jobList is null. Later calls pass the list to setStations instead of creating a new
     * adapter.
     */
    private void updateAdapter(){
        handler.postTask(new Runnable() {
            @Override
            public void run() {
                List<StationV2> self_job_list = null;
                if (jobList != null) {
                    self_job_list = jobList.self_job_list;
                }
                if (stationAdapter == null) {
                    stationAdapter = new JobListAdapter(mContext, self_job_list, true);
                    listView.setAdapter(stationAdapter);
                } else {
                    stationAdapter.setStations(self_job_list);
                }
            }
        });
    }
    /**
     * Always restarts at page 1. showLoading turns on the full loading view, and infiniteLoading
     * adds a 500 ms pause before the request; the retry paths pass true for it. The finally block
     * refreshes the adapter and ends the refresh indicator on every outcome, including after the
     * catch's return.
     */
    private void loadJobs(final boolean showLoading, final boolean infiniteLoading) {
        pageNum = 1;
        if(showLoading)
            loadingView.setShowLoadding();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (infiniteLoading) {
                        Thread.sleep(500);
                    }
                    JSONObject postParams = buildQueryCondition();
                    JSONObject query_param = new JSONObject();
                    query_param.put("page_size", LimitConstants.PAGE_SIZE);
                    query_param.put("page_num", pageNum);
                    postParams.put("query_param", query_param);
                    ApiRequest apiRequest = new ApiRequest();
                    Object obj = apiRequest.request(mContext, "shijianke_queryJobListFromApp", postParams, JobListEntity.class, handler);
                    // An intercepted request does nothing here, and the finally block still runs.
                    if (apiRequest.isIntercepted()) {
                    } else if (obj != null) {
                        AppUtils.cancelListViewTouch(handler, listView);
                        jobList = (JobListEntity) obj;
                        // An empty first page shows the empty tip; otherwise read status is filled
                        // in and the tip is hidden.
                        if (jobList.self_job_list.size() < 1) {
                            String emptyTip = "您当前城市，没有岗位参加专题";
                            showEmptyTip(emptyTip);
                        } else {
                            AppUtils.fillReadStatusForJobs(mContext, jobList.self_job_list);
                            showEmptyTip(null);
                        }
                        // A full page means more may exist. With PAGE_SIZE 20, for example, 20
                        // rows enable load-more and 13 rows disable it.
                        if (jobList.self_job_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        }else{
                            refreshLayout.setIsOkLoading(false);
                        }
                        // Runs on this same background thread, so the topic request follows a
                        // successful job request.
                        loadTopicDetail();
                        handler.postTask(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.setError(handler, null);
                            }
                        });
                    }else{
                        // Clearing jobList makes updateAdapter hand the adapter a null list.
                        jobList = null;
                        loadingView.setError(handler, apiRequest.getErrorMsg(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception ex) {
                    // Reports the error as a toast and in the loading view; the return does not
                    // skip the finally block.
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                    loadingView.setError(handler, ex.getMessage(), true);
                    return;
                } finally {
                    updateAdapter();
                    refreshLayout.finishRefresh(handler);
                }
            }
        }).start();
    }

    /**
     * Wraps each non-zero id under query_condition; if all ids are 0, the object is empty. For
     * example, cityId 5 and topicId 9 give {"query_condition":{"city_id":5,"topic_id":9}}. Callers
     * then add their own query_param.
     */
    private JSONObject buildQueryCondition() throws JSONException {
        JSONObject postParams = new JSONObject();
        JSONObject query_condition = new JSONObject();
        if (cityId != 0)
            query_condition.put("city_id", cityId);
        if (areaId != 0)
            query_condition.put("address_area_id", areaId);
        if (enterpriseId != 0)
            query_condition.put("enterprise_id", enterpriseId);
        if (topicId != 0)
            query_condition.put("topic_id", topicId);
        postParams.put("query_condition", query_condition);
        return postParams;
    }

    /**
     * Runs on the caller's background thread and returns at once once topicDetail is set.
     * Exceptions are swallowed, so a failure leaves topicDetail null and the next successful
     * loadJobs tries again.
     */
    private void loadTopicDetail(){
        if(topicDetail != null)
            return;
        try {
            JSONObject postParams = new JSONObject();
            postParams.put("topic_id", topicId);
            ApiRequest apiRequest = new ApiRequest();
            Object obj = apiRequest.request(mContext, "shijianke_getTopicDetail", postParams, TopicDetailEntity.class, handler);
            if (apiRequest.isIntercepted()) {
            }else if (obj != null) {
                TopicDetailEntity data = (TopicDetailEntity)obj;
                topicDetail = data.topic_detail;
                final int screenWidth = AppUtils.getScreenWidth(mContext);
                // The header height is 0.8 of the screen width; a 1080-pixel screen gives 864.
                final int imgHeight = (int)(screenWidth * 0.8);
                // The bitmap is decoded off the main thread in RGB_565 at the header size.
                topicBitmap = BitmapUtils.loadBitmap(topicDetail.topic_desc_url, screenWidth, imgHeight, Bitmap.Config.RGB_565);
                handler.postTask(new Runnable() {
                    @Override
                    public void run() {
                        int height = imgHeight;
                        // With no description URL, the header image collapses to 0 height and the
                        // empty tip keeps no top margin.
                        if (StringUtils.isEmpty(topicDetail.topic_desc_url))
                            height = 0;
                        // imgView belongs to the header view that init adds to the list, so it is
                        // looked up through listView.
                        ImageView imgView = (ImageView) listView.findViewById(R.id.imgView);
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                        layoutParams2.height = height;
                        imgView.setImageBitmap(topicBitmap);
                        LinearLayout llEmptyTip = (LinearLayout)findViewById(R.id.llEmptyTip);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)llEmptyTip.getLayoutParams();
                        // Pushes the empty tip below the header image so the two do not overlap.
                        layoutParams.topMargin = height;
                        LineTop lineTop = findViewById(R.id.ltTop);
                        // The right icon appears only now, when topicDetail exists for the share
                        // action to use.
                        lineTop.setTopStyle(R.drawable.ic_back_green, R.drawable.ic_more_green, topicDetail.topic_name);
                        lineTop.setRightPadding(mContext, 15);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the timestamp from the current jobList's query_param with the next page number. If
     * jobList is null, the resulting exception goes to the catch, which rolls pageNum back.
     */
    private void loadMoreJobs() {
        pageNum++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject postParams = buildQueryCondition();
                    JSONObject query_param = new JSONObject();
                    query_param.put("timestamp", jobList.query_param.timestamp);
                    query_param.put("page_size", LimitConstants.PAGE_SIZE);
                    query_param.put("page_num", pageNum);
                    postParams.put("query_param", query_param);
                    ApiRequest apiRequest = new ApiRequest();
                    Object obj = apiRequest.request(mContext, "shijianke_queryJobListFromApp", postParams, JobListEntity.class, handler);
                    // A null result shows the error as a toast and rolls back the page number;
                    // unlike loadJobs, there is no separate interception check.
                    if (obj != null) {
                        JobListEntity entity = (JobListEntity) obj;
                        AppUtils.cancelListViewTouch(handler, listView);
                        if (entity.self_job_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        }else{
                            refreshLayout.setIsOkLoading(false);
                        }
                        if (entity.self_job_list.size() > 0) {
                            AppUtils.fillReadStatusForJobs(mContext, entity.self_job_list);
                            final List<StationV2> more = entity.self_job_list;
                            // Posted so the shared list grows on the main thread, queued ahead of
                            // the updateAdapter task from the finally block.
                            handler.postTask(new Runnable() {
                                @Override
                                public void run() {
                                    jobList.self_job_list.addAll(more);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, apiRequest.getErrorMsg(), handler);
                        pageNum--;
                    }
                } catch (Exception ex) {
                    System.out.println("" + ex.getMessage());
                    pageNum--;
                } finally {
                    // Clears the load-more indicator on success, failure and exception alike.
                    refreshLayout.setLoading(handler, false);
                    updateAdapter();
                }
            }
        }).start();
    }

    /**
     * A null tip hides the tip area; any text shows it. Tapping the tip reloads through onClick.
     */
    private void showEmptyTip(final String tip){
        handler.postTask(new Runnable() {
            @Override
            public void run() {
                TextView tvEmptyTip = findViewById(R.id.tvEmptyTip);
                LinearLayout llEmptyTip = findViewById(R.id.llEmptyTip);
                llEmptyTip.setOnClickListener(UserJobSpecialActivity.this);
                if (tip == null) {
                    llEmptyTip.setVisibility(View.GONE);
                } else {
                    llEmptyTip.setVisibility(View.VISIBLE);
                    tvEmptyTip.setText(tip);
                }
            }
        });
    }

    /**
     * Assigns every view and listener before the first loadJobs, because its background thread
     * uses loadingView, refreshLayout and listView.
     */
    private void init() {
        loadingView = findViewById(R.id.llLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadJobs(true, true);
            }
        });
        backTopView = findViewById(R.id.ivBackTop);
        backTopView.setOnClickListener(this);
        backTopView.setVisibility(View.INVISIBLE);
        LineTop lineTop = findViewById(R.id.ltTop);
        lineTop.initStyle();
        lineTop.setTopStyle(R.drawable.ic_back_green, 0, title);
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                finish();
            }

            @Override
            public void rightClick() {

                // Sharing does nothing until the topic detail has loaded.
                if (topicDetail == null)
                    return;
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.share_title = topicDetail.topic_name;
                shareInfo.share_content = topicDetail.topic_desc;
                shareInfo.share_img_url = topicDetail.icon_url;
                shareInfo.share_url = topicDetail.web_detail_url;
                ShareDialog shareDialog = new ShareDialog(mContext, handler, false);
                shareDialog.setShareInfo(shareInfo);
                shareDialog.show();
            }
        });

        refreshLayout = findViewById(R.id.mLayout);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with no loading view and no delay.
                refreshLayout.setEnabled(false);
                loadJobs(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                loadMoreJobs();
            }
        });
        refreshLayout.setMyOnScrollStateChanged(new ScrollStateListener());
        listView = findViewById(R.id.lv_show2);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The header holds imgView, which loadTopicDetail sizes and fills.
        View hView = inflater.inflate(R.layout.ac_user_job_special_top, null);
        listView.addHeaderView(hView);
        loadJobs(true, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackTop:
                // Position 0 is the header, so this scrolls to the very top.
                listView.setSelection(0);
                backTopView.setVisibility(View.INVISIBLE);
                break;
            case R.id.llEmptyTip:
                loadJobs(true, true);
                break;
        }
    }

    /**
     * When scrolling stops, shows the back-to-top button only if the first visible position is 1
     * or more. For example, position 0, the header, hides it and position 3 shows it.
     */
    private class ScrollStateListener implements MyRefreshLayout.MyOnScrollStateChangedListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
                    int first = view.getFirstVisiblePosition();
                    if (first < 1)
                        backTopView.setVisibility(View.INVISIBLE);
                    else
                        backTopView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }
}
