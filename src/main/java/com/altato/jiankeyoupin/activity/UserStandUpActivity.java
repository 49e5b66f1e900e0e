/*
 * Shows the student's own broken-promise list in pages, with pull-to-refresh and load-more.
 * loadData and loadMore each run the API call on a new background thread and post adapter updates
 * through handler. BreakPromiseAdapter reads result.break_promise_list directly. loadData resets
 * pageNum to 1 and replaces result. loadMore increments pageNum, sends the timestamp from
 * result.query_param and appends the new rows to the same list, so it depends on an earlier
 * successful loadData. The back paths call returnToMain, which opens the main screen only when the
 * launch intent names this activity as the push target.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.PushTarget;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.BreakPromise;
import com.altato.jiankeyoupin.bean.BreakPromiseReturn;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.WorkStandUp;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class UserStandUpActivity extends BaseActivity implements View.OnClickListener {

    public ListView listView;
    /**
     * Created lazily by the first refreshAdapter run.
     */
    BreakPromiseAdapter adapter;
    private MyRefreshLayout refreshLayout;
    /**
     * Latest first-page response. It is null after a failed load, and loadMore appends into its
     * list.
     */
    BreakPromiseReturn result;
    LineLoading loadingView;
    /**
     * Page last requested. loadMore raises it before sending and lowers it again on failure;
     * loadData sets it back to 1.
     */
    int pageNum = 1;


    @Override
    protected void refreshMet() {
    }

    /**
     * Posted to the UI thread because it is called at the end of the background loads. The first
     * run creates and attaches the adapter; later runs only notify it.
     */
    private void refreshAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new BreakPromiseAdapter();
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * isShowLoading puts up the loading overlay; isFirst adds a 500 ms pause before the request,
     * which only the retry tap asks for.
     */
    private void loadData(final boolean isShowLoading, final boolean isFirst) {
        pageNum = 1;
        if (isShowLoading) {
            loadingView.setShowLoadding();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isFirst) {
                        Thread.sleep(500);
                    }

                    // query_param carries the paging values, and query_condition holds
                    // complaint_type 1, which loadMore sends as well.
                    JSONObject pr = new JSONObject();
                    JSONObject qp = new JSONObject();
                    qp.put("page_size", LimitConstants.PAGE_SIZE);
                    qp.put("page_num", pageNum);
                    pr.put("query_param", qp);
                    JSONObject cd = new JSONObject();
                    cd.put("complaint_type", 1);
                    pr.put("query_condition", cd);
                    ApiRequest api = new ApiRequest();
                    Object r = api.request(mContext, "shijianke_stuQueryBreakPromiseList", pr, BreakPromiseReturn.class, handler);

                    // A canceled request returns without touching the list, but the finally block
                    // still runs refreshAdapter and stopRefresh.
                    if (api.isCanceled()) return;
                    AppUtils.cancelListViewTouch(handler, listView);

                    if (r != null) {
                        result = (BreakPromiseReturn) r;
                        // A missing or empty list gets the empty-list message with isNetworkError
                        // false; a non-empty list gets null text.
                        if (result.break_promise_list == null || result.break_promise_list.size() < 1) {
                            showError("您暂时还没有放别人鸽子哦", false);
                        } else {
                            showError(null, false);
                        }
                        // Load-more is enabled only when a full page came back. A page shorter
                        // than PAGE_SIZE is treated as the last page.
                        if (result.break_promise_list != null && result.break_promise_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else
                            refreshLayout.setIsOkLoading(false);
                    } else {
                        // On failure result is cleared, so getCount returns 0 and the server's
                        // error message is shown as a network error.
                        result = null;
                        showError(api.getErrorMessage(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    // Any exception, including a JSON error while building the body, ends in a
                    // toast with its message.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    // finally runs on every path, so the list is redrawn and the refresh spinner
                    // stops even after an exception.
                    refreshAdapter();
                    refreshLayout.stopRefresh(handler);
                }
            }
        }).start();
    }

    /**
     * Requests the next page with the timestamp from the first page's response. If result is null,
     * the NullPointerException is caught below and pageNum is rolled back.
     */
    private void loadMore() {
        pageNum++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject pr = new JSONObject();

                    JSONObject cd = new JSONObject();
                    cd.put("complaint_type", 1);


                    JSONObject qp = new JSONObject();
                    qp.put("timestamp", result.query_param.timestamp);
                    qp.put("page_size", LimitConstants.PAGE_SIZE);
                    qp.put("page_num", pageNum);
                    pr.put("query_param", qp);
                    pr.put("query_condition", cd);

                    ApiRequest api = new ApiRequest();
                    Object r = api.request(mContext, "shijianke_stuQueryBreakPromiseList", pr, BreakPromiseReturn.class, handler);
                    if (r != null) {
                        BreakPromiseReturn h = (BreakPromiseReturn) r;

                        AppUtils.cancelListViewTouch(handler, listView);

                        // Same full-page rule as loadData: exactly PAGE_SIZE rows keeps load-more
                        // enabled.
                        if (h.break_promise_list != null && h.break_promise_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else
                            refreshLayout.setIsOkLoading(false);
                        if (h.break_promise_list != null && h.break_promise_list.size() > 0) {
                            // New rows are appended in place to the list the adapter reads, on the
                            // UI thread.
                            final List<BreakPromise> more = h.break_promise_list;
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    result.break_promise_list.addAll(more);
                                }
                            });
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, api.getErrorMessage(), handler);
                        // The page number is rolled back so the next load-more asks for the same
                        // page again.
                        pageNum--;
                    }
                } catch (Exception e) {
                    // Exceptions here are printed and the page is rolled back, and the finally
                    // block still clears the loading state.
                    System.out.println("" + e.getMessage());
                    pageNum--;
                } finally {
                    // Clears the load-more state whether or not the page arrived.
                    refreshLayout.setLoading(handler, false);
                    // This is posted after the addAll runnable, so the UI thread appends the rows
                    // before the adapter is notified.
                    refreshAdapter();
                }
            }
        }).start();
    }

    /**
     * Routes every message to the loading view through handler, because callers run on background
     * threads.
     */
    private void showError(String text, boolean isNetworkError) {
        loadingView.setError(handler, text, isNetworkError);
    }

    /**
     * PushToActivityId is 0 when absent. Only a value that PushTarget maps to this activity opens
     * MainAppActivityNew with isOpenMe. CLEAR_TOP makes an existing main screen the top of the
     * task instead of stacking a new one.
     */
    private void returnToMain() {
        int target = this.getIntent().getIntExtra("PushToActivityId", 0);
        PushTarget pt = PushTarget.valueOf(target);
        if (PushTarget.UserStandUpActivity == pt) {
            Intent i = new Intent(this.mContext, MainAppActivityNew.class);
            i.putExtra("isOpenMe", true);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
    }

    /**
     * Finds the views and wires the top bar, refresh, load-more and retry handlers before the
     * first loadData, whose thread uses listView, refreshLayout and loadingView.
     */
    public void init() {

        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        lineTop.setTopStyle("放鸽子");
        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {


            }

            @Override
            public void leftClick() {
                UserStandUpActivity.this.finish();
            }
        });

        listView = (ListView) findViewById(R.id.listView);
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more stays off until a first page comes back full.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull refresh disables the layout, then reloads page 1 without the overlay or
                // the delay.
                UserStandUpActivity.this.refreshLayout.setEnabled(false);
                loadData(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });

        loadingView = (LineLoading) findViewById(R.id.lineloading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry shows the overlay and waits 500 ms before requesting.
                loadData(true, true);
            }
        });

        // The first load shows the overlay and skips the delay.
        loadData(true, false);
    }


    /**
     * The back key runs the same push check as the back button before finishing.
     */
    @Override
    public void onBackPressed() {
        returnToMain();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                returnToMain();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_stand_up_list);
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (result != null) {
            result = null;
        }
    }

    /**
     * Reads result directly. getCount returns 0 while result or its list is null, so getView is
     * only asked for rows that exist.
     */
    public class BreakPromiseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return result != null && result.break_promise_list != null ? result.break_promise_list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the row position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are WorkStandUp views built in code, and recycled views are reused.
                convertView = new WorkStandUp(mContext);
            }
            // WorkStandUp is also told whether this row is the final one in the list.
            boolean isLast = position == result.break_promise_list.size() - 1;
            ((WorkStandUp) convertView).setData(result.break_promise_list.get(position), isLast);
            return convertView;
        }

    }
}
