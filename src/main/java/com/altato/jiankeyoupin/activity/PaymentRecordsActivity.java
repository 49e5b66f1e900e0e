/*
 * Shows a paged list of payment records for one job, fetched with the
 * "shijianke_queryAcctDetail_v2" request using money_detail_type 4. onCreate reads the job id and
 * the isDaifaJob flag from the intent, then initView wires the top bar, the pull-to-refresh,
 * load-more and retry listeners and starts the first load. loadRecords restarts from page 1 and
 * replaces trades, while loadMoreRecords asks for the next page and appends to trades. Both
 * loaders share pageIndex and lastTimestamp, and both finish through refreshAdapter.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.TradeItemCallback;
import com.altato.jiankeyoupin.adapter.TradeAdapter;
import com.altato.jiankeyoupin.bean.TradeIList;
import com.altato.jiankeyoupin.bean.TradeItem;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

import java.util.List;

import org.json.JSONObject;

public class PaymentRecordsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rows on screen. Only a first-page load that returns at least one row replaces this list;
     * later pages are added to it in place.
     */
    List<TradeItem> trades;
    ListView listView;
    TradeAdapter adapter;
    /**
     * Read from the "job_id" extra, defaulting to 0. It is sent with every request and passed on
     * to AddGrantPeopleActivity.
     */
    int jobId;
    boolean isDaifaJob;
    MyRefreshLayout refreshLayout;
    LineLoading loadingView;
    /**
     * One-based page counter. loadRecords resets it to 1, and loadMoreRecords increments it before
     * asking and steps it back if the request fails.
     */
    int pageIndex = 1;
    /**
     * Stays 0 until a first page with rows comes back. From then on the response's query timestamp
     * is sent with every page request.
     */
    long lastTimestamp = 0;

    TradeItemCallback itemClickListener = new TradeItemCallback() {

        @Override
        public void onTradeItem(TradeItem tradeItem) {
            // The list is notified only when the red-point count was above zero, so the unread
            // marker disappears at once.
            if (tradeItem.small_red_point > 0) {
                tradeItem.small_red_point = 0;
                adapter.notifyDataSetChanged();
            }
            Intent intent = new Intent(mContext, PWalletDetailActivity.class);
            intent.putExtra("detail_list_id", tradeItem.account_money_detail_list_id);
            intent.putExtra("pTitle", "记录详情");
            startActivity(intent);
        }
    };

    /**
     * Runs its work through handler. The first call creates the adapter, attaches it to the list
     * and sets the item click listener; later calls hand the current trades to updateData.
     */
    private void refreshAdapter() {
        handler.postTask(new Runnable() {

            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new TradeAdapter(mContext, trades);
                    adapter.setBackgroundResId(R.drawable.onclick_white_to_gray_selector);
                    listView.setAdapter(adapter);
                    adapter.setListener(itemClickListener);
                } else {
                    adapter.updateData(trades);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnAddJobPeople) {
            // Registers, for PayOnlineActivity, a callback that closes this screen, and only then
            // opens AddGrantPeopleActivity for this job.
            setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                @Override
                public void callback(Object result) {
                    finish();
                }
            }, true);
            Intent intent1 = new Intent(mContext, AddGrantPeopleActivity.class);
            intent1.putExtra("isDaifaJob", true);
            intent1.putExtra("job_id", jobId);
            startActivity(intent1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.p_activity_pay_records);

        jobId = getIntent().getIntExtra("job_id", 0);
        isDaifaJob = getIntent().getBooleanExtra("isDaifaJob", false);

        initView();
    }

    @Override
    protected void refreshMet() {

    }

    private void initView() {
        // The bottom bar and its button listener are set up only for isDaifaJob screens.
        if (isDaifaJob) {
            findViewById(R.id.llBottom).setVisibility(View.VISIBLE);
            findViewById(R.id.btnAddJobPeople).setOnClickListener(this);
        } else {
            findViewById(R.id.llBottom).setVisibility(View.GONE);
        }

        LineTop top = (LineTop) findViewById(R.id.gtop);
        top.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        listView = (ListView) findViewById(R.id.list);
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more stays off until a response returns a full page.
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Turns off the pull gesture while page 1 reloads, without the loading overlay and
                // without the pause.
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

        loadingView = (LineLoading) findViewById(R.id.loading_view);

        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // A retry from the loading view shows the overlay and waits 500 ms before sending
                // the request.
                loadRecords(true, true);
            }
        });

        loadRecords(true, false);
    }

    /**
     * isDo shows the loading overlay, and isInterval adds a 500 ms sleep in the background step.
     * Any earlier paging is dropped because the page resets to 1.
     */
    public void loadRecords(boolean isDo, boolean isInterval) {
        pageIndex = 1;
        if (isDo) {
            loadingView.setShowLoadding();
        }
        executeReq(new AsyncTaskCallback() {

            @Override
            public void onPreExecute() throws Exception {

            }

            @Override
            public void doInBackground() throws Exception {
                // short pause before retrying from the loading view
                if (isInterval) {
                    Thread.sleep(500);
                }

                JSONObject data1 = new JSONObject();
                data1.put("job_id", jobId);
                data1.put("money_detail_type", 4);
                JsonUtil.putPageParams(data1, pageIndex, LimitConstants.PAGE_SIZE, lastTimestamp);


                TradeIList tradeIList = executeReq("shijianke_queryAcctDetail_v2", data1, TradeIList.class);
                // On failure the server's description goes to the loading view. trades and the
                // load-more flag are left as they were.
                if (!tradeIList.isSucc()) {
                    loadingView.setError(handler, tradeIList.getAppErrDesc(), true);
                } else {
                    if (tradeIList.detail_list != null
                            && tradeIList.detail_list.size() >= 1) {
                        lastTimestamp = tradeIList.query_param.timestamp;
                        trades = tradeIList.detail_list;
                        loadingView.setError(handler, null);
                    } else {
                        // An empty first page shows an empty-state message instead of rows, and
                        // trades keeps whatever it held before.
                        loadingView.setError(handler,
                                "还未发放过工资，请添加兼客后发放工资",
                                false);
                    }


                    // Only a page of exactly PAGE_SIZE rows may have more behind it, so load-more
                    // is enabled then. One row short, or no list at all, disables it.
                    if (tradeIList.detail_list != null
                            && tradeIList.detail_list.size() == LimitConstants.PAGE_SIZE) {
                        refreshLayout.setIsOkLoading(true);
                    } else {
                        refreshLayout.setIsOkLoading(false);
                    }
                }
            }

            @Override
            public void onPostExecute() throws Exception {
                // Runs after the background step whether it succeeded or not, so the adapter is
                // refreshed and the spinner stops either way.
                refreshAdapter();
                refreshLayout.stopRefresh(handler);

            }

            @Override
            public void onError(String err) throws Exception {
                showMsg(err);
            }
        });
    }


    /**
     * Requests the next page with the same lastTimestamp as page 1. For example, pageIndex goes
     * from 1 to 2 and page 2 is sent.
     */
    public void loadMoreRecords() {
        pageIndex++;
        executeReq(new AsyncTaskCallback() {

            @Override
            public void onPreExecute() throws Exception {

            }

            @Override
            public void doInBackground() throws Exception {

                JSONObject data1 = new JSONObject();
                data1.put("job_id", jobId);
                data1.put("money_detail_type", 4);
                JsonUtil.putPageParams(data1, pageIndex, LimitConstants.PAGE_SIZE, lastTimestamp);

                TradeIList tradeIList = executeReq("shijianke_queryAcctDetail_v2", data1, TradeIList.class);
                if (!tradeIList.isSucc()) {
                    // Rolls the counter back so the next load-more asks for the same page again.
                    // For example, it goes 2 to 3, the request fails, it returns to 2, and the
                    // retry sends 3 again.
                    pageIndex--;
                    showMsg(tradeIList.getAppErrDesc());
                } else {
                    if (tradeIList.detail_list != null
                            && tradeIList.detail_list.size() == LimitConstants.PAGE_SIZE) {
                        refreshLayout.setIsOkLoading(true);
                    } else {
                        refreshLayout.setIsOkLoading(false);
                    }

                    if (tradeIList.detail_list != null && tradeIList.detail_list.size() > 0) {
                        // Appends to the existing list; the adapter picks the new rows up in
                        // onPostExecute.
                        trades.addAll(tradeIList.detail_list);
                    }
                }
            }

            @Override
            public void onPostExecute() throws Exception {
                // Clears the load-more state before the list is redrawn.
                refreshLayout.setLoading(handler, false);
                refreshAdapter();
            }

            @Override
            public void onError(String err) throws Exception {
                // The error path also undoes the increment and clears the loading state, so paging
                // can be retried.
                pageIndex--;
                refreshLayout.setLoading(handler, false);
                showMsg(err);
            }
        });
    }
}
