/*
 * Builds a 60dp pull indicator for a pull from either the top or the bottom. setPullFromTop picks
 * which text row shows and loads the arrow rotation animations. setStatus then moves the indicator
 * through PullStatus states, changing the arrow, the hint text and the loading bar. Call
 * setPullFromTop before setStatus, because setStatus starts the animations it loads.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altato.jiankeyoupin.PullStatus;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class PullScrollTopAndBottomView extends LinearLayout{

	TextView topText,bottomText;
	ProgressBar loadingBar;
	ImageView topArrow,bottomArrow;
	Animation rotateUpAnim,rotateDownAnim;
	Context context;
	boolean pullFromTop;
	PullStatus status;
	
	public PullScrollTopAndBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public PullScrollTopAndBottomView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LinearLayout.inflate(context, R.layout.layout_top_pull, this);
		int height = AppUtils.dpToPx(this.context, 60);
		// Fixes the view at full width and a height of 60dp.
		setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				height));
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		
		if(isInEditMode())
			return;
		
		topText = (TextView) findViewById(R.id.top_text);
		bottomText = (TextView) findViewById(R.id.bottom_text);
		loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
		topArrow = (ImageView) findViewById(R.id.img_top_pull_arrow);
		bottomArrow = (ImageView) findViewById(R.id.img_bottom_pull_arrow);
	}
	
	/**
	 * 根据当前位置切换顶部内容
	 * */
	public void setPullFromTop(boolean topOrBottom){
		if(isInEditMode())
			return;
		
		// Animations are reloaded on every call. fillAfter keeps the arrow at its final rotation
		// once an animation ends.
		rotateUpAnim = AnimationUtils.loadAnimation(context, R.anim.pull_anim_rotate_up);
		rotateUpAnim.setFillAfter(true);
		rotateUpAnim.setInterpolator(new LinearInterpolator());
		rotateDownAnim = AnimationUtils.loadAnimation(context, R.anim.pull_anim_rotate_down);
		rotateDownAnim.setFillAfter(true);
		rotateDownAnim.setInterpolator(new LinearInterpolator());
		
		if(topOrBottom){
			topText.setVisibility(View.VISIBLE);
			bottomText.setVisibility(View.GONE);
		} else {
			topText.setVisibility(View.GONE);
			bottomText.setVisibility(View.VISIBLE);
		}
		loadingBar.setVisibility(View.GONE);
		topArrow.setVisibility(View.GONE);
		bottomArrow.setVisibility(View.GONE);
		pullFromTop = topOrBottom;
	}
	
	public void setStatus(PullStatus newStatus){
		if(newStatus==null)
			return;
		// A repeated status is ignored, so a running arrow animation is not restarted.
		if(this.status == newStatus)
			return;
		this.status = newStatus;
		// REST hides the arrows and the loading bar but leaves the current hint text.
		if(PullStatus.REST == newStatus){
            loadingBar.setVisibility(View.GONE);
            topArrow.setVisibility(View.GONE);
            bottomArrow.setVisibility(View.GONE);
		} else if(PullStatus.NOT_FULLY_DISPLAYED == newStatus){
			if(pullFromTop){
				topText.setText("继续拉，浏览上一条");
				topArrow.setVisibility(View.VISIBLE);
				topArrow.startAnimation(rotateDownAnim);
			} else {
				bottomText.setText("继续拉，浏览下一条");
				bottomArrow.setVisibility(View.VISIBLE);
				bottomArrow.startAnimation(rotateDownAnim);
			}
		} else if(PullStatus.FULLY_DISPLAYED == newStatus){
			if(pullFromTop){
				topText.setText("松开吧");
				topArrow.startAnimation(rotateUpAnim);
			} else {
				bottomText.setText("松开吧");
				bottomArrow.startAnimation(rotateUpAnim);
			}
		} else if(PullStatus.ON_REFRESH == newStatus){
			// Animations are cleared before the arrows are hidden, so a fill-after rotation is not
			// kept when an arrow next appears.
			topArrow.clearAnimation();
			bottomArrow.clearAnimation();
			topArrow.setVisibility(View.GONE);
			bottomArrow.setVisibility(View.GONE);
			loadingBar.setVisibility(View.VISIBLE);
			if(pullFromTop){
				topText.setText("数据加载中...");
			} else {
				bottomText.setText("数据加载中...");
			}
		}
	}
}
