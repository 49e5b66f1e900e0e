package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** Image with rounded corners (8 dp unless the layout gives a radius), on roundedimageview. */
public class RoundImageView2 extends RoundedImageView {
    public RoundImageView2(Context context) {
        this(context, null);
    }

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getCornerRadius() == 0) setCornerRadius(8 * getResources().getDisplayMetrics().density);
    }
}
