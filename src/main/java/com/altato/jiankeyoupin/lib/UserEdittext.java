/*
 * EditText that sets its parent's background to one color while it has focus and to another when
 * it loses it.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * 重写（获取焦点，失去焦点）执行方法，只点击父主题颜色变化
 */
public class UserEdittext extends EditText {
    public UserEdittext(Context context) {
        super(context);
        setupFocusHighlight();
    }

    public UserEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFocusHighlight();
    }

    public UserEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupFocusHighlight();
    }

    /**
     * A view holds a single focus listener, so a later setOnFocusChangeListener call replaces this
     * highlight.
     */
    private void setupFocusHighlight() {
        setOnFocusChangeListener(new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The parent is cast to View, so the field must sit inside a View parent.
            View parent = (View) v.getParent();
            if (hasFocus) {
                parent.setBackgroundColor(Color.parseColor("#38AE8B"));
            } else {
                parent.setBackgroundColor(Color.parseColor("#BFBFBF"));
            }
            }
        });
    }
}
