/*
 * Badge that shows either a count or a dot, or nothing, using two TextViews from an inflated
 * layout.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class TipsView extends LinearLayout {
	Context context;
	TextView countView, dotView;
	public TipsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	public TipsView(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	private void initView() {
		LayoutInflater.from(context).inflate(R.layout.widget_tips_view, this);
		setOrientation(VERTICAL);
		// In edit mode the layout is inflated but countView and dotView stay unset.
		if(isInEditMode()) return;
        countView = (TextView) findViewById(R.id.txt_count);
        dotView = (TextView) findViewById(R.id.txt_show);
 	}

	//hide the count and the hollow dot
	public void hideBadge() {
        countView.setVisibility(GONE);
        dotView.setVisibility(GONE);
    }
 	//display the hollow dot
    public void showDot() {
    	countView.setVisibility(GONE);
		dotView.setVisibility(VISIBLE);
	}
    /**
     * Example: 120 shows "99+" and 5 shows "5"; zero or a negative number hides both views.
     */
    public void setData (int num) {
        String count = num + "";
        if (num > 99)
            count = "99+";
        if (num < 1) {
            hideBadge();
        }
        else {
            dotView.setVisibility(GONE);
            countView.setVisibility(VISIBLE);
            countView.setText(count);
        }
    }
    //[Width]
    public void setShowTipsWidth( int WidthDp ) {
    	// Makes the dot a square whose side is the given dp value in pixels.
    	int w = AppUtils.dpToPx(context, WidthDp);
    	dotView.setWidth(w);
    	dotView.setHeight(w);
    }
    //[Size]
    public void setTxtCountSize( int sizeSp ) {
    	countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }
}
