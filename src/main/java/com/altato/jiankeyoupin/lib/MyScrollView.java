/*
 * A ScrollView whose height is capped at 250dp. Shorter content lets it shrink, and taller content
 * scrolls inside that limit.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.altato.jiankeyoupin.utils.AppUtils;

public class MyScrollView extends ScrollView {
    private Context context;

    public MyScrollView(Context context) {
        super(context);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's own spec is kept as a fallback in case the dp conversion throws.
        int expandSpec = heightMeasureSpec;
        try {
            // AT_MOST lets the view be any height up to the 250dp converted for this context.
            expandSpec = MeasureSpec.makeMeasureSpec(AppUtils.dpToPx(context, 250), MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }
    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }

}
