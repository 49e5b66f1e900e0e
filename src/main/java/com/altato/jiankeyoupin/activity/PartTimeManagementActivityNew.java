/*
 * Shows one job's details and the people who applied to it, split into pending, hired and rejected
 * tabs, and lets the user call, chat with, view, hire or reject each applicant. onCreate calls
 * initView, which starts loadJobDetail. Once the detail succeeds, it adds the list headers and
 * selects a tab, which runs loadApplyList on a worker thread. Every list result then reaches the
 * ListView through updateAdapter on the UI thread. The screen's methods share resumeList,
 * listType, pageNum, timestamp and three per-tab stale flags, and each tab's last server reply is
 * cached as JSON under a key built from a common prefix plus the tab code.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvonia.utillibrary.CacheUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.JobOperator;
import com.altato.jiankeyoupin.JobActionRequester;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.KeyValCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.ResumeListAdapter2;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.ResumeApplyList;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.dialog.ComplaintDialog;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ContactCenterDialog;
import com.altato.jiankeyoupin.dialog.ShareDialog;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.lib.EntManagerCollectionLayout;
import com.altato.jiankeyoupin.lib.LibJobManagerPageJobTop;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MainPartTimeManagerLayout;
import com.altato.jiankeyoupin.ApplyResultEnum;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.JobStatus2;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.JsonParser;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.OnListScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Reached through a route path, and expects an int "jobId" extra in its intent; handles its own
 * clicks for the "see other work" and bulk-hire views.
 */
@Route(path = "/other/PartTimeManagementActivityNew")
public class PartTimeManagementActivityNew extends BaseActivity implements View.OnClickListener {
    /**
     * Stays 0 when the intent has no "jobId" extra; loadJobDetail then leaves job_id out of its
     * request, while list requests still send it.
     */
    private int jobId;//职位ID
    private ListView listView;
    private MyRefreshLayout refreshLayout;
    /**
     * Screen height minus 50 dp and 92 dp of fixed chrome. On a 1920 px screen where those come to
     * 150 and 276 px, it is 1494 px. It is used as the height of the empty or error tip.
     */
    private int mainHeight;
    private MainPartTimeManagerLayout partTimeManagerLayout;
    private EntManagerCollectionLayout collectionLayout;
    private StationDetailV2 stationDetail;
    /**
     * Pinned copy of the tab bar, shown by updateFloatingBar once the in-list copy scrolls off the
     * top; setSel and the tip counts are always applied to both so they stay in sync.
     */
    private LibJobManagerPageJobTop floatingTopBar;
    private LibJobManagerPageJobTop headerTopBar;
    /**
     * Currently selected tab; starts as Pending in initView. Background loads compare against it
     * to drop results that belong to a tab the user has since left.
     */
    private JobStatus2 listType;//列表类型
    private TextView footerTextView;
    private LineLoading topLoading;
    private View bottomView;
    private TextView loadMoreView;
    /**
     * Filled from undeal_list_page_num of each successful first-page load. It decides whether the
     * bulk-hire view shows (2 or more) and supplies the count in its confirm text.
     */
    private int pendingPageCount;
    private LineLoading detailLoading;
    /**
     * Page sent with list requests; reset to 1 by loadApplyList, raised before each loadMore
     * request and lowered again if that request fails.
     */
    private int pageNum = 1;
    /**
     * Taken from the first page's query_param and sent with every later page, so paging stays
     * anchored to that first reply.
     */
    private long timestamp;
    /**
     * Backing list for the adapter. A first-page load replaces it with the server's list, a cache
     * hit refills it in place, and loadMore appends to it.
     */
    private List<ResumeInfoV200> resumeList = new ArrayList<>();
    private ResumeListAdapter2 adapter;
    /**
     * Despite the names, true means this tab must be fetched from the server even when a cached
     * list exists. All three start true, a successful load of the current tab sets its flag false,
     * and any hire or reject sets all three true again.
     */
    private boolean pendingLoaded = true;
    private boolean hiredLoaded = true;
    private boolean rejectedLoaded = true;
    /**
     * Built in initView: id 1 (phone) only when the global config allows contact, and id 2 (chat)
     * only when chat is available. The list can therefore hold zero, one or two options.
     */
    private List<KeyValEntity> contactOptions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_time_management_new);
        jobId = getIntent().getIntExtra("jobId", jobId);
        // Example: with 50 dp = 150 px and 92 dp = 276 px on a 1920 px screen, mainHeight = 1920 -
        // 150 - 276 = 1494.
        mainHeight = AppUtils.getScreenHeight(mContext) - AppUtils.dpToPx(mContext, 50) - AppUtils.dpToPx(mContext, 92);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks each tab's cached list on exit. readListCache only parses a string that passes
        // AppUtils.isNotEmpty, so the next visit starts from the server rather than from this
        // job's lists.
        CacheUtils.put(mContext, "entApplyManagerJobListCacheKey" + JobStatus2.Pending.getCode(), "");
        CacheUtils.put(mContext, "entApplyManagerJobListCacheKey" + JobStatus2.AlreadyHired.getCode(), "");
        CacheUtils.put(mContext, "entApplyManagerJobListCacheKey" + JobStatus2.Rejected.getCode(), "");
    }

    @Override
    protected void refreshMet() {
        // A full refresh marks all tabs stale first, so loadApplyList goes to the server instead
        // of serving the cache.
        setAllTabsLoaded(true);
        loadJobDetail(false, false);
        loadApplyList(false, false, false, listType);
    }

    /**
     * The header copy of the tab bar scrolls with the list; a negative top means it has moved
     * above the list's top edge, so the pinned copy takes its place.
     */
    private void updateFloatingBar() {
        if (headerTopBar.getTop() < 0) {
            floatingTopBar.setVisibility(View.VISIBLE);
        } else {
            floatingTopBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the per-row buttons of ResumeListAdapter2; data is the row's ResumeInfoV200, and
     * each case is chosen by the id of the clicked view.
     */
    private ActionListener resumeClickListener = new ActionListener() {
        @Override
        public void onAction(int theId, Object data) {
            final ResumeInfoV200 info = (ResumeInfoV200) data;
            switch (theId) {
                case R.id.callButton://拨打电话
                    if (TextUtils.isEmpty(info.telphone)) {
                        ToastUtils2.showShort(PartTimeManagementActivityNew.this.mContext, "此用户没留手机号");
                        break;
                    }
                    AppUtils.dialPhone(PartTimeManagementActivityNew.this.mContext, info.telphone);
                    break;
                case R.id.chatButton://在线聊天
                    AdHelper.startChat(PartTimeManagementActivityNew.this, info.account_id, jobId);
                    break;
                case (R.id.statusLayout):
                    //查看简历
                    if (info.ent_read_resume_time < 1) {
                        info.ent_read_resume_time = 1;
                        new JobOperator(mContext, handler).markApplyResumeRead(info.apply_job_id);
                    }
                    // Clears the row's red dot locally and redraws, so the list reflects the visit
                    // without waiting for a reload.
                    info.ent_big_red_point_status = 0;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    UserResumeActivityNew.start(PartTimeManagementActivityNew.this.mContext, info.resume_id, 3, 0, info.apply_job_id);
                    break;
                case (R.id.likeButton)://意向通讯
                    // Offers the options from contactOptions; ids 1 and 2 match those added in
                    // initView, and the chat case is last, so it needs no break.
                    ContactCenterDialog.Builder contactDialogBuilder = new ContactCenterDialog.Builder();
                    contactDialogBuilder.setData(contactOptions).setReturnMet(new KeyValCallback() {
                        @Override
                        public void callback(Object entity) {
                            KeyValEntity kv = (KeyValEntity) entity;
                            switch (kv.getId()) {
                                case 1:
                                    if (TextUtils.isEmpty(info.telphone)) {
                                        ToastUtils2.showShort(PartTimeManagementActivityNew.this.mContext, "此用户没留手机号");
                                    } else {
                                        AppUtils.dialPhone(PartTimeManagementActivityNew.this.mContext, info.telphone);
                                    }
                                    break;
                                case 2:
                                    AdHelper.startChat(PartTimeManagementActivityNew.this, info.account_id, jobId);
                            }
                        }
                    });
                    contactDialogBuilder.build().show(getSupportFragmentManager(), "dialog_contact");
                    break;
                case R.id.inviteButton:
                    //通过录用
                    new Confirm(mContext, "确  定", "取  消",
                            "您确定要录用该兼客吗?").setBtnOkClick(
                            new Confirm.MyBtnOkClick() {
                                @Override
                                public void btnOkClickMet() {
                                    // Hiring goes through the same batch call as rejecting, with
                                    // the Agree code and an empty reason.
                                    operateResume(info, ApplyResultEnum.Agree.getCode(), "");
                                }
                            });
                    break;
                case R.id.shareButton:
                    //拒绝
                    final String[] ss = new String[]{"已经招满了", "信息太少，无法判断", "放鸽子次数过多"};
                    ComplaintDialog dialog = new ComplaintDialog(mContext, "不合格理由", "您为什么不录用这名兼客？", ss);
                    dialog.setClickListener(new ResultCallback3() {
                        @Override
                        public void callback(Object data) {
                            String strData = (String) data;
                            operateResume(info, ApplyResultEnum.Refuse.getCode(), strData);
                        }
                    });
                    dialog.setOtherClickListener(new ComplaintDialog.OtherClickListener() {
                        @Override
                        public void Onclick(String inputContent) {
                            operateResume(info, ApplyResultEnum.Refuse.getCode(), inputContent);
                        }
                    });
                    dialog.show();
                    break;
            }
        }
    };

    /**
     * Always posts to the UI thread, since callers run on worker threads. The first call creates
     * the adapter over resumeList and sizes the footer. Later calls push the list only when type
     * is still the selected tab, so a late reply for a tab the user has left does not overwrite
     * what is shown.
     */
    private void updateAdapter(final JobStatus2 type) {
        handler.runOnUi(new Runnable() {

            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new ResumeListAdapter2(mContext, resumeList);
                    listView.setAdapter(adapter);
                    adapter.setListener(resumeClickListener);
                    updateListHeight();
                } else {
                    if (type == listType) {
                        // Must hand over resumeList again because a server load replaces the field
                        // with a new list object, while the adapter may still hold the old one.
                        adapter.setResumes(resumeList);
                        updateListHeight();
                    }
                }
            }
        });
    }

    private LibJobManagerPageJobTop.OnTabClickListener tabClickListener = new LibJobManagerPageJobTop.OnTabClickListener() {

        @Override
        public void onTabSelected(JobStatus2 type) {
            selectTab(type, true, false);
        }
    };

    /**
     * Updates the selected tab on both bars, then reloads the list. Passing needLoadCache as true
     * shows a cached list at once and skips the request unless the tab is marked stale.
     */
    private void selectTab(JobStatus2 type, boolean needLoadCache, boolean isShowLoading) {
        listType = type;
        floatingTopBar.setSel(type);
        headerTopBar.setSel(listType);
        loadApplyList(isShowLoading, false, needLoadCache, listType);
    }

    //录用简历
    private void hireResume(int jobApplyId) {
        JobActionRequester jobActionRequester = new JobActionRequester(mContext, handler);
        jobActionRequester.setCallback(new ResultCallback3() {
            @Override
            public void callback(Object data) {
                ToastUtils2.showShort(mContext, "录用成功");
                setAllTabsLoaded(true);
                setPageRefresh(YouPinMainFragment.class);
                loadApplyList(false, false, false, listType);
            }
        });
        jobActionRequester.employApplyJob(jobApplyId);
    }

    //处理简历
    private void operateResume(ResumeInfoV200 info, int operate, String reason) {
        JobActionRequester jobActionRequester = new JobActionRequester(mContext, handler);
        jobActionRequester.setCallback(new ResultCallback3() {
            @Override
            public void callback(Object data) {
                ToastUtils2.showShort(mContext, "操作成功");
                setAllTabsLoaded(true);
                setPageRefresh(YouPinMainFragment.class);
                loadApplyList(false, false, false, listType);
            }
        });
        List<ResumeInfoV200> operatedList = new ArrayList<>();
        operatedList.add(info);
        jobActionRequester.employApplyJobs(operate, reason, operatedList);
    }

    /**
     * Loads page 1 of the given tab on a worker thread. It always resets pageNum and blocks
     * load-more until the reply decides whether more pages exist. The finally block runs on every
     * exit, including the early cache return, so the adapter is pushed and the refresh spinner
     * stops in every case.
     */
    private void loadApplyList(final boolean isShowLoading, final boolean needDelayed,
                               final boolean needLoadCache, final JobStatus2 listType) {
        refreshLayout.setIsOkLoading(false);
        topLoading.setLoginBtnHideOrShow(false, null);
        pageNum = 1;

        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    // The half-second wait is used by retry taps, so the loading state can show
                    // before the request fires.
                    if (needDelayed) Thread.sleep(500);

                    //先显示缓存，当前标签未标记为需要刷新时不再请求
                    if (needLoadCache) {
                        List<ResumeInfoV200> theList = readListCache(listType);
                        if (theList != null) {
                            resumeList.clear();
                            resumeList.addAll(theList);
                            updateAdapter(listType);
                            setLoadingHeight(0);
                            boolean isCurLoaded = isCurrentTabLoaded();
                            if (!isCurLoaded) {
                                // An empty cached list still needs the empty tip. A cached list of
                                // exactly PAGE_SIZE rows may continue, so load-more is turned back
                                // on for it.
                                if (theList.size() < 1) {
                                    setLoadingHeight(mainHeight);
                                    showEmptyTip("暂时没有" + listType.getDesc() + "的兼客", false);
                                }
                                if (theList.size() == LimitConstants.PAGE_SIZE) {
                                    refreshLayout.setIsOkLoading(true);
                                }
                                // Ends here without a request because the tab is not stale; the
                                // cached rows are what the user sees.
                                return;
                            }
                        }
                    }

                    JSONObject jo = new JSONObject();
                    JSONObject joQueryParam = new JSONObject();
                    joQueryParam.put("page_size", LimitConstants.PAGE_SIZE);
                    joQueryParam.put("page_num", pageNum);

                    jo.put("query_param", joQueryParam);
                    jo.put("list_type", listType.getCode());
                    jo.put("job_id", jobId);

                    ResumeApplyList res = executeReq(
                            "shijianke_entQueryApplyJobList", jo, ResumeApplyList.class);
                    if (res.isSucc()) {
                        // The pending and hired counts come with every tab's reply, so both tab
                        // badges are updated no matter which tab was loaded.
                        pendingPageCount = res.undeal_list_page_num;
                        setPendingTips(pendingPageCount);
                        setHiredTips(res.hire_list_page_count);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (pendingPageCount >= 2) {
                                    loadMoreView.setVisibility(View.VISIBLE);
                                } else {
                                    loadMoreView.setVisibility(View.GONE);
                                }
                            }
                        });
                        // Marks the tab as current so a later tab switch can serve it from cache.
                        // This goes by the listType field, so it is done only while that field
                        // still matches the requested tab.
                        if (listType == PartTimeManagementActivityNew.this.listType) {
                            setCurrentTabLoaded(false);
                        }

                        resumeList = res.apply_job_resume_list;
                        // Stores the raw reply JSON under this tab's key, which readListCache
                        // parses on the next tab switch.
                        CacheUtils.put(mContext, "entApplyManagerJobListCacheKey" + listType.getCode(), res.getAppReqJson());

                        QueryParamEntity theQueryParam = res.query_param;
                        if (theQueryParam != null) {
                            timestamp = theQueryParam.timestamp;
                        }

                        if (resumeList == null || resumeList.size() < 1) {
                            setLoadingHeight(mainHeight);
                            showEmptyTip("暂时没有" + listType.getDesc() + "的兼客", false);
                            setFooterVisibility(View.GONE);
                        } else {
                            setLoadingHeight(0);
                        }
                        // A full page (exactly PAGE_SIZE rows) means more may follow, so load-more
                        // is enabled and the end footer is hidden. For example, with a page size
                        // of 20, 20 rows enable paging, while 7 rows end the list and show the
                        // footer.
                        if (resumeList != null && resumeList.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                            setFooterVisibility(View.GONE);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                            setFooterVisibility(View.VISIBLE);
                        }
                    } else {
                        // When a cached list may already be on screen, it is kept and only a
                        // message is shown. Otherwise the list is cleared and the error tip is
                        // shown with a retry.
                        if (needLoadCache) {
                            showMsg(res.getAppErrDesc());
                        } else {
                            resumeList.clear();
                            setLoadingHeight(mainHeight);
                            showEmptyTip(res.getAppErrDesc(), true);
                        }
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e1) {
                    ToastUtils2.showShortAsync(mContext, e1.getMessage(), handler);
                } finally {
                    updateAdapter(listType);
                    refreshLayout.stopRefresh(handler);
                }
            }
        });
    }

    /**
     * Reports the stale flag of the selected tab. A tab outside the three cases reads as false.
     */
    private boolean isCurrentTabLoaded() {
        boolean isCurLoaded = false;
        switch (listType) {
            case Pending:
                isCurLoaded = pendingLoaded;
                break;
            case AlreadyHired:
                isCurLoaded = hiredLoaded;
                break;
            case Rejected:
                isCurLoaded = rejectedLoaded;
                break;
        }
        return isCurLoaded;
    }

    /**
     * Returns null when nothing usable is cached or the JSON can't be parsed, which sends
     * loadApplyList on to the network. A cached reply may still hold an empty list.
     */
    private List<ResumeInfoV200> readListCache(JobStatus2 listType) {
        String cacheKey = "entApplyManagerJobListCacheKey" + listType.getCode();
        String applyListJson = CacheUtils.get(mContext, cacheKey);
        if (AppUtils.isNotEmpty(applyListJson)) {
            ResumeApplyList res = new JsonParser<ResumeApplyList>().fromJson(applyListJson, ResumeApplyList.class);
            if (res != null) {
                return res.apply_job_resume_list;
            }
        }
        return null;
    }

    /**
     * Fetches the job detail through the async helper. Only a successful reply sets up the list:
     * it chooses the headers and, for the tab layout, starts the first list load through
     * selectTab. A failure shows the error on detailLoading instead.
     */
    private void loadJobDetail(final boolean isShowLoading, final boolean needDelayed) {
        executeReq(new AsyncTaskCallback() {

            @Override
            public void onError(String errorMsg) throws Exception {
                showMsg(errorMsg);
            }

            @Override
            public void onPreExecute() throws Exception {
                if (isShowLoading) {
                    detailLoading.setShowLoadding();
                }
            }

            @Override
            public void doInBackground() throws Exception {
                if (needDelayed) Thread.sleep(500);
                JSONObject jo = new JSONObject();
                if (jobId > 0) {
                    jo.put("job_id", jobId);
                }
                // account_type 1 and the push id are sent on every detail request, whether or not
                // job_id is included.
                jo.put("push_id", UserPrefs.getJiGuangPushId(mContext));
                jo.put("account_type", 1);
                StationDetailV2 res = executeReq("shijianke_getJobDetail", jo, StationDetailV2.class);
                if (res.isSucc()) {
                    stationDetail = res;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            partTimeManagerLayout.setData(stationDetail, handler);
                            detailLoading.setError(handler, null, false);
                            // Source 1 shows a collection layout in place of the tabs, with no
                            // paging. Other sources get the tab bar, the loading tip, the end
                            // footer and the height filler, then load the selected tab, using the
                            // cache if one is there.
                            if (stationDetail.parttime_job.source == 1) {
                                refreshLayout.setLoadMoreEnabled(false);
                                listView.addHeaderView(collectionLayout);
                                updateAdapter(listType);
                            } else {
                                listView.addHeaderView(headerTopBar);
                                listView.addHeaderView(topLoading);
                                listView.addFooterView(bottomView);
                                listView.addFooterView(footerTextView);
                                selectTab(listType, true, true);
                            }
                            // The "see other work" entry is hidden for job_type 5 or status 3 and
                            // shown otherwise.
                            if (stationDetail.parttime_job.job_type == 5 || stationDetail.parttime_job.status == 3) {
                                findViewById(R.id.mpage_tv_see_other_work).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.mpage_tv_see_other_work).setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    detailLoading.setError(handler, res.getAppErrDesc(), true);
                }
            }

            @Override
            public void onPostExecute() throws Exception {

            }
        });
    }

    /**
     * Sums the natural heights of all rows by inflating and measuring each one with unbounded
     * specs. This costs one getView per row, and it is used only to size the filler footer.
     */
    private int measureAdapterHeight() {
        int height = 0;
        if (adapter == null || adapter.getCount() == 0) return height;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }

        return height;
    }

    /**
     * Fetches the next page of the selected tab and appends it. The page number is raised before
     * the request and lowered again on an error reply or an exception, so a retry asks for the
     * same page.
     */
    private void loadMore() {

        pageNum++;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    JSONObject jo = new JSONObject();
                    JSONObject jaQueryParam = new JSONObject();
                    jaQueryParam.put("page_size", LimitConstants.PAGE_SIZE);
                    jaQueryParam.put("page_num", pageNum);
                    jaQueryParam.put("timestamp", timestamp);

                    jo.put("query_param", jaQueryParam);
                    jo.put("list_type", listType.getCode());
                    jo.put("job_id", jobId);

                    final int reqListType = listType.getCode();
                    ResumeApplyList res = executeReq(
                            "shijianke_entQueryApplyJobList", jo, ResumeApplyList.class);
                    if (res.isSucc()) {
                        // The same full-page rule as the first load: exactly PAGE_SIZE rows keep
                        // paging on; fewer hide load-more and show the end footer.
                        if (res.apply_job_resume_list != null && res.apply_job_resume_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                            setFooterVisibility(View.GONE);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                            setFooterVisibility(View.VISIBLE);
                        }
                        //切换了标签时丢弃结果
                        if (res.apply_job_resume_list != null && res.apply_job_resume_list.size() > 0) {
                            // reqListType is read on this thread just before the request, so rows
                            // are added only if the user is still on that tab when the reply
                            // arrives.
                            if (JobStatus2.valueOf(reqListType) == listType) {
                                resumeList.addAll(res.apply_job_resume_list);
                            }
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, res.getAppErrDesc(), handler);
                        pageNum--;
                    }
                } catch (Exception e1) {
                    ToastUtils2.showShortAsync(mContext, e1.getMessage(), handler);
                    pageNum--;
                } finally {
                    // Ends the load-more spinner and pushes the list whatever the outcome;
                    // updateAdapter still ignores the push if the tab has changed.
                    refreshLayout.setLoading(handler, false);
                    updateAdapter(listType);
                }
            }
        });
    }

    private void showEmptyTip(final String text, final boolean isError) {

        post(new Runnable() {
            @Override
            public void run() {
                // Shows the text on the in-list loading view with a white background; its height
                // is set separately through setLoadingHeight.
                topLoading.setErrorWhiteBg(handler, text);
            }
        });
    }

    /**
     * bottomView is checked for null, because these calls come from worker threads and are posted
     * to the UI thread.
     */
    private void setFooterVisibility(final int visibility) {
        post(new Runnable() {
            @Override
            public void run() {
                if (bottomView != null) {
                    bottomView.setVisibility(visibility);
                }
            }
        });
    }

    private void setHiredTips(final int hiredTips) {
        post(new Runnable() {
            @Override
            public void run() {
                floatingTopBar.setHiredTips(hiredTips);
                headerTopBar.setHiredTips(hiredTips);
            }
        });
    }

    /**
     * Writes the stale flag of whichever tab listType names when it is called; loadApplyList
     * guards its call so it only marks the tab that was requested.
     */
    private void setCurrentTabLoaded(boolean bFlag) {
        switch (listType) {
            case Pending:
                pendingLoaded = bFlag;
                break;
            case AlreadyHired:
                hiredLoaded = bFlag;
                break;
            case Rejected:
                rejectedLoaded = bFlag;
                break;
        }
    }

    private void setAllTabsLoaded(boolean bFlag) {
        pendingLoaded = bFlag;
        hiredLoaded = bFlag;
        rejectedLoaded = bFlag;
    }

    private void setLoadingHeight(final int height) {
        post(new Runnable() {
            @Override
            public void run() {
                topLoading.setMainHeight(height);
            }
        });
    }

    private void setPendingTips(final int pendingCount) {

        post(new Runnable() {
            @Override
            public void run() {
                floatingTopBar.setPendingTips(pendingCount);
                headerTopBar.setPendingTips(pendingCount);
            }
        });
    }

    /**
     * Negative heights come from lists taller than the space available and are clamped to 0.
     */
    private void setListHeight(int height) {
        if (height < 0) {
            height = 0;
        }

        footerTextView.setHeight(height);
    }

    //底部空白填满列表下方剩余的屏幕高度
    private void updateListHeight() {
        if (resumeList == null || resumeList.size() < 1) {
            setListHeight(0);
        } else {
            // Same space as mainHeight. Example: 1494 px free with three rows of 400 px gives a
            // 294 px filler; five rows (2000 px) give -506, which setListHeight clamps to 0.
            int fullHeight = AppUtils.getScreenHeight(mContext) - AppUtils.dpToPx(mContext, 50) - AppUtils.dpToPx(mContext, 92);
            int height = measureAdapterHeight();
            fullHeight -= height;

            setListHeight(fullHeight);
        }
    }

    private void initView() {
        contactOptions.clear();
        // Phone contact is offered only when a global config is loaded and it allows contact.
        GlobalConfigInfoREntity config = GlobalState.globalConfig;
        if (config != null && config.isCanEntResumeContactCommunicate()) {
            contactOptions.add(new KeyValEntity(1, "电话联系"));
        }
        if (MyApplication.isNimAvailable()) {
            contactOptions.add(new KeyValEntity(2, "在线聊天"));
        }

        LineTop top = (LineTop) findViewById(R.id.title_view);
        top.setTopRightStyle(R.drawable.img_share);
        top.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
                // Sharing does nothing until the job detail has loaded, because the share info
                // comes from it.
                if (stationDetail == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(mContext, handler, true);
                shareDialog.setShareInfo(stationDetail.parttime_job.share_info_not_sms);
                shareDialog.show();
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
        findViewById(R.id.mpage_tv_see_other_work).setOnClickListener(this);

        // The default tab has to be set before any load, since the detail callback passes listType
        // on to selectTab.
        listType = JobStatus2.Pending;
        floatingTopBar = (LibJobManagerPageJobTop) findViewById(R.id.activity_part_time_management_tab_top_layout);
        floatingTopBar.setTopBtnClickAndMore(tabClickListener);

        listView = (ListView) findViewById(R.id.listView);
        partTimeManagerLayout = new MainPartTimeManagerLayout(mContext);
        // The job detail header is added here, before any request. The tab bar, loading view and
        // footers are added only after the detail reply in loadJobDetail, so they sit below it.
        listView.addHeaderView(partTimeManagerLayout);

        headerTopBar = new LibJobManagerPageJobTop(mContext);
        headerTopBar.setTopBtnClickAndMore(tabClickListener);

        detailLoading = (LineLoading) findViewById(R.id.detail_loading);
        detailLoading.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                // Retry after a detail failure reloads both the detail and the selected tab, each
                // after a short delay, so the loading state can show.
                loadJobDetail(false, true);
                loadApplyList(true, true, false, listType);
            }
        });

        topLoading = new LineLoading(mContext);
        topLoading.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                loadApplyList(true, true, false, listType);
            }
        });

        bottomView = LayoutInflater.from(mContext).inflate(R.layout.part_time_managerment_footer_layout, null);
        bottomView.setVisibility(View.GONE);

        topLoading.setBackgroundResource(R.color.white_line);
        // The loading view starts at full content height until a list reply shrinks it to 0 or
        // keeps it for an empty tip.
        setLoadingHeight(mainHeight);

        footerTextView = new TextView(mContext);
        updateListHeight();

        collectionLayout = new EntManagerCollectionLayout(mContext, jobId);

        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more stays off until a list reply returns a full page.
        refreshLayout.setIsOkLoading(false);

        refreshLayout.setListViewOnScrollInterface(new OnListScrollListener() {
            @Override
            public synchronized void onScroll(AbsListView view, int visibleItemCount, int totalItemCount, int visibleItem) {
                updateFloatingBar();
            }

        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Turns off pull-to-refresh while this reload runs; the reload goes to the server
                // because needLoadCache is false.
                refreshLayout.setEnabled(false);
                loadApplyList(false, false, false, listType);
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                loadMore();
            }
        });

        loadMoreView = (TextView) findViewById(R.id.pmtn_tv_load_more);
        loadMoreView.setOnClickListener(this);

        // Starts the chain: the detail reply adds the list headers and triggers the first list
        // load.
        loadJobDetail(true, false);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.mpage_tv_see_other_work:
                // GlobalState.station is set only when the main screen has no instance or cannot
                // show tips. The same job is still passed as searchData in either case.
                if (MainAppActivityNew.instance == null || (MainAppActivityNew.instance != null && (!MainAppActivityNew.instance.canShowTips()))) {
                    GlobalState.station = stationDetail.parttime_job;
                }
                intent = new Intent(mContext, MainAppActivityNew.class);
                intent.putExtra("isToFind", true);
                intent.putExtra("searchData", stationDetail.parttime_job);
                // CLEAR_TOP brings back an existing main screen and closes the screens above it,
                // rather than stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.pmtn_tv_load_more:
                // Asks to confirm hiring pendingPageCount applicants, then calls hireResume with
                // this job's id.
                new Confirm(mContext,
                        "确定录用",
                        "再考虑一下",
                        String.format("确定录用这%s个求职者吗？", pendingPageCount),
                        "提示").setBtnOkClick(new Confirm.MyBtnOkClick() {
                    @Override
                    public void btnOkClickMet() {
                        hireResume(jobId);
                    }
                });
                break;
            default:
                break;
        }
    }
}
