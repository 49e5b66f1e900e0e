/*
 * Confirms that an invitation was sent and offers three next steps: chat over QQ with the contact
 * stored in UserPrefs, go back to choose another person of the same service type, or open the
 * management screen for the personal job. The service type and job id come from the intent in
 * onCreate and are passed on to whichever screen is opened.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RoleType;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

public class InvitationSentSuccessActivity extends BaseActivity implements View.OnClickListener {
    private long personalJobId;
    private int serviceType;
    private ScrollView scrollView;

    private void initView() {
        LineTop mTopBar = findViewById(R.id.mTopBar);
        mTopBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
            @Override
            public void rightClick() {
            }
        });
        findViewById(R.id.repeat_tv).setOnClickListener(this);
        findViewById(R.id.confirm_tv).setOnClickListener(this);
        findViewById(R.id.qq_tv).setOnClickListener(this);
        scrollView = findViewById(R.id.scrollView);

        //强制滚动到顶部
        handler.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0,0);
            }
        }, 300);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qq_tv: {
                String contactQq = UserPrefs.getContactQq(mContext);
                AppUtils.openQqChat(mContext, contactQq, handler);
            }
            break;
            case R.id.repeat_tv:
            {
                // FLAG_ACTIVITY_CLEAR_TOP plus finish() returns to the selection list instead of
                // stacking a new copy above this page; the title is "选择" followed by the role
                // description for serviceType.
                Intent intent = new Intent(mContext, PersonalServiceListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("service_type", serviceType);
                intent.putExtra("service_personal_job_id", personalJobId);
                intent.putExtra("title", "选择" + RoleType.valueOf(serviceType).getDesc());
                startActivity(intent);

                finish();
            }
            break;
            case R.id.confirm_tv:{
                // Unlike the repeat action, this one does not finish, so back returns to this
                // page.
                Intent intent = new Intent(mContext, PersonalManageActivity.class);
                intent.putExtra("service_personal_job_id", personalJobId);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_sent_success);
        // Both extras default to 0 when missing and are forwarded as is.
        serviceType = getIntent().getIntExtra("service_type", 0);
        personalJobId = getIntent().getLongExtra("service_personal_job_id", 0);
        initView();
    }

    @Override
    protected void refreshMet() {
    }
}
