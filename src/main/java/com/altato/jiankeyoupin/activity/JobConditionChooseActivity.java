/*
 * Edits the applicant requirements of a job: sex, an age range, height and five on/off requirement
 * layouts. It starts from the JobApplyLimitEntity passed as "limitCondition", or from a new one if
 * none is passed. onCreate builds the option lists the pickers index into, then init displays the
 * current values. Picked values are kept on the views themselves as tags. finish() copies those
 * tags and the toggle states into the entity and returns it under "JobApplyLimit" with result code
 * 62.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvonia.widgetlibrary.widget.UserChooseLayout;
import com.altato.jiankeyoupin.AgeLimit;
import com.altato.jiankeyoupin.HeightLimit;
import com.altato.jiankeyoupin.OnDialogEventListener;
import com.altato.jiankeyoupin.OnWheelSelectListener;
import com.altato.jiankeyoupin.PickerDialog;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SexLimit;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.JobApplyLimitEntity;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.widget.CommonItemEntView;
import com.altato.jiankeyoupin.widget.PickerDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：更多要求(Activity)
 */

public class JobConditionChooseActivity extends BaseActivity implements View.OnClickListener {

    private UserChooseLayout relNameVerifyLayout;
    private UserChooseLayout lifePhotoLayout;
    private UserChooseLayout healthCertLayout;
    private UserChooseLayout stuIdCardLayout;
    private UserChooseLayout driveLicenseLayout;
    /**
     * Displayed by init, written by collectFormValues, and returned as the result.
     */
    private JobApplyLimitEntity jobApplyLimit;
    private int jobDays;
    private CommonItemEntView sexView;
    private CommonItemEntView ageView;
    private CommonItemEntView heightView;


    int ageLimited = 0;
    int heightCode = 0;
    int ageOptionIndex = 0;
    int sexCode = 0;

    private PickerDialog optionsPicker;

    private List<KeyValEntity> sexOptions = new ArrayList<>();
    private List<KeyValEntity> ageOptions = new ArrayList<>();
    /**
     * ageLabels and ageValues are parallel: index 0 is the no-limit entry and indexes 1 to 45 hold
     * the ages 16 to 60 as text. The first wheel reads labels as the lower bound, the second reads
     * values as the upper bound.
     */
    private List<String> ageLabels = new ArrayList<>();
    private List<String> ageValues = new ArrayList<>();
    private List<KeyValEntity> heightOptions = new ArrayList<>();

    /**
     * Two-wheel age range picker; the first wheel is the lower bound and the second the upper
     * bound, both indexing the lists filled in onCreate.
     */
    private void showAgePicker() {
        optionsPicker = PickerDialogs.buildOptionsDialog(mContext, "年龄要求", ageLabels, ageValues, null,
                PickerDialogs.emptyLabels, true,
                new OnWheelSelectListener() {
                    @Override
                    public void onOptionsChanged(int options1, int option2, int options3) {
                        // Keeps the range ordered while scrolling: if the lower index passes the
                        // upper, the upper jumps to it. E.g. lower at index 10 ("25") and upper at
                        // 5 ("20") snap the upper to 10, giving 25 to 25.
                        if (options1 > option2) {
                            optionsPicker.setSelectOptions(options1, options1);
                        }
                        // The no-limit entry has no upper bound, so the second wheel is pinned to
                        // its blank entry at index 0.
                        if (options1 == 0) {
                            optionsPicker.setSelectOptions(options1, 0);
                        }
                    }
                }, new OnDialogEventListener() {
                    @Override
                    public void onOptionsSelect(int option1st, int option2nd,
                                           int option3rd, View tvOptions) {
                        // Same clamp on confirm; option2nd is also reassigned so the text and tags
                        // below use the corrected upper bound.
                        if (option1st > option2nd) {
                            optionsPicker.setSelectOptions(option1st, option1st);
                            option2nd = option1st;
                        }
                        // No limit stores tag "0" and empty bounds. Any other choice stores tag
                        // "1" plus both ages as text, e.g. lower index 10 and upper 15 give
                        // "25岁-30岁" with low "25" and high "30".
                        if (option1st == 0) {
                            optionsPicker.setSelectOptions(option1st, 0);
                            ageView.setEditText(ageLabels.get(option1st));
                            ageView.setTag(R.id.id_agelimit_unlimited, "0");
                            ageView.setTag(R.id.id_agelimit_low, "");
                            ageView.setTag(R.id.id_agelimit_high, "");
                        }
                        else {
                            ageView.setEditText(String.format("%s岁-%s岁", ageLabels.get(option1st), ageValues.get(option2nd)));
                            ageView.setTag(R.id.id_agelimit_unlimited, "1");
                            ageView.setTag(R.id.id_agelimit_low, ageLabels.get(option1st));
                            ageView.setTag(R.id.id_agelimit_high, ageValues.get(option2nd));
                        }
                        // All three keyed tags are set in both branches above, so each toString
                        // here has a value to read.
                        AppUtils.logError(ageView.getTag(R.id.id_agelimit_unlimited).toString() + "--"
                                + ageView.getTag(R.id.id_agelimit_low).toString() + "--"
                                + ageView.getTag(R.id.id_agelimit_high).toString());
                    }
                });
    }

    /**
     * Single-wheel picker; the chosen option's id goes into the view's plain tag, which
     * collectFormValues parses as the height.
     */
    private void showHeightPicker() {
        PickerDialogs.showDefaultWheelDialog(mContext, "身高要求", heightOptions,
                new OnDialogEventListener() {
                    @Override
                    public void onOptionsSelect(int option1st, int option2nd,
                                           int option3rd, View tvOptions) {
                        heightView.setEditText(heightOptions.get(option1st).getTitle());
                        heightView.setTag(heightOptions.get(option1st).getId());
                    }
                });
    }

    /**
     * Copies this visit's choices into jobApplyLimit. Sex, age and height are only overwritten
     * when a picker set their tags; otherwise the values received in the intent stay as they were.
     * The five toggles are always read from their layouts.
     */
    private void collectFormValues() {
        if (sexView.getTag() != null) {
            jobApplyLimit.sex = Integer.valueOf(sexView.getTag().toString());
        }
        if (ageView.getTag(R.id.id_agelimit_unlimited) != null) {
            // Tag "1" means a range was picked, so the flag is inverted here: "1" sets
            // age_unlimited to 0 and stores the bounds, while "0" sets it to 1 and leaves age_low
            // and age_high untouched.
            if ("1".equals(ageView.getTag(R.id.id_agelimit_unlimited))) {
                jobApplyLimit.age_unlimited = 0;
                if (ageView.getTag(R.id.id_agelimit_low) != null) {
                    jobApplyLimit.age_low = Integer.valueOf(ageView.getTag(R.id.id_agelimit_low).toString());
                }
                if (ageView.getTag(R.id.id_agelimit_high) != null) {
                    jobApplyLimit.age_high = Integer.valueOf(ageView.getTag(R.id.id_agelimit_high).toString());
                }
            }
            else {
                jobApplyLimit.age_unlimited = 1;
            }
        }
        if (heightView.getTag() != null) {
            jobApplyLimit.height = Integer.valueOf(heightView.getTag().toString());
        }
        jobApplyLimit.rel_name_verify = relNameVerifyLayout.getSelected();
        jobApplyLimit.life_photo = lifePhotoLayout.getSelected();
        jobApplyLimit.health_cer = healthCertLayout.getSelected();
        jobApplyLimit.stu_id_card = stuIdCardLayout.getSelected();
        jobApplyLimit.drive_license = driveLicenseLayout.getSelected();
    }

    private void init(){
        LineTop lineTop = findViewById(R.id.line_top);
        lineTop.setTopStyle("更多要求");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        sexView = findViewById(R.id.tv_item_sex);
        // The text comes from the entity but no tag is set, which lets collectFormValues keep the
        // incoming sex when the picker is not used.
        if (jobApplyLimit.sex!=null){
            sexView.setEditText(SexLimit.valueOf(jobApplyLimit.sex).getDesc());
            sexCode=SexLimit.valueOf(jobApplyLimit.sex).getCode();
        }else {
            sexView.setEditText(SexLimit.both.getDesc());
        }
        sexView.setOnClickListener(this);

        ageView = findViewById(R.id.tv_item_age);
        // A range is shown only when age_unlimited is present and not 1; a null value is displayed
        // as no limit.
        if (jobApplyLimit.age_unlimited != null && jobApplyLimit.age_unlimited != 1) {
            ageView.setEditText(String.format("%s岁-%s岁", jobApplyLimit.age_low, jobApplyLimit.age_high));
            ageLimited = 1;
        }
        else {
            ageView.setEditText("年龄不限");
            ageLimited = 0;
        }
        ageView.setOnClickListener(this);

        heightView = findViewById(R.id.tv_item_height);
        if (jobApplyLimit.height!=null){
            heightView.setEditText(HeightLimit.valueOf(jobApplyLimit.height).getDesc());
            heightCode=HeightLimit.valueOf(jobApplyLimit.height).getCode();
        }else {
            heightView.setEditText(HeightLimit.Height_No_Limit.getDesc());
        }
        heightView.setOnClickListener(this);

        // Each toggle layout starts from the entity's value when present and is read back through
        // getSelected in collectFormValues.
        relNameVerifyLayout = findViewById(R.id.layout_highsalary_more);
        if (jobApplyLimit.rel_name_verify != null) {
            relNameVerifyLayout.setSeled(jobApplyLimit.rel_name_verify);
        }
        relNameVerifyLayout.setOnClickListener(this);
        lifePhotoLayout = findViewById(R.id.layout_exq_more);
        if (jobApplyLimit.life_photo != null) {
            lifePhotoLayout.setSeled(jobApplyLimit.life_photo);
        }
        lifePhotoLayout.setOnClickListener(this);
        healthCertLayout = findViewById(R.id.layout_bscreen_more);
        if (jobApplyLimit.health_cer != null) {
            healthCertLayout.setSeled(jobApplyLimit.health_cer);
        }
        healthCertLayout.setOnClickListener(this);
        stuIdCardLayout = findViewById(R.id.layout_m58credit_more);
        if (jobApplyLimit.stu_id_card != null) {
            stuIdCardLayout.setSeled(jobApplyLimit.stu_id_card);
        }
        stuIdCardLayout.setOnClickListener(this);
        driveLicenseLayout = findViewById(R.id.layout_covid19_more);
        if (jobApplyLimit.drive_license != null) {
            driveLicenseLayout.setSeled(jobApplyLimit.drive_license);
        }
        driveLicenseLayout.setOnClickListener(this);
    }

    /**
     * The back button in init also calls this, so closing that way still returns the edited entity
     * with result code 62.
     */
    @Override
    public void finish() {
        Intent retIntent = new Intent();

        // Runs before the entity is put into the intent, so the extra carries the edited values.
        collectFormValues();

        retIntent.putExtra("JobApplyLimit", jobApplyLimit);

        setResult(62, retIntent);

        super.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_item_sex:
                // Sex picker: the chosen option's id becomes the view tag that collectFormValues
                // parses into jobApplyLimit.sex.
                PickerDialogs.showDefaultWheelDialog(mContext, "性别要求", sexOptions,
                        new OnDialogEventListener() {
                            @Override
                            public void onOptionsSelect(int option1st, int option2nd,
                                                   int option3rd, View tvOptions) {
                                sexView.setEditText(sexOptions.get(option1st).getTitle());
                                sexView.setTag(sexOptions.get(option1st).getId());
                            }
                        });
                break;
            case R.id.tv_item_age:
                showAgePicker();
                break;
            case R.id.tv_item_height:
                showHeightPicker();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_condition_choose);

        // A missing extra leads to a fresh entity, so init and collectFormValues never work on
        // null.
        jobApplyLimit = (JobApplyLimitEntity) getIntent().getSerializableExtra("limitCondition");
        jobDays = getIntent().getIntExtra("jobdays", 0);
        if (jobApplyLimit == null) {
            jobApplyLimit = new JobApplyLimitEntity();
        }

        // The option lists are filled before init so the pickers have entries to index; list
        // position equals wheel index.
        sexOptions.add(new KeyValEntity(SexLimit.both.getCode(), SexLimit.both.getDesc()));
        sexOptions.add(new KeyValEntity(SexLimit.boy.getCode(), SexLimit.boy.getDesc()));
        sexOptions.add(new KeyValEntity(SexLimit.girl.getCode(), SexLimit.girl.getDesc()));
        ageOptions.add(new KeyValEntity(AgeLimit.AllAge.getCode(), AgeLimit.AllAge.getDesc()));
        ageOptions.add(new KeyValEntity(AgeLimit.Eighteen_2_Twenty_Four.getCode(), AgeLimit.Eighteen_2_Twenty_Four.getDesc()));
        ageOptions.add(new KeyValEntity(AgeLimit.Twenty_Five_2_Twenty_Nine.getCode(), AgeLimit.Twenty_Five_2_Twenty_Nine.getDesc()));
        ageOptions.add(new KeyValEntity(AgeLimit.Thirty_2_Thirty_Nine.getCode(), AgeLimit.Thirty_2_Thirty_Nine.getDesc()));
        ageOptions.add(new KeyValEntity(AgeLimit.Forty_2_Forty_Nine.getCode(), AgeLimit.Forty_2_Forty_Nine.getDesc()));
        ageOptions.add(new KeyValEntity(AgeLimit.Fifty.getCode(), AgeLimit.Fifty.getDesc()));
        ageLabels.add("年龄不限");
        ageValues.add(" ");
        // Adds the ages 16 through 60, which is 45 entries after the no-limit one, for 46 in
        // total.
        for (int ageOpIndex = 16;ageOpIndex < 61;++ageOpIndex) {
            ageLabels.add("" + ageOpIndex);
            ageValues.add("" + ageOpIndex);
        }
        heightOptions.add(new KeyValEntity(HeightLimit.Height_No_Limit.getCode(), HeightLimit.Height_No_Limit.getDesc()));
        heightOptions.add(new KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SIXTY.getCode(),HeightLimit.ONE_HUNDRED_AND_SIXTY.getDesc()));
        heightOptions.add(new KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SIXTY_FIVE.getCode(),HeightLimit.ONE_HUNDRED_AND_SIXTY_FIVE.getDesc()));
        heightOptions.add(new KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SIXTY_EIGHT.getCode(),HeightLimit.ONE_HUNDRED_AND_SIXTY_EIGHT.getDesc()));
        heightOptions.add(new KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SEVENTY.getCode(),HeightLimit.ONE_HUNDRED_AND_SEVENTY.getDesc()));
        heightOptions.add(new KeyValEntity(HeightLimit.ONE_HUNDRED_AND_SEVENTY_FIVE.getCode(),HeightLimit.ONE_HUNDRED_AND_SEVENTY_FIVE.getDesc()));
        heightOptions.add(new KeyValEntity(HeightLimit.ONE_HUNDRED_AND_EIGHTY.getCode(),HeightLimit.ONE_HUNDRED_AND_EIGHTY.getDesc()));

        init();
    }

    @Override
    protected void refreshMet() {

    }
}
