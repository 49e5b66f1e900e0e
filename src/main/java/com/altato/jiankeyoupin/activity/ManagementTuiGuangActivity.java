/*
 * Lists spread orders from the shijianke_getSpreadOrder request in a pull-to-refresh list that can
 * load further pages. onCreate builds the views and then calls loadOrders. loadOrders resets to
 * page 1 on a worker task, replaces the shared spreadOrders list and records the server timestamp.
 * loadMoreOrders advances pageNum, sends that timestamp along, and appends the next page. Both
 * loaders turn on load-more only when a full page came back, and both end by posting
 * refreshAdapter so the adapter is built or updated through the handler; errors and the empty
 * state go through the LineLoading view, whose retry reloads page 1.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.SpreadOrderAdapter;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.SpreadOrderListEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.List;

import org.json.JSONObject;

//推广管理

public class ManagementTuiGuangActivity extends BaseActivity implements View.OnClickListener {

    ListView listView;
    MyRefreshLayout refreshLayout;
    LineLoading loadingView;

    SpreadOrderAdapter adapter;
    /**
     * Shared by both loaders: loadOrders replaces it wholesale and loadMoreOrders extends it; the
     * adapter is handed this same list on each refresh.
     */
    List<SpreadOrderListEntity.SpreadOrderEntity> spreadOrders;

    /**
     * Taken from query_param of the first-page response and sent with every later page request; it
     * keeps its old value if a response carries no query_param.
     */
    long timestamp;
    /**
     * One-based page index: loadOrders resets it to 1, and loadMoreOrders advances it before its
     * request and rolls it back when that request fails, so a failed page is asked for again on
     * the next load.
     */
    int pageNum = 1;

    @Override
    protected void refreshMet() {
        // Reloads page 1 without the loading overlay or the retry delay.
        loadOrders(false, false);
    }

    /**
     * Posted to the handler because both loaders call this from background threads; the adapter is
     * created on the first call and only given the list on later calls.
     */
    private void refreshAdapter() {
        handler.postTask(new Runnable() {

            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new SpreadOrderAdapter(mContext, spreadOrders);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setOrders(spreadOrders);
                }
            }
        });

    }

    /**
     * showLoadding shows the overlay before the request; sleepLoading makes the worker wait 500 ms
     * first, and only the retry button asks for that.
     */
    private void loadOrders(boolean showLoadding, boolean sleepLoading) {
        if (showLoadding)
            loadingView.setShowLoadding();
        // Set before the task starts so this request always asks for page 1, even after more pages
        // were appended.
        pageNum = 1;
        ThreadTask task = new ThreadTask() {

            @Override
            public void execute() throws InterruptedException {
                try {
                    if (sleepLoading) {
                        Thread.sleep(500);
                    }
                    JSONObject json = new JSONObject();

                    JSONObject json2 = new JSONObject();
                    json2.put("page_size", LimitConstants.PAGE_SIZE);
                    json2.put("page_num", pageNum);

                    json.put("query_param", json2);

                    SpreadOrderListEntity entity = executeReq(
                            "shijianke_getSpreadOrder", json,
                            SpreadOrderListEntity.class);
                    if (entity.isSucc()) {

                        spreadOrders = entity.spread_order_list;
                        QueryParamEntity entity2 = entity.query_param;
                        if (entity2 != null)
                            timestamp = entity2.timestamp;

                        // A missing or empty list shows the empty message; when orders exist, null
                        // is passed as the message.
                        if (spreadOrders == null || spreadOrders.size() < 1)
                            showError("暂时还没有推广订单", false);
                        else
                            showError(null, false);

                        // A full page means more may follow: if the page size were 20, 20 rows
                        // would enable load-more and 13 rows would disable it.
                        if (spreadOrders != null
                                && spreadOrders.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }

                    } else {
                        // A failed response shows a retryable error and turns paging off.
                        showError(entity.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    // An exception shows a toast and a retryable error; fields keep what was set
                    // before it.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(),
                            handler);
                    showError(e.getMessage(), true);
                } finally {
                    // Runs on success and failure alike, so the list shows whatever spreadOrders
                    // holds and the refresh spinner is stopped.
                    refreshAdapter();
                    refreshLayout.finishRefresh(handler);
                }

            }
        };
        startThread(task);

    }

    private void loadMoreOrders() {
        // Incremented before the thread starts, so the request carries the next page number; both
        // failure branches decrement it again.
        pageNum++;
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject();

                    JSONObject json2 = new JSONObject();
                    json2.put("page_size", LimitConstants.PAGE_SIZE);
                    json2.put("page_num", pageNum);
                    // Unlike the first-page request, this one includes the timestamp recorded by
                    // loadOrders.
                    json2.put("timestamp", timestamp);
                    json.put("query_param", json2);

                    SpreadOrderListEntity entity = executeReq(
                            "shijianke_getSpreadOrder", json,
                            SpreadOrderListEntity.class);
                    if (entity.isSucc()) {

                        if (entity.spread_order_list != null
                                && entity.spread_order_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else
                            refreshLayout.setIsOkLoading(false);

                        if (entity.spread_order_list != null
                                && entity.spread_order_list.size() > 0) {
                            final List<SpreadOrderListEntity.SpreadOrderEntity> more = entity.spread_order_list;
                            // The append is posted to the handler rather than done on this thread,
                            // since the adapter reads the same list.
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    spreadOrders.addAll(more);
                                }
                            });
                        }

                    } else {
                        ToastUtils2.showShortAsync(mContext,
                                entity.getAppErrDesc(), handler);
                        pageNum--;
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(),
                            handler);
                    pageNum--;
                } finally {
                    // Clears the load-more state on every outcome, then posts the adapter update.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }
        });
        thread.start();
    }

    private void showError(String value, boolean isLoadError) {
        loadingView.setError(handler, value, isLoadError);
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
        setContentView(R.layout.activity_management_tuiguang);

        // initView must run first, because loadOrders uses loadingView and refreshLayout.
        initView();
        loadOrders(true, false);
    }

    public void initView() {
        LineTop lineTop = (LineTop) findViewById(R.id.lineTop);
        lineTop.setTopStyle("推广订单");
        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
                Intent intent = new Intent(mContext, ManagementTeamActivity.class);
                startActivity(intent);
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        listView = (ListView) findViewById(R.id.lv_content);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The header view added below has no tag, so a tap on it yields null and is
                // ignored.
                SpreadOrderListEntity.SpreadOrderEntity entity =
                        (SpreadOrderListEntity.SpreadOrderEntity) view.getTag(R.id.item_holder);
                if (entity == null)
                    return;

                // orderType 1 opens one detail path with the id passed as a parameter, and 2 opens
                // another with the id in the query string; any other type does nothing.
                if (entity.orderType == 1) {
                    //众包
                    RouteUtils.openPathWithParams(mContext,
                            "/m/spread/getZhongbaoDemandDetail",
                            "id=" + entity.spreadId);
                } else if (entity.orderType == 2) {
                    RouteUtils.openPath(mContext,
                            "/m/spread/getXdtDemandDetail?id=" + entity.spreadId);
                }

            }
        });

        // A blank header 15 dp high adds space above the first row.
        TextView head = new TextView(mContext);
        head.setHeight(AppUtils.dpToPx(mContext, 15));
        listView.addHeaderView(head);

        refreshLayout = (MyRefreshLayout) findViewById(R.id.myRefreshLayout);
        // Load-more stays off until a first page comes back full.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The layout is disabled while the reload runs, so another pull does not start a
                // second request.
                refreshLayout.setEnabled(false);
                loadOrders(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                loadMoreOrders();
            }
        });


        loadingView = (LineLoading) findViewById(R.id.lineLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                // Retry shows the overlay and waits 500 ms before requesting page 1.
                loadOrders(true, true);
            }
        });


    }
}
