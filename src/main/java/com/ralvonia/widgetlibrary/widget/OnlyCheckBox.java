package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

/** A check box that a tap does not toggle: only setChecked changes it; taps go to its listener. */
public class OnlyCheckBox extends CheckBox {
    public OnlyCheckBox(Context context) {
        super(context);
    }

    public OnlyCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
    }

    public View getCheckView() {
        return this;
    }
}
