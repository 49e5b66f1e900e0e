/*
 * Previews the result of a top-placement service for one job and offers to buy it. onCreate reads
 * job_id and job_title from the launching intent before initView wires the buy button. The buy
 * button forwards these values, together with the TopVas code, to JobVaServiceActivity. It then
 * finishes this screen.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

public class ResultsPreviewActivity extends BaseActivity implements View.OnClickListener {
    private int jobId;
    private String jobTitle;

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
        MyImageView imageView = findViewById(R.id.marImagev);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Width is the screen width minus 32dp of margin. The height uses 0.89 of that width. For
        // example, on a 1080px screen where 32dp is 96px, the width is 984 and the height is
        // (int)(984 × 0.89) = 875.
        lp.width = AppUtils.getScreenWidth(mContext) - AppUtils.dpToPx(mContext, 32f);
        lp.height = (int) ((AppUtils.getScreenWidth(mContext) - AppUtils.dpToPx(mContext, 32f)) * 0.89);

        findViewById(R.id.buyBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buyBtn) {
            Intent intent = new Intent(mContext, JobVaServiceActivity.class);
            intent.putExtra("jobVasType", VasType.TopVas.getCode());
            intent.putExtra("job_id", jobId);
            intent.putExtra("job_title", jobTitle);
            startActivity(intent);
            // Finishing removes the preview, so going back from the purchase screen skips it.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results_preview);
        // A missing extra leaves jobId at 0, and jobTitle becomes null.
        jobId = getIntent().getIntExtra("job_id", 0);
        jobTitle = getIntent().getStringExtra("job_title");
        initView();
    }

    @Override
    protected void refreshMet() {

    }
}
