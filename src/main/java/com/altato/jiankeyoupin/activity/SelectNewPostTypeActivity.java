/*
 * Shows a menu of ways to post a demand, where each row either launches a posting screen or opens
 * a web page taken from GlobalState.globalConfig. onCreate inflates the layout and calls initView,
 * which wires the top bar and row listeners and hides the team and personal-service rows when
 * UserPrefs disables them. onClick routes taps by view id. The menu closes itself when a child
 * returns result code 53 or when the team-requirements callback runs.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.TopBarClickListener;

public class SelectNewPostTypeActivity extends BaseActivity implements View.OnClickListener {

    private void initView() {
        LineTop topView = (LineTop) findViewById(R.id.lt_job);
        topView.setTopStyle("发布我的需求");
        topView.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                SelectNewPostTypeActivity.this.finish();
            }

            @Override
            public void rightClick() {
            }
        });

        findViewById(R.id.ll_post_add).setOnClickListener(this);//岗位以及项目发布
        findViewById(R.id.ll_help_seek).setOnClickListener(this);//求助服务

        //个性化需求
        if (UserPrefs.isEnableTeamService(mContext)) {
            findViewById(R.id.ll_team_job).setOnClickListener(this);//团队需求
            findViewById(R.id.ll_team_job).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_team_job).setVisibility(View.GONE);
        }

        if (UserPrefs.isEnablePersonalService(mContext)) {
            findViewById(R.id.ll_service_personal_job).setOnClickListener(this);//私人服务需求
            findViewById(R.id.ll_service_personal_job).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_service_personal_job).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not requestCode or data, so any child that finishes
        // with 53 also closes this menu.
        if(resultCode == 53){
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_post_add:
                intent = new Intent(mContext, StationReleaseActivity.class);
                // Started for a result so that onActivityResult receives the posting screen's
                // result code.
                startActivityForResult(intent, 53);
                break;

            case R.id.ll_help_seek:
                GlobalConfigInfoREntity configInfoREntity = GlobalState.globalConfig;
                // If the global config or its URL list has not loaded yet, the tap does nothing
                // and no page or message is shown.
                if (configInfoREntity != null && configInfoREntity.wap_url_list != null) {
                    AppUtils.openWebPage(mContext, configInfoREntity.wap_url_list.zhongbao_demand_url);
                }
                break;
            case R.id.ll_team_job:
                // The callback that finishes this menu is passed to setActivityInterface, together
                // with the target class, before startActivity is called.
                setActivityInterface(DescribeTeamRequirementsActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object obj) {
                        finish();
                    }
                }, true);

                intent = new Intent(mContext, DescribeTeamRequirementsActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_service_personal_job:
                configInfoREntity = GlobalState.globalConfig;
                if (configInfoREntity != null && configInfoREntity.wap_url_list != null) {
                    AppUtils.openWebPage(mContext, configInfoREntity.wap_url_list.post_service_personal_job_url);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_new_post_type);
        initView();
    }

    @Override
    protected void refreshMet() {

    }
}
