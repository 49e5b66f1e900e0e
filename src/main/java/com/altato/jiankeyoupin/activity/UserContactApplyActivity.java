/*
 * Shows the resumes of job seekers who made enquiries about one job, whose id comes from the
 * "jobId" intent extra. Requests to "shijianke_queryContactApplyJobResumeList" run through
 * executeReq callbacks. loadData fetches page 1 and replaces resumeListInfo, loadMore fetches the
 * next page and appends it to that same list, and both end with refreshAdapter pushing the list
 * into the ListView. pageNum and timestamp are shared by the two loaders, and the timestamp from
 * the first page is sent with every later page. init wires three entry points: swipe-to-refresh,
 * scroll-to-end and the loading view's retry click.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ApplyJobListAdapter;
import com.altato.jiankeyoupin.bean.ContactApplyJobResumeListInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import org.json.JSONObject;

public class UserContactApplyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created on the first successful load and then reused; later loads only hand it the current
     * list.
     */
    ApplyJobListAdapter adapter;
    ListView listView;
    /**
     * Read from the intent in init and stays 0 if the extra is missing; sent as job_id in every
     * request.
     */
    int jobId = 0;
    MyRefreshLayout refreshLayout;
    LineTop topBar;
    LineLoading loadingView;
    /**
     * Holds the latest first-page response; loadMore appends into its
     * contact_apply_job_resume_list, so it also holds every page loaded after it.
     */
    ContactApplyJobResumeListInfo resumeListInfo;
    /**
     * Reset to 1 by loadData, incremented by loadMore before its request and decremented again if
     * that request fails.
     */
    int pageNum = 1;
    /**
     * Copied from the first page's query_param and sent back unchanged with each later page.
     */
    long timestamp;

    /**
     * Posts through handler instead of running in the calling callback, and does nothing until a
     * first page has arrived. The first call builds the adapter; later calls only pass the list to
     * setJobDetails.
     */
    private void refreshAdapter() {
        handler.postTask(new Runnable() {
            @Override
            public void run() {
                if (resumeListInfo == null)
                    return;
                if (adapter == null) {
                    adapter = new ApplyJobListAdapter(mContext, resumeListInfo.contact_apply_job_resume_list);
                    listView.setAdapter(adapter);
                } else
                    adapter.setJobDetails(resumeListInfo.contact_apply_job_resume_list);
            }
        });
    }

    /**
     * showLoading shows the full loading view before the request; delayed makes the background
     * work sleep 500 ms first, which the retry click uses.
     */
    private void loadData(final boolean showLoading, final boolean delayed) {
        pageNum = 1;
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                if (delayed)
                    Thread.sleep(500);
                JSONObject para = new JSONObject();
                JSONObject queryPara = new JSONObject();
                queryPara.put("page_size", LimitConstants.largeLimit);
                queryPara.put("page_num", pageNum);
                para.put("query_param", queryPara);
                para.put("job_id", jobId);
                ContactApplyJobResumeListInfo info = (ContactApplyJobResumeListInfo) executeReq("shijianke_queryContactApplyJobResumeList", para, ContactApplyJobResumeListInfo.class);
                // A failed response shows the server's message with a reload button and leaves
                // resumeListInfo and timestamp as they were.
                if (!info.isSucc()) {
                    showError(info.getAppErrDesc(), true);
                    return;
                }
                resumeListInfo = info;
                // Kept for loadMore, which sends it back so that later pages line up with this
                // first page.
                timestamp = resumeListInfo.query_param.timestamp;
                //判断空列表
                if (resumeListInfo.contact_apply_job_resume_list == null || resumeListInfo.contact_apply_job_resume_list.size() < 1) {
                    // A null or empty list shows the no-enquiries message without a reload button;
                    // a non-empty list passes null to clear the error view.
                    showError("暂时还没有兼客咨询哦~", false);
                } else
                    showError(null, false);

                //设置是否能加载更多
                if (resumeListInfo.contact_apply_job_resume_list != null && resumeListInfo.contact_apply_job_resume_list.size() == LimitConstants.largeLimit)
                    refreshLayout.setIsOkLoading(true);
                else
                    refreshLayout.setIsOkLoading(false);
            }

            @Override
            public void onPreExecute() throws Exception {
                if (showLoading)
                    loadingView.setShowLoadding();
            }

            @Override
            public void onPostExecute() throws Exception {
                refreshAdapter();
                refreshLayout.finishRefresh(handler);
            }

            @Override
            public void onError(String errInfo) throws Exception {
                ToastUtils2.showToast(mContext, errInfo, handler);
                showError(errInfo, true);
            }
        });
    }

    private void loadMore() {
        pageNum++;
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                JSONObject para = new JSONObject();
                JSONObject queryPara = new JSONObject();
                queryPara.put("page_size", LimitConstants.largeLimit);
                queryPara.put("page_num", pageNum);
                queryPara.put("timestamp", timestamp);
                para.put("query_param", queryPara);
                para.put("job_id", jobId);
                // Load-more stays enabled only when a page comes back exactly largeLimit long; a
                // shorter or null list turns it off. A last page that is exactly full therefore
                // costs one more request, which returns nothing.
                ContactApplyJobResumeListInfo info = (ContactApplyJobResumeListInfo) executeReq("shijianke_queryContactApplyJobResumeList", para, ContactApplyJobResumeListInfo.class);
                if (!info.isSucc()) {
                    ToastUtils2.showToast(mContext, info.getAppErrDesc(), handler);
                    // Undoing the increment makes the next scroll-to-end ask for the same page
                    // again: after page 1, a failed request for page 2 sets pageNum back to 1, and
                    // the retry asks for 2.
                    pageNum--;
                    return;
                }

                //设置是否能加载更多
                if (info.contact_apply_job_resume_list != null && info.contact_apply_job_resume_list.size() == LimitConstants.largeLimit)
                    refreshLayout.setIsOkLoading(true);
                else
                    refreshLayout.setIsOkLoading(false);

                //添加兼客信息
                if (info.contact_apply_job_resume_list != null && info.contact_apply_job_resume_list.size() > 0)
                    handler.postTask(new Runnable() {
                        @Override
                        public void run() {
                            // The append is posted from doInBackground, ahead of the refresh that
                            // onPostExecute posts, so the adapter receives the grown list.
                            resumeListInfo.contact_apply_job_resume_list.addAll(info.contact_apply_job_resume_list);
                        }
                    });
            }

            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void onPostExecute() throws Exception {
                // Ends the load-more state before the list is refreshed.
                refreshLayout.setLoading(handler, false);
                refreshAdapter();
            }

            @Override
            public void onError(String errInfo) throws Exception {
                // Same rollback as the failed-response branch, so the failed page is requested
                // again next time.
                pageNum--;
                ToastUtils2.showToast(mContext, errInfo, handler);
            }
        });
    }

    /**
     * Every status message goes to the loading view; loadData passes a null msg with showReload
     * false after a non-empty first page.
     */
    private void showError(String msg, boolean showReload) {
        loadingView.setError(handler, msg, showReload);
    }

    public void init() {
        topBar = (LineTop) findViewById(R.id.line_top);
        topBar.setTopStyle("咨询的兼客");
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();

            }

            @Override
            public void rightClick() {
            }
        });
        // Set before any request, since onCreate runs init before the first loadData.
        jobId = getIntent().getIntExtra("jobId", 0);
        listView = (ListView) findViewById(R.id.listView);
        // Two header views sit above the rows: a 10 dp blank spacer, then a 0.5 dp line in the
        // divider colour.
        TextView tv = new TextView(mContext);
        tv.setHeight(AppUtils.dpToPx(mContext, 10));
        TextView tv1 = new TextView(mContext);
        tv1.setHeight(AppUtils.dpToPx(mContext, 0.5f));
        tv1.setBackgroundColor(getResources().getColor(R.color.divider));
        listView.addHeaderView(tv);
        listView.addHeaderView(tv1);

        refreshLayout = (MyRefreshLayout) findViewById(R.id.refreshLayout);
        // Load-more starts off and is switched on only after a full first page.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe is disabled while page 1 is fetched again without the loading overlay.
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

        loadingView = (LineLoading) findViewById(R.id.loadingView);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry from the error view shows the overlay and waits 500 ms before requesting.
                loadData(true, true);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contact_apply);
        init();
        // The first load shows the loading overlay and runs without delay.
        loadData(true, false);
    }

    @Override
    protected void refreshMet() {

    }

}
