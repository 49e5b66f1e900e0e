/*
 * Shows the job seekers of one job who can be insured, lets the employer choose insured work days
 * for each person, and sends the choice to online payment. onCreate reads the job id and work
 * period from the intent, and init builds one entry per calendar day of that period.
 * loadPolicyList then fetches the list on a worker thread, where fillPliceStatus and
 * computeInsuranceTotals turn each person's policy records into per-day statuses and a preselected
 * total, and refreshAdapter hands the list to the adapter on the UI thread. The day picker and
 * adapter callbacks call updateSubmitButton, whose button tags onClick checks before
 * submitInsurance builds the JSON for the payment screen; returning from payment reloads the list.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.InsuranceStatus;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.PayPolicyAdapter;
import com.altato.jiankeyoupin.bean.PliceDlgInfo;
import com.altato.jiankeyoupin.bean.QueryPayPolicyInfo;
import com.altato.jiankeyoupin.bean.QueryPayPolicyListInfo;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.dialog.DatePickerDialog4;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchaseInsuranceActivity extends BaseActivity implements View.OnClickListener {
    // 对接口shijianke_entQueryPayPingAnInsurancePolicyStuList产生的bean
    private QueryPayPolicyListInfo policyListInfo;
    private LineTop topBar;
    private ListView policyListView;
    // 确认投保按钮
    private Button submitButton;

    private LineLoading loadingView;

    // 是否同意投保条例
    private ImageView agreeIcon;
    private TextView agreeText;
    // 兼职开始时间
    private long workTimeStart;
    private long workTimeEnd;
    private int jobId;
    // 用于展示，最终总额
    private int salary = 0;
    // 是否已经阅读并同意投保条例
    private boolean agreed = true;
    private PayPolicyAdapter adapter;
    /**
     * Same list object as policyListInfo.resume_list; it is changed in place with selection flags,
     * day statuses and totals, and read by the adapter, updateSubmitButton and submitInsurance.
     */
    private List<QueryPayPolicyInfo> policyList;
    // 用于存储从workTimeStart到workTimeEnd之间的每天对应的毫秒数
    private List<Long> dateList = new ArrayList<>();
    /**
     * When true, the adapter shows check boxes and onCreate loads the list without checking
     * whether the work period has already started.
     */
    boolean isAccurateJob;
    private MyRefreshLayout refreshLayout;

    /**
     * Opens the day picker for the tapped person. The dialog is built once, with the unit price
     * and work period known at the first tap, and reused afterwards. Its callback redraws the list
     * and recomputes the button, so a changed day selection shows up in the total.
     */
    ActionListener itemClickListener = new ActionListener() {
        @Override
        public void onAction(int resId, Object obj) {
            if (resId == R.id.txt_insurance_policy) {
                final QueryPayPolicyInfo curInfo = (QueryPayPolicyInfo) obj;
                if (datePickerDialog == null) {
                    datePickerDialog = new DatePickerDialog4(mContext, new ResultCallback6() {

                        @Override
                        public void callback(Object obj) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                updateSubmitButton();
                            }
                        }

                    }, policyListInfo.insurance_unit_price);
                    datePickerDialog.setStartOrEndTime(workTimeStart, workTimeEnd);
                    datePickerDialog.show(curInfo);
                } else {
                    datePickerDialog.show(curInfo);
                }

            }
        }
    };

    /**
     * Called by the adapter after the selection changes; the button total is recomputed before the
     * adapter refreshes its rows.
     */
    ActionCallback3 refreshListener = new ActionCallback3() {
        @Override
        public void callback() {
            updateSubmitButton();
            adapter.refresh();
        }

    };
    DatePickerDialog4 datePickerDialog;

    /**
     * Posted to the UI thread because loadPolicyList calls this from a worker thread. The first
     * call creates the adapter and sets either the title count or the empty message. Later calls
     * only pass the new list to the adapter and leave the title as it is.
     */
    private void refreshAdapter() {
        handler.postToUi(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new PayPolicyAdapter(mContext, policyList, iconList, itemClickListener, refreshListener);
                    adapter.setShowCheck(isAccurateJob);
                    policyListView.setAdapter(adapter);

                    // After a failed request policyList is still null here, so the error set by
                    // loadPolicyList stays visible.
                    if (policyList != null) {
                        int size = policyList.size();
                        if (size > 0) {
                            loadingView.setError(handler, null);
                            topBar.setTopStyle("购买保险（" + size + "）");
                        } else {
                            loadingView.setError(handler, "暂无可投保的兼客", false);
                        }
                    }
                } else {
                    adapter.setPolicies(policyList);
                }
                updateSubmitButton();
            }
        });
    }

    /**
     * Five icons, decoded in onCreate and handed to the adapter in that order.
     */
    private List<Bitmap> iconList = new ArrayList<>();

    /**
     * 提交保险信息
     */
    private void submitInsurance() {
        // Reset here because salary is only filled at submit time, as the sum over all selected
        // people, and then passed to the payment screen.
        salary = 0;
        JSONArray insuranceArray = new JSONArray();
        int count = 0;
        // Each selected person becomes {apply_job_id, insurance_date_list}, where the list holds
        // the workday of every day entry marked selected. A person with no selected day is left
        // out of the array but still adds to count and salary.
        for (QueryPayPolicyInfo curInfo : policyList) {
            if (curInfo.isSel) {
                boolean bHasDate = true;
                JSONObject obj = new JSONObject();
                try {
                    obj.put("apply_job_id", curInfo.apply_job_id);
                    JSONArray innerArray = new JSONArray();
                    for (PliceDlgInfo plice : curInfo.payPliceStatusList) {
                        if (plice.isSel) {
                            innerArray.put(plice.workday);
                        }
                    }
                    if (innerArray.length() < 1) {
                        bHasDate = false;
                    }
                    obj.put("insurance_date_list", innerArray);
                } catch (Exception e) {
                }
                if (bHasDate) {
                    insuranceArray.put(obj);
                }
                count++;
                salary += curInfo.insurance_total;
            }
        }
        // The final body is {insurance_policy_list: [...]}, passed as a string extra to
        // PayOnlineActivity.
        JSONObject insuranceObj = new JSONObject();
        try {
            insuranceObj.put("insurance_policy_list", insuranceArray);
        } catch (Exception e) {
        }
        if (count > 0) {
            goToPayOnline(insuranceObj.toString());
        } else {
            ToastUtils2.showShortAsync(mContext, "请先选择兼客", handler);
        }
    }

    private void init() {
        topBar = (LineTop) findViewById(R.id.top_bar);
        topBar.setRtxt("保险说明");
        topBar.setTopStyle("购买保险");
        topBar.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
                //保险说明
                RouteUtils.openWebPath(mContext, "/wap/toSeekerInsurancePage");
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        policyListView = (ListView) findViewById(R.id.lv_purchase_list);
        submitButton = (Button) findViewById(R.id.btn_submit_apply);
        submitButton.setOnClickListener(this);

        refreshLayout = (MyRefreshLayout) findViewById(R.id.get_coupons_refreshlayout);
        refreshLayout.setIsOkLoading(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setEnabled(false);
                loadPolicyList(false, true);
            }
        });

        loadingView = (LineLoading) findViewById(R.id.loading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {

            @Override
            public void onClick() {
                loadPolicyList(true, true);
            }
        });
        agreeIcon = (ImageView) findViewById(R.id.iv_agree);
        agreeIcon.setOnClickListener(this);
        agreeText = (TextView) findViewById(R.id.tv_terms);
        agreeText.setText("我已阅读");
        SpannableString ss = new SpannableString("《保险责任》");
        SpannableString ss2 = new SpannableString("《责任免除》");
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View arg0) {
                RouteUtils.openWebPath(mContext, "/wap/toInsuranceResponsibilityPage");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_tv_blue));
                ds.setUnderlineText(false);// 去掉下划线
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss2.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View arg0) {
                RouteUtils.openWebPath(mContext, "/wap/toRemitResponsibilityPage");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_tv_blue));
                ds.setUnderlineText(false);// 去掉下划线
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeText.setHighlightColor(Color.TRANSPARENT);// 背景透明
        agreeText.append(ss);
        agreeText.append("、");
        agreeText.append(ss2);
        agreeText.append("条款");
        // ClickableSpan clicks only fire with LinkMovementMethod set; the transparent highlight
        // above keeps a pressed link from getting a coloured background.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());

        // One entry per day from start to end inclusive: if daysBetween returns 2, dayCount is 3,
        // and the list holds the start day and the two days after it. Only the hour is zeroed and
        // minutes stay as in workTimeStart, which is why fillPliceStatus matches days with
        // DateUtils.isSameDay rather than equality.
        int dayCount = DateUtils.daysBetween(workTimeEnd, workTimeStart) + 1;

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(workTimeStart);
        c.set(Calendar.HOUR_OF_DAY, 0);
        for (int i = 0; i < dayCount; i++) {
            if (i > 0) {
                c.add(Calendar.DATE, 1);
            }
            dateList.add(c.getTimeInMillis());
        }
    }

    /**
     * 根据平安保险信息列表，填充投保列表
     */
    private void fillPliceStatus(QueryPayPolicyInfo eachInfo) {
        // Turns a person's policy records into one PliceDlgInfo per day of dateList: buy_status 3
        // gives ToInsure, 2 gives HasInsure, any other value UnInsure, and a day with no record
        // NoApply. A person with a null or empty record list keeps the payPliceStatusList and
        // isSel it already had.
        if (eachInfo.ping_an_insurance_policy_list != null && eachInfo.ping_an_insurance_policy_list.size() >= 1) {
            // Sorted by ascending id so that, when several records fall on the same day, the break
            // below keeps the one with the lowest id.
            Collections.sort(eachInfo.ping_an_insurance_policy_list, new Comparator<QueryPayPolicyInfo.InsurancePolicyInfo>() {

                @SuppressLint("UseValueOf")
                @Override
                public int compare(QueryPayPolicyInfo.InsurancePolicyInfo lhs, QueryPayPolicyInfo.InsurancePolicyInfo rhs) {
                    return (new Long(lhs.ping_an_insurance_policy_id)).compareTo(new Long(rhs.ping_an_insurance_policy_id));
                }

            });
            List<PliceDlgInfo> list = new ArrayList<>();
            for (Long dateAdd : dateList) {
                boolean bOk = false;
                for (QueryPayPolicyInfo.InsurancePolicyInfo resultInfo : eachInfo.ping_an_insurance_policy_list) {
                    if (DateUtils.isSameDay(dateAdd, resultInfo.ping_an_insurance_policy_time)) {
                        if (resultInfo.buy_status == 3) {
                            list.add(new PliceDlgInfo(InsuranceStatus.ToInsure, dateAdd));
                        } else if (resultInfo.buy_status == 2) {
                            list.add(new PliceDlgInfo(InsuranceStatus.HasInsure, dateAdd));
                        } else {
                            list.add(new PliceDlgInfo(InsuranceStatus.UnInsure, dateAdd));
                        }
                        bOk = true;
                        break;
                    }
                }
                if (!bOk) {
                    // 没有找到对应时间，说明是未投保
                    list.add(new PliceDlgInfo(InsuranceStatus.NoApply, dateAdd));
                }
            }
            eachInfo.payPliceStatusList = list;
            eachInfo.isSel = true;
        }
    }

    @Override
    protected void refreshMet() {

    }

    private void setLoadingError(String errorInfo, boolean bShowRefresh) {
        loadingView.setError(handler, errorInfo, bShowRefresh);
    }


    /**
     * 计算总共投保金额
     */
    private void computeInsuranceTotals(final List<QueryPayPolicyInfo> list) {
        // Adds the unit price once per ToInsure day and selects that person. For example, a unit
        // price of 500 and two ToInsure days add 1000, shown as ¥10.00 on the button. Nothing is
        // computed while policyListInfo is null, since the price comes from it.
        if (list != null && list.size() >= 1) {
            if (policyListInfo != null) {
                for (QueryPayPolicyInfo eachInfo : list) {
                    fillPliceStatus(eachInfo);
                    for (PliceDlgInfo plice : eachInfo.payPliceStatusList) {
                        if (plice.safeStatusEnum == InsuranceStatus.ToInsure) {
                            eachInfo.insurance_total += policyListInfo.insurance_unit_price;
                            eachInfo.isSel = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers a callback for the payment screen's result before starting it. When payment
     * reports back, the list reloads with the spinner and no delay, so paid days show their new
     * status.
     */
    private void goToPayOnline(String strInsuranceArray) {
        setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object obj) {
                // 支付页回调后刷新数据
                loadPolicyList(true, false);
            }
        }, true);
        Intent intent = new Intent(mContext, PayOnlineActivity.class);
        intent.putExtra("salary", salary);
        intent.putExtra("InsuranceArrayStr", strInsuranceArray);
        intent.putExtra("job_id", jobId);
        intent.putExtra("PayBusinessEnum", PayType.PayInsurance.getCode());
        startActivity(intent);
    }

    /**
     * Sums the totals of selected people in the smallest unit and shows the sum divided by 100
     * with two decimals; 1050 shows ¥10.50. The amount and count are stored as button tags because
     * onClick reads them from the view instead of recomputing.
     */
    private void updateSubmitButton() {
        int bxzje = 0;
        int selCount = 0;
        if (policyList != null) {
            for (QueryPayPolicyInfo curInfo : policyList) {
                if (curInfo.isSel) {
                    selCount++;
                    bxzje += curInfo.insurance_total;
                }
            }
        }
        submitButton.setText("确认投保 ¥" + AppUtils.formatTwoDecimals(((double) bxzje) / 100));
        submitButton.setTag(bxzje);
        submitButton.setTag(R.id.tag_recommend_selected_items, selCount);
    }

    /**
     * bShowLoading shows the full-screen spinner; bDelay waits one second before the request and
     * is used by pull-to-refresh and the retry tap. The finally block redraws the list and stops
     * the refresh indicator on every outcome, including a cancelled request or an exception.
     */
    public void loadPolicyList(final boolean bShowLoading, final boolean bDelay) {
        if (bShowLoading)
            loadingView.setShowLoadding();
        startThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bDelay) {
                        Thread.sleep(1000);
                    }
                    JSONObject paramObj = new JSONObject();
                    paramObj.put("job_id", jobId);
                    ApiRequest apiRequest = new ApiRequest();
                    QueryPayPolicyListInfo _result = (QueryPayPolicyListInfo) apiRequest.request(mContext,
                            "shijianke_entQueryPayPingAnInsurancePolicyStuList", paramObj,
                            QueryPayPolicyListInfo.class, handler);
                    if (!apiRequest.isCancelled()) {
                        if (_result != null) {
                            policyListInfo = _result;
                            // policyList shares the response's resume_list, so the in-place
                            // changes made by computeInsuranceTotals are what the adapter shows.
                            policyList = policyListInfo.resume_list;
                            if (policyList != null && policyList.size() >= 1) {
                                setLoadingError(null, false);
                                computeInsuranceTotals(policyListInfo.resume_list);
                            } else {
                                setLoadingError("暂无需要购买保险的兼客",false);
                            }
                            // A full page of LimitConstants.largeLimit rows enables load-more on
                            // the refresh layout; a shorter page or an error disables it.
                            if (policyListInfo.resume_list != null && policyListInfo.resume_list.size() == LimitConstants.largeLimit) {
                                refreshLayout.setIsOkLoading(true);
                            } else {
                                refreshLayout.setIsOkLoading(false);
                            }
                        } else {
                            setLoadingError(apiRequest.getErrorMessage(), true);
                            refreshLayout.setIsOkLoading(false);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    refreshAdapter();
                    refreshLayout.stopRefreshing(handler);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit_apply:
                // Checks run in order: at least one person selected, an amount of at least 1, and
                // the terms accepted. Only then is the payment body built.
                int insuranceTotal = AppUtils.toInt(v.getTag());
                int selItems = AppUtils.toInt(v.getTag(R.id.tag_recommend_selected_items));
                if (selItems < 1) {
                    ToastUtils2.showShortAsync(mContext, "请先选择投保的兼客", handler);
                } else if (insuranceTotal < 1) {
                    ToastUtils2.showShortAsync(mContext, "投保金额不能为0", handler);
                } else if (!agreed) {
                    ToastUtils2.showShortAsync(mContext, "请先阅读并选择条款", handler);
                } else {
                    submitInsurance();
                }
                break;
            case R.id.iv_agree:
                // The icon is chosen from the state before the flip, and then agreed is inverted;
                // agreed starts true, so the first tap turns agreement off.
                if (agreed) {
                    agreeIcon.setImageResource(R.drawable.addresume_agreement);
                } else {
                    agreeIcon.setImageResource(R.drawable.addresume_agreement_no);
                }
                agreed = !agreed;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_purchase_insurance);
        // Missing extras default to 0 or false; a job id of 0 leads to the error message at the
        // end of onCreate instead of a request.
        workTimeStart = getIntent().getLongExtra("work_time_start", 0);
        workTimeEnd = getIntent().getLongExtra("work_time_end", 0);
        jobId = getIntent().getIntExtra("job_id", 0);
        isAccurateJob = getIntent().getBooleanExtra("IsAccurateJob", false);

        iconList.add(BitmapUtils.decodeRawResource(mContext, R.drawable.zaizhi));
        iconList.add(BitmapUtils.decodeRawResource(mContext, R.drawable.chuxi));
        iconList.add(BitmapUtils.decodeRawResource(mContext, R.drawable.buka));
        iconList.add(BitmapUtils.decodeRawResource(mContext, R.drawable.chidao));
        iconList.add(BitmapUtils.decodeRawResource(mContext, R.drawable.bingjia));
        init();
        if (jobId > 0) {
            // Accurate jobs load at once. Otherwise the work start is compared with server time,
            // and if it has already passed, a dialog says insurance can no longer be bought and
            // closes the screen on confirm.
            if (isAccurateJob) {
                loadPolicyList(true, false);
            } else {
                //判断是否已经上班
                if (DateUtils.isBefore(workTimeStart, GlobalState.getServerTime())) {
                    //已开工
                    new ConfirmV2(mContext, "确定", "兼职已开始，无法购买兼职保险")
                            .setMyBtnOkClick(new ResultCallback3() {
                                @Override
                                public void callback(Object obj) {
                                    finish();
                                }
                            });
                } else {
                    loadPolicyList(true, false);
                }
            }

        } else {
            loadingView.setError(handler, true, "传值错误");
        }
    }
}
