/*
 * Header with three status tabs (pending, hired, rejected), each a text label above an indicator
 * view. Taps only report the matching JobStatus2 to the listener from setTopBtnClickAndMore; the
 * highlight is changed solely by setSel, so the caller has to call setSel after a tap to move the
 * selection. setTitle and setHiredTips both write the hired label, so whichever runs last decides
 * its text, and setPendingTips passes a count on to the TipsView.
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

import com.ralvonia.utillibrary.StringUtil;
import com.altato.jiankeyoupin.JobStatus2;
import com.altato.jiankeyoupin.R;

//职位管理头部的三个状态tab
@SuppressLint("Recycle")
public class LibJobManagerPageJobTop extends LinearLayout implements View.OnClickListener {
    public interface OnTabClickListener {
        void onTabSelected(JobStatus2 status);
    }

    private Context context;

    private TextView pendingText;
    private TextView hiredText;
    private TextView rejectedText;
    private View pendingIndicator;
    private View hiredIndicator;
    private View rejectedIndicator;
    private int grayColor = Color.parseColor("#95a1ab");
    private int selectedColor = Color.parseColor("#223a50");
    private OnTabClickListener tabClickListener;
    private TipsView tipsView;

    public LibJobManagerPageJobTop(Context context) {
        super(context);
        init(context);
    }

    public LibJobManagerPageJobTop(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void resetTabs() {
        pendingIndicator.setVisibility(View.GONE);
        hiredIndicator.setVisibility(View.GONE);
        rejectedIndicator.setVisibility(View.GONE);
        pendingText.setTextColor(grayColor);
        hiredText.setTextColor(grayColor);
        rejectedText.setTextColor(grayColor);
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(VERTICAL);
        LayoutInflater.from(this.context).inflate(R.layout.lib_job_manager_page_job_top_view, this);
        // In the layout editor the method stops after inflation, leaving every view field null, so
        // the setters here would fail in preview.
        if (isInEditMode())
            return;
        LinearLayout pendingLayout = (LinearLayout) findViewById(R.id.pending_layout);
        LinearLayout hiredLayout = (LinearLayout) findViewById(R.id.hired_layout);
        LinearLayout rejectedLayout = (LinearLayout) findViewById(R.id.rejected_layout);
        tipsView = findViewById(R.id.tv_tips);
        pendingLayout.setOnClickListener(this);
        hiredLayout.setOnClickListener(this);
        rejectedLayout.setOnClickListener(this);

        pendingText = (TextView) findViewById(R.id.pending_text);
        hiredText = (TextView) findViewById(R.id.hired_text);
        rejectedText = (TextView) findViewById(R.id.rejected_text);

        pendingIndicator = findViewById(R.id.first_indicator);
        hiredIndicator = findViewById(R.id.second_indicator);
        rejectedIndicator = findViewById(R.id.third_indicator);
        // Starts with no tab highlighted: all indicators hidden and all labels gray.
        resetTabs();
    }

    @Override
    public void onClick(View v) {
        // Without a listener taps do nothing; an id not matched below is ignored as well.
        if (tabClickListener == null)
            return;
        switch (v.getId()) {
            case R.id.pending_layout:
                tabClickListener.onTabSelected(JobStatus2.Pending);
                break;
            case R.id.hired_layout:
                tabClickListener.onTabSelected(JobStatus2.AlreadyHired);
                break;
            case R.id.rejected_layout:
                tabClickListener.onTabSelected(JobStatus2.Rejected);
                break;
        }
    }

    public void setHiredTips(int hiredTips) {
        // For 3 the label reads 合适（3） with full-width parentheses; 0 or a negative count shows the
        // bare label.
        if (hiredTips > 0) {
            hiredText.setText(String.format("合适（%d）", hiredTips));
        } else {
            hiredText.setText("合适");
        }
    }

    public void setPendingTips(int pendingTips) {
        // Only the count is passed on; how it is shown depends on TipsView.
        tipsView.setData(pendingTips);
    }

    public void setSel(JobStatus2 sel) {
        // Clearing every tab first keeps at most one highlighted; a null or unmatched status
        // leaves all three gray.
        resetTabs();
        if (JobStatus2.Pending == sel) {
            pendingText.setTextColor(selectedColor);
            pendingIndicator.setVisibility(View.VISIBLE);
        } else if (JobStatus2.AlreadyHired == sel) {
            hiredText.setTextColor(selectedColor);
            hiredIndicator.setVisibility(View.VISIBLE);
        } else if (JobStatus2.Rejected == sel) {
            rejectedText.setTextColor(selectedColor);
            rejectedIndicator.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(JobStatus2 sel, String title) {
        // An empty title is ignored, so the label keeps its current text; StringUtil decides what
        // counts as empty.
        if (StringUtil.isEmpty(title))
            return;
        if (JobStatus2.Pending == sel) {
            pendingText.setText(title);
        } else if (JobStatus2.AlreadyHired == sel) {
            hiredText.setText(title);
        } else if (JobStatus2.Rejected == sel) {
            rejectedText.setText(title);
        }
    }

    public void setTopBtnClickAndMore(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }
}
