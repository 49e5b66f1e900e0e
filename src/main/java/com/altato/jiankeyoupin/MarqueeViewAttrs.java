/*
 * Maps the XMarqueeView styleable attributes to array indexes. Each constant equals the position
 * of its attribute in XMarqueeView. When that array is passed to obtainStyledAttributes, the
 * returned TypedArray is read with these constants, so reordering the array requires renumbering
 * them.
 */
package com.altato.jiankeyoupin;

public final class MarqueeViewAttrs {
	public static final int XMarqueeView_isFlippingLessCount = 0;
	public static final int XMarqueeView_isSetAnimDuration = 1;
	public static final int XMarqueeView_isSingleLine = 2;
	public static final int XMarqueeView_marquee_animDuration = 3;
	public static final int XMarqueeView_marquee_count = 4;
	public static final int XMarqueeView_marquee_interval = 5;
	public static final int XMarqueeView_marquee_textColor = 6;
	public static final int XMarqueeView_marquee_textSize = 7;
	public static final int[] XMarqueeView = {
			R.attr.isFlippingLessCount, R.attr.isSetAnimDuration,
			R.attr.isSingleLine, R.attr.marquee_animDuration,
			R.attr.marquee_count, R.attr.marquee_interval,
			R.attr.marquee_textColor, R.attr.marquee_textSize
	};
}
