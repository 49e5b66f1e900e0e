/*
 * Drives a job-posting form. The screen collects title, headcount, salary, dates, daily time
 * slots, description, address and contact details, then builds one JSON request and opens a
 * post-type dialog whose choice starts the submit task. onCreate reads the launch extras, binds
 * the views in initView, pre-fills the form from an optional StationV2 passed for editing, and
 * then shows or hides groups of fields by mainType (1, 2 or 3). Picker dialogs write each choice
 * into a view's text and a numeric code into that view's tag, and validateAndSubmit reads those
 * tags back rather than the visible text. Sub-screens report back through onActivityResult, which
 * switches mostly on the result code.
 */
package com.altato.jiankeyoupin.activity;

import com.altato.jiankeyoupin.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.HeightLimit;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.SettlementType;
import com.altato.jiankeyoupin.PriceUnit;
import com.altato.jiankeyoupin.adapter.sort.RightBean;
import com.altato.jiankeyoupin.bean.BoutiqueAndCommonReturn;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.EnumEntity;
import com.altato.jiankeyoupin.bean.EnumResultEntity;
import com.altato.jiankeyoupin.bean.JobApplyLimitEntity;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.bean.JobWelfareEntity;
import com.altato.jiankeyoupin.bean.JobWelfareListEntity;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.bean.PrivilegeServiceEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.DatePickerDialog;
import com.altato.jiankeyoupin.dialog.JobWelfareDialog;
import com.altato.jiankeyoupin.dialog.PostTypeDialog;
import com.altato.jiankeyoupin.dialog.ResumeDialog;
import com.altato.jiankeyoupin.dialog.TimeQuantumDialog;
import com.altato.jiankeyoupin.EducationLevel;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.lib.EntShowTimeLayout;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyEditText;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.ContactType;
import com.altato.jiankeyoupin.OnDialogEventListener;
import com.altato.jiankeyoupin.ErrorCode;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.ExperienceRange;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.widget.CommonItemEntView;
import com.altato.jiankeyoupin.widget.PickerDialogs;
import com.altato.jiankeyoupin.ResultCallback3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class StationReleaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The checked button sets payType in validateAndSubmit. The face-to-face button means
     * negotiated pay (1); any other checked button means a salary range (0).
     */
    private RadioGroup salaryModeGroup;

    private RadioButton fixedSalaryRadio;
    private RadioButton faceTalkRadio;

    /**
     * Visible only while the fixed-salary button is checked; the check listener set up in initView
     * shows or hides it.
     */
    private RelativeLayout salaryRangeLayout;

    /**
     * jobClassifyItem carries two tags. R.id.jobClassify holds either comma-joined positions or a
     * job type id, and R.id.jobClassifyName holds the matching names. A non-empty jobClassify tag
     * moves both the classifier button and the city result onto the precise-resume path.
     */
    CommonItemEntView jobClassifyItem, addressItem;
    private TextView contactTypeView, wordCountView;
    private EditText salaryMinEdit, salaryMaxEdit;
    private MyEditText descEdit;

    private CommonItemEntView jobTitleItem, welfareItem, workExperienceItem, recruitNumItem,
            academicItem, limitConditionItem, workPlaceItem, contactNameItem, settlementItem;

    /**
     * The tag on this field is the contact-type code that validateAndSubmit sends as contact_type;
     * a null tag blocks submission.
     */
    EditText contactNumEdit;
    private TextView salaryUnitView;
    String contactNum;

    /**
     * Each date view's tag holds the chosen day as epoch milliseconds, which is parsed with
     * Long.valueOf wherever dates are compared or sent.
     */
    private LineTextlayout startDateView, endDateView;
    private TextView timeQuantumButton;
    TextView numberLibView;

    /**
     * Displays timePeriods and can hand back its own copy through getTimeRanges, which the
     * add-slot callback starts from.
     */
    private EntShowTimeLayout timePeriodLayout;

    private MyImageView toggleImage;
    private LinearLayout settlementLayout, periodSwitchLayout, resumeLayout, imageToggleLayout, salaryUnitLayout, contactTypeLayout;
    private LineTop topBar;
    PostTypeDialog postTypeDialog;
    private ScrollView scrollView;

    private TextView tipView;

    private int status = 0;
    /**
     * Apply restrictions (sex, age, height and certificate flags). They are filled from edit data
     * or replaced by the condition screen's result, then copied field by field into the request.
     */
    private JobApplyLimitEntity applyLimit = new JobApplyLimitEntity();
    /**
     * cityId 0 means no work area is chosen, which validateAndSubmit rejects unless mainType is 1.
     * areaId 0 means the whole city. jobTypeId 0 means no classification.
     */
    int cityId, areaId, jobTypeId;
    private int firstClassifyType;
    boolean enabled = false;
    /**
     * Read only when the contact tag is missing, to choose between asking for a contact type and
     * asking the user to fill the number library.
     */
    public boolean hasNumberLib;

    /**
     * When noTimePeriod is true the job has no fixed daily slots, so both the slot check and
     * working_time_period are skipped. isEditStation controls whether job_id is sent and whether
     * saved dates are restored.
     */
    private boolean noTimePeriod = false, isEditStation, showTop;
    private DatePickerDialog startDatePicker, endDatePicker;
    /**
     * mainType 1, 2 or 3 selects the field layout in onCreate and the checks in validateAndSubmit.
     * numberLibType stays 0 until a number-library contact type is picked, and queryNumberLibrary
     * does nothing for 0.
     */
    private int numberLibType = 0, numberLibId = 0, mainType, jobId;
    /**
     * Each entry is {start, end} in epoch milliseconds on today's date. The add button hides at
     * three entries, matching the three slot pairs the request can carry.
     */
    private List<long[]> timePeriods = new ArrayList<>();
    /**
     * Null until loaded from the server. Each entry's isSel flag becomes check_status in the
     * request.
     */
    private List<JobWelfareEntity> welfareTags;
    private ArrayList<RightBean> selectedClassifies;
    String classifyName;
    private List<EnumEntity> educationEnums;

    /**
     * Number of digits allowed after the decimal point by priceFilter; the pattern is rebuilt from
     * this value on every edit.
     */
    private int decimalDigits = 1;
    /**
     * Rejects an edit to a salary box when the text it would produce fails the price pattern.
     * Returning an empty string cancels the keystroke or paste, and returning null keeps it
     * unchanged.
     */
    private InputFilter priceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {

            String content = src.toString();
            String content1 = dst.toString();
            // Rebuilds the text as it would read after the edit. A deletion (empty source or end
            // 0) joins the parts before dstart and after dend; an insertion puts the source
            // between them.
            content1 = "".equals(content) || end == 0 ? content1.substring(0, dstart)
                    + content1.substring(dend, content1.length())
                    : content1.substring(0, dstart) + content
                    + content1.substring(dend, content1.length());
            // Allows up to nine digits and then an optional decimal part. With decimalDigits 1,
            // typing turns 12 into 12. and then 12.5, and each step passes; 12.55 fails, so the
            // last digit is dropped.
            Pattern p = Pattern.compile("^\\d{0,9}\\.?(?:\\.\\d{0,"
                    + decimalDigits + "})?$");
            Matcher m = p.matcher(content1);
            if (!m.find())
                return "";

            return null;
        }
    };

    /**
     * Held as a field across calls. Each validateAndSubmit writes its keys into this same object,
     * overwriting keys with the same name.
     */
    JSONObject requestJson = new JSONObject();
    private JobClassifierEntity classifier;
    /**
     * Option lists for the wheel pickers. Each is filled on first use and reused, so a picker
     * index always maps back to the entry that was shown.
     */
    private List<KeyValEntity> experienceOptions = new ArrayList<>();
    private List<KeyValEntity> contactOptions = new ArrayList<>();
    private List<KeyValEntity> unitOptions = new ArrayList<>();
    private List<KeyValEntity> settlementOptions = new ArrayList<>();

    /**
     * Does nothing on this screen.
     */
    @Override
    protected void refreshMet() {

    }

    /**
     * Asks the server for the remaining precise-resume quota and then decides which classifier
     * screen to open. A not-VIP error offers membership, other errors show a message, an empty
     * quota opens the sales-contract flow, and otherwise the classifier opens with the best
     * available default.
     */
    private void checkResumeQuotaAndClassify() {
        executeReq(new AsyncTaskCallback() {


            @Override
            public void doInBackground() throws Exception {
                JSONObject jObject = new JSONObject();
                // The quota is asked for the current cityId, which is set by fillFromEditIntent or
                // by the area picker.
                jObject.put("city_id", cityId);
                BoutiqueAndCommonReturn r = executeReq("shijianke_entQueryAccurateResumeNumInfo", jObject, BoutiqueAndCommonReturn.class);
                if (!r.isSucc()) {
                    // A not-VIP error opens a dialog whose action starts the membership screen.
                    // Any other failure only shows the server's message.
                    if (ErrorCode.ERROR_NO_VIP.getCode() == r.getAppErrCode()) {
                        ResumeDialog dialog = ResumeDialog.newInstance(1, true);
                        dialog.setOnClickListener(new ResumeDialog.OnClickListener() {
                            @Override
                            public void onClose() {
                                dialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onAction() {
                                startActivity(new Intent(mContext, MembershipPackageActivity.class));
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "dialog_resume");
                    } else {
                        showMsg(r.getAppErrDesc());
                    }
                    return;
                }
                // With no quota left, the sales-contract flow is shown instead of the classifier.
                if (r.left_accurate_resume_num <= 0) {
                    ApiCalls.showSalesContract(mContext, handler, 1, getSupportFragmentManager());
                    return;
                }
                // An earlier precise-resume selection is passed in as the default so the picker
                // starts from it.
                if (jobClassifyItem.getTag(R.id.jobClassify) != null) {
                    JobClassifyActivity.startWithDefaultId(StationReleaseActivity.this, jobClassifyItem.getTag(R.id.jobClassify).toString());
                    return;
                }

                // A classification from the launch or edit data is offered as the default. The
                // item's text and tags are written through the handler so the view change runs on
                // the main thread.
                if (jobTypeId != 0) {
                    JobClassifyActivity.startWithDefaultId(StationReleaseActivity.this, jobTypeId + "");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            jobClassifyItem.setEditText(classifyName);
                            jobClassifyItem.setTag(R.id.jobClassifyName, classifyName);
                            jobClassifyItem.setTag(R.id.jobClassify, jobTypeId);
                        }
                    });
                    return;
                }
                // With nothing chosen yet, the classifier opens without a default.
                JobClassifyActivity.start(StationReleaseActivity.this);

            }

            @Override
            public void onError(String error) throws Exception {
            }

            @Override
            public void onPostExecute() throws Exception {

            }

            @Override
            public void onPreExecute() throws Exception {

            }
        });
    }

    /**
     * Used when a precise-resume classification is set and a new city comes back from the area
     * picker. Instead of being written into the fields here, the picked ids and names are handed
     * to ResumeQueryTask.
     */
    private void loadCityArea(final int cityId, final String cityName, final int areaId, final String areaName) {
        showLoadDialog("...");
        executeReq(new ResumeQueryTask(StationReleaseActivity.this, cityId, areaId, cityName, areaName));
    }

    /**
     * Checks the form in a fixed order, stops at the first problem with a toast, then fills
     * requestJson and opens the post-type dialog; nothing is sent from here. Presence checks come
     * first and numeric rules (non-zero headcount, salary range, date order) later, so an empty
     * field gets its own message before any number is parsed.
     */
    private void validateAndSubmit() {

        final String jobDesc = descEdit.getText().toString();
        final String jobtitle = jobTitleItem.getInputText();
        final String recruitNum = recruitNumItem.getInputText();
        final String startDate = startDateView.getText();
        final String endDate = endDateView.getText();
        final String workPlace = workPlaceItem.getInputText();
        final String contact = contactNameItem.getInputText();
        // contactNum is stored in a field and trimmed, as are the salary inputs, while the title
        // and description are taken exactly as typed.
        contactNum = contactNumEdit.getText().toString().trim();
        // 1: 面议，0: 填写薪资范围
        int payType = 0;
        if (salaryModeGroup.getCheckedRadioButtonId() == R.id.chooseFaceToFace) {
            payType = 1;
        }
        final String salaryMin = salaryMinEdit.getText().toString().trim();
        final String salaryMax = salaryMaxEdit.getText().toString().trim();
        final String salaryUnit = salaryUnitView.getText().toString().trim();

        if (StringUtils.isEmpty(jobtitle)) {
            ToastUtils2.showShort(mContext, "岗位标题不能为空");
            return;
        }
        if (StringUtils.isEmpty(recruitNum)) {
            ToastUtils2.showShort(mContext, "请输入招聘人数");
            return;
        }
        // Amounts and unit are required only for a salary range; negotiated pay skips all three.
        if (payType == 0) {
            if (StringUtils.isEmpty(salaryMin)) {
                ToastUtils2.showShort(mContext, "请输入薪资最小金额");
                return;
            }
            if (StringUtils.isEmpty(salaryMax)) {
                ToastUtils2.showShort(mContext, "请输入薪资最大金额");
                return;
            }
            if (StringUtils.isEmpty(salaryUnit)) {
                ToastUtils2.showShort(mContext, "请选择报酬单位");
                return;
            }
        }

        // Only mainType 2 has start and end dates.
        if (mainType == 2) {
            if (StringUtils.isEmpty(startDate)) {
                ToastUtils2.showShort(mContext, "请选择开始日期");
                return;
            }
            if (StringUtils.isEmpty(endDate)) {
                ToastUtils2.showShort(mContext, "请选择结束日期");
                return;
            }
        }
        // Types 1 and 2 need at least one daily slot unless the no-fixed-time switch is on.
        if ((mainType == 1 || mainType == 2)
                && !noTimePeriod) {
            if (timePeriods == null || timePeriods.size() == 0) {
                ToastUtils2.showShort(mContext, "请选择工作时间段");
                return;
            }
        }
        if (StringUtils.isEmpty(jobDesc)) {
            ToastUtils2.showShort(mContext, "岗位说明不能为空");
            return;
        }
        // length() counts chars, so 20 Chinese characters pass just as 20 Latin letters do.
        if (jobDesc.length() < 20) {
            ToastUtils2.showShort(mContext, "请输入至少20个字的职位描述");
            return;
        }
        // onCreate hides the address fields for type 1, and every address check here is skipped
        // for it.
        if (mainType != 1 && cityId == 0) {
            ToastUtils2.showShort(mContext, "请选择工作地区");
            return;
        }
        if (mainType != 1 && StringUtils.isEmpty(workPlace)) {
            ToastUtils2.showShort(mContext, "请输入5~30个字的详细地址");
            return;
        }
        // The detailed address must be 5 to 30 characters long. Empty, short and long input all
        // get the same message.
        if (mainType != 1 && workPlace.length() < 5) {
            ToastUtils2.showShort(mContext, "请输入5~30个字的详细地址");
            return;
        }
        if (mainType != 1 && workPlace.length() > 30) {
            ToastUtils2.showShort(mContext, "请输入5~30个字的详细地址");
            return;
        }
        if (StringUtils.isEmpty(contact)) {
            ToastUtils2.showShort(mContext, "请填写联系人姓名");
            return;
        }
        // Contact names shorter than two characters are rejected.
        if (contact.length() < 2) {
            ToastUtils2.showShort(mContext, "请填2-10字真实姓名");
            return;
        }
        // The contact type comes from the phone field's tag. That tag is set by initView for the
        // default phone or by the contact-type picker; null means neither has set it.
        Object contactType = contactNumEdit.getTag();
        if (contactType == null) {
            if (hasNumberLib) {
                ToastUtils2.showShort(mContext, "请选择联系方式");
                return;
            } else {
                ToastUtils2.showShort(mContext, "号码库为空，请先完善号码库");
                return;
            }
        }
        if (TextUtils.isEmpty(contactType.toString())) {
            ToastUtils2.showShort(mContext, "请选择联系方式");
            return;
        }
        if (StringUtils.isEmpty(contactNum)) {
            ToastUtils2.showShort(mContext, "请输入联系号码");
            return;
        }
        // A headcount that is not an integer leaves totalCount at 0, which is then rejected as
        // zero. For example, 3a gets the same toast as 0.
        int totalCount = 0;
        try {
            totalCount = Integer.valueOf(recruitNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Unit and settlement codes are read from tags, and a missing tag leaves 0. A zero unit
        // blocks range pay further down; a zero settlement is still sent.
        int priceUnit = 0;
        if (salaryUnitView.getTag() != null) {
            priceUnit = (Integer) salaryUnitView.getTag();
        }

        int settlement = 0;
        if (settlementItem.getTag() != null) {
            settlement = (Integer) settlementItem.getTag();
        }
        // The classification is checked here, after the text fields, so a form with both problems
        // reports the text field first.
        if (StringUtils.isZero(jobTypeId)) {
            ToastUtils2.showShort(mContext, getString(R.string.selJobClassify));
            return;
        }
        if (StringUtils.isZero(totalCount)) {
            ToastUtils2.showShort(mContext, "总人数不能为0");
            return;
        }
        // Amounts are compared as floats. A minimum of 50 with a maximum of 30 fails; 30 and 30
        // passes.
        if (payType == 0) {
            float minSalary = Float.valueOf(salaryMin);
            float maxSalary = Float.valueOf(salaryMax);
            if (StringUtils.isFloatZero(minSalary)) {
                ToastUtils2.showShort(mContext, "薪资最小金额不能为0");
                return;
            }
            if (StringUtils.isFloatZero(maxSalary)) {
                ToastUtils2.showShort(mContext, "薪资最大金额不能为0");
                return;
            }
            if (maxSalary < minSalary) {
                ToastUtils2.showShort(mContext, "薪资最大金额不能比最小金额小");
                return;
            }
            if (StringUtils.isZero(priceUnit)) {
                ToastUtils2.showShort(mContext, "请重新择薪资单位");
                return;
            }
        }

        // Dates are read from the view tags in epoch milliseconds. A tag of 0 means the date was
        // cleared and must be picked again.
        long t1 = 0;
        long t2 = 0;
        if (mainType == 2) {
            t1 = Long.valueOf(startDateView.getTag().toString());
            t2 = Long.valueOf(endDateView.getTag().toString());
            if (StringUtils.isZero(t1)) {
                ToastUtils2.showShort(mContext, "请重新选择开始日期");
                return;
            }
            if (StringUtils.isZero(t2)) {
                ToastUtils2.showShort(mContext, "请重新选择结束日期");
                return;
            }
            if (t1 > t2) {
                ToastUtils2.showShort(mContext, "起始日期不能大于结束日期");
                return;
            }
        }

        // If the enterprise profile lacks a name, city or industry, the basic-info screen opens
        // with request code 80 and submission stops; a result code of 80 later calls this method
        // again. A null profile skips this check entirely.
        EnterpriseInfoV2 entInfo = GlobalState.enterpriseInfo;
        if (entInfo != null && (
                StringUtils.isEmpty(entInfo.true_name)
                        || StringUtils.isEmpty(entInfo.city_name)
                        || StringUtils.isEmpty(entInfo.industry_name)
        )) {
            Intent intent = new Intent(mContext, PartTimeBasicInfoRegisterActivity.class);
            intent.putExtra("pIsFromRelease", true);
            startActivityForResult(intent, 80);
            return;
        }

        try {

            requestJson.put("job_rank_type", mainType);
            requestJson.put("job_first_classify_type", firstClassifyType);
            // An experience tag of "0" and an education tag of "-1" both mean no requirement, and
            // the key is left out.
            if (workExperienceItem.getTag() != null
                    && !"0".equals(workExperienceItem.getTag().toString())) {
                requestJson.put("work_experience", workExperienceItem.getTag().toString());
            }
            if (academicItem.getTag() != null
                    && !"-1".equals(academicItem.getTag().toString())) {
                requestJson.put("academic_certificate", academicItem.getTag().toString());
            }

            // job_type is always 1, and job_id is sent only when editing an existing post.
            requestJson.put("job_type", 1);
            if (isEditStation)
                requestJson.put("job_id", jobId);
            requestJson.put("job_title", jobtitle);
            requestJson.put("job_type_id", jobTypeId);
            requestJson.put("job_classfie_name", classifyName);
            requestJson.put("recruitment_num", totalCount);
            JSONObject salaryObject = new JSONObject();
            // is_face_talk is 1 for negotiated pay. value and value_max are added only for a
            // range, while unit and settlement are always sent.
            salaryObject.put("is_face_talk",  payType == 1 ? 1 : 0);

            if (payType == 0) {
                salaryObject.put("value", salaryMin);
                salaryObject.put("value_max", salaryMax);
            }

            salaryObject.put("unit", priceUnit);
            salaryObject.put("settlement", settlement);
            requestJson.put("salary", salaryObject);
            // Every loaded tag is sent, selected or not, with check_status 1 or 0. If the tags
            // were never loaded, the job_tags key is not written.
            if (null != welfareTags) {
                JSONArray jobTags = new JSONArray();
                for (int i = 0; i < welfareTags.size(); i++) {
                    JSONObject tag = new JSONObject();
                    JobWelfareEntity welfareEntity = welfareTags.get(i);
                    tag.put("tag_id", welfareEntity.tag_id);
                    if (welfareEntity.isSel) {
                        tag.put("check_status", 1);
                    } else {
                        tag.put("check_status", 0);
                    }
                    jobTags.put(tag);
                }
                requestJson.put("job_tags", jobTags);
            }
            requestJson.put("job_desc", jobDesc);
            requestJson.put("city_id", cityId);
            // working_place is sent for every type except 1, matching the address checks above.
            if (mainType != 1) {
                requestJson.put("working_place", workPlace);
            }
            JSONObject contactObject = new JSONObject();
            contactObject.put("name", contact);
            contactObject.put("contact_type", contactType.toString());
            contactObject.put("contact_num", contactNum);

            requestJson.put("contact", contactObject);
            // areaId 0 means the whole city, so no area id is added.
            if (areaId > 0) {
                requestJson.put("address_area_id", areaId);
            }
            if (mainType == 2) {
                requestJson.put("working_time_start_date", t1);
                requestJson.put("working_time_end_date", t2);
            }
            // get(0) is reached only under the same condition that earlier required a non-empty
            // list. Slots map in order onto the f_, s_ and t_ pairs: one slot fills f_, two fill
            // f_ and s_, and exactly three fill all three.
            if ((mainType == 1 || mainType == 2)
                    && !noTimePeriod) {
                JSONObject timePeriod = new JSONObject();
                timePeriod.put("f_start", timePeriods.get(0)[0]);
                timePeriod.put("f_end", timePeriods.get(0)[1]);
                if (timePeriods.size() > 1) {
                    timePeriod.put("s_start", timePeriods.get(1)[0]);
                    timePeriod.put("s_end", timePeriods.get(1)[1]);
                    if (timePeriods.size() == 3) {
                        timePeriod.put("t_start", timePeriods.get(2)[0]);
                        timePeriod.put("t_end", timePeriods.get(2)[1]);
                    }
                }
                requestJson.put("working_time_period", timePeriod);
            }
            // Sex is sent only when limited to one gender. Age is sent only when age_unlimited is
            // set and not 1, and height only when it is not the no-limit code. The certificate
            // flags are always sent.
            if (applyLimit.sex != null && applyLimit.sex != Gender.both.getCode()) {
                requestJson.put("sex", applyLimit.sex);
            }
            if (applyLimit.age_unlimited != null && applyLimit.age_unlimited != 1) {
                requestJson.put("age_low", applyLimit.age_low);
                requestJson.put("age_high", applyLimit.age_high);
                requestJson.put("age_unlimited", applyLimit.age_unlimited);
            }
            if (applyLimit.height != null && applyLimit.height != HeightLimit.Height_No_Limit.getCode()) {
                requestJson.put("height", applyLimit.height);
            }
            requestJson.put("rel_name_verify", applyLimit.rel_name_verify);
            requestJson.put("life_photo", applyLimit.life_photo);
            requestJson.put("health_cer", applyLimit.health_cer);
            requestJson.put("stu_id_card", applyLimit.stu_id_card);
            requestJson.put("drive_license", applyLimit.drive_license);
            // Coordinates are added only when a latitude is stored, in the form
            // latitude,longitude.
            if (AppUtils.isNotBlank(UserPrefs.getLatitude(mContext))) {
                requestJson.put("map_coordinates", UserPrefs.getLatitude(mContext) + "," + UserPrefs.getLongitude(mContext));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        showPostTypeDialog();

    }

    /**
     * Shows a loading dialog and then runs PostJobTask with the given quality and post type.
     * submitPostType always passes quality 0.
     */
    final void submitPostData(final int postQuality, final int postType) {
        showLoadDialog("数据提交中...");
        executeReq(new PostJobTask(StationReleaseActivity.this, postQuality, postType));
    }

    /**
     * Fetches education options once and caches them in educationEnums; later calls show the
     * cached list without a request. After the background fetch, the picker is posted to the main
     * thread.
     */
    private void loadEducationEnums() {
        if (educationEnums == null || educationEnums.size() < 1) {
            executeReq(new AsyncTaskCallback() {
                @Override
                public void doInBackground() throws Exception {

                    EnumResultEntity resEnum = executeReq("shijianke_getPostParttimeJobEnum", new JSONObject(),
                            EnumResultEntity.class);
                    closeLoadDialog();
                    if (!resEnum.isSucc()) {
                        showMsg(resEnum.getAppErrDesc());
                        return;
                    }
                    // A none option is inserted at index 0, so the first wheel entry means no
                    // requirement. onCreate presets the same code for type 3.
                    educationEnums = resEnum.enumList.listResumeEducationTypeEnum;
                    EnumEntity noEnum = new EnumEntity();
                    noEnum.id = EducationLevel.None.getCode();
                    noEnum.name = EducationLevel.None.getDesc();
                    educationEnums.add(0, noEnum);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            showEducationDialog(educationEnums);
                        }
                    });
                }

                @Override
                public void onError(String error) throws Exception {
                    showMsg(error);
                }

                @Override
                public void onPostExecute() throws Exception {

                }

                @Override
                public void onPreExecute() throws Exception {
                    showLoadDialog("加载中...");
                }
            });
        } else {
            showEducationDialog(educationEnums);
        }


    }


    /**
     * Asks the server whether apply conditions may be set. The limit-condition item is shown only
     * when limit_condition is 1; any other value hides it. Called once, at the end of initView.
     */
    private void loadPrivilegeService() {
        showLoadDialog("加载中...");
        executeReq(new AsyncTaskCallback() {
            @Override
            public void doInBackground() throws Exception {
                final PrivilegeServiceEntity privilege = executeReq("shijianke_entGetPrivilegeService",
                        new JSONObject(), PrivilegeServiceEntity.class);
                closeLoadDialog();
                if (!privilege.isSucc()) {
                    showMsg(privilege.getAppErrDesc());
                    return;
                }


                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (privilege.limit_condition == 1) {
                            limitConditionItem.setVisibility(View.VISIBLE);
                        } else {
                            limitConditionItem.setVisibility(View.GONE);
                        }

                    }
                });

            }

            @Override
            public void onError(String error) throws Exception {
                showMsg(error);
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
     * Grows every stored slot that overlaps date so it covers both, editing the arrays in place
     * and adding nothing. The three cases are: date starts inside a slot (end extended), date ends
     * inside it and starts earlier (start moved back), or date encloses it (both ends replaced). A
     * slot of 9:00-12:00 with date 11:00-14:00 becomes 9:00-14:00; disjoint slots are left alone.
     */
    private void mergeTimePeriod(long[] date) {
        for (int i = 0; i < timePeriods.size(); i++) {
            if (date[0] >= timePeriods.get(i)[0] && date[0] <= timePeriods.get(i)[1]) {
                timePeriods.get(i)[1] = date[1] > timePeriods.get(i)[1] ? date[1]
                        : timePeriods.get(i)[1];
            } else if (date[1] >= timePeriods.get(i)[0] && date[1] <= timePeriods.get(i)[1]
                    && date[0] < timePeriods.get(i)[0]) {
                timePeriods.get(i)[0] = date[0];
            } else if (date[0] < timePeriods.get(i)[0] && date[1] > timePeriods.get(i)[1]) {
                timePeriods.get(i)[0] = date[0];
                timePeriods.get(i)[1] = date[1];
            }
        }

    }

    /**
     * Builds the contact-type options on first use and applies the picked type. Plain types reset
     * the number field to the user's phone, while number-library types start a library query
     * instead.
     */
    private void showContactTypeDialog() {
        if (contactOptions.size() == 0) {
            contactOptions.add(new KeyValEntity(ContactType.Phone.getCode(), ContactType.Phone.getDesc()));
            contactOptions.add(new KeyValEntity(ContactType.Wechat.getCode(), ContactType.Wechat.getDesc()));
            contactOptions.add(new KeyValEntity(ContactType.WechatPublic.getCode(), ContactType.WechatPublic.getDesc()));
            contactOptions.add(new KeyValEntity(ContactType.QQ.getCode(), ContactType.QQ.getDesc()));
            contactOptions.add(new KeyValEntity(ContactType.QQGroup.getCode(), ContactType.QQGroup.getDesc()));
            // The three number-library types are offered only when GlobalState.unreadCount is
            // non-zero at first build. The list is built once per activity instance, so a later
            // change is not picked up.
            if (GlobalState.unreadCount != 0) {
                contactOptions.add(new KeyValEntity(ContactType.WECHAT_STOCK.getCode(), ContactType.WECHAT_STOCK.getDesc()));
                contactOptions.add(new KeyValEntity(ContactType.QQ_STOCK.getCode(), ContactType.QQ_STOCK.getDesc()));
                contactOptions.add(new KeyValEntity(ContactType.QQ_GROUP_STOCK.getCode(), ContactType.QQ_GROUP_STOCK.getDesc()));
            }
        }
        PickerDialogs.showDefaultWheelDialog(mContext, "联系方式", contactOptions, new OnDialogEventListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                KeyValEntity data = contactOptions.get(option1);
                if (null == data) {
                    return;
                }
                // Focus is moved back to the number field so it can be edited once the picker
                // closes.
                contactNumEdit.setFocusable(true);
                contactNumEdit.setFocusableInTouchMode(true);
                contactNumEdit.requestFocus();
                contactNumEdit.requestFocusFromTouch();

                contactTypeView.setText(data.getTitle());
                // Number-library types do not set the number field's tag here. They record the
                // library type and id for queryNumberLibrary, which also runs again in onResume.
                if (data.getId() == ContactType.WECHAT_STOCK.getCode()
                        || data.getId() == ContactType.QQ_STOCK.getCode()
                        || data.getId() == ContactType.QQ_GROUP_STOCK.getCode()) {
                    numberLibId = data.getId();
                    if (data.getId() == ContactType.WECHAT_STOCK.getCode()) {
                        numberLibType = SetNumberLibActivity.TYPE_WECHAT;
                    } else if (data.getId() == ContactType.QQ_STOCK.getCode()) {
                        numberLibType = SetNumberLibActivity.TYPE_QQ;
                    } else if (data.getId() == ContactType.QQ_GROUP_STOCK.getCode()) {
                        numberLibType = SetNumberLibActivity.TYPE_QQ_GROUP;
                    }
                    queryNumberLibrary(numberLibType, numberLibId);
                } else {
                    // Plain types hide the library link, refill the number with the stored user
                    // phone, and store the type code on both the label and the number field.
                    numberLibView.setVisibility(View.GONE);
                    contactTypeView.setTag(data.getId());
                    contactNumEdit.setText(UserPrefs.getUserPhone(mContext));
                    contactNumEdit.setTag(data.getId());
                }
            }
        });

    }


    /**
     * Both the wheel and the selection read the educationEnums field, which is the list every
     * caller passes in, so the chosen index maps back to the entry shown. The selected id goes
     * into academicItem's tag.
     */
    private void showEducationDialog(final List<EnumEntity> educationEnums) {

        PickerDialogs.showDefaultWheelDialog(mContext, "学历要求", this.educationEnums, new OnDialogEventListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                EnumEntity data = StationReleaseActivity.this.educationEnums.get(option1);
                if (null == data) {
                    return;
                }
                academicItem.setTag(data.id);
                academicItem.setEditText(data.name);
            }
        });

    }

    /**
     * Options are built once. The chosen code goes into workExperienceItem's tag, which
     * validateAndSubmit sends unless it is "0".
     */
    private void showExperienceDialog() {
        if (experienceOptions.size() == 0) {
            experienceOptions.add(new KeyValEntity(ExperienceRange.NoLimit.getCode(), ExperienceRange.NoLimit.getDesc()));
            experienceOptions.add(new KeyValEntity(ExperienceRange.One2Three.getCode(), ExperienceRange.One2Three.getDesc()));
            experienceOptions.add(new KeyValEntity(ExperienceRange.Three2Five.getCode(), ExperienceRange.Three2Five.getDesc()));
            experienceOptions.add(new KeyValEntity(ExperienceRange.Five2Ten.getCode(), ExperienceRange.Five2Ten.getDesc()));
            experienceOptions.add(new KeyValEntity(ExperienceRange.TenAbove.getCode(), ExperienceRange.TenAbove.getDesc()));
        }
        PickerDialogs.showDefaultWheelDialog(mContext, "经验要求", experienceOptions, new OnDialogEventListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                if (null == experienceOptions.get(option1)) {
                    return;
                }
                workExperienceItem.setEditText(experienceOptions.get(option1).getTitle());
                workExperienceItem.setTag(experienceOptions.get(option1).getId());
            }
        });

    }


    /**
     * Explanation only: the action button does nothing and close dismisses the dialog. The
     * post-type dialog's question buttons call it with 2 or 3.
     */
    private void showResumeTip(int resumeType) {
        final ResumeDialog dialog = ResumeDialog.newInstance(resumeType, false);
        dialog.setOnClickListener(new ResumeDialog.OnClickListener() {
            @Override
            public void onClose() {
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onAction() {

            }
        });
        dialog.show(getSupportFragmentManager(), "dialog_tip");

    }

    /**
     * A new dialog is created on each call. The boutique choice submits post type 2 and the common
     * choice post type 1.
     */
    private void showPostTypeDialog() {
        postTypeDialog = PostTypeDialog.newInstance();
        postTypeDialog.setOnClickListener(new PostTypeDialog.OnClickListener() {
            @Override
            public void onImageBoutique() {
                submitPostType(2);
            }

            @Override
            public void onImageCommon() {
                submitPostType(1);
            }

            @Override
            public void onQuestionBoutique() {
                showResumeTip(2);
            }

            @Override
            public void onQuestionCommon() {
                showResumeTip(3);
            }
        });
        postTypeDialog.show(getSupportFragmentManager(), "dialog_post_type");

    }

    /**
     * Options are built once. The picked code goes into settlementItem's tag, which
     * validateAndSubmit reads as the settlement value; initView presets ComPletePay.
     */
    private void showSettlementDialog() {
        if (settlementOptions.size() == 0) {
            settlementOptions.add(new KeyValEntity(SettlementType.DayPay.getCode(), SettlementType.DayPay.getDesc()));
            settlementOptions.add(new KeyValEntity(SettlementType.WeekEndPay.getCode(), SettlementType.WeekEndPay.getDesc()));
            settlementOptions.add(new KeyValEntity(SettlementType.MonthPay.getCode(), SettlementType.MonthPay.getDesc()));
            settlementOptions.add(new KeyValEntity(SettlementType.ComPletePay.getCode(), SettlementType.ComPletePay.getDesc()));
        }
        PickerDialogs.showDefaultWheelDialog(mContext, "结算方式", settlementOptions, new OnDialogEventListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                KeyValEntity data = settlementOptions.get(option1);
                if (null == data) {
                    return;
                }
                settlementItem.setEditText(data.getTitle());
                settlementItem.setTag(data.getId());
            }
        });
    }

    /**
     * Scrolls to the top through the handler 300 ms later, not immediately.
     */
    private void scrollToTop() {
        handler.postDelayedTask(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        }, 300L);

    }

    /**
     * Copies the chosen classifier's name and id into the fields that validateAndSubmit sends; the
     * item's text and tags are not changed here. A null classifier leaves both fields unchanged.
     */
    private void applyClassifier() {
        if (null == classifier) {
            return;
        }
        classifyName = classifier.job_classfier_name;
        jobTypeId = classifier.job_classfier_id;
    }

    /**
     * Matches the slot display to noTimePeriod and the slot count. With slots on, the list shows
     * only when it is non-empty and the add button hides once three slots are stored. With slots
     * off, the list hides and the button stays visible but loses its click listener.
     */
    private void refreshTimePeriodView() {
        if (!noTimePeriod) {
            if (timePeriods.size() < 1) {
                timePeriodLayout.setVisibility(View.GONE);
            } else {
                timePeriodLayout.setVisibility(View.VISIBLE);
            }
            timeQuantumButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            timeQuantumButton.setOnClickListener(this);
            if (timePeriods.size() > 2) {
                timeQuantumButton.setVisibility(View.GONE);
            } else {
                timeQuantumButton.setVisibility(View.VISIBLE);
            }

        } else {
            timePeriodLayout.setVisibility(View.GONE);
            timeQuantumButton.setVisibility(View.VISIBLE);
            timeQuantumButton.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            timeQuantumButton.setOnClickListener(null);
        }
    }

    /**
     * Pre-fills the form from a StationV2 in the editStationInfo extra. It is called at launch and
     * for a template returned with result code 74. Without a StationV2, it only sets the user's
     * home city, as the whole city, for the work area.
     */
    private void fillFromEditIntent(final Intent intent) {

        Serializable station = intent.getSerializableExtra("editStationInfo");
        if (station == null || !(station instanceof StationV2)) {
            scrollToTop();
            addressItem.setEditText(UserPrefs.getUserIndexCityNm(mContext) + "全市");
            cityId = Integer.valueOf(UserPrefs.getUserIndexCityId(mContext));
            return;
        }

        StationV2 editInfo = (StationV2) station;
        // mainType from the edit data overrides the launch extra, and onCreate's layout switch
        // runs afterwards using it.
        mainType = editInfo.job_classify_type;
        firstClassifyType = editInfo.job_first_classify_type;
        jobTypeId = editInfo.job_type_id;
        classifyName = editInfo.job_classfie_name;
        jobId = editInfo.job_id;
        if (StringUtils.isNotEmpty(editInfo.working_place)) {
            workPlaceItem.setEditText(editInfo.working_place);
        }
        AppUtils.logError("editInfo.address_area_name:" + editInfo.address_area_name);
        if (editInfo.city_id > 0) {
            addressItem.setEditText(editInfo.city_name + (
                    StringUtils.isNotEmpty(editInfo.address_area_name) ? editInfo.address_area_name : "全市"));
            cityId = editInfo.city_id;
            areaId = editInfo.address_area_id;
        }
        // Classification is taken again only when the saved name is non-empty, so an empty name
        // still keeps the values assigned a few lines above.
        if (!TextUtils.isEmpty(editInfo.job_classfie_name)) {
            classifyName = editInfo.job_classfie_name;
            jobTypeId = editInfo.job_type_id;
        }
        if (!TextUtils.isEmpty(editInfo.job_desc)) {
            descEdit.setText(editInfo.job_desc);
        }
        if (null != editInfo.contact && StringUtils.isNotEmpty(editInfo.contact.name)) {
            contactNameItem.setEditText(editInfo.contact.name);
        }
        jobTitleItem.setEditText(editInfo.job_title);
        // Dates are restored only when editing and the start is still in the future. A past start
        // leaves both dates empty, to be picked again.
        if (isEditStation && editInfo.working_time_start_date > DateUtils.currentTimeMillis()) {
            startDateView.setEditText(DateUtils.formatDate(editInfo.working_time_start_date) + DateUtils.formatDateSuffix(editInfo.working_time_start_date));
            startDateView.setTag(editInfo.working_time_start_date);
            endDateView.setEditText(DateUtils.formatDate(editInfo.working_time_end_date) + DateUtils.formatDateSuffix(editInfo.working_time_end_date));
            endDateView.setTag(editInfo.working_time_end_date);

        }
        if (editInfo.recruitment_num > 0) {
            recruitNumItem.setEditText(editInfo.recruitment_num + "");
        }
        if (editInfo.salary != null) {
            // Salary amounts and unit are restored only when a minimum value exists.
            if (!TextUtils.isEmpty(editInfo.salary.value)) {
                salaryMinEdit.setText(editInfo.salary.value);
                salaryMaxEdit.setText(editInfo.salary.value_max);
                if (editInfo.salary.unit != null) {
                    salaryUnitView.setText(PriceUnit.valueOf(editInfo.salary.unit).getDesc());
                    salaryUnitView.setTag(editInfo.salary.unit);
                }
            }
            // A settlement code that is not positive falls back to ComPletePay, the same default
            // initView sets.
            if (editInfo.salary.settlement > 0) {
                settlementItem.setEditText(SettlementType.valueOf(Integer.valueOf(editInfo.salary.settlement)).getDesc());
                settlementItem.setTag(editInfo.salary.settlement);
            } else {
                settlementItem.setEditText(SettlementType.ComPletePay.getDesc());
                settlementItem.setTag(SettlementType.ComPletePay.getCode());
            }

        }


        // Slots are rebuilt from scratch. timeOfDayMillis moves each stored time onto today's
        // date, so slots from any day compare on the same day.
        timePeriods.clear();
        if (editInfo.working_time_period != null) {
            if (editInfo.working_time_period.f_start != null) {
                long[] f_time = new long[]{
                        timeOfDayMillis(editInfo.working_time_period.f_start),
                        timeOfDayMillis(editInfo.working_time_period.f_end)
                };
                timePeriods.add(f_time);
            }
            if (editInfo.working_time_period.s_start != null) {
                long[] s_time = new long[]{
                        timeOfDayMillis(editInfo.working_time_period.s_start),
                        timeOfDayMillis(editInfo.working_time_period.s_end)
                };
                timePeriods.add(s_time);
            }
            if (editInfo.working_time_period.t_start != null) {
                long[] s_time = new long[]{
                        timeOfDayMillis(editInfo.working_time_period.t_start),
                        timeOfDayMillis(editInfo.working_time_period.t_end)
                };
                timePeriods.add(s_time);
            }
            // Edit data with a period object turns slots on; edit data without one sets the
            // no-fixed-time switch.
            noTimePeriod = false;

            timePeriodLayout.setData(timePeriods);
            applyLimit.sex = editInfo.sex;
            // Age limits are copied only when age_unlimited is set, is not 1, and is not the
            // combination of 0 with both ages 0.
            if (editInfo.age_unlimited != null && editInfo.age_unlimited != 1
                    && !(editInfo.age_unlimited == 0 &&
                    editInfo.age_low == 0 && editInfo.age_high == 0)) {
                applyLimit.age_unlimited = editInfo.age_unlimited;
                applyLimit.ageStr = editInfo.ageStr;
                if (editInfo.age_low != null) {
                    applyLimit.age_low = editInfo.age_low;
                }
                if (editInfo.age_high != null) {
                    applyLimit.age_high = editInfo.age_high;
                }
            }
            applyLimit.height = editInfo.height;
            applyLimit.rel_name_verify = editInfo.rel_name_verify;
            applyLimit.life_photo = editInfo.life_photo;
            applyLimit.health_cer = editInfo.health_cer;
            applyLimit.stu_id_card = editInfo.stu_id_card;
            applyLimit.drive_license = editInfo.drive_license;

        } else {
            noTimePeriod = true;
        }

        // The refresh runs after noTimePeriod is set, so the button and list match the restored
        // state.
        refreshTimePeriodView();
        scrollToTop();

    }

    /**
     * Starts a blank posting for the chosen type; onCreate reads the parameters back.
     */
    public static void start(Context context, int mainType, int jobTypeId, String classifyName, int firstLevelId) {
        startForEdit(context, mainType, jobTypeId, classifyName, firstLevelId, false, false, null);
    }

    /**
     * Packs the parameters under the extra keys that onCreate and fillFromEditIntent read.
     * firstLevelId comes back as firstClassifyType, and editInfo may be null for a new post.
     */
    public static void startForEdit(Context context, int mainType, int jobTypeId, String classifyName, int firstLevelId,
                                    boolean showTop, boolean isEditStation, StationV2 editInfo) {
        Intent intent = new Intent(context, StationReleaseActivity.class);
        intent.putExtra("main_type", mainType);
        intent.putExtra("job_type_id", jobTypeId);
        intent.putExtra("job_classfie_name", classifyName);
        intent.putExtra("first_level_id", firstLevelId);
        intent.putExtra("isShowTop", showTop);
        intent.putExtra("pIsEditStation", isEditStation);
        intent.putExtra("editStationInfo", editInfo);
        context.startActivity(intent);
    }

    /**
     * Reads the start tag, so a start date must already exist; onClick checks the start text
     * before calling this. The picker allows days from the start through start plus 89 days, a
     * 90-day span that counts both ends.
     */
    private void openEndDateDialog() {
        if (endDatePicker == null) {
            endDatePicker = new DatePickerDialog(mContext, "", false);
            endDatePicker.setDialogListener(new DateCallbackListener() {

                @Override
                public void callback(final Object obj1, final Object obj2) {

                    Date date = (Date) obj1;
                    String dateNow = DateUtils.formatDate(date.getTime());
                    String time = dateNow + (String) obj2;
                    // The end tag stores the picked day in epoch milliseconds, and the text is the
                    // formatted date plus the suffix string the dialog passes back.
                    long timeMillis = date.getTime();
                    if (StringUtils.isNotEmpty(startDateView.getText())) {
                        long jobDays = (timeMillis - Long.valueOf(startDateView.getTag().toString())) / (1000 * 60 * 60 * 24);
                    }

                    endDateView.setEditText(time);
                    endDateView.setTag(timeMillis);
                }

            }, false);
        }

        long start = Long.valueOf(startDateView.getTag().toString());
        long last = DateUtils.addDays(start, 89);
        endDatePicker.setStartOrEndTime(start, last);
        endDatePicker.show(start);

    }

    /**
     * Options are built once. The picked unit code goes into salaryUnitView's tag, and
     * validateAndSubmit rejects range pay when that tag is 0.
     */
    private void openSalaryUnitDialog() {
        if (unitOptions.size() == 0) {
            unitOptions.add(new KeyValEntity(PriceUnit.YUAN_DAY.getCode(), PriceUnit.YUAN_DAY.getDesc()));
            unitOptions.add(new KeyValEntity(PriceUnit.YUAN_HOUR.getCode(), PriceUnit.YUAN_HOUR.getDesc()));
            unitOptions.add(new KeyValEntity(PriceUnit.YUAN_MONTH.getCode(), PriceUnit.YUAN_MONTH.getDesc()));
            unitOptions.add(new KeyValEntity(PriceUnit.YUAN_PER_COUNT.getCode(), PriceUnit.YUAN_PER_COUNT.getDesc()));
        }
        PickerDialogs.showDefaultWheelDialog(mContext, "薪资单位", unitOptions, new OnDialogEventListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                KeyValEntity data = unitOptions.get(option1);
                if (null == data) {
                    return;
                }
                salaryUnitView.setText(data.getTitle());
                salaryUnitView.setTag(data.getId());
            }
        });
    }

    /**
     * The picker is created once and reused, and only today onward is offered. Picking a start can
     * clear or block against an existing end date.
     */
    private void openStartDateDialog() {
        if (startDatePicker == null) {
            startDatePicker = new DatePickerDialog(mContext, "", false);
            startDatePicker.setDialogListener(new DateCallbackListener() {

                @Override
                public void callback(final Object obj1, final Object obj2) {

                    Date date = (Date) obj1;
                    String dateNow = DateUtils.formatDate(date.getTime());
                    String time = dateNow + (String) obj2;
                    long timeMillis = date.getTime();
                    // When an end date exists, an end earlier than the new start rejects the pick
                    // and keeps the old start, and a span longer than 90 days clears the end.
                    // Start and end on the same day give jobDays 1; an end 90 days later gives 91
                    // and is cleared.
                    if (StringUtils.isNotEmpty(endDateView.getText())) {
                        long end = Long.valueOf(endDateView.getTag().toString());
                        if (end < timeMillis) {
                            ToastUtils2.showLongAsync(mContext, "工作开始日期不可大于结束日期",
                                    handler);
                            return;
                        }
                        int jobDays = (int) ((end - timeMillis) / (1000 * 60 * 60 * 24)) + 1;
                        if (jobDays > 90) {
                            endDateView.setEditText("");
                            endDateView.setTag(0);
                        }
                    }


                    startDateView.setEditText(time);
                    startDateView.setTag(timeMillis);
                }

            }, false);
        }
        long today = DateUtils.todayMillis();
        startDatePicker.setStartOrEndTime(DateUtils.formatDate(today), null);
        startDatePicker.show();
    }

    /**
     * Type 0 means no number-library contact type is chosen, and nothing is queried.
     */
    private void queryNumberLibrary(int type, int productId) {
        if (0 == type) {
            return;
        }
        executeReq(new NumberListQueryTask(StationReleaseActivity.this, type, productId));

    }

    /**
     * Keeps only the hour and minute of timeMillis and puts them on today's date. For example,
     * 09:30 gives today's midnight plus 9 × 3,600,000 plus 30 × 60,000, which is 34,200,000 ms.
     */
    public long timeOfDayMillis(long timeMillis) {
        Date today = DateUtils.todayDate();
        long hour = Long.valueOf(AppUtils.formatTime(timeMillis, "HH"));
        long min = Long.valueOf(AppUtils.formatTime(timeMillis, "mm"));
        return today.getTime() + hour * 60 * 60 * 1000 + min * 60 * 1000;
    }

    /**
     * Does nothing until welfareTags is loaded. The dialog receives the list itself, and the
     * callback's string becomes the item text, with an empty string clearing it.
     */
    public void showWelfareDialog() {

        if (null == welfareTags) {
            return;
        }
        JobWelfareDialog dialog = new JobWelfareDialog(mContext, welfareTags);
        dialog.setReturnMet(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                String welfareNames = obj.toString();
                if (StringUtils.isNotEmpty(welfareNames)) {
                    welfareItem.setEditText(welfareNames);
                } else {
                    welfareItem.setEditText("");
                }
            }
        });
        dialog.show();

    }

    /**
     * Uses the cached tags when present. Otherwise it fetches them on a worker thread and then
     * posts the dialog to the main thread.
     */
    public void loadWelfareTags() {
        if (null != welfareTags) {
            showWelfareDialog();
            return;
        }
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                showLoadDialog("加载中...");
                REntity result = ApiCalls.getJobTagList(mContext, handler, "");
                closeLoadDialog();
                if (!result.isSucc) {
                    showMsg(result.err);
                    return;
                }
                JobWelfareListEntity obj = (JobWelfareListEntity) result.oData;
                // An empty or missing list leaves welfareTags null. showWelfareDialog then returns
                // without showing anything, and the next click fetches again.
                if (null != obj.job_tag_list && obj.job_tag_list.size() > 0) {
                    welfareTags = obj.job_tag_list;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        showWelfareDialog();
                    }
                });

            }
        });

    }


    /**
     * 为输入框添加过滤器
     *
     * @param editText 输入框
     * @param filter   过滤器
     */
    public void addInputFilter(EditText editText, InputFilter filter) {
        // A null filter leaves the field unchanged.
        if (filter == null) {
            return;
        }
        // Existing filters, such as a length limit set in the layout, are kept and the new filter
        // is appended after them.
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters;
        if (oldFilters == null) {
            newFilters = new InputFilter[]{filter};
        } else {
            newFilters = new InputFilter[oldFilters.length + 1];
            System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
            newFilters[oldFilters.length] = filter;
        }
        if (null == newFilters) {
            newFilters = oldFilters;
        }
        editText.setFilters(newFilters);
    }


    /**
     * First branches on resultCode, which each sub-screen sets to its own value: 60 with a
     * classifier, 74 with a template, 62 with apply limits, 80 after basic info, and 3 with an
     * area. It then separately handles request code 99 when the result is RESULT_OK.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 60) {
            JobClassifierEntity selectedClassifier = (JobClassifierEntity) data.getSerializableExtra("SelData");
            // Picking the same classifier id again changes nothing. A null selection sets
            // classifier to null, and applyClassifier then leaves the fields as they were.
            if (classifier != null && selectedClassifier != null) {
                if (classifier.job_classfier_id == selectedClassifier.job_classfier_id) {
                    return;
                }
                classifier = selectedClassifier;
            } else {
                classifier = selectedClassifier;
            }
            applyClassifier();
        } else if (resultCode == 74) {
            fillFromEditIntent(data);
        } else if (resultCode == 62) {
            // The condition screen returns a whole limit object that replaces the current one. The
            // item shows 已限制 only when AppUtils.hasApplyLimit reports a limit.
            applyLimit = (JobApplyLimitEntity) data.getSerializableExtra("JobApplyLimit");
            if (AppUtils.hasApplyLimit(applyLimit)) {
                limitConditionItem.setEditText("已限制");
            } else {
                limitConditionItem.setEditText("");
            }

        } else if (resultCode == 80) {
            validateAndSubmit();
        } else if (resultCode == 3) {
            // Without a precise-resume classification, the picked city and area go straight into
            // the fields, and area 0 shows as the whole city. With one, loadCityArea takes the
            // values instead.
            if (jobClassifyItem.getTag(R.id.jobClassify) == null
                    || (jobClassifyItem.getTag(R.id.jobClassify) != null
                    && TextUtils.isEmpty(jobClassifyItem.getTag(R.id.jobClassify).toString()))) {
                String cityNm = data.getStringExtra("cityNm");
                cityId = data.getIntExtra("cityId", 0);
                String areaNm = data.getStringExtra("areaNm");
                areaId = data.getIntExtra("areaId", 0);
                addressItem.setEditText(cityNm + (areaId == 0 ? "全市" : areaNm));
                return;
            }
            loadCityArea(data.getIntExtra("cityId", 0), data.getStringExtra("cityNm")
                    , data.getIntExtra("areaId", 0), data.getStringExtra("areaNm"));
        }
        // Runs independently of the branch above; only request 99 with RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 99:
                    selectedClassifies = data.getParcelableArrayListExtra("data");

                    // An empty selection resets both tags to an empty string and restores the
                    // placeholder text.
                    if (selectedClassifies == null || selectedClassifies.size() == 0) {
                        jobClassifyItem.setTag(R.id.jobClassifyName, "");
                        jobClassifyItem.setTag(R.id.jobClassify, "");
                        jobClassifyItem.setEditText("精准简历要求");
                        return;
                    }
                    StringBuilder names = new StringBuilder();
                    StringBuilder positions = new StringBuilder();
                    // Names and positions are joined with commas in the same order. For example,
                    // entries A at 3 and B at 7 give A,B and 3,7, with no trailing comma.
                    for (int i = 0; i < selectedClassifies.size(); i++) {
                        names.append(selectedClassifies.get(i).getName());
                        names.append(i == selectedClassifies.size() - 1 ? "" : ",");
                        positions.append(selectedClassifies.get(i).getPosition());
                        positions.append(i == selectedClassifies.size() - 1 ? "" : ",");
                    }
                    jobClassifyItem.setEditText(names.toString());
                    jobClassifyItem.setTag(R.id.jobClassifyName, names.toString());
                    jobClassifyItem.setTag(R.id.jobClassify, positions.toString());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Routes every registered click. Most cases open a picker or a sub-screen whose result returns
     * through a callback or onActivityResult.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.chooseJobClassify:
                checkResumeQuotaAndClassify();
                break;
            case R.id.releaseBtn:
                validateAndSubmit();
                break;
            case R.id.selectAddressLayout:
                intent = new Intent(mContext, UserSelAreaActivity.class);
                intent.putExtra("isHideNoSel", true);
                intent.putExtra("isHideAreaNoSel", false);
                startActivityForResult(intent, 3);
                break;
            case R.id.selectTimeQuantumButton:
                TimeQuantumDialog timeQuantum = new TimeQuantumDialog(mContext,
                        8, 0, 18, 0,
                        6, 22, true);
                timeQuantum.setReturnMet(new DateCallbackListener() {

                    @Override
                    public void callback(Object obj1, Object obj2) {
                        if (obj1 == null || obj2 == null) {
                            return;
                        }
                        Date today = DateUtils.todayDate();
                        // Both returned values are treated as minutes from midnight and converted
                        // to milliseconds on today's date. For example, 480 and 600 become today
                        // plus 28,800,000 and today plus 36,000,000.
                        long[] date = new long[]{Long.valueOf(obj1.toString()) * 60 * 1000 + today.getTime(),
                                Long.valueOf(obj2.toString()) * 60 * 1000 + today.getTime()};
                        // Starts from the layout's current slots when it can supply them. The new
                        // slot is appended, and then each slot is merged into every other.
                        if (null != timePeriodLayout.getTimeRanges()) {
                            timePeriods = timePeriodLayout.getTimeRanges();
                        }
                        timePeriods.add(date);
                        for (int i = 0; i < timePeriods.size(); i++) {
                            mergeTimePeriod(timePeriods.get(i));
                        }
                        // Merging can leave several slots with the same end time, so only the
                        // first slot for each end time is kept. For example, 9:00-12:00 plus
                        // 11:00-14:00 ends as a single 9:00-14:00.
                        List<long[]> newDate = new ArrayList<long[]>();
                        for (int i = 0; i < timePeriods.size(); i++) {
                            boolean exist = true;
                            for (int j = 0; j < newDate.size(); j++) {
                                if (newDate.get(j)[1] == timePeriods.get(i)[1]) {
                                    exist = false;
                                    break;
                                }
                            }
                            //不存在相同结束时间的记录才加入
                            if (exist) {
                                newDate.add(timePeriods.get(i));
                            }
                        }
                        timePeriods = newDate;
                        timePeriodLayout.setData(timePeriods);
                        refreshTimePeriodView();
                    }
                });
                timeQuantum.show();
                break;
            case R.id.jobCondition:
                // jobDays counts both ends: start and end on the same day give 1. It stays 0
                // unless both dates are chosen, and the condition screen receives it as jobdays.
                int jobDays = 0;
                if (StringUtils.isNotEmpty(startDateView.getText()) && StringUtils.isNotEmpty(endDateView.getText())) {
                    long start = Long.valueOf(startDateView.getTag().toString());
                    long end = Long.valueOf(endDateView.getTag().toString());
                    jobDays = (int) ((end - start) / (1000 * 60 * 60 * 24)) + 1;
                }
                intent = new Intent(mContext, JobConditionChooseActivity.class);
                // The current limits are passed only when there are any, so the condition screen
                // opens empty otherwise.
                if (AppUtils.hasApplyLimit(applyLimit)) {
                    intent.putExtra("limitCondition", applyLimit);
                }
                intent.putExtra("jobdays", jobDays);
                startActivityForResult(intent, 62);

                break;
            case R.id.achieve_resume_btn:
                // Explanation only: the action button does nothing and close dismisses the dialog.
                final ResumeDialog dialog1 = ResumeDialog.newInstance(1, false);
                dialog1.setOnClickListener(new ResumeDialog.OnClickListener() {
                    @Override
                    public void onClose() {
                        dialog1.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onAction() {

                    }
                });
                dialog1.show(getSupportFragmentManager(), "dialog_resume");
                break;
            case R.id.salaryUnitLayout:
                KeyboardUtils2.hideKeyboard(mContext);
                openSalaryUnitDialog();
                break;
            case R.id.welfare_item:
                loadWelfareTags();
                break;
            case R.id.contactTypeLayout:
                KeyboardUtils2.hideKeyboard(mContext);
                showContactTypeDialog();
                break;

            case R.id.work_epereience_item:
                showExperienceDialog();
                break;
            case R.id.academic_item:
                loadEducationEnums();
                break;
            case R.id.settlement_item:
                showSettlementDialog();
                break;
            case R.id.imageToggleLayout:
                // The switch flips noTimePeriod, swaps the icon and refreshes the slot views;
                // stored slots stay in timePeriods.
                noTimePeriod = !noTimePeriod;
                toggleImage.setImageResource(noTimePeriod ? R.drawable.close_icon : R.drawable.open_icon);
                refreshTimePeriodView();
                break;
            case R.id.selectStartDate:
                openStartDateDialog();
                break;
            case R.id.selectEndDate:
                // The end picker needs the start tag, so it opens only after a start date is
                // shown.
                if (TextUtils.isEmpty(startDateView.getText())) {
                    ToastUtils2.showShort(mContext, "请先选择开始日期");
                } else {
                    openEndDateDialog();
                }

                break;
            case R.id.numberLibLayout:
                // Opens the number-library editor for the current type; onResume re-queries the
                // library when this screen comes back.
                SetNumberLibActivity.launch(mContext, numberLibType);
                break;
            default:
                break;
        }

    }

    /**
     * Reads the launch extras, binds the views, applies any edit data, and then shapes the form by
     * mainType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_release);
        mainType = getIntent().getIntExtra("main_type", 0);
        firstClassifyType = getIntent().getIntExtra("first_level_id", 0);
        jobTypeId = getIntent().getIntExtra("job_type_id", 0);
        classifyName = getIntent().getStringExtra("job_classfie_name");
        showTop = getIntent().getBooleanExtra("isShowTop", false);
        isEditStation = getIntent().getBooleanExtra("pIsEditStation", false);

        // initView has to run before fillFromEditIntent, which writes into the views. The switch
        // runs after both, so a mainType from edit data decides the layout.
        initView();
        fillFromEditIntent(getIntent());
        switch (mainType) {
            case 1:
                // Type 1 drops experience, education, address and the pay-mode choice, shows the
                // slot switch, and presets the per-count salary unit.
                workExperienceItem.setVisibility(View.GONE);
                academicItem.setVisibility(View.GONE);
                settlementItem.setVisibility(View.VISIBLE);
                settlementLayout.setVisibility(View.GONE);
                periodSwitchLayout.setVisibility(View.VISIBLE);
                imageToggleLayout.setVisibility(View.VISIBLE);
                salaryUnitView.setText(PriceUnit.YUAN_PER_COUNT.getDesc());
                salaryUnitView.setTag(PriceUnit.YUAN_PER_COUNT.getCode());
                addressItem.setVisibility(View.GONE);
                workPlaceItem.setVisibility(View.GONE);
                salaryModeGroup.setVisibility(View.GONE);
                break;
            // Type 2 shows dates, address and the pay-mode choice along with the slot switch, and
            // presets the per-day salary unit.
            case 2:
                workExperienceItem.setVisibility(View.GONE);
                academicItem.setVisibility(View.GONE);
                settlementItem.setVisibility(View.GONE);
                settlementLayout.setVisibility(View.VISIBLE);
                periodSwitchLayout.setVisibility(View.GONE);
                periodSwitchLayout.setVisibility(View.VISIBLE);
                imageToggleLayout.setVisibility(View.VISIBLE);
                salaryUnitView.setText(PriceUnit.YUAN_DAY.getDesc());
                salaryUnitView.setTag(PriceUnit.YUAN_DAY.getCode());
                addressItem.setVisibility(View.VISIBLE);
                workPlaceItem.setVisibility(View.VISIBLE);
                salaryModeGroup.setVisibility(View.VISIBLE);
                break;
            // Type 3 shows experience and education with no-limit presets, hides the slot switch,
            // and presets the per-month salary unit.
            case 3:
                workExperienceItem.setVisibility(View.VISIBLE);
                academicItem.setVisibility(View.VISIBLE);
                settlementItem.setVisibility(View.GONE);
                settlementLayout.setVisibility(View.GONE);
                periodSwitchLayout.setVisibility(View.GONE);
                imageToggleLayout.setVisibility(View.GONE);
                salaryUnitView.setText(PriceUnit.YUAN_MONTH.getDesc());
                salaryUnitView.setTag(PriceUnit.YUAN_MONTH.getCode());
                addressItem.setVisibility(View.VISIBLE);
                workPlaceItem.setVisibility(View.VISIBLE);
                workExperienceItem.setEditText(ExperienceRange.NoLimit.getDesc());
                workExperienceItem.setTag(ExperienceRange.NoLimit.getCode());
                academicItem.setEditText(EducationLevel.None.getDesc());
                academicItem.setTag(EducationLevel.None.getCode());
                salaryModeGroup.setVisibility(View.VISIBLE);

                break;
            // Any other type shows a prompt to choose a category but keeps the screen open.
            default:
                ToastUtils2.showShort(mContext, "请选择职位分类");
                break;
        }
    }


    /**
     * Always submits with quality 0; only the post type varies.
     */
    private void submitPostType(final int postType) {
        submitPostData(0, postType);
    }


    /**
     * Binds the views, wires the listeners, and sets the defaults that validateAndSubmit relies
     * on: ComPletePay settlement, the user's name and phone with the Phone type tag, and
     * fixed-salary mode. It ends by loading the privilege flag.
     */
    private void initView() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        topBar = (LineTop) findViewById(R.id.lineTop);
        jobTitleItem = (CommonItemEntView) findViewById(R.id.job_title_item);
        recruitNumItem = (CommonItemEntView) findViewById(R.id.recruit_num_item);
        salaryMinEdit = (EditText) findViewById(R.id.etSalaryMin);
        salaryMaxEdit = (EditText) findViewById(R.id.etSalaryMax);
        welfareItem = (CommonItemEntView) findViewById(R.id.welfare_item);
        workExperienceItem = (CommonItemEntView) findViewById(R.id.work_epereience_item);
        academicItem = (CommonItemEntView) findViewById(R.id.academic_item);
        jobClassifyItem = (CommonItemEntView) findViewById(R.id.chooseJobClassify);
        resumeLayout = (LinearLayout) findViewById(R.id.achieve_resume_btn);
        limitConditionItem = (CommonItemEntView) findViewById(R.id.jobCondition);
        addressItem = (CommonItemEntView) findViewById(R.id.selectAddressLayout);
        workPlaceItem = (CommonItemEntView) findViewById(R.id.working_place);
        contactNameItem = (CommonItemEntView) findViewById(R.id.contactName);
        salaryUnitLayout = (LinearLayout) findViewById(R.id.salaryUnitLayout);
        salaryUnitView = (TextView) findViewById(R.id.salaryUnit);
        settlementItem = (CommonItemEntView) findViewById(R.id.settlement_item);
        contactTypeLayout = (LinearLayout) findViewById(R.id.contactTypeLayout);
        contactTypeView = (TextView) findViewById(R.id.tvContactType);
        contactNumEdit = (EditText) findViewById(R.id.etPhoneNum);
        periodSwitchLayout = (LinearLayout) findViewById(R.id.timeQuantumLayout);
        imageToggleLayout = (LinearLayout) findViewById(R.id.imageToggleLayout);
        salaryModeGroup = (RadioGroup) findViewById(R.id.rgPayType);
        fixedSalaryRadio = (RadioButton) findViewById(R.id.rb_fixed_salary);
        faceTalkRadio = (RadioButton) findViewById(R.id.chooseFaceToFace);
        salaryRangeLayout = (RelativeLayout) findViewById(R.id.layoutSalaryRange);

        welfareItem.setOnClickListener(this);
        workExperienceItem.setOnClickListener(this);
        academicItem.setOnClickListener(this);
        jobClassifyItem.setOnClickListener(this);
        resumeLayout.setOnClickListener(this);
        limitConditionItem.setOnClickListener(this);
        addressItem.setOnClickListener(this);
        salaryUnitLayout.setOnClickListener(this);
        settlementItem.setOnClickListener(this);
        contactTypeLayout.setOnClickListener(this);
        imageToggleLayout.setOnClickListener(this);

        findViewById(R.id.releaseBtn).setOnClickListener(this);

        settlementLayout = (LinearLayout) findViewById(R.id.settlementLayout);

        startDateView = (LineTextlayout) findViewById(R.id.selectStartDate);
        startDateView.setOnClickListener(this);
        endDateView = (LineTextlayout) findViewById(R.id.selectEndDate);
        endDateView.setOnClickListener(this);
        startDateView.setTextSize(14);
        endDateView.setTextSize(14);

        timePeriodLayout = (EntShowTimeLayout) findViewById(R.id.suggestTimeLayout);
        // A change in the slot list only refreshes visibility; timePeriods is read again from the
        // layout when the next slot is added.
        timePeriodLayout.setReturnMet(new EntShowTimeLayout.TimeChangeListener() {
            @Override
            public void onTimeChanged(List<long[]> timePeriods) {
                refreshTimePeriodView();
            }
        });

        timeQuantumButton = (TextView) findViewById(R.id.selectTimeQuantumButton);
        timeQuantumButton.setOnClickListener(this);

        topBar.setTopStyle("发布岗位");
        // The right button opens the template list, whose result code 74 refills the form. The
        // left button asks for confirmation, and only the exit choice records the exit and
        // finishes.
        topBar.setLOrRClick(new TopBarClickListener() {
            public void rightClick() {
                Intent intent = new Intent(mContext, JobTemplateActivity.class);
                startActivityForResult(intent, 74);
            }

            public void leftClick() {
                Confirm timeDialog = new Confirm(mContext, "继续发布",
                        "果断退出", "退出后，您编辑的信息将不会保存，请确认是否退出", "提示");
                timeDialog.setBtnCancelClick(new Confirm.MyBtnCancelClick() {
                    public void btnCancelClickMet() {
                        String userCityId = UserPrefs.getUserIndexCityId(mContext);
                        ApiCalls.postSaleClue(userCityId, "发布岗位果断退出", 0,
                                handler, mContext);
                        finish();
                    }
                });
            }
        });
        // Both salary boxes get priceFilter on top of any filters they already have.
        addInputFilter(salaryMinEdit, priceFilter);
        addInputFilter(salaryMaxEdit, priceFilter);

        toggleImage = (MyImageView) findViewById(R.id.toggleImage);
        descEdit = (MyEditText) findViewById(R.id.description);
        numberLibView = (TextView) findViewById(R.id.numberLibLayout);
        wordCountView = (TextView) findViewById(R.id.word_count);
        // The counter starts from any text already in the description and is updated on each text
        // change, shown against 1000.
        String desc = descEdit.getText().toString();
        wordCountView.setText(String.format("%s/1000", desc.length()));
        numberLibView.setOnClickListener(this);
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();
                wordCountView.setText(String.format("%s/1000", len));
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Settlement starts as ComPletePay, so a settlement code is present even though type 1
        // never opens its picker before submitting.
        settlementItem.setEditText(SettlementType.ComPletePay.getDesc());
        settlementItem.setTag(SettlementType.ComPletePay.getCode());
        String userName = UserPrefs.getUserName(mContext);
        if (StringUtils.isEmpty(contactNameItem.getInputText())) {
            contactNameItem.setEditText(userName);
        }
        // A default phone contact is set together with the Phone type tag, so the form can submit
        // without opening the contact picker.
        if (StringUtils.isEmpty(contactNumEdit.getText().toString().trim())) {
            contactNumEdit.setText(UserPrefs.getUserPhone(mContext));
            contactNumEdit.setTag(ContactType.Phone.getCode());
        }
        tipView = (TextView) findViewById(R.id.btn_tip);
        if (showTop) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
        salaryModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_fixed_salary:
                        salaryRangeLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.chooseFaceToFace:
                        salaryRangeLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Checking the fixed button fires the listener above and shows the range fields, so range
        // pay is the starting mode.
        fixedSalaryRadio.setChecked(true);
        loadPrivilegeService();
    }

    /**
     * Re-queries the number library each time the screen resumes. This is a no-op until a
     * number-library contact type has been picked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryNumberLibrary(numberLibType, numberLibId);
    }
}
