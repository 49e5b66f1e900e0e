/*
 * Shows a bottom-anchored calendar dialog where the user taps dates to add or drop work days, with
 * a live text summary of the changes. The caller passes a list of ChgWorkTimeInfo through
 * setJobCanApplyDate, and both CalendarView2 and setSelDesc read it. Each tap goes to the
 * calendar's toggleSelection; when that reports a change, setSelDesc rebuilds the summary from
 * each bean's isEnroll and isSel flags. show() sets the calendar date before the window appears.
 * Confirm passes null to the listener and leaves the dialog open.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.bean.ChgWorkTimeInfo;
import com.altato.jiankeyoupin.lib.CalendarView2;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * Bottom calendar dialog where work dates are added or removed by tapping them.
 */
@SuppressLint("SimpleDateFormat")
public class DatePickerDialog2 extends Dialog implements
        View.OnClickListener{

	private TextView calendarCenter;
	private CalendarView2 calendar;
	private TextView tv_datepicker_desc;
	/**
	 * Set by the constructor or by setDialogListener; while null, confirm does nothing.
	 */
	ResultCallback6 dialogListener = null;
	/**
	 * Shared with the calendar and null until setJobCanApplyDate runs; while null, setSelDesc
	 * leaves the summary text alone.
	 */
	private List<ChgWorkTimeInfo> job_can_apply_date;
	private Context context;

	public DatePickerDialog2(Context context, ResultCallback6 listener) {
		super(context, R.style.fun_dialog);
		this.setDialogListener(listener);
		this.setContentView(R.layout.dialog_bottom_datepicker_select2);
		this.context = context;
		init();
	}
	
	private void init()
	{
		setCanceledOnTouchOutside(true);
		// Anchors the window at the bottom and sizes it to the full screen width and height; the
		// changes take effect only once they are written back with setAttributes.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity=Gravity.BOTTOM;
		lp.width = AppUtils.getScreenWidth(context);
		lp.height= AppUtils.getScreenHeight(context);
		getWindow().setAttributes(lp);
		findViewById(R.id.ivBack).setOnClickListener(this);
		findViewById(R.id.tv_title_yes).setOnClickListener(this);
		findViewById(R.id.img_close).setOnClickListener(this);
		findViewById(R.id.tv_dlg_cancel).setOnClickListener(this);
		
		initDatePicker();
	}
	
	private void initDatePicker()
	{
		calendar = findViewById(R.id.calendar2);
		// The grid height is the screen width minus 20dp converted to pixels, which keeps the
		// month view roughly square.
		calendar.getLayoutParams().height = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 20.0F);
		calendarCenter = findViewById(R.id.calendarCenter2);
        calendarCenter.setText(calendar.getCurrentMonth() + "月");
        tv_datepicker_desc = findViewById(R.id.tv_datepicker_desc);
        
        calendar.setOnCalendarClickListener(new CalendarView2.OnCalendarClickListener() {
			@Override
			public void onCalendarClick(int row, int col, String dateFormat) {
				// A false return means the selection did not change, so the summary is not
				// rebuilt.
				if(calendar.toggleSelection(dateFormat))
				{
					setSelDesc();
				}
			}
		});
        
        calendar.setOnCalendarDateChangedListener(new CalendarView2.OnCalendarDateChangedListener() {
			@Override
			public void onCalendarDateChanged(int year, int month) {
				// Keeps the header label in step with the shown month whenever the calendar
				// changes page.
				calendarCenter.setText(month + "月");
			}
		});
        
        ImageButton calendarLeft = (ImageButton) findViewById(R.id.calendarLeft2);
        calendarLeft.setOnClickListener(this);
        calendarLeft.setImageResource(R.drawable.calendar_right_blue);
        findViewById(R.id.calendarRight2).setOnClickListener(this);
	}
	
	private void setSelDesc()
	{
		if(job_can_apply_date == null) return;
		String reduce_date="",add_date="",day="";
		// A date that is enrolled but now deselected counts as removed, and one that is not
		// enrolled but now selected counts as added; unchanged dates are skipped. For example,
		// enrolled 05 and 06 deselected plus 10 newly selected gives reduce_date 05、06 and
		// add_date 10.
		for (ChgWorkTimeInfo bean : job_can_apply_date) {
			if(bean.isEnroll && !bean.isSel)
			{
				day = DateUtils.formatTime(bean.timeLong, "dd");
				reduce_date +=  day+"、";
			}
			else if(!bean.isEnroll && bean.isSel)
			{
				day = DateUtils.formatTime(bean.timeLong, "dd");
				add_date +=  day+"、";
			}
		}
		if(StringUtils.isNotEmpty(reduce_date))
		{
			// Drops the one trailing separator that the loop appends after the last day.
			reduce_date = reduce_date.substring(0, reduce_date.length()-1);
		}
		if(StringUtils.isNotEmpty(add_date))
		{
			add_date = add_date.substring(0, add_date.length()-1);
		}
		
		// When there is no change in either direction, the tap hint is shown again.
		if(StringUtils.isEmpty(reduce_date) && StringUtils.isEmpty(add_date))
		{
			tv_datepicker_desc.setText("通过点击，增加或减少上岗日期");
		}
		else 
		{
			String desc = "";
			if(StringUtils.isNotEmpty(reduce_date))
			{
				desc = "减少了"+reduce_date+"号";
			}
			if(StringUtils.isNotEmpty(add_date))
			{
				// The separator goes in only when both parts exist, giving the removed part, then
				// ；, then the added part.
				if(StringUtils.isNotEmpty(reduce_date))
					desc += "；";
				desc += "增加了"+add_date+"号";
			}
			tv_datepicker_desc.setText(desc);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ivBack:
		case R.id.img_close:
		case R.id.tv_dlg_cancel:
			dismiss();
			break;
			
		case R.id.calendarLeft2:
			calendar.prevMonth();
			break;
		case R.id.calendarRight2:
			calendar.nextMonth();
			break;
            
		case R.id.tv_title_yes:
			if(dialogListener != null)
			{
				// Only null is passed, and the dialog stays open after this call; the selection
				// state remains in the beans of the shared list.
				dialogListener.callback(null);
			}
			break;
			
		default:
			break;
		}
	}
	
	public void setDialogListener(ResultCallback6 listener)
	{
		dialogListener = listener;
	}

	public void setJobCanApplyDate(List<ChgWorkTimeInfo> job_can_apply_date) {
		// Must run after construction, because the text view and the calendar are looked up in
		// initDatePicker. It resets the hint for the new list and hands the same list to the
		// calendar.
		tv_datepicker_desc.setText("通过点击，增加或减少上岗日期");
		this.job_can_apply_date = job_can_apply_date;
		calendar.setJobCanApplyDate(job_can_apply_date);
	}

	public void setStartOrEndTime(String start_date, String end_date) {
		calendar.setStartOrEndTime(start_date, end_date);
	}

	@Override
	public void show() {
		// Refreshes the calendar's dates on every show, before the window appears.
		calendar.setCalendarDate();
		super.show();
	}

	public void setStartOrEndTime(long start_date, long end_date) {
		// Converts millisecond timestamps to yyyy-MM-dd strings and makes the same calendar call
		// as the String overload.
		String startTime = DateUtils.formatTime(start_date, "yyyy-MM-dd");
		String endTime = DateUtils.formatTime(end_date, "yyyy-MM-dd");
		calendar.setStartOrEndTime(startTime, endTime);
	}
}
