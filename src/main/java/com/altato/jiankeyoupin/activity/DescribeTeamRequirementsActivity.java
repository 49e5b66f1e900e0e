/*
 * Collects a team service request (title, service type, head count, city, start and end dates,
 * budget), checks it and posts it as service_team_job. The TeamServiceType extra picks the mode:
 * above zero, the type is fixed from the intent, a detailed needs entry is shown, and a successful
 * post is followed by ApiCalls.orderServiceTeam and then the team detail page; at zero, the user
 * picks a type in SelServiceTeamClassActivity and a successful post opens
 * AppointmentTeamSserviceActivity. Fields keep ids and epoch-millisecond dates in their view tags,
 * which validateAndSubmit reads back, so the pickers and onActivityResult write tag and text
 * together. The end date is kept within 90 days of the start.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.bean.AddJobReturn;
import com.altato.jiankeyoupin.bean.TeamServiceClassifierEntity;
import com.altato.jiankeyoupin.dialog.DatePickerDialog;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback5;

import java.util.Date;

import org.json.JSONObject;

/**
 * 描述团队需求
 *
 */
public class DescribeTeamRequirementsActivity extends BaseActivity implements View.OnClickListener {
    private LineTextView titleField;//需求标题
    private LinearLayout teamNeedsLayout;//团队详情需求布局
    private LineTextView recruitmentNumField;//招聘人数
    private LineTextlayout serviceClassifyField;//服务类型
    private LineTextlayout cityField;//城市
    private LineTextlayout startDateField;//开始日期
    private LineTextlayout endDateField;//结束日期
    private LineTextView budgetField;//预算金额
    private TextView submitButton;//提交按钮
    //start or end date dialog
    private DatePickerDialog startDateDialog;
    private DatePickerDialog endDateDialog;

    /**
     * Created once and reused; each submit overwrites the same keys, and the posting thread reads
     * it after validateAndSubmit has filled it.
     */
    private JSONObject requestJson = new JSONObject();
    /**
     * Set from the TeamServiceType extra; above zero it also serves as the service type id,
     * written into the type field's tag and sent to the needs screen as service_classify_id.
     */
    private int teamServiceType;
    private long serviceApplyId;
    /**
     * Filled from the post response and read by submitCallback to build the detail page query.
     */
    private long serviceTeamJobId;
    /**
     * 服务类型
     */
    private int serviceClassifyId;

    /**
     * 服务类型名称
     */
    private String serviceClassifyName;

    private void validateAndSubmit() {

        String titleFieldValue = titleField.getText();//服务标题
        String startDateValue = startDateField.getText();//开始日期
        String endDateValue = endDateField.getText();//结束日期
        String budgetValue = budgetField.getText();//预算金额
        String serviceClassifyValue = serviceClassifyField.getText();//服务类型
        String cityValue = cityField.getText();//地址城市
        String recruitmentNumStr = recruitmentNumField.getText();//招聘人数

        // The type id lives in the field's tag, set by initView in fixed mode or by
        // onActivityResult after picking; with no tag, the value from an earlier call or the
        // default 0 stays.
        if (serviceClassifyField.getTag() != null)
            serviceClassifyId = (Integer) serviceClassifyField.getTag();

        // Empty checks run in form order and stop at the first empty field with that field's
        // toast.
        if (StringUtils.isEmpty(titleFieldValue)) {
            ToastUtils2.showShort(mContext, "服务标题不能为空");
            return;
        }

        if (StringUtils.isEmpty(serviceClassifyValue)) {
            ToastUtils2.showShort(mContext, "请选择服务类型");
            return;
        }

        if (StringUtils.isEmpty(recruitmentNumStr)) {
            ToastUtils2.showShort(mContext, "请输入招聘人数");
            return;
        }

        if (StringUtils.isEmpty(cityValue)) {
            ToastUtils2.showShort(mContext, "请选择城市");
            return;
        }

        if (StringUtils.isEmpty(startDateValue)) {
            ToastUtils2.showShort(mContext, "请选择开始日期");
            return;
        }

        if (StringUtils.isEmpty(endDateValue)) {
            ToastUtils2.showShort(mContext, "请选择结束日期");
            return;
        }

        if (StringUtils.isEmpty(budgetValue)) {
            ToastUtils2.showShort(mContext, "请输入预算金额");
            return;
        }

        // These parses assume the count and budget fields hold numeric text and the date tags hold
        // the milliseconds the pickers stored; text that does not parse throws
        // NumberFormatException here.
        int rescruitmentNum = Integer.valueOf(recruitmentNumStr);
        float budget = Float.valueOf(budgetValue);
        long startDate = Long.valueOf(startDateField.getTag().toString());
        long endDate = Long.valueOf(endDateField.getTag().toString());

        // Zero checks come after parsing and use StringUtils.isZero and isZeroFloat; a cleared end
        // date has tag 0, but its empty text already stops it above.
        if (StringUtils.isZero(serviceClassifyId)) {
            ToastUtils2.showShort(mContext, "请重新选择服务类型");
            return;
        }

        if (StringUtils.isZero(rescruitmentNum)) {
            ToastUtils2.showShort(mContext, "招聘人数不能为0");
            return;
        }

        if (StringUtils.isZero(startDate)) {
            ToastUtils2.showShort(mContext, "请重新选择开始日期");
            return;
        }

        if (StringUtils.isZero(endDate)) {
            ToastUtils2.showShort(mContext, "请重新选择结束日期");
            return;
        }

        // Equal dates pass, so a one-day span is accepted.
        if (startDate > endDate) {
            ToastUtils2.showShort(mContext, "起始日期不能大于结束日期");
            return;
        }

        if (StringUtils.isZeroFloat(budget)) {
            ToastUtils2.showShort(mContext, "预算金额不能为0");
            return;
        }

        //封装json
        try {
            requestJson.put("service_title", titleFieldValue);
            requestJson.put("service_classify_id", serviceClassifyId);
            // city_id comes from the city field's tag, which initView fills from UserPrefs.
            requestJson.put("city_id", Integer.valueOf(cityField.getTag().toString()));
            requestJson.put("recruitment_num", rescruitmentNum);
            requestJson.put("working_time_start_date", startDate);
            requestJson.put("working_time_end_date", endDate);
            requestJson.put("budget_amount", budget);
        } catch (Exception e) {
        }

        // Reached only when every check passed, so requestJson holds a full request here.
        submitRequest();
    }

    /**
     * 请求发布服务
     */
    private void submitRequest() {
        // The dialog is closed on the background thread once the post returns, or in onError.
        showLoadDialog("数据提交中...");
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                // Holds the lock on the StationReleaseActivity class object, so this post never
                // overlaps other code that synchronizes on that same object.
                synchronized (StationReleaseActivity.class) {
                    JSONObject json = new JSONObject();
                    // The form values are nested under service_team_job in the request body.
                    json.put("service_team_job", requestJson);
                    final AddJobReturn result = executeReq(
                            "shijianke_postServiceTeamJob", json,
                            AddJobReturn.class);
                    closeLoadDialog();
                    // On a failed result the error text is shown as a toast and nothing else
                    // changes, so the form stays filled for another try.
                    if (!result.isSucc()) {
                        // 操作失败
                        ToastUtils2.showShortAsync(mContext, result.getAppErrDesc(), handler);
                        return;
                    }
                    // Kept for submitCallback, which adds it to the detail page query.
                    serviceTeamJobId = result.service_team_job_id;
                    // Fixed-type mode goes on to book the team for serviceApplyId with the new job
                    // id, handing over submitCallback.
                    if (teamServiceType > 0) {
                        ApiCalls.orderServiceTeam(serviceApplyId, result.service_team_job_id, handler, mContext, submitCallback);
                    } else {
                        // Picked-type mode shows a success message, then notifies the screen
                        // registered through the base class interface, opens the appointment
                        // screen with the type and new job id, and closes this one.
                        LoadingDialogUtils.showLoadingWithCallback(DescribeTeamRequirementsActivity.this.mContext, false, "发布需求成功", handler, new ResultCallback5() {
                            @Override
                            public void callback(Object obj) {
                                DescribeTeamRequirementsActivity.this.callActivityInterface();
                                Intent resultIntent = new Intent(mContext,
                                        AppointmentTeamSserviceActivity.class);
                                resultIntent.putExtra("service_classify_id", serviceClassifyId);
                                resultIntent.putExtra("service_classify_name", serviceClassifyField.getText());
                                resultIntent.putExtra("isFromPost", true);
                                resultIntent.putExtra("title", "预约团队服务");
                                resultIntent.putExtra("service_team_job_id", result.service_team_job_id);
                                startActivity(resultIntent);
                                finish();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String errMsg) throws Exception {
                showMsg(errMsg);
                closeLoadDialog();
            }

            @Override
            public void onPostExecute() throws Exception {
            }
        });
    }

    /**
     * Handed to ApiCalls.orderServiceTeam; shows the booking success message, notifies the
     * registered screen and opens the team detail page by route.
     */
    ActionCallback3 submitCallback = new ActionCallback3() {
        @Override
        public void callback() {
            LoadingDialogUtils.showLoadingWithCallback(DescribeTeamRequirementsActivity.this.mContext, false, "预约成功", handler, new ResultCallback5() {
                @Override
                public void callback(Object obj) {
                    DescribeTeamRequirementsActivity.this.callActivityInterface();
                    // The job id is appended only when set: with serviceApplyId 12 and job id 34
                    // the query is service_apply_id=12&service_team_job_id=34; with job id 0 it is
                    // service_apply_id=12.
                    String content = serviceTeamJobId == 0 ? "" : "&service_team_job_id=" + serviceTeamJobId;
                    RouteUtils.openPage(mContext, "/m/serviceTeam/toServiceTeamDetailPage", "service_apply_id=" + serviceApplyId + content);
                    finish();
                }
            });
        }
    };

    private void initView() {

        LineTop lineTop = findViewById(R.id.line_top);
        //设置点击
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                // 关闭页面
                finish();
            }
        });
        //服务名称
        titleField = findViewById(R.id.serviceTitle);
        //团队详情需求
        teamNeedsLayout = findViewById(R.id.team_details_Needs_Layout);
        teamNeedsLayout.setOnClickListener(this);
        //招聘人数
        recruitmentNumField = findViewById(R.id.recruitmentNum);
        //服务类型
        serviceClassifyField = findViewById(R.id.serviceClassify);
        //城市
        cityField = findViewById(R.id.serviceTeamCity);
        cityField.setIsShowRightToIcon(false);
        cityField.setMyBackgroundResource(R.color.gray_40_rect_light);
        //开始日期
        startDateField = findViewById(R.id.startDate);
        startDateField.setOnClickListener(this);
        //结束日期
        endDateField = findViewById(R.id.endDate);
        endDateField.setOnClickListener(this);
        //预算金额
        budgetField = findViewById(R.id.budgetAmount);
        //提交按钮
        submitButton =findViewById(R.id.submit);
        submitButton.setOnClickListener(this);

        // Fixed-type mode: the type field shows the passed name, carries teamServiceType as its id
        // tag and takes no clicks, and the needs entry is shown.
        if (teamServiceType > 0) {
            teamNeedsLayout.setVisibility(View.VISIBLE);
            submitButton.setText("发起预约");
            serviceClassifyField.setEditText(serviceClassifyName);
            serviceClassifyField.setTag(teamServiceType);
            serviceClassifyField.setIsShowRightToIcon(false);
            serviceClassifyField.setOnClickListener(null);
            serviceClassifyField.setMyBackgroundResource(R.color.gray_40_rect_light);
        } else {
            // Picked-type mode: the type field opens the selector, and the needs entry with its
            // divider and tip is hidden.
            serviceClassifyField.setOnClickListener(this);
            teamNeedsLayout.setVisibility(View.GONE);
            findViewById(butterknife.R.id.line1).setVisibility(View.GONE);
            findViewById(R.id.classify_js_tips).setVisibility(View.GONE);
            submitButton.setText("下一步");
        }

        // The city is preset from the user's stored city and greyed out; its tag becomes city_id
        // on submit.
        cityField.setEditText(UserPrefs.getUserIndexCityNm(mContext));
        cityField.setTag(UserPrefs.getUserIndexCityId(mContext));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_describe_team_requirements);
        // Missing extras leave the type at 0, which selects picked-type mode, and the apply id at
        // 0.
        teamServiceType = getIntent().getIntExtra("TeamServiceType", 0);
        serviceApplyId = getIntent().getLongExtra("service_apply_id", 0);
        serviceClassifyName = getIntent().getStringExtra("service_classify_name");
        initView();
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code, so the selector has to finish with 0x4e and put the chosen
        // entity under SelData; the request code is not checked.
        if (resultCode == 0x4e) {//选择服务类型返回
            TeamServiceClassifierEntity sel = (TeamServiceClassifierEntity) data.getSerializableExtra("SelData");
            serviceClassifyField.setEditText(sel.service_classify_name);
            serviceClassifyField.setTag(sel.service_classify_id);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startDate:
                //打开开始时间选择器
                openStartDateDialog();
                break;
            // The end picker's range is built from the start date tag, so a start date must be
            // picked first.
            case R.id.endDate:
                //打开结束时间选择器
                if (TextUtils.isEmpty(startDateField.getText())) {
                    ToastUtils2.showShort(mContext, "请先选择开始日期");
                    return;
                }
                openEndDateDialog();
                break;
            case R.id.serviceClassify:
                //选择服务类型
                if (teamServiceType > 0) {
                    // Fixed mode ignores taps here; initView also removes this field's listener in
                    // that mode.
                    return;
                }
                startActivityForResult(new Intent(mContext, SelServiceTeamClassActivity.class), 0x4e);
                break;
            // Registers, through the base class, a callback for EntTeamNeedsActivity that finishes
            // this screen, then opens that screen with the fixed type id and the apply id.
            case R.id.team_details_Needs_Layout:
                //打开详细需求页面
                setActivityInterface(EntTeamNeedsActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object obj) {
                        finish();
                    }
                }, true);
                Intent toServiceTeamNeedsIntent = new Intent(mContext,EntTeamNeedsActivity.class);
                toServiceTeamNeedsIntent.putExtra("service_classify_id", teamServiceType);
                toServiceTeamNeedsIntent.putExtra("service_apply_id", serviceApplyId);
                startActivity(toServiceTeamNeedsIntent);
                break;
            case R.id.submit:
                //提交服务数据
                validateAndSubmit();
                break;
            default:
                break;
        }
    }


    /**
     * 打开开始时间选择器
     */
    private void openStartDateDialog() {
        //打开开始时间选择器
        if (startDateDialog == null) {
            // Created on first use and reused; every opening then resets the earliest selectable
            // start to today.
            startDateDialog = new DatePickerDialog(mContext, "", false);
            startDateDialog.setDialogListener(new DateCallbackListener() {

                @Override
                public void callback(Object obj, Object extObj) {
                    // The shown text is the formatted date plus the suffix the dialog passes in
                    // extObj; the tag keeps the raw milliseconds.
                    Date startDate = (Date) obj;
                    String strDateShow = DateUtils.formatDate(startDate.getTime())
                            + (String) extObj;
                    long date = startDate.getTime();
                    //如果切换了开始时间且与结束时间相隔超过90天，就清空结束时间
                    if (StringUtils.isNotEmpty(endDateField.getText())) {
                        long endTime = Long.valueOf(endDateField.getTag().toString());
                        // A start later than the chosen end is refused with a toast, and the start
                        // field keeps its old value.
                        if (endTime < date) {
                            ToastUtils2.showLongAsync(mContext, "开始日期不可大于结束日期", handler);
                            return;
                        }
                        // Counts days inclusively with truncating division: an end exactly 89 days
                        // after the start gives 90 and is kept, 90 days after gives 91 and the end
                        // is cleared with tag 0.
                        int workDay = (int) ((endTime - date) / (24 * 60 * 60 * 1000)) + 1;
                        if (workDay > 90) {
                            endDateField.setEditText("");
                            endDateField.setTag(0);
                        }
                    }
                    startDateField.setEditText(strDateShow);
                    startDateField.setTag(date);
                }
            }, false);

        }
        //设置可选的起始时间
        startDateDialog.setStartOrEndTime(DateUtils.getTodayTime(), null);
        startDateDialog.show();
    }

    /**
     * 打开结束时间选择器
     */
    private void openEndDateDialog() {
        //打开结束时间选择器
        if (endDateDialog == null) {
            endDateDialog = new DatePickerDialog(mContext, "", false);
            endDateDialog.setDialogListener(new DateCallbackListener() {

                @Override
                public void callback(Object obj, Object extObj) {

                    Date endDate = (Date) obj;
                    String strDateShow = DateUtils.formatDate(endDate.getTime())
                            + (String) extObj;
                    long date = endDate.getTime();
                    endDateField.setEditText(strDateShow);
                    endDateField.setTag(date);
                    // Moves input focus to the budget field once an end date is chosen.
                    budgetField.setFocusr();
                }
            }, false);

        }

        // Allowed end dates run from the start to 89 days after it, 90 days inclusive, matching
        // the limit the start picker enforces; the range is reset on every opening because the
        // start may have changed.
        long startTime = Long.valueOf(startDateField.getTag().toString());
        long maxEndTime = DateUtils.addDays(startTime, 89);
        endDateDialog.setStartOrEndTime(startTime, maxEndTime);
        endDateDialog.show(startTime);

    }

}
