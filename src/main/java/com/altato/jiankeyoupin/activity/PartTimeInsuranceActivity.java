/*
 * Shows the user's part-time insurance records in a paged, pull-to-refresh list, with a banner
 * that can be dismissed and links to help, record details and buying more cover. loadRecords
 * starts again at page one and replaces the list, while loadMoreRecords asks for the next page,
 * sends back the timestamp saved by the last reload, and appends the results. Both run their
 * requests in tasks handed to startThread and then pass list changes through updateAdapter, which
 * posts to handler before touching the adapter. The fields records, pageNum and timestamp are
 * shared by these tasks, and whether more pages may load depends on whether the last page came
 * back full.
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
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.adapter.InsuredRecordsAdapter;
import com.altato.jiankeyoupin.bean.InsuredRecordsListInfo;
import com.altato.jiankeyoupin.bean.InsuredRecordsListInfo.InsuredRecordsInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 兼职险主页
 */
public class PartTimeInsuranceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 当前页码
     */
    int pageNum = 1;
    /**
     * 查询时间戳，加载更多时带上
     */
    long timestamp;
    /**
     * 记录列表数据
     */
    List<InsuredRecordsInfo> records;
    /**
     * Created on the first updateAdapter call; later reloads and appends reuse it through
     * setRecords.
     */
    InsuredRecordsAdapter adapter;

    MyRefreshLayout refreshLayout;
    ListView listView;
    LineLoading loadingView;
    View bannerView;

    /**
     * Left empty; this screen refreshes through loadRecords and loadMoreRecords instead.
     */
    @Override
    protected void refreshMet() {

    }

    /**
     * Runs on handler's thread, so the worker tasks can call it. The first call builds the adapter
     * and attaches it to listView; later calls only swap in the current records list. Every reload
     * and load-more ends by calling this.
     */
    private void updateAdapter() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new InsuredRecordsAdapter(mContext, records);
                    listView.setAdapter(adapter);
                } else
                    adapter.setRecords(records);
            }
        });
    }

    /**
     * Reloads from page one. showLoading puts loadingView into its loading state first, and delay
     * waits 500 ms before the request. Callers: first open uses (true, false), pull-to-refresh and
     * the post-payment callback use (false, false), and the retry button uses (true, true).
     */
    private void loadRecords(final boolean showLoading, final boolean delay) {
        if (showLoading)
            loadingView.setShowLoadding();
        // Reset before the task starts, so a following loadMoreRecords moves from page 1 to page
        // 2.
        pageNum = 1;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    if (delay)
                        Thread.sleep(500);

                    //路线地址
                    String APIname = "shijianke_queryInsuranceRecordList";
                    //设置req请求参数
                    JSONObject req = new JSONObject();
                    //设置req请求参数下的query_param参数JsonObject
                    JSONObject json = new JSONObject();
                    //设置query_param下的参数
                    json.put("page_size", LimitConstants.PAGE_SIZE);//每页大小
                    json.put("page_num", pageNum);//页码
                    req.put("query_param", json);

                    //执行操作，并且把从后台接收到的值保存在response中
                    InsuredRecordsListInfo response = executeReq(APIname, req, InsuredRecordsListInfo.class);

                    // On success the list is replaced, not merged, so rows appended by earlier
                    // load-more calls are dropped.
                    if (response.isSucc()) {//返回成功
                        //把接收到的数据放到集合Records中，之后把Records值赋给adapter的ListView
                        records = response.insurance_record_list;
                        if (response.query_param != null) {
                            // Kept only when the server returns query_param; otherwise the
                            // timestamp from an earlier reload stays and is sent by
                            // loadMoreRecords.
                            timestamp = response.query_param.timestamp;
                        }
                        // An empty or missing list shows the no-records message without a retry
                        // button; passing null clears any earlier error.
                        if (records == null || records.size() < 1)//判断records的值是否为空
                            showError("您还没投保过哦", false);
                        else
                            showError(null, false);

                        // A page holding exactly PAGE_SIZE records enables load-more; any shorter
                        // page or a missing list disables it.
                        if (records != null && records.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);
                    } else {//返回失败
                        // The server's error text is shown with the retry button, which calls
                        // loadRecords(true, true).
                        showError(response.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    // An exception only shows a toast with its message; records keep their
                    // previous value.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    // Runs after success, failure or an exception, so the adapter is refreshed and
                    // the pull indicator is stopped on every path.
                    updateAdapter();
                    refreshLayout.finishRefresh(handler);
                }
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMoreRecords() {
        // Increased before the request and decreased again on failure or an exception, so the next
        // attempt asks for the same page.
        pageNum = pageNum + 1;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    //路线地址
                    String APIname = "shijianke_queryInsuranceRecordList";
                    //设置req请求参数
                    JSONObject req = new JSONObject();
                    //设置req请求参数下的query_param参数JsonObject
                    JSONObject json = new JSONObject();
                    //设置query_param下的参数
                    json.put("page_size", LimitConstants.PAGE_SIZE);//每页大小
                    json.put("page_num", pageNum);//页码
                    // Sends back the timestamp saved by the last reload; it stays 0 until a reload
                    // has stored one.
                    json.put("timestamp", timestamp);
                    req.put("query_param", json);

                    //执行操作，并且把从后台接收到的值保存在response中
                    InsuredRecordsListInfo response = executeReq(APIname, req, InsuredRecordsListInfo.class);
                    if (response.isSucc()) {
                        // The same full-page rule as in loadRecords decides whether another
                        // load-more is allowed.
                        if (response.insurance_record_list != null && response.insurance_record_list.size() == LimitConstants.PAGE_SIZE)
                            refreshLayout.setIsOkLoading(true);
                        else
                            refreshLayout.setIsOkLoading(false);

                        // Appends to a copy of the list from the last reload. updateAdapter then
                        // hands that new list to the adapter.
                        if (response.insurance_record_list != null && response.insurance_record_list.size() > 0) {
                            List<InsuredRecordsInfo> merged = new ArrayList<>(records);
                            merged.addAll(response.insurance_record_list);
                            records = merged;
                        }
                    } else {
                        // A failure only shows a toast; the list and the error view are left as
                        // they were.
                        ToastUtils2.showShortAsync(mContext, response.getAppErrDesc(), handler);
                        pageNum--;
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    pageNum--;
                } finally {
                    // Clears the load-more indicator on every path. After a failure records is
                    // unchanged, so the adapter gets the same list back.
                    refreshLayout.setLoading(handler, false);
                    updateAdapter();
                }
            }
        });

    }

    /**
     * @param errStr  错误提示语
     * @param showBtn 是否显示重新请求按钮
     */
    private void showError(String errStr, boolean showBtn) {
        // Goes through handler, so both the worker tasks and the UI thread can call it.
        loadingView.setError(handler, errStr, showBtn);
    }

    private void initView() {
        LineTop lineTop = findViewById(R.id.line_top);
        lineTop.setTopRightStyle(R.drawable.help_icon);
        lineTop.setRightPadding(mContext, 10);
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                RouteUtils.openPage(mContext, "/wap/toSeekerInsurancePage");
            }
        });

        //上面的那张图片
        bannerView = findViewById(R.id.banner_view);
        bannerView.setOnClickListener(this);
        TextView exclusiveRight = findViewById(R.id.tv_leftbtn);
        exclusiveRight.setText("尊享十万意外兼职险");
        findViewById(R.id.cancel_iv).setOnClickListener(this);
        //图片显示
        if (!UserPrefs.isGuideToPartTimeInsurance(mContext))
            bannerView.setVisibility(View.VISIBLE);
        else
            bannerView.setVisibility(View.GONE);

        refreshLayout = findViewById(R.id.refresh_view);
        // Load-more stays off until a reload returns a full page.
        refreshLayout.setIsOkLoading(false);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout is disabled while the pull-triggered reload runs.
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

        findViewById(R.id.btn_confirm).setOnClickListener(this);

        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's record is read from its R.id.holder tag; rows without that tag
                // do nothing.
                InsuredRecordsInfo info = (InsuredRecordsInfo) view.getTag(R.id.holder);
                if (info == null) return;

                Intent intent = new Intent(mContext, InsuredPeopleActivity.class);
                // The detail screen receives only the record id.
                intent.putExtra("insurance_record_id", info.insurance_record_id);
                startActivity(intent);
            }
        });

        // Must be assigned before the loadRecords call below, because showLoading calls
        // setShowLoadding on it.
        loadingView = findViewById(R.id.line_loading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadRecords(true, true);
            }
        });

        loadRecords(true, false);
    }

    @Override
    public void onClick(View v) {
        // A banner tap opens the article page; the close icon hides the banner and stores the
        // flag, so it stays hidden on later visits; the confirm button starts the buy flow.
        switch (v.getId()) {
            case R.id.banner_view:
                AppUtils.openWebPage(mContext,
                        "http://articles.example/part-time-insurance");
                break;
            case R.id.cancel_iv://关闭图片浏览
                bannerView.setVisibility(View.GONE);
                // Persisting true here is what makes initView hide the banner next time.
                UserPrefs.setGuideToPartTimeInsurance(mContext, true);
                break;
            case R.id.btn_confirm://跳转页面，添加投保人
                // Registers the callback, keyed to PayOnlineActivity, before opening the
                // add-people screen; when it fires, the list reloads without the loading view.
                setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object param) {
                        loadRecords(false, false);
                    }
                }, true);
                startActivity(new Intent(mContext, AddInsurancePeopleActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.part_time_insurance_activity);

        initView();
    }
}
