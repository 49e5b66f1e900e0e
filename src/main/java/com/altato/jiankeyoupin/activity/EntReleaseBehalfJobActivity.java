/*
 * Shows a form for posting a part-time job on someone's behalf and submits it to the server.
 * Pickers and a dialog fill the job type, city and salary unit rows, keeping each label as the row
 * text and the numeric id as the row's view tag. The submit button runs validateAndBuildJob, which
 * reads the texts and tags, rejects the first missing or zero value with a toast, fills jobData
 * and calls postJob. postJob sends jobData on a background task. On success it opens
 * AddGrantPeopleActivity with the new job id and closes this screen.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.PriceUnit;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.AddJobReturn;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.dialog.UnitDialog;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 代发岗位
 */
public class EntReleaseBehalfJobActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Reused across submit attempts: each pass that gets past validation overwrites the same keys
     * before posting, so nothing from an earlier attempt is cleared first.
     */
    private JSONObject jobData = new JSONObject();
    /**
     * Starts as true; the iv_agree icon toggles it, and it is the last check before the request
     * body is built.
     */
    boolean agreed = true;
    private LineTextView jobTitleView;
    private LineTextlayout jobTypeLayout;
    private LineTextlayout cityLayout;
    private LineTextlayout salaryUnitLayout;
    private LineTextView contactNameView;
    private LineTextView contactPhoneView;
    private LineTextView salaryView;
    private TextView submitButton;
    /**
     * Built on the first tap of the salary unit row and reused after that, so the unit list and
     * its callback are set up only once.
     */
    private UnitDialog unitDialog;
    /**
     * Copied from the job type row's tag at submit time. It stays 0 until a type is picked, which
     * the isZero check then rejects. If the tag is later null, the value from the previous pick is
     * kept.
     */
    private int jobTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ent_relese_behalf_activity);
        initView();
    }

    /**
     * Checks the required texts in screen order, then parses the salary, then checks the ids and
     * the amount against zero, and finally the agreement flag. It stops at the first failure with
     * a toast. Only when every check passes does it write jobData and start the post.
     */
    private void validateAndBuildJob() {
        String jobTitle = jobTitleView.getText();
        String salaryValue = salaryView.getText();
        String jobType = jobTypeLayout.getText();
        String city = cityLayout.getText();
        String salaryUnit = salaryUnitLayout.getText();
        String contactName = contactNameView.getText();
        String contactPhone = contactPhoneView.getText();
        // The tag is set only when the job type picker returns, so before any pick this leaves
        // jobTypeId unchanged.
        if (jobTypeLayout.getTag() != null) {
            jobTypeId = (Integer) jobTypeLayout.getTag();
        }
        if (StringUtils.isEmpty(jobTitle)) {
            ToastUtils2.showShort(mContext, "岗位名称不能为空");
            return;
        }
        if (StringUtils.isEmpty(jobType)) {
            ToastUtils2.showShort(mContext, "请选择岗位类型");
            return;
        }
        if (StringUtils.isEmpty(salaryValue)) {
            ToastUtils2.showShort(mContext, "请输入薪资金额");
            return;
        }
        if (StringUtils.isEmpty(salaryUnit)) {
            ToastUtils2.showShort(mContext, "请选择薪资单位");
            return;
        }
        if (StringUtils.isEmpty(city)) {
            ToastUtils2.showShort(mContext, "请选择城市");
            return;
        }
        if (StringUtils.isEmpty(contactName)) {
            ToastUtils2.showShort(mContext, "请填写联系人姓名");
            return;
        }
        if (StringUtils.isEmpty(contactPhone)) {
            ToastUtils2.showShort(mContext, "请填写联系人电话号码");
            return;
        }
        // salaryValue that does not parse as a float stops the submit here. fSalary is used only
        // for the zero check; the salary object below sends the original text.
        float fSalary;
        // Float.valueOf accepts forms such as "12.5" or "1e3" (1000.0) and rejects "abc", which
        // shows the same toast as an empty amount.
        try {
            fSalary = Float.valueOf(salaryValue);
        } catch (NumberFormatException e) {
            ToastUtils2.showShort(mContext, "请输入薪资金额");
            return;
        }
        // The unit tag is set to the YUAN_DAY code in initView and replaced by the dialog
        // callback, so this cast has a value even if the user never opens the dialog.
        int salaryUnitInt = (Integer) salaryUnitLayout.getTag();

        // The ids are checked only after the texts, because a row can show text while its tag is
        // still 0.
        if (StringUtils.isZero(jobTypeId)) {
            ToastUtils2.showShort(mContext, "请重新选择 岗位类型");
            return;
        }
        if (StringUtils.isZeroAmount(fSalary)) {
            ToastUtils2.showShort(mContext, "薪资金额不能为0");
            return;
        }
        if (StringUtils.isZero(salaryUnitInt)) {
            ToastUtils2.showShort(mContext, "请重新择薪资单位");
            return;
        }
        if (!agreed) {
            ToastUtils2.showShort(mContext, "须同意《兼客优聘岗位发布协议》才能发布岗位");
            return;
        }
        try {

            // job_type is sent as the fixed value 3 for every post from this screen; the other
            // top-level keys come from the form.
            jobData.put("job_type", 3);
            jobData.put("job_title", jobTitle);
            jobData.put("job_type_id", jobTypeId);
            // The city tag is whatever UserPrefs returned or the picker's int. Going through
            // toString lets Integer.valueOf read either one as long as the text is digits.
            jobData.put("city_id", Integer.valueOf(cityLayout.getTag().toString()));

            JSONObject salary = new JSONObject();
            salary.put("value", salaryValue);
            salary.put("unit", salaryUnitInt);
            jobData.put("salary", salary);

            JSONObject contact = new JSONObject();
            contact.put("name", contactName);
            contact.put("phone_num", contactPhone);
            jobData.put("contact", contact);
        } catch (Exception ex) {

        }
        // Runs after the try block whether or not a put threw, so the post carries whichever keys
        // were written.
        postJob();
    }

    /**
     * Shows a blocking loading dialog, then posts jobData wrapped under "parttime_job" on the
     * executeReq background task. Every path closes the dialog: the success or error branch of
     * doInBackground, or onError when the task fails.
     */
    private void postJob() {
        this.showLoadDialog("数据提交中...");

        executeReq(new AsyncTaskCallback() {

            @Override
            public void onPreExecute() throws Exception {

            }

            @Override
            public void doInBackground() throws Exception {
                // Holds the lock on the StationReleaseActivity class object, so this post runs one
                // at a time with any other code that locks the same object.
                synchronized (StationReleaseActivity.class) {
                    JSONObject jobPostBody = new JSONObject();
                    jobPostBody.put("parttime_job", jobData);
                    AddJobReturn result = executeReq("shijianke_postParttimeJob", jobPostBody, AddJobReturn.class);
                    // Closed before the result is checked, so the dialog goes away on both
                    // outcomes.
                    closeLoadDialog();
                    if (!result.isSucc()) {
                        // Uses the async toast with the activity handler because this runs on the
                        // background thread.
                        ToastUtils2.showShortAsync(mContext, result.getAppErrDesc(), handler);
                        return;
                    }
                    // The follow-up navigation is inside the dialog callback, so it happens only
                    // after the success dialog hands control back.
                    LoadingDialogUtils.showLoadingWithCallback(mContext, false, "发布代发岗位成功", handler, new ResultCallback5() {
                        @Override
                        public void callback(Object obj) {
                            // Marks the main fragment page for refresh so it reloads the job list
                            // when shown again.
                            setPageRefresh(YouPinMainFragment.class);
                            //跳转下一页(添加补充人才信息) (isDaifaJob 传是代发，jobid)
                            Intent intent = new Intent(mContext, AddGrantPeopleActivity.class);
                            // Tells the next screen the job was posted on someone's behalf and
                            // passes the id that the server returned.
                            intent.putExtra("isDaifaJob", true);
                            intent.putExtra("job_id", result.job_id);
                            startActivity(intent);
                            EntReleaseBehalfJobActivity.this.finish();
                        }
                    });

                }
            }

            @Override
            public void onPostExecute() throws Exception {
            }

            // Shows the task's error text and closes the dialog opened at the start of postJob.
            @Override
            public void onError(String errorMsg) throws Exception {
                showMsg(errorMsg);
                closeLoadDialog();
            }
        });
    }// end postJob()


    /**
     * On the first call, builds the dialog with four price units. Later calls only show it again.
     */
    private void showUnitDialog() {
        if (null == unitDialog) {
            List<JobClassifierEntity> lstData = new ArrayList<>();
            JobClassifierEntity jobEntity1 = new JobClassifierEntity();
            jobEntity1.job_classfier_id = PriceUnit.YUAN_DAY.getCode();
            jobEntity1.job_classfier_name = PriceUnit.YUAN_DAY.getDesc();
            JobClassifierEntity unitEntity1 = new JobClassifierEntity();
            unitEntity1.job_classfier_id = PriceUnit.YUAN_HOUR.getCode();
            unitEntity1.job_classfier_name = PriceUnit.YUAN_HOUR.getDesc();

            JobClassifierEntity unitEntity2 = new JobClassifierEntity();
            unitEntity2.job_classfier_id = PriceUnit.YUAN_MONTH.getCode();
            unitEntity2.job_classfier_name = PriceUnit.YUAN_MONTH.getDesc();

            JobClassifierEntity unitEntity3 = new JobClassifierEntity();
            unitEntity3.job_classfier_id = PriceUnit.YUAN_PER_COUNT.getCode();
            unitEntity3.job_classfier_name = PriceUnit.YUAN_PER_COUNT.getDesc();
            // The list order sets the dialog order: per day, per hour, per month, per count.
            lstData.add(jobEntity1);
            lstData.add(unitEntity1);
            lstData.add(unitEntity2);
            lstData.add(unitEntity3);
            unitDialog = new UnitDialog(mContext);
            unitDialog.setData(lstData);
            // Writes the picked unit's name as the row text and its code as the row tag.
            // validateAndBuildJob reads the tag as the salary unit id.
            unitDialog.setReturnMet(new ResultCallback3() {
                @Override
                public void callback(Object postData) {
                    JobClassifierEntity dataEntity = (JobClassifierEntity) postData;
                    salaryUnitLayout.setEditText(dataEntity.job_classfier_name);
                    salaryUnitLayout.setTag(dataEntity.job_classfier_id);
                }
            });

        }
        unitDialog.show();
    }

    /**
     * Binds the rows and click handlers and pre-fills defaults. It must run before any click or
     * validation, because those use the fields set here.
     */
    private void initView() {
        ((LineTop) findViewById(R.id.line_top)).setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                EntReleaseBehalfJobActivity.this.finish();
            }
        });
        jobTitleView = (LineTextView) findViewById(R.id.job_title_lay);
        jobTypeLayout = (LineTextlayout) findViewById(R.id.job_type_lay);
        jobTypeLayout.setOnClickListener(this);
        cityLayout = (LineTextlayout) findViewById(R.id.city_lay);
        cityLayout.setOnClickListener(this);
        salaryUnitLayout = (LineTextlayout) findViewById(R.id.salary_unit_lay);
        salaryUnitLayout.setOnClickListener(this);
        // With the unit text and tag set together, a salary unit is already valid without opening
        // the dialog.
        salaryUnitLayout.setEditText(PriceUnit.YUAN_DAY.getDesc());   //默认设为 人天
        salaryUnitLayout.setTag(PriceUnit.YUAN_DAY.getCode());
        contactNameView = (LineTextView) findViewById(R.id.contacts_name_lay);
        contactPhoneView = (LineTextView) findViewById(R.id.contacts_phone_lay);

        // The contact name and phone are filled from the saved user details only when the fields
        // are empty, so typed text is never overwritten.
        String username = UserPrefs.getUserName(mContext);
        if (StringUtils.isEmpty(contactNameView.getText()))
            contactNameView.setEditText(username);

        if (StringUtils.isEmpty(contactPhoneView.getText()))
            contactPhoneView.setEditText(UserPrefs.getUserPhone(mContext));

        salaryView = (LineTextView) findViewById(R.id.salary_lay);
        submitButton = (TextView) findViewById(R.id.job_submit_btn);
        submitButton.setOnClickListener(this);

        // The city defaults to the user's saved home city, both its name and its id tag.
        cityLayout.setEditText(UserPrefs.getUserIndexCityNm(mContext));
        cityLayout.setTag(UserPrefs.getUserIndexCityId(mContext));
        findViewById(R.id.iv_agree).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The pickers use request codes 60 (job type) and 4 (city). onActivityResult matches on
        // those same numbers.
        switch (v.getId()) {
            case R.id.job_type_lay:
                intent = new Intent(mContext, SelJobClassActivity.class);
                startActivityForResult(intent, 60);
                break;
            case R.id.city_lay:
                intent = new Intent(mContext, UserSelAreaActivity.class);
                intent.putExtra("isHideNoSel", true);
                intent.putExtra("isHideAreaNoSel", true);
                intent.putExtra("isGetCity", true);
                startActivityForResult(intent, 4);
                break;
            case R.id.salary_unit_lay:
                showUnitDialog();
                break;
            case R.id.job_submit_btn:
                validateAndBuildJob();
                break;
            case R.id.iv_agree:
                // Flips the agreement flag and swaps the icon to match, so the image always shows
                // the current state.
                agreed = !agreed;
                ImageView agree = (ImageView) v;
                if (agreed) agree.setImageResource(R.drawable.agreed);
                else agree.setImageResource(R.drawable.agree);
                break;
            case R.id.tv_agreement:
                RouteUtils.openWebPage(mContext, "/wap/toJobPublishAgreementPage");
                break;
            default:
                break;
        }

    }

    /**
     * Branches on resultCode, not requestCode, so the job type picker must finish with 60 and the
     * city picker with 4 for their data to be applied here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 60) {
            JobClassifierEntity jobTypeData = (JobClassifierEntity) data.getSerializableExtra("SelData");
            jobTypeLayout.setEditText(jobTypeData.job_classfier_name);
            jobTypeLayout.setTag(jobTypeData.job_classfier_id);
        }

        if (resultCode == 4) {
            String pValue = data.getStringExtra("cityNm");
            // A missing cityId gives 0, which becomes the city tag and is sent as city_id.
            int pid = data.getIntExtra("cityId", 0);
            cityLayout.setEditText(pValue);
            cityLayout.setTag(pid);
        }

    }

    @Override
    protected void refreshMet() {

    }


}
