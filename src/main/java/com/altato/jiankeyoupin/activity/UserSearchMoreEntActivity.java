/*
 * Searches enterprises by name, using the keyword from the intent extra "searchStr", and shows the
 * matches in a paged list. initView sets up the top bar, pull-to-refresh, load-more, row clicks
 * and retry, then loads page 1. loadData replaces the enterprises list and keeps the reply's
 * timestamp, and loadMore sends that timestamp with the next page number and appends the new rows
 * to the same list on the UI thread. Each request runs on a new plain Thread through ApiRequest,
 * and refreshAdapter posts the list and keyword to the adapter.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.EnterpriseAdapter;
import com.altato.jiankeyoupin.bean.EntListInfo;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

import org.json.JSONObject;

public class UserSearchMoreEntActivity extends BaseActivity {
    MyRefreshLayout refreshLayout;
    LineLoading loadingView;
    ListView listView;

    List<EnterpriseInfoV2> enterprises;
    EnterpriseAdapter adapter;

    int pageNum = 1;
    /**
     * Taken from the page-1 reply and sent with each load-more request; it is null until a first
     * load succeeds.
     */
    Long timestamp;

    /**
     * The "" default is replaced in onCreate by the intent extra, which getStringExtra returns as
     * null when the extra is absent.
     */
    String searchKeyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_search_more_ent_layout);
        searchKeyword = getIntent().getStringExtra("searchStr");
        initView();
    }

    @Override
    protected void refreshMet() {

    }

    /**
     * Posted to the UI thread. The adapter is built once and later gets the current list, and the
     * keyword is set again on every call, whether the adapter is new or not.
     */
    private void refreshAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new EnterpriseAdapter(mContext, enterprises);
                    listView.setAdapter(adapter);
                } else {
                    adapter.updateData(enterprises);
                }
                adapter.setKeyword(searchKeyword);
            }
        });
    }

    /**
     * 获取数据
     */
    private void loadData(final boolean isShowLoading, final boolean isTest) {
        // Reset on the calling thread, before the worker thread reads it.
        pageNum = 1;
        if (isShowLoading) {
            loadingView.setShowLoadding();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isTest) Thread.sleep(500);
                    JSONObject obj = new JSONObject();
                    JSONObject mQueryParam = new JSONObject();
                    mQueryParam.put("page_size", LimitConstants.largeLimit);
                    mQueryParam.put("page_num", pageNum);
                    obj.put("query_param", mQueryParam);
                    JSONObject mQueryCondition = new JSONObject();
                    mQueryCondition.put("enterprise_name", searchKeyword);
                    obj.put("query_condition", mQueryCondition);
                    ApiRequest req = new ApiRequest();
                    EntListInfo entity = (EntListInfo) req.request(mContext, "shijianke_queryEnterpriseList", obj,
                            EntListInfo.class, handler);
                    // A cancelled request changes no data or state here, but the finally block
                    // still refreshes the adapter and stops the spinner.
                    if (!req.isCancelled()) {
                        AppUtils.cancelListViewTouch(handler, listView);
                        // A null reply means the request failed: ApiRequest's error message is
                        // shown and load-more is turned off.
                        if (entity == null) {
                            showError(req.getErrorMessage(), true);
                            refreshLayout.setIsOkLoading(false);
                        } else {
                            timestamp = entity.query_param.timestamp;
                            enterprises = entity.ent_list;
                            if (enterprises == null || enterprises.size() < 1) {
                                showError("暂时更多雇主", false);
                            } else {
                                showError(null, false);
                            }
                            //一页条数
                            if (enterprises != null && enterprises.size() == LimitConstants.largeLimit) {
                                refreshLayout.setIsOkLoading(true);
                            } else {
                                refreshLayout.setIsOkLoading(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    ToastUtils2.showToast(mContext, e.getMessage(), handler);
                    showError(e.getMessage(), true);
                } finally {
                    refreshAdapter();
                    refreshLayout.stopRefresh(handler);
                }
            }
        }).start();
    }

    /**
     * 获取更多
     */
    private void loadMore() {
        // pageNum advances before the request. It is undone when the reply is null or an error is
        // thrown.
        pageNum++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject();
                    JSONObject mQueryParam = new JSONObject();
                    // Sends the timestamp that loadData saved, together with the advanced page
                    // number and the same keyword.
                    mQueryParam.put("timestamp", timestamp);
                    mQueryParam.put("page_size", LimitConstants.largeLimit);
                    mQueryParam.put("page_num", pageNum);
                    obj.put("query_param", mQueryParam);
                    JSONObject mQueryCondition = new JSONObject();
                    mQueryCondition.put("enterprise_name", searchKeyword);
                    obj.put("query_condition", mQueryCondition);
                    ApiRequest req = new ApiRequest();
                    EntListInfo entity = (EntListInfo) req.request(mContext, "shijianke_queryEnterpriseList", obj,
                            EntListInfo.class, handler);
                    if (entity != null) {
                        AppUtils.cancelListViewTouch(handler, listView);
                        //一页条数
                        if (entity.ent_list.size() == LimitConstants.largeLimit) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        if (entity.ent_list.size() > 0) {
                            // New rows are appended to enterprises on the UI thread, and
                            // refreshAdapter then passes that list to the adapter.
                            final List<EnterpriseInfoV2> more = entity.ent_list;
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    enterprises.addAll(more);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showToast(mContext, req.getErrorMessage(), handler);
                        pageNum--;
                    }
                } catch (Exception e) {
                    // Errors here are printed and shown to the user, and pageNum is stepped
                    // back.
                    System.out.println("" + e.getMessage());
                    ToastUtils2.showToast(mContext, e.getMessage(), handler);
                    pageNum--;
                } finally {
                    // Runs in every outcome, so the load-more spinner clears and the adapter
                    // receives the current list.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }
        }).start();
    }


    private void showError(String desc, boolean isShowError) {
        loadingView.setError(handler, desc, isShowError);
    }

    private void initView() {
        LineTop topBar = findViewById(R.id.tv_line_top);
        topBar.setTopStyle("更多雇主 ");
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                UserSearchMoreEntActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        refreshLayout = findViewById(R.id.wswiperefreshlayout);
        refreshLayout.setIsOkLoading(false);
        // A pull disables the layout and reloads page 1 without showing the loading view.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
        listView = findViewById(R.id.wlistview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's data is read from the view's h_tag tag (EnterpriseAdapter sets it), not
                // from the click position. Rows without that tag ignore the click.
                EnterpriseInfoV2 entity = (EnterpriseInfoV2) view.getTag(R.id.h_tag);
                if (entity == null) return;
                // enterprise_id is cast to int for the detail screen, and the search keyword is
                // then recorded through ApiCalls.
                CompanyDetailActivity.launch(mContext, (int) entity.enterprise_id, "", false);
                ApiCalls.recordSearchKeyword(searchKeyword,handler,mContext);
            }
        });
        loadingView = (LineLoading) findViewById(R.id.loading_view);
        // Retry shows the loading view and passes isTest, which sleeps 500 ms before the request.
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadData(true, true);
            }
        });
        // The first load comes after all views are found, because loadData uses loadingView,
        // refreshLayout and listView.
        loadData(true, false);
    }
}
