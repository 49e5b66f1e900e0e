/*
 * Shows the server's list of used enroll forms as a paged list with pull-to-refresh, load-more and
 * a retry view. init wires the top bar, the refresh layout and the loading view to loadFirstPage
 * and loadNextPage. Both run their request through startThread and push view work back through
 * handler. They share enrollForms, pageNum and timestamp: loadFirstPage replaces the list and
 * records the server timestamp, while loadNextPage sends that timestamp with the next page number
 * and appends the results. Every request ends in refreshAdapter, which creates the adapter on
 * first use and updates it afterwards.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.UsedEnrollFormAdapter;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.UsedEnrollFormInfo;
import com.altato.jiankeyoupin.bean.UsedEnrollFormListInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

import java.util.List;

import org.json.JSONObject;

public class EntUsedEnrollFormActivity extends BaseActivity {
    private MyRefreshLayout refreshLayout;
    private ListView listView;
    private UsedEnrollFormAdapter adapter;
    private List<UsedEnrollFormInfo> enrollForms;
    /**
     * One-based page index. loadFirstPage resets it, loadNextPage raises it before each request,
     * and a failed or thrown next-page request lowers it again so the next load-more asks for the
     * same page.
     */
    private int pageNum = 1;
    /**
     * Taken from query_param of the first-page response and sent with every later page; if a
     * response has no query_param, the previous value stays.
     */
    private long timestamp;
    private LineLoading lineLoading;

    @Override
    protected void refreshMet() {

    }

    /**
     * Posted to handler so the ListView and adapter are touched from one place. setForms is needed
     * on later calls because loadFirstPage assigns a new list object to enrollForms rather than
     * filling the old one.
     */
    private void refreshAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new UsedEnrollFormAdapter(mContext, enrollForms);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setForms(enrollForms);
                }
            }
        });
    }

    /**
     * Reloads the list starting from the first page.
     */
    private void loadFirstPage(final boolean showLoading, final boolean delay) {
        // Reset before the thread starts, so the request always asks for page 1.
        pageNum = 1;
        if (showLoading)
            lineLoading.setShowLoadding();
        startThread(new ThreadTask() {
            @Override
            public void doWork() throws InterruptedException {
                try {
                    // Only the retry click passes delay, which waits 500 ms before sending.
                    if (delay)
                        Thread.sleep(500);
                    JSONObject jo = new JSONObject();
                    JSONObject jo1 = new JSONObject();
                    jo1.put("page_size", LimitConstants.PAGE_SIZE);
                    jo1.put("page_num", pageNum);
                    jo.put("query_param", jo1);
                    // Payload is {"query_param":{"page_size":PAGE_SIZE,"page_num":1}}, with no
                    // timestamp on the first page.
                    UsedEnrollFormListInfo info = executeReq("shijianke_queryEnrollFormUsedList", jo, UsedEnrollFormListInfo.class);
                    if (info.isSucc()) {
                        enrollForms = info.enroll_form_used_list;
                        QueryParamEntity query_param = info.query_param;
                        if (query_param != null)
                            timestamp = query_param.timestamp;

                        // An empty or null list shows a fixed message without a reload button;
                        // otherwise null content clears the state view.
                        if (enrollForms == null || enrollForms.size() < 1)
                            showListState("暂时还没有消耗的报名单哦", false);
                        else
                            showListState(null, false);

                        // A full page means more may follow. With PAGE_SIZE 20, receiving 20 items
                        // enables load-more, while receiving 7 disables it.
                        if (enrollForms != null && enrollForms.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);
                    } else {
                        showListState(info.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    // The message is shown both as a toast and in the state view with reload, and
                    // the load-more flag is left as it was.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    showListState(e.getMessage(), true);
                } finally {
                    // Runs on success, failure and exception alike, so the adapter is refreshed
                    // and the refresh spinner always stops.
                    refreshAdapter();
                    refreshLayout.finishRefresh(handler);
                }
            }
        });
    }

    /**
     * Loads the next page, passing the timestamp returned by the first page query.
     */
    private void loadNextPage() {
        ++pageNum;
        startThread(new ThreadTask() {
            @Override
            public void doWork() throws InterruptedException {
                try {
                    JSONObject jo = new JSONObject();
                    JSONObject jo1 = new JSONObject();
                    // Sends the first page's timestamp alongside the page number for each page
                    // after the first.
                    jo1.put("timestamp", timestamp);
                    jo1.put("page_size", LimitConstants.PAGE_SIZE);
                    jo1.put("page_num", pageNum);
                    jo.put("query_param", jo1);
                    UsedEnrollFormListInfo info = executeReq("shijianke_queryEnrollFormUsedList", jo, UsedEnrollFormListInfo.class);
                    if (info.isSucc()) {
                        // Uses the same full-page rule as the first page to decide whether
                        // load-more stays enabled.
                        if (info.enroll_form_used_list.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);

                        if (info.enroll_form_used_list.size() > 0) {
                            final List<UsedEnrollFormInfo> more = info.enroll_form_used_list;
                            // The append is posted to handler rather than done on the worker
                            // thread; it is posted before refreshAdapter's runnable in the finally
                            // block.
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    enrollForms.addAll(more);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, info.getAppErrDesc(), handler);
                        // Rolls the page back so a failed page is not skipped.
                        --pageNum;
                    }
                } catch (Exception e) {
                    System.out.println("" + e.getMessage());
                    --pageNum;
                } finally {
                    // Clears the load-more state whatever the outcome, then refreshes the adapter.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }
        });
    }

    /**
     * A null content with showReLoad false clears the state view; a true value offers reload,
     * which calls loadFirstPage(true, true).
     */
    private void showListState(String content, boolean showReLoad) {
        lineLoading.setError(handler, content, showReLoad);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, EntUsedEnrollFormActivity.class));
    }

    private void init() {
        LineTop top = findViewById(R.id.line_top);
        top.setTopStyle("已消耗报名单");
        top.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        refreshLayout = findViewById(R.id.m_srl);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe is disabled while the reload runs.
                refreshLayout.setEnabled(false);
                loadFirstPage(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadNextPage();
            }
        });
        listView = findViewById(R.id.list);
        lineLoading = findViewById(R.id.line_loading);
        lineLoading.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadFirstPage(true, true);
            }
        });
        // The initial load shows the loading view at once, without the retry delay.
        loadFirstPage(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_enroll_form);
        init();
    }
}
