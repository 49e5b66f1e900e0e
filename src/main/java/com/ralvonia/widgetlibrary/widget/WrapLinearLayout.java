package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Wrapping row of cells with a settable gap between them. */
public class WrapLinearLayout extends FlowLayout {
    public WrapLinearLayout(Context context) {
        super(context);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gap between cells and rows, in dp. */
    public void setViewMg(int dp) {
        spacing = (int) (dp * getResources().getDisplayMetrics().density);
        requestLayout();
    }
}
