/*
 * ViewPager whose height follows the child at the current item index when the height spec is not
 * exact. After the normal measure pass, that child is measured again and its height is applied
 * through measureSize, within any AT_MOST bound.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutofitViewPager extends ViewPager
{

	public AutofitViewPager(Context context)
	{
		this(context, null);
	}

	public AutofitViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.addOnPageChangeListener(
			new OnPageChangeListener()
			{
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
				{

				}

				@Override
				public void onPageSelected(int position)
				{

				}

				@Override
				public void onPageScrollStateChanged(int state)
				{

				}
			}
			);
	}

	// Height follows the measured height of the current page
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The child is taken at the index equal to the current item; if there is no such child,
		// the height is 0 unless the spec is EXACTLY.
		View currentUI  = this.getChildAt(this.getCurrentItem());
		if (currentUI != null)
		{
			// Measured again with the pager's own specs so that its measured height reflects its
			// content.
			currentUI.measure(widthMeasureSpec, heightMeasureSpec);
		}
		setMeasuredDimension(getMeasuredWidth(), measureSize(heightMeasureSpec, currentUI));
	}

	/**
	 * EXACTLY uses the spec size; AT_MOST caps the child's height, so a child 800 high under a
	 * limit of 600 gives 600; UNSPECIFIED uses the child's height as it is.
	 */
	private int measureSize(int measureSpec, View view)
	{
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		if (specMode == MeasureSpec.EXACTLY)
		{
			result = specSize;
		}
		else
		{
			result = view != null ? view.getMeasuredHeight() : 0;
			if (specMode == MeasureSpec.AT_MOST)
			{
				result = Math.min(result, specSize);
			}
		}
		return result;
	}
}
