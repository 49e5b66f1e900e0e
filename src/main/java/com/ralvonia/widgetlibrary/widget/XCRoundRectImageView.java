package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** Image with rounded corners (5 dp unless the layout gives a radius), on roundedimageview. */
public class XCRoundRectImageView extends RoundedImageView {
    public XCRoundRectImageView(Context context) {
        this(context, null);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getCornerRadius() == 0) setCornerNew(5);
    }

    /** Corner radius in px. */
    public void setCorner(int px) {
        setCornerRadius((float) px);
    }

    /** Corner radius in dp. */
    public void setCornerNew(int dp) {
        setCornerRadius(dp * getResources().getDisplayMetrics().density);
    }
}
