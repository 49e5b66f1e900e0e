/*
 * Shows a rounded gray card with a row of applicant avatars and a line stating how many have
 * applied. The card inflates its layout into itself, and setData hands the applicant list to the
 * embedded UsergrabLayout with 76 dp of width reserved, then writes the count text.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.utils.AppUtils;

public class UserEnrollLayout extends LinearLayout {
	public UserEnrollLayout( Context context, AttributeSet attrs) {
		super(context, attrs);
		// In the editor preview initView is skipped, so countText and grabLayout stay null and
		// setData would throw there.
		if ( isInEditMode())return;
		initView(context);
	}
	public UserEnrollLayout(Context context) {
		super(context);
		if ( isInEditMode())return;
		initView(context);
	}
	Context context;
	private void initView(Context context){
		this.context=context;
		LayoutInflater.from(context).inflate(R.layout.m_layout_user_enroll, this);
		
		setBackgroundResource(R.drawable.corner_gray_bg);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setOrientation(VERTICAL);
		int padding=AppUtils.dpToPx(this.context, 10);
		setPadding(0, AppUtils.dpToPx(this.context, 10), 0, padding);
		
		countText=(TextView)findViewById(R.id.layout_enroll_tx_count);
		grabLayout=(UsergrabLayout)findViewById(R.id.layout_enroll_grab_layout);
	}
	
	TextView countText;
	UsergrabLayout grabLayout;
	public void setData(StationDetailV2 data){
		// Null data hides the whole card. No later call in this class sets it visible again, so a
		// following non-null setData fills views that stay hidden.
		if ( data==null){
			setVisibility(GONE);
			return;
		}
		grabLayout.setData(data.apply_job_resumes,76);
		countText.setText(data.apply_job_resumes_count+"人已报名");
	}
}
