/*
 * Shows the enterprise's followers ("我的粉丝") page by page and opens a follower's resume when a row
 * is tapped. refreshList loads page 1 on a worker thread through executeReq and replaces fansList.
 * loadMore advances pageNum, sends the timestamp saved from the last refresh, and appends the new
 * rows to fansList on the handler. Both finish by posting updateAdapter, so the ListView only
 * changes through the handler. The loading view serves as overlay, empty message and error
 * display, and its retry click runs refreshList again.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.Router;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ResumeAdapter2;
import com.altato.jiankeyoupin.bean.EntFansListInfo;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

import java.util.List;

import org.json.JSONObject;

public class EntFansListActivity extends BaseActivity {
    /**
     * Replaced as a whole by refreshList on the worker thread, while loadMore appends to it on the
     * handler; it may be null when the response carried no list.
     */
    List<ResumeInfoV200> fansList;
    /**
     * Taken from the refresh response's query_param and sent with every load-more request; when
     * query_param is absent the previous value stays.
     */
    long timestamp;
    /**
     * One-based page index: refresh resets it to 1, loadMore advances it before the request and
     * steps it back on failure.
     */
    int pageNum = 1;
    MyRefreshLayout refreshLayout;
    ListView listView;
    ResumeAdapter2 adapter;
    LineLoading loadingView;

    @Override
    protected void refreshMet() {

    }

    /**
     * Posted to the handler so the adapter is created and fed there; the first call creates the
     * adapter and attaches it, later calls pass the current list, which may be null.
     */
    private void updateAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new ResumeAdapter2(mContext, fansList);
                    listView.setAdapter(adapter);
                } else {
                    adapter.updateData(fansList);
                }
            }
        });
    }

    /**
     * 刷新列表
     */
    private void refreshList(boolean showLoadding, final boolean waitting) {
        // Reset first so that the next loadMore asks for page 2.
        pageNum = 1;
        if (showLoadding)
            loadingView.setShowLoadding();
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    // Only the retry click on the loading view passes true, adding a 500 ms pause
                    // before the request.
                    if (waitting)
                        Thread.sleep(500);
                    JSONObject jsonObject = new JSONObject();
                    JSONObject tempObj = new JSONObject();
                    tempObj.put("page_size", LimitConstants.largeLimit);
                    tempObj.put("page_num", pageNum);
                    jsonObject.put("query_param", tempObj);

                    EntFansListInfo entInfo = executeReq("shijianke_entQueryFocusFansList", jsonObject, EntFansListInfo.class);
                    if (entInfo.isSucc()) {
                        fansList = entInfo.focus_fans_list;

                        if (entInfo.query_param != null) {
                            timestamp = entInfo.query_param.timestamp;
                        }

                        // A null or empty list shows the "no fans" text without retry; any rows
                        // clear the message by passing null.
                        if (fansList != null && fansList.size() >= 1)
                            showError(null, false);
                        else
                            showError("您还没有粉丝哦", false);

                        // Load-more is enabled only when exactly largeLimit rows came back; a
                        // shorter page is treated as the last one.
                        if (fansList != null && fansList.size() == LimitConstants.largeLimit)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);
                    } else {
                        showError(entInfo.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    // Any exception, including one raised while reading the response, both toasts
                    // and shows a retryable error.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    showError(e.getMessage(), true);
                } finally {
                    // Runs on every path, so the list is rebound and the swipe spinner is stopped
                    // even after a failure.
                    updateAdapter();
                    refreshLayout.stopRefreshing(handler);
                }
            }
        });
    }

    private void loadMore() {
        pageNum++;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject tempObj = new JSONObject();
                    tempObj.put("timestamp", timestamp);
                    tempObj.put("page_size", LimitConstants.largeLimit);
                    tempObj.put("page_num", pageNum);
                    jsonObject.put("query_param", tempObj);

                    EntFansListInfo entInfo = executeReq("shijianke_entQueryFocusFansList", jsonObject, EntFansListInfo.class);
                    if (entInfo.isSucc()) {
                        // Same rule as refresh: only a full page leaves load-more enabled.
                        if (entInfo.focus_fans_list.size() == LimitConstants.largeLimit) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        final List<ResumeInfoV200> more = entInfo.focus_fans_list;
                        if (more.size() > 0)
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    fansList.addAll(more);
                                }
                            });
                    } else {
                        ToastUtils2.showShortAsync(mContext, entInfo.getAppErrDesc(), handler);
                        // Stepping back makes the next load-more request the same page again.
                        pageNum--;
                    }
                } catch (Exception e) {
                    // Failures here are only printed, with no toast, and the page index is
                    // restored.
                    System.out.println("" + e.getMessage());
                    pageNum--;
                } finally {
                    refreshLayout.setLoading(handler, false);
                    updateAdapter();
                }
            }
        });
    }

    private void showError(String msg, boolean canRefresh) {
        loadingView.setError(handler, msg, canRefresh);
    }

    private void init() {
        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        lineTop.setTopStyle("我的粉丝");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        refreshLayout = (MyRefreshLayout) findViewById(R.id.swipe_container);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe calls refreshList without the loading overlay or the retry delay.
                refreshLayout.setEnabled(false);
                refreshList(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The row's bean is read from the view tag under R.id.h_tag. A row without that
                // tag ignores the click.
                ResumeInfoV200 userResumeInfo = (ResumeInfoV200) view.getTag(R.id.h_tag);

                if (userResumeInfo == null)
                    return;

                // Opens the resume page with the row's resume and account ids; readResumePage and
                // applyJobId are passed as the fixed values 2 and 0.
                Router.getInstance().build("/other/UserResumeActivityNew")
                        .withLong("resumeId", userResumeInfo.resume_id)
                        .withString("accountId", userResumeInfo.account_id)
                        .withLong("readResumePage", 2)
                        .withLong("applyJobId", 0)
                        .navigation();
            }
        });
        loadingView = (LineLoading) findViewById(R.id.loading_view);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                refreshList(true, true);
            }
        });
        // The first load shows the loading overlay but skips the delay.
        refreshList(true, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ent_fans_list);
        init();
    }
}
