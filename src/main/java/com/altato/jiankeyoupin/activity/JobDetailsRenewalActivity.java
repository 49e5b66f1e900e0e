/*
 * Shows a paged list of purchased recruiting-job-number records for the user's index city, and
 * lets the user renew any row. loadRecords fetches page one on a worker thread, keeps the server
 * timestamp and replaces recordList. loadMoreRecords requests the next page with that timestamp
 * and appends to the same list. Both loaders post their UI changes through handler, and
 * updateAdapter creates the adapter once and afterwards only hands it the current list. pageNum is
 * shared by both loaders: each full reload resets it, and it is rolled back when a next-page
 * request fails.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.adapter.RecruitJobNumRecordAdapter;
import com.altato.jiankeyoupin.RenewalClickListener;
import com.altato.jiankeyoupin.bean.EntRecruitJobNumRecordListEntity;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 职位详情续约Activity
 */
public class JobDetailsRenewalActivity extends BaseActivity {

    /**
     * Server timestamp taken from the first page's query_param; loadMoreRecords sends it back so
     * that later pages are queried against the same first result.
     */
    long timestamp;

    ListView listView;
    RecruitJobNumRecordAdapter adapter;
    List<EntRecruitJobNumRecordListEntity.EntRecruitJobNumRecordEntity> recordList;
    MyRefreshLayout refreshLayout;
    LineLoading loadingView;
    /**
     * One-based index of the last page requested; loadRecords resets it to 1 and loadMoreRecords
     * advances it.
     */
    int pageNum = 1;
    /**
     * Renewing a row first registers, through setActivityInterface, a callback tied to
     * PayOnlineActivity whose result finishes this screen. It then opens the recharge screen in
     * renewal mode, passing the record's job count, id and city.
     */
    RenewalClickListener renewalClickListener = new RenewalClickListener() {
        @Override
        public void onRenewal(EntRecruitJobNumRecordListEntity.EntRecruitJobNumRecordEntity entity) {
            setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                @Override
                public void callback(Object result) {
                    finish();
                }
            }, true);
            Intent intent2 = new Intent(mContext, JobRechargeRecruitJobNumActivity.class);
            intent2.putExtra("isRenewals", true);
            intent2.putExtra("recruit_job_num", entity.recruit_job_num);
            intent2.putExtra("record_id", entity.id);
            intent2.putExtra("recruit_city_id", entity.recruit_city_id);
            startActivity(intent2);
        }
    };

    /**
     * Runs through handler. The first call builds the adapter with the renewal listener and
     * attaches it to the list. Later calls only pass the current recordList to setItems, so a list
     * replaced by loadRecords is picked up.
     */
    private void updateAdapter() {
        handler.postRunnable(new Runnable() {
            public void run() {
                if (adapter == null) {
                    adapter = new RecruitJobNumRecordAdapter(mContext, recordList, renewalClickListener);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setItems(recordList);
                }
            }
        });
    }

    /**
     * isLoading shows the full loading view and also routes exception messages to it, not only to
     * a toast. showLoadAnim adds a 500 ms pause before the request. Pull-to-refresh passes
     * false,false, the retry tap passes true,true and onCreate passes true,false.
     */
    private void loadRecords(final boolean isLoading, final boolean showLoadAnim) {

        if (isLoading) {
            loadingView.setShowLoadding();
        }
        // Reset before the thread starts so that every reload asks for page one.
        pageNum = 1;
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
                    // No timestamp goes with the first page; the one returned in the response
                    // anchors the pages after it.
                    postData.put("city_id", UserPrefs.getUserIndexCityId(mContext));
                    EntRecruitJobNumRecordListEntity mResult = executeReq("shijianke_entQueryRecruitJobNumRecordList", postData, EntRecruitJobNumRecordListEntity.class);
                    if (mResult.isSucc()) {
                        recordList = mResult.recruit_job_num_record_list;
                        if (mResult.query_param != null)
                            timestamp = mResult.query_param.timestamp;
                        // A missing or empty list shows the message without a retry option, while
                        // a non-empty list clears the error view.
                        if (recordList == null || recordList.size() < 1) {
                            showError("暂时没有购买的在招岗位数记录", false);
                        } else {
                            showError(null, false);
                        }
                        // A full page means more may follow. With a page size of 20, a response of
                        // 20 rows turns load-more on and a response of 19 turns it off.
                        if (recordList != null && recordList.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);
                    } else {
                        // A server-side failure shows the error with a retry option and stops
                        // load-more.
                        showError(mResult.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }


                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    if (isLoading) {
                        showError(e.getMessage(), true);
                    }
                } finally {
                    // Runs on success and on failure alike, so the adapter and the refresh
                    // indicator are updated after every request.
                    updateAdapter();
                    refreshLayout.finishRefresh(handler);
                }

            }

        });

    }

    /**
     * pageNum is advanced before the thread starts. After page 1 this asks for page 2, and on any
     * failure pageNum goes back to 1, so the next attempt repeats page 2.
     */
    private void loadMoreRecords() {
        pageNum++;
        startThread(new ThreadTask() {

            @Override
            public void runTask() throws InterruptedException {
                try {
                    JSONObject postData = new JSONObject();
                    JSONObject queryObj = new JSONObject();
                    queryObj.put("page_size", LimitConstants.PAGE_SIZE);
                    queryObj.put("page_num", pageNum);
                    queryObj.put("timestamp", timestamp);
                    postData.put("query_param", queryObj);
                    postData.put("city_id", UserPrefs.getUserIndexCityId(mContext));
                    EntRecruitJobNumRecordListEntity mResult = executeReq("shijianke_entQueryRecruitJobNumRecordList", postData, EntRecruitJobNumRecordListEntity.class);
                    if (mResult.isSucc()) {

                        // The same full-page rule as in loadRecords decides whether another load
                        // may follow.
                        if (mResult.recruit_job_num_record_list != null && mResult.recruit_job_num_record_list.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);
                        if (mResult.recruit_job_num_record_list != null && mResult.recruit_job_num_record_list.size() > 0) {
                            final List<EntRecruitJobNumRecordListEntity.EntRecruitJobNumRecordEntity> more = mResult.recruit_job_num_record_list;
                            // The append is posted through handler. The updateAdapter call in
                            // finally is posted after it, so the adapter sees the added rows.
                            handler.postRunnable(new Runnable() {
                                public void run() {
                                    recordList.addAll(more);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, mResult.getAppErrDesc(), handler);
                        pageNum--;
                    }

                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    pageNum--;
                } finally {
                    // Ends the load-more indicator whether or not the page arrived, then refreshes
                    // the adapter.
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

    public void initView() {
        LineTop llayHeader = findViewById(R.id.header);
        llayHeader.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        listView = findViewById(R.id.listview);
        // A plain 10 dp TextView is added as a list header, leaving blank space above the first
        // row.
        TextView blankView = new TextView(mContext);
        blankView.setHeight(AppUtils.dpToPx(mContext, 10));
        listView.addHeaderView(blankView);
        refreshLayout = (MyRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Load-more stays off until a first page comes back full.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Disabling the layout while the reload runs keeps another pull from starting a
                // second reload.
                refreshLayout.setEnabled(false);
                loadRecords(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                loadMoreRecords();

            }
        });

        loadingView = findViewById(R.id.lineLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                loadRecords(true, true);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);

        // initView must run first, because loadRecords uses loadingView and refreshLayout, which
        // are assigned there.
        initView();
        loadRecords(true, false);
    }

}
