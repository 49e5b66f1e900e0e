/*
 * Top bar of a job list with two independent tab sets: three status tabs (pending audit,
 * releasing, completed), each a label with an indicator, and three quality tabs (total, boutique,
 * common) drawn as pills inside workTabLayout. Each set has its own listener and its own select
 * method; clicks only report a JobStatus or JobQualityType and never change the highlight, so the
 * caller applies setSel or setReleaseSel afterwards. init highlights no status tab and leaves the
 * quality tabs as the layout defines them until setReleaseSel first runs.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.StringUtil;
import com.altato.jiankeyoupin.JobQualityType;
import com.altato.jiankeyoupin.JobStatus;
import com.altato.jiankeyoupin.R;

@SuppressLint("Recycle")
public class LibMainPageJobTop extends LinearLayout implements View.OnClickListener {
    public interface OnStatusTabListener {
        void onStatusSelected(JobStatus status);
    }

    public interface OnReleaseTabListener {
        void onReleaseTabSelected(JobQualityType tab);
    }

    Context context;

    LinearLayout pendingLayout;
    LinearLayout releasingLayout;
    LinearLayout completedLayout;
    LinearLayout workTabLayout;
    TextView pendingText;
    TextView releasingText;
    TextView completedText;
    TextView totalTab;
    TextView boutiqueTab;
    TextView commonTab;

    View pendingIndicator;
    View releasingIndicator;
    View completedIndicator;

    /**
     * Status-tab label colours; the quality tabs use colour resources and drawables instead.
     */
    int grayColor = Color.parseColor("#95a1ab");
    int selectedColor = Color.parseColor("#19C7EA");
    private OnStatusTabListener statusListener;
    private OnReleaseTabListener releaseListener;

    public LibMainPageJobTop(Context context) {
        super(context);
        init(context);
    }

    public LibMainPageJobTop(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(HORIZONTAL);
        LayoutInflater.from(this.context).inflate(R.layout.lib_main_page_job_top_view, this);
        // Preview mode stops right after inflation, so every view field stays null there.
        if (isInEditMode())
            return;
        pendingLayout = (LinearLayout) findViewById(R.id.pending_layout);
        releasingLayout = (LinearLayout) findViewById(R.id.releasing_layout);
        completedLayout = (LinearLayout) findViewById(R.id.completed_layout);
        pendingLayout.setOnClickListener(this);
        releasingLayout.setOnClickListener(this);
        completedLayout.setOnClickListener(this);

        pendingText = (TextView) findViewById(R.id.pending_text);
        releasingText = (TextView) findViewById(R.id.releasing_text);
        completedText = (TextView) findViewById(R.id.completed_text);

        pendingIndicator = findViewById(R.id.first_indicator);
        releasingIndicator = findViewById(R.id.second_indicator);
        completedIndicator = findViewById(R.id.third_indicator);

        // The quality tabs sit in their own container so setShowWorkTabView can hide all three at
        // once.
        workTabLayout = (LinearLayout) findViewById(R.id.work_tab_layout);
        totalTab = (TextView) findViewById(R.id.total_tab);
        boutiqueTab = (TextView) findViewById(R.id.boutique_tab);
        commonTab = (TextView) findViewById(R.id.common_tab);

        totalTab.setOnClickListener(this);
        boutiqueTab.setOnClickListener(this);
        commonTab.setOnClickListener(this);
        resetStatusTabs();
    }

    private void resetReleaseTabs() {
        // Unselected look for every quality tab: blue_new text on white_circle_10_bg;
        // setReleaseSel then flips one to white text on blue_circle_10_bg.
        totalTab.setTextColor(ContextCompat.getColor(context, R.color.blue_new));
        boutiqueTab.setTextColor(ContextCompat.getColor(context, R.color.blue_new));
        commonTab.setTextColor(ContextCompat.getColor(context, R.color.blue_new));
        totalTab.setBackgroundResource(R.drawable.white_circle_10_bg);
        boutiqueTab.setBackgroundResource(R.drawable.white_circle_10_bg);
        commonTab.setBackgroundResource(R.drawable.white_circle_10_bg);
    }

    private void resetStatusTabs() {
        pendingIndicator.setVisibility(View.GONE);
        releasingIndicator.setVisibility(View.GONE);
        completedIndicator.setVisibility(View.GONE);
        pendingText.setTextColor(grayColor);
        releasingText.setTextColor(grayColor);
        completedText.setTextColor(grayColor);
    }

    @Override
    public void onClick(View v) {
        // Each case checks only the listener of its own tab set, so with just a status listener
        // the quality-tab taps do nothing, and the reverse; unmatched ids fall through.
        switch (v.getId()) {
            case R.id.pending_layout:
                if (statusListener != null)
                    statusListener.onStatusSelected(JobStatus.PendingAuditJob);
                break;
            case R.id.releasing_layout:
                if (statusListener != null)
                    statusListener.onStatusSelected(JobStatus.ReleaseInJob);

                break;
            case R.id.completed_layout:
                if (statusListener != null)
                    statusListener.onStatusSelected(JobStatus.completedJob);

                break;
            case R.id.total_tab:
                if (releaseListener != null)
                    releaseListener.onReleaseTabSelected(JobQualityType.Total);
                break;
            case R.id.boutique_tab:
                if (releaseListener != null)
                    releaseListener.onReleaseTabSelected(JobQualityType.Boutique);
                break;
            case R.id.common_tab:
                if (releaseListener != null)
                    releaseListener.onReleaseTabSelected(JobQualityType.Common);
                break;
        }
    }

    public void setReleaseJobTabListener(OnReleaseTabListener releaseJobTabListener) {
        this.releaseListener = releaseJobTabListener;
    }

    public void setReleaseSel(JobQualityType sel) {
        // Resetting first leaves at most one quality tab highlighted; a null or unmatched type
        // leaves all three in the unselected look.
        resetReleaseTabs();
        if (JobQualityType.Total == sel) {
            totalTab.setTextColor(ContextCompat.getColor(context, R.color.white));
            totalTab.setBackgroundResource(R.drawable.blue_circle_10_bg);
        } else if (JobQualityType.Boutique == sel) {
            boutiqueTab.setTextColor(ContextCompat.getColor(context, R.color.white));
            boutiqueTab.setBackgroundResource(R.drawable.blue_circle_10_bg);
        } else if (JobQualityType.Common == sel) {
            commonTab.setTextColor(ContextCompat.getColor(context, R.color.white));
            commonTab.setBackgroundResource(R.drawable.blue_circle_10_bg);
        }
    }

    public void setSel(JobStatus sel) {
        // Same reset-then-highlight pattern for the status tabs: the selected label gets
        // selectedColor and its indicator becomes visible.
        resetStatusTabs();
        if (JobStatus.PendingAuditJob == sel) {
            pendingText.setTextColor(selectedColor);
            pendingIndicator.setVisibility(View.VISIBLE);
        } else if (JobStatus.ReleaseInJob == sel) {
            releasingText.setTextColor(selectedColor);
            releasingIndicator.setVisibility(View.VISIBLE);
        } else if (JobStatus.completedJob == sel) {
            completedText.setTextColor(selectedColor);
            completedIndicator.setVisibility(View.VISIBLE);
        }
    }

    public void setShowWorkTabView(boolean bshow){
        // GONE rather than INVISIBLE, so the hidden row also gives up its space in this bar.
        workTabLayout.setVisibility(bshow?VISIBLE:GONE);
    }

    public void setTabText(int totalTip, int boutiqueTip, int commonTip) {
        // %s on an int prints it in decimal, so counts 12, 3 and 0 give 全部岗位(12), 精品岗位(3) and
        // 普通岗位(0); a zero count is still shown.
        totalTab.setText(String.format("全部岗位(%s)", totalTip));
        boutiqueTab.setText(String.format("精品岗位(%s)", boutiqueTip));
        commonTab.setText(String.format("普通岗位(%s)", commonTip));
    }

    public void setTitle(JobStatus sel, String title) {
        // An empty title leaves the current status label unchanged; the quality tab labels change
        // only through setTabText.
        if (StringUtil.isEmpty(title))
            return;
        if (JobStatus.PendingAuditJob == sel) {
            pendingText.setText(title);
        } else if (JobStatus.ReleaseInJob == sel) {
            releasingText.setText(title);
        } else if (JobStatus.completedJob == sel) {
            completedText.setText(title);
        }
    }

    /**
     * The listener is read at click time, so it can be replaced later, or set to null to stop
     * status callbacks.
     */
    public void setTopBtnClick(OnStatusTabListener listener) {
        this.statusListener = listener;
    }
}
