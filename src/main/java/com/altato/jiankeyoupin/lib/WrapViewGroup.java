/*
 * Lays visible children out left to right, starting a new row when the next child would pass the
 * available width, with `margin` pixels before each child and between rows. `onMeasure` measures
 * every child unconstrained, lets the superclass choose the width, then asks `calculateHeight` to
 * replay the same row walk to get the height. `onLayout` repeats that walk to place the children,
 * so the two loops must stay in step or the measured height will not match the layout. Row height
 * is taken from whichever child is being placed, so rows line up only when children share a
 * height.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的ViewGroup
 */
public class WrapViewGroup extends ViewGroup {

	private int margin = 6;

	public WrapViewGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 计算自适应高度
	 */
	private int calculateHeight(int allowMaxWidth) {

		int usedWidth = 0;
		int usedHeight = 0;
		int rows = 0;

		int childCount = getChildCount();

		for (int i = 0; i < childCount; i++) {
			View childView = getChildAt(i);
			if (childView.getVisibility() == View.VISIBLE) {
				int width = childView.getMeasuredWidth();
				int height = childView.getMeasuredHeight();

				usedWidth += width + margin;
				// The running height is the bottom of the current row: top margin plus the rows
				// above plus this child. Example: margin 6, height 40 and rows 1 give 46*1+6+40 =
				// 92.
				usedHeight = (height + margin) * rows + margin + height;

				// A child wider than the whole width still gets a row of its own; it overflows
				// because the check only happens when the next child is added.
				if (usedWidth > allowMaxWidth) {
					rows += 1;

					usedWidth = width + margin;
					usedHeight = (height + margin) * rows + margin + height;

				}
			}

		}
		return usedHeight;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int x = 0;
		int y;
		int rows = 0;

		final int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View childView = getChildAt(i);
			if (childView.getVisibility() == View.VISIBLE) {
				int width = childView.getMeasuredWidth();
				int height = childView.getMeasuredHeight();

				x += width + margin;
				y = margin + height + (height + margin) * rows;

				// `r - l` is this group's own width, the same limit `calculateHeight` receives as
				// the measured width.
				if (x > r - l) {
					rows += 1;
					x = margin + width;
					y = margin + height + (height + margin) * rows;
				}

				// `x` and `y` hold the child's right and bottom edges, so the left and top edges
				// are found by subtracting its size.
				childView.layout(x - width, y - height, x, y);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int count = getChildCount();

		// 测量所有子View的宽高,这一行必须加上，否则getMeasuredWidth()，getMeasuredHeight()
		// 将返回0，这样会导致所有childView无法layout

		for (int i = 0; i < count; i++) {
			View childView = this.getChildAt(i);
			// A spec of 0 is `UNSPECIFIED` with size 0, so each child reports its wanted size
			// whatever the parent's width.
			childView.measure(0, 0);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int measuredWidth = this.getMeasuredWidth();

		int measuredHeight = calculateHeight(measuredWidth);

		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	/**
	 * Only stores the value; no new layout is requested, so it shows on the next measure and
	 * layout pass.
	 */
	public void setViewMg(int viewMg) {
		this.margin = viewMg;
	}

	public WrapViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WrapViewGroup(Context context) {
		super(context);
	}
}
