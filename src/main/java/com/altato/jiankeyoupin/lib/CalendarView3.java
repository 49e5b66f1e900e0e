/*
 * Shows a six-by-seven month grid and paints each day from the pay-status entries in payInfo,
 * limited by an optional inclusive date range. init builds the cells once. setCalendarDate, run by
 * setYearMonth, nextMonth, prevMonth or the caller, computes all 42 dates into dates and passes
 * each cell with its day number to updateItemStyle. A tap reports row, column and stored date to
 * the click listener, and a horizontal fling changes month. toggleSelection flips isSel on a
 * payable entry inside payInfo and redraws. setPayMoneyStatusDate and setStartOrEndTime only store
 * their input, so a redraw must follow for it to show.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.altato.jiankeyoupin.PayDayStatus;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.PayDlgInfo;
import com.altato.jiankeyoupin.bean.QueryPaySalaryStuInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint({"NewApi", "SimpleDateFormat"})
public class CalendarView3 extends LinearLayout implements GestureDetector.OnGestureListener {
    // Either listener may be null; each call site checks first.
    private OnCalendarClickListener clickListener;

    private OnCalendarDateChangedListener dateChangedListener;
    private GestureDetector gestureDetector;
    // year is the full year and month is zero-based; monthStart is what setCalendarDate reads, and
    // setYearMonth, nextMonth and prevMonth update all three together.
    private int year;
    private int month;
    private Date monthStart;

    // Inclusive yyyy-MM-dd bounds; null leaves that side open.
    private String startTime;
    private String endTime;

	private LinearLayout container;
    Context context;
    // They must be declared before dates, which is sized from them at initialization; 42 cells
    // cover 6 leading days plus 31.
    private int rowCount = 6;
    private int columnCount = 7;
    // Null in every slot until the first setCalendarDate.
    private String[][] dates = new String[rowCount][columnCount];  //日期序列
    public static final int textColorDark = Color.parseColor("#383838");
    public static final int grayTextColor = Color.parseColor("#BCBCC0");
    // White marks an unselected payable day and red marks an UnFinish day.
    public static final int whiteColor = Color.parseColor("#FFFFFF");
    public static final int redColor = Color.parseColor("#CB331A");
    
    // Held by reference; toggleSelection changes isSel on entries inside payDayStatusList.
    private QueryPaySalaryStuInfo payInfo; //支付信息
    
    // Read only by init, during construction.
    private Date today = new Date();

    public CalendarView3(Context context) {
        super(context);
        init(context);
    }

    public CalendarView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // The header becomes child 0 and the body child 1 of parent, which getItemView depends on;
    // rows split the body's height and cells split each row's width equally.
    private void buildGrid(LinearLayout parent) {
    	View headView = LayoutInflater.from(this.context).inflate(R.layout.view_calendar2_head_view, null);
        parent.addView(headView);
        LinearLayout bodyContainer = new LinearLayout(this.context);
        bodyContainer.setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 7.0F);
        bodyContainer.setLayoutParams(layoutParams);

        parent.addView(bodyContainer);
        for (int i = 0; i < this.rowCount; i++) {
            LinearLayout rowContainer = new LinearLayout(this.context);
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);
            rowContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F));
            bodyContainer.addView(rowContainer);
            for (int j = 0; j < this.columnCount; j++) {
                RelativeLayout cellLayout = new RelativeLayout(this.context);
                cellLayout.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F));
                cellLayout.setGravity(Gravity.CENTER);
                CalendarViewItem item = new CalendarViewItem(this.context);
                cellLayout.addView(item);
                // The tags let the listener recover the tapped cell; dates is read when the tap
                // happens, so it matches the latest redraw.
                cellLayout.setTag(R.id.tag2, Integer.valueOf(i));
                cellLayout.setTag(R.id.tag3, Integer.valueOf(j));
                rowContainer.addView(cellLayout);
                cellLayout.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        int row = AppUtils.toInt(v.getTag(R.id.tag2));
                        int col = AppUtils.toInt(v.getTag(R.id.tag3));
                        if (clickListener != null)
                            clickListener.onCalendarClick(row, col, dates[row][col]);
                    }
                });
            }
        }
    }
    

    
	// Undoes Date's offsets (years from 1900, months from 0): year 124, month 10, day 9 becomes
	// "2024-11-09", the form entry workTime values must use to match.
	private String formatDate(Date date) {
		return padNumber(date.getYear() + 1900, 4) + "-"
				+ padNumber(date.getMonth() + 1, 2) + "-"
				+ padNumber(date.getDate(), 2);
	}
    
	// Expects Date-style arguments; clear() resets the current date so it cannot affect the
	// maximum. Example: (124, 10) is November 2024, giving 30.
	@SuppressWarnings("deprecation")
	private int getDaysInMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Calendar.YEAR, year + 1900);
		calendar.set(Calendar.MONTH, month);
		return calendar.getActualMaximum(Calendar.DATE);
	}
    
    // container child 1 is the body; the CalendarViewItem is each cell's first child.
    private CalendarViewItem getItemView(int row, int col) {
        LinearLayout bodyContainer = (LinearLayout) this.container.getChildAt(1);
        LinearLayout rowContainer = (LinearLayout) bodyContainer.getChildAt(row);
        RelativeLayout cellContainer = (RelativeLayout) rowContainer.getChildAt(col);
        return (CalendarViewItem) cellContainer.getChildAt(0);
    }
    
    // Cells stay blank until setCalendarDate runs.
    private void init(Context context) {
        this.context = context;
        gestureDetector = new GestureDetector(this);

        this.container = new LinearLayout(this.context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.container);

        buildGrid(this.container);

        year = today.getYear() + 1900;
        month = today.getMonth();
        monthStart = new Date(year - 1900, month, 1);
    }
    
    // text is the day number; this method sets the text itself because paid and selected days show
    // a blank over their drawable instead of the number.
    private void updateItemStyle(CalendarViewItem item, String date,String text) {
    	// An out-of-range day keeps its number, greyed with no background. An in-range day with no
    	// matching entry shows its number in the default style.
    	if (!isInRange(date)){
    		item.setText(text);
    		item.setTextColor(grayTextColor);
            item.setBackgroundColor(Color.TRANSPARENT);
    		return;
    	}
    	// Matched by exact date string.
    	PayDlgInfo info = getPayDayInfo(date);
    	if (info==null){
    		item.setText(text);
    		item.setTextColor(textColorDark);
            item.setBackgroundColor(Color.TRANSPARENT);
    		return;
    	}
    	// HasHay shows a blank over bg_calendar_has_pay. ToPay and CanPay show a blank over
    	// bg_calendar_sel_pay when selected, otherwise a white number on bg_calendar_pay. NoEroll
    	// shows a dark number on bg_plus, UnFinish a red number on bg_minus_red, and any other
    	// status the plain look.
    	switch (info.payDayStatusEnum) {
		case HasHay:
			item.setText("");
			item.setMyBackGroud(R.drawable.bg_calendar_has_pay);
			break;
		case ToPay:
		case CanPay:
			if (info.isSel){
				item.setText("");
				item.setMyBackGroud(R.drawable.bg_calendar_sel_pay);
			} else {
				item.setText(text);
				item.setTextColor(whiteColor);
				item.setMyBackGroud(R.drawable.bg_calendar_pay);
			}
			break;
		case NoEroll:
			item.setText(text);
			item.setTextColor(textColorDark);
			item.setMyBackGroud(R.drawable.bg_plus);
			break;
		case UnFinish:
			item.setText(text);
			item.setTextColor(redColor);
			item.setMyBackGroud(R.drawable.bg_minus_red);
			break;
		default:
    		item.setText(text);
    		item.setTextColor(textColorDark);
            item.setBackgroundColor(Color.TRANSPARENT);
    		break;
		}
    	
    }

	// True when date2 is on or after date1, equal dates included; on a ParseException t2 stays -1,
	// so the result is false for any date1 from 1970 on.
	private boolean isOnOrAfter(String date1, String date2) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		long t1 = 0, t2 = -1;
		try {
			t1 = sdf.parse(date1).getTime();
			t2 = sdf.parse(date2).getTime();
		} catch (ParseException e) {
		}
		return t2 >= t1 ? true : false;
	}
    
    // Example with start null and end "2024-06-30": only the end check runs, so "2024-06-30"
    // passes and "2024-07-01" fails.
    public boolean isInRange(String time) {
    	if (startTime==null && endTime==null){
    		return true;
    	}
    	boolean result = true;
    	if (startTime!=null && endTime!=null){
    		result = isOnOrAfter(startTime, time);
    		if (result){
    			result = isOnOrAfter(time, endTime);
    		}
    	} else {
    		if (startTime!=null){
    			result = isOnOrAfter(startTime, time);
    		} else {
    			result = isOnOrAfter(time, endTime);
    		}
    	}
		return result;
    };

    // Widths 2 and 4 get leading zeros by the number's size; e.g. (7, 2) gives "07" and (2024, 4)
    // gives "2024".
    private static String padNumber(int number, int width) {
        String str = "" + number;
        if (width == 2) {
            if (number < 10)
                str = "0" + number;
        } else if (width == 4) {
            if (number < 10)
                str = "000" + number;
            else if ((number < 100) && (number > 10))
                str = "00" + number;
            else if ((number < 1000) && (number > 100))
                str = "0" + number;
        }
        return str;
    }
    
    // Month 11 wraps to 0 of the next year; the grid is redrawn first, then the listener gets a
    // one-based month, e.g. (2025, 1).
    public synchronized void nextMonth() {
        if (this.month == 11)
        {
            this.year = (1 + this.year);
            this.month = 0;
        } else {
            this.month = (1 + this.month);
        }
        monthStart = new Date(this.year - 1900, this.month, 1);
        setCalendarDate();
        if (this.dateChangedListener != null)
            this.dateChangedListener.onCalendarDateChanged(this.year, 1 + this.month);
    }

    // Month 0 wraps to 11 of the previous year, e.g. 2024, 0 becomes 2023, 11 and the listener
    // gets (2023, 12).
    public synchronized void prevMonth() {
        if (this.month == 0)
        {
            this.year = (-1 + this.year);
            this.month = 11;
        } else {
            this.month = (-1 + this.month);
        }
        monthStart = new Date(this.year - 1900, this.month, 1);
        setCalendarDate();
        if (this.dateChangedListener != null)
            this.dateChangedListener.onCalendarDateChanged(this.year, 1 + this.month);
    }

    // Returns false with no change for an out-of-range date or one whose entry is not ToPay or
    // CanPay; otherwise it flips isSel on the shared entry and redraws every cell.
    public boolean toggleSelection(String time){
    	if (!isInRange(time)){
    		return false;
    	}
    	if (!isPayable(time)){
    		return false;
    	}
    	PayDlgInfo info = getPayDayInfo(time);
    	if (info==null){
    		return false;
    	}
    	info.isSel = !info.isSel;
    	setCalendarDate();
    	return true;
    }
    
    // Returns the first entry whose workTime equals time, or null when payInfo, its list or a
    // match is missing.
    public PayDlgInfo getPayDayInfo(String time){
    	if (payInfo==null || payInfo.payDayStatusList==null){
    		return null;
    	}
    	for(PayDlgInfo info:payInfo.payDayStatusList){
    		if (info.workTime.equals(time)){
    			return info;
    		}
    	}
    	return null;
    }
    
    // Scans every entry: true if any entry for this date is ToPay or CanPay; dates with other
    // statuses or no entry give false.
    public boolean isPayable(String time){
    	if (payInfo==null || payInfo.payDayStatusList==null){
    		return false;
    	}
    	for(PayDlgInfo info:payInfo.payDayStatusList){
    		if (info.workTime.equals(time)
    				&& (PayDayStatus.ToPay==info.payDayStatusEnum
    				|| PayDayStatus.CanPay==info.payDayStatusEnum)){
    			return true;
    		}
    	}
    	return false;
    }

    // Touches go to the gesture detector before the children; its callbacks return false, so
    // flings are seen while taps still reach the cells.
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        if ((this.gestureDetector != null) && (this.gestureDetector.onTouchEvent(paramMotionEvent)))
            return true;
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    public boolean onDown(MotionEvent paramMotionEvent) {
        return false;
    }

    // A horizontal fling over 35 pixels moves one month: leftward shows the next month, rightward
    // the previous.
    public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
        if (paramMotionEvent1.getX() - paramMotionEvent2.getX() > 35.0F)
            nextMonth();
        else if (paramMotionEvent1.getX() - paramMotionEvent2.getX() < -35.0F)
            prevMonth();
        return false;
    }

    public void onLongPress(MotionEvent paramMotionEvent) {
    }

    public boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
        return false;
    }

    public void onShowPress(MotionEvent paramMotionEvent) {
    }

    public boolean onSingleTapUp(MotionEvent paramMotionEvent) {
        return false;
    }

    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        return this.gestureDetector.onTouchEvent(paramMotionEvent);
    }

    // month is one-based here: (2024, 1) stores month 0 and sets monthStart to 1 January 2024,
    // then redraws and notifies like nextMonth.
    public void setYearMonth(int year, int month){
    	this.year = year;
    	this.month = month - 1;
        monthStart = new Date(this.year - 1900, this.month, 1);
        setCalendarDate();
        if (this.dateChangedListener != null)
            this.dateChangedListener.onCalendarDateChanged(this.year, 1 + this.month);
    }
    
	// getDay() gives 0 for Sunday, so firstDayWeek counts leading previous-month cells; all 42
	// cells then receive a date string and styling: the previous month's tail, this month's days,
	// then next month from 1.
	public void setCalendarDate() {
		Date thisMonthFirstDay = monthStart;
		int firstDayWeek = thisMonthFirstDay.getDay();
		int daysInMonth = getDaysInMonth(thisMonthFirstDay.getYear(),
				thisMonthFirstDay.getMonth());
		int currentDay = 1;
		int nextDay = 1;

		for (int i = 0; i < this.rowCount; i++) {
			for (int j = 0; j < this.columnCount; j++) {
				// 第一行初始化，得到前一个月多余的日子
				if ((i == 0) && (j == 0) && (firstDayWeek != 0)) {
					Date previousMonth = null;
					if (thisMonthFirstDay.getMonth() == 0)
						previousMonth = new Date(thisMonthFirstDay.getYear() - 1, 11, 1);
					else
						previousMonth = new Date(thisMonthFirstDay.getYear(),
								thisMonthFirstDay.getMonth() - 1, 1);
					int previousMonthDays = getDaysInMonth(previousMonth.getYear(), previousMonth.getMonth());
					// Example: a month starting on Friday (5) after a 30-day month gives j1 = 26,
					// so cells 0 to 4 show 26 to 30.
					int j1 = previousMonthDays - firstDayWeek + 1;
					for (int j0 = 0; j0 < firstDayWeek; j0++) {
						int previousMonthDay = j1 + j0; 
						CalendarViewItem item = getItemView(0, j0);
						item.setTextColor(grayTextColor);
                        dates[0][j0] = formatDate(new Date(previousMonth.getYear(), previousMonth.getMonth(), previousMonthDay));
                        updateItemStyle(item, dates[0][j0],Integer.toString(previousMonthDay));
					}
					// Resumes the main loop at column firstDayWeek once j++ runs.
					j = firstDayWeek - 1;
				} else {
					CalendarViewItem item = getItemView(i, j);
					if (currentDay <= daysInMonth) {
						dates[i][j] = formatDate(new Date(thisMonthFirstDay.getYear(), thisMonthFirstDay.getMonth(), currentDay));
                        updateItemStyle(item, dates[i][j],Integer.toString(currentDay));
                        currentDay++;
					} else {
						// After December the trailing days come from January of the next year.
						if (thisMonthFirstDay.getMonth() == 11)
							dates[i][j] = formatDate(new Date(thisMonthFirstDay.getYear() + 1, 0, nextDay));
						else
							dates[i][j] = formatDate(new Date(thisMonthFirstDay.getYear(), thisMonthFirstDay.getMonth() + 1, nextDay));
				        updateItemStyle(item, dates[i][j],Integer.toString(nextDay));
				        nextDay++;
					}
				}
			}
		}
	}

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener listener) {
        this.dateChangedListener = listener;
    }
    
    // Only stores; call setCalendarDate or setYearMonth to repaint.
    public void setPayMoneyStatusDate(QueryPaySalaryStuInfo list) {
        this.payInfo = list;
    }
    
    // Only stores; the bounds take effect at the next redraw or toggleSelection.
    public void setStartOrEndTime(String start,String end){
    	startTime = start;
    	endTime = end;
    }
    
    // init has already read today, so a later call leaves the shown month unchanged.
    public void setThisday(Date date) {
        today = date;
    }

    public static abstract interface OnCalendarClickListener {
        public abstract void onCalendarClick(int row, int col, String dateTime);
    }

    public static abstract interface OnCalendarDateChangedListener {
        public abstract void onCalendarDateChanged(int year, int month);
    }
}
