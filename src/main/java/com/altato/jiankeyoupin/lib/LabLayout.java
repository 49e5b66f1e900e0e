/*
 * Shows a list of label entities as tappable text chips inside a WrapViewGroup taken from the
 * inflated lab_layout. setData keeps a pool of inflated item views that only grows: it inflates
 * just the shortfall, fills the first entries and hides the rest, so repeated calls reuse views. A
 * tap hands the entity stored in the view's tag to the listener from setMyListener, which is read
 * at tap time, so it can be set before or after setData.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobClassifierLableEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class LabLayout extends LinearLayout {
    ResultCallback3 listener;
    WrapViewGroup labelContainer;
    List<View> itemViews;
    Context context;

    public LabLayout(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.lab_layout, this);
    }

    public void setData(List<JobClassifierLableEntity> list, final boolean canClick) {
        // The container is looked up on the first setData, after init has already inflated it into
        // this view.
        if (labelContainer == null) {
            labelContainer = findViewById(R.id.labelContainer);
            labelContainer.setViewMg(0);
        }
        if (itemViews == null)
            itemViews = new ArrayList<>();
        int viewCnt = itemViews.size();
        int newCount = list == null ? 0 : list.size();
        // For example, 5 pooled views and a 3-item list give -2, so nothing is inflated; a null
        // list counts as 0.
        int addCnt = newCount - viewCnt;
        if (addCnt > 0)
            for (int i = 0; i < addCnt; i++) {
                View lable = LayoutInflater.from(context).inflate(R.layout.lable_item, null);
                itemViews.add(lable);
                labelContainer.addView(lable);
            }
        int itemViewCnt = itemViews.size();
        for (int i = 0; i < itemViewCnt; i++) {
            View itemView = itemViews.get(i);
            // Surplus views are GONE, not removed, so they take no space and can be shown again
            // later; with newCount 0 every view is hidden and list is never read.
            if (i > newCount - 1) {
                itemView.setVisibility(GONE);
                continue;
            }
            itemView.setVisibility(VISIBLE);
            TextView labelText = itemView.findViewById(R.id.tv_label_name);
            labelText.setClickable(canClick);
            labelText.setText(list.get(i).label_name);
            labelText.setTag(list.get(i));
            labelText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null)
                        return;
                    listener.callback(v.getTag());
                }
            });
        }
    }

    public LabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setMyListener(ResultCallback3 listener) {
        this.listener = listener;
    }

}
