/*
 * Lists the employer's earlier job postings as templates; tapping one returns it to the caller
 * under result code 74 and closes the page. loadData resets to page 1 and replaces the list, while
 * loadMore moves to the next page and appends to it. Both send the same request, with query_type 6
 * and the job type, paged by largeLimit and the last timestamp the server returned. setupAdapter
 * creates the adapter once and afterwards hands it the current list. Loading more stays enabled
 * only while pages come back full.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.PageParamUtils;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.StationCallback;
import com.altato.jiankeyoupin.adapter.JobListAdapter;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.StationV2List;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 历史岗位模板
 */
public class JobTemplateActivity extends BaseActivity implements View.OnClickListener {
    ListView listView;
    MyRefreshLayout refreshLayout;
    LineLoading loadingView;

    /**
     * Starts at 0, is updated from each first-page response, and is sent with every later page
     * request.
     */
    private long timestamp;
    private int jobType;
    private List<StationV2> stations;

    /**
     * Page numbers start at 1; loadData resets this and loadMore steps it.
     */
    int pageNo = 1;
    JobListAdapter adapter;

    /**
     * Runs on the UI thread. The first call builds the adapter, and later calls only swap in the
     * current list, which may be null after a failed first load.
     */
    private void setupAdapter() {
        handler.runOnUi(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new JobListAdapter(mContext, stations, true);
                    adapter.setHideBadges(true);
                    adapter.setClickListener(new StationCallback() {
                        @Override
                        public void onStation(StationV2 station) {
                            Intent it = new Intent();
                            it.putExtra("editStationInfo", station);
                            // Returns the chosen posting as "editStationInfo" under result code
                            // 74, then closes this page.
                            JobTemplateActivity.this.setResult(74, it);
                            JobTemplateActivity.this.finish();
                        }
                    });
                    listView.setAdapter(adapter);
                } else {
                    adapter.setStations(stations);
                }
            }
        });
    }

    /**
     * showLoading shows the spinner before the request; sleep waits one second first, which is
     * used by the retry tap.
     */
    private void loadData(final boolean showLoading, final boolean sleep) {
        pageNo = 1;

        this.executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String error) throws Exception {
                showMsg(error);
                showError(error, true);
            }

            @Override
            public void onPostExecute() throws Exception {
                setupAdapter();
                refreshLayout.finishRefresh(handler);
            }

            @Override
            public void onPreExecute() throws Exception {
                if (showLoading)
                    loadingView.setShowLoadding();
            }

            @Override
            public void doInBackground() throws Exception {
                if (sleep) {
                    Thread.sleep(1000);
                }

                JSONObject jsonObject = new JSONObject();
                PageParamUtils.putPageParams(jsonObject, pageNo, LimitConstants.largeLimit, timestamp);
                jsonObject.put("query_type", 6);
                jsonObject.put("job_type", jobType); //岗位类型

                StationV2List job_list = JobTemplateActivity.this.executeReq(
                        "shijianke_getEnterpriseSelfJobList_v2", jsonObject, StationV2List.class);
                // On failure the list is cleared and load-more turned off, so a later loadMore has
                // nothing to append to.
                if (!job_list.isSucc()) {
                    stations = null;
                    showError(job_list.getAppErrDesc(), true);
                    refreshLayout.setIsOkLoading(false);
                    return;
                }
                timestamp = job_list.query_param.timestamp;
                stations = job_list.job_list;
                if (stations == null || stations.size() < 1) {
                    showError("没有历史模版", false);
                } else {
                    showError(null, false);
                }

                // A page of exactly largeLimit items may have more behind it, so loading more
                // stays on; a shorter or empty page turns it off.
                if (job_list.job_list != null && job_list.job_list.size() == LimitConstants.largeLimit) {
                    refreshLayout.setIsOkLoading(true);
                } else {
                    refreshLayout.setIsOkLoading(false);
                }
            }
        });
    }

    /**
     * Steps pageNo forward before the request and back on either failure path, so the next attempt
     * asks for the same page.
     */
    private void loadMore() {
        pageNo += 1;
        executeReq(new AsyncTaskCallback() {

            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void onPostExecute() throws Exception {
                refreshLayout.setLoading(handler, false);
                setupAdapter();
            }

            @Override
            public void onError(String error) throws Exception {
                showMsg(error);
                pageNo -= 1;
                refreshLayout.setLoading(handler, false);
            }

            @Override
            public void doInBackground() throws Exception {
                JSONObject jsonObject = new JSONObject();
                PageParamUtils.putPageParams(jsonObject, pageNo, LimitConstants.largeLimit, timestamp);
                jsonObject.put("query_type", 6);
                jsonObject.put("job_type", jobType); //岗位类型

                StationV2List job_list = JobTemplateActivity.this.executeReq(
                        "shijianke_getEnterpriseSelfJobList_v2", jsonObject, StationV2List.class);

                if (!job_list.isSucc()) {
                    showMsg(job_list.getAppErrDesc());
                    pageNo -= 1;
                    return;
                }

                if (job_list.job_list != null && job_list.job_list.size() == LimitConstants.largeLimit) {
                    refreshLayout.setIsOkLoading(true);
                } else {
                    refreshLayout.setIsOkLoading(false);
                }

                if (job_list.job_list != null && job_list.job_list.size() > 0) {
                    final List<StationV2> more = job_list.job_list;
                    // The new rows are appended through the handler rather than on the background
                    // thread; setupAdapter in onPostExecute then gives the list to the adapter.
                    handler.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            stations.addAll(more);
                        }
                    });
                }
            }
        });
    }

    private void showError(String msg, boolean show) {
        loadingView.setError(handler, msg, show);
    }

    private void init() {
        // Defaults to 1 when the caller passes no job type.
        jobType = getIntent().getIntExtra("job_type", 1);

        LineTop top = (LineTop) findViewById(R.id.top);
        top.setTopStyle("历史岗位模板");
        top.setLOrRClick(new TopBarClickListener() {
            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Turns off further pulls while the first page reloads without the spinner.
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
        listView = (ListView) findViewById(R.id.list);
        loadingView = (LineLoading) findViewById(R.id.nodata);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // A retry tap shows the spinner and waits one second before asking again.
                loadData(true, true);
            }
        });
        // The first load shows the spinner with no delay.
        loadData(true, false);
    }

    @Override
    public void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result, so the caller gets RESULT_CANCELED and no posting.
        finish();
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
        setContentView(R.layout.activity_jobs_list);
        init();
    }

    @Override
    protected void refreshMet() {
    }
}
