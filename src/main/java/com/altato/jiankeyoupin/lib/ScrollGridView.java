/*
 * Makes a GridView report the height of all its rows, so it can sit inside a scrolling parent.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollGridView extends GridView {
	/**
	 * 获取使用xml布局文件时的构造器
	 */
	public ScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 不使用布局文件的构造器
	 */
	public ScrollGridView(Context context) {
		super(context);
	}

	public ScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 以极大的 AT_MOST 高度测量，使网格展开显示全部内容而不自行滚动
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is shifted down because a measure spec keeps its mode in the top two bits, so
		// the size must fit in the remaining 30.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
