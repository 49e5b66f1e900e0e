/*
 * Works as a bar whose measured width is a percentage of the first nonzero width it is offered.
 * That width is cached in fullWidth and later width specs are ignored. A value from setData is
 * applied on the next measure pass.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 宽度可变的进度条
 * */
public class ProgressBarLayout extends LinearLayout {

	Context context;
	int fullWidth = 0, progress;

	public ProgressBarLayout(Context context) {
		super(context);
		initView(context);
	}

	public ProgressBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
	}

	@SuppressLint("WrongCall")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if( fullWidth == 0 && widthSize > 0 )
        	fullWidth = widthSize;
		// With fullWidth 600 and progress 45, the measured width is 270px. Children are not
		// measured here.
		setMeasuredDimension( fullWidth * progress / 100, heightSize);
	}

	public void setData(int progress) {
		this.progress = progress;
	}

}
