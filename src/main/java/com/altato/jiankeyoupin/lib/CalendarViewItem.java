/*
 * One calendar cell, inflated from a layout that holds a date TextView and a description TextView.
 * CalendarView6 sets its text, colors and backgrounds through these methods, which act on the date
 * text rather than on the cell itself. The description starts hidden.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;

@SuppressLint("NewApi")
public class CalendarViewItem extends LinearLayout {
	Context context;
	
	TextView dateText;
	TextView descText;

	public CalendarViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}
	
	public CalendarViewItem(Context context) {
		super(context);
		this.init(context);
	}
	
	private void init(Context context){
		this.context = context;		
		LayoutInflater.from(context).inflate(R.layout.calendar_view_item, this);

		dateText = (TextView) this.findViewById(R.id.calendar_view_item_date_tv);
		descText = (TextView) this.findViewById(R.id.calendar_view_item_desc_tv);
		setDesc("");
	}
	
	/**
	 * Redirected to the date text, so clearing a background here also removes a drawable set by
	 * setMyBackGroud.
	 */
	@Override
	public void setBackgroundColor(int color) {
		this.dateText.setBackgroundColor(color);
	}
	
	public void setDesc(String desc) {
		// Empty text hides the description with INVISIBLE, which keeps its space so the date does
		// not shift.
		if (StringUtils.isEmpty(desc)) {
			this.descText.setVisibility(View.INVISIBLE);
			return;
		}
		this.descText.setVisibility(View.VISIBLE);
		descText.setText(desc);
		// Only these two markers set a color; any other text keeps whatever color was last set.
		if ("加".equals(desc)) {
			descText.setTextColor(Color.parseColor("#33C7AA"));
		} else if ("减".equals(desc)) {
			descText.setTextColor(Color.parseColor("#E05D53"));
		}
	}

	public void setText(String date) {
		if (StringUtils.isEmpty(date)) {
			this.dateText.setText("");
			return;
		}
		this.dateText.setText(date);
	}

	//背景图片
	public void setMyBackGroud(int id){
		this.dateText.setBackgroundResource(id);
	}
	
	/**
	 * Sets the date, its color and the description in one call; unlike setDesc, it always applies
	 * the description color.
	 */
	public void setText(String date, int color, String desc, int descColor) {
		if (StringUtils.isEmpty(date)) {
			this.dateText.setText("");
		} else {
			this.dateText.setText(date);
		}
		this.dateText.setTextColor(color);
		if(StringUtils.isEmpty(desc)){
			this.descText.setVisibility(View.INVISIBLE);
		}else{
			this.descText.setVisibility(View.VISIBLE);
			this.descText.setText(desc);
		}
		
		this.descText.setTextColor(descColor);
	}
	
	public void setTextColor(int color) {
		this.dateText.setTextColor(color);
	}
}
