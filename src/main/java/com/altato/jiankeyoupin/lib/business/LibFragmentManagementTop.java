/*
 * Top bar whose tabs are every `TextView` leaf found by a recursive walk of the inflated layout. A
 * click recolours all tabs to grey and the clicked one to white, then reports the view and its
 * text to the `TabSelectCallback`. Selecting the tab labelled "个人服务" also hides the badge on
 * `tipsView`. `setSelText` selects a tab by its label without calling back, and `setTitle` changes
 * the title text.
 */
package com.altato.jiankeyoupin.lib.business;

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
import com.altato.jiankeyoupin.TabSelectCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.TipsView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("Recycle")
public class LibFragmentManagementTop extends LinearLayout implements View.OnClickListener {

    Context context;
    TipsView tipsView;

    List<TextView> tabViews;

    private TabSelectCallback callback;

    int normalColor = Color.parseColor("#a6a6a6");
    int selectedColor = Color.parseColor("#ffffff");
    TextView titleView;

    public LibFragmentManagementTop(Context context) {
        super(context);
        init(context);
    }

    /**
     * Every `TextView` leaf becomes a tab and gets this view as its click listener, whatever its
     * id.
     */
    private void addTabView(View v) {
        if (v instanceof TextView) {
            tabViews.add((TextView) v);
            v.setOnClickListener(this);
        }
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.c_223a50));

        LayoutInflater.from(this.context).inflate(R.layout.lib_view_fragment_management_top, this);
        tabViews = new ArrayList<>();
        // The list must exist before the walk fills it.
        collectTabs(this);

        tipsView = (TipsView) findViewById(R.id.tips_view);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void selectTab(TextView tabText) {
        if (tabViews == null) {
            return;
        }
        for (TextView tv : tabViews) {
            tv.setTextColor(normalColor);
        }

        tabText.setTextColor(selectedColor);
        // The badge is cleared whether the tab was chosen by click or through `setSelText`.
        if ("个人服务".equals(tabText.getText().toString())) {
            tipsView.hideBadge();
        }
    }

    public void collectTabs(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = parent.getChildAt(i);
            if (v instanceof ViewGroup) {
                collectTabs((ViewGroup) v);
            } else {
                addTabView(v);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Without a callback the click is dropped, so neither the colours nor the badge change.
        if (v instanceof TextView && callback != null) {
            TextView tabText = (TextView) v;
            selectTab(tabText);
            callback.onTabSelected(tabText, tabText.getText().toString());
        }
    }

    public void setLibFragmentManagementTopCallback(TabSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Selects the first tab whose text equals `strText`; no match leaves the colours as they are.
     * `strText` must not be null.
     */
    public void setSelText(String strText) {
        if (tabViews == null) {
            return;
        }
        for (TextView tv : tabViews) {
            if (strText.equals(tv.getText())) {
                selectTab(tv);
                break;
            }
        }
    }

    public void setTitle(String title) {
        // Empty titles are ignored and the current title stays.
        if (!StringUtils.isNotEmpty(title)) {
            return;
        }
        titleView.setText(title);
    }

    public LibFragmentManagementTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

}
