package com.albevan.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's round image view, under the name the chat layouts use.
 */
public class CircleImageView extends com.altato.jiankeyoupin.lib.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
