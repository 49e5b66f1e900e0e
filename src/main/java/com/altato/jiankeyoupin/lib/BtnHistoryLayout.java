/*
 * Strip inflated from layout_btn_history with a label and a clickable history area. Tapping the
 * area hides it and then runs the callback set by setReturnMet, if there is one. setText only
 * changes the label text.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;

public class BtnHistoryLayout extends LinearLayout implements View.OnClickListener {
    private Context context;
    private LinearLayout historyLayout;
    private TextView titleText;
    /**
     * Optional callback; while it is null, a tap only hides the area.
     */
    private ActionCallback3 returnCallback;

    public BtnHistoryLayout(Context context) {
        super(context);
        initView(context);
    }

    public BtnHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_btn_history, this);
        historyLayout = findViewById(R.id.ll_history);
        titleText = findViewById(R.id.btn_tv);
        historyLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the history area is registered with this listener, but the id check keeps other
        // views out if they are added later.
        if(viewId == R.id.ll_history)
        {
            // Hidden before the callback runs, so the callback sees the area already gone.
            historyLayout.setVisibility(GONE);
            if(returnCallback != null)
                returnCallback.callback();
        }
    }

    /**
     * Replaces any earlier callback; passing null stops a tap from calling anything.
     */
    public void setReturnMet(ActionCallback3 met){
        this.returnCallback = met;
    }

    public void setText(String text){
        titleText.setText(text);
    }
}
