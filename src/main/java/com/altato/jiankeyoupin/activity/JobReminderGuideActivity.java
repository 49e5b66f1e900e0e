/*
 * A tap-to-dismiss guide overlay with gestures and transition animations turned off, so it opens
 * and closes without animation. initView places the guide panel one sixth of the screen width,
 * less 4dp, from the left and 28dp above the bottom.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class JobReminderGuideActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout guideLayout;

    private void initView() {
        findViewById(R.id.no_guide_touch_layout).setOnClickListener(this);
        guideLayout = (LinearLayout) findViewById(R.id.guide_layout);
        // For example, a 1080px-wide screen gives 1080/6 = 180px, less 4dp converted to pixels.
        int textWidth = AppUtils.getScreenWidth(mContext) / 6 - AppUtils.dpToPx(mContext, 4.0F);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideLayout.getLayoutParams();
        params.setMargins(textWidth, 0, 0, AppUtils.dpToPx(mContext, 28.0F));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero animations on both exit paths keep the overlay from sliding away.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_guide_touch_layout:
                JobReminderGuideActivity.this.finish();
                overridePendingTransition(0, 0);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.closeAnimation();
        super.onCreate(savedInstanceState);
        // Turns off the base activity's gesture handling so a swipe does not close the guide; only
        // a tap or back does.
        super.setEnableGesture(false);
        setContentView(R.layout.job_reminder_fast_guide_layout);

        initView();
    }

    @Override
    protected void refreshMet() {
    }
}
