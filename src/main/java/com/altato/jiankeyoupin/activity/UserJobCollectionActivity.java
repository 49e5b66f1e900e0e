/*
 * Lists the jobs the user has collected, fetched page by page from
 * "shijianke_getCollectedJobList", and lets a long press remove one through
 * "shijianke_cancelCollectedJob". loadData replaces jobList with page 1, loadMore appends later
 * pages into the same list, and both finish with refreshAdapter handing jobList to a
 * JobListAdapter. The two loaders share pageNum and timestamp, and a successful cancel triggers a
 * fresh loadData. init wires swipe refresh, scroll-to-end load-more, the long-press confirm and
 * the loading view's retry, then starts the first load.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.JobListAdapter;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.StationV2List;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

import java.util.List;

import org.json.JSONObject;

public class UserJobCollectionActivity extends BaseActivity implements View.OnClickListener {
    JobListAdapter adapter;
    ListView listView;
    /**
     * Shared with the adapter. It is set from each first page, grown by loadMore and set to null
     * when a first-page request fails.
     */
    List<StationV2> jobList;
    MyRefreshLayout refreshLayout;
    LineLoading loadingView;
    /**
     * Reset to 1 on every loadData, bumped before each loadMore request and rolled back if that
     * request fails.
     */
    int pageNum = 1;
    /**
     * Updated from each successful first page and passed with every request, including the next
     * refresh.
     */
    long timestamp;

    /**
     * Runs behind a blocking load dialog. On success it posts a first-page reload without the
     * overlay plus a confirmation message; on failure it only shows the server's message and
     * leaves the list as it was.
     */
    private void cancelCollection(final int jobId) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                JSONObject para = new JSONObject();
                para.put("job_id", jobId);
                ReturnEntity resume = (ReturnEntity) executeReq("shijianke_cancelCollectedJob", para, ReturnEntity.class);
                if (!resume.isSucc()) {
                    showMsg(resume.getAppErrDesc());
                    return;
                }
                // Posted through handler so the reload and message start from there rather than
                // from doInBackground.
                handler.postTask(new Runnable() {
                    @Override
                    public void run() {
                        loadData(false, false);
                        showMsg("成功取消收藏");
                    }
                });
            }

            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("取消收藏中...");
            }

            @Override
            public void onPostExecute() throws Exception {
                closeLoadDialog();
            }

            @Override
            public void onError(String errInfo) throws Exception {
                showMsg(errInfo);
            }
        });
    }

    /**
     * Builds the adapter once, with its third argument true, and afterwards only passes the
     * current jobList to setStations.
     */
    private void refreshAdapter() {
        handler.postTask(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new JobListAdapter(mContext, jobList, true);
                    listView.setAdapter(adapter);
                } else adapter.setStations(jobList);
            }
        });
    }

    /**
     * showLoading shows the loading overlay first; delayed makes the background work sleep one
     * second, which only the retry click uses.
     */
    private void loadData(final boolean showLoading, final boolean delayed) {
        pageNum = 1;
        executeReq(new AsyncTaskCallback() {

            @Override
            public void doInBackground() throws Exception {
                if (delayed)
                    Thread.sleep(1000);
                JSONObject para = new JSONObject();
                // Sends pageNum, page size largeLimit and the stored timestamp through
                // JsonUtil.putQueryParam; on a refresh this is the timestamp from the previous
                // first page.
                JsonUtil.putQueryParam(para, pageNum, LimitConstants.largeLimit, timestamp);
                StationV2List list = (StationV2List) executeReq("shijianke_getCollectedJobList", para, StationV2List.class);
                if (!list.isSucc()) {
                    // A failed first page clears the list, shows the error with a reload button
                    // and disables load-more.
                    jobList = null;
                    showError(list.getAppErrDesc(), true);
                    refreshLayout.setIsOkLoading(false);
                    return;
                }
                timestamp = list.query_param.timestamp;
                jobList = list.parttime_job_list;
                // A null or empty list shows the no-collections message without a reload button;
                // otherwise the error view is cleared.
                if (jobList == null || jobList.size() < 1)
                    showError("没有收藏的岗位", false);
                else
                    showError(null, false);
                // Load-more stays on only while a page is exactly largeLimit long; a shorter or
                // null page turns it off.
                if (list.parttime_job_list != null && list.parttime_job_list.size() == LimitConstants.largeLimit)
                    refreshLayout.setIsOkLoading(true);
                else refreshLayout.setIsOkLoading(false);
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
                showMsg(errInfo);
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
                JsonUtil.putQueryParam(para, pageNum, LimitConstants.largeLimit, timestamp);
                StationV2List list = (StationV2List) executeReq("shijianke_getCollectedJobList", para, StationV2List.class);
                if (!list.isSucc()) {
                    showMsg(list.getAppErrDesc());
                    // Undoes the increment so the next scroll-to-end asks for the same page again:
                    // after page 1, a failed page 2 sets pageNum back to 1 and the retry asks for
                    // 2.
                    pageNum--;
                    return;
                }
                if (list.parttime_job_list != null && list.parttime_job_list.size() == LimitConstants.largeLimit)
                    refreshLayout.setIsOkLoading(true);
                else refreshLayout.setIsOkLoading(false);
                // Held in a final local so the posted Runnable can append it after doInBackground
                // returns. The append is posted ahead of the refresh from onPostExecute.
                final List<StationV2> more = list.parttime_job_list;
                if (more != null && more.size() > 0)
                    handler.postTask(new Runnable() {
                        @Override
                        public void run() {
                            jobList.addAll(more);
                        }
                    });
            }

            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void onPostExecute() throws Exception {
                // Ends the load-more state, then hands the grown list to the adapter.
                refreshLayout.setLoading(handler, false);
                refreshAdapter();
            }

            @Override
            public void onError(String errInfo) throws Exception {
                pageNum--;
                showMsg(errInfo);
            }
        });

    }

    private void showError(String msg, boolean showReload) {
        loadingView.setError(handler, msg, showReload);
    }

    private void init() {
        LineTop topBar = (LineTop) findViewById(R.id.line_top);
        topBar.setTopStyle("岗位收藏");
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe stays disabled while the first page is fetched again without the overlay.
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

        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's tag is cast to JobListAdapter.JobViewHolder, whose station supplies
                // the job id to cancel.
                JobListAdapter.JobViewHolder holder = (JobListAdapter.JobViewHolder) view.getTag();
                final StationV2 station = holder.station;
                Confirm confirm = new Confirm(mContext, "确定", "取消", "取消收藏该岗位？", "温馨提示");
                confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
                    @Override
                    public void btnOkClickMet() {
                        cancelCollection(station.job_id);
                    }
                });
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });

        loadingView = (LineLoading) findViewById(R.id.loadingView);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry from the error view shows the overlay and waits one second before
                // requesting.
                loadData(true, true);
            }
        });

        // The first load starts here, after every view it touches has been looked up.
        loadData(true, false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the activity.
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
        setContentView(R.layout.activity_user_collection);
        init();
    }

    @Override
    protected void refreshMet() {
        // BaseActivity hook; here it fetches the first page again with no overlay and no delay.
        loadData(false, false);
    }

}
