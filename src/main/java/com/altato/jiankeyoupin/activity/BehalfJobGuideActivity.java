/*
 * Guide screen shown before posting an on-behalf job: the top bar's left button closes it, and its
 * right button opens the job release screen, sending logged-out users to login first. Three guide
 * images get heights scaled from the usable screen width, so the images keep fixed proportions on
 * any screen.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;

/**
 * 新建代发岗位前引导页面
 */
public class BehalfJobGuideActivity extends BaseActivity {
    private void initView() {
        final LineTop lineTop = findViewById(R.id.line_top);
        lineTop.setRtxt("新建代发岗位");
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // isNotLogin comes from BaseActivity's login snapshot, so a logged-out user is
                // routed to login instead of the release screen.
                if (isNotLogin) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                startActivity(new Intent(mContext, EntReleaseBehalfJobActivity.class));
            }
        });

        // Example: a 1080px-wide screen at density 3 gives 1080 − 96 = 984, so the first image is
        // (int)(984 × 1.09) = 1072px tall and the other two are (int)(984 × 0.7) = 688px.
        int width = AppUtils.getScreenWidth(mContext) - AppUtils.dpToPx(mContext, 32f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ImageView) findViewById(R.id.imageview01)).getLayoutParams();
        // The params are edited in place during onCreate, before the first layout pass, so the new
        // heights are used without calling setLayoutParams.
        layoutParams.height = (int) (width * 1.09);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) ((ImageView) findViewById(R.id.imageview02)).getLayoutParams();
        layoutParams2.height = (int) (width * 0.7);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) ((ImageView) findViewById(R.id.imageview03)).getLayoutParams();
        layoutParams3.height = (int) (width * 0.7);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behalf_job_guide);
        initView();
    }

    @Override
    protected void refreshMet() {

    }
}
