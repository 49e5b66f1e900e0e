/*
 * Shows the paged list of resumes submitted for one job, identified by the "jobId" intent extra.
 * onCreate wires the views in init and calls loadResumes, which runs on a worker thread and always
 * requests page one. Its response is stored in applyResumeList and drives the title count, the
 * empty or error state, and whether load-more is allowed. Pull-to-refresh repeats that first-page
 * load. The load listener calls loadMoreResumes, which requests the next page using the timestamp
 * from the first response and appends the rows to the same held list. Both loaders finish by
 * calling refreshAdapter, which pushes the list to the adapter on the UI thread.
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
import com.altato.jiankeyoupin.FrmCode;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ResumeDetailAdapter;
import com.altato.jiankeyoupin.bean.ApplyJobResumeListEntity;
import com.altato.jiankeyoupin.bean.ResumeDetailEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class UserApplyActivity extends BaseActivity
        implements View.OnClickListener {

    ResumeDetailAdapter adapter;
    ApplyJobResumeListEntity applyResumeList;
    FrmCode frmCode;
    /**
     * Job whose applicants are listed; init reads it from the intent, and it stays 0 when the
     * extra is absent.
     */
    int jobId = 0;
    ListView resumeListView;
    LineLoading loadingView;
    MyRefreshLayout refreshLayout;
    LineTop topBar;
    /**
     * One-based page counter shared by both loaders: loadResumes resets it to 1, and
     * loadMoreResumes advances it.
     */
    int pageNum = 1;

    /**
     * Posts to the handler so worker threads can call it. The first call creates the adapter;
     * later calls hand it the current list, which is null when nothing has loaded or the last full
     * load failed.
     */
    private void refreshAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                List<ResumeDetailEntity> resumeList = null;
                if (applyResumeList != null && applyResumeList.apply_job_resume_list != null) {
                    resumeList = applyResumeList.apply_job_resume_list;
                }
                if (adapter == null) {
                    adapter = new ResumeDetailAdapter(mContext, resumeList);
                    resumeListView.setAdapter(adapter);
                } else {
                    adapter.setDetails(resumeList);
                }
            }
        });
    }

    /**
     * isLoading shows the loading overlay, used for the first load and for retry. isDelay waits
     * 500 ms before the request, used only by the retry tap.
     */
    private void loadResumes(final boolean isLoading, final boolean isDelay) {
        if (isLoading)
            loadingView.setShowLoadding();
        // The reset happens on the calling thread before the worker starts, so the request always
        // sends page_num 1.
        pageNum = 1;
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (isDelay) {
                        Thread.sleep(500);
                    }
                    ApiRequest request = new ApiRequest();
                    JSONObject body = new JSONObject();
                    JSONObject queryParam = new JSONObject();
                    queryParam.put("page_size", LimitConstants.PAGE_SIZE);
                    queryParam.put("page_num", pageNum);
                    body.put("query_param", queryParam);
                    body.put("job_id", jobId);

                    ApplyJobResumeListEntity entity = (ApplyJobResumeListEntity) request.send(mContext,
                            "shijianke_queryApplyJobResumeList",
                            body, ApplyJobResumeListEntity.class, handler);
                    AppUtils.cancelListViewTouch(handler, resumeListView);
                    if (entity != null) {
                        applyResumeList = entity;
                        handler.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // The title carries the server's total count, for example
                                // "录用详情(12)", not the number of rows on this page.
                                topBar.setTopStyle("录用详情("
                                        + applyResumeList.apply_job_resume_count + ")");
                            }
                        });
                        // An empty or missing list shows the empty-state message without a toast.
                        // Rows present clear the error state.
                        if (applyResumeList.apply_job_resume_list == null || applyResumeList.apply_job_resume_list.size() < 1) {
                            showError("暂时还没有兼客报名哦~", false);
                        } else {
                            showError(null, false);
                        }

                        // Only a full page (exactly PAGE_SIZE rows) enables load-more. A shorter
                        // page means the end was reached.
                        if (applyResumeList.apply_job_resume_list != null && applyResumeList.apply_job_resume_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                    } else {
                        // A null response drops the held list, so refreshAdapter shows nothing.
                        // The error is then shown with a toast, and load-more is turned off.
                        applyResumeList = null;
                        showError(request.getErrorMsg(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                }
                catch (Exception e) {
                    // Interrupts, JSON or cast failures show their message, and the held list
                    // keeps its previous value.
                    showError(e.getMessage(), true);
                }
                finally {
                    // Runs on every outcome, so the adapter is re-synced and the pull-to-refresh
                    // spinner is stopped even after a failure.
                    refreshAdapter();
                    refreshLayout.stopRefreshing(handler);
                }
            }
        }).start();
    }

    private void loadMoreResumes() {
        // The page number is advanced before the request and stepped back when the response is
        // null or the request throws.
        pageNum++;
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    ApiRequest request = new ApiRequest();
                    JSONObject body = new JSONObject();
                    JSONObject queryParam = new JSONObject();
                    queryParam.put("page_size", LimitConstants.PAGE_SIZE);
                    queryParam.put("page_num", pageNum);
                    // This reads the first page's query_param. If no first page is held, the
                    // resulting exception goes to the catch block, which steps pageNum back.
                    queryParam.put("timestamp", applyResumeList.query_param.timestamp);
                    body.put("query_param", queryParam);
                    body.put("job_id", jobId);
                    ApplyJobResumeListEntity entity = (ApplyJobResumeListEntity) request.send(mContext,
                            "shijianke_queryApplyJobResumeList",
                            body, ApplyJobResumeListEntity.class, handler);
                    if (entity != null) {
                        AppUtils.cancelListViewTouch(handler, resumeListView);
                        // The same full-page rule as the first load decides whether another page
                        // can be requested.
                        if (entity.apply_job_resume_list != null && entity.apply_job_resume_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        if (entity.apply_job_resume_list != null && entity.apply_job_resume_list.size() > 0) {
                            // Rows are appended to the held list on the UI thread, and
                            // refreshAdapter then hands that same list to the adapter.
                            final List<ResumeDetailEntity> more = entity.apply_job_resume_list;
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // The list is mutated on the UI thread, the same thread that
                                    // refreshAdapter uses to hand it to the adapter.
                                    applyResumeList.apply_job_resume_list.addAll(more);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, request.getErrorMsg(), handler);
                        pageNum--;
                    }
                }
                catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    pageNum--;
                }
                finally {
                    // Ends the load-more state whether the page arrived, was empty or failed.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }

        }).start();
    }

    private void showError(String error, boolean showToast) {
        loadingView.setError(handler, error, showToast);
    }

    public void init() {
        topBar = findViewById(R.id.topBar);
        topBar.setTopStyle("录用详情");
        topBar.setLOrRClick(new TopBarClickListener() {

            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        Intent intent = getIntent();
        jobId = intent.getIntExtra("jobId", 0);

        resumeListView = findViewById(R.id.lvMyApply);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more stays off until the first response proves a full page exists.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Swiping is disabled while the reload runs. The reload keeps the overlay hidden
                // and skips the delay.
                refreshLayout.setEnabled(false);
                loadResumes(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                loadMoreResumes();
            }
        });
        loadingView = findViewById(R.id.lineLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                // The retry tap shows the overlay and waits 500 ms before requesting again.
                loadResumes(true, true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled, so every click falls through to default.
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_apply);
        // The extra defaults to -1 when the caller did not pass one.
        this.frmCode = FrmCode.valueOf(getIntent().getIntExtra("frmCode", -1));
        init();
        // The first load shows the loading overlay and has no delay.
        loadResumes(true, false);
    }

    @Override
    protected void refreshMet() {

    }


}
