/*
 * Shows a paged list of service teams for the user's city, filtered by a category chosen in a
 * title bar. onCreate calls initView to wire the views and read the city id, then loadConfig gets
 * the global config, either from GlobalState or by request. bindTypeEntries then selects the first
 * category and calls loadServiceTeams, which reloads page 1 on a worker thread and replaces the
 * list. loadMore requests the next page with the timestamp kept from page 1 and appends the
 * results. Both loaders end in updateAdapter, which posts to the UI thread; pageNum, timestamp,
 * serviceTeamList and serviceClassifyId are written from those worker threads.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TeamTypeListener;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ServiceTeamAdapter;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ServiceTeamListEntity;
import com.altato.jiankeyoupin.bean.ServiceTeamTypeEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.business.LibTeamTitleTop;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;

import java.util.List;

import org.json.JSONObject;

public class TeamServiceListActivity extends BaseActivity implements View.OnClickListener {
    ListView listView;
    MyRefreshLayout refreshLayout;
    ServiceTeamAdapter adapter;

    int serviceClassifyId;
    GlobalConfigInfoREntity globalConfig;
    LibTeamTitleTop titleTop;
    LineLoading entryLoading;
    LineLoading listLoading;

    /**
     * loadServiceTeams resets this to 1. loadMore increments it before its request and decrements
     * it on failure, so the next load-more asks for the same page again.
     */
    int pageNum = 1;
    /**
     * Stays 0 unless initView finds a non-empty city id in UserPrefs.
     */
    int cityId = 0;
    /**
     * Taken from the page-1 response and sent with every later page, so paging refers to the same
     * list.
     */
    long timestamp;
    /**
     * Replaced as a whole by loadServiceTeams and extended by loadMore; the adapter displays this
     * list.
     */
    List<ServiceTeamListEntity.ServiceTeamEntity> serviceTeamList;

    @Override
    protected void refreshMet() {

    }

    /**
     * Creates the adapter on the first call and later only hands it the current list. Both loaders
     * call this from worker threads, so the work is posted to the UI thread.
     */
    private void updateAdapter() {
        handler.postOnUi(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new ServiceTeamAdapter(mContext, serviceTeamList);
                    adapter.setShowDivider(false);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setTeams(serviceTeamList);
                }
            }
        });
    }


    /**
     * 加载服务商团队
     *
     * @param clear       是否显示加载状态
     * @param isDelayShow 是否延迟显示
     */
    private void loadServiceTeams(boolean clear, boolean isDelayShow) {
        // Only a full reload shows the list loading state; swipe-to-refresh passes false because
        // the refresh indicator is already visible.
        if (clear) {
            listLoading.setShowLoadding();
        }
        // Reset before the thread starts, so a load-more that follows requests page 2.
        pageNum = 1;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Retry taps from the list error view pass true and wait 500 ms before the
                    // request.
                    if (isDelayShow) {
                        Thread.sleep(500);
                    }

                    JSONObject json = new JSONObject();
                    JSONObject query_param = new JSONObject();
                    query_param.put("page_size", LimitConstants.largeLimit);
                    query_param.put("page_num", pageNum);
                    json.put("query_param", query_param);
                    json.put("city_id", cityId);
                    json.put("service_classify_id", serviceClassifyId);
                    ServiceTeamListEntity r =
                            executeReq("shijianke_getServiceTeamList", json,
                                    ServiceTeamListEntity.class);
                    if (r.isSucc()) {
                        serviceTeamList = r.service_team_list;
                        // The timestamp is kept only when the response carries query_param;
                        // otherwise the previous value stays.
                        if (r.query_param != null) {
                            timestamp = r.query_param.timestamp;
                        }
                        // A null or empty result shows a message with isError false; a non-empty
                        // result passes null text to clear the list state.
                        if (serviceTeamList == null || serviceTeamList.size() < 1) {
                            showListError("暂时还没有服务商哦~", false);
                        } else {
                            showListError(null, false);
                        }
                        // Load-more stays enabled only when the page is exactly full. With
                        // largeLimit 20, a page of 20 allows another load and a page of 19 stops
                        // it.
                        if (serviceTeamList == null || serviceTeamList.size() != LimitConstants
                                .largeLimit) {
                            refreshLayout.setIsOkLoading(false);
                        } else {
                            refreshLayout.setIsOkLoading(true);
                        }
                    } else {
                        // A failed response shows the server's description as a retryable error
                        // and disables load-more. serviceTeamList keeps its old contents.
                        showListError(r.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    // An exception raises a toast and shows a retryable error. The finally block
                    // still rebinds the adapter and finishes the refresh on every path.
                    ToastUtils2.showShortAsync(mContext,
                            e.getMessage(), handler);
                    showListError(e.getMessage(), true);
                } finally {
                    // Runs on success, failure and exception alike, so the adapter shows whatever
                    // serviceTeamList holds and the refresh spinner always stops.
                    updateAdapter();
                    refreshLayout.finishRefresh(handler);
                }
            }
        }).start();
    }


    /**
     * Uses the config cached in GlobalState when present. Otherwise it calls getClientGlobalInfo
     * and, on success, reads globalConfig back from GlobalState.
     */
    private void loadConfig() {
        globalConfig = GlobalState.globalConfig;
        if (globalConfig == null) {
            executeReq(new AsyncTaskCallback() {
                @Override
                public void doInBackground() throws Exception {
                    REntity r = ApiCalls.getClientGlobalInfo(mContext, handler);
                    if (r.isSucc) {
                        globalConfig = GlobalState.globalConfig;
                        // bindTypeEntries updates views and starts a reload, so it is posted
                        // instead of being run inside doInBackground.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                bindTypeEntries();
                            }
                        });
                        entryLoading.setError(handler, null);
                    } else {
                        // A failure shows a retryable error; tapping entryLoading calls loadConfig
                        // again, as wired in initView.
                        entryLoading.setError(handler, r.err, true);
                    }
                }

                @Override
                public void onPreExecute() throws Exception {

                }

                @Override
                public void onPostExecute() throws Exception {

                }


                @Override
                public void onError(String msg) throws Exception {
                    entryLoading.setError(handler, msg, true);
                }
            });
        } else {
            bindTypeEntries();
        }
    }

    /**
     * Selects the entry at index 0 in the title bar, takes its service_classify_id and starts a
     * full list load. A null config or an empty entry list shows a non-error message instead.
     */
    private void bindTypeEntries() {
        if (globalConfig != null) {
            if (globalConfig.service_team_entry_list != null
                    && globalConfig.service_team_entry_list.size() >= 1) {
                titleTop.setData(globalConfig.service_team_entry_list,
                        globalConfig.service_team_entry_list.get(0), 0);
                entryLoading.setError(handler, null);
                serviceClassifyId = globalConfig.service_team_entry_list.get(0).service_classify_id;
                loadServiceTeams(true, false);
                return;
            }
        }
        entryLoading.setError(handler, "暂无该城市服务商配置信息", false);
    }

    /**
     * Appends the next page to serviceTeamList. It uses the same request as loadServiceTeams plus
     * the timestamp saved from page 1.
     */
    private void loadMore() {
        pageNum = pageNum + 1;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    {
                        JSONObject json = new JSONObject();
                        JSONObject query_param = new JSONObject();
                        query_param.put("page_size", LimitConstants.largeLimit);
                        query_param.put("page_num", pageNum);
                        query_param.put("timestamp", timestamp);
                        json.put("query_param", query_param);
                        json.put("city_id", cityId);
                        json.put("service_classify_id", serviceClassifyId);
                        ServiceTeamListEntity r =
                                executeReq("shijianke_getServiceTeamList", json,
                                        ServiceTeamListEntity.class);
                        if (r.isSucc()) {
                            // Same full-page rule as loadServiceTeams: only a result of exactly
                            // largeLimit items keeps load-more enabled.
                            if (r.service_team_list == null || r.service_team_list.size() !=
                                    LimitConstants.largeLimit) {
                                refreshLayout.setIsOkLoading(false);
                            } else {
                                refreshLayout.setIsOkLoading(true);
                            }
                            // A null or empty page adds nothing, so the list is unchanged.
                            if (r.service_team_list != null && r.service_team_list.size() > 0) {
                                serviceTeamList.addAll(r.service_team_list);
                            }
                        } else {
                            ToastUtils2.showShortAsync(mContext,
                                    r.getAppErrDesc(), handler);
                            // Rolls back the page increment so a retry requests the same page.
                            pageNum--;
                        }
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext,
                            e.getMessage(), handler);
                    pageNum--;
                } finally {
                    // Stops the load-more indicator and redraws the list on every outcome.
                    refreshLayout.setLoading(handler, false);
                    updateAdapter();
                }
            }
        }).start();
    }

    private void showListError(String errorTxt, boolean isError) {
        listLoading.setError(handler, errorTxt, isError);
    }

    private void initView() {
        // An empty stored value leaves cityId at 0; a non-empty value is parsed as an int.
        String cityIdFromConfig = UserPrefs.getUserIndexCityId(mContext);
        if (cityIdFromConfig.length() > 0) {
            cityId = Integer.parseInt(cityIdFromConfig);
        }
        titleTop = (LibTeamTitleTop) findViewById(R.id.lib_teamtop);
        titleTop.setLibTeamTitleTopCallback(new TeamTypeListener() {
            @Override
            public void onTypeSelected(ServiceTeamTypeEntity teamType) {
                // Selecting a category switches serviceClassifyId and reloads from page 1 with the
                // loading state shown.
                serviceClassifyId = teamType.service_classify_id;
                loadServiceTeams(true, false);
            }
        });
        entryLoading = (LineLoading) findViewById(R.id.lineloading);
        entryLoading.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadConfig();
            }
        });

        listLoading = (LineLoading) findViewById(R.id.lineloading_list);
        listLoading.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // A retry from the list error view uses the 500 ms delayed start.
                loadServiceTeams(true, true);
            }
        });

        LineTop top = (LineTop) findViewById(R.id.teams_top);
        top.setRtxt("我的预约单");
        top.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // The top bar's right button ("我的预约单") opens ManagementTeamActivity.
                startActivity(new Intent(mContext, ManagementTeamActivity.class));
            }
        });

        listView = (ListView) findViewById(R.id.blist);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Without login, a tap starts the login flow and does not open the detail page.
                if (isNotLogin) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                // The team is read from the row's ViewHolder tag, not looked up by position.
                ServiceTeamAdapter.ViewHolder h = (ServiceTeamAdapter.ViewHolder) view.getTag();
                ServiceTeamListEntity.ServiceTeamEntity teamEntity = h.team;
                if (teamEntity == null) {
                    return;
                }
                // Opens the detail route with the team's service_apply_id as the query.
                RouteUtils.openPage(mContext,
                        "/m/serviceTeam/toServiceTeamDetailPage",
                        "service_apply_id=" + teamEntity.service_apply_id);
            }
        });
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The layout stays disabled during the reload; loadServiceTeams ends it
                        // with finishRefresh.
                        refreshLayout.setEnabled(false);
                        loadServiceTeams(false, false);
                    }
                });
        refreshLayout.setOnLoadListener(
                new MyRefreshLayout.OnLoadListener() {
                    @Override
                    public void onLoad() {
                        loadMore();
                    }
                }
        );
    }

    /**
     * No view ids are handled here; clicks go through the listeners set up in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_teamservicelist);
        // Must run before loadConfig, because loadConfig and bindTypeEntries use entryLoading,
        // titleTop and listLoading, which initView assigns.
        initView();
        loadConfig();
    }
}
