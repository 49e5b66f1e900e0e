/*
 * A GridView that measures its height against a very large AT_MOST limit instead of the parent's
 * limit, so it reports the full height of all its rows.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewInScrollView extends GridView{

	public GridViewInScrollView(Context context) {
		super(context);
	}
	public GridViewInScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public GridViewInScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two to
        // fit in the remaining bits.
        int MAX_HEIGHT = Integer.MAX_VALUE >> 2;

        // Let the grid take its full height so it can sit inside a scroll view
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(MAX_HEIGHT, View.MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }
}
