/*
 * Displays one time-range label with a clear button inside an inflated layout. Pressing the button
 * calls the ClearTimeListener if one is set, and EntShowTimeLayout uses this to drop that range.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

public class EntChooseTimeLayout extends LinearLayout implements View.OnClickListener {
    Context context;
    TextView timeText;
    ImageView clearButton;
    ClearTimeListener clearTimeListener;

    public EntChooseTimeLayout(Context context) {
        super(context);
        init(context);
    }

    public EntChooseTimeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ent_choose_time_layout, this);
        timeText = findViewById(R.id.tv_time);
        clearButton = findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the clear button has this view as its click listener, so any other id falls through
        // to the empty default.
        switch (view.getId()) {
            case R.id.clear_button:
                if (clearTimeListener != null) {
                    clearTimeListener.clear();
                }
                break;
            default:
        }
    }

    /**
     * A new listener replaces the old one; EntShowTimeLayout calls this again each time it rebinds
     * the row.
     */
    public void setClearTimeLisner(ClearTimeListener listener) {
        this.clearTimeListener = listener;
    }

    public void setTime(String time) {
        timeText.setText(time);
    }

    public interface ClearTimeListener {
        void clear();
    }
}
