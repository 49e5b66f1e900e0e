package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.ResultCallback6;

/**
 * The punch button of a chat row. setData gives its text, whether it can be tapped and whether the
 * punch is done; a tap passes this view's tag to the listener.
 */
public class PunchIMLayout extends LinearLayout {
    private final TextView button;
    private ResultCallback6 listener;

    public PunchIMLayout(Context context) {
        this(context, null);
    }

    public PunchIMLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        button = new TextView(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        addView(button);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.callback(getTag());
            }
        });
    }

    public void setData(String text, boolean clickable, boolean done) {
        button.setText(text);
        button.setEnabled(clickable);
        button.setTextColor(clickable ? 0xFF00BCD4 : done ? 0xFF4CAF50 : 0xFF999999);
    }

    public void setOnEntAnswerClickLisner(ResultCallback6 listener) {
        this.listener = listener;
    }
}
