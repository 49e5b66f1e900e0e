/*
 * Renders one paid-promotion entry for a job: the constructors inflate the row and size the banner
 * from the screen width, then setData fills the banner, title, status line and promote button from
 * the VasType and the JobVasInfo timestamps. setData first resets every view it may later change,
 * so a reused row does not keep the previous entry's state. Clicks come back through onClick,
 * which forwards the promote button to promoteCallback and the container to clickCallback. The
 * container listener is attached only in the PushVas branch when a push time exists.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.bean.JobVasInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

public class PaidPromotionItemLayout extends LinearLayout implements View.OnClickListener {

	Context context;
	MyImageView image;
	TextView titleView, statusText, promoteButton;
	ImageView badgeView;

	VasType vasType;
	JobVasInfo jobVasInfo;
	ActionCallback3 clickCallback, promoteCallback;

	public PaidPromotionItemLayout(Context context) {
		super(context);
		initView(context);
	}

	public PaidPromotionItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;

		LayoutInflater.from(context).inflate(
				R.layout.layout_paid_promotion_list_item, this);
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.parseColor("#fdfdfe"));
		titleView = (TextView) findViewById(R.id.title);

		image = (MyImageView) findViewById(R.id.image);
		// The cast requires the image's parent in the inflated layout to be a LinearLayout, since
		// the params type follows the parent.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image
				.getLayoutParams();
		// Width is the screen width less dpToPx(30), and height is 30% of that width. For example,
		// a 1080px screen where dpToPx returns 90 gives a 990px by 297px banner.
		layoutParams.width = AppUtils.getScreenWidth(this.context)
				- AppUtils.dpToPx(this.context, 60 - 30);
		layoutParams.height = (int) (layoutParams.width * 0.3);

		statusText = (TextView) findViewById(R.id.status);
		promoteButton = (TextView) findViewById(R.id.promote);
		badgeView = (ImageView) findViewById(R.id.badge);

	}

	@Override
	public void onClick(View view) {
		// One listener serves both the promote button and the container, so the view id decides
		// which callback runs.
		switch (view.getId()) {
		case R.id.promote:
			if (promoteCallback != null) {
				promoteCallback.callback();
			}
			break;
		case R.id.container:
			if (clickCallback != null) {
				clickCallback.callback();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns without touching any view when either argument is null, so the row keeps its
	 * previous content. A discountType of 3 shows the button as a label that cannot be clicked.
	 */
	public void setData(JobVasInfo jobVasInfo, VasType vasType,
			ActionCallback3 promoteCallback, ActionCallback3 clickCallback, int discountType) {
		if (jobVasInfo == null || vasType == null) {
			return;
		}
		this.jobVasInfo = jobVasInfo;
		this.vasType = vasType;
		this.promoteCallback = promoteCallback;
		this.clickCallback = clickCallback;

		// Clears the container's click and background, the badge and the status line before they
		// are set again below, because only some branches set them.
		findViewById(R.id.container).setOnClickListener(null);
		findViewById(R.id.container).setBackgroundResource(0);
		badgeView.setVisibility(View.GONE);
		statusText.setVisibility(View.INVISIBLE);

		if(discountType==3){
		  promoteButton.setOnClickListener(null);
		  promoteButton.setBackgroundResource(R.drawable.shape_green_label);
        }
		else {
          promoteButton.setOnClickListener(this);
          promoteButton.setBackgroundResource(R.drawable.selector_green_btn);
       }
		promoteButton.setText("去推广");
		switch (this.vasType) {
		case TopVas:
			image.setImageResource(R.drawable.top_post_banner);
			titleView.setText("岗位置顶: 24小时优先展示, " + "曝光率提升5倍！");
			// A top_dead_time of 0 or less means the job was never topped, and the status line
			// stays hidden. A deadline that has not passed turns the button into the "已推广" label
			// whatever the discountType. A deadline that has passed leaves the button as chosen
			// above.
			if (this.jobVasInfo.top_dead_time > 0) {
				statusText.setVisibility(View.VISIBLE);
				if (GlobalState.getServerTime() > this.jobVasInfo.top_dead_time) {
					statusText.setText("置顶已过期");
				} else {
					statusText.setText("置顶截至："
							+ AppUtils
									.formatTime(this.jobVasInfo.top_dead_time,
											"yyyy/MM/dd，HH:mm"));
					promoteButton.setOnClickListener(null);
					promoteButton.setBackgroundResource(R.drawable.shape_green_label);
					promoteButton.setText("已推广");
				}
			}
			break;
		case RefreshVas:
			image.setImageResource(R.drawable.job_refresh_banner);
			titleView.setText("刷新岗位: 排名靠前, " + "时间显示最新。获得更多浏览机会!");
			if (this.jobVasInfo.last_refresh_time > 0) {
				statusText.setVisibility(View.VISIBLE);
				statusText.setText("上次刷新："
						+ AppUtils.formatTime(
								this.jobVasInfo.last_refresh_time,
								"yyyy/MM/dd，HH:mm"));
			}
			break;
		case PushVas:
			image.setImageResource(R.drawable.job_notif_banner);
			String text = "推送推广: 精准推送岗位信息给城市中的兼客，招聘效"
					+ " 率提升2倍！HOT";
			// The image span replaces the "HOT" suffix, which sits at characters 32 to 35 of this
			// text. Editing the text means recomputing those indices.
			SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
	        
			Drawable drawable = context.getResources().getDrawable(R.drawable.hot_icon);  
			// The icon is 30dp wide and spans from 2dp above the baseline to 14dp below the
			// drawable's origin, so it sits slightly raised against the text.
			drawable.setBounds(0, - AppUtils.dpToPx(context, 2), AppUtils.dpToPx(context, 30),  AppUtils.dpToPx(context, 14));  
			ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);  
			spanBuilder.setSpan(span, 32, 35, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);  
	        
			titleView.setText(spanBuilder);
			// Only after a push has happened do the badge show and the whole row become clickable,
			// with the selector background giving press feedback.
			if (this.jobVasInfo.last_push_time > 0) {
				statusText.setVisibility(View.VISIBLE);
				statusText.setText(jobVasInfo.last_push_desc + "\n上次推广时间："
						+ AppUtils.formatTime(this.jobVasInfo.last_push_time,
								"yyyy/MM/dd，HH:mm"));
				badgeView.setVisibility(View.VISIBLE);
				findViewById(R.id.container).setOnClickListener(this);
				findViewById(R.id.container).setBackgroundResource(R.drawable.selector_paid_promotion_list);
			}
			break;
		default:
			break;
		}
	}

}
