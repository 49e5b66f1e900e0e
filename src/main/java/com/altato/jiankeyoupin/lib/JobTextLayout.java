/*
 * Shows a title and hint pair whose texts come from the custom jtl_title and jtl_hint attributes,
 * with the standard android:text and android:hint used when those are absent.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

/**
 * 标题和提示文字布局
 */
@SuppressLint("Recycle")
public class JobTextLayout extends RelativeLayout {
    Context context;
    TextView titleView, contentView;
    public JobTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // Skipped in the layout editor, so the text views stay null in the preview.
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.job_text_layout, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.JobTextLayout);
        String title = array.getString(R.styleable.JobTextLayout_jtl_title);
        String hint = array.getString(R.styleable.JobTextLayout_jtl_hint);
        // The standard attributes are read as fallbacks; index 0 is text and index 1 is hint, in
        // the order of this array.
        TypedArray words = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        if (title == null) title = words.getString(0);
        if (hint == null) hint = words.getString(1);
        array.recycle();
        words.recycle();
        titleView = (TextView) findViewById(R.id.jobTitle);
        contentView = (TextView) findViewById(R.id.jobHint);
        titleView.setText(title);
        contentView.setText(hint);
    }

    /**
     * Replaces only the title; the hint stays as it was.
     */
    public void setText(String text){
        titleView.setText(text);
    }
}
