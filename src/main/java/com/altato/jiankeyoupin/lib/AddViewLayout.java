/*
 * Shows one row per punch-clock entry inside an inflated wrap container, reusing rows across
 * calls. setData inflates only the rows the new list needs beyond those already made and never
 * removes any. Rows past the end of the list are hidden. Each visible row gets a red "未签到" label
 * with the off icon when its status is 0, and otherwise a green label with the punch time and the
 * on icon. Calling setData again with a shorter or longer list reuses the same row views.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.PunckEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AddViewLayout extends LinearLayout {
    private Context context;
    /**
     * Rows are added to this inner container (id gridLayout1 in the inflated layout), not to this
     * LinearLayout itself.
     */
    private WrapViewGroup container;
    /**
     * Pool of inflated rows, created on the first setData; it only grows, so its size is the
     * largest list seen so far.
     */
    private List<View> items;

    public AddViewLayout(Context context) {
        super(context);
        initView(context);
    }

    public AddViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_add_view, this);
        container = findViewById(R.id.gridLayout1);
    }

    public void setData(List<PunckEntity> datas) {
        if (this.items == null)
            items = new ArrayList<View>();

        int curSize = this.items.size();
        // Counts rows still to inflate: 3 pooled rows and 5 entries gives 2; 5 pooled and 3
        // entries gives -2, so nothing is inflated; a null list gives 0.
        int newSize = datas != null ? datas.size() - curSize : 0;
        if (newSize > 0) {
            for (int j = 0; j < newSize; j++) {
                // Inflated with a null parent so the row is not attached yet; addView below
                // attaches it to the container.
                View v = LayoutInflater.from(context).inflate(R.layout.layout_punch_clock, null);
                items.add(v);
                container.addView(v);
            }
        }

        curSize = this.items.size();
        for (int j = 0; j < curSize; j++) {
            View v = this.items.get(j);
            // Surplus rows, or all rows when the list is null, are hidden rather than removed so a
            // later, longer list can reuse them.
            if (datas == null || j > (datas.size() - 1)) {
                v.setVisibility(View.GONE);
                continue;
            } else {
                v.setVisibility(View.VISIBLE);
            }

            MyImageView imageView = v.findViewById(R.id.ivnotes);
            TextView textView = v.findViewById(R.id.tvtitlemessage);
            if (datas.get(j).punch_the_clock_status == 0) {
                textView.setText("未签到");
                textView.setTextColor(context.getResources().getColor(R.color.red_color));
                imageView.setImageResource(R.mipmap.punch_noff);
            } else {
                // The punch time is formatted as hours and minutes before the "已签到" suffix.
                textView.setText(AppUtils.formatTime(datas.get(j).punch_the_clock_time, "HH:mm") + " 已签到");
                textView.setTextColor(Color.parseColor("#42b536"));
                imageView.setImageResource(R.mipmap.punch_on);
            }

        }
    }
}
