/*
 * Lists the jobs returned by shijianke_getEnterpriseSelfJobList_v2 with query_type 3 under the
 * title "被投诉岗位", for the ent_id from the intent when one is given. refreshList fetches page 1 on a
 * plain Thread through ApiRequest and stores the whole response in stationList. loadMore fetches
 * the next page with the stored timestamp and appends its jobs to the current job_list on the
 * handler. Both end by posting updateAdapter. ApiRequest reports failure as a null result and
 * exposes the text through getErrorMsg.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.StationAdapter2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.StationV2List;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class EntJobComplaintByUserActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the response of the last successful refresh: its job_list feeds the adapter and its
     * query_param.timestamp is sent by loadMore.
     */
    StationV2List stationList;
    int pageNum = 1;
    MyRefreshLayout refreshLayout;
    ListView listView;
    StationAdapter2 adapter;
    LineLoading loadingView;

    /**
     * -1 when the intent has no ent_id; the key is then left out of both requests.
     */
    long entId;

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // updateAdapter tolerates the null by giving the adapter a null list.
        stationList = null;
    }

    private void updateAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Stays null when no refresh result is held, for example after a failed refresh.
                List<StationV2> list = null;
                if (stationList != null)
                    list = stationList.job_list;

                if (adapter == null) {
                    adapter = new StationAdapter2(mContext, list);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setStations(list);
                }
            }
        });
    }

    /**
     * 刷新列表
     */
    private void refreshList(boolean showLoadding, final boolean waitting) {
        pageNum = 1;
        if (showLoadding)
            loadingView.setShowLoadding();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (waitting)
                        Thread.sleep(500);
                    JSONObject jsonObject = new JSONObject();
                    JSONObject tempObj = new JSONObject();
                    tempObj.put("page_size", LimitConstants.largeLimit);
                    tempObj.put("page_num", pageNum);
                    jsonObject.put("query_param", tempObj);
                    jsonObject.put("query_type", 3);
                    // Sent only when an ent_id came with the intent; otherwise the server gets the
                    // request without it.
                    if (entId != -1) {
                        jsonObject.put("ent_id", entId);
                    }

                    ApiRequest apiReq = new ApiRequest();
                    StationV2List stationList_ = apiReq.request(mContext, "shijianke_getEnterpriseSelfJobList_v2", jsonObject, StationV2List.class, handler);
                    // A cancelled request changes no list or error state, but the finally block
                    // still rebinds the adapter and stops refreshing.
                    if (!apiReq.isCanceled()) {

                        AppUtils.cancelListViewTouch(handler, listView);
                        if (stationList_ != null) {
                            stationList = stationList_;

                            // A null or empty job_list shows "没有被投诉的岗位" without retry.
                            if (stationList.job_list != null && stationList.job_list.size() >= 1)
                                showError(null, false);
                            else
                                showError("没有被投诉的岗位", false);

                            // Load-more is enabled only after a full page of largeLimit jobs.
                            if (stationList.job_list != null && stationList.job_list.size() == LimitConstants.largeLimit)
                                refreshLayout.setIsOkLoading(true);
                            else
                                refreshLayout.setIsOkLoading(false);
                        } else {
                            // A failed refresh drops the previous list, so the adapter is emptied
                            // and a retryable error with the request's message is shown.
                            stationList = null;
                            showError(apiReq.getErrorMsg(), true);
                            refreshLayout.setIsOkLoading(false);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    showError(e.getMessage(), true);
                } finally {
                    updateAdapter();
                    refreshLayout.stopRefreshing(handler);
                }
            }
        }).start();
    }

    private void exitPage() {
        finish();
    }

    private void loadMore() {
        // Advanced before the request and stepped back on a null response or an exception, so the next load-more
        // asks for the same page.
        pageNum++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject tempObj = new JSONObject();
                    // If no refresh has succeeded, stationList is null, so this line throws and
                    // the catch steps pageNum back.
                    tempObj.put("timestamp", stationList.query_param.timestamp);
                    tempObj.put("page_size", LimitConstants.largeLimit);
                    tempObj.put("page_num", pageNum);
                    jsonObject.put("query_param", tempObj);
                    jsonObject.put("query_type", 3);
                    if (entId != -1) {
                        jsonObject.put("ent_id", entId);
                    }

                    ApiRequest apiReq = new ApiRequest();
                    StationV2List stationList_ = apiReq.request(mContext, "shijianke_getEnterpriseSelfJobList_v2",
                            jsonObject, StationV2List.class, handler);
                    // Unlike refreshList, there is no cancel check here; a non-null result is
                    // applied directly.
                    if (stationList_ != null) {
                        AppUtils.cancelListViewTouch(handler, listView);
                        if (
                                stationList_.job_list.size() == LimitConstants.largeLimit
                        ) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        // jobs is captured now, so the posted append goes into the list held at
                        // this moment even if a refresh replaces stationList before it runs.
                        final List<StationV2> jobs = stationList.job_list, more = stationList_.job_list;
                        // An empty page posts nothing; the finally block still rebinds the
                        // adapter.
                        if (more.size() > 0)
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    jobs.addAll(more);
                                }
                            });
                    } else {
                        ToastUtils2.showShortAsync(mContext, apiReq.getErrorMsg(), handler);
                        pageNum--;
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    pageNum--;
                } finally {
                    // Runs on every path, ending the load-more indicator and rebinding the adapter
                    // after the append posted above.
                    refreshLayout.setLoading(handler, false);
                    updateAdapter();
                }
            }
        }).start();
    }

    private void showError(String msg, boolean canRefresh) {
        loadingView.setError(handler, msg, canRefresh);
    }

    private void init() {
        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        lineTop.setTopStyle("被投诉岗位");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        refreshLayout = (MyRefreshLayout) findViewById(R.id.swipe_container);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe calls refreshList without the loading overlay or the 500 ms delay.
                refreshLayout.setEnabled(false);
                refreshList(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });
        listView = (ListView) findViewById(R.id.lv_list);
        loadingView = (LineLoading) findViewById(R.id.loading_view);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                // Retry from the error view shows the overlay and waits 500 ms before the request.
                refreshList(true, true);
            }
        });
        refreshList(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ent_job_complaint_by_user);
        // Read before init so the first refreshList already includes or leaves out ent_id.
        entId = getIntent().getLongExtra("ent_id", -1);

        init();
    }

}
