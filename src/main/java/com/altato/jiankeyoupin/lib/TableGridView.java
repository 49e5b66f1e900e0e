/*
 * GridView that measures itself tall enough for all its rows instead of scrolling.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class TableGridView extends GridView {
	public TableGridView(Context context, AttributeSet attrs) { 
		super(context, attrs);
	} 
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with the largest size a MeasureSpec can carry (the top two bits hold the mode)
		// lets the grid take the full height of its items.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	} 
	public TableGridView(Context context) {
		super(context);
	}
	public TableGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
