/*
 * Top bar that inflates its layout and turns every TextView leaf in it into a tab. collectTabs
 * walks the view tree depth first, adds each TextView to tabViews and makes this view its click
 * listener. A click paints all tabs in the unselected colour and the clicked one in white, then
 * reports it to the TabSelectCallback; setSelText selects by text without calling the callback.
 * Selecting the tab whose text equals myNoticeTabName hides all tips in tipsView, and setTabName
 * points that name at the right label.
 */
package com.ralvonia.widgetlibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.TabSelectCallback;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Recycle")
public class LibFragmentManagementTop extends LinearLayout implements View.OnClickListener {
    int unselectedColor = Color.parseColor("#a6a6a6");
    int selectedColor = Color.parseColor("#ffffff");
    List<TextView> tabViews;
    TextView titleView;
    /**
     * These are TextViews too, so collectTabs also puts them in tabViews and they respond to
     * clicks like tabs.
     */
    TextView leftNameView, rightNameView;
    Context context;
    TipsView tipsView;
    /**
     * Default text of the tab whose selection clears the tips; setTabName replaces it.
     */
    String myNoticeTabName = "我的通告";

    public LibFragmentManagementTop(Context context) {
        super(context);
        init(context);
    }

    public LibFragmentManagementTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        setOrientation(HORIZONTAL);

        setBackgroundColor(getResources().getColor(ColorRes.main_top_color));

        LayoutInflater.from(this.context).inflate(LayoutIds.lib_fragment_management_top, this);

        tabViews = new ArrayList<>();
        collectTabs(this);
        tipsView = findViewById(IdRes2.tip_tab_order);
        leftNameView = findViewById(IdRes2.tv_left_name);
        rightNameView = findViewById(IdRes2.tv_right_name);
        titleView = findViewById(IdRes2.tv_title);
    }

    public void setTitle(String title) {
        if (StringUtils.isNotEmpty(title)) {
            // A null or empty title keeps the previous text.
            titleView.setText(title);
        }
    }

    public void collectTabs(ViewGroup contentGroup) {
        int childCount = contentGroup.getChildCount();

        for (int x = 0; x < childCount; x++) {
            View child = contentGroup.getChildAt(x);

            if (child instanceof ViewGroup) {
                collectTabs((ViewGroup) child);
            } else {
                collectTabView(child);
            }
        }
    }

    private void collectTabView(View view) {
        if (view instanceof TextView) {
            tabViews.add((TextView) view);
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a callback the click is ignored entirely, including the colour change.
        if (!(v instanceof TextView) || callback == null) return;

        TextView textView = (TextView) v;

        selectTab(textView);

        callback.onTabSelected(textView, textView.getText().toString());
    }

    private TabSelectCallback callback;

    public void setLibFragmentManagementTopCallback(TabSelectCallback callback) {
        this.callback = callback;
    }

    public void setSelText(String sText) {
        if (tabViews == null) return;

        for (TextView tabView : tabViews) {
            // Compares each tab's text with String.equals; the first match is selected and later
            // tabs are not checked.
            if (sText.equals(tabView.getText())) {
                selectTab(tabView);
                break;
            }
        }
    }

    private void selectTab(TextView tabView) {
        if (tabViews == null) {
            return;
        }
        for (TextView view : tabViews) {
            view.setTextColor(unselectedColor);
        }
        tabView.setTextColor(selectedColor);

        // Matched against the tab's current text, so renaming through setTabName changes which tab
        // hides the tips.
        if (myNoticeTabName.equals(tabView.getText().toString())) {
            tipsView.hideAll();
        }
    }

    public void setTabName(String leftName, String rightName) {
        leftNameView.setText(leftName);
        rightNameView.setText(rightName);
        myNoticeTabName = rightName;
    }
}
