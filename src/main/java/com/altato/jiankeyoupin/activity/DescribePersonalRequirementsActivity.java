/*
 * Collects a personal-service requirement (title, service type and category, gender, work
 * location, a date range, up to three daily time slots, reward with unit, description) and posts
 * it as JSON. Choices are kept as text on the row views plus a code in each view's tag, and the
 * time slots are kept in the dates list. submitRequirement checks the fields in a fixed order and
 * fills the shared jsonObject, then postRequirement sends it on a background task. When started
 * with a positive serviceType the type is fixed, and a successful post is followed by an
 * invitation to stuAccountId. Otherwise a successful post opens a list screen to pick people.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.PriceUnit;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.RoleType;
import com.altato.jiankeyoupin.ServiceType;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.AddJobReturn;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.bean.ReturnPoiItem;
import com.altato.jiankeyoupin.bean.ServiceTypeClassify;
import com.altato.jiankeyoupin.dialog.DatePickerDialog;
import com.altato.jiankeyoupin.dialog.SecondaryServiceTypeDialog;
import com.altato.jiankeyoupin.dialog.ServiceTypeDialog;
import com.altato.jiankeyoupin.dialog.SexTypeDialog;
import com.altato.jiankeyoupin.dialog.TimeQuantumDialog;
import com.altato.jiankeyoupin.dialog.UnitDialog;
import com.altato.jiankeyoupin.lib.EntShowTimeLayout;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Each row registers this activity as its click listener, and onClick dispatches on the view id to
 * a dialog, a picker screen or the submit path.
 */
public class DescribePersonalRequirementsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Displays the chosen time ranges. When a range is added, its list becomes the base that the
     * new range is merged into.
     */
    private EntShowTimeLayout timeQuantumLayout;

    /**
     * The two date dialogs are built on the first click and reused afterwards, so their listeners
     * are attached only once.
     */
    private DatePickerDialog startDateDialog;
    private DatePickerDialog endDateDialog;

    private LineTextlayout serviceTypeLayout;
    private LineTextlayout startDateLayout;
    private LineTextlayout endDateLayout;
    private LineTextlayout serviceCategoryLayout;

    /**
     * Created lazily on the first unit click, with its four unit options filled in at that point.
     */
    private UnitDialog unitDialog2;

    private LineTextlayout sexLayout;
    private LineTextlayout unitLayout;

    private LinearLayout addTimeLayout;
    private LineTextView titleView;
    private EditText descriptionEdit;
    private LineTextView rewardView;

    private TextView submitButton;

    /**
     * Copied from serviceTypeLayout's tag when the form is submitted. It is sent as service_type
     * and passed on to the next screen.
     */
    private int selectedServiceType;

    /**
     * Read from the launch intent. A value above 0 means the type is preset, the type row is
     * locked and the invitation flow runs after posting.
     */
    private int serviceType;
    /**
     * Code of the last chosen service type. A different new choice clears the category, because
     * category options depend on the type.
     */
    public int currentServiceCode;

    private long servicePersonalJobId;//服务雇员需求ID
    private LinearLayout inviteLayout;

    private LineTextlayout locationLayout;
    /**
     * Set only from the location picker result. It stays null until a place is picked, and submit
     * refuses to continue while it is null.
     */
    private ReturnPoiItem myPoiItem;
    /**
     * The account invited after a successful post. It is used only when serviceType is above 0.
     */
    private long stuAccountId;//被邀请人ID
    /**
     * Kept across submit attempts, so every key is overwritten on each attempt and sex is removed
     * explicitly when it no longer applies.
     */
    private JSONObject jsonObject=new JSONObject();
    /**
     * Each entry is a {startMillis, endMillis} pair for a time slot on today's date. It is
     * replaced, not appended to, whenever a slot is added.
     */
    private List<long[]> dates=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.describe_personal_requirements_layout);
        // A missing extra gives 0, which selects the open-creation flow.
        serviceType = getIntent().getIntExtra("serviceType", 0);
        stuAccountId = getIntent().getLongExtra("stu_account_id", 0);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 73 is treated as a picked location. The returned intent carries a
        // ReturnPoiItem under "MyPoiItem", and its title is shown in the row.
        if (resultCode == 73) {
            myPoiItem = (ReturnPoiItem) data.getSerializableExtra("MyPoiItem");
            locationLayout.setEditText(myPoiItem.mTitle);
        }
    }

    @Override
    protected void refreshMet() {
    }

    private void initView() {
        ((LineTop) findViewById(R.id.top_view))
                .setLOrRClick(new TopBarClickListener() {
                    @Override
                    public void rightClick() {
                    }

                    @Override
                    public void leftClick() {
                        // The left button closes the screen without saving anything.
                        finish();
                    }
                });
        inviteLayout = (LinearLayout) findViewById(R.id.ll_inviteLayout);
        inviteLayout.setOnClickListener(this);
        titleView = (LineTextView) findViewById(R.id.ltv_title);
        serviceTypeLayout = (LineTextlayout) findViewById(R.id.ltv_serviceType);
        locationLayout = (LineTextlayout) findViewById(R.id.tv_location);
        locationLayout.setOnClickListener(this);
        startDateLayout = (LineTextlayout) findViewById(R.id.llt_startDate);
        startDateLayout.setOnClickListener(this);
        endDateLayout = (LineTextlayout) findViewById(R.id.llt_endDate);
        endDateLayout.setOnClickListener(this);
        serviceCategoryLayout = (LineTextlayout) findViewById(R.id.serviceCategoryLayout);
        serviceCategoryLayout.setOnClickListener(this);
        sexLayout = (LineTextlayout) findViewById(R.id.ll_sexLayout);
        sexLayout.setOnClickListener(this);
        // Defaults to "both", whose code tells submit to leave sex out of the request.
        sexLayout.setTag(Gender.both.getCode());
        sexLayout.setEditText(Gender.both.getDesc());
        timeQuantumLayout = (EntShowTimeLayout) findViewById(R.id.time_slot_tags);
        // The visibility check reads the field dates, not the times argument, so it reflects the
        // list as last stored here.
        timeQuantumLayout.setReturnMet(new EntShowTimeLayout.TimeChangeListener() {
            @Override
            public void onTimeChanged(List<long[]> times) {
                updateTimeLayoutVisibility();
            }
        });
        addTimeLayout = (LinearLayout) findViewById(R.id.ll_addTimeQuantumLayout);
        addTimeLayout.setOnClickListener(this);
        rewardView = (LineTextView) findViewById(R.id.ltv_reward);
        unitLayout = (LineTextlayout) findViewById(R.id.ll_unitLayout);
        unitLayout.setOnClickListener(this);
        submitButton = (TextView) findViewById(R.id.tv_save_post);
        submitButton.setOnClickListener(this);
        descriptionEdit = (EditText) findViewById(R.id.ltv_serviceDescribe);
        // Preset type: show the invitation row and fill the type row with the preset value. Also
        // seed currentServiceCode so the category logic sees no change.
        if (serviceType > 0) {
            inviteLayout.setVisibility(View.VISIBLE);
            submitButton.setText("发起邀约");
            serviceTypeLayout.setEditText(ServiceType.valueOf(serviceType).getDesc());
            serviceTypeLayout.setTag(serviceType);
            currentServiceCode = serviceType;
            // 服务类型已确定，不可再选择
            serviceTypeLayout.setMyBackgroundResource(R.color.bg_gray);
            // Removing the listener makes the row inert. showServiceTypeDialog also returns early
            // in this mode as a second guard.
            serviceTypeLayout.setOnClickListener(null);
            serviceTypeLayout.setIsShowRightToIcon(false);
        } else {
            inviteLayout.setVisibility(View.GONE);
            serviceTypeLayout.setOnClickListener(this);
            // Without a preset type there is no one to invite, so the divider and the account row
            // are hidden as well.
            findViewById(R.id.line1).setVisibility(View.GONE);
            findViewById(R.id.ll_accountIdLayout).setVisibility(View.GONE);
            submitButton.setText("下一步");
        }
        // Starts at yuan per day. The tag holds the unit code that submit reads and rejects if it
        // is zero.
        unitLayout.setEditText(PriceUnit.YUAN_DAY.getDesc());
        unitLayout.setTag(PriceUnit.YUAN_DAY.getCode());
    }

    /**
     * Widens each stored range in place by dt: dt's start inside a range extends that range's end;
     * dt's end inside a range with an earlier start pulls the range's start back; dt covering a
     * range replaces both ends. A range compared with itself hits the first case and is unchanged.
     * For example, stored [9,12] against dt [11,14] turns the stored range into [9,14].
     */
    private void mergeTimePeriod(long[] dt) {
        // 合并时间段，如果要添加的时间段跟已选择的时间段重叠，则合并但不增加时间段数量，否则减少可添加的时段数
        for (int i = 0; i < dates.size(); i++) {
            if ((dt[0] >= dates.get(i)[0] && dt[0] <= dates.get(i)[1])) {
                dates.get(i)[1] = dt[1] > dates.get(i)[1] ? dt[1] : dates.get(i)[1];
            } else if (dt[1] >= dates.get(i)[0] && dt[1] <= dates.get(i)[1] && dt[0] < dates.get(i)[0]) {
                dates.get(i)[0] = dt[0];
            } else if (dt[0] < dates.get(i)[0] && dt[1] > dates.get(i)[1]) {
                dates.get(i)[0] = dt[0];
                dates.get(i)[1] = dt[1];
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Row ids map one to one to actions. An id not listed falls through to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.llt_startDate:
                openStartDateDialog();
                break;
            case R.id.ll_inviteLayout:
                // Registers a callback that finishes this screen when it is invoked. The
                // invitation screen is then started with the preset type and the invitee's id.
                setActivityInterface(EntPersonalNeedsActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object data) {
                        finish();
                    }
                }, true);
                Intent intentInvitation = new Intent(mContext, EntPersonalNeedsActivity.class);
                intentInvitation.putExtra("service_type", serviceType);//需要邀请的服务类型
                intentInvitation.putExtra("stu_account_id", stuAccountId);//学生端用户ID
                startActivity(intentInvitation);
                break;
            case R.id.serviceCategoryLayout:
                showSecondaryServiceTypeDialog();
                break;
            case R.id.ltv_serviceType:
                showServiceTypeDialog();
                break;
            case R.id.ll_sexLayout:
                showSexTypeDialog();
                break;
            case R.id.tv_location:
                // The request code 73 matches the result code that onActivityResult checks.
                startActivityForResult(new Intent(mContext, LocationSourceActivity.class),
                        73);
                break;
            case R.id.llt_endDate:
                // The end date dialog reads its range from the start date's tag, so the start date
                // must be picked first.
                if (TextUtils.isEmpty(startDateLayout.getText())) {
                    ToastUtils2.showShort(mContext, "请先选择开始日期");
                    break;
                }
                openEndDateDialog();
                break;
            case R.id.ll_addTimeQuantumLayout:
                // 增加一个工作时间段
                TimeQuantumDialog timeQuantumDialog = new TimeQuantumDialog(
                        mContext, 8, 0, 18, 0, 6, 22, true);
                timeQuantumDialog.setReturnMet(new DateCallbackListener() {
                    @Override
                    public void callback(Object dateObj1, Object dateObj2) {
                        // The dialog's two values are treated as minutes past midnight. For
                        // example, 480 becomes 480*60*1000 = 28,800,000 ms added to today's start,
                        // which is 08:00 today.
                        if (dateObj1 != null && dateObj2 != null) {
                            Date curDate = DateUtils.getTodayStartDate();
                            long[] dt = new long[]{
                                    Long.valueOf(dateObj1.toString()) * 60 * 1000
                                            + curDate.getTime(),
                                    Long.valueOf(dateObj2.toString()) * 60 * 1000
                                            + curDate.getTime()};

                            // Start from the ranges the layout currently shows, so the new range
                            // is merged with what the user sees.
                            if (timeQuantumLayout.getTimeRanges() != null) {
                                dates = timeQuantumLayout.getTimeRanges();
                            }
                            dates.add(dt);
                            // 合并时间段，如果要添加的时间段跟已选择的时间段重叠，则合并但不增加时间段数量，否则减少可添加的时段数
                            for (int i = 0; i < dates.size(); i++) {
                                mergeTimePeriod(dates.get(i));
                            }
                            // Drops later ranges whose end equals one already kept. After merging,
                            // overlapping ranges share an end, so [[9,14],[9,14]] reduces to
                            // [[9,14]].
                            List<long[]> distinctData = new ArrayList<long[]>();
                            for (int i = 0; i < dates.size(); i++) {
                                boolean isadd = true;
                                for (int j = 0; j < distinctData.size(); j++) {
                                    if (distinctData.get(j)[1] == dates.get(i)[1]) {
                                        isadd = false;
                                        break;
                                    }
                                }
                                if (isadd) {
                                    distinctData.add(dates.get(i));
                                }
                            }
                            dates = distinctData;
                            // The merged list is pushed to the layout, and the visibility update
                            // then hides the add row once three slots exist.
                            timeQuantumLayout.setData(dates);
                            updateTimeLayoutVisibility();
                        }
                    }
                });
                timeQuantumDialog.show();
                break;
            case R.id.ll_unitLayout:
                showUnitDialog();
                break;
            case R.id.tv_save_post:
                submitRequirement();
                break;
            default:
                break;
        }
    }


    /**
     * Category options depend on the chosen type. Without a type tag, a toast is shown and no
     * dialog opens.
     */
    private void showSecondaryServiceTypeDialog() {
        if (serviceTypeLayout.getTag() == null) {
            ToastUtils2.showLongAsync(mContext, "请先选择服务类型", handler);
            return;
        }
        List<ServiceTypeClassify.ServiceTypeValue> values = AppUtils.getServiceTypeValues((Integer) serviceTypeLayout.getTag());
        SecondaryServiceTypeDialog secDialog = new SecondaryServiceTypeDialog(mContext, values);
        secDialog.setOnDialogClickLisner(new SecondaryServiceTypeDialog.SecondaryDialogClickLisner() {
            @Override
            public void OnDialogClickLisner(ServiceTypeClassify.ServiceTypeValue data) {
                // The name is shown and the id is stored in the tag, which submit sends as
                // service_type_classify_id.
                serviceCategoryLayout.setEditText(data.name);
                serviceCategoryLayout.setTag(data.id);
            }
        });
        secDialog.show();
    }


    // 服务类型
    private void showServiceTypeDialog() {
        // A preset type cannot be changed.
        if (serviceType > 0)
            return;
        // Only these four types are offered when the user picks the type freely.
        List<ServiceType> serviceTypes = new ArrayList<ServiceType>();
        serviceTypes.add(ServiceType.Model);
        serviceTypes.add(ServiceType.etiquette);
        serviceTypes.add(ServiceType.host);
        serviceTypes.add(ServiceType.show);
        ServiceTypeDialog dialog = new ServiceTypeDialog(mContext, serviceTypes);

        dialog.setOnDialogClickLisner(new ServiceTypeDialog.DialogClickLisner() {
            @Override
            public void OnDialogClickLisner(ServiceType data) {
                serviceTypeLayout.setEditText(data.getDesc());
                serviceTypeLayout.setTag(data.getCode());
                // A different type invalidates the selected category, so its text and tag are
                // cleared and submit then asks for a category again.
                if (currentServiceCode != data.getCode()) {
                    serviceCategoryLayout.setEditText("");
                    serviceCategoryLayout.setTag(null);
                }
                currentServiceCode = data.getCode();
            }
        });
        dialog.show();
    }

    /**
     * Offers the three gender options. The chosen code goes in the tag and the description is
     * shown.
     */
    private void showSexTypeDialog() {
        List<Gender> sexTypes = new ArrayList<Gender>();
        sexTypes.add(Gender.both);
        sexTypes.add(Gender.boy);
        sexTypes.add(Gender.girl);
        SexTypeDialog dialogSex = new SexTypeDialog(mContext, sexTypes);

        dialogSex.setOnDialogClickLisner(new SexTypeDialog.SexDialogClickLisner() {
            @Override
            public void OnDialogClickLisner(Gender data) {
                sexLayout.setEditText(data.getDesc());
                sexLayout.setTag(data.getCode());
            }
        });
        dialogSex.show();
    }

    private void showUnitDialog() {
        if (unitDialog2 == null) {
            // The four price units are wrapped as JobClassifierEntity, using the code as id and
            // the description as name, because UnitDialog takes that type.
            List<JobClassifierEntity> jobClassifierEntities = new ArrayList<>();
            JobClassifierEntity jobClassifierEntity = new JobClassifierEntity();
            jobClassifierEntity.job_classfier_id = PriceUnit.YUAN_DAY.getCode();
            jobClassifierEntity.job_classfier_name = PriceUnit.YUAN_DAY.getDesc();
            JobClassifierEntity jobClassifierEntity1 = new JobClassifierEntity();
            jobClassifierEntity1.job_classfier_id = PriceUnit.YUAN_HOUR.getCode();
            jobClassifierEntity1.job_classfier_name = PriceUnit.YUAN_HOUR.getDesc();
            JobClassifierEntity jobClassifierEntity2 = new JobClassifierEntity();
            jobClassifierEntity2.job_classfier_id = PriceUnit.YUAN_MONTH.getCode();
            jobClassifierEntity2.job_classfier_name = PriceUnit.YUAN_MONTH.getDesc();
            JobClassifierEntity jobClassifierEntity3 = new JobClassifierEntity();
            jobClassifierEntity3.job_classfier_id = PriceUnit.YUAN_PER_COUNT.getCode();
            jobClassifierEntity3.job_classfier_name = PriceUnit.YUAN_PER_COUNT.getDesc();
            jobClassifierEntities.add(jobClassifierEntity);
            jobClassifierEntities.add(jobClassifierEntity1);
            jobClassifierEntities.add(jobClassifierEntity2);
            jobClassifierEntities.add(jobClassifierEntity3);
            unitDialog2 = new UnitDialog(mContext);
            unitDialog2.setData(jobClassifierEntities);
            unitDialog2.setReturnMet(new ResultCallback3() {
                @Override
                public void callback(Object data) {
                    JobClassifierEntity jobClassifierEntity = (JobClassifierEntity) data;
                    // The name is shown in the row, and the id goes in the tag that submit casts
                    // to Integer.
                    unitLayout.setEditText(jobClassifierEntity.job_classfier_name);
                    unitLayout.setTag(jobClassifierEntity.job_classfier_id);
                }
            });
        }
        unitDialog2.show();
    }

    /**
     * 更新时间选择组件的显示状态
     */
    private void updateTimeLayoutVisibility() {
        // The tag area is hidden while there are no slots.
        if (dates.size() < 1) {
            timeQuantumLayout.setVisibility(View.GONE);
        } else {
            timeQuantumLayout.setVisibility(View.VISIBLE);
        }

        // The add row disappears at three or more slots, matching the three slot pairs that submit
        // can send.
        if (dates.size() > 2) {
            addTimeLayout.setVisibility(View.GONE);
        } else {
            addTimeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The end date can be picked from the start date up to 89 days later, which is a span of at
     * most 90 days counted inclusively.
     */
    private void openEndDateDialog() {
        if (endDateDialog == null) {
            endDateDialog = new DatePickerDialog(mContext, "", false);
            endDateDialog.setDialogListener(new DateCallbackListener() {
                @Override
                public void callback(Object sender, Object data) {
                    Date date = (Date) sender;
                    // The row text is the formatted date followed by the dialog's extra string.
                    // The tag keeps the raw milliseconds for submit.
                    String endDateStr = DateUtils.formatDate(date.getTime()) + (String) data;
                    long endDate = date.getTime();
                    endDateLayout.setEditText(endDateStr);
                    endDateLayout.setTag(endDate);
                    rewardView.setFocusr();
                }
            }, false);
        }
        // The start tag is set together with its text in the start callback, and onClick only
        // reaches this point when that text is non-empty.
        long start = Long.valueOf(startDateLayout.getTag().toString());
        long end = DateUtils.addDays(start, 89);
        endDateDialog.setStartOrEndTime(start, end);
        endDateDialog.show(start);
    }

    /**
     * Start dates can be picked from today's start onward. The callback checks the new start
     * against any end date already chosen.
     */
    private void openStartDateDialog() {
        if (startDateDialog == null) {
            startDateDialog = new DatePickerDialog(mContext, "", false);
            startDateDialog.setDialogListener(new DateCallbackListener() {
                @Override
                public void callback(Object sender, Object data) {
                    Date date = (Date) sender;
                    String startDateStr = DateUtils.formatDate(date.getTime()) + (String) data;
                    long startDate = date.getTime();
                    if (StringUtils.isNotEmpty(endDateLayout.getText())) {
                        long endDate = Long.valueOf(endDateLayout.getTag().toString());
                        // An end date earlier than the new start rejects the pick, and the
                        // previous start date stays.
                        if (endDate < startDate) {
                            ToastUtils2.showLongAsync(mContext, "开始日期不可大于结束日期", handler);
                            return;
                        }
                        // The inclusive day count uses integer division. An end exactly 89 days
                        // after the start gives 89+1 = 90 and is kept. An end 90 days after gives
                        // 91, so the end date is cleared.
                        int days = (int) ((endDate - startDate) / (86400000)) + 1;
                        if (days > 90) {
                            endDateLayout.setEditText("");
                            // The tag is set to 0 as well as clearing the text, so the end date
                            // counts as unset in both the text check and the zero check.
                            endDateLayout.setTag(0);
                        }
                    }
                    startDateLayout.setEditText(startDateStr);
                    // The start is stored only after the end date checks pass.
                    startDateLayout.setTag(startDate);
                }
            }, false);
        }
        startDateDialog.setStartOrEndTime(DateUtils.getTodayStartTime(), null);
        startDateDialog.show();
    }

    /**
     * 拼装接口请求的json
     */
    private void submitRequirement() {
        // Text values serve the emptiness checks, while the codes sent to the server come from the
        // view tags further down.
        String title = titleView.getText();
        String startDate = startDateLayout.getText();
        String endDate = endDateLayout.getText();
        String reward = rewardView.getText();
        String rewardUnit = unitLayout.getText();
        // This local String shadows the serviceType field inside this method. postRequirement
        // still reads the field.
        String serviceType = serviceTypeLayout.getText();
        String description = descriptionEdit.getText().toString();
        String serviceClassify = serviceCategoryLayout.getText();
        String sex = sexLayout.getText();
        if (serviceTypeLayout.getTag() != null) {
            selectedServiceType = (Integer) serviceTypeLayout.getTag();
        }

        // The checks run in the order the form is laid out. The first failure shows a toast and
        // stops, so only one problem is reported per tap.
        if (StringUtils.isEmpty(title)) {
            ToastUtils2.showShort(mContext, "服务标题不能为空");
            return;
        }
        if (StringUtils.isEmpty(serviceType)) {
            ToastUtils2.showShort(mContext, "请选择服务类型");
            return;
        }
        if (StringUtils.isEmpty(serviceClassify)) {
            ToastUtils2.showShort(mContext, "请选择服务分类");
            return;
        }
        if (StringUtils.isEmpty(sex)) {
            ToastUtils2.showShort(mContext, "请选择性别");
            return;
        }

        if (myPoiItem == null) {
            ToastUtils2.showShort(mContext, "请选择工作地点");
            return;
        }
        if (StringUtils.isEmpty(startDate)) {
            ToastUtils2.showShort(mContext, "请选择开始日期");
            return;
        }
        if (StringUtils.isEmpty(endDate)) {
            ToastUtils2.showShort(mContext, "请选择结束日期");
            return;
        }
        if (dates == null || dates.size() == 0) {
            ToastUtils2.showShort(mContext, "请选择工作时间段");
            return;
        }
        if (StringUtils.isEmpty(reward)) {
            ToastUtils2.showShort(mContext, "请输入报酬");
            return;
        }
        if (StringUtils.isEmpty(rewardUnit)) {
            ToastUtils2.showShort(mContext, "请选择报酬单位");
            return;
        }
        if (StringUtils.isEmpty(description)) {
            ToastUtils2.showShort(mContext, "服务描述不能为空");
            return;
        }

        // The values are parsed from the tags and text once all the text checks have passed.
        float rewardF = Float.valueOf(reward);
        int priceUnit = ((Integer) unitLayout.getTag());
        long startDate_long = Long.valueOf(startDateLayout.getTag().toString());
        long endDate_long = Long.valueOf(endDateLayout.getTag().toString());

        // These zero checks catch tags that hold 0, such as an end date cleared by the start date
        // callback.
        if (StringUtils.isZero(this.selectedServiceType)) {
            ToastUtils2.showShort(mContext, "请重新选择服务类型");
            return;
        }
        if (StringUtils.isZero(startDate_long)) {
            ToastUtils2.showShort(mContext, "请重新选择开始日期");
            return;
        }
        if (StringUtils.isZero(endDate_long)) {
            ToastUtils2.showShort(mContext, "请重新选择结束日期");
            return;
        }
        if (StringUtils.isZeroFloat(rewardF)) {
            ToastUtils2.showShort(mContext, "报酬不能为0");
            return;
        }
        if (StringUtils.isZero(priceUnit)) {
            ToastUtils2.showShort(mContext, "请重新择报酬单位");
            return;
        }
        // A second ordering check, applied at submit.
        if (startDate_long > endDate_long) {
            ToastUtils2.showShort(mContext, "起始日期不能大于结束日期");
            return;
        }
        try {
            jsonObject.put("service_title", title);
            jsonObject.put("service_type", selectedServiceType);
            jsonObject.put("service_type_classify_id", (Integer) serviceCategoryLayout.getTag());

            // When "both" is chosen, sex is left out. The remove is needed because jsonObject
            // keeps the value from an earlier attempt.
            if ((Integer) sexLayout.getTag() != Gender.both.getCode()) {
                jsonObject.put("sex", (Integer) sexLayout.getTag());//不限性别时不传
            } else {
                jsonObject.remove("sex");
            }
            jsonObject.put("area_code", myPoiItem.citycode);
            jsonObject.put("admin_code", myPoiItem.adcode);
            jsonObject.put("working_place", myPoiItem.mTitle);
            // salary is a nested object holding the reward text as typed and the unit code.
            JSONObject priceObject = new JSONObject();
            priceObject.put("value", reward);
            priceObject.put("unit", priceUnit);
            jsonObject.put("salary", priceObject);
            jsonObject.put("working_time_start_date", startDate_long);
            jsonObject.put("working_time_end_date", endDate_long);
            jsonObject.put("service_desc", description);
            // The slots map in order to f_, s_ and t_ pairs. The first slot is always present
            // because an empty list was rejected above, and any slots beyond three are not sent.
            JSONObject timeJsonObject = new JSONObject();
            timeJsonObject.put("f_start", dates.get(0)[0]);
            timeJsonObject.put("f_end", dates.get(0)[1]);
            if (dates.size() > 1) {
                timeJsonObject.put("s_start", dates.get(1)[0]);
                timeJsonObject.put("s_end", dates.get(1)[1]);
                if (dates.size() == 3) {
                    timeJsonObject.put("t_start", dates.get(2)[0]);
                    timeJsonObject.put("t_end", dates.get(2)[1]);
                }
            }
            jsonObject.put("working_time_period", timeJsonObject);
            // Coordinates are sent as a single "latitude,longitude" string.
            jsonObject.put("map_coordinates", myPoiItem.mLatitude+","+myPoiItem.mLongitude);
        } catch (Exception e) {
        }
        postRequirement();
    }

    /**
     * 发布需求
     */
    private void postRequirement() {
        // The request runs through executeReq's background task. The loading dialog is closed
        // inside the task, or in onError.
        showLoadDialog("数据提交中...");
        executeReq(new AsyncTaskCallback() {

            @Override
            public void onPreExecute() throws Exception {

            }

            @Override
            public void doInBackground() throws Exception {
                // Locks on StationReleaseActivity's class object, so this body runs one at a time
                // with any other code that locks on the same class object.
                synchronized (StationReleaseActivity.class) {
                    JSONObject data = new JSONObject();
                    // The form object is wrapped under "service_personal_job" as the request body.
                    data.put("service_personal_job", jsonObject);
                    AddJobReturn addJobReturn = executeReq("shijianke_postServicePersonalJob", data, AddJobReturn.class);

                    // The loading dialog is closed before the result is checked, so it closes on
                    // both outcomes.
                    closeLoadDialog();
                    if (!addJobReturn.isSucc()) {
                        ToastUtils2.showShortAsync(mContext, addJobReturn.getAppErrDesc(), handler);
                        return;
                    }
                    // The new job id is kept for the invitation call and for the screen opened
                    // next.
                    servicePersonalJobId = addJobReturn.service_personal_job_id;

                    // 如果serviceType为0，表示一个新服务雇员的需求，需要走选择雇员->发起邀约的流程
                    // 如果serviceType不为0，表示对该人直接投递需求
                    if (serviceType > 0) {
                        showLoadDialog("请稍后…");
                        // Invites the preset account to the job just created, in the same
                        // background block.
                        BaseEntity basic = ApiCalls.inviteServicePersonal(stuAccountId, servicePersonalJobId, handler, mContext);
                        closeLoadDialog();
                        if (basic.isSucc()) {
                            // On success, a message is shown; its callback fires the registered
                            // activity callback, opens the sent screen with the type and job id,
                            // and closes this screen.
                            LoadingDialogUtils.showLoadingWithCallback(mContext, false,
                                    "邀约成功", handler, new ResultCallback5() {
                                        @Override
                                        public void callback(Object data) {
                                            callActivityInterface();
                                            Intent intent = new Intent(
                                                    mContext,
                                                    InvitationSentSuccessActivity.class);
                                            // 服务类型，服务雇员需求Id
                                            intent.putExtra("service_type", selectedServiceType);
                                            intent.putExtra("service_personal_job_id", servicePersonalJobId);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                        } else {
                            // On failure, the server's error text is shown and the screen stays
                            // open.
                            showMsg(basic.getAppErrDesc());
                        }
                    } else {
                        // Without a preset type, the post is followed by a list screen for
                        // choosing people, which is given the job id and a flag marking that it
                        // came from posting.
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false,
                                "发布需求成功", handler, new ResultCallback5() {
                                    @Override
                                    public void callback(Object data) {
                                        callActivityInterface();
                                        Intent intent = new Intent(mContext, PersonalServiceListActivity.class);
                                        intent.putExtra("service_type", selectedServiceType);
                                        intent.putExtra("service_personal_job_id", servicePersonalJobId);
                                        // The list title is "选择" plus the RoleType description for
                                        // the selected code.
                                        intent.putExtra("title", "选择" + RoleType.valueOf(selectedServiceType).getDesc());
                                        intent.putExtra("isFromPost", true);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                    }
                }

            }

            @Override
            public void onPostExecute() throws Exception {

            }

            @Override
            public void onError(String error) throws Exception {
                // An error from the task shows its message and closes the loading dialog.
                showMsg(error);
                closeLoadDialog();
            }
        });
    }
}
