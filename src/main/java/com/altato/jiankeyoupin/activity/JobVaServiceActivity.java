/*
 * Lets an enterprise user spend value-added services on one job: pinning it to the top, refreshing
 * it (timed smart plans or plain refreshes) or pushing it to job seekers, chosen by the
 * "jobVasType" extra. The screen loads the service options for the job with
 * "shijianke_queryJobVasList", marks one option as selected and fills the list and, for push, the
 * label grid. From there the user either pays for the selected option through PayOnlineActivity or
 * spends VIP quota through "shijianke_entUseJobVipSpread". The fields vasType, jobId, vasList,
 * labelList and vipSpreadInfo are shared state. The load sets them, and the click handlers, the
 * request builders and onActivityResult read them.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.adapter.JobVasAdapter;
import com.altato.jiankeyoupin.adapter.VasTypeAdapter;
import com.altato.jiankeyoupin.adapter.ServiceTypeAdapter;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.bean.JobVaServiceListInfo;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.ServiceTypeClassify;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.StationV2List;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.PayPromotionVipDialog;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyListView;
import com.altato.jiankeyoupin.lib.ScrollGridView;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//岗位推广页面
public class JobVaServiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows either vasListAdapter or jobAdapter, depending on vasType; only one of the two is ever
     * created for a given screen.
     */
    private MyListView listView;

    private LineLoading loadingView;

    /**
     * Used only when vasType is RefreshVas; every other type goes through jobAdapter
     * (VasTypeAdapter), which also receives vasType.
     */
    private JobVasAdapter vasListAdapter;
    /**
     * Set once in onCreate and never changed; it picks the response list, the texts, the request
     * parameters and the code passed to the job picker.
     */
    private VasType vasType;
    private String jobTitle;
    private TextView hintText, priceLabel, jobTitleText, payText, greetingText;

    /**
     * Copied from the selected option inside buildPayOrderJson and sent to the payment screen as
     * "salary"; it stays 0 until that method runs.
     */
    private int salaryAmount;
    private int jobId;
    /**
     * Taken from the selected option's push_num in buildPayOrderJson and forwarded to the payment
     * screen.
     */
    private int pushNum;
    /**
     * Whole days until the job's deadline, counted with the current day included; the load and the
     * job-picker result both compute it.
     */
    private int jobLeftDays;
    /**
     * From the "isPushed" extra; together with PushVas it adds the "推广记录" action to the top bar.
     */
    private boolean pushed = false;

    private VasTypeAdapter jobAdapter;
    private TextView tipText, classifyText;
    private ScrollGridView labelGrid;
    /**
     * Filled only for PushVas. Each entry's isSel flag decides whether its id goes into
     * job_push_label_id_list.
     */
    private List<ServiceTypeClassify.ServiceTypeValue> labelList;
    private ServiceTypeAdapter labelAdapter;
    /**
     * The options shown in the list. After a successful, non-empty load exactly one entry has
     * isSel set, and price, payment and VIP logic read the first selected entry.
     */
    private List<JobVaServiceListInfo.JobVaServiceInfo> vasList;
    /**
     * Filled by the first successful job-list request and filtered in place. Later taps on the job
     * row reuse it without another request.
     */
    private StationV2List jobListCache;
    /**
     * Null until a load succeeds. onPromoteClick does nothing while it is null or while
     * is_can_use_vip_spread is 0.
     */
    private JobVaServiceListInfo.VipSpreadInfo vipSpreadInfo;
    private RelativeLayout titleLayout;

    /**
     * Creates the label grid adapter on the first call and afterwards only swaps in the current
     * labelList, so the grid keeps a single adapter instance.
     */
    private void refreshLabelGrid() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (labelAdapter == null) {
                    labelAdapter = new ServiceTypeAdapter(mContext, labelList);
                    labelGrid.setAdapter(labelAdapter);
                } else {
                    labelAdapter.setTypes(labelList);
                }
            }
        });
    }

    //刷新服务列表
    private void refreshVasList() {
        // Creates the matching adapter on the first call and passes later lists to setJobs. Both
        // adapters get priceCallback so they can trigger a new pay-button label.
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (vasType == VasType.RefreshVas) {
                    if (vasListAdapter == null) {
                        vasListAdapter = new JobVasAdapter(mContext, vasList, priceCallback);
                        listView.setAdapter(vasListAdapter);
                    } else {
                        vasListAdapter.setJobs(vasList);
                    }
                } else {
                    if (jobAdapter == null) {
                        jobAdapter = new VasTypeAdapter(mContext, vasList, vasType, priceCallback);
                        listView.setAdapter(jobAdapter);
                    } else {
                        jobAdapter.setJobs(vasList);
                    }
                }
            }
        });
    }

    /**
     * Uses VIP quota for the current job. spreadNum is the amount to spend: a number of people for
     * push, a number of days for top, and the refresh count computed in onPromoteClick for
     * refresh.
     */
    private void submitPromotion(final int spreadNum) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String message) throws Exception {
                showMsg(message);
            }

            @Override
            public void onPostExecute() throws Exception {
            }

            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("正在推广…");
            }

            @Override
            public void doInBackground() throws Exception {
                JSONObject param = new JSONObject();
                param.put("job_id", jobId);
                // A refresh option with refresh_type above 0 is a smart plan. It is sent as spread
                // type 4 together with its option id, while plain refresh options (marked -1
                // during load) use the type's own code.
                if (vasType == VasType.RefreshVas) {
                    JobVaServiceListInfo.JobVaServiceInfo vas = getSelectedVas();
                    if (vas != null && vas.refresh_type > 0) {
                        param.put("vip_spread_type", 4);
                        param.put("vas_order_vas_id", vas.id);
                    } else {
                        param.put("vip_spread_type", vasType.getCode());
                    }
                } else {
                    param.put("vip_spread_type", vasType.getCode());
                }
                param.put("vip_spread_num", spreadNum);

                // Only push requests carry targeting. The selected label ids are wrapped in
                // brackets and parsed into a JSONArray, and the classifier id comes from the tag
                // that onActivityResult stored on classifyText.
                if (vasType == VasType.PushVas) {
                    List<Integer> jobPushLabelIds = new ArrayList<>();
                    if (labelList != null && labelList.size() > 0) {
                        for (ServiceTypeClassify.ServiceTypeValue st : labelList) {
                            if (st.isSel) {
                                jobPushLabelIds.add(st.id);
                            }
                        }
                        if (jobPushLabelIds.size() > 0) {
                            param.put("job_push_label_id_list", new JSONArray("[" + AppUtils.joinIntegers(jobPushLabelIds) + "]"));
                        }
                    }
                    if (classifyText.getTag() != null) {
                        param.put("job_push_classify_id", classifyText.getTag().toString());
                    }
                }

                // The dialog is closed before the result is checked, so both the success path and
                // the failure path hide it.
                ReturnEntity returnData = executeReq("shijianke_entUseJobVipSpread", param, ReturnEntity.class);
                closeLoadDialog();
                if (returnData.isSucc()) {
                    // On success a push first opens PushSendSuccActivity with the job id and
                    // count. Every type then flags PaidPromotionActivity for refresh, shows "推广成功"
                    // and finishes this screen after 1000 ms.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (vasType == VasType.PushVas) {
                                Intent intent = new Intent(mContext, PushSendSuccActivity.class);
                                intent.putExtra("job_id", jobId);
                                intent.putExtra("push_num", spreadNum);
                                startActivity(intent);
                            }

                            setPageRefresh(PaidPromotionActivity.class);
                            LoadingDialogUtils.showLoadingThenDismiss(mContext, true, "推广成功", handler, new ResultCallback5() {
                                @Override
                                public void callback(Object obj) {
                                    finish();
                                }
                            }, 1000);
                        }
                    });
                } else {
                    showMsg(returnData.getAppErrDesc());
                }
            }
        });


    }

    /**
     * isShowLoading turns on the loading view before the request starts. isLoadDelay waits 500 ms
     * before the request and is set only by the retry tap.
     */
    private void loadVasData(final boolean isShowLoading, final boolean isLoadDelay) {


        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String message) throws Exception {
                showMsg(message);
            }

            @Override
            public void onPostExecute() throws Exception {
                refreshVasList();
                if (vasType == VasType.PushVas) {
                    refreshLabelGrid();
                }
            }

            @Override
            public void onPreExecute() throws Exception {
                if (isShowLoading) {
                    loadingView.setShowLoadding();
                }
            }

            @Override
            public void doInBackground() throws Exception {
                if (isLoadDelay) {
                    Thread.sleep(500L);
                }
                JSONObject params = new JSONObject();
                params.put("city_id", UserPrefs.getUserIndexCityId(mContext));
                params.put("job_id", jobId);
                JobVaServiceListInfo data = executeReq("shijianke_queryJobVasList", params, JobVaServiceListInfo.class);
                if (data.isSucc()) {

                    vipSpreadInfo = data.vip_spread_info;
                    // The time left until the deadline is truncated to whole days and then 1 is
                    // added. For example, 216,000,000 ms left (2.5 days) gives 2 + 1 = 3, and a
                    // deadline less than a day away gives 1.
                    jobLeftDays = (int) ((data.job_dead_time - DateUtils.getTodayLongTime()) / (24 * 3600 * 1000L)) + 1;

                    AppUtils.logError("data.job_dead_time:" + data.job_dead_time);
                    AppUtils.logError("DateUtils.getTodayLongTime():" + DateUtils.getTodayLongTime());

                    jobTitle = data.job_title;

                    // Only the list for the current vasType is kept. The other lists in the
                    // response are ignored, and labelList is assigned only for push.
                    if (vasType == VasType.TopVas) {
                        vasList = data.job_top_vas_list;
                    } else if (vasType == VasType.RefreshVas) {
                        vasList = data.job_intelligent_refresh_vas_list;
                        if (vasList != null && vasList.size() > 0) {
                            // Sorts smart refresh plans ascending by refresh_type and then by
                            // refresh_days. For example, (1,7), (2,3) and (1,3) end up as (1,3),
                            // (1,7), (2,3).
                            Collections.sort(vasList, new Comparator<JobVaServiceListInfo.JobVaServiceInfo>() {
                                @Override
                                public int compare(JobVaServiceListInfo.JobVaServiceInfo arg0, JobVaServiceListInfo.JobVaServiceInfo arg1) {
                                    int r = arg0.refresh_type - arg1.refresh_type;
                                    if (r == 0) {
                                        return arg0.refresh_days - arg1.refresh_days;
                                    }
                                    return r;
                                }
                            });

                            // Plain refresh options get refresh_type -1 and are appended after the
                            // sorted smart plans. The -1 makes every "refresh_type > 0" check
                            // treat them as non-smart. They are only added when the smart list
                            // itself is non-empty.
                            if (data.job_refresh_vas_list != null && data.job_refresh_vas_list.size() > 0) {
                                for (JobVaServiceListInfo.JobVaServiceInfo info : data.job_refresh_vas_list) {
                                    info.refresh_type = -1;
                                }
                                vasList.addAll(data.job_refresh_vas_list);
                            }

                        }

                    } else if (vasType == VasType.PushVas) {
                        vasList = data.job_push_vas_list;
                        labelList = data.job_push_label_list;
                    }

                    // An empty or missing list shows "暂无增值服务数据" and passes false, unlike a server
                    // failure, which passes true.
                    if (vasList == null || vasList.size() < 1) {
                        loadingView.setError(handler, "暂无增值服务数据", false);
                    } else {
                        // 初始化数据
                        if (vasList.size() > 0) {
                            // Picks the default option: the second entry for push when there are
                            // at least two, otherwise the first. This flag is what the price label
                            // and both request builders read.
                            if (vasType == VasType.PushVas && vasList.size() > 1) {
                                vasList.get(1).isSel = true;
                            } else {
                                vasList.get(0).isSel = true;
                            }
                        }
                        // Clears the loading view's error state before the content panels are
                        // shown.
                        loadingView.setError(handler, null);
                        // Resets every panel to its default visibility before the type-specific
                        // branches below change some of them. A retried load therefore starts from
                        // the same layout.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.Load_content).setVisibility(View.VISIBLE);
                                findViewById(R.id.Set_free).setVisibility(View.VISIBLE);
                                findViewById(R.id.Show_square).setVisibility(View.GONE);
                                findViewById(R.id.Pay_content).setVisibility(View.VISIBLE);
                                findViewById(R.id.VipRefreshTip).setVisibility(View.GONE);
                                findViewById(R.id.IsPromotionVip).setVisibility(View.GONE);
                                payText.setVisibility(View.VISIBLE);

                                // Greets with the enterprise's true_name when it is set, otherwise
                                // uses the generic "您好!".
                                if (GlobalState.enterpriseInfo != null && StringUtils.isNotEmpty(GlobalState.enterpriseInfo.true_name)) {
                                    greetingText.setText(String.format("您好，%s", GlobalState.enterpriseInfo.true_name));
                                } else {
                                    greetingText.setText("您好!");
                                }

                                // With a known job the job picker is switched off. The title is
                                // shown, the release prompt is hidden, the row's click listener is
                                // removed and the hint is greyed.
                                if (jobId > 0 && StringUtils.isNotEmpty(jobTitle)) {
                                    jobTitleText.setVisibility(View.VISIBLE);
                                    jobTitleText.setText(jobTitle);
                                    findViewById(R.id.To_release).setVisibility(View.GONE);
                                    titleLayout.setOnClickListener(null);
                                    hintText.setTextColor(ContextCompat.getColor(mContext, R.color.grayColorB3));
                                }

                                // When VIP quota can be used, the VIP promotion button is shown in
                                // place of the pay button.
                                if (vipSpreadInfo != null && vipSpreadInfo.is_can_use_vip_spread == 1) {
                                    findViewById(R.id.IsPromotionVip).setVisibility(View.VISIBLE);
                                    payText.setVisibility(View.GONE);
                                }

                                // Shows the price of the option that was just pre-selected.
                                refreshPayPrice();

                                // The three branches below set the tip, price label and hint for
                                // each type. With VIP quota, the tip instead shows the remaining
                                // quota (top days, refresh count or push people).
                                if (vasType == VasType.TopVas) {
                                    tipText.setText("置顶岗位排名在首页，曝光效果提升5倍！");
                                    priceLabel.setText("岗位置顶价格（必选项）");
                                    hintText.setText("请选择要置顶的岗位（必选项）");
                                    if (jobId > 0 && StringUtils.isNotEmpty(jobTitle)) {
                                        hintText.setText("要置顶的岗位");
                                    }
                                    if (vipSpreadInfo != null && vipSpreadInfo.is_can_use_vip_spread == 1) {
                                        tipText.setText(Html.fromHtml("您还有 " + "<font color='#ff618e'>" + vipSpreadInfo.can_top_days + "</font>" + " 天置顶推广特权"));
                                    }
                                } else if (vasType == VasType.RefreshVas) {
                                    tipText.setText(Html.fromHtml("推荐使用智能刷新，重复工作由系统代劳！省时省力<font color='#f1ab27'>更省钱</font>，岗位<font color='#f1ab27'>更新快</font>，效果<font color='#f1ab27'>更明显</font>！"));
                                    priceLabel.setText("建议使用智能刷新");
                                    hintText.setText("请选择要刷新的岗位（必选项）");
                                    if (jobId > 0 && StringUtils.isNotEmpty(jobTitle)) {
                                        hintText.setText("要刷新的岗位");
                                    }

                                    if (vipSpreadInfo != null && vipSpreadInfo.is_can_use_vip_spread == 1) {
                                        tipText.setText(Html.fromHtml("您还有 " + "<font color='#ff618e'>" + vipSpreadInfo.can_refresh_num + "</font>" + " 次刷新推广特权；推荐使用智能刷新！"));
                                        findViewById(R.id.VipRefreshTip).setVisibility(View.VISIBLE);
                                    }
                                } else if (vasType == VasType.PushVas) {
                                    tipText.setText("精准推送岗位信息给城市中的兼客，招聘效率提升2倍！");
                                    priceLabel.setText("岗位推送价格（必选项）");
                                    hintText.setText("请选择要推送的岗位（必选项）");
                                    if (jobId > 0 && StringUtils.isNotEmpty(jobTitle)) {
                                        hintText.setText("要推送的岗位");
                                    }
                                    if (vipSpreadInfo != null && vipSpreadInfo.is_can_use_vip_spread == 1) {
                                        tipText.setText(Html.fromHtml("您还有 " + "<font color='#ff618e'>" + vipSpreadInfo.can_push_num + "</font>" + " 人推送推广特权"));
                                    }

                                    // The push targeting panel is shown for push only. The payment
                                    // area is hidden when the server sent no labels.
                                    findViewById(R.id.Show_square).setVisibility(View.VISIBLE);
                                    if (labelList == null || labelList.size() < 1) {
                                        findViewById(R.id.Pay_content).setVisibility(View.GONE);
                                    }
                                }
                            }
                        });

                    }
                } else {
                    // On a server error the message is shown with true, which is the only error
                    // path that passes true here.
                    loadingView.setError(handler, data.getAppErrDesc(), true);
                }

            }
        });
    }

    /**
     * Spends VIP quota and returns early when no quota applies or no job is chosen. Push and top
     * offer a choice of amounts through PayPromotionVipDialog, which reports back through
     * selectCallback. Refresh asks for confirmation, or offers direct purchase when the quota is
     * short.
     */
    private void onPromoteClick() {
        if (vipSpreadInfo == null || vipSpreadInfo.is_can_use_vip_spread == 0) {
            return;
        }
        if (jobId <= 0) {
            ToastUtils2.showShortAsync(mContext, "请选择要推广的岗位", handler);
            return;
        }

        if (vasType == VasType.PushVas) {
            if (vipSpreadInfo.can_push_num == 0) {
                ToastUtils2.showLongAsync(mContext, "特权已用完", handler);
                return;
            }
            // Below 100 people the whole remaining push quota is spent at once, with no picker
            // shown.
            if (vipSpreadInfo.can_push_num < 100) {
                submitPromotion(vipSpreadInfo.can_push_num);
                return;
            }

            // Offers multiples of 100 up to the quota, dropping any remainder. For example, 350
            // gives the choices "100", "200" and "300".
            String[] str = new String[vipSpreadInfo.can_push_num / 100];
            for (int i = 0; i < vipSpreadInfo.can_push_num / 100; i++) {
                str[i] = "" + ((i + 1) * 100);
            }
            PayPromotionVipDialog payPromotionVipDialog = new PayPromotionVipDialog(mContext, str, "选择推送人数", String.format("还有%s人推送推广特权", vipSpreadInfo.can_push_num), selectCallback);
        } else if (vasType == VasType.TopVas) {
            if (vipSpreadInfo.can_top_days == 0) {
                ToastUtils2.showLongAsync(mContext, "特权已用完", handler);
                return;
            }

            // Top days are capped at the days left before the job's deadline. For example, 10
            // quota days with 4 days left offers "1" to "4".
            int days = vipSpreadInfo.can_top_days >= jobLeftDays ? jobLeftDays : vipSpreadInfo.can_top_days;

            AppUtils.logError("vip_spread_info.can_top_days" + vipSpreadInfo.can_top_days);
            AppUtils.logError("job_left_days" + jobLeftDays);

            String[] str = new String[days];
            for (int i = 0; i < days; i++) {
                str[i] = "" + (i + 1);
            }
            PayPromotionVipDialog payPromotionVipDialog = new PayPromotionVipDialog(mContext, str, "选择置顶天数",
                    String.format("还有%s天置顶推广特权\n岗位还有%s天到期", vipSpreadInfo.can_top_days, jobLeftDays), selectCallback);
        } else if (vasType == VasType.RefreshVas) {
            JobVaServiceListInfo.JobVaServiceInfo vas = getSelectedVas();
            int days = 1;
            // A smart plan needs refresh_type × refresh_days refreshes, and a plain refresh needs
            // 1. For example, type 2 over 7 days needs 14, so a quota of 10 leads to the "刷新次数不足"
            // dialog.
            if (vas != null && vas.refresh_type > 0) {
                days = vas.refresh_type * vas.refresh_days;
            }
            if (vipSpreadInfo.can_refresh_num < days) {
                Confirm btnOKClick = new Confirm(mContext, "直接购买", "更改方案", "您的刷新特权次数不够，请使用【直接购买】或选择其他方案。", "刷新次数不足");
                btnOKClick.setBtnOkClick(new Confirm.MyBtnOkClick() {
                    @Override
                    public void btnOkClickMet() {
                        // Builds the order when the button is pressed, so it uses the option
                        // selected at that moment.
                        goToPay(buildPayOrderJson());
                    }
                });
            } else {
                // Copied into a local variable because the anonymous listener below can only
                // capture an effectively final variable.
                int finalDays1 = days;
                Confirm btnOKClick = new Confirm(mContext, "确定", "取消", "确认使用刷新特权推广吗？", "提示");
                btnOKClick.setBtnOkClick(new Confirm.MyBtnOkClick() {
                    @Override
                    public void btnOkClickMet() {
                        submitPromotion(finalDays1);
                    }
                });
            }
        }
    }

    /**
     * Receives the picked entry from PayPromotionVipDialog as text, such as "200", and spends that
     * amount. A null pick does nothing.
     */
    private ResultCallback3 selectCallback = new ResultCallback3() {
        @Override
        public void callback(Object obj) {
            if (obj == null) {
                return;
            }
            submitPromotion(Integer.parseInt(obj.toString()));
        }
    };

    /**
     * Handed to both list adapters; when invoked it only recomputes the pay button label from the
     * current selection.
     */
    private ResultCallback5 priceCallback = new ResultCallback5() {
        @Override
        public void callback(Object obj) {
            refreshPayPrice();
        }
    };

    /**
     * Builds the payment order from the first selected option only, and also stores its price and
     * push count in salaryAmount and pushNum. onClick passes this call as the argument to goToPay,
     * so it runs before goToPay reads those fields. If nothing is selected, the order fields are
     * simply left out. Any exception is printed and whatever was built so far is returned.
     */
    private String buildPayOrderJson() {
        JSONObject ret = new JSONObject();
        try {
            for (JobVaServiceListInfo.JobVaServiceInfo data : vasList) {
                if (!data.isSel) {
                    continue;
                }
                ret.put("job_id", jobId);
                ret.put("total_amount", data.promotion_price);
                if (data.refresh_type > 0) {
                    // Smart refresh plans are ordered as type 4; every other option uses the code
                    // of the screen's vasType.
                    ret.put("vas_order_type", 4);
                } else {
                    ret.put("vas_order_type", vasType.getCode());
                }
                ret.put("vas_order_vas_id", data.id);

                salaryAmount = data.promotion_price;
                pushNum = data.push_num;
                break;
            }

            // Adds the same push targeting (selected label ids and classifier tag) that
            // submitPromotion sends.
            if (vasType == VasType.PushVas) {
                List<Integer> jobPushLabelIds = new ArrayList<>();
                if (labelList != null && labelList.size() > 0) {
                    for (ServiceTypeClassify.ServiceTypeValue st : labelList) {
                        if (st.isSel) {
                            jobPushLabelIds.add(st.id);
                        }
                    }
                    if (jobPushLabelIds.size() > 0) {
                        ret.put("job_push_label_id_list", new JSONArray("[" + AppUtils.joinIntegers(jobPushLabelIds) + "]"));
                    }
                }
                if (classifyText.getTag() != null) {
                    ret.put("job_push_classify_id", classifyText.getTag().toString());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret.toString();
    }

    /**
     * Opens the job picker, fetching the enterprise's jobs only on the first call. The list is
     * filtered before being cached, and the picker opens even when the filtered list is empty, so
     * openJobSelect can handle the empty case.
     */
    private void loadSelectableJobs() {
        if (jobListCache != null) {
            openJobSelect(jobListCache);
            return;
        }

        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String message) throws Exception {
                closeLoadDialog();
                showMsg(message);
            }

            @Override
            public void onPostExecute() throws Exception {
            }

            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("加载中…");
            }

            @Override
            public void doInBackground() throws Exception {
                JSONObject param = new JSONObject();
                JSONObject queryParam = new JSONObject();
                // Requests only the first page of query type 4, with LimitConstants.smallLimit as
                // the page size.
                queryParam.put("page_size", LimitConstants.smallLimit);
                queryParam.put("page_num", 1);
                param.put("query_param", queryParam);
                param.put("query_type", 4);

                StationV2List data = executeReq("shijianke_getEnterpriseSelfJobList_v2", param, StationV2List.class);
                // On failure the loading dialog is closed, the error is shown as a message and the
                // picker is not opened.
                if (!data.isSucc()) {
                    closeLoadDialog();
                    showMsg(data.getAppErrDesc());
                    return;
                }

                closeLoadDialog();
                jobListCache = data;
                AppUtils.logError("data.job_list.size()" + (jobListCache.job_list == null ? 0 : jobListCache.job_list.size()));
                if (jobListCache.job_list != null && jobListCache.job_list.size() > 0) {
                    List<StationV2> newList = new ArrayList<>();
                    for (StationV2 j : jobListCache.job_list) {
                        // Drops jobs whose job_type is 3 or 5. For top promotion it also drops
                        // jobs whose stick is 1.
                        if (j.job_type != 5 && j.job_type != 3) {
                            if (j.stick == 1 && vasType == VasType.TopVas) {
                                continue;
                            }

                            newList.add(j);
                        }
                    }
                    // Swaps in the filtered list so later calls reuse the filtered result.
                    jobListCache.job_list.clear();
                    jobListCache.job_list = newList;
                }
                openJobSelect(jobListCache);
            }
        });

    }

    /**
     * Returns the first option flagged isSel, or null when none is flagged.
     */
    private JobVaServiceListInfo.JobVaServiceInfo getSelectedVas() {
        for (JobVaServiceListInfo.JobVaServiceInfo vs : vasList) {
            if (vs.isSel) {
                return vs;
            }
        }
        return null;
    }

    /**
     * With no selectable jobs, offers to open StationReleaseActivity, which also finishes this
     * screen. Otherwise it opens SelOnPostActivity with request code 81. The picker gets only the
     * current job id and the type code, not the cached list.
     */
    private void openJobSelect(final StationV2List list) {

        AppUtils.logError("pData.job_list.size():" + (list.job_list == null ? 0 : list.job_list.size()));

        post(new Runnable() {
            @Override
            public void run() {
                if (list.job_list == null || list.job_list.size() < 1) {
                    Confirm btnOkClick = new Confirm(mContext, "去发布岗位", "取消",
                            "暂无可选择岗位", "提示");
                    btnOkClick.setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            Intent intent = new Intent(mContext, StationReleaseActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    return;
                }

                Intent intent = new Intent(mContext,
                        SelOnPostActivity.class);
                intent.putExtra("job_id", jobId);
                intent.putExtra("jobVasEnumCode", vasType.getCode());
                startActivityForResult(intent, 81);
            }
        });

    }


    /**
     * Shows a loading error with the given message; btn is passed straight to setError.
     */
    private void showLoadError(String msg, boolean btn) {
        loadingView.setError(handler, msg, btn);
    }

    /**
     * Starts online payment for the given order JSON, but only once a job is chosen. The callback
     * registered for PayOnlineActivity finishes this screen when it is invoked.
     */
    private void goToPay(final String jobPayJson) {
        if (jobId <= 0) {
            ToastUtils2.showShortAsync(mContext, "请选择要推广的岗位", handler);
            return;
        }

        setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object obj) {
                finish();
            }
        }, true);

        Intent intent = new Intent(mContext, PayOnlineActivity.class);
        // salaryAmount and pushNum carry the values that buildPayOrderJson copied from the
        // selected option.
        intent.putExtra("salary", salaryAmount);
        intent.putExtra("jobVasPayArrayStr", jobPayJson);
        intent.putExtra("PayBusinessEnum", PayType.PayJobVas.getCode());
        intent.putExtra("push_num", pushNum);
        startActivity(intent);
    }

    /**
     * Sets the button to the bare "去付款" first, so it keeps that label when there is no list or no
     * selection. Otherwise it appends the first selected option's price.
     */
    private void refreshPayPrice() {
        post(new Runnable() {
            @Override
            public void run() {
                payText.setText("去付款");
                if (vasList == null || vasList.size() < 1) {
                    return;
                }

                for (JobVaServiceListInfo.JobVaServiceInfo data : vasList) {
                    if (data.isSel) {
                        // promotion_price is in hundredths and is divided by 100 before
                        // formatting. For example, 1990 becomes 19.9.
                        payText.setText(String.format("去付款 ¥%s", AppUtils.formatTwoDecimals(data.promotion_price / 100D)));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Deliberately left empty; this screen reloads only through loadVasData.
     */
    @Override
    protected void refreshMet() {

    }

    /**
     * Binds the views and listeners first, because loadVasData and its callbacks use these fields.
     * It then starts the first load with the loading view and no delay.
     */
    private void initView() {
        LineTop topBar = findViewById(R.id.topBarLayout);
        topBar.setTopStyle(vasType.getDesc());

        // The push order history action appears only for push promotion of a job that was already
        // pushed. It opens a web page keyed by jobId.
        if (vasType == VasType.PushVas && pushed) {
            topBar.setRtxt("推广记录");
        }

        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                RouteUtils.openWebPage(mContext, "/m/jobPushOrderList/" + jobId);
            }
        });

        payText = findViewById(R.id.Pay_btn);

        payText.setOnClickListener(this);
        findViewById(R.id.Set_pay).setOnClickListener(this);
        findViewById(R.id.To_promotion).setOnClickListener(this);
        findViewById(R.id.Change_square).setOnClickListener(this);
        findViewById(R.id.VipRefreshTip).setOnClickListener(this);

        TextView agreementText = findViewById(R.id.ValueAddedServiceAgreement);
        // Underlines the agreement link text.
        agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        agreementText.setOnClickListener(this);

        classifyText = findViewById(R.id.Job_classify_str);
        tipText = findViewById(R.id.tipText);
        labelGrid = findViewById(R.id.Job_labels);
        greetingText = findViewById(R.id.Tv_greeting);
        titleLayout = findViewById(R.id.Layout_to_post);
        titleLayout.setOnClickListener(this);
        jobTitleText = findViewById(R.id.Tv_job_title);
        priceLabel = findViewById(R.id.Price_label);
        hintText = findViewById(R.id.To_promotion_title);

        listView = findViewById(R.id.listView);
        loadingView = findViewById(R.id.Load_view);
        // A retry shows the loading view again and waits 500 ms before sending the request.
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadVasData(true, true);
            }
        });

        loadVasData(true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_job_promotion);
        // The type comes from an int extra, and -1 is passed to VasType.valueOf when the extra is
        // absent.
        vasType = VasType.valueOf(getIntent().getIntExtra("jobVasType", -1));
        jobId = getIntent().getIntExtra("job_id", 0);
        pushed = getIntent().getBooleanExtra("isPushed", false);
        // Shown title for the job given by the caller; a successful load replaces it with the
        // server's job_title.
        jobTitle = getIntent().getStringExtra("job_title");
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result codes 60 (job classifier) and 81 (job picker), the same numbers
        // used as request codes. The classifier id is stored as a tag so that both request
        // builders can read it later.
        if (resultCode == 60) {
            JobClassifierEntity selData = (JobClassifierEntity) data.getSerializableExtra("SelData");
            if (selData == null) {
                return;
            }
            classifyText.setText(selData.job_classfier_name);
            classifyText.setTag(selData.job_classfier_id);
        }

        if (resultCode == 81) {
            // Keeps the previous job id when the picker returns none.
            jobId = data.getIntExtra("job_id", jobId);
            String title = data.getStringExtra("job_title");

            // Uses the same days-left rule as the load, based on apply_dead_time. A missing extra
            // counts as 0, which gives a negative number of days.
            jobLeftDays = (int) ((data.getLongExtra("apply_dead_time", 0) - DateUtils.getTodayLongTime()) / (24 * 3600 * 1000L)) + 1;

            if (StringUtils.isNotEmpty(title)) {
                jobTitleText.setVisibility(View.VISIBLE);
                jobTitleText.setText(title);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in initView.
        switch (v.getId()) {
            case R.id.To_promotion:
                onPromoteClick();
                break;
            case R.id.Layout_to_post:
                loadSelectableJobs();
                break;
            // The pay button and Set_pay both pay for the currently selected option.
            case R.id.Pay_btn:
            case R.id.Set_pay:
                goToPay(buildPayOrderJson());
                break;
            case R.id.Change_square:
                // Opens the job classifier picker with request code 60, which onActivityResult
                // handles.
                Intent intent1 = new Intent(mContext, SelJobClassActivity.class);
                startActivityForResult(intent1, 60);
                break;
            case R.id.ValueAddedServiceAgreement:
                RouteUtils.openWebPage(mContext, "/m/toValueAddServiceAgreementPage");
                break;
            case R.id.VipRefreshTip:
                // Shows the same smart-refresh recommendation text that the tip line uses for
                // refresh, in a dialog.
                ConfirmV2 back = new ConfirmV2(mContext, "知道啦", "智能刷新", Html.fromHtml("推荐使用智能刷新，重复工作由系统代劳！省时省力<font color='#f1ab27'>更省钱</font>，岗位<font color='#f1ab27'>更新快</font>，效果<font color='#f1ab27'>更明显</font>！"));
                break;
        }
    }
}
