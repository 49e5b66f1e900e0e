/*
 * Inflates a fixed personal-service layout and makes each `MyImageView` leaf in it clickable,
 * passing clicks to the `ImageClickListener`. The recursive walk runs once in `init`, so views
 * added later are not wired. Clicks that arrive before a listener is set are dropped.
 */
package com.altato.jiankeyoupin.lib.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.ImageClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

@SuppressLint("Recycle")
public class LineIndexPersonalService extends LinearLayout implements View.OnClickListener {

    Context context;

    private ImageClickListener callback;

    public LineIndexPersonalService(Context context) {
        super(context);
        init(context);
    }

    private void bindClick(View v) {
        if (v instanceof MyImageView) {
            v.setOnClickListener(this);
        }
    }

    private void init(Context context) {
        this.context = context;
        this.setOrientation(VERTICAL);

        LayoutInflater.from(this.context).inflate(R.layout.lib_view_line_index_personal, this);

        collectViews(this);
    }

    /**
     * Depth-first walk: view groups are entered rather than bound, and each leaf goes to
     * `bindClick`, which keeps only `MyImageView`s.
     */
    public void collectViews(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = parent.getChildAt(i);
            if (v instanceof ViewGroup) {
                collectViews((ViewGroup) v);
            } else {
                bindClick(v);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both checks are needed because this listener is attached only to `MyImageView`s but the
        // callback may still be unset.
        if (v instanceof MyImageView && callback != null) {
            callback.onImageClick((MyImageView) v);
        }
    }

    public void setLineIndexPersonalServiceCallback(ImageClickListener callback) {
        this.callback = callback;
    }

    public LineIndexPersonalService(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

}
