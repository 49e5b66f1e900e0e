/*
 * Rotates a list of text tips like a vertical ticker, using two stacked TextViews that take turns.
 * In each step one view slides up and out while the other, holding the next tip, slides up in from
 * below. Every slide waits 3 s and then runs for 1 s, and the end of each slide-in calls
 * showNextTip again, so the cycle keeps itself going. A single counter, index, chooses both the
 * next tip and which view receives it. setTipList resets the counter and starts the cycle. The
 * text size comes from the tipTextSize attribute and defaults to 16sp, converted to pixels.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.SizeUtil;
import com.altato.jiankeyoupin.StyleableRes;

import java.util.List;

public class TipView extends FrameLayout
{

	private TextView				firstTextView;
	private TextView				secondTextView;
	private long					lastSwitchTime;

	private Animation				slideInAnimation;
	private Animation				slideOutAnimation;
	private float					textSize	= 16;

	private List<String>			tipList;
	private int						index		= 0;
	String							currentTip	= "";

	public TipView(Context context)
	{
		this(context, null);
	}

	/**
	 * Returns the tip at index modulo the list size and advances index; returns null without
	 * changing index when the list is null or empty.
	 */
	private String nextTip()
	{
		if (isListEmpty(tipList))
		{
			return null;
		}
		// Example with three tips: at index 0, i is 3, so currentTip becomes the last tip while
		// the first is returned; at index 1, currentTip is the first tip and the second is
		// returned.
		int i = index % tipList.size() == 0 ? tipList.size() : index % tipList.size();
		currentTip = tipList.get(i - 1);
		return tipList.get(index++ % tipList.size());
	}

	private void initAnimations()
	{
		slideOutAnimation = createAnimation(0, -1);
		slideInAnimation = createAnimation(1, 0);
		slideInAnimation.setAnimationListener(new Animation.AnimationListener()
		{

			@Override
			public void onAnimationEnd(Animation animation)
			{
				onSlideFinished();
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationStart(Animation animation)
			{
			}
		});
	}

	private void addTextViews()
	{
		firstTextView = createTextView();
		secondTextView = createTextView();
		// The second view is added first, so the first view is drawn on top at the start.
		addView(secondTextView);
		addView(firstTextView);
	}

	public static boolean isListEmpty(List list)
	{
		return list == null || list.isEmpty();
	}

	/**
	 * The Y values are fractions of the view's own height: (1, 0) moves in from one full height
	 * below, and (0, -1) moves out to one full height above.
	 */
	private Animation createAnimation(float fromYValue, float toYValue)
	{
		Animation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, fromYValue,
				Animation.RELATIVE_TO_SELF, toYValue);
		animation.setDuration(1000);
		// Each tip therefore stays still for 3 s before its 1 s slide.
		animation.setStartOffset(3000);// 动画开始时间
		animation.setInterpolator(new DecelerateInterpolator());
		return animation;
	}

	private TextView createTextView()
	{
		TextView textView = new TextView(getContext());
		textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT,
				Gravity.CENTER_VERTICAL));
		textView.setCompoundDrawablePadding(10);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setLines(2);
		textView.setEllipsize(TruncateAt.END);
		textView.setTextColor(Color.parseColor("#999999"));
		// Uses the pixel size read in the constructor, so textSize must be set before addTextViews
		// runs.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		return textView;
	}

	private void setTipText(TextView target)
	{
		String tip = nextTip();
		// A null or empty tip leaves the view's old text in place, although index has still moved
		// on.
		if (!TextUtils.isEmpty(tip))
		{
			target.setText(tip);
		}
	}

	private void showNextTip()
	{
		// Parity of index, not of the list position, picks the incoming view. After setTipList,
		// index is 1, so the second view gets tip 1 and slides in. At index 2 the first view takes
		// over, and this alternation holds even for an odd number of tips.
		if (index % 2 == 0)
		{
			setTipText(firstTextView);
			secondTextView.startAnimation(slideOutAnimation);
			firstTextView.startAnimation(slideInAnimation);
			// Moves the outgoing view to the end of the drawing order.
			bringChildToFront(secondTextView);
		}
		else
		{
			setTipText(secondTextView);
			firstTextView.startAnimation(slideOutAnimation);
			secondTextView.startAnimation(slideInAnimation);
			bringChildToFront(firstTextView);
		}

	}

	private void onSlideFinished()
	{
		// Ignores slide ends that come less than 1 s after the previous switch; when it returns
		// here no new animation starts, so the rotation stops. The first call always passes
		// because lastSwitchTime starts at 0.
		if (System.currentTimeMillis() - lastSwitchTime < 1000)
		{
			return;
		}
		lastSwitchTime = System.currentTimeMillis();
		showNextTip();
	}

	public void setTipList(List<String> tipList)
	{
		this.tipList = tipList;
		// Restarting at 0 puts tip 0 in the first view and tip 1 in the sliding second view.
		index = 0;
		setTipText(firstTextView);
		showNextTip();
	}

	public TipView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public TipView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				StyleableRes.TipView, defStyle, 0);
		textSize = typedArray.getDimension(StyleableRes.TipView_tipTextSize,
				SizeUtil.sp2px(context, 16));
		typedArray.recycle();
		// The views are built after textSize is read, and the animations must exist before
		// setTipList calls showNextTip.
		addTextViews();
		initAnimations();
	}

}
