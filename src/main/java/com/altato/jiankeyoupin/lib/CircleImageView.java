package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** Round (oval) image, centre-cropped, on the roundedimageview library. */
public class CircleImageView extends RoundedImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Border width in px and its colour; 0 width draws no border. */
    public void setBorder(int width, int color) {
        setBorderWidth((float) width);
        setBorderColor(color);
    }
}
