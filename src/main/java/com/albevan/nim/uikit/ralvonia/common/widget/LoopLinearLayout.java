package com.albevan.nim.uikit.ralvonia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of items that a LoopScrollView scrolls round and round.
 */
public class LoopLinearLayout extends LinearLayout {

    public LoopLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
