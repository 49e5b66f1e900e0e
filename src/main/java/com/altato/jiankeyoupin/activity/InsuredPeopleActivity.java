/*
 * Shows a paged list of the insured people under one insurance record, whose id comes from the
 * intent extra insurance_record_id. onCreate wires the views in initView, then calls loadData,
 * which asks shijianke_queryInsuranceRecordDetailList for page 1 on a worker thread from
 * startThread and replaces insuredList. Pull-to-refresh and the loading view's retry both go back
 * through loadData, while the refresh layout's load listener calls loadMore to append the next
 * page. Both loaders share pageNum, timestamp and insuredList. Both end in refreshAdapter, which
 * builds the adapter once and afterwards only hands it the current list.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.InsuranceDetailAdapter;
import com.altato.jiankeyoupin.bean.InsuranceRecordDetailListInfo;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

public class InsuredPeopleActivity extends BaseActivity implements View.OnClickListener {

    LineLoading loadingView;

    ListView listView;
    MyRefreshLayout refreshLayout;
    /**
     * Page last requested: loadData resets it to 1, loadMore advances it, and a failed server
     * reply in loadMore steps it back.
     */
    int pageNum = 1;
    /**
     * Taken from the first page's query_param and sent with every loadMore request, so later pages
     * carry the value page 1 returned; it stays 0 if no first page has returned one.
     */
    long timestamp;
    /**
     * Record whose insured people are listed; it is 0 when the intent has no insurance_record_id,
     * and it is sent as is.
     */
    long insuranceRecordId;

    InsuranceDetailAdapter adapter;
    List<InsuranceRecordDetailListInfo.InsuranceRecordDetailInfo> insuredList;

    /**
     * Runs through handler.runOnUi because it is called from the worker threads. The first call
     * creates the adapter and attaches it to the list view; later calls pass insuredList again,
     * since loadData replaces the list object rather than filling the old one.
     */
    private void refreshAdapter() {
        handler.runOnUi(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new InsuranceDetailAdapter(mContext, insuredList, handler);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setRecords(insuredList);
                }
            }
        });
    }

    /**
     * showLoading puts the loading view into its loading state before the request; delayed adds a
     * 500 ms pause on the worker thread and is only set by the retry click.
     */
    private void loadData(final boolean showLoading, final boolean delayed) {
        if (showLoading) {
            loadingView.setShowLoadding();
        }
        // Reset before the thread starts, so a refresh after several loadMore calls asks for page
        // 1 again rather than the last page reached.
        pageNum = 1;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    if (delayed) {
                        Thread.sleep(500);
                    }
                    JSONObject jsonReq = new JSONObject();
                    JSONObject param = new JSONObject();
                    param.put("page_size", LimitConstants.PAGE_SIZE);
                    param.put("page_num", pageNum);
                    jsonReq.put("query_param", param);
                    jsonReq.put("insurance_record_id", insuranceRecordId);
                    InsuranceRecordDetailListInfo vipOrderList = executeReq("shijianke_queryInsuranceRecordDetailList", jsonReq, InsuranceRecordDetailListInfo.class);
                    if (vipOrderList.isSucc()) {
                        // The new page replaces the whole list, which drops any rows that loadMore
                        // appended earlier.
                        insuredList = vipOrderList.insurance_record_detail_list;
                        //更新时间
                        QueryParamEntity queryParamEntity = vipOrderList.query_param;
                        if (queryParamEntity != null) {
                            timestamp = queryParamEntity.timestamp;
                        }
                        // A null or empty list shows the empty-state message with no retry; a
                        // non-empty list passes null to clear the error state.
                        if (insuredList == null || insuredList.size() < 1) {
                            showError("暂时没有被投保人", false);
                        } else {
                            showError(null, false);
                        }
                        // Only a page of exactly PAGE_SIZE rows can be followed by another, so it
                        // enables loading more. A shorter page, or a null list, marks the end.
                        if (insuredList != null && insuredList.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                    } else {
                        // A failed reply shows the server's error text with retry allowed and
                        // turns off loading more.
                        showError(vipOrderList.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception ex) {
                    // An exception only shows a toast; the loading view is left as it was.
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    // Runs on success, failure and exception alike, so the list and the refresh
                    // spinner are always updated after a request.
                    refreshAdapter();
                    refreshLayout.finishRefresh(handler);
                }
            }
        });
    }

    private void loadMore() {
        // Advanced before the request. For example, with pages 1 and 2 loaded, pageNum goes from 2
        // to 3 here, and a failed reply returns it to 2 so the next attempt asks for page 3 again.
        pageNum += 1;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    JSONObject jsonReq = new JSONObject();
                    JSONObject param = new JSONObject();
                    param.put("page_size", LimitConstants.PAGE_SIZE);
                    param.put("page_num", pageNum);
                    param.put("timestamp", timestamp);
                    jsonReq.put("query_param", param);
                    jsonReq.put("insurance_record_id", insuranceRecordId);
                    InsuranceRecordDetailListInfo vipOrderList = executeReq("shijianke_queryInsuranceRecordDetailList", jsonReq, InsuranceRecordDetailListInfo.class);
                    if (vipOrderList.isSucc()) {
                        // The same full-page test as in loadData, applied to the newly fetched
                        // page only.
                        if (vipOrderList.insurance_record_detail_list != null && vipOrderList.insurance_record_detail_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        if (vipOrderList.insurance_record_detail_list != null && vipOrderList.insurance_record_detail_list.size() > 0) {
                            // Appends in place to the list the adapter already holds.
                            insuredList.addAll(vipOrderList.insurance_record_detail_list);
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, vipOrderList.getAppErrDesc(), handler);
                        pageNum -= 1;
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    // Clears the loading-more state whatever the outcome, then refreshes the list.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }
        });
    }

    private void showError(String error, boolean canTryAgain) {
        loadingView.setError(handler, error, canTryAgain);
    }

    private void initView() {
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        // Loading more stays off until a first page proves there may be more.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout is disabled while the refresh request runs; loadData is called
                // without the loading view and without delay.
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

        listView = (ListView) findViewById(R.id.vip_order_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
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

        LineTop mTopBar = (LineTop) findViewById(R.id.mTopBar);
        mTopBar.setTopStyle("被投保人");
        mTopBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insured_people);
        insuranceRecordId = getIntent().getLongExtra("insurance_record_id", 0);
        initView();
        // First load shows the loading view but adds no delay.
        loadData(true, false);
    }

    @Override
    protected void refreshMet() {
    }
}
