/*
 * A header of four tabs (personnel, attendance, wage and send-bill), each a FrameLayout holding a
 * label and an indicator bar. A click on a tab first highlights it through setSel, then reports
 * the matching UserMgrTabType to the callback given by setTopBtnClick. setSel always calls
 * resetTabs first, so at most one tab is marked at a time. setIsBDJob shows either the wage tab or
 * the send-bill tab, so three tabs are visible at once.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.UserMgrTabType;
import com.altato.jiankeyoupin.ResultCallback6;

public class UserMgrTabTop extends LinearLayout implements View.OnClickListener {
	public UserMgrTabTop(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public UserMgrTabTop(Context context) {
		super(context);
		initView(context);
	}
	
	FrameLayout personnelTab;
	FrameLayout attendanceTab;
	FrameLayout wageTab;
	FrameLayout sendBillTab;
	
	TextView personnelText;
	TextView attendanceText;
	TextView wageText;
	TextView sendBillText;
	
	View personnelIndicator;
	View attendanceIndicator;
	View wageIndicator;
	View sendBillIndicator;
	
	/**
	 * Gray used for the label of every tab that is not selected; the selected label takes
	 * R.color.main_bg instead.
	 */
	int normalColor=Color.parseColor("#838383");
	
	private ResultCallback6 tabListener;
	public void initView(Context context){
		LayoutInflater.from(context).inflate(R.layout.m_user_mgrtop, this);
		// In the editor preview the layout is still inflated, but every field stays null, so
		// setSel, setTitle and setIsBDJob would throw there.
		if ( isInEditMode())return;
		
		personnelTab=(FrameLayout)findViewById(R.id.tab_personnel);
		attendanceTab=(FrameLayout)findViewById(R.id.tab_attendance);
		wageTab=(FrameLayout)findViewById(R.id.tab_wage);
		sendBillTab=(FrameLayout)findViewById(R.id.tab_send_bill);
		
		sendBillTab.setOnClickListener(this);
		personnelTab.setOnClickListener(this);
		attendanceTab.setOnClickListener(this);
		wageTab.setOnClickListener(this);
		
		personnelText=(TextView)findViewById(R.id.tab_personnel_text);
		attendanceText=(TextView)findViewById(R.id.tab_attendance_text);
		wageText=(TextView)findViewById(R.id.tab_wage_text);
		sendBillText=(TextView)findViewById(R.id.tab_sendbill_text);
		
		personnelIndicator=findViewById(R.id.tab_personnel_indicator);
				
		attendanceIndicator=findViewById(R.id.tab_attendance_indicator);
		wageIndicator=findViewById(R.id.tab_wage_indicator);
		sendBillIndicator=findViewById(R.id.tab_sendbill_indicator);
		
		// The bar starts with no tab highlighted; the caller has to call setSel to mark the first
		// selection.
		resetTabs();
	}
	
	private void resetTabs(){
		personnelIndicator.setVisibility(GONE);
		attendanceIndicator.setVisibility(GONE);
		wageIndicator.setVisibility(GONE);
		
		sendBillIndicator.setVisibility(GONE);
		
		personnelText.setTextColor(normalColor);
		attendanceText.setTextColor(normalColor);
		wageText.setTextColor(normalColor);
		
		sendBillText.setTextColor(normalColor);
	}


	@Override
	public void onClick(View v) {
		// With no listener set, a click does nothing at all, not even the highlight.
		// setTopBtnClick must therefore be called before tapping can switch tabs.
		if ( tabListener==null)return;
		switch (v.getId()){
		// Each case highlights the tab before it notifies the listener, so the listener already
		// sees the new tab marked.
		case R.id.tab_personnel:{
			UserMgrTabType tab=UserMgrTabType.Personnel;
			setSel(tab);
			tabListener.callback(tab);
			break;
		}
		case R.id.tab_attendance:{
			UserMgrTabType tab=UserMgrTabType.WorkAttendance;
			setSel(tab);
			tabListener.callback(tab);
			break;
		}
		case R.id.tab_wage:{
			UserMgrTabType tab=UserMgrTabType.Wage;
			setSel(tab);
			tabListener.callback(tab);
			break;
		}
		case R.id.tab_send_bill:{
			UserMgrTabType tab=UserMgrTabType.CDSendBill;
			setSel(tab);
			tabListener.callback(tab);
			break;
		}
		}
	}
	
	private boolean isBDJob=false;
	/**
	 * Only swaps the visibility of the wage and send-bill tabs; the current highlight and labels
	 * are left unchanged.
	 */
	public void setIsBDJob(boolean isBDJob){
		this.isBDJob=isBDJob;
		if ( isBDJob){
			wageTab.setVisibility(View.GONE);
			sendBillTab.setVisibility(View.VISIBLE);
		}
		else {
			wageTab.setVisibility(View.VISIBLE);
			sendBillTab.setVisibility(View.GONE);
		}
	}
	
	public void setSel(UserMgrTabType tab){
		// Clears all four tabs first. A null tab, or one that matches none of the branches, leaves
		// every tab unhighlighted.
		resetTabs();
		if ( UserMgrTabType.Personnel==tab){
			personnelText.setTextColor(getResources().getColor(R.color.main_bg));
			personnelIndicator.setVisibility(VISIBLE);
		}
		else if ( UserMgrTabType.WorkAttendance==tab){
			attendanceText.setTextColor(getResources().getColor(R.color.main_bg));
			attendanceIndicator.setVisibility(VISIBLE);
		}
		else if ( UserMgrTabType.Wage==tab){
			wageText.setTextColor(getResources().getColor(R.color.main_bg));
			wageIndicator.setVisibility(VISIBLE);
		}
		else if ( UserMgrTabType.CDSendBill==tab){
			sendBillText.setTextColor(getResources().getColor(R.color.main_bg));
			sendBillIndicator.setVisibility(VISIBLE);
		}
	}
	
	public void setTitle(UserMgrTabType tab,String text){
		// Empty text is ignored, so the label keeps the text it already had.
		if ( StringUtils.isEmpty(text))return;
		if ( UserMgrTabType.Personnel==tab){
			personnelText.setText(text);
		}
		else if ( UserMgrTabType.WorkAttendance==tab){
			attendanceText.setText(text);
		}
		else if ( UserMgrTabType.Wage==tab){
			wageText.setText(text);
		}
		else if ( UserMgrTabType.CDSendBill==tab){
			sendBillText.setText(text);
		}
	}
	
	/**
	 * Replaces any earlier listener. Passing null turns clicks on the tabs into no-ops, as onClick
	 * returns early.
	 */
	public void setTopBtnClick(ResultCallback6 tabListener){
		this.tabListener=tabListener;
	}
}
