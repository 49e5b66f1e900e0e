/*
 * Reports soft keyboard changes by comparing the layout's height with the first height it was
 * given. The first size change from an old height of 0 records baseHeight and returns. Later
 * changes call onSuccess when the height equals the base and onFailure otherwise; for example, a
 * base of 1200 shrinking to 700 calls onFailure.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.LoadCallback;

/**
 * 侦测键盘高度
 */
public class KeyboardLinearLayout extends LinearLayout {
	int baseHeight;
	public KeyboardLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyboardLinearLayout(Context context) {
		super(context);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (oldh == 0 && baseHeight == 0) {
			baseHeight = h;
			return;
		}
		if (baseHeight != 0 && this.keyboardListener != null) {
			if (baseHeight == h) {
				this.keyboardListener.onSuccess();
			} else {
				this.keyboardListener.onFailure();
			}
		}
	}

	LoadCallback keyboardListener;

	public void setKeyboardScrollInterface(LoadCallback callback) {
		this.keyboardListener = callback;
	}
}
