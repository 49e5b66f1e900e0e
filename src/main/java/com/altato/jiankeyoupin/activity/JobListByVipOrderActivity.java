/*
 * Lists the jobs that consumed applications under one order, which is either a VIP order or an
 * arranged agent value-added order, chosen by which id arrived in the intent. loadJobs fetches
 * page one on a worker thread, stores the server timestamp and replaces jobList. loadMoreJobs
 * requests the next page with that timestamp and appends to the same list. UI work goes through
 * handler: updateAdapter creates the adapter on first use and feeds it the list afterwards.
 * Tapping a row with used applications opens its detail screen and carries both order ids.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RecruitStatus;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.adapter.VipOrderJobAdapter;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.VipOrderJobInfo;
import com.altato.jiankeyoupin.bean.VipOrderJobListInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

public class JobListByVipOrderActivity extends BaseActivity {

    /**
     * Both ids default to -1 when the extra is absent. Only a vipOrderId above 0 selects the VIP
     * query; every other value falls back to the arranged-order query.
     */
    private long vipOrderId;
    private long arrangedAgentVasOrderId;
    /**
     * One-based page index shared by both loaders; loadJobs resets it to 1 and loadMoreJobs
     * advances it.
     */
    private int pageNum = 1;

    private MyRefreshLayout refreshLayout;
    private LineLoading loadingView;
    private VipOrderJobAdapter adapter;
    private ListView listView;
    private List<VipOrderJobInfo> jobList;
    /**
     * Taken from the first page's query_param and sent with every following page, so that paging
     * stays tied to that first result.
     */
    private long timestamp;

    /**
     * Runs through handler. The first call creates and attaches the adapter, and later calls pass
     * the current jobList to setVipJobs, so a list replaced by loadJobs reaches the adapter.
     */
    private void updateAdapter() {
        handler.postRunnable(new Runnable() {
            public void run() {
                if (adapter == null) {
                    adapter = new VipOrderJobAdapter(mContext, jobList);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setVipJobs(jobList);
                }
            }
        });
    }

    /**
     * isLoading shows the loading view before the request, and showLoadAnim adds a 500 ms pause.
     * Exception messages reach the error view whatever isLoading is.
     */
    private void loadJobs(final boolean isLoading, final boolean showLoadAnim) {
        pageNum = 1;
        if (isLoading) {
            loadingView.setShowLoadding();
        }
        startThread(new ThreadTask() {

            @Override
            public void runTask() throws InterruptedException {
                try {
                    if (showLoadAnim) {
                        Thread.sleep(500);
                    }
                    JSONObject postData = new JSONObject();
                    JSONObject queryObj = new JSONObject();
                    queryObj.put("page_size", LimitConstants.PAGE_SIZE);
                    queryObj.put("page_num", pageNum);
                    postData.put("query_param", queryObj);
                    VipOrderJobListInfo response;
                    // The endpoint and the id key are chosen together: vip_order_id for a positive
                    // VIP id, otherwise arranged_agent_vas_order_id, even when that id is -1.
                    if (vipOrderId > 0) {
                        postData.put("vip_order_id", vipOrderId);
                        response = executeReq("shijianke_queryJobListByVipOrder", postData, VipOrderJobListInfo.class);
                    } else {
                        postData.put("arranged_agent_vas_order_id", arrangedAgentVasOrderId);
                        response = executeReq("shijianke_queryJobListByArrangedAgentVasOrder", postData, VipOrderJobListInfo.class);
                    }
                    if (response.isSucc()) {
                        jobList = response.job_list;
                        if (response.query_param != null)
                            timestamp = response.query_param.timestamp;

                        // A missing or empty list shows the message without a retry option, while
                        // a non-empty list clears the error view.
                        if (jobList == null || jobList.size() < 1) {
                            showError("暂时还没有岗位哦", false);
                        } else {
                            showError(null, false);
                        }
                        // A full page keeps load-more on. With a page size of 10, a response of 10
                        // jobs enables it and a response of 7 disables it.
                        if (jobList != null && jobList.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);
                    } else {
                        // A server-side failure shows the error with a retry option and turns
                        // load-more off.
                        showError(response.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }

                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    showError(e.getMessage(), true);
                } finally {
                    // Runs on every outcome, so the adapter and the refresh indicator are always
                    // updated.
                    updateAdapter();
                    refreshLayout.finishRefresh(handler);
                }

            }

        });

    }

    /**
     * pageNum is advanced before the thread starts. After page 1 this requests page 2, and an
     * exception puts pageNum back to 1 so that the next attempt repeats page 2.
     */
    private void loadMoreJobs() {
        pageNum++;
        startThread(new ThreadTask() {

            @Override
            public void runTask() throws InterruptedException {
                try {
                    JSONObject postData = new JSONObject();
                    JSONObject queryObj = new JSONObject();
                    queryObj.put("timestamp", timestamp);
                    queryObj.put("page_size", LimitConstants.PAGE_SIZE);
                    queryObj.put("page_num", pageNum);
                    postData.put("query_param", queryObj);
                    VipOrderJobListInfo response;
                    // The endpoint choice repeats the one in loadJobs, so appended pages come from
                    // the same order.
                    if (vipOrderId > 0) {
                        postData.put("vip_order_id", vipOrderId);
                        response = executeReq("shijianke_queryJobListByVipOrder", postData, VipOrderJobListInfo.class);
                    } else {
                        postData.put("arranged_agent_vas_order_id", arrangedAgentVasOrderId);
                        response = executeReq("shijianke_queryJobListByArrangedAgentVasOrder", postData, VipOrderJobListInfo.class);
                    }
                    if (response.isSucc()) {
                        // The full-page rule from loadJobs decides whether load-more stays on.
                        if (response.job_list.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);
                        if (response.job_list.size() > 0) {
                            final List<VipOrderJobInfo> moreJobs = response.job_list;
                            // The append is posted through handler ahead of the updateAdapter call
                            // in finally, so the adapter refresh runs after the rows are added.
                            handler.postRunnable(new Runnable() {
                                public void run() {
                                    jobList.addAll(moreJobs);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, response.getAppErrDesc(), handler);
                        // The page number is rolled back whenever the page could not be loaded.
                        pageNum--;
                    }
                } catch (Exception e) {
                    System.out.println("" + e.getMessage());
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    pageNum--;
                } finally {
                    // Ends the load-more indicator on every outcome, then refreshes the adapter.
                    refreshLayout.setLoading(handler, false);
                    updateAdapter();
                }
            }

        });
    }

    @Override
    protected void refreshMet() {
    }

    private void showError(String strError, boolean showRefresh) {
        loadingView.setError(handler, strError, showRefresh);
    }

    private void init() {
        LineTop llayHeader = findViewById(R.id.header);
        llayHeader.setTopStyle("已消耗报名数");
        llayHeader.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        refreshLayout = (MyRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Disabling the layout during the reload keeps another pull from starting a second
                // one.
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
        listView = findViewById(R.id.listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The job is read from the tag that the clicked view carries under R.id.holder,
                // not looked up by position. A missing tag, or a job whose curr_used_apply_num is
                // 0, makes the tap do nothing.
                VipOrderJobInfo jobInfo = (VipOrderJobInfo) view.getTag(R.id.holder);
                if (jobInfo == null || jobInfo.curr_used_apply_num == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, JobByVipOrderDetailActivity.class);
                // Both ids are forwarded so that the detail screen can query the same kind of
                // order.
                intent.putExtra("vip_order_id", vipOrderId);
                intent.putExtra("arranged_agent_vas_order_id", arrangedAgentVasOrderId);
                intent.putExtra("job_id", jobInfo.job_id);
                // Joins the city, the job title and the RecruitStatus description with hyphens,
                // giving "city-title-status".
                intent.putExtra("title", String.format("%s-%s-%s",
                        jobInfo.job_city_name, jobInfo.job_title, RecruitStatus.valueOf(jobInfo.job_status).getDesc()));
                startActivity(intent);
            }

        });

        loadingView = findViewById(R.id.lineLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                loadJobs(true, true);

            }
        });
        // Called last so that loadingView and refreshLayout are assigned before the first request.
        loadJobs(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_order_job_list);
        // The ids are read before init, because init ends by calling loadJobs, which reads them.
        vipOrderId = getIntent().getLongExtra("vip_order_id", -1);
        arrangedAgentVasOrderId = getIntent().getLongExtra("arranged_agent_vas_order_id", -1);
        init();
    }

}
