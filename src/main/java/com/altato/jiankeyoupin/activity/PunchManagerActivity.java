/*
 * Lists the punch requests for one job, taken from the "jobId" extra, and lets the user start a
 * new one, close an open one or open its detail screen. Network calls run on worker threads via
 * startThread, while list and view changes are posted through handler. The current list (type 1)
 * is loaded first. Past requests (type 2) are fetched through the footer, or automatically when
 * the current list is empty, and are appended page by page onto the same punchRequestListInfo that
 * the adapter shows. ClosePunchRequestTask and PunchRequestClosedRefresher close a request and
 * redraw its row.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.JobOperator;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.PunchRequestAdapter;
import com.altato.jiankeyoupin.bean.PunchRequestInfo;
import com.altato.jiankeyoupin.bean.PunchRequestListInfo;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看兼客签到情况
 */
public class PunchManagerActivity extends BaseActivity implements View.OnClickListener {
    MyRefreshLayout refreshLayout;
    ListView listView;
    View footerView;
    LinearLayout footerLayout;
    TextView footerText;
    LineLoading loadingView;
    PunchRequestAdapter adapter;
    /**
     * Holds the list the adapter shows; a first load replaces it, history pages are appended to
     * it, and it is set to null when a load returns no reply.
     */
    PunchRequestListInfo punchRequestListInfo;

    /**
     * Job whose requests are shown; it is 0 when the intent has no "jobId" extra.
     */
    int jobId;
    /**
     * Last history page requested: requestList(2) resets it to 1, and loadMore advances it before
     * each request.
     */
    int pageNum = 1;

    /**
     * Flags each given request as a past one; it is applied to every page of type-2 results.
     */
    private void markHistory(List<PunchRequestInfo> punchRequests) {
        for (PunchRequestInfo pi : punchRequests)
            pi.isHistory = true;
    }

    /**
     * Asks for confirmation, then sends a punch command for this job stamped with the server time,
     * and reloads the current list when the command's callback runs.
     */
    private void showStartPunchConfirm() {
        new Confirm(mContext, "确定", "取消", "只有当天需要上岗的兼客才会收到点名消息，一天可以发起六次点名。").setBtnOkClick(new Confirm.MyBtnOkClick() {
            @Override
            public void btnOkClickMet() {
                JobOperator jobOperator = new JobOperator(mContext, handler);
                jobOperator.sendPunchCommand(jobId, GlobalState.getServerTime(), new ResultCallback5() {
                    @Override
                    public void callback(Object result) {
                        loadList(false, false);
                    }
                });

            }
        });
    }

    /**
     * Pushes punchRequestListInfo into the list on the handler thread, creating and wiring the
     * adapter on the first call and only swapping its items afterwards. Type 1 shows a 150-pixel
     * history footer when the server reports past requests, for example a history count of 3, and
     * collapses it at 0. Type 2 collapses it. Any other type, such as 3 after a close, leaves the
     * footer as it is.
     */
    final void updateAdapter(int listType) {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new PunchRequestAdapter(mContext, punchRequestListInfo.punch_request_list);
                    adapter.setListener(itemClickListener);
                    listView.setAdapter(adapter);
                } else
                    adapter.setItems(punchRequestListInfo.punch_request_list);
                if (listType == 1) {
                    if (punchRequestListInfo.punch_request_list_history_count <= 0)
                        setFooterHeight(0);
                    else
                        setFooterHeight(150);
                } else if (listType == 2)
                    setFooterHeight(0);
            }
        });
    }

    /**
     * Reloads the current list from scratch on a worker thread. showLoading turns on the loading
     * view first, and showDialog adds a 500 ms pause before the request. The refresh indicator is
     * finished in every outcome, including an exception.
     */
    private void loadList(boolean showLoading, boolean showDialog) {
        if (showLoading)
            loadingView.setShowLoadding();

        startThread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (showDialog)
                        Thread.sleep(500);
                    requestList(1, true);

                } catch (Exception e) {
                    ToastUtils2.showToast(mContext, e.getMessage(), handler);
                } finally {
                    refreshLayout.finishRefresh(handler);
                }
            }

        });
    }

    /**
     * Fetches the first history page on a worker thread and appends it to the held list; called
     * when the footer label is tapped.
     */
    private void loadHistory() {
        startThread(new Runnable() {

            @Override
            public void run() {
                try {
                    requestList(2, false);
                } catch (Exception e) {
                    ToastUtils2.showToast(mContext, e.getMessage(), handler);
                } finally {
                    refreshLayout.finishRefresh(handler);
                }
            }

        });
    }

    /**
     * Fetches the next history page. pageNum is advanced before the request and stepped back on a
     * null reply or an exception. After requestList(2) has set it to 1, a load asks for page 2; if
     * that fails, the next load asks for page 2 again.
     */
    private void loadMore() {
        pageNum++;
        startThread(new Runnable() {

            @Override
            public void run() {
                try {
                    JSONObject paramReq = new JSONObject();
                    JSONObject queryParam = new JSONObject();
                    // Reuses the timestamp from the held response's query_param when present;
                    // without it the request carries only the page size and number.
                    if (punchRequestListInfo != null && punchRequestListInfo.query_param != null)
                        queryParam.put("timestamp", punchRequestListInfo.query_param.timestamp);
                    queryParam.put("page_size", LimitConstants.PAGE_SIZE);
                    queryParam.put("page_num", pageNum);
                    paramReq.put("query_param", queryParam);
                    paramReq.put("list_type", 2);
                    paramReq.put("job_id", jobId);
                    ApiRequest apiRequest = new ApiRequest();
                    PunchRequestListInfo pinfoList = (PunchRequestListInfo) apiRequest.request(mContext, "shijianke_entQueryPunchRequestList", paramReq, PunchRequestListInfo.class, handler);
                    if (pinfoList != null) {
                        AppUtils.cancelListViewTouch(handler, listView);
                        // A full page, exactly PAGE_SIZE items, keeps load-more enabled because
                        // more may follow; a shorter page turns it off.
                        if (pinfoList.punch_request_list.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);
                        if (pinfoList.punch_request_list.size() > 0) {
                            markHistory(pinfoList.punch_request_list);
                            // The append is posted to the handler instead of being done on this
                            // worker thread; updateAdapter(2), posted after it, then rebinds the
                            // list.
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    punchRequestListInfo.punch_request_list.addAll(pinfoList.punch_request_list);
                                }
                            });
                        }

                        updateAdapter(2);
                    } else {
                        ToastUtils2.showToast(mContext, apiRequest.getErrorMessage(), handler);
                        pageNum--;
                    }
                } catch (Exception e) {
                    System.out.println("" + e.getMessage());
                    pageNum--;
                    ToastUtils2.showToast(mContext, e.getMessage(), handler);
                } finally {
                    // Clears the load-more indicator whether the page arrived, failed or threw.
                    refreshLayout.setLoading(handler, false);
                }
            }

        });
    }

    /**
     * Requests either the current list (type 1, no paging) or the first history page (type 2,
     * which resets pageNum to 1) and merges the reply into punchRequestListInfo. isFirst makes the
     * reply replace the held list; otherwise the held list is kept and history items are appended
     * onto it. Runs on a worker thread and posts its view changes.
     */
    private void requestList(int listType, boolean isFirst) throws JSONException {
        JSONObject paramReq = new JSONObject();

        if (listType == 2) {
            pageNum = 1;

            JSONObject queryParam = new JSONObject();
            queryParam.put("page_size", LimitConstants.PAGE_SIZE);
            queryParam.put("page_num", pageNum);
            paramReq.put("query_param", queryParam);
        }
        paramReq.put("list_type", listType);
        paramReq.put("job_id", jobId);

        ApiRequest apiRequest = new ApiRequest();
        PunchRequestListInfo plInfo = (PunchRequestListInfo) apiRequest.request(
                mContext, "shijianke_entQueryPunchRequestList", paramReq,
                PunchRequestListInfo.class, handler);
        // Returns without touching state or views when apiRequest.shouldAbort() is true.
        if (apiRequest.shouldAbort())
            return;

        AppUtils.cancelListViewTouch(handler, listView);

        // A null reply drops the held list, shows the request's error message in the error state
        // and turns off load-more.
        if (plInfo == null) {
            punchRequestListInfo = null;
            showLoadingError(apiRequest.getErrorMessage(), true);
            refreshLayout.setIsOkLoading(false);
            return;
        }

        // Shows the rel view whenever a reply arrives.
        post(new Runnable() {

            @Override
            public void run() {
                findViewById(R.id.rel).setVisibility(View.VISIBLE);
            }

        });

        if (punchRequestListInfo == null || isFirst)
            punchRequestListInfo = plInfo;
        // An empty current list falls through to the first history page when the server counts
        // past requests. For example, 0 current and 4 past items loads history instead of the
        // empty hint. With no history either, the hint to start a request is shown.
        if (plInfo.punch_request_list == null || plInfo.punch_request_list.size() < 1) {
            if (listType == 1 && punchRequestListInfo.punch_request_list_history_count > 0) {
                requestList(2, false);
                return;
            }
            showLoadingError("发起一次点名\n监督兼客认真完成工作", false);
        } else {
            if (listType == 2) {
                markHistory(plInfo.punch_request_list);
                // Marks the first item of this history page; every type-2 page loaded here is page
                // 1, so this item heads the history block.
                plInfo.punch_request_list.get(0).isFirstHistory = true;
                punchRequestListInfo.punch_request_list.addAll(plInfo.punch_request_list);
            }
            showLoadingError(null, false);
        }


        // Only history can page further: a full type-2 page enables load-more, and type 1 always
        // disables it.
        if (listType == 2) {
            if (plInfo.punch_request_list != null && plInfo.punch_request_list.size() == LimitConstants.PAGE_SIZE)
                refreshLayout.setIsOkLoading(true);
            else
                refreshLayout.setIsOkLoading(false);
        } else
            refreshLayout.setIsOkLoading(false);
        updateAdapter(listType);
    }

    /**
     * Resizes the footer instead of removing it, since it stays attached to the list, and creates
     * full-width layout params if it has none. A height below 1 hides its inner layout; any larger
     * height shows it with its label text.
     */
    private void setFooterHeight(int height) {
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) footerView.getLayoutParams();
        if (lp == null)
            lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, height);
        lp.height = height;
        footerView.setLayoutParams(lp);
        if (height < 1)
            footerLayout.setVisibility(View.GONE);
        else {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText("点名记录");
        }
    }

    /**
     * isError selects the loading view's error state; null text with false is passed after a
     * successful load.
     */
    private void showLoadingError(String text, boolean isError) {
        loadingView.setError(handler, text, isError);
    }

    /**
     * Wires the top bar, pull-to-refresh, load-more, the start button, the history footer and the
     * retry click, then starts the first load with the loading view shown.
     */
    private void initView() {
        LineTop top = (LineTop) findViewById(R.id.top);
        top.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        refreshLayout = (MyRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshLayout.setEnabled(false);
                loadList(false, false);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                loadMore();
            }
        });

        findViewById(R.id.tv_punch).setOnClickListener(this);

        listView = (ListView) findViewById(R.id.listView);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_punch_manager, null);
        footerText = footerView.findViewById(R.id.text);
        footerLayout = footerView.findViewById(R.id.linFooter);
        // Tapping the footer label hides the footer and loads the first history page.
        footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footerLayout.setVisibility(View.GONE);
                loadHistory();
            }
        });
        // The footer starts collapsed and is added once; later updates only change its height.
        setFooterHeight(0);
        listView.addFooterView(footerView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        loadingView = (LineLoading) findViewById(R.id.lineLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                // A retry from the loading view shows the loading state and waits 500 ms before
                // requesting.
                loadList(true, true);
            }
        });
        loadList(true, false);
    }

    /**
     * Handles clicks from inside rows: the clicked view's tag is the row's ViewHolder, whose item
     * is the request. btnPunch asks for confirmation and then closes the request. llAction opens
     * UserPunchClockActivity with the request id and whether its status is 2, the status a closed
     * request is given.
     */
    ResultCallback3 itemClickListener = new ResultCallback3() {

        @Override
        public void callback(Object result) {
            View clickView = (View) result;
            final PunchRequestInfo punchRequest = ((PunchRequestAdapter.ViewHolder) clickView.getTag()).item;
            switch (clickView.getId()) {
                case R.id.btnPunch:
                    new Confirm(mContext, "确定", "取消", "确定要结束签到吗").setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            closePunchRequest(punchRequest.punch_the_clock_request_id, punchRequest);
                        }
                    });
                    break;
                case R.id.llAction:
                    Intent intent = new Intent(mContext, UserPunchClockActivity.class);
                    intent.putExtra("punch_the_clock_request_id", punchRequest.punch_the_clock_request_id);
                    intent.putExtra("pIsExpired", punchRequest.request_status == 2);
                    // Request code 68; onActivityResult reloads the current list when the returned
                    // result code is 68.
                    startActivityForResult(intent, 68);
                    break;
            }
        }

    };

    /**
     * Shows a wait dialog before handing the close to ClosePunchRequestTask on a worker thread;
     * the task dismisses the dialog when done.
     */
    public void closePunchRequest(final long punchRequestId,
                                  final PunchRequestInfo punchRequest) {
        showLoadDialog("请稍等...");
        startThread(new ClosePunchRequestTask(this, punchRequestId, punchRequest));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Reloads the current list without the loading view when the result code is 68; other
        // results change nothing.
        if (resultCode == 68)
            loadList(false, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_manager);
        jobId = getIntent().getIntExtra("jobId", 0);
        initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_punch)
            showStartPunchConfirm();
    }

    @Override
    protected void refreshMet() {

    }
}
