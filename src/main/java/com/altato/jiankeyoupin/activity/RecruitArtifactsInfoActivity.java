/*
 * Shows a promotional screen with four image banners that route to paid services. Each banner is
 * sized to the full screen width. Tapping the first one starts a ContractTask, which fetches the
 * sales contact and leads through ShowContractDialog to CallContractClick dialing it. The second
 * banner opens paid promotion directly. The third and fourth banners require login first. The
 * third then chooses between the VIP member centre and package purchase, based on the cached
 * enterprise info in GlobalState.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

public class RecruitArtifactsInfoActivity extends BaseActivity implements View.OnClickListener {
    private void loadContract() {
        // The request runs asynchronously, so the dialog appears only after the response arrives.
        executeReq(new ContractTask(this));
    }

    private void initView() {
        LineTop ln = findViewById(R.id.ln);
        ln.setLOrRClick(new TopBarClickListener() {

            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        MyImageView imv1 = findViewById(R.id.imv1), imv2 = findViewById(R.id.imv2),
                imv3 = findViewById(R.id.imv3), imv4 = findViewById(R.id.imv4);

        // Height is 0.54 of the width, truncated to an int. For example, a 1080px-wide screen
        // gives 1080 × 0.54 = 583.2, stored as 583. One params object is shared by all four
        // images.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(AppUtils.getScreenWidth(mContext),
                (int) (AppUtils.getScreenWidth(mContext) * 0.54));
        imv1.setLayoutParams(llp);
        imv2.setLayoutParams(llp);
        imv3.setLayoutParams(llp);
        imv4.setLayoutParams(llp);

        imv1.setOnClickListener(this);
        imv2.setOnClickListener(this);
        imv3.setOnClickListener(this);
        imv4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imv1) {
            loadContract();
            return;
        }

        if (v.getId() == R.id.imv2) {
            startActivity(new Intent(mContext, PaidPromotionActivity.class));
            return;
        }

        if (v.getId() == R.id.imv3) {
            // Logged-out users are sent through the login flow instead of opening the member
            // pages.
            if (isNotLogin) {
                LoginUtils.runWithLogin(handler, mContext);
                return;
            }

            EnterpriseInfoV2 enterpriseInfo = GlobalState.enterpriseInfo;
            // With no enterprise info cached yet, the tap is ignored.
            if (enterpriseInfo == null) {
                return;
            }

            // Any non-null VIP type counts as already a member and opens the member centre.
            // Otherwise the user is offered membership packages.
            if (enterpriseInfo.account_vip_type != null)
                startActivity(new Intent(mContext, VIPMemberCenterActivity.class));
            else
                startActivity(new Intent(mContext, MembershipPackageActivity.class));
            return;
        }

        if (v.getId() == R.id.imv4) {
            if (isNotLogin) {
                LoginUtils.runWithLogin(handler, mContext);
                return;
            }
            // Opens the job-post count page only for logged-in users, matching the imv3 gate.
            startActivity(new Intent(mContext, JobPostDetailNumActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up views by id.
        setContentView(R.layout.activity_recruit_artifacts_info);

        initView();
    }

    @Override
    protected void refreshMet() {

    }
}
