/*
 * An image view that catches exceptions thrown while drawing, instead of letting them propagate,
 * and records in a flag whether the last draw failed.
 */
package com.ralvonia.widgetlibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressLint("NewApi")
public class MyImageView extends AppCompatImageView {

	boolean bitmapRecycled = false;

	public MyImageView(Context context) {

		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Any Exception from super.onDraw sets bitmapRecycled to true and is logged. A successful
		// draw resets it to false.
		try {
			super.onDraw(canvas);

			bitmapRecycled = false;
		} catch (Exception e) {

			bitmapRecycled = true;
			System.out
					.println("MyImageView  -> onDraw() Canvas: trying to use a recycled bitmap");
		}

	}

	/**
	 * Despite the name, this sets the view's alpha, and only on API levels above HONEYCOMB.
	 */
	public void setgrayscale(float grayscale) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
			super.setAlpha(grayscale);
	}



	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
