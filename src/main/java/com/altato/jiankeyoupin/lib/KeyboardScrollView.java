/*
 * Shows bottomView only while the scroll view is at its first recorded height, and hides it when
 * the height differs. After each size change it scrolls, after a short delay, to y equal to
 * baseHeight.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 侦测键盘高度
 */
public class KeyboardScrollView extends ScrollView {
	int baseHeight;
	View  bottomView;
	public KeyboardScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardScrollView(Context context) {
		super(context);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (oldh == 0 && baseHeight == 0) {
			// There is no return here, so the first size change also runs the visibility check and
			// the delayed scroll.
			baseHeight = h;
		}
		if (bottomView != null && baseHeight != 0) {
			if (baseHeight == h) {
				bottomView.setVisibility(View.VISIBLE);
			} else {
				bottomView.setVisibility(View.GONE);
			}
		}
		// A Handler is created on each size change for the calling thread's looper. The scroll
		// target is baseHeight as a y offset, which ScrollView clamps to its scroll range.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				scrollTo(0, baseHeight);
			}
		}, 50);
	}

	public  void setBottomView(View  view){
		this.bottomView = view;
	}
}
