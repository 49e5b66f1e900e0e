/*
 * An ImageView whose onDraw catches any exception from drawing, such as one from a recycled
 * bitmap. It records the failure in recycled, which isRecycled exposes, and the next successful
 * draw resets the flag.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("NewApi")
public class MyImageView extends ImageView {

	public MyImageView(Context context) {
		super(context);
	}

	public boolean isRecycled(){
		return recycled;
	};

	boolean recycled=false;
	@Override
	protected void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
			recycled = false;
		} catch (Exception e) {
			recycled = true;
			System.out
					.println("MyImageView  -> onDraw() Canvas: trying to use a recycled bitmap");

		}
	}

	/**
	 * Sets the view's alpha on API levels above Honeycomb. On older levels it does nothing.
	 */
	public void setgrayscale(float param) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			super.setAlpha(param);
		}
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
