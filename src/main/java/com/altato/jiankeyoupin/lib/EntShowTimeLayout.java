/*
 * Lists time ranges as EntChooseTimeLayout rows, each showing the start and end as HH:mm joined by
 * the 至 character. setData keeps row views across calls, adding rows when needed and hiding spare
 * ones. Clearing a row removes its range from the stored list, rebinds all rows, and then reports
 * the shortened list through the TimeChangeListener.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class EntShowTimeLayout extends LinearLayout {
    Context context;
    List<View> timeViews;
    TimeChangeListener timeChangeListener;
    /**
     * Each long[] holds a start at index 0 and an end at index 1, both passed to
     * AppUtils.formatTime. This is the same list object the caller passed to setData.
     */
    List<long[]> timeRanges;

    public EntShowTimeLayout(Context context) {
        super(context);
        init(context);
    }

    public EntShowTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public List<long[]> getTimeRanges() {
        return timeRanges;
    }

    public void init(Context context) {
        this.context = context;
        this.setOrientation(VERTICAL);
    }

    public void setData(List<long[]> timeRanges) {
        this.timeRanges = timeRanges;
        if (timeViews == null) {
            timeViews = new ArrayList<View>();
        }
        int viewCount = timeViews.size();
        // A null list gives newCount 0, and the loop below then hides every existing row.
        int newCount = timeRanges != null ? timeRanges.size() - viewCount : 0;
        if (newCount > 0) {
            EntChooseTimeLayout item;
            for (int i = 0; i < newCount; i++) {
                item = new EntChooseTimeLayout(this.context);
                timeViews.add(item);
                this.addView(item);
            }
            viewCount = timeViews.size();
        }
        EntChooseTimeLayout item;
        for (int i = 0; i < viewCount; i++) {
            item = (EntChooseTimeLayout) timeViews.get(i);
            if (timeRanges == null || i > (timeRanges.size() - 1)) {
                item.setVisibility(GONE);
            } else {
                item.setVisibility(VISIBLE);
                // The row's index is captured so that its clear listener knows which range to
                // remove.
                final int position = i;
                item.setTime(AppUtils.formatTime(timeRanges.get(i)[0], "HH:mm")
                        + "至" + AppUtils.formatTime(timeRanges.get(i)[1], "HH:mm"));
                item.setClearTimeLisner(new EntChooseTimeLayout.ClearTimeListener() {
                    @Override
                    public void clear() {
                        // This removes from the caller's own list. The rebind that follows is
                        // needed because later ranges shift down one index. Example: with ranges
                        // A, B, C, clearing B (position 1) leaves A, C; setData then binds row 1
                        // to C with position 1 and hides row 2.
                        EntShowTimeLayout.this.timeRanges.remove(position);
                        setData(EntShowTimeLayout.this.timeRanges);
                        if (timeChangeListener != null) {
                            timeChangeListener.onTimeChanged(EntShowTimeLayout.this.timeRanges);
                        }
                    }
                });
            }
        }
    }

    public void setReturnMet(TimeChangeListener timeChangeListener) {
        this.timeChangeListener = timeChangeListener;
    }

    public interface TimeChangeListener {
        void onTimeChanged(List<long[]> times);
    }
}
