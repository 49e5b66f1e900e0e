/*
 * Runs the employer's home tab. It shows the employer's own job postings, split into status tabs,
 * and the published tab is further split into all, boutique and common. Each row has a set of
 * actions, and the list supports paging and a per-tab cache. Tab switches, pull-to-refresh,
 * retries and every action that changes a job all go through loadJobList. That method may show
 * cached JSON first, then queries the server inside a ThreadTask, and hands list and adapter
 * updates to the handler. Per-tab boolean flags decide whether a tab shown from cache must still
 * be fetched again, and a successful change to any job sets all of them with
 * setAllLoadedFlags(true). Publishing checks read the shared posting counts in
 * GlobalState.jobPostDetailNumInfo, which refreshJobNumInfo fills.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.CacheUtils;
import com.ralvonia.utillibrary.DeviceInfo;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.JobQualityType;
import com.altato.jiankeyoupin.ActivityHolder;
import com.altato.jiankeyoupin.AdClickListener;
import com.altato.jiankeyoupin.AdType;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.BottomListItem;
import com.altato.jiankeyoupin.BottomTab;
import com.altato.jiankeyoupin.ErrorCode;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.ItemClickListener;
import com.altato.jiankeyoupin.JobActionRequester;
import com.altato.jiankeyoupin.JobCloseReason;
import com.altato.jiankeyoupin.JobOperator;
import com.altato.jiankeyoupin.JobStatus;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.LoginCallback;
import com.altato.jiankeyoupin.OnListScrollListener;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.EntBuyResumesActivity;
import com.altato.jiankeyoupin.activity.JobClassifyActivity;
import com.altato.jiankeyoupin.activity.JobRechargeRecruitJobNumActivity;
import com.altato.jiankeyoupin.activity.JobTypeSelActivity;
import com.altato.jiankeyoupin.activity.JobVaServiceActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.MembershipPackageActivity;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.PaidPromotionActivity;
import com.altato.jiankeyoupin.activity.PartTimeManagementActivityNew;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.activity.PaymentRecordsActivity;
import com.altato.jiankeyoupin.activity.RecruitArtifactsInfoActivity;
import com.altato.jiankeyoupin.activity.ResumeMgrActivityNew;
import com.altato.jiankeyoupin.activity.ShareToGroupActivity;
import com.altato.jiankeyoupin.activity.StationReleaseActivity;
import com.altato.jiankeyoupin.activity.UserJobSpecialActivity;
import com.altato.jiankeyoupin.activity.UserSelAreaActivity;
import com.altato.jiankeyoupin.activity.VIPMemberCenterActivity;
import com.altato.jiankeyoupin.adapter.JobStationAdapter;
import com.altato.jiankeyoupin.adapter.sort.RightBean;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.bean.BoutiqueAndCommonReturn;
import com.altato.jiankeyoupin.bean.JobPostDetailNumInfo;
import com.altato.jiankeyoupin.bean.QueryParamEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.StationV2List;
import com.altato.jiankeyoupin.dialog.BottomListDialog;
import com.altato.jiankeyoupin.dialog.CommonDialog;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.EntADDialog;
import com.altato.jiankeyoupin.dialog.HeaderDialog;
import com.altato.jiankeyoupin.dialog.ManagerGuideDialog;
import com.altato.jiankeyoupin.dialog.OperJobPopWindow;
import com.altato.jiankeyoupin.dialog.ResumeDialog;
import com.altato.jiankeyoupin.dialog.ShareDialog;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;
import com.altato.jiankeyoupin.dialog.interfaces.Callback;
import com.altato.jiankeyoupin.dialog.interfaces.OnItemClickListener;
import com.altato.jiankeyoupin.lib.LibMainPageJobTop;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.TipsView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.JsonParser;
import com.altato.jiankeyoupin.utils.KeyValueStore;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YouPinMainFragment extends BaseFragment implements View.OnClickListener {

    // 缓存键名
    private final String ListCacheKey_ENT_HOME1 = "EntIndexJobListCacheKey";

    /**
     * Index city id read from preferences. It stays 0 until loadCityId finds a non-blank stored
     * value, and changeCity compares against it so that picking the same city again does nothing.
     */
    private int cityId = 0;
    /**
     * Page sent to the server. loadJobList resets it to 1, and loadMoreJobs increments it before
     * each request and steps it back when that request fails or throws.
     */
    private int pageNum = 1;

    /**
     * Sub-filter of the published tab (Total, Boutique or Common). It is sent as
     * accurate_job_query_type only when the status is ReleaseInJob, and it also selects which
     * loaded flag and which cache key that tab uses.
     */
    private JobQualityType accurateQueryType;

    /**
     * Selected status tab. Background tasks compare the status they captured at request time
     * against this field before touching the adapter, so a response for a tab the user has already
     * left is not drawn.
     */
    JobStatus currentQueryType;


    private MyRefreshLayout refreshLayout;
    private ListView listView;
    private LineLoading lineLoading;
    private JobStationAdapter jobAdapter;
    private TipsView tipsView;
    /**
     * Two tab bars kept in step. topTabs scrolls with the list as a header view, while
     * floatingTopTabs comes from the layout and is made visible once topTabs has scrolled above
     * the list top.
     */
    private LibMainPageJobTop topTabs, floatingTopTabs;
    /**
     * Paging anchor taken from query_param of the last first-page response. loadMoreJobs sends it
     * back with every later page.
     */
    private long timestamp;
    /**
     * Rows backing the adapter. loadJobList replaces or refills it, loadMoreJobs appends to it,
     * and updateFooterHeight and checkManagerGuide read its size.
     */
    private List<StationV2> jobList = new ArrayList<>();
    private TextView cityNameView, footerView;

    //是否需要重新从服务端加载的标识
    private boolean pendingAuditLoaded = true,//待审核
            initialLoadPending = true,
            releaseInJobLoaded = true,//已发布
            boutiqueLoaded = true,//精品
            commonLoaded = true,//普通
            completedLoaded = true;//历史

    /**
     * Menu entries for the job whose menu is being opened. The list is cleared and rebuilt on
     * every open and handed to the bottom dialog, so it holds only one job's items at a time.
     */
    private List<BottomListItem> operationList = new ArrayList<>();

    /**
     * Posting counts for the city of the job being put on shelf. checkPublishQuota copies the
     * global counts here when that city is the index city, and otherwise fetches the counts for
     * the job's own city_id.
     */
    private JobPostDetailNumInfo currentCityNumInfo;


    /**
     * Handles taps inside a job row, keyed on the tapped view's id. obj is that row's StationV2,
     * and the status-dependent buttons branch again on JobStatus.valueOf(station.status).
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view, Object obj) {
            StationV2 station = (StationV2) obj;
            switch (view.getId()) {
                case R.id.operateIcon:
                    showJobMenu(view, station);
                    break;
                // Status label. Unsubmitted and pending jobs open the detail page. Ended jobs open
                // the detail page when taken down or not passed, and the management page when
                // closed or out of date. Every other status opens payment records for job_type 3
                // and the management page for anything else.
                case R.id.tv_my_station_status:
                    JobStatus auditStatus = JobStatus.valueOf(station.status);
                    switch (auditStatus) {
                        case NotSubmitted:
                        case PENDING:
                            Intent intent = new Intent(mContext, PJobDetailActivity.class);
                            intent.putExtra("jobId", station.job_id);
                            startActivity(intent);
                            break;
                        case END:
                            JobCloseReason jobCloseReason = JobCloseReason.valueOf(station.job_close_reason);
                            switch (jobCloseReason) {
                                case UN_SHELVES:
                                case UN_PASS:
                                    Intent nextIntent = new Intent(mContext, PJobDetailActivity.class);
                                    nextIntent.putExtra("jobId", station.job_id);
                                    startActivity(nextIntent);
                                    break;
                                case CLOSE:
                                case OUT_DATE:
                                    // A page visit of type 3 is recorded before the management
                                    // page opens, exactly as in the default branch below.
                                    ApiCalls.recordPageVisit(3, handler, mContext);
                                    Intent inIntent = new Intent(mContext,
                                            PartTimeManagementActivityNew.class);
                                    inIntent.putExtra("jobId", station.job_id);
                                    startActivity(inIntent);
                                    break;
                                default:
                            }
                            break;
                        default:
                            if (station.job_type == 3) {
                                Intent paymentsIntent = new Intent(mContext,
                                        PaymentRecordsActivity.class);
                                paymentsIntent.putExtra("job_id", station.job_id);
                                paymentsIntent.putExtra("isDaifaJob", true);
                                startActivity(paymentsIntent);
                            } else {
                                ApiCalls.recordPageVisit(3, handler, mContext);
                                Intent psIntent = new Intent(mContext,
                                        PartTimeManagementActivityNew.class);
                                psIntent.putExtra("jobId", station.job_id);
                                startActivity(psIntent);
                            }
                    }
                    break;
                case R.id.tv_my_job_data://自己岗位按钮
                    Intent tjIntent = new Intent(mContext, ResumeMgrActivityNew.class);
                    tjIntent.putExtra("job_id", station.job_id);
                    startActivity(tjIntent);
                    break;
                case R.id.topTextView://置顶
                    // Top placement is sold only when stick is 0. A refreshAll callback is
                    // registered for PayOnlineActivity before the service page starts, so a
                    // purchase completed from there reloads the list and the counts.
                    if (station.stick == 0) {
                        setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                            @Override
                            public void callback(Object obj) {
                                //刷新页面
                                refreshAll();
                            }
                        }, true);

                        Intent vipIntent = new Intent(mContext, JobVaServiceActivity.class);
                        vipIntent.putExtra("jobVasType", VasType.TopVas.getCode());
                        vipIntent.putExtra("job_id", station.job_id);
                        vipIntent.putExtra("job_title", station.job_title);
                        startActivity(vipIntent);
                    } else {
                        ToastUtils2.showLongAsync(mContext, "岗位已处于置顶状态", handler);
                    }
                    break;
                case R.id.refreshTextView://刷新或编辑岗位
                    // The same button edits an unsubmitted job, reloading the tab and counts on
                    // return, or sells a refresh service for a published one. Any other status
                    // does nothing here.
                    if (JobStatus.valueOf(station.status) == JobStatus.NotSubmitted) {
                        setActivityInterface(StationReleaseActivity.class, new ResultCallback2() {
                            @Override
                            public void callback(Object obj) {
                                setAllLoadedFlags(true);
                                loadJobList(false, false, false,
                                        currentQueryType);
                                refreshJobNumInfo();
                            }
                        }, true);

                        Intent editIntent = new Intent(mContext, StationReleaseActivity.class);
                        editIntent.putExtra("editStationInfo", station);
                        editIntent.putExtra("pIsEditStation", true);
                        startActivity(editIntent);
                    } else if (JobStatus.valueOf(station.status) == JobStatus.PUBLISHED) {
                        setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                            @Override
                            public void callback(Object obj) {
                                //刷新页面
                                refreshAll();
                            }
                        }, true);

                        Intent vipIntent = new Intent(mContext, JobVaServiceActivity.class);
                        vipIntent.putExtra("jobVasType", VasType.RefreshVas.getCode());
                        vipIntent.putExtra("job_id", station.job_id);
                        vipIntent.putExtra("job_title", station.job_title);
                        startActivity(vipIntent);
                    }
                    break;
                case R.id.pushTextView:
                    //推送、上架、关闭或重新发布岗位
                    switch (JobStatus.valueOf(station.status)) {
                        case PUBLISHED:
                            ((MainAppActivityNew) getHostActivity()).showSearchResult(station);
                            // When the host reports that it cannot show its tips now, the station
                            // is stored in GlobalState.station.
                            if (!((MainAppActivityNew) getHostActivity()).canShowTips()) {
                                GlobalState.station = station;
                            }

                            Intent pushIntent = new Intent(mContext, JobVaServiceActivity.class);
                            pushIntent.putExtra("jobVasType", VasType.PushVas.getCode());
                            pushIntent.putExtra("job_id", station.job_id);
                            pushIntent.putExtra("job_title", station.job_title);
                            startActivity(pushIntent);
                            break;
                        case NotSubmitted:
                            checkPublishQuota(station);
                            break;
                        case PENDING:
                            confirmCloseJob(station, "确定关闭该岗位");
                            break;
                        case END:
                            setActivityInterface(StationReleaseActivity.class, new ResultCallback2() {
                                @Override
                                public void callback(Object obj) {
                                    setAllLoadedFlags(true);
                                    loadJobList(false, false, false,
                                            currentQueryType);
                                    refreshJobNumInfo();
                                }
                            }, true);

                            Intent editIntent = new Intent(mContext, StationReleaseActivity.class);
                            editIntent.putExtra("editStationInfo", station);
                            startActivity(editIntent);
                            break;
                    }
                    break;
                // Taps anywhere else on the row open the job detail page by job_id.
                case R.id.itemContainer:
                    Intent lookIntent = new Intent(mContext, PJobDetailActivity.class);
                    lookIntent.putExtra("jobId", station.job_id);
                    startActivity(lookIntent);
                    break;
            }
        }
    };

    //顶部岗位状态Tab的监听
    private LibMainPageJobTop.OnStatusTabListener topBtnClickListener = new LibMainPageJobTop.OnStatusTabListener() {
        // Status taps from either tab bar arrive here and switch tabs with cache allowed and the
        // loading state shown.
        @Override
        public void onStatusSelected(JobStatus type) {
            switchJobTab(type, true, true);
        }
    };

    /**
     * refreshAdapter runs first so the old rows are redrawn, and the new status is stored before
     * the bars sync and before loadJobList reads it. With useCache true, a tab whose loaded flag
     * is false is served from cache alone, without a server call.
     */
    private void switchJobTab(JobStatus status, boolean useCache, boolean showLoading) {
        refreshAdapter();
        currentQueryType = status;
        floatingTopTabs.setSel(status);
        topTabs.setSel(currentQueryType);
        checkManagerGuide(currentQueryType);
        loadJobList(showLoading, false, useCache, currentQueryType);
    }

    //已发布下的全部、精品和普通Tab的监听
    private LibMainPageJobTop.OnReleaseTabListener releaseJobTabListener = new LibMainPageJobTop.OnReleaseTabListener() {
        @Override
        public void onReleaseTabSelected(JobQualityType type) {
            accurateQueryType = type;
            floatingTopTabs.setReleaseSel(accurateQueryType);
            topTabs.setReleaseSel(accurateQueryType);
            loadJobList(false, false, true, currentQueryType);
        }
    };

    private void setCityName() {
        // When no city name is stored, the label keeps whatever text it already shows.
        String cityName = UserPrefs.getUserIndexCityNm(mContext);
        if (StringUtils.isNotEmpty(cityName))
            cityNameView.setText(cityName);
    }

    private void showListError(String msg, boolean clearList) {
        // Wrapped in post() because loadJobList calls it from its worker thread. loadJobList
        // passes null as msg once rows exist.
        post(new Runnable() {
            @Override
            public void run() {
                lineLoading.setErrorWhiteBg(handler, msg);
            }
        });
    }

    private void showLoadingState() {
        // Posted for the same reason as showListError. loadJobList calls it only when its
        // showLoading argument is true and the request goes to the server.
        post(new Runnable() {
            @Override
            public void run() {
                lineLoading.setShowLoadding();
            }
        });
    }

    private void setFooterHeight(int height) {
        footerView.setHeight(height);
    }

    private void loadCityId() {
        // A blank stored id leaves cityId at its previous value.
        String userIndexCityIdStr = UserPrefs
                .getUserIndexCityId(mContext);
        if (AppUtils.isBlank(userIndexCityIdStr))
            return;
        cityId = Integer.parseInt(userIndexCityIdStr);
    }

    private void updateFloatingTabVisibility() {
        // topTabs is a list header, so its getTop() turns negative once it scrolls above the
        // list's top edge. The floating copy is shown at that point and hidden again when the
        // header returns.
        if (topTabs.getTop() < 0) {
            floatingTopTabs.setVisibility(View.VISIBLE);
        } else floatingTopTabs.setVisibility(View.GONE);
    }

    /**
     * 更新Footer区域的高度，以确保当列表项较少时，不会溢出视图中
     */
    private void updateFooterHeight() {
        // Worked: 0 rows give a footer of 0, 3 rows give 140dp, and 8 rows give 0. Only lists of 1
        // to 5 rows get the padding footer.
        if (jobList == null || jobList.size() < 1)
            setFooterHeight(0);
        else if (jobList.size() > 0 && jobList.size() <= 5) {
            AppUtils.logError("mainList.size():" + jobList.size());
            setFooterHeight(AppUtils.dpToPx(mContext, 140));
        } else setFooterHeight(0);
    }

    /**
     * 根据岗位状态弹出操作菜单
     *
     * @param view    点击的视图
     * @param station 岗位对象
     */
    private void showJobMenu(View view, StationV2 station) {
        // Unsubmitted jobs get edit and shelf. Pending jobs get edit, plus end when is_close_power
        // is 1. Ended jobs get repost, and every other status gets the full menu from
        // buildOperationList.
        operationList.clear();
        switch (JobStatus.valueOf(station.status)) {
            case NotSubmitted:
                operationList.add(BottomListItem.EditJob);
                operationList.add(BottomListItem.ShelfJob);
                showOperateDialog(station);
                break;
            case PENDING:
                operationList.add(BottomListItem.EditJob);
                if (station.is_close_power == 1) {
                    operationList.add(BottomListItem.EndJob);
                }
                showOperateDialog(station);
                break;
            case END:
                operationList.add(BottomListItem.RePostJob);
                showOperateDialog(station);
                break;
            default:
                buildOperationList(view, station);
                break;
        }
    }

    private void buildOperationList(View v, StationV2 station) {
        // Full menu for live jobs. Talent matching and sharing are always present, and the other
        // items depend on the station's type, permission and mode fields below.
        operationList.clear();
        operationList.add(BottomListItem.TalentMatching);
        // job_type 5 gets no paid push. Paid deposit needs a job_type other than 3 and a
        // guarantee_amount_status of exactly 0.
        if (station.job_type != 5) {
            operationList.add(BottomListItem.PayPush);
        }
        if (station.job_type != 3 && station.guarantee_amount_status == 0) {
            operationList.add(BottomListItem.PayDeposit);
        }
        operationList.add(BottomListItem.SHARE_JOB);
        // Pause or resume needs is_suspend_power 1 and a status other than 4. A display_status of
        // 1 offers pause, and any other value offers resume.
        if (station.is_suspend_power == 1 && station.status != 4) {
            if (station.display_status == 1) {
                operationList.add(BottomListItem.PauseJob);
            } else {
                operationList.add(BottomListItem.RecoveryJob);
            }

        }
        if (station.is_close_power == 1) {
            operationList.add(BottomListItem.EndJob);
        }
        operationList.add(BottomListItem.ChangeBoutiqueJobRequirement);
        // A shelf_mode of 2 marks a boutique job, so it offers cancel. Any other value offers set.
        if (station.shelf_mode == 2) {
            //取消精品岗位
            operationList.add(BottomListItem.CancelBoutiqueJob);
        } else {
            //设置精品岗位
            operationList.add(BottomListItem.SettingBoutiqueJob);
        }
        // GlobalState.pendingCount is tested like bit flags. Classify type 1 needs the 1 bit, type
        // 3 needs the 2 bit, and type 2 needs the 4 bit. Example: 5 (binary 101) enables types 1
        // and 2 but not 3. Only the values 0 to 7 are listed, so larger values never add this
        // item.
        int jobClassifyType = station.job_classify_type;
        if (jobClassifyType == 1) {
            if (GlobalState.pendingCount == 1 ||
                    GlobalState.pendingCount == 3 ||
                    GlobalState.pendingCount == 5 ||
                    GlobalState.pendingCount == 7) {
                operationList.add(BottomListItem.ModifyContactInformation);
            }
        } else if (jobClassifyType == 2) {
            if (GlobalState.pendingCount == 4 ||
                    GlobalState.pendingCount == 5 ||
                    GlobalState.pendingCount == 6 ||
                    GlobalState.pendingCount == 7) {
                operationList.add(BottomListItem.ModifyContactInformation);
            }
        } else if (jobClassifyType == 3) {
            if (GlobalState.pendingCount == 2 ||
                    GlobalState.pendingCount == 3 ||
                    GlobalState.pendingCount == 6 ||
                    GlobalState.pendingCount == 7) {
                operationList.add(BottomListItem.ModifyContactInformation);
            }
        }
        // operPopWindow is created once with a reference to operationList. The menu itself is
        // shown by the bottom dialog that follows.
        if (operPopWindow == null) {
            operPopWindow = new OperJobPopWindow(getHostActivity(), operationList, 12, 27, 140);
        }
        showOperateDialog(station);
    }

    private void showOperateDialog(StationV2 station) {
        // A new bottom dialog is built on each open and shown under the tag dialog_bottom. Every
        // item acts on the station captured when the menu was opened.
        BottomListDialog bottomListDialog = new BottomListDialog.Builder().setData(operationList).setReturnMet(new OnItemClickListener() {
            @Override
            public void onItemClick(BottomListItem jobOperatorListItem) {
                switch (jobOperatorListItem) {
                    case SHARE_JOB://分享岗位
                        ShareDialog shareDialog = new ShareDialog(mContext, handler, true);
                        shareDialog.setShareInfo(station.share_info_not_sms);
                        // An empty share result does nothing. RESUME_LIBRARY shares the job to the
                        // talent pool with 0 as the second argument, and any other result opens
                        // the group share page.
                        shareDialog.setResumeLibListener(new ResultCallback3() {
                            @Override
                            public void callback(Object obj) {
                                if (StringUtils.isEmpty(obj.toString())) {
                                    return;
                                }
                                if (obj.toString().equals("RESUME_LIBRARY")) {
                                    JobOperator jobOperator = new JobOperator(mContext, handler);
                                    jobOperator.shareJobToTalentPool(station.job_id, 0, station);
                                } else {
                                    ShareToGroupActivity.launch(mContext, station);
                                }
                            }
                        });
                        shareDialog.show();
                        break;
                    case EndJob://关闭岗位
                        // The warning is chosen by priority: top placement first, then remaining
                        // intelligent refresh, and the plain confirmation only when neither
                        // applies.
                        if (station.stick == 1) {
                            confirmCloseJob(station, "当前岗位处于置顶状态，若关闭岗位，剩余置顶天数将作废且不可恢复。 请谨慎操作！");
                        } else {
                            if (station.is_left_job_vas_intelligent_refresh == 1) {
                                confirmCloseJob(station, "当前岗位处于智能刷新中，若关闭岗位， 剩余刷新次数将作废且不可恢复。请谨慎操作！");
                            } else {
                                confirmCloseJob(station, "确定关闭该岗位");
                            }
                        }
                        break;
                    case EditJob://编辑岗位
                        // EditJob sends the pIsEditStation flag. RePostJob below sends the same
                        // station without it, and both reload everything when the release page
                        // reports back.
                        setActivityInterface(StationReleaseActivity.class, new ResultCallback2() {
                            @Override
                            public void callback(Object obj) {
                                refreshAll();
                            }
                        }, true);

                        Intent editIntent = new Intent(mContext, StationReleaseActivity.class);
                        editIntent.putExtra("editStationInfo", station);
                        editIntent.putExtra("pIsEditStation", true);
                        startActivity(editIntent);
                        break;
                    case ShelfJob://上架岗位
                        checkPublishQuota(station);
                        break;
                    case RePostJob://重新发布
                        setActivityInterface(StationReleaseActivity.class, new ResultCallback2() {
                            @Override
                            public void callback(Object obj) {
                                refreshAll();
                            }
                        }, true);

                        Intent editIntent1 = new Intent(mContext, StationReleaseActivity.class);
                        editIntent1.putExtra("editStationInfo", station);
                        startActivity(editIntent1);
                        break;

                    case ModifyContactInformation:
                        modifyContactInfo(station);
                        break;
                    case PayDeposit://支付保证金
                        // Deposit payment passes guarante_amount_pay_money as the salary extra
                        // along with the PayDeposit business code. The success callback is
                        // registered before the payment page starts.
                        setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                            @Override
                            public void callback(Object obj) {
                                refreshAll();
                            }
                        }, true);

                        Intent payIntent = new Intent(mContext, PayOnlineActivity.class);
                        payIntent.putExtra("job_id", station.job_id);
                        payIntent.putExtra("salary", station.guarante_amount_pay_money);
                        payIntent.putExtra("PayBusinessEnum", PayType.PayDeposit.getCode());
                        startActivity(payIntent);
                        break;
                    case ChangeBoutiqueJobRequirement://修改精品岗位入选要求
                        checkResumeNum(station);
                        break;
                    case SettingBoutiqueJob://设置精品岗位
                        setBoutiqueJob(station);
                        break;
                    case CancelBoutiqueJob://取消精品岗位
                        cancelBoutiqueJob(station);
                        break;
                    case TalentMatching:
                        ((MainAppActivityNew) getHostActivity()).showSearchResult(station);
                        if (!((MainAppActivityNew) getHostActivity()).canShowTips()) {
                            GlobalState.station = station;
                        }
                        break;
                    case PayPush:
                        Intent vipIntent = new Intent(mContext, JobVaServiceActivity.class);
                        vipIntent.putExtra("jobVasType", VasType.PushVas.getCode());
                        vipIntent.putExtra("job_id", station.job_id);
                        vipIntent.putExtra("job_title", station.job_title);
                        startActivity(vipIntent);
                        break;
                    case PauseJob:
                        // Pause sends operate 0 and recovery sends operate 1 to
                        // pauseOrRecoveryJob.
                        pauseOrRecoveryJob(station, 0);
                        break;
                    case RecoveryJob:
                        pauseOrRecoveryJob(station, 1);
                        break;
                    default:
                        break;
                }
            }
        }).build();
        bottomListDialog.show(getChildFragmentManager(), "dialog_bottom");
    }

    /**
     * 修改联系方式信息
     *
     * @param station 岗位对象
     */
    private void modifyContactInfo(final StationV2 station) {
        // The load task receives this fragment and the station.
        executeReq(new JobContactLoadTask(this, station));
    }

    /**
     * 更新联系方式信息
     *
     * @param stationParam 岗位对象
     * @param contactType  联系方式类型：1微信，2QQ，3公众号，4群聊
     * @param infoValue    联系方式值
     */
    final void updateContactInfo(final StationV2 stationParam,
                                 final String contactType, final String infoValue) {
        // A null station returns without any request or message.
        if (stationParam == null)
            return;
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String errorInfo) throws Exception {
                showMsg(errorInfo);
            }

            @Override
            public void doInBackground() throws Exception {
                String url = "shijianke_updateJobContactInfo";
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("job_id", stationParam.job_id);
                jsonObj.put("contact_type", contactType);
                jsonObj.put("contact_value", infoValue);
                // Sends job_id, contact_type and contact_value. A failed response shows the server
                // message and leaves the station untouched.
                ReturnEntity ret = executeReq(url, jsonObj,
                        ReturnEntity.class);
                if (!ret.isSucc()) {
                    showMsg(ret.getAppErrDesc());
                    return;
                }
                // 1微信，2QQ，3公众号，4群聊
                switch (contactType) {
                    // Only the chosen channel keeps the new value and the other three are blanked,
                    // so the local station holds a single contact. A type outside 1 to 4 changes
                    // no field but still reports success.
                    case "1":
                        stationParam.wechat_number = infoValue;
                        stationParam.wechat_public = "";
                        stationParam.qq_number = "";
                        stationParam.qq_group = "";
                        break;
                    case "2":
                        stationParam.wechat_number = "";
                        stationParam.qq_number = infoValue;
                        stationParam.wechat_public = "";
                        stationParam.qq_group = "";
                        break;
                    case "3":
                        stationParam.wechat_number = "";
                        stationParam.qq_number = "";
                        stationParam.wechat_public = infoValue;
                        stationParam.qq_group = "";
                        break;
                    case "4":
                        stationParam.wechat_number = "";
                        stationParam.qq_number = "";
                        stationParam.wechat_public = "";
                        stationParam.qq_group = infoValue;
                        break;
                }
                showMsg("修改成功！");
            }

            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("提交中…");
            }

            @Override
            public void onPostExecute() throws Exception {
                closeLoadDialog();
            }
        });
    }

    /**
     * 检查发布配额（审核页“上架”）
     *
     * @param station 岗位对象
     */
    private void checkPublishQuota(final StationV2 station) {
        // Without the global counts the check cannot run. It starts a fetch and returns, so the
        // user must tap again once the counts arrive.
        if (GlobalState.jobPostDetailNumInfo == null) {
            refreshJobNumInfo();
            return;
        }
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("加载中…");
            }

            @Override
            public void doInBackground() throws Exception {
                //判断是否是vip城市
                if (ApiCalls
                        .isVipServiceCity(mContext, "" + station.city_id)) {
                    // For the index city the counts already loaded are reused. Any other VIP city
                    // is queried with the job's own city_id before the comparison.
                    if (UserPrefs.getUserIndexCityId(mContext).equals(
                            "" + station.city_id)) {
                        currentCityNumInfo = GlobalState.jobPostDetailNumInfo;
                        closeLoadDialog();
                    } else {
                        String url = "shijianke_entQueryRecruitJobNumInfo";
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("city_id", station.city_id);
                        currentCityNumInfo = executeReq(url,
                                jsonObj, JobPostDetailNumInfo.class);
                        closeLoadDialog();
                        // A failed query shows the message and stops, and no publish happens.
                        if (!currentCityNumInfo.isSucc()) {
                            showMsg(currentCityNumInfo.getAppErrDesc());
                            return;
                        }
                    }
                    AppUtils.logError("currentVipCityNumInfo.userd_recruit_job_num："
                            + currentCityNumInfo.userd_recruit_job_num);
                    AppUtils.logError("currentVipCityNumInfo.all_recruit_job_num:"
                            + currentCityNumInfo.all_recruit_job_num);
                    //是vip城市并且已发布数不小于所有数
                    if (currentCityNumInfo.userd_recruit_job_num >= currentCityNumInfo.all_recruit_job_num) {
                        showBuyJobNumDialog(station, currentCityNumInfo);
                        return;
                    }
                } else {
                    JobPostDetailNumInfo info = GlobalState.jobPostDetailNumInfo;
                    //判断岗位发布是否超过每日最多发布岗位数
                    if (info.authenticated_publish_job_num >= info.max_published_today) {
                        showDailyLimitTip();
                        return;
                    }
                }
                // Reached only when the quota that applies to the job's city still has room.
                publishJob(station);
            }

            @Override
            public void onError(String errorInfo) throws Exception {
                showMsg(errorInfo);
            }

            @Override
            public void onPostExecute() throws Exception {
                closeLoadDialog();
            }
        });
    }

    /**
     * 显示购买发布岗位数弹窗
     *
     * @param jobPostDetailNumInfo 岗位发布数量信息
     */
    private void showBuyJobNumDialog(final StationV2 station, final JobPostDetailNumInfo jobPostDetailNumInfo) {
        // Built inside post() because it is called from doInBackground. The message includes the
        // job's city name and all_recruit_job_num.
        post(new Runnable() {
            @Override
            public void run() {
                Confirm confirmDialog = new Confirm(mContext, "购买在招岗位数", "开通VIP会员", String.format("您在%s已经发布%s个在招岗位，如果要上架该岗位，请关闭%s地区其他岗位；或开通VIP会员、购买在招岗位数获取更多权限。", station.city_name, jobPostDetailNumInfo.all_recruit_job_num, station.city_name), "提示");
                confirmDialog.setBtnOkClick(new Confirm.MyBtnOkClick() {
                    @Override
                    public void btnOkClickMet() {
                        // The OK callback opens the purchase page, prefilled with one post for one
                        // month in the job's city.
                        Intent purchaseIntent = new Intent(mContext,
                                JobRechargeRecruitJobNumActivity.class);
                        purchaseIntent.putExtra("recruit_job_num", 1);
                        purchaseIntent.putExtra("recruit_keep_months", 1);
                        purchaseIntent.putExtra(
                                "recruit_city_id",
                                station.city_id);
                        startActivity(purchaseIntent);
                    }
                });
                confirmDialog.setBtnCancelClick(new Confirm.MyBtnCancelClick() {
                    @Override
                    public void btnCancelClickMet() {
                        // The cancel callback does nothing without enterprise info. Otherwise it
                        // opens the member center when account_vip_type is set, and the package
                        // page when it is not.
                        if (GlobalState.enterpriseInfo == null)
                            return;
                        if (GlobalState.enterpriseInfo.account_vip_type != null) {
                            startActivity(new Intent(mContext,
                                    VIPMemberCenterActivity.class));
                        } else {
                            startActivity(new Intent(mContext,
                                    MembershipPackageActivity.class));
                        }
                    }
                });
            }
        });
    }

    /**
     * 发布岗位
     *
     * @param stationParam 岗位对象
     */
    private void publishJob(StationV2 stationParam) {
      // Posts a StationEditOrConfirmTask built with this fragment and the station.
      post(new StationEditOrConfirmTask(this,stationParam));
    }

    /**
     * Submits the job for audit using parttime_job_id. On success it toasts, marks every tab for a
     * fresh fetch, reloads the current tab and refreshes the counts. A failed response toasts the
     * server message, and onError is empty.
     */
    final void submitJobAudit(final StationV2 station) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("正在提交中…");
            }

            @Override
            public void onError(String errorInfo) throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                String url = "shijianke_entJobSubmitAudit";
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("parttime_job_id", station.job_id);
                ReturnEntity returnEntity = executeReq(url,
                        jsonObj, ReturnEntity.class);
                // The loading dialog is closed right after the response, before either branch
                // runs.
                closeLoadDialog();
                if (!returnEntity.isSucc()) {
                    ToastUtils2.showShortAsync(mContext,
                            returnEntity.getAppErrDesc(), handler);
                    return;
                }
                ToastUtils2.showShortAsync(mContext,
                        "上架成功！", handler);
                setAllLoadedFlags(true);
                loadJobList(false, false, false,
                        currentQueryType);
                refreshJobNumInfo();
            }

            @Override
            public void onPostExecute() throws Exception {

            }
        });

    }

    /**
     * 检测发布二级页（发布类型选择）
     */
    public void checkPublishIdentity() {
        //判断是否是游客模式
        if (LoginUtils.isVisitor(mContext)) {
            // Each gate that needs async work re-enters this method when that work finishes. A
            // visitor logs in first, and the CLoginActivity callback calls back here.
            LoginUtils.runWithLoginCallback(handler, mContext, new LoginCallback() {
                @Override
                public void callback() {
                    //跳转登录页面
                    setActivityInterface(CLoginActivity.class, new ResultCallback2() {
                        @Override
                        public void callback(Object obj) {
                            checkPublishIdentity();
                        }
                    }, true);
                }
            });
            return;
        }
        // With no enterprise info, it is loaded in a background ThreadTask. A failure toasts and
        // stops, and success posts a fresh call to this method.
        if (GlobalState.enterpriseInfo == null) {
            startThread(new ThreadTask() {
                @Override
                public void run() throws InterruptedException {
                    REntity loadResult = ApiCalls.loadEnterpriseInfo(mContext,
                            handler);
                    if (!loadResult.isSucc) {
                        ToastUtils2.showLongAsync(mContext, loadResult.err,
                                handler);
                        return;
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            checkPublishIdentity();
                        }
                    });
                }
            });

            return;
        }
        // An empty true_name opens the name dialog. submitTrueName calls this method again after a
        // successful save.
        if (StringUtils.isEmpty(GlobalState.enterpriseInfo.true_name)) {
            showFillNameDialog();
            return;
        }
        // 用户第一次点击发布时隐藏提示
        if (!UserPrefs.isClickedFabu(mContext)) {
            // 隐藏箭头
            tipsView.hideBadge();
            UserPrefs.setClickedFabu(mContext, "true");
        }
        // The release callback is registered before the type selection page starts. A job released
        // from that flow then marks all tabs stale and reloads the list and the counts.
        setActivityInterface(StationReleaseActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object obj) {
                setAllLoadedFlags(true);
                loadJobList(false, false, false,
                        currentQueryType);
                refreshJobNumInfo();
            }
        }, true);
        startActivity(new Intent(mContext, JobTypeSelActivity.class));
    }

    /**
     * 设置精品岗位
     *
     * @param stationParam 岗位对象
     */
    private void setBoutiqueJob(final StationV2 stationParam) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String errorInfo) throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                // Asks for the boutique post counts of this job's city before converting. A
                // non-VIP error shows the resume dialog of kind 2 with a link to the packages, and
                // other errors show the server message.
                String url = "shijianke_entQueryAccurateJobNumInfo";
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("job_id", stationParam.job_id);
                jsonObj.put("city_id", stationParam.city_id);
                BoutiqueAndCommonReturn ret = executeReq(url,
                        jsonObj, BoutiqueAndCommonReturn.class);
                if (!ret.isSucc()) {
                    // 非vip
                    if (ErrorCode.ERROR_NO_VIP.getCode() == ret.getAppErrCode()) {
                        ResumeDialog resumeDialog = ResumeDialog.newInstance(2, true);
                        resumeDialog
                                .setOnClickListener(new ResumeDialog.OnClickListener() {
                                    @Override
                                    public void onAction() {
                                        startActivity(new Intent(mContext,
                                                MembershipPackageActivity.class));
                                    }

                                    @Override
                                    public void onClose() {
                                        resumeDialog.dismissAllowingStateLoss();
                                    }
                                });
                        resumeDialog.show(getChildFragmentManager(),
                                "dialog_resume");
                    } else {
                        showMsg(ret.getAppErrDesc());
                    }
                    return;
                }
                // With zero or fewer boutique posts left, the sales contract of type 2 is shown.
                // Otherwise the job is converted by updateAccurateJob.
                if (ret.left_accurate_job_num <= 0) {
                    ApiCalls.showSalesContract(mContext, handler, 2, getChildFragmentManager());
                } else {
                    updateAccurateJob(stationParam);
                }
            }

            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void onPostExecute() throws Exception {
            }
        });

    }

    /**
     * 修改精品岗位（设置为精品后）
     *
     * @param stationParam 岗位对象
     */
    private void updateAccurateJob(final StationV2 stationParam) {
        executeReq(new AsyncTaskCallback() {

            @Override
            public void onPreExecute() throws Exception {

            }

            @Override
            public void onError(String errorInfo) throws Exception {

            }

            @Override
            public void doInBackground() throws Exception {
                // Converts the job to boutique. Errors are split three ways: non-VIP shows the
                // membership dialog, no boutique posts left shows the type 2 sales contract, and
                // anything else shows the server message.
                String url = "shijianke_updateAccurateJob";
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("job_id", stationParam.job_id);
                ReturnEntity ret = executeReq(url, jsonObj,
                        ReturnEntity.class);
                if (!ret.isSucc()) {
                    //1:非vip用户,2:精品岗位数量不足
                    if (ErrorCode.ERROR_NO_VIP.getCode() == ret.getAppErrCode()) {
                        ResumeDialog resumeDialog = ResumeDialog.newInstance(2, true);
                        resumeDialog
                                .setOnClickListener(new ResumeDialog.OnClickListener() {

                                    @Override
                                    public void onAction() {
                                        startActivity(new Intent(mContext,
                                                MembershipPackageActivity.class));
                                    }

                                    @Override
                                    public void onClose() {
                                        resumeDialog.dismissAllowingStateLoss();
                                    }
                                });
                        resumeDialog.show(getChildFragmentManager(), "dialog_resume");
                    } else if (ret.getAppErrCode() == ErrorCode.ERROR_NO_ACCURATE_JOB_NUM.getCode()) {
                        ApiCalls.showSalesContract(mContext, handler, 2, getChildFragmentManager());
                    } else {
                        showMsg(ret.getAppErrDesc());
                    }
                    return;
                }
                // Success marks every tab stale, because the job moves between the boutique and
                // common sub-tabs, and then reloads the current one.
                showMsg("修改成功");
                setAllLoadedFlags(true);
                loadJobList(false, false, false, currentQueryType);
            }

            @Override
            public void onPostExecute() throws Exception {

            }
        });
    }

    /**
     * 修改精品岗位入选要求前检查剩余精品简历数
     *
     * @param stationParam 岗位对象
     */
    private void checkResumeNum(final StationV2 stationParam) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String errorInfo) throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                // Checks the remaining boutique resume quota before letting the user change
                // selection requirements. Dialogs and sales contract use kind 1 here, against kind
                // 2 for boutique posts.
                String url = "shijianke_entQueryAccurateResumeNumInfo";
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("job_id", stationParam.job_id);
                jsonObj.put("city_id", stationParam.city_id);
                BoutiqueAndCommonReturn ret = executeReq(url,
                        jsonObj, BoutiqueAndCommonReturn.class);
                if (!ret.isSucc()) {
                    // 非vip
                    if (ErrorCode.ERROR_NO_VIP.getCode() == ret.getAppErrCode()) {
                        ResumeDialog resumeDialog = ResumeDialog.newInstance(1, true);
                        resumeDialog
                                .setOnClickListener(new ResumeDialog.OnClickListener() {
                                    @Override
                                    public void onAction() {
                                        startActivity(new Intent(mContext,
                                                MembershipPackageActivity.class));
                                    }

                                    @Override
                                    public void onClose() {
                                        resumeDialog.dismissAllowingStateLoss();
                                    }
                                });
                        resumeDialog.show(getChildFragmentManager(),
                                "dialog_resume");
                    } else {
                        showMsg(ret.getAppErrDesc());
                    }
                    return;
                }
                // With zero or fewer resumes left, the type 1 sales contract is shown. Otherwise
                // the classification picker opens.
                if (ret.left_accurate_resume_num <= 0) {
                    ApiCalls.showSalesContract(mContext, handler, 1, getChildFragmentManager());
                } else {
                    selectJobClassify(stationParam);
                }
            }

            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void onPostExecute() throws Exception {
            }
        });
    }

    /**
     * 选择岗位分类并提交为精品岗位的简历入选要求
     *
     * @param stationParam 岗位对象
     */
    private void selectJobClassify(final StationV2 stationParam) {
        // The callback is registered before the picker starts. obj is read as an ArrayList of
        // RightBean.
        setActivityInterface(JobClassifyActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object obj) {
                ArrayList classifyList = (ArrayList) obj;
                // Joins each RightBean's position with commas, with no trailing comma. Positions
                // 3, 7 and 12 become "3,7,12", and an empty selection sends an empty string.
                StringBuffer idBuffer = new StringBuffer();
                for (int i = 0; i < classifyList.size(); i++) {
                    idBuffer.append(((RightBean) classifyList.get(i)).position);
                    if (i != classifyList.size() - 1) {
                        idBuffer.append(",");
                    }
                }
                executeReq(new AsyncTaskCallback() {
                    @Override
                    public void onError(String errorInfo) throws Exception {
                    }

                    @Override
                    public void doInBackground() throws Exception {
                        String url = "shijianke_updateAccurateResume";
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("job_id", stationParam.job_id);
                        jsonObj.put("job_classify_id_list", idBuffer.toString());
                        ReturnEntity ret = executeReq(url, jsonObj,
                                ReturnEntity.class);
                        if (!ret.isSucc()) {
                            if (ErrorCode.ERROR_NO_VIP.getCode() == ret.getAppErrCode()) {
                                ResumeDialog resumeDialog = ResumeDialog.newInstance(1, true);
                                resumeDialog
                                        .setOnClickListener(new ResumeDialog.OnClickListener() {
                                            @Override
                                            public void onAction() {
                                                startActivity(new Intent(mContext,
                                                        MembershipPackageActivity.class));
                                            }

                                            @Override
                                            public void onClose() {
                                                resumeDialog.dismissAllowingStateLoss();
                                            }
                                        });
                                resumeDialog.show(getChildFragmentManager(), "dialog_resume");
                            } else if (ret.getAppErrCode() == ErrorCode.ERROR_NO_ACCURATE_RESUME_NUM.getCode()) {
                                ApiCalls.showSalesContract(mContext, handler, 1, getChildFragmentManager());
                            } else {
                                showMsg(ret.getAppErrDesc());
                            }
                            return;
                        }
                        showMsg("修改成功");
                        setAllLoadedFlags(true);
                        loadJobList(false, false, false, currentQueryType);
                    }

                    @Override
                    public void onPreExecute() throws Exception {
                    }

                    @Override
                    public void onPostExecute() throws Exception {
                    }
                });
            }
        }, true);
        // The picker opens preselected with the job's current job_classify_id_list.
        JobClassifyActivity.startWithDefaultId(getHostActivity(), stationParam.job_classify_id_list);
    }

    /**
     * synchronized covers only the setup on the calling thread. The fetch runs in a ThreadTask, so
     * two calls can still have overlapping requests.
     */
    final synchronized void loadJobList(final boolean showLoading,
                                        final boolean isClickLoading, final boolean withCache,
                                        final JobStatus status) {
        // Load-more stays off until a full page has been confirmed.
        refreshLayout.setIsOkLoading(false);
        // Logged-out users get a login prompt in the loading area, both tab bars lose their work
        // tab view, and refreshing is stopped. No request is made.
        if (isNotLogin) {
            lineLoading.setImgAndError(handler, "您还没登录哟",
                    "登录后解锁更多惊喜！",
                    R.mipmap.bg_job_no_data, 100, 100, false);
            lineLoading.setLoginBtnHideOrShow(true, new ResultCallback6() {
                @Override
                public void callback(Object obj) {
                    Intent loginIntent = new Intent(mContext, CLoginActivity.class);
                    loginIntent.putExtra("MustLogin", true);
                    startActivity(loginIntent);
                }
            });
            topTabs.setShowWorkTabView(false);
            floatingTopTabs.setShowWorkTabView(false);
            refreshAdapter();
            refreshLayout.stopRefreshing(handler);
            return;
        } else {
            floatingTopTabs.setShowWorkTabView(true);
            topTabs.setShowWorkTabView(true);

            // The work tab view is shown only for the ReleaseInJob status.
            if (JobStatus.ReleaseInJob == status) {
                floatingTopTabs.setShowWorkTabView(true);
                topTabs.setShowWorkTabView(true);
            } else {
                floatingTopTabs.setShowWorkTabView(false);
                topTabs.setShowWorkTabView(false);
            }
        }
        lineLoading.setLoginBtnHideOrShow(false, null);
        // Every full load restarts paging, and loadMoreJobs continues from here.
        pageNum = 1;
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    if (isClickLoading) {
                        // The 500 ms pause is applied only when the load comes from a tap on the
                        // retry area.
                        Thread.sleep(500);
                    }
                    if (withCache) {
                        // A cache hit replaces the rows through handler.runOnMainThread and
                        // redraws them before any network call, so the tab fills at once.
                        final List<StationV2> cachedList = readCachedJobs(status);
                        if (cachedList != null) {
                            markHistoryJobs(cachedList);
                            handler.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    jobList.clear();
                                    jobList.addAll(cachedList);
                                }
                            });
                            refreshAdapter();
                            showListError(null, false);
                            // When the current tab's flag is false, the cached rows are final. An
                            // empty cache shows the "no jobs" message, and exactly PAGE_SIZE
                            // cached rows re-enable load-more.
                            if (!hasLoadedCurrent()) {
                                if (cachedList.size() < 1)
                                    showListError("没有"
                                            + status.getDesc() + "的岗位", false);
                                if (cachedList.size() == LimitConstants.PAGE_SIZE) {
                                    refreshLayout.setIsOkLoading(true);
                                }
                                return;
                            }
                        }
                    }
                    if (showLoading)
                        showLoadingState();
                    String url = "shijianke_getEnterpriseSelfJobList_v2";
                    JSONObject jsonObj = new JSONObject();
                    JSONObject queryParamJsonObj = new JSONObject();
                    // The request carries page_size and page_num only. The timestamp is added only
                    // on later pages.
                    queryParamJsonObj.put("page_size",
                            LimitConstants.PAGE_SIZE);
                    queryParamJsonObj.put("page_num", pageNum);
                    jsonObj.put("query_param",
                            queryParamJsonObj);
                    jsonObj.put("query_type", status.getCode());
                    if (JobStatus.ReleaseInJob == status) {
                        jsonObj.put("accurate_job_query_type", accurateQueryType.getCode());
                    }
                    // Status captured at request time, checked against currentQueryType before the
                    // adapter is touched.
                    final int currentState = status.getCode();
                    final StationV2List list = executeReq(url,
                            jsonObj, StationV2List.class);
                    if (!list.isSucc()) {
                        // With cache on, a failure keeps the cached rows and only shows a message.
                        // Without cache, the rows are cleared and the error is shown in the list
                        // area.
                        if (withCache) {
                            showMsg(list.getAppErrDesc());
                        } else {
                            jobList.clear();
                            showListError(list.getAppErrDesc(), true);
                        }
                        refreshLayout.setIsOkLoading(false);
                        return;
                    } else {
                        // Clears the flag of the selected tab, so the next cached visit to it
                        // skips the server.
                        setLoadedFlag(false);
                        sumLeftCanApplyNum = list.sum_left_can_apply_num;
                        handler.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // Tab counts for total, boutique and common come from every
                                // successful response and are written to both bars.
                                topTabs.setTabText(list.total_self_job_list_count, list.accurate_self_job_list_count, list.normal_self_job_list_count);
                                floatingTopTabs.setTabText(list.total_self_job_list_count, list.accurate_self_job_list_count, list.normal_self_job_list_count);
                            }
                        });
                        jobList = list.job_list;
                        // The raw response JSON is cached under the composed key, so
                        // readCachedJobs can rebuild the same StationV2List later.
                        CacheUtils.put(mContext, ListCacheKey_ENT_HOME1 +
                                (JobStatus.ReleaseInJob == status ? (status.getCode() + "-" +
                                        accurateQueryType.getCode()) : status.getCode()), list.getAppReqJson());
                        QueryParamEntity queryParamEntity = list.query_param;
                        if (queryParamEntity != null) {
                            // Timestamp kept as the paging anchor for loadMoreJobs.
                            timestamp = queryParamEntity.timestamp;
                        }
                    }
                    if (jobList == null || jobList.size() < 1) {
                        showListError("没有" + status.getDesc()
                                + "的岗位", false);
                    } else {
                        markHistoryJobs(jobList);
                        showListError(null, false);
                        checkManagerGuide(status);
                    }
                    // Load-more stays on only when the page came back full. For example, a full
                    // PAGE_SIZE page allows more, while any shorter page or an empty list turns it
                    // off.
                    if (jobList != null
                            && jobList.size() == LimitConstants.PAGE_SIZE) {
                        refreshLayout.setIsOkLoading(true);
                    } else {
                        refreshLayout.setIsOkLoading(false);
                    }
                    // Drops the redraw when the user has switched tabs since the request began.
                    if (JobStatus.valueOf(currentState) == currentQueryType) {
                        refreshAdapter();
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    // Refreshing is stopped whether the load succeeds, fails or throws.
                    refreshLayout.stopRefreshing(handler);
                }
            }
        });
    }

    /**
     * 当前查看的列表是否需要重新从服务端加载
     *
     * @return 需要则true
     */
    private boolean hasLoadedCurrent() {
        // Returns the flag for the selected tab. loadJobList reads true as "fetch from the server
        // even after showing cache". Statuses other than PUBLISHED, PENDING and END, and unmatched
        // sub-filters, return false.
        switch (currentQueryType) {
            case PUBLISHED:
                switch (accurateQueryType) {
                    case Total:
                        return releaseInJobLoaded;
                    case Boutique:
                        return boutiqueLoaded;
                    case Common:
                        return commonLoaded;
                }
                return false;
            case PENDING:
                return pendingAuditLoaded;
            case END:
                return completedLoaded;
        }
        return false;
    }

    /**
     * 读取正在查看的岗位数据缓存
     */
    private List<StationV2> readCachedJobs(JobStatus status) {
        // Example: if the ReleaseInJob status code were 1 and the quality code 0, the key would be
        // the prefix followed by "1-0". Other statuses append only their own code.
        String cacheKey = ListCacheKey_ENT_HOME1 +
                (JobStatus.ReleaseInJob == status ? (status.getCode() + "-" +
                        accurateQueryType.getCode()) : status.getCode());
        String cachedListStr = CacheUtils.get(mContext, cacheKey);
        if (AppUtils.isNotBlank(cachedListStr)) {
            JsonParser<StationV2List> parser = new JsonParser<>();
            final StationV2List cachedList = parser
                    .fromJson(cachedListStr, StationV2List.class);
            if (cachedList != null) {
                // Tab counts from the cached response are posted to both bars before the rows are
                // returned.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        topTabs.setTabText(cachedList.total_self_job_list_count, cachedList.accurate_self_job_list_count, cachedList.normal_self_job_list_count);
                        floatingTopTabs.setTabText(cachedList.total_self_job_list_count, cachedList.accurate_self_job_list_count, cachedList.normal_self_job_list_count);
                    }
                });
                // Returns the cached job_list, or null when there is no cache or it does not
                // parse. loadJobList treats null as a cache miss.
                return cachedList.job_list;
            }
        }
        return null;
    }

    private void refreshAdapter() {
        try {
            handler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter is created on first use, with the row listener and list
                    // attached. Later calls pass the current jobList to updateData, and both paths
                    // resize the footer.
                    if (jobAdapter == null) {
                        jobAdapter = new JobStationAdapter(mContext, jobList);
                        jobAdapter.setListener(itemClickListener);
                        listView.setAdapter(jobAdapter);
                        updateFooterHeight();
                    } else {
                        jobAdapter.updateData(jobList);
                        updateFooterHeight();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void refreshJobNumInfo() {
        // Logged-out users skip the count fetch completely.
        if (isNotLogin) return;
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                String url = "shijianke_entQueryRecruitJobNumInfo";
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("city_id", UserPrefs.getUserIndexCityId(mContext));
                JobPostDetailNumInfo ret = executeReq(url, jsonObj, JobPostDetailNumInfo.class);
                // When the city query fails, the message is shown and the global counts are left
                // as they were.
                if (!ret.isSucc()) {
                    showMsg(ret.getAppErrDesc());
                    return;
                }
                GlobalState.jobPostDetailNumInfo = ret;
                //企业当天发布岗位数量
                String jobNumUrl = "shijianke_getTodayPublishedJobNum";
                JSONObject numJsonObj = new JSONObject();
                // A second request fetches today's publishing numbers. A failure here keeps the
                // city counts already stored, without a message.
                JobPostDetailNumInfo jobNumRet = executeReq(jobNumUrl, numJsonObj, JobPostDetailNumInfo.class);
                if (!jobNumRet.isSucc()) {
                    return;
                }
                JobPostDetailNumInfo local = GlobalState.jobPostDetailNumInfo;
                // Copies the daily cap and today's count into the shared object. checkPublishQuota
                // compares these for cities without VIP service.
                local.max_published_today = jobNumRet.max_published_today;
                local.authenticated_publish_job_num = jobNumRet.authenticated_publish_job_num;
            }

            @Override
            public void onError(String errorInfo) throws Exception {
                showMsg(errorInfo);
            }

            @Override
            public void onPostExecute() throws Exception {
                // Closes any loading dialog that is open.
                closeLoadDialog();
            }
        });
    }

    private void markHistoryJobs(List<StationV2> jobs) {
        // Rows are marked as history only while the completedJob tab is selected, and each station
        // in the list gets the flag.
        if (jobs == null || currentQueryType != JobStatus.completedJob)
            return;
        for (StationV2 station : jobs) {
            station.isHistory = true;
        }
    }

    /**
     * 显示每日最多发布岗位数提示弹窗
     */
    private void showDailyLimitTip() {
        post(new Runnable() {
            @Override
            public void run() {
                // Constructs the daily-limit notice dialog on the posted runnable.
                new ConfirmV2(mContext, "知道了", "提示", "今天您已经发布够多岗位，该岗位暂不上架显示招聘，等明天再来上架岗位吧");
            }
        });
    }

    /**
     * Sets the five tab flags together. Passing true makes each tab fetch from the server on its
     * next load, even after a cache hit.
     */
    final void setAllLoadedFlags(boolean loadedFlags) {
        pendingAuditLoaded = loadedFlags;
        releaseInJobLoaded = loadedFlags;
        boutiqueLoaded = loadedFlags;
        commonLoaded = loadedFlags;
        completedLoaded = loadedFlags;
    }

    private void setLoadedFlag(boolean loadedFlag) {
        // Updates only the selected tab's flag. For the published status the sub-filter picks one
        // of the three published flags.
        switch (currentQueryType) {
            case PUBLISHED:
                switch (accurateQueryType) {
                    case Total:
                        releaseInJobLoaded = loadedFlag;
                        break;
                    case Boutique:
                        boutiqueLoaded = loadedFlag;
                        break;
                    case Common:
                        commonLoaded = loadedFlag;
                        break;
                }
                break;
            case PENDING:
                pendingAuditLoaded = loadedFlag;
                break;
            case END:
                completedLoaded = loadedFlag;
                break;
        }
    }

    /**
     * 暂停或恢复岗位
     *
     * @param station 岗位对象
     * @param operate 0：暂停招聘 1：开启招聘
     */
    private void pauseOrRecoveryJob(final StationV2 station, final int operate) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("处理中…");
            }

            @Override
            public void doInBackground() throws Exception {
                // Sends job_id and operate, with 0 to pause and 1 to resume. A JSONException while
                // building the body is printed and the request is still sent.
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("job_id", station.job_id);
                    jsonObj.put("operate", operate);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String url = "shijianke_setParttimeJobShowHide";
                ReturnEntity returnEntity = executeReq(url,
                        jsonObj, ReturnEntity.class);
                // The loading dialog is closed right after the response.
                closeLoadDialog();
                if (!returnEntity.isSucc()) {
                    ToastUtils2.showShortAsync(mContext,
                            returnEntity.getAppErrDesc(), handler);
                } else {
                    // On success the toast text follows operate. All tabs are marked stale, then
                    // the list and the counts reload.
                    ToastUtils2.showShortAsync(mContext,
                            (operate == 1) ? "恢复招聘成功！" : "暂停岗位成功",
                            handler);
                    setAllLoadedFlags(true);
                    loadJobList(false, false, false,
                            currentQueryType);
                    refreshJobNumInfo();
                }
            }

            @Override
            public void onError(String errorInfo) throws Exception {

            }

            @Override
            public void onPostExecute() throws Exception {

            }
        });
    }

    /**
     * 取消精品岗位
     *
     * @param stationParam 岗位对象
     */
    private void cancelBoutiqueJob(final StationV2 stationParam) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void onError(String errorInfo) throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("job_id", stationParam.job_id);
                // Removes boutique status from the job. A lack of common posts offers a purchase
                // of one post for one month in the index city, and any other error shows the
                // server message.
                ReturnEntity ret = executeReq(
                        "shijianke_cancelAccurateJob", jsonObj,
                        ReturnEntity.class);

                if (!ret.isSucc()) {
                    if (ret.getAppErrCode() == ErrorCode.ERROR_NO_JOB_NUM.getCode()) {
                        CommonDialog commonDialog = CommonDialog.newInstance("您的普通岗位数不足，购买更多普通岗位即可立即发布");
                        commonDialog.setOnClickListener(new Callback() {
                            @Override
                            public void onEndBtnClick() {
                                Intent purchaseIntent = new Intent(mContext,
                                        JobRechargeRecruitJobNumActivity.class);
                                purchaseIntent
                                        .putExtra("recruit_city_id", Integer.parseInt(UserPrefs.getUserIndexCityId(mContext)));
                                purchaseIntent.putExtra("recruit_job_num", 1);
                                purchaseIntent.putExtra("recruit_keep_months", 1);
                                startActivity(purchaseIntent);
                                commonDialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onStartBtnClick() {
                                commonDialog.dismissAllowingStateLoss();
                            }
                        });
                        commonDialog.show(getChildFragmentManager(), "dialog_common");
                    } else {
                        showMsg(ret.getAppErrDesc());
                    }
                    return;
                }
                // Marks every tab stale and reloads before showing the success message.
                setAllLoadedFlags(true);
                loadJobList(false, false, false, currentQueryType);
                showMsg("取消精品岗位成功");
            }

            @Override
            public void onPostExecute() throws Exception {
            }
        });
    }

    /**
     * 岗位关闭信息确认
     *
     * @param station 岗位对象
     * @param msg     信息确认文本
     */
    private void confirmCloseJob(final StationV2 station, String msg) {
        // closeJob is attached to the Confirm dialog's cancel-click callback, and msg supplies the
        // body text.
        new Confirm(mContext, "再考虑下", "确定关闭", msg, "提示")
                .setBtnCancelClick(new Confirm.MyBtnCancelClick() {
                    @Override
                    public void btnCancelClickMet() {
                        closeJob(station);
                    }
                });
    }

    /**
     * 关闭岗位
     *
     * @param station 岗位对象
     */
    private void closeJob(final StationV2 station) {
        // On success JobActionRequester calls back, and the callback toasts, marks all tabs stale,
        // and reloads the list and the counts.
        JobActionRequester jobActionRequester = new JobActionRequester(
                mContext, handler);
        jobActionRequester.setCallback(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                ToastUtils2.showShortAsync(mContext,
                        "岗位关闭成功", handler);
                setAllLoadedFlags(true);
                loadJobList(false, false, false,
                        currentQueryType);
                refreshJobNumInfo();
            }
        });
        jobActionRequester.closeJob(station.job_id);
    }

    private void requestStoragePermission() {
        // A stored "0" for storagePermission opens the permission page directly. Otherwise
        // WRITE_EXTERNAL_STORAGE is requested, and the page opens whether it is granted or denied.
        if ("0".equals(KeyValueStore.getValue(mContext, "storagePermission"))) {
            RouteUtils.openPermissionPage((AppCompatActivity) getHostActivity());
            return;
        }
        this.performCodeWithPermission("为了不影响您的正常使用，请您允许程序所需要的权限",
                new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        RouteUtils.openPermissionPage((AppCompatActivity) getHostActivity());
                    }

                    @Override
                    public void onPermissionDenied() {
                        RouteUtils.openPermissionPage((AppCompatActivity) getHostActivity());
                    }
                }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public void refreshAll() {
        // Marks every tab stale, reloads the current tab from the server and refetches the posting
        // counts. It is used as the return callback of several launched pages.
        setAllLoadedFlags(true);
        loadJobList(false, false, false, currentQueryType);
        refreshJobNumInfo();
    }

    public void changeCity(int cityParam, String cityNm) {
        // Selecting the current city does nothing. Otherwise the id and name are stored before
        // cityId changes.
        if (cityId == cityParam)
            return;

        UserPrefs.setUserIndexCityId(mContext, "" + cityParam);
        UserPrefs.setUserIndexCityNm(mContext, cityNm);
        cityId = cityParam;
        if (StringUtils.isNotEmpty(cityNm))
            cityNameView.setText(cityNm);
        ((MainAppActivityNew) getHostActivity()).onResumeHook();
        // Global client info is refetched in the background, and then cityId is read back from
        // preferences.
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                ApiCalls.getClientGlobalInfo(mContext, handler);
                loadCityId();
            }
        });
    }

    @Override
    protected void initView() {

        // Starts on the published status with the all sub-filter. Both are set before the floating
        // bar is wired, because it is told the sub-filter selection right away.
        currentQueryType = JobStatus.ReleaseInJob;
        accurateQueryType = JobQualityType.Total;
        /************************
         * 初始化悬浮的顶部Tab
         ************************/
        floatingTopTabs = mView.findViewById(R.id.floating_tab);
        // The floating bar shares the same listeners as the header bar, so a tap on either one
        // updates both.
        floatingTopTabs.setTopBtnClick(topBtnClickListener);
        floatingTopTabs.setReleaseJobTabListener(releaseJobTabListener);
        floatingTopTabs.setReleaseSel(accurateQueryType);
        /*************************
         * 初始化头部搜索框
         *************************/
        View btn_citysel = mView
                .findViewById(R.id.btn_citysel);
        btn_citysel.setOnClickListener(this);
        cityNameView = (TextView) mView.findViewById(R.id.tv_index_city_nm);
        /*************************
         * 初始化岗位列表视图
         *************************/
        listView = (ListView) mView
                .findViewById(R.id.lv_ent_job_list);// 获取ListView布局
        // -- 加载ListView头部视图
        // --头部视图
        View headView = LayoutInflater.from(mContext).inflate(R.layout.page_main_ent_indexhead, null);
        // The header view's publish, staffing and VIP entries all go to onClick.
        headView.findViewById(R.id.tv_add_ent_job).setOnClickListener(this);
        headView.findViewById(R.id.ll_ent_staffing_services).setOnClickListener(this);
        headView.findViewById(R.id.rl_ent_friend_recruit).setOnClickListener(this);
        tipsView = (TipsView) headView.findViewById(R.id.tv_tips_view);
        if (UserPrefs.isClickedFabu(mContext)) {// 用户已点击过
            tipsView.hideBadge();// 去掉小箭头
        } else {
            tipsView.showDot();// 显示小箭头
        }
        // The header views are added in this order: header panel at 110dp, inline tab bar, loading
        // or error area, then the footer.
        listView.addHeaderView(headView);
        headView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(mContext, 110)));
        topTabs = new LibMainPageJobTop(mContext);
        topTabs.setTopBtnClick(topBtnClickListener);
        topTabs.setReleaseJobTabListener(releaseJobTabListener);
        topTabs.setReleaseSel(accurateQueryType);
        listView.addHeaderView(topTabs);
        lineLoading = new LineLoading(mContext);
        // A tap on the loading area retries with the loading state shown and the 500 ms delay, and
        // refetches the counts.
        lineLoading.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadJobList(true, true, false, currentQueryType);
                refreshJobNumInfo();
            }
        });
        // The loading area fills the screen height minus 150dp, so empty or error states take the
        // space below the header.
        lineLoading.setMainHeight(AppUtils.getScreenHeight(mContext) - AppUtils.dpToPx(mContext, 150));
        lineLoading.setPadingTop(mContext, 100);
        lineLoading.setBackgroundResource(R.color.Transparent);
        listView.addHeaderView(lineLoading);
        // The footer starts at height 0, and updateFooterHeight resizes it after each adapter
        // update.
        footerView = new TextView(mContext);
        setFooterHeight(0);
        listView.addFooterView(footerView);
        refreshLayout = (MyRefreshLayout) mView.findViewById(R.id.station_srl);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setListViewOnScrollInterface(new OnListScrollListener() {
            @Override
            public synchronized void onScroll(AbsListView view,
                                              int firstVisibleItem, int visibleItemCount,
                                              int totalItemCount) {
                // Every scroll rechecks whether the floating tab bar should be shown.
                updateFloatingTabVisibility();

            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh disables the layout and reloads the current tab and the counts
                // without using cache.
                refreshLayout.setEnabled(false);
                loadJobList(false, false, false,
                        currentQueryType);
                refreshJobNumInfo();
            }
        });
        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Fires when the refresh layout asks for more rows. Load-more is enabled only
                // after a full page.
                loadMoreJobs();
            }
        });
        // First load uses cache when available and shows the loading state, and the counts are
        // fetched alongside.
        setCityName();
        switchJobTab(currentQueryType, true, true);
        refreshJobNumInfo();
    }

    private void loadMoreJobs() {
        // The page number is incremented before the request, and it is rolled back below on
        // failure or exception.
        pageNum++;
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    String url = "shijianke_getEnterpriseSelfJobList_v2";
                    JSONObject jsonObj = new JSONObject();
                    JSONObject queryParamJsonObj = new JSONObject();
                    queryParamJsonObj.put("page_size",
                            LimitConstants.PAGE_SIZE);
                    queryParamJsonObj.put("page_num", pageNum);
                    // The anchor timestamp from the first page is sent so that paging stays
                    // stable.
                    queryParamJsonObj.put("timestamp", timestamp);
                    jsonObj.put("query_param",
                            queryParamJsonObj);
                    jsonObj.put("query_type", currentQueryType.getCode());
                    if (JobStatus.ReleaseInJob == currentQueryType) {
                        jsonObj.put("accurate_job_query_type", accurateQueryType.getCode());
                    }
                    final int currentState = currentQueryType.getCode();
                    final StationV2List list = executeReq(url,
                            jsonObj, StationV2List.class);
                    if (!list.isSucc()) {
                        ToastUtils2.showShortAsync(mContext, list.getAppErrDesc(),
                                handler);
                        pageNum--;
                        return;
                    }
                    List<StationV2> listTemp = list.job_list;
                    if (listTemp != null
                            && listTemp.size() == LimitConstants.PAGE_SIZE) {
                        refreshLayout.setIsOkLoading(true);
                    } else refreshLayout.setIsOkLoading(false);
                    if (list.job_list.size() > 0) {
                        // Rows are appended only when the tab has not changed since the request
                        // was sent.
                        if (JobStatus.valueOf(currentState) != currentQueryType)
                            return;
                        markHistoryJobs(list.job_list);
                        jobList.addAll(list.job_list);
                        refreshAdapter();
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                    pageNum--;
                } finally {
                    // The loading-more state is cleared in every outcome.
                    refreshLayout.setLoading(handler, false);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The transparent status bar is set before the superclass call.
        super.openStatusTransparent();
        super.onActivityCreated(savedInstanceState);

        // cityId is loaded before initView, whose first load and counts depend on the stored city.
        // Popups and the permission request come after the views exist.
        loadCityId();
        initView();
        checkPopups();
        requestStoragePermission();
    }

    private void checkPopups() {
        // Logged-out users may get the popup ad. Logged-in users get the agreement dialog when
        // either the global config or the stored login flag asks for it.
        if (isNotLogin) {
            showPopupAd();
            return;
        }
        if ((GlobalState.globalConfig != null && GlobalState.globalConfig.is_need_pop == 1) ||
                UserPrefs.getLoginPopAgreement(mContext) == 1) {// 是否需要弹出招人用户协议
            showAgreementDialog(true);
            return;
        }

    }

    /**
     * 显示弹出广告
     */
    private void showPopupAd() {
        // The popup ad appears only when the config has ads and a non-empty appEntDigAdStr.
        if (GlobalState.globalConfig != null) {
            List<AdvertisementEntity> list = GlobalState.globalConfig.ent_pop_up_ad_list;
            if (list != null && list.size() > 0) {
                if (StringUtils
                        .isNotEmpty(GlobalState.globalConfig.appEntDigAdStr)) {
                    String nowAdJson = CacheUtils.get(mContext,
                            "ent_pop_up_ad_list_Key");
                    // The same ad string as last time skips the dialog. A new string is cached
                    // before the dialog is built, so each new string is handled once.
                    if (GlobalState.globalConfig.appEntDigAdStr.equals(nowAdJson))
                        return;
                    CacheUtils.put(mContext, "ent_pop_up_ad_list_Key",
                            GlobalState.globalConfig.appEntDigAdStr);
                    new EntADDialog(mContext, new AdClickListener() {
                        @Override
                        public void onAdClick(AdvertisementEntity adEntity) {
                            handleAdClick(adEntity);
                        }
                    });
                }
            }
        }
    }

    private void handleAdClick(AdvertisementEntity adEntity) {
        // Null ads and type NO do nothing. Every other type records the click at the end, even
        // when an id check skipped the navigation.
        if (adEntity == null)
            return;
        AdType adTyp = AdType.valueOf(adEntity.ad_type);
        if (adTyp == AdType.NO)
            return;
        if (adTyp == AdType.ARTICLE) {
            AppUtils.openAlipayWebPage(mContext,
                    adEntity.ad_detail_url, true);
        } else if (adTyp == AdType.JOB) {
            // Job ads need a positive detail id. Topic ads stop early when the id is below 1 and
            // attach the index city id when one is stored.
            if (adEntity.ad_detail_id > 0) {
                Intent intent = new Intent(mContext, PJobDetailActivity.class);
                intent.putExtra("jobId", adEntity.ad_detail_id);
                startActivity(intent);
            }
        } else if (adTyp == AdType.ARTICLE_BROWSER) {
            AppUtils.openUrlInBrowser(mContext, adEntity.ad_detail_url);
        } else if (adTyp == AdType.TOPIC) {
            if (adEntity.ad_detail_id < 1) {
                return;
            }
            Intent topic = new Intent(mContext, UserJobSpecialActivity.class);
            topic.putExtra("topic_id", adEntity.ad_detail_id);
            String cityIdStr = UserPrefs.getUserIndexCityId(mContext);
            if (AppUtils.isNotBlank(cityIdStr))
                topic.putExtra("cityId", Integer.parseInt(cityIdStr));
            startActivity(topic);
        } else if (adTyp == AdType.OPNE_APP_PAGE) {
            // App-page ads map detail id 1 to the package page and 2 to the resume purchase page.
            // Other ids only record the click.
            if (adEntity.ad_detail_id == 1) {
                startActivity(new Intent(mContext, MembershipPackageActivity.class));
            } else if (adEntity.ad_detail_id == 2) {
                startActivity(new Intent(mContext, EntBuyResumesActivity.class));
            }
        }
        // 记录广告点击
        ApiCalls.recordAdClick(adEntity.ad_id, handler, mContext);
    }

    /**
     * 显示用户协议dialog
     */
    private void showAgreementDialog(boolean needShowPopup) {
        // Characters 10 to 16 and 16 to 22 of user_book_text become links to the user agreement
        // and the privacy policy. Changing that string resource requires updating these offsets.
        String wholeText = getResources().getString(
                R.string.user_book_text);
        // 设置蓝色部分不同点击事件
        SpannableString spannableString = new SpannableString(wholeText);
        // 跳转用户协议
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteUtils.openWapPage(mContext,
                        "/wap/userAgreementYP");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Link text is drawn in the link color on a white background, with no underline
                // and no shadow.
                ds.setColor(Color.parseColor("#19C7EA"));// 设置颜色
                ds.setUnderlineText(false);// 无下划线
                ds.clearShadowLayer();// 清除阴影位置
                ds.bgColor = Color.WHITE;//背景高亮白色
            }
        }, 10, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 跳转隐私政策
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                RouteUtils.openWapPage(mContext,
                        "/wap/privacyPolicyYP");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#19C7EA"));// 设置颜色
                ds.setUnderlineText(false);// 无下划线
                ds.clearShadowLayer();// 清除阴影位置
                ds.bgColor = Color.WHITE;//背景高亮白色
            }
        }, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 高亮显示
        ForegroundColorSpan colorUserBook = new ForegroundColorSpan(Color.parseColor("#19C7EA"));
        spannableString.setSpan(colorUserBook, 10, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(colorUserBook, 16, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        HeaderDialog headerDialog = new HeaderDialog.Builder().setContextText(spannableString).setStartText("不同意").setEndText("同意").build();
        headerDialog.setCallback(new Callback() {
            @Override
            public void onEndBtnClick() {
                headerDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onStartBtnClick() {
                headerDialog.dismissAllowingStateLoss();
                // The start-button callback dismisses the dialog and then shows the popup ad when
                // needShowPopup is true.
                if (needShowPopup) {
                    //显示弹出广告
                    showPopupAd();
                }
            }
        });
        // Both agreement flags are cleared and the server is notified before the dialog is shown,
        // so the dialog is not requested again on the next check.
        UserPrefs.setLoginPopAgreement(mContext, 0);
        if (GlobalState.globalConfig != null) {
            GlobalState.globalConfig.is_need_pop = 0;
        }
        ApiCalls.showUserAgreement(handler, mContext);
        headerDialog.show(getChildFragmentManager(), "dialog_header");
    }

    /**
     * 显示填写姓名dialog
     */
    private void showFillNameDialog() {
        final UserFillInfoDialog nameDialog = new UserFillInfoDialog(
                mContext, "你的真实姓名", "姓名不能为空！");
        nameDialog.setReturnMet(new UserFillInfoDialog.FillInfoReturnMet() {
            @Override
            public void clickCallback(boolean successOrNot, String infoStr) {
                // The keyboard is hidden on either outcome, and only a successful fill submits the
                // name.
                AppUtils.hideKeyboard(mContext);
                if (successOrNot) {
                    submitTrueName(infoStr);
                }
            }
        });
        nameDialog.show();

    }

    /**
     * 提交真实姓名
     *
     * @param nameStr 姓名
     */
    private void submitTrueName(final String nameStr) {
        // Names shorter than 2 characters are rejected with a toast and no request is sent.
        if (nameStr.length() < 2) {
            ToastUtils2.showShort(mContext, "姓名为2-10个汉字或字母");
            return;
        }
        AppUtils.hideKeyboard(mContext);
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    // On success the name is stored in preferences and in the enterprise info when
                    // present.
                    showLoadDialog("提交中...");
                    String url = "shijianke_postResumeInfo_V1";
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("true_name", nameStr);
                    ReturnEntity ret = executeReq(url, jsonObj, ReturnEntity.class);
                    if (ret.isSucc()) {
                        UserPrefs.setUserName(mContext, nameStr);
                        if (GlobalState.enterpriseInfo != null) {
                            GlobalState.enterpriseInfo.true_name = nameStr;
                        }
                        // The success toast, the me-page refresh and the retried publish check run
                        // through handler.runOnMainThread.
                        handler.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils2.showShortAsync(mContext, "提交成功", handler);
                                MainAppActivityNew.refreshEntMePage();
                                //继续检测
                                checkPublishIdentity();
                            }
                        });
                    } else {
                        ToastUtils2.showShortAsync(mContext, ret.getAppErrDesc(), handler);
                    }
                } catch (Exception ex) {
                    ToastUtils2.showShortAsync(mContext, ex.getMessage(), handler);
                } finally {
                    // The loading dialog is dismissed after success, failure or exception alike.
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 carries the picked city. A missing cityId extra passes 0, and the counts
        // are refetched afterwards.
        if (resultCode == 4) {
            String cnm = data.getStringExtra("cityNm");
            changeCity(data.getIntExtra("cityId", 0), cnm);
            refreshJobNumInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_citysel:
                Intent intentq = new Intent(mContext, UserSelAreaActivity.class);
                intentq.putExtra("isGetCity", true);
                intentq.putExtra("isHideNoSel", true);
                // The city picker is started with request code 4, asking for a city with the "no
                // selection" option hidden.
                startActivityForResult(intentq, 4);
                break;
            case R.id.tv_add_ent_job://招聘
                checkPublishIdentity();// 判断企业信息是否完善
                break;
            case R.id.ll_ent_staffing_services:
                // 招人神器
                if (ApiCalls.isVipServiceCity(mContext, UserPrefs.getUserIndexCityId(mContext))) {
                    startActivity(new Intent(mContext, RecruitArtifactsInfoActivity.class));
                } else {
                    Intent intent = new Intent(mContext, PaidPromotionActivity.class);
                    intent.putExtra("title", "招人神器");
                    startActivity(intent);
                }
                break;
            case R.id.rl_ent_friend_recruit:
                // 加入VIP
                if (isNotLogin) {
                    // Logged-out users log in first. The login callback then picks the member
                    // center or the package page from account_vip_type, and does nothing without
                    // enterprise info.
                    LoginUtils.runWithLoginCallback(handler, mContext, new LoginCallback() {
                        @Override
                        public void callback() {
                            // 登录成功后跳转会员页
                            setActivityInterface(CLoginActivity.class, new ResultCallback2() {
                                @Override
                                public void callback(Object obj) {
                                    if (GlobalState.enterpriseInfo != null) {
                                        if (GlobalState.enterpriseInfo.account_vip_type != null) {
                                            startActivity(new Intent(mContext, VIPMemberCenterActivity.class));
                                        } else {
                                            startActivity(new Intent(mContext, MembershipPackageActivity.class));
                                        }
                                    }
                                }
                            }, true);
                        }
                    });
                } else {
                    if (GlobalState.enterpriseInfo != null) {
                        if (GlobalState.enterpriseInfo.account_vip_type != null) {
                            startActivity(new Intent(mContext, VIPMemberCenterActivity.class));
                        } else {
                            startActivity(new Intent(mContext, MembershipPackageActivity.class));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent and kept in mView, which initView searches.
        mView = inflater.inflate(R.layout.page_main_ent_index, null);

        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The guide check runs again each time the fragment becomes visible.
        if (!hidden){
            checkManagerGuide(currentQueryType);
        }
    }

    public void checkManagerGuide(final JobStatus status) {
        // Posted so that it runs after the list has been updated.
        post(new Runnable() {
            @Override
            public void run() {
                // The guide needs at least one row, the requested status equal to the selected
                // one, and that status being ReleaseInJob.
                if (jobList == null || jobList.size() <= 0) {
                    return;
                }
                if (status != currentQueryType || currentQueryType != JobStatus.ReleaseInJob) {
                    return;
                }
                // The main activity must also be on top and on the EntIndex bottom tab.
                if (!isMainActivityTop()) {
                    return;
                }
                // 当前版本已弹过则不再弹出
                if (DeviceInfo.getVersionCode(mContext) <= AppUtils.toInt(UserPrefs.getLastShowManageVersionNo(mContext))) {
                    return;
                }
                if (((MainAppActivityNew) getHostActivity()).getCurrentTab() != BottomTab.EntIndex) {
                    return;
                }
                // The version is stored before the guide dialog is constructed.
                UserPrefs.setLastShowManageVersionNo(mContext, "" + DeviceInfo.getVersionCode(mContext));
                new ManagerGuideDialog(mContext);

            }
        });
    }

    /**
     * 判断主页是否在前台
     */
    private boolean isMainActivityTop() {
        // Compares class names of the activity held by ActivityHolder, and returns false when it
        // holds none.
        if (ActivityHolder.getInstance().getActivity() == null) {
            return false;
        }
        return MainAppActivityNew.class.getName().equals(
                ActivityHolder.getInstance().getActivity().getClass().getName());
    }

    @Override
    protected void refreshMet() {
        // Same sequence as refreshAll: all tabs are marked stale, the current tab reloads and the
        // counts are refetched.
        setAllLoadedFlags(true);
        loadJobList(false, false, false, currentQueryType);
        refreshJobNumInfo();
    }

    /**
     * Created lazily in buildOperationList with the shared operationList.
     */
    private OperJobPopWindow operPopWindow;//岗位操作
    /**
     * Set from sum_left_can_apply_num on each successful first-page load.
     */
    private int sumLeftCanApplyNum = 0;//剩余名额。

}
