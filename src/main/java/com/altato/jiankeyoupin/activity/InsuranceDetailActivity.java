/*
 * Shows the insurance policies attached to one account money detail entry, whose id comes from the
 * intent. loadPolicies fetches page 1 on a new thread and replaces policyInfo, while
 * loadMorePolicies fetches later pages and appends to policyInfo.stu_list. Both end by calling
 * refreshAdapter, which rebinds the list on the main thread, and both turn load-more on only when
 * the last page came back full. Errors and the empty state go to the LineLoading view, whose click
 * retries the first load.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.InsurancePolicyAdapter;
import com.altato.jiankeyoupin.bean.StuPolicyInfo;
import com.altato.jiankeyoupin.bean.StuPolicyListInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class InsuranceDetailActivity extends BaseActivity implements View.OnClickListener {
    MyRefreshLayout refreshLayout;
    ListView listView;
    StuPolicyListInfo policyInfo;
    int pageNum = 1;
    LineLoading loadingView;
    InsurancePolicyAdapter adapter;
    long accountDetailId;//账单明细ID(AccountMoneyDetailListId）
    LinearLayout container;

    @Override
    protected void refreshMet() {

    }

    /**
     * Posted to the main thread so worker threads can call it. It creates the adapter on first use
     * and later hands it the current list, which is null until a load succeeds.
     */
    private void refreshAdapter() {
        handler.runOnMain(new Runnable() {
            @Override
            public void run() {
                List<StuPolicyInfo> stuList = null;
                if (policyInfo != null)
                    stuList = policyInfo.stu_list;
                if (adapter == null) {
                    adapter = new InsurancePolicyAdapter(mContext, stuList);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setPolicies(stuList);
                }
            }
        });
    }

    /**
     * showError shows the loading state first, and isFromError waits 500 ms before the request.
     * Every call restarts paging, since pageNum goes back to 1.
     */
    private void loadPolicies(final boolean showError, final boolean isFromError) {
        pageNum = 1;
        if (showError)
            loadingView.setShowLoadding();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isFromError)
                        Thread.sleep(500);
                    JSONObject jo = new JSONObject();
                    JSONObject queryParam = new JSONObject();
                    queryParam.put("page_size", LimitConstants.largeLimit);
                    queryParam.put("page_num", pageNum);
                    jo.put("query_param", queryParam);
                    jo.put("account_money_detail_list_id", accountDetailId);

                    ApiRequest apiRequest = new ApiRequest();
                    StuPolicyListInfo result = (StuPolicyListInfo) apiRequest.request(mContext, "shijianke_queryInsurancePolicyDetail", jo, StuPolicyListInfo.class, handler);
                    // A canceled request changes nothing here, but the finally block still
                    // refreshes the adapter and stops the refresh spinner.
                    if (!apiRequest.isCanceled()) {
                        AppUtils.cancelListViewTouch(handler, listView);
                        if (result != null) {
                            policyInfo = result;
                            // An empty or missing list shows the empty message without a retry
                            // click; a non-empty one clears the error view by passing null.
                            if (null == policyInfo.stu_list || policyInfo.stu_list.size() < 1)
                                showError("暂无兼客保单记录", false);
                            else
                                showError(null, false);
                            // A page of exactly largeLimit rows may have more behind it, so
                            // load-more is turned on; any shorter page, or no list, turns it off.
                            if (null == policyInfo.stu_list || policyInfo.stu_list.size() != LimitConstants.largeLimit)
                                refreshLayout.setIsOkLoading(false);//没有更多数据了
                            else
                                refreshLayout.setIsOkLoading(true);
                        } else {
                            // A failure shows the error with click-to-retry and turns off
                            // load-more.
                            showError(apiRequest.getErrorMsg(), true);
                            refreshLayout.setIsOkLoading(false);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    showError(e.getMessage(), true);
                } finally {
                    // The list is rebound and the spinner stopped after success, failure or
                    // exception.
                    refreshAdapter();
                    refreshLayout.stopRefresh(handler);
                }
            }
        }).start();
    }

    /**
     * Needs policyInfo from a successful first load, because it reads that result's timestamp and
     * appends to its list. pageNum goes up before the request and is rolled back when the
     * request returns null or fails, so a retry asks for the same page.
     */
    private void loadMorePolicies() {
        pageNum++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jo = new JSONObject();
                    JSONObject queryParam = new JSONObject();
                    // Each later page sends the timestamp from the first page's query_param.
                    queryParam.put("timestamp", policyInfo.query_param.timestamp);
                    queryParam.put("page_size", LimitConstants.largeLimit);
                    queryParam.put("page_num", pageNum);
                    jo.put("query_param", queryParam);
                    jo.put("account_money_detail_list_id", accountDetailId);
                    ApiRequest apiRequest = new ApiRequest();
                    StuPolicyListInfo result = (StuPolicyListInfo) apiRequest.request(mContext, "shijianke_queryInsurancePolicyDetail", jo, StuPolicyListInfo.class, handler);
                    if (result != null) {
                        AppUtils.cancelListViewTouch(handler, listView);
                        // Same rule as the first load: a full page keeps load-more on, and a short
                        // one ends it.
                        if (result.stu_list.size() == LimitConstants.largeLimit)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);

                        // Rows are appended to the list the adapter already holds, and
                        // refreshAdapter below passes that same list again.
                        if (result.stu_list.size() > 0)
                            policyInfo.stu_list.addAll(result.stu_list);
                    } else {
                        ToastUtils2.showShortAsync(mContext, apiRequest.getErrorMsg(), handler);
                        pageNum--;
                    }
                } catch (Exception e) {
                    System.out.println("" + e.getMessage());
                    pageNum--;
                } finally {
                    // Clears the load-more indicator in every outcome before rebinding the list.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }
        }).start();
    }

    //显示错误页面
    private void showError(String description, boolean isNeedClick) {
        // Passes handler along because this is called from worker threads.
        loadingView.setError(handler, description, isNeedClick);
    }

    private void init() {
        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        lineTop.setTopStyle("投保详情");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more stays off until the first page comes back full.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh disables the layout and reloads page 1 without showing the
                // loading view.
                refreshLayout.setEnabled(false);
                loadPolicies(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMorePolicies();
            }
        });
        listView = (ListView) findViewById(R.id.list_view);
        container = (LinearLayout) findViewById(R.id.ll_container);
        container.setBackgroundResource(R.color.white);
        loadingView = (LineLoading) findViewById(R.id.ll_loading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // A retry from the error view shows the loading state and waits 500 ms before
                // asking again.
                loadPolicies(true, true);
            }
        });
        // Starts the first load as soon as the views are bound.
        loadPolicies(true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_detail);
        // Must be read before init, since init starts the first load, which sends this id; a
        // missing extra gives 0.
        accountDetailId = getIntent().getLongExtra("account_money_detail_list_id", 0);
        init();
    }

    @Override
    public void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
