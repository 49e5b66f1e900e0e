/*
 * Shows a paged work-history list for one resume, with pull-to-refresh and load-more, in the same
 * layout as the stand-up screen. onCreate reads resume_id and stu_work_history_type from the
 * intent before init. Each value is sent with a request only when it is nonzero, and historyType
 * also picks the title and the empty-list message. loadData fetches page 1 into history on a
 * background thread. loadMore appends later pages to history.work_history_list, and refreshAdapter
 * hands that list to WorkHistoryAdapter on the UI thread. loadMore reads its timestamp from
 * history, so it relies on an earlier successful loadData.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.WorkHistoryAdapter;
import com.altato.jiankeyoupin.bean.WorkHistory;
import com.altato.jiankeyoupin.bean.WorkHistoryItem;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONObject;

public class UserWorkResumeActivity extends BaseActivity implements View.OnClickListener {
    ListView listView;
    MyRefreshLayout refreshLayout;
    WorkHistoryAdapter adapter;
    /**
     * First-page response, null after a failed load; load-more pages are appended to its list.
     */
    WorkHistory history;
    LineLoading loadingView;
    /**
     * Page last requested. loadMore raises it and rolls it back on failure; loadData resets it to
     * 1.
     */
    int pageNum = 1;
    /**
     * Zero means the value was absent from the intent, and the request then leaves it out.
     */
    long resumeId = 0;
    int historyType = 0;


    @Override
    protected void refreshMet() {
    }

    /**
     * Runs on the UI thread and passes the current list to the adapter, or null when history is
     * null. The first run builds and attaches the adapter.
     */
    private void refreshAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                List<WorkHistoryItem> whi = null;
                if (history != null) {
                    whi = history.work_history_list;
                }

                if (adapter == null) {
                    adapter = new WorkHistoryAdapter(mContext, whi);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setItems(whi);
                }
            }
        });
    }

    private void loadData(final boolean isShowLoading, final boolean isFirst) {
        pageNum = 1;
        if (isShowLoading) {
            loadingView.setShowLoadding();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The 500 ms pause applies only to the retry tap.
                    if (isFirst) {
                        Thread.sleep(500);
                    }
                    ApiRequest api = new ApiRequest();

                    JSONObject pr = new JSONObject();
                    JSONObject qp = new JSONObject();
                    qp.put("page_size", LimitConstants.PAGE_SIZE);
                    qp.put("page_num", pageNum);

                    pr.put("query_param", qp);
                    // Type and resume id are added only when nonzero, so the default of 0 sends
                    // neither.
                    if (historyType != 0) {
                        pr.put("stu_work_history_type", historyType);
                    }
                    if (resumeId != 0) {
                        pr.put("resume_id", resumeId);
                    }

                    Object o = api.request(mContext, "shijianke_stuQueryWorkExperice_v2", pr, WorkHistory.class, handler);
                    // A canceled request returns early, and finally still redraws and stops the
                    // refresh spinner.
                    if (api.isCanceled()) return;

                    AppUtils.cancelListViewTouch(handler, listView);

                    if (o != null) {
                        WorkHistory h = (WorkHistory) o;
                        history = h;
                        // For an empty list, types 1 and 0 get text messages and type 2 gets an
                        // image with its message. Any other type sets no empty message.
                        if (history.work_history_list == null || history.work_history_list.size() < 1) {
                            if (historyType == 1)
                                showError("该兼客还没有完工的工作", false);

                            if (historyType == 2)
                                loadingView.setImgAndError(handler, "厉害了，该兼客没有放鸽子记录", "", R.drawable.norecord, 100, 100, false);

                            if (historyType == 0)
                                showError("该兼客还没有做过工作", false);

                        } else {
                            showError(null, false);
                        }
                        // Exactly PAGE_SIZE rows keeps load-more enabled; a shorter page ends
                        // paging.
                        if (history.work_history_list != null && history.work_history_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else
                            refreshLayout.setIsOkLoading(false);
                    } else {
                        // On failure history is cleared, so refreshAdapter hands the adapter null,
                        // and the server's error message is shown as a network error.
                        history = null;
                        showError(api.getErrorMessage(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    // Runs on every path, including exceptions, so the list and the spinner never
                    // stay stale.
                    refreshAdapter();
                    refreshLayout.stopRefresh(handler);
                }
            }
        }).start();
    }

    /**
     * Asks for the next page with the same resume id and type as loadData. If history is null, the
     * exception is caught and pageNum is rolled back.
     */
    private void loadMore() {
        pageNum++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject pr = new JSONObject();
                    if (resumeId != 0) {
                        pr.put("resume_id", resumeId);
                    }

                    JSONObject qp = new JSONObject();
                    // The timestamp comes from the first page's response and is sent with every
                    // later page.
                    qp.put("timestamp", history.query_param.timestamp);
                    qp.put("page_size", LimitConstants.PAGE_SIZE);
                    qp.put("page_num", pageNum);
                    pr.put("query_param", qp);

                    if (historyType != 0) {
                        pr.put("stu_work_history_type", historyType);
                    }

                    ApiRequest api = new ApiRequest();
                    Object r = api.request(mContext, "shijianke_stuQueryWorkExperice_v2", pr, WorkHistory.class, handler);
                    if (r != null) {
                        WorkHistory h = (WorkHistory) r;

                        AppUtils.cancelListViewTouch(handler, listView);

                        if (h.work_history_list != null && h.work_history_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else
                            refreshLayout.setIsOkLoading(false);
                        if (h.work_history_list != null && h.work_history_list.size() > 0) {
                            // Appended in place on the UI thread, and refreshAdapter then hands the
                            // same list back to the adapter.
                            final List<WorkHistoryItem> more = h.work_history_list;
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    history.work_history_list.addAll(more);
                                }
                            });
                        }

                    } else {
                        ToastUtils2.showShortAsync(mContext, api.getErrorMessage(), handler);
                        // The page number is rolled back so a later load-more asks for the same
                        // page again.
                        pageNum--;
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    pageNum--;
                } finally {
                    refreshLayout.setLoading(handler, false);
                    // Posted after the addAll runnable, so the appended rows are already in the
                    // list when the adapter gets it.
                    refreshAdapter();
                }
            }
        }).start();
    }

    private void showError(String text, boolean isNetworkError) {
        loadingView.setError(handler, text, isNetworkError);
    }

    /**
     * The title depends on historyType, so onCreate must read the intent before calling init.
     */
    private void init() {

        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        if (historyType == 1)
            lineTop.setTopStyle("完工记录");
        if (historyType == 2)
            lineTop.setTopStyle("放鸽子记录");
        else if (historyType == 0)
            lineTop.setTopStyle("记录");

        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {


            }

            @Override
            public void leftClick() {
                UserWorkResumeActivity.this.finish();
            }
        });

        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more stays off until a first page comes back full.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull refresh disables the layout and reloads page 1 without the overlay.
                UserWorkResumeActivity.this.refreshLayout.setEnabled(false);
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

        loadingView = (LineLoading) findViewById(R.id.lineloading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry shows the overlay and waits 500 ms before requesting.
                loadData(true, true);
            }
        });

        // The first load shows the overlay without the delay.
        loadData(true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the stand-up list, so the view ids match those in init.
        setContentView(R.layout.user_stand_up_list);

        // Missing extras default to 0, which leaves the fields out of every request.
        resumeId = this.getIntent().getLongExtra("resume_id", 0);
        historyType = this.getIntent().getIntExtra("stu_work_history_type", 0);
        init();
    }

    @Override
    public void onClick(View v) {

    }
}
