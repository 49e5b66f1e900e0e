/*
 * Shows a list of label entities as removable chips inside a wrapping container. `setData` reuses
 * a growing pool of chip views, filling the first ones and hiding the rest. Removing a chip
 * changes the label list that was passed in, redraws the chips and then notifies the stored result
 * callback.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.bean.JobClassifierLableEntity;

import java.util.ArrayList;
import java.util.List;

public class EditLabLayout extends LinearLayout {

    Context context;
    WrapViewGroup labelContainer;
    /**
     * Pool of chip views, also children of `labelContainer`. It only grows, so views are never
     * removed, only hidden.
     */
    List<View> itemViews;
    List<JobClassifierLableEntity> labels;
    ActionCallback3 myListener;
    /**
     * Set once by the first non-null callback given to `setData`; later calls, including the
     * redraw after a clear, keep it.
     */
    private ResultCallback5 dataCallback;

    public EditLabLayout(Context context) {
        super(context);
        init(context);
    }

    public EditLabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.jk_layout_edit_lab, this);
    }

    /**
     * Fills the chips from `labels`. A null list counts as empty and hides every chip. Example:
     * with 5 pooled chips and 3 labels, chips 0–2 show the labels and chips 3–4 are hidden. With 7
     * labels and 5 chips, 2 new chips are created first.
     */
    public void setData(List<JobClassifierLableEntity> labels, ResultCallback5 dataCallback) {
        if (this.dataCallback == null){
            this.dataCallback = dataCallback;
        }
        this.labels = labels;
        // The container is looked up once, after the layout inflated in `init`.
        if (labelContainer == null) {
            labelContainer = (WrapViewGroup) findViewById(R.id.labels);
            labelContainer.setViewMg(0);
        }
        if (itemViews == null) {
            itemViews = new ArrayList<>();
        }
        int labelCount = this.labels == null ? 0 : this.labels.size();
        // A positive diff is how many new chip views are needed; a zero or negative diff creates
        // none.
        int diff = labelCount - itemViews.size();
        if (diff > 0) {
            for (int a = 0; a < diff; a++) {
                EditLabItemLayout item = new EditLabItemLayout(context);
                itemViews.add(item);
                labelContainer.addView(item);
            }
        }
        int size = itemViews.size();
        for (int t = 0; t < size; t++) {
            EditLabItemLayout itemLayout = (EditLabItemLayout) itemViews.get(t);
            if (t > (labelCount - 1)) {
                itemLayout.setVisibility(GONE);
                continue;
            }
            itemLayout.setVisibility(VISIBLE);
            itemLayout.setContent(this.labels.get(t));

            // A fresh listener is set on each redraw, so it always acts on the current `labels`
            // list.
            itemLayout.setClearLisner(new EditLabItemLayout.ClearListener() {
                @Override
                public void onClear(JobClassifierLableEntity classifierLableEntity) {
                    // Unselects the entity and removes it from the caller's list, then redraws.
                    // Passing null keeps the stored callback, which is then called with null.
                    classifierLableEntity.isSel = false;
                    EditLabLayout.this.labels.remove(classifierLableEntity);
                    setData(EditLabLayout.this.labels,null);
                    if (EditLabLayout.this.dataCallback!=null){
                        EditLabLayout.this.dataCallback.callback(null);
                    }
                }
            });
        }
    }

    public void setMyListener(ActionCallback3 myListener) {
        this.myListener = myListener;
    }
}
