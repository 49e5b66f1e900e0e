/*
 * Three-tab header (home, job list, success cases) that marks the chosen tab with a darker text
 * colour and a visible indicator. `init` inflates the layout, looks up each tab's container, label
 * and indicator, and resets all three to the normal look. A click runs `setSel` and then reports
 * the matching `EntTab` to the `ResultCallback6` set through `setTopBtnClick`. Until that callback
 * is set, clicks change nothing, not even the highlight. `setSel` can be called directly to show a
 * selection without notifying anyone.
 */
package com.altato.jiankeyoupin.lib.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.EntTab;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback6;

@SuppressLint("Recycle")
public class LibEmployerInfoTop extends LinearLayout implements View.OnClickListener {

    Context context;

    LinearLayout tabHome;
    LinearLayout tabJobs;
    LinearLayout tabSuccess;

    TextView homeText;
    TextView jobsText;
    TextView successText;

    View homeIndicator;
    View jobsIndicator;
    View successIndicator;

    private ResultCallback6 callback;

    /**
     * Unselected label colour; `selectedColor` below replaces it on the chosen tab.
     */
    int normalColor = Color.parseColor("#95a1ab");
    int selectedColor = Color.parseColor("#223a50");

    public LibEmployerInfoTop(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(HORIZONTAL);
        setBackgroundColor(this.getResources().getColor(R.color.white));

        LayoutInflater.from(this.context).inflate(R.layout.lib_view_employer_info_top, this);
        // In the layout editor the view lookups are skipped, so the fields stay null there.
        if (isInEditMode()) {
            return;
        }
        tabHome = (LinearLayout) findViewById(R.id.tab_home);
        tabJobs = (LinearLayout) findViewById(R.id.tab_jobs);
        tabSuccess = (LinearLayout) findViewById(R.id.tab_success);
        tabHome.setOnClickListener(this);
        tabJobs.setOnClickListener(this);
        tabSuccess.setOnClickListener(this);

        homeText = (TextView) findViewById(R.id.text_home);
        jobsText = (TextView) findViewById(R.id.text_jobs);
        successText = (TextView) findViewById(R.id.text_success);

        homeIndicator = findViewById(R.id.home_indicator);
        jobsIndicator = findViewById(R.id.jobs_indicator);
        successIndicator = findViewById(R.id.success_indicator);

        resetTabs();
    }

    /**
     * Puts all three tabs back to unselected; `setSel` calls this first so only one tab ends up
     * highlighted.
     */
    private void resetTabs() {
        homeIndicator.setVisibility(View.GONE);
        jobsIndicator.setVisibility(View.GONE);
        successIndicator.setVisibility(View.GONE);

        homeText.setTextColor(normalColor);
        jobsText.setTextColor(normalColor);
        successText.setTextColor(normalColor);
    }

    /**
     * Hides or shows the whole success tab, label and indicator included.
     */
    public void setSuccessVisible(boolean isVisible) {
        if (isVisible) {
            tabSuccess.setVisibility(View.VISIBLE);
        } else {
            tabSuccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (callback == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tab_home:
                setSel(EntTab.HomePage);
                callback.callback(EntTab.HomePage);
                break;
            case R.id.tab_jobs:
                setSel(EntTab.JObList);
                callback.callback(EntTab.JObList);
                break;

            case R.id.tab_success:
                setSel(EntTab.SuccCase);
                callback.callback(EntTab.SuccCase);
                break;
            default:
                break;
        }
    }

    /**
     * A null or unmatched tab type leaves all three tabs reset.
     */
    public void setSel(EntTab tabType) {
        resetTabs();
        if (EntTab.HomePage == tabType) {
            homeText.setTextColor(selectedColor);
            homeIndicator.setVisibility(View.VISIBLE);
        } else if (EntTab.JObList == tabType) {
            jobsText.setTextColor(selectedColor);
            jobsIndicator.setVisibility(View.VISIBLE);
        } else if (EntTab.SuccCase == tabType) {
            successText.setTextColor(selectedColor);
            successIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty title is ignored, so the tab keeps its current label.
     */
    public void setTitle(EntTab tabType, String title) {
        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (EntTab.HomePage == tabType) {
            homeText.setText(title);
        } else if (EntTab.JObList == tabType) {
            jobsText.setText(title);
        } else if (EntTab.SuccCase == tabType) {
            successText.setText(title);
        }
    }

    public void setTopBtnClick(ResultCallback6 callback) {
        this.callback = callback;
    }

    public LibEmployerInfoTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
