/*
 * Lists the job applications that have been counted against one order for one job, in pages. The
 * order is either a VIP order or an arranged-agent service order, chosen by whether vip_order_id
 * is positive. onCreate reads the ids and the title from the intent and calls init, which wires
 * the views and makes the first loadData call. loadData fetches page 1 on a worker thread and
 * replaces applyJobList; loadMore fetches the next page and appends it. Both share pageNum and
 * timestamp, and both finish in refreshAdapter.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.VipOrderApplyJobAdapter;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.VipOrderApplyJobInfo;
import com.altato.jiankeyoupin.bean.VipOrderApplyJobListInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

public class JobByVipOrderDetailActivity extends BaseActivity {
    private LineLoading loadingView;

    /**
     * Defaults to -1 when the intent has no vip_order_id. Any value not above 0 switches every
     * request to the arranged-agent order query.
     */
    private long vipOrderId;
    /**
     * Used only when vipOrderId is not positive; it defaults to -1 and is sent unchanged.
     */
    private long arrangedAgentVasOrderId;
    private int jobId;
    private ListView listView;
    private MyRefreshLayout refreshLayout;
    /**
     * Page last requested. loadData resets it to 1, loadMore raises it, and loadMore lowers it
     * again after a failed reply or an exception.
     */
    private int pageNum = 1;
    /**
     * Taken from the first page's query_param and sent with each later page, so those requests
     * carry the value returned with page 1.
     */
    private long timestamp;
    private VipOrderApplyJobAdapter adapter;
    private List<VipOrderApplyJobInfo> applyJobList;
    private String title;

    /**
     * Called from worker threads, so the adapter work goes through handler.runOnUi. The adapter is
     * built once; later calls pass applyJobList again because loadData swaps in a new list object.
     */
    private void refreshAdapter() {
        handler.runOnUi(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new VipOrderApplyJobAdapter(mContext, applyJobList);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setApplyJobs(applyJobList);
                }
            }
        });
    }

    private void loadData(final boolean showLoading, final boolean delayed) {
        // Reset before the thread starts, so a refresh always begins again from page 1.
        pageNum = 1;
        if (showLoading) {
            loadingView.setShowLoadding();
        }

        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    // Only the retry click sets delayed, which adds a 500 ms wait before the
                    // request.
                    if (delayed) {
                        Thread.sleep(500);
                    }
                    JSONObject jsonReq = new JSONObject();
                    JSONObject param = new JSONObject();
                    param.put("page_size", LimitConstants.PAGE_SIZE);
                    param.put("page_num", pageNum);
                    jsonReq.put("query_param", param);
                    jsonReq.put("job_id", jobId);
                    VipOrderApplyJobListInfo myResumeList=null;
                    // Chooses the endpoint and the id field by the order kind. For example, an
                    // intent with vip_order_id 42 queries shijianke_queryApplyJobListByVipOrderJob
                    // with vip_order_id 42. An intent with only arranged_agent_vas_order_id leaves
                    // vipOrderId at -1 and queries
                    // shijianke_queryApplyListByArrangedAgentVasOrder.
                    if(vipOrderId>0) {

                        jsonReq.put("vip_order_id", vipOrderId);
                        myResumeList = executeReq("shijianke_queryApplyJobListByVipOrderJob", jsonReq, VipOrderApplyJobListInfo.class);
                    }else{
                        jsonReq.put("arranged_agent_vas_order_id", arrangedAgentVasOrderId);
                        myResumeList = executeReq("shijianke_queryApplyListByArrangedAgentVasOrder", jsonReq, VipOrderApplyJobListInfo.class);
                    }
                    if (myResumeList.isSucc()) {
                        applyJobList = myResumeList.vip_order_apply_job_list;
                        //更新时间
                        QueryParamEntity queryParamEntity = myResumeList.query_param;
                        if (queryParamEntity != null) {
                            timestamp = queryParamEntity.timestamp;
                        }
                        // A null or empty first page shows the empty-state message without retry;
                        // otherwise null clears the error view.
                        if (applyJobList == null || applyJobList.size() < 1) {
                            showError("该岗位还没有消耗报名数哦", false);
                        } else {
                            showError(null, false);
                        }
                        // Only a page of exactly PAGE_SIZE rows can have a successor, so only then
                        // is loading more enabled.
                        if (applyJobList != null && applyJobList.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                    } else {
                        // A failed reply shows the server's message with retry and turns off
                        // loading more.
                        showError(myResumeList.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                    // Besides the toast, the exception text goes into the loading view with retry
                    // allowed, so the user can request page 1 again.
                    showError(ex.getMessage(), true);
                } finally {
                    // Always runs, so the list and the refresh spinner reflect the outcome even
                    // after an exception.
                    refreshAdapter();
                    refreshLayout.finishRefresh(handler);
                }
            }
        });
    }

    private void loadMore() {
        // Raised before the request, and lowered again in both failure paths below. As a result,
        // after a failed page 3 the next attempt asks for page 3 again rather than page 4.
        pageNum += 1;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    JSONObject jsonReq = new JSONObject();
                    JSONObject param = new JSONObject();
                    param.put("timestamp", timestamp);
                    param.put("page_size", LimitConstants.PAGE_SIZE);
                    param.put("page_num", pageNum);
                    jsonReq.put("query_param", param);
                    jsonReq.put("job_id", jobId);
                    VipOrderApplyJobListInfo myResumeList=null;
                    if(vipOrderId>0) {
                        jsonReq.put("vip_order_id", vipOrderId);
                         myResumeList = executeReq("shijianke_queryApplyJobListByVipOrderJob", jsonReq, VipOrderApplyJobListInfo.class);
                    }else{
                        jsonReq.put("arranged_agent_vas_order_id", arrangedAgentVasOrderId);
                        myResumeList = executeReq("shijianke_queryApplyListByArrangedAgentVasOrder", jsonReq, VipOrderApplyJobListInfo.class);
                    }
                    if (myResumeList.isSucc()) {
                        // Enables further loading only when this new page is full.
                        if (myResumeList.vip_order_apply_job_list != null && myResumeList.vip_order_apply_job_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        if (myResumeList.vip_order_apply_job_list != null && myResumeList.vip_order_apply_job_list.size() > 0) {
                            final List<VipOrderApplyJobInfo> more = myResumeList.vip_order_apply_job_list;
                            // The new rows are not added on the worker thread; they are appended
                            // to applyJobList through handler.postRunnable.
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    applyJobList.addAll(more);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, myResumeList.getAppErrDesc(), handler);
                        pageNum -= 1;
                    }
                } catch (Exception ex) {
                    System.out.println(ex.getMessage());
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                    pageNum -= 1;
                } finally {
                    // Clears the loading-more state in every case before refreshing the list.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }
        });
    }


    private void init() {
        // Toolbar
        LineTop lineTop = findViewById(R.id.mTopBar);
        // title is whatever the intent carried and is null when the extra is absent.
        lineTop.setTopStyle(title);
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh);
        // Loading more stays off until a first page shows there may be more.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout is disabled while the refresh request runs; the reload skips the
                // loading view and the delay.
                refreshLayout.setEnabled(false);
                loadData(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });
        listView = findViewById(R.id.app_apply_job_history);
        // 错误页面
        loadingView = (LineLoading) findViewById(R.id.loadingLin);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry from the error view shows the loading state and waits 500 ms before
                // requesting.
                loadData(true, true);
            }
        });
        loadData(true, false);
    }



    private void showError(String error, boolean canTryAgain) {
        loadingView.setError(handler, error, canTryAgain);
    }

    @Override
    protected void refreshMet() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_by_vip_order_detail_activity);
        vipOrderId = getIntent().getLongExtra("vip_order_id", -1);
        arrangedAgentVasOrderId = getIntent().getLongExtra("arranged_agent_vas_order_id", -1);
        // Defaults to -1 when absent and is sent as job_id in every request.
        jobId = getIntent().getIntExtra("job_id", -1);
        title = getIntent().getStringExtra("title");
        init();
    }

}
