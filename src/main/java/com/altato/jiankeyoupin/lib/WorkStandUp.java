/*
 * Shows one complaint record for a job. The layout is inflated on the first setData. Then either
 * the employer-facing or the student-facing section is shown, and the job title, complaint text
 * and the month and day of the complaint time are filled in.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.BreakPromise;
import com.altato.jiankeyoupin.ResultCallback3;

@SuppressLint("UseValueOf")
public class WorkStandUp extends LinearLayout implements View.OnClickListener {
	
	public WorkStandUp( Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	@Override
	public void onClick(View v) {
		 
		final int id = v.getId();
		
	}
	public WorkStandUp(Context context) {
		super(context);
		initView(context);
	}
	
	Context context;
	/**
	 * Ensures the layout is inflated only once, so repeated setData calls reuse the same children
	 * instead of adding copies.
	 */
	boolean inflated;
	private void initView(Context context){
		this.context=context;
	}
	
	ResultCallback3 evaluateListener;
	public void setData(BreakPromise data,boolean isBossSee){
		View view=null;
		if (!inflated){
			inflated=true;
			LayoutInflater.from(context).inflate(R.layout.item_work_standup, this);
		}
		view=this;
		
		LinearLayout bossLayout_1 = (LinearLayout) view.findViewById(R.id.status_view_standup);
		View bossLayout_2 = view.findViewById(R.id.stu_view_standup);
		// true shows the status_view_standup section; false shows stu_view_standup instead.
		if (isBossSee)
		{
			bossLayout_1.setVisibility(View.VISIBLE);
			bossLayout_2.setVisibility(View.GONE);
		}
		else
		{
			bossLayout_1.setVisibility(View.GONE);
			bossLayout_2.setVisibility(View.VISIBLE);
		}
		
		//设置相关的数据
		TextView titleView_1 = (TextView) view.findViewById(R.id.title_boss_view_standup);
		titleView_1.setText(data.job_title);
		TextView titleView_3 = (TextView) findViewById(R.id.title_boss_view_standup_1_3);
		
		// The fixed label reads "employer complaint".
		titleView_3.setText("雇主投诉：");
		
		TextView titleView_2 = (TextView) view.findViewById(R.id.info_view_standup);
		titleView_2.setText(data.complaint_content);
		
		TextView time_month= (TextView) view.findViewById(R.id.time_month_view_standup);
		TextView time_day= (TextView) view.findViewById(R.id.time_day_view_standup);
		String formatTime=StringUtils.formatTime(data.complaint_time);
		 
		// Assumes the formatted time has the month at characters 5–6 and the day at 8–9, as in a
		// year-month-day pattern. A string shorter than 10 characters throws
		// StringIndexOutOfBoundsException.
		String month=formatTime.substring(5,7);
		String day=formatTime.substring(8,10);
		
		time_month.setText(month);
		time_day.setText(day);
		 
	}
	
	/**
	 * Stores the evaluation callback; a later call replaces the earlier one.
	 */
	public void setSeeEvaluate(ResultCallback3 evaluateListener){
		this.evaluateListener=evaluateListener;
	}
}
