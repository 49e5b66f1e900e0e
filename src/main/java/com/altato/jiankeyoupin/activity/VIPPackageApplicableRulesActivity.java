/*
 * Shows which job categories a VIP package covers and lets the user send two kinds of sales
 * inquiry. onCreate reads the city_id and is_nation extras, binds the views and starts
 * loadJobClassifiers. That method fetches the category list on a worker thread, splits the names
 * into two groups by enable_limit_job and posts the resulting text to the views. Each inquiry
 * click posts a sale clue with cityId and the user's phone number, then creates a confirmation
 * dialog.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.JobClassifierHelper;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.List;

public class VIPPackageApplicableRulesActivity extends BaseActivity implements View.OnClickListener {
    private String cityId;
    private boolean isNation;
    private TextView unlimitedJobsText;
    private TextView limitedJobsHint;
    private TextView contactText;

    /**
     * When the helper's loadError is non-empty the method returns and the views keep their layout
     * text; otherwise the text update is posted to the UI thread.
     */
    private void loadJobClassifiers() {
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                final List<JobClassifierEntity> list = JobClassifierHelper.getJobClassifiers(mContext, false);
                if (StringUtils.isNotEmpty(JobClassifierHelper.loadError)) {
                    return;
                }

                post(new Runnable() {
                    @Override
                    public void run() {
                        String unlimitedJobs = "";
                        String limitedJobs = "";
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                JobClassifierEntity item = list.get(i);
                                // A flag of 0 puts the name in the unlimited group and 1 in the
                                // limited group; any other value is in neither. Each name is
                                // followed by the separator "、".
                                if (item.enable_limit_job == 0) {
                                    unlimitedJobs += (item.job_classfier_name) + "、";
                                }

                                if (item.enable_limit_job == 1) {
                                    limitedJobs += (item.job_classfier_name) + "、";
                                }
                            }
                        }

                        // Drops the trailing separator: "A、B、" becomes "A、B"; an empty string
                        // stays empty.
                        unlimitedJobs = StringUtils.isNotEmpty(unlimitedJobs) && unlimitedJobs.length() > 0 ? unlimitedJobs.substring(0, unlimitedJobs.length() - 1) : unlimitedJobs;
                        limitedJobs = StringUtils.isNotEmpty(limitedJobs) && limitedJobs.length() > 0 ? limitedJobs.substring(0, limitedJobs.length() - 1) : limitedJobs;
                        unlimitedJobsText.setText(unlimitedJobs);
                        // The limited names fill the %s slot of the hint, which stays blank when
                        // there are none.
                        limitedJobsHint.setText(String.format("如需发布除以上类别外的岗位，如%s等，请点击：", limitedJobs));
                    }
                });
            }
        });
    }

    private void initView() {
        LineTop lineTop = (LineTop) findViewById(R.id.lineTop);
        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void leftClick() {
                VIPPackageApplicableRulesActivity.this.finish();
            }

            @Override
            public void rightClick() {
            }
        });

        TextView bubbleHintText = findViewById(R.id.bubbleHintText);
        // The paint flag underlines the text; the view also gets the click listener that opens the
        // agreement page.
        bubbleHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        bubbleHintText.setOnClickListener(this);
        findViewById(R.id.aboutPurchaseText).setOnClickListener(this);
        findViewById(R.id.contactBusinessHint).setOnClickListener(this);

        unlimitedJobsText = findViewById(R.id.unlimitedJobsText);
        limitedJobsHint = findViewById(R.id.limitedJobsHint);
        contactText = findViewById(R.id.contactText);

        loadJobClassifiers();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_package_applicable_rules);
        // cityId is null when the extra is absent; is_nation defaults to false.
        cityId = this.getIntent().getStringExtra("city_id");
        isNation = this.getIntent().getBooleanExtra("is_nation", false);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bubbleHintText:
                RouteUtils.openPage(mContext, "/m/toValueAddServiceAgreementPage");
                break;

            case R.id.aboutPurchaseText:
                // The inquiry text includes the phone number from UserPrefs, and the ConfirmV2
                // dialog is created right after postSaleClue returns in the same click.
                ApiCalls.postSaleClue(cityId, String.format("更多岗位服务：有意向开通特殊岗位包代招服务，提交联系方式%s。", UserPrefs.getUserPhone(mContext)), 1, handler, mContext);
                new ConfirmV2(mContext, "知道了", "业务咨询提交成功！", "您的业务咨询已传达给优聘顾问，顾问会在一个工作日内与您联系，请您保持手机通畅。");
                break;

            case R.id.contactBusinessHint:
                // Same flow as the purchase inquiry, with a message asking about multiple VIP
                // cities or nationwide coverage.
                ApiCalls.postSaleClue(cityId, String.format("开通多个VIP城市：有意向开通多个VIP城市（或全国），提交联系方式%s。", UserPrefs.getUserPhone(mContext)), 1, handler, mContext);
                new ConfirmV2(mContext, "知道了", "业务咨询提交成功！", "您的业务咨询已传达给优聘顾问，顾问会在一个工作日内与您联系，请您保持手机通畅。");
                break;
        }
    }
}
