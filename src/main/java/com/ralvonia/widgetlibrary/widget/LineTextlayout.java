/*
 * A compound row view: it inflates a fixed layout into itself, reads optional XML attributes once
 * in initView, and uses them to set the main text, hint, colors, size and boldness, and to show or
 * hide the left, right and arrow icons, the end label image and text, the short line, the tips
 * view and the choose-state view. The public setters afterwards change single child views
 * directly. They rely on initView having run, which every constructor does.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.SizeUtil;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.DrawableRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.StyleableRes;

/**
 * 自定义通用布局，主要显示文本，可选设置左右icon 图标，
 *  支持右边箭头、右边标签及底部短线样式
 */
public class LineTextlayout extends LinearLayout {

	/**
	 * Kept from initView so later color lookups use the same context.
	 */
	private Context context;// 上下文

	private TipsView tipsView; // 自定义提示icon

	private ImageView endLabelImage,leftIcon, arrowIcon,rightIcon;
	private View shortLine;
	private TextView mainText,endLabelText;

	private UserChooseLayout chooseLayout; // 用户选择状态控件

	/**
	 * Passes null attributes, so every value read in initView falls back to its default.
	 */
	public LineTextlayout(Context context) {
		super(context);
		initView(context, null);
	}

	public LineTextlayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	public LineTextlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	/**
	 * 控件初始化方法
	 * 
	 * @param context
	 *            上下文
	 * @param attrs
	 *            参数集
	 */
	public void initView(Context context, AttributeSet attrs) {

		this.context = context;
		// Inflating with this as root attaches the layout's children to this view. Every
		// findViewById below depends on that.
		LayoutInflater.from(context).inflate(LayoutIds.line_text, this);
		
		// 获取自定义属性
		TypedArray a = context.obtainStyledAttributes(
				attrs, StyleableRes.LineTextlayout);
		// If no background attribute is given, the gray selector drawable is used.
		int bg_res = a.getResourceId(StyleableRes.LineTextlayout_ResourceId,
                DrawableRes.main_list_bg_gray_down_selector);// 背景
		this.setBackgroundResource(bg_res);// 背景

		int leftIconRes = a.getResourceId(StyleableRes.LineTextlayout_ticon, 0);// 左icon
		int rightIconRes = a.getResourceId(StyleableRes.LineTextlayout_ricon, 0);// 右icon
		// The arrow image is only applied when isShowArrowIcon is true. With no attribute set, it
		// defaults to the right-arrow drawable.
		int arrowIconRes = a.getResourceId(StyleableRes.LineTextlayout_arrowicon, DrawableRes.icon_arrow_right);// 箭头icon
		String hint = a.getString(StyleableRes.LineTextlayout_hint);// 提示
		String content = a.getString(StyleableRes.LineTextlayout_mtext);// 内容
		int textColor = a.getColor(StyleableRes.LineTextlayout_tcolor,
                ContextCompat.getColor(this.context, ColorRes.text_hint));// 字体颜色
		int hintColor = a.getColor(StyleableRes.LineTextlayout_hcolor,
                ContextCompat.getColor(this.context, ColorRes.text_hint));// 提示字体颜色

		boolean isShortLine = a.getBoolean(StyleableRes.LineTextlayout_isShowShortLine, false);
		boolean isShowArrowIcon = a.getBoolean(StyleableRes.LineTextlayout_isShowRightToIcon, false);
		boolean isShowChooseState = a.getBoolean(StyleableRes.LineTextlayout_isShowChoose, false);

		int imgSize = a.getDimensionPixelSize(StyleableRes.LineTextlayout_imgSize, 0);// 左icon尺寸

		int endLabelImageRes = a.getResourceId(StyleableRes.LineTextlayout_endLabelSrc, 0);// 右边标签图片
		String endLabelTextContent = a.getString(StyleableRes.LineTextlayout_endLabelText);// 右边标签内容
		int endLabelTextColor = a.getColor(StyleableRes.LineTextlayout_endLabelTextColor,
                ContextCompat.getColor(this.context, ColorRes.text_hint));// 右边标签字体颜色

		boolean isBold = a.getBoolean(StyleableRes.LineTextlayout_isBold, false);//是否为加粗字体

		int textSize = a.getInteger(StyleableRes.LineTextlayout_msize, 16);// 字体大小，默认16

		// Both margins are plain integers taken as dp and passed through SizeUtil.dp2px. For
		// example, the default 10 becomes the end label's right margin in pixels.
		int endMarginEnd = a.getInteger(StyleableRes.LineTextlayout_endLabelMarginEnd, 10);// 最后标签Marginend
		int leftIconMarginEnd = a.getInteger(StyleableRes.LineTextlayout_l_iconMarginEnd, 13);// 左边Icon Marginend

		// All attribute values are read before this point; the TypedArray must not be used after
		// recycle.
		a.recycle();

		endLabelImage = (ImageView) findViewById(IdRes2.img_end_label);
		endLabelText = findViewById(IdRes2.tv_end_text);

		mainText = (TextView) findViewById(IdRes2.l_tv_LineTextlayout);
		mainText.setHint(hint);// 提示
		mainText.setText(content);// 内容
		mainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		if (isBold)
			mainText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);//加粗

		mainText.setHintTextColor(hintColor);
		mainText.setTextColor(textColor);// 字体颜色

		leftIcon = (ImageView) findViewById(IdRes2.l_icon_LineTextlayout);
		rightIcon = (ImageView) findViewById(IdRes2.img_Crz_LineTextlayout);
		arrowIcon = (ImageView) findViewById(IdRes2.img_right_to_LineTextlayout);

		if (isShowArrowIcon){
			arrowIcon.setVisibility(VISIBLE);
			arrowIcon.setImageResource(arrowIconRes);
		}else
			arrowIcon.setVisibility(GONE);

		if (endLabelImageRes != 0) {
			endLabelImage.setImageResource(endLabelImageRes);
			endLabelImage.setVisibility(VISIBLE);
		}else {
			endLabelImage.setVisibility(GONE);
		}

		if (TextUtils.isEmpty(endLabelTextContent)){
			endLabelText.setVisibility(GONE);
		}else {
			endLabelText.setVisibility(VISIBLE);
			endLabelText.setText(endLabelTextContent);
		}

		// The color is applied even while the label is GONE, so it holds if text is set later.
		endLabelText.setTextColor(endLabelTextColor);
		// The cast needs the label's parent in the inflated layout to be a RelativeLayout, or it
		// throws ClassCastException.
		RelativeLayout.LayoutParams endLabelParams = (RelativeLayout.LayoutParams)endLabelText.getLayoutParams();
		endLabelParams.rightMargin = SizeUtil.dp2px(context,endMarginEnd);//修改右边标签的右边距离
		endLabelText.setLayoutParams(endLabelParams);

		if (leftIconRes != 0) {
			leftIcon.setImageResource(leftIconRes);
			leftIcon.setVisibility(VISIBLE);
			if (imgSize > 0){
				RelativeLayout.LayoutParams ivLeftParams = (RelativeLayout.LayoutParams)leftIcon.getLayoutParams();
				ivLeftParams.height = imgSize;
				ivLeftParams.width = imgSize;
				SizeUtil.log("imgSize:" + imgSize);
			}
		}else {
			leftIcon.setVisibility(GONE);
		}

		// This runs whether or not the left icon is visible, so the margin is always applied.
		RelativeLayout.LayoutParams ivLeftParams = (RelativeLayout.LayoutParams)leftIcon.getLayoutParams();
		ivLeftParams.rightMargin = SizeUtil.dp2px(context,leftIconMarginEnd);//修改左边icon的右边距离
		leftIcon.setLayoutParams(ivLeftParams);
		if (rightIconRes != 0) {
			rightIcon.setImageResource(rightIconRes);
			rightIcon.setVisibility(VISIBLE);
		} else {
			rightIcon.setVisibility(GONE);
		}

		shortLine = (View) findViewById(IdRes2.short_line);
		if (isShortLine) {
			shortLine.setVisibility(VISIBLE);
		} else {
			shortLine.setVisibility(GONE);
		}

		//自定义提示icon
		tipsView = (TipsView) findViewById(IdRes2.tips_LineTextLayout);
		// The tips view always starts hidden; callers show its dot later through setTipsShown.
		setTipsShown(false);

		// 用户选择状态控件
		chooseLayout = (UserChooseLayout) findViewById(IdRes2.img_entrust);

		if (isShowChooseState){
			chooseLayout.setVisibility(VISIBLE);
		}else {
			chooseLayout.setVisibility(GONE);
		}
	}

	/**设置提示新icon是否显示*/
	public void setTipsShown(boolean tipsShown) {
		// True shows only the dot; false calls hideAll on the tips view.
		if (tipsShown) {
			tipsView.showDot();
		} else {
			tipsView.hideAll();
		}
	}

	/**右边箭头iconVisible*/
	public void setArrowIconVisible(boolean isShow){
		if (isShow){
			arrowIcon.setVisibility(VISIBLE);
		}else {
			arrowIcon.setVisibility(GONE);
		}
	}
	/**
	 * 设置背景
	 *
	 */
	public void setBackground(int resid) {
		// This int overload takes a drawable resource id, unlike View.setBackground(Drawable).
		setBackgroundResource(resid);
	}

	/**
	 * 设置输入框内容
	 *
	 */
	public void setEditText(String content) {
		// Only the text changes; hint, color and size stay as set.
		mainText.setText(content);
	}

	/**
	 * 设置提示
	 *
	 */
	public void sethint(String hint) {
		mainText.setHint(hint);
	}

	/**
	 * 设置字体颜色(输入内容)
	 *
	 */
	public void setEditTextColor(int resid) {
		// The value goes to TextView.setTextColor(int), so it must be a color value, not a
		// resource id.
		mainText.setTextColor(resid);
	}

	/**
	 * 设置右边标签字体颜色
	 *
	 */
	public void setEndLabelColor(@ColorInt int resid) {
		endLabelText.setTextColor(resid);
	}

	/**
	 * 设置右边标签内容
	 *
	 */
	public void setEndLabelText(String text) {
		// Visibility is not changed, so a label hidden at init because it had no text stays GONE.
		endLabelText.setText(text);
	}

	/**
	 * 设置左边icon，为0时隐藏
	 *
	 * @param resid
	 */
	public void setIcon(int resid) {
		// A non-zero id sets the image and shows the icon, even if it was hidden before.
		if (resid == 0) {
			leftIcon.setVisibility(GONE);
		} else {
			leftIcon.setImageResource(resid);
			leftIcon.setVisibility(VISIBLE);
		}
	}

	/**
	 * Unlike setIcon, this always makes the right icon visible, even when resid is 0.
	 */
	public void setRIcon(int resid) {
		rightIcon.setVisibility(VISIBLE);
		rightIcon.setImageResource(resid);
	}

	public void setShortLine(boolean enable) {
		if (enable) {
			shortLine.setVisibility(VISIBLE);
		} else {
			shortLine.setVisibility(GONE);
		}
	}
}
