/*
 * Month calendar view made of a title row and a 6 by 7 grid of CalendarViewItem cells. init builds
 * the grid once, and setCalendarDate refills it whenever the shown month, the selection or the
 * coloring rules change. Each cell's date is kept as a yyyy-MM-dd string in dateStrings.
 * selectedDates, startTime, endTime and the insured lookup use the same format, so plain string
 * equality decides selection. Horizontal flings step months through the gesture detector, cell
 * taps report the cell's date string to OnCalendarClickListener, and toggleSelect changes the
 * selection and redraws. The selection, range and insured setters do not redraw, so
 * setCalendarDate must be called after them.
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

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint({"NewApi", "SimpleDateFormat"})
public class CalendarView6 extends LinearLayout implements GestureDetector.OnGestureListener {
    // Left-pads a non-negative number with zeros for digit 2 or 4, and any other digit returns the
    // plain number; for example formatNumber(7, 2) gives "07" and formatNumber(5, 4) gives "0005".
    private static String formatNumber(int value, int digit) {
        String newValue = value + "";

        if (digit == 2) {
            newValue = (value < 10) ? ("0" + value) : (value + "");
        } else if (digit == 4) {
            if (value < 10) {
                newValue = "000" + value;
            } else if (value < 100 && value > 10) {
                newValue = "00" + value;
            } else if (value < 1000 && value > 100) {
                newValue = "0" + value;
            } else {
                newValue = value + "";
            }
        }

        return newValue;
    }

    Context context;


    public final static int COLOR_GRAY = Color.parseColor("#BCBCC0");
    public final static int COLOR_RED = Color.parseColor("#CB331A");
    public final static int COLOR_DARK = Color.parseColor("#383838");
    private OnCalendarClickListener clickListener;

    private OnCalendarDateChangedListener dateChangedListener;

    // 42 cells are enough for any month: a 31-day month that starts in the last column ends at
    // cell 6 + 31 = 37, which fits inside 6 rows.
    private int rowCount = 6;
    private int columnCount = 7;

    private int year; // 2013
    private int month; // 0 --> 11

    // Holds one yyyy-MM-dd string per cell. setCalendarDate rewrites it and the cell click handler
    // reads it; every entry is null until setCalendarDate first runs.
    private String[][] dateStrings = new String[rowCount][columnCount];

    private Date currentDate;
    private Date thisDay = new Date();

    private LinearLayout calendarContainer;

    // Only toggleSelect checks this flag; cell clicks still reach the click listener when it is
    // false.
    private boolean canClick = true;

    // Selected days as yyyy-MM-dd strings, compared with dateStrings entries by equals.
    private List<String> selectedDates = new ArrayList<String>();

    // Optional inclusive bounds in yyyy-MM-dd form; null leaves that side open, as isInRange
    // handles.
    private String startTime;
    private String endTime;

    public CalendarView6(Context context) {
        super(context);
        this.init(context);
    }

    public CalendarView6(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    /**
     * 构建日历主体部分
     */
    private void buildGrid(LinearLayout parent) {
        // The title is added first so the grid sits at child index 1, which getItemView relies on.
        // It is inflated without a parent, so the container gives it default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_view_title, null);
        parent.addView(view);

        LinearLayout matrixParent = new LinearLayout(this.context);
        matrixParent.setOrientation(LinearLayout.VERTICAL);
        // Zero height with a weight (the column count, 7) makes the grid take all the height the
        // unweighted title row leaves.
        android.widget.LinearLayout.LayoutParams parentLP = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0,
                columnCount);
        matrixParent.setLayoutParams(parentLP);
        parent.addView(matrixParent);

        for (int i = 0; i < rowCount; i++) {
            LinearLayout lvl = new LinearLayout(this.context);
            lvl.setOrientation(LinearLayout.HORIZONTAL);
            // Zero height and weight 1 give each of the six rows an equal share of the grid
            // height.
            android.widget.LinearLayout.LayoutParams childLP = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                    0, 1);

            lvl.setLayoutParams(childLP);
            matrixParent.addView(lvl);

            for (int j = 0; j < columnCount; j++) {
                RelativeLayout rl = new RelativeLayout(this.context);
                // Zero width and weight 1 split the row width evenly among the seven cells.
                android.widget.LinearLayout.LayoutParams rlLP = new android.widget.LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                rl.setLayoutParams(rlLP);
                rl.setGravity(Gravity.CENTER);

                CalendarViewItem item = new CalendarViewItem(context);
                rl.addView(item);

                // Row and column are stored as tags so the click handler can look up the cell's
                // current date after a month change without rebuilding views.
                rl.setTag(R.id.calendar_view_row, i);//行数
                rl.setTag(R.id.calendar_view_column,  j);//列数
                lvl.addView(rl);

                rl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads back the tags set above. dateStrings[i][j] is the date the cell
                        // currently shows.
                        int i = AppUtils.toInt(v.getTag(R.id.calendar_view_row));
                        int j = AppUtils.toInt(v.getTag(R.id.calendar_view_column));

                        if (clickListener != null) {
                            clickListener.onCalendarClick(i, j, dateStrings[i][j]);
                        }
                    }
                });

            }
        }
    }

    // Builds yyyy-MM-dd from the deprecated Date getters, where getYear counts from 1900 and
    // getMonth is 0-based; month index 0 becomes "01" and day 3 becomes "03".
    private String formatDate(Date date) {
        String y = formatNumber(date.getYear() + 1900, 4);
        String m = formatNumber(date.getMonth() + 1, 2);
        String d = formatNumber(date.getDate(), 2);
        return y + "-" + m + "-" + d;
    }

    // Takes a year counted from 1900, as Date.getYear gives it, and a 0-based month. clear() drops
    // the current day of month, which could otherwise roll a short month into the next one before
    // the maximum is read.
    private int getMonthDays(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, year + 1900);
        cal.set(Calendar.MONTH, month);
        return cal.getActualMaximum(Calendar.DATE);
    }

    private CalendarViewItem getItemView(int i, int j) {
        // Child 0 of the container is the title and child 1 is the grid from buildGrid; the lookup
        // then goes row i, cell j, and the CalendarViewItem inside that cell.
        LinearLayout lvlParent = (LinearLayout) this.calendarContainer.getChildAt(1);
        LinearLayout lvl = (LinearLayout) lvlParent.getChildAt(i);
        RelativeLayout rl = (RelativeLayout) lvl.getChildAt(j);
        CalendarViewItem item = (CalendarViewItem) rl.getChildAt(0);
        return item;
    }

    private void init(Context context) {
        this.context = context;
        // The detector feeds onFling, which steps months; dispatchTouchEvent and onTouchEvent pass
        // events to it.
        this.gestureScanner = new GestureDetector(this);

        this.calendarContainer = new LinearLayout(this.context);
        this.calendarContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        this.calendarContainer.setLayoutParams(lp);
        this.addView(this.calendarContainer);

        buildGrid(this.calendarContainer);
        // Starts on the month of thisDay. currentDate is pinned to day 1 so getDay gives the
        // weekday the grid starts from. Nothing is drawn until setCalendarDate is called.
        this.year = thisDay.getYear() + 1900;
        this.month = thisDay.getMonth();
        currentDate = new Date(this.year - 1900, this.month, 1);
    }

    // Paints one cell in this order: first the text color from isInRange, then the insured look,
    // the selected look or a cleared background, with insured taking priority.
    private void bindItem(CalendarViewItem item, String date, String day) {
        item.setText(day);

        if(isInRange(date)){
            item.setTextColor(COLOR_DARK);
        }else{
            item.setTextColor(COLOR_GRAY);
        }

        //灰色背景
        if(!isNotInsured(date)){
            // Insured days show no number and a gray background, and the early return means they
            // never show as selected.
            item.setText("");
            item.setMyBackGroud(R.drawable.month_item_gray);
            return;
        }

        //选择的背景
        if (this.selectedDates.contains(date)) {
            item.setTextColor(Color.WHITE);
            item.setMyBackGroud(R.drawable.month_item_sel);
        } else {
            // CalendarViewItem applies this to the date text, which replaces any drawable an
            // earlier month left on this reused cell.
            item.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    // Returns the parsed instant in epoch millis, or 0 when the string does not match the format.
    private long parseTime(String time, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        Date dt = null;
        try {
            dt = f.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();

        }
        if (dt == null) {
            return 0;
        }
        return dt.getTime();
    }

    //对比 end 是否不早于 start
    private boolean isEndNotBefore(String start, String end) {

        // 主要是用SimpleDateFormat对象的parse()方法
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // These defaults make the result false when the first parse fails, because d2 stays -1
        // while d1 stays 0.
        long d1 = 0;
        long d2 = -1;
        try {
            d1 = df.parse(start).getTime();
            d2 = df.parse(end).getTime();

        } catch (ParseException e) {
        }
        // The check is inclusive, so equal days count as not before.
        return d2 >= d1;
    }

    public void clearSelected() {
        // Does not redraw; the grid keeps showing the old selection until setCalendarDate runs.
        this.selectedDates.clear();
    }

    private GestureDetector gestureScanner;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the detector before the children, so a fling that starts over a cell
        // is still seen. The callbacks in this class return false, so events normally carry on to
        // the cells and their click listeners.
        if (gestureScanner != null) {
            if (gestureScanner.onTouchEvent(ev))
                return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getMonthValue() {
        // Returns the 1-based month of the month now shown.
        return this.currentDate.getMonth() + 1;
    }

    public List<Long> getSelectedTimes() {

        // Returns a new list of millis parsed by DateUtils from each selected string, or an empty
        // list when nothing is selected.
        if (selectedDates != null && selectedDates.size() >= 1) {
            List<Long> selList = new ArrayList<Long>();
            for (int i = 0; i < selectedDates.size(); i++) {
                selList.add(DateUtils.parseToMillis(selectedDates.get(i), "yyyy-MM-dd"));
            }
            return selList;
        }

        return new ArrayList<Long>();
    }

    // Millis of insured days. isNotInsured compares them exactly with the parsed start of a day,
    // so an entry counts only if it is that exact instant.
    private List<Long> insuredDates;

    public boolean isInRange(String date) {
        //如果开始和结束时间都为空，则显示为深色
        if (this.startTime == null && this.endTime == null) {
            return true;
        } else if (this.startTime != null && this.endTime != null) {
            // With both bounds set, the day must be on or after start and on or before end.
            return isEndNotBefore(this.startTime, date) && isEndNotBefore(date, this.endTime);
        } else if (this.startTime != null) {
            return isEndNotBefore(this.startTime, date);
        } else {
            return isEndNotBefore(date, this.endTime);
        }
    }

    //时间是否不在已保险列表中
    public boolean isNotInsured(String date) {
        // The date is parsed to local midnight millis; a failed parse gives 0, which matches only
        // an entry equal to 0.
        long time = parseTime(date, "yyyy-MM-dd");
        if (insuredDates == null) return true;
        for (Long longtime : insuredDates) {
            if (longtime.longValue() == time) return false;
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Distance is in pixels and e1 is where the fling began. A fling from x 300 to x 200 moves
        // 100 px left, more than 35, and shows the next month; a fling from 200 to 300 shows the
        // previous month.
        float minMove = 35;
        if (e1.getX() - e2.getX() > minMove) {
            nextMonth();
        } else if (e1.getX() - e2.getX() < -minMove) {
            prevMonth();
        }
        // Returning false leaves the gesture unconsumed.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    // Steps back one month, wrapping from month 0 to month 11 of the previous year, then redraws
    // and reports the new year with a 1-based month.
    public synchronized void prevMonth() {

        if (this.month == 0) {
            this.year -= 1;
            this.month = 11;
        } else {
            this.month -= 1;
        }

        // Date takes a year offset by 1900. Day 1 is required so setCalendarDate reads the weekday
        // of the month's first day.
        this.currentDate = new Date(this.year - 1900, this.month, 1);

        this.setCalendarDate();

        if (this.dateChangedListener != null) {
            this.dateChangedListener.onCalendarDateChanged(this.year, this.month + 1);
        }
    }

    // Mirrors prevMonth, wrapping month 11 to month 0 of the next year.
    public synchronized void nextMonth() {

        if (this.month == 11) {
            this.year += 1;
            this.month = 0;
        } else {
            this.month += 1;
        }

        this.currentDate = new Date(this.year - 1900, this.month, 1);

        this.setCalendarDate();

        if (this.dateChangedListener != null) {
            this.dateChangedListener.onCalendarDateChanged(this.year, this.month + 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach this view itself also go to the detector, and its result tells
        // whether the event was handled.
        return gestureScanner.onTouchEvent(event);
    }

    // Adds or removes the date from the selection and redraws. It returns false and changes
    // nothing when the day is out of range, already insured, or clicks are disabled.
    public boolean toggleSelect(String date) {

        if(!isInRange(date)) return false;
        if (!isNotInsured(date)) return false;
        if(!canClick) return false;

        if (this.selectedDates.contains(date)) {
            this.selectedDates.remove(date);
        } else {
            this.selectedDates.add(date);
        }
        this.setCalendarDate();
        return true;
    }

    /**
     * 设置日历
     */
    public void setCalendarDate() {

        // getDay gives 0 for Sunday through 6 for Saturday. So column 0 is Sunday, and dayOfWeek
        // equals the number of leading cells taken from the previous month.
        int dayOfWeek = this.currentDate.getDay();
        int monthDays = this.getMonthDays(this.currentDate.getYear(), this.currentDate.getMonth());

        // day counts days of the shown month; dday counts the following month's days that fill the
        // tail of the grid.
        int day = 1;
        int dday = 1;

        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {

                // Only at the first cell, and only when the month does not start in column 0, are
                // the leading previous-month cells filled in one pass.
                if (i == 0 && j == 0 && dayOfWeek != 0) {

                    int year;
                    int month;

                    if (this.currentDate.getMonth() == 0) {
                        year = this.currentDate.getYear() - 1;
                        month = 11;
                    } else {
                        year = this.currentDate.getYear();
                        month = this.currentDate.getMonth() - 1;
                    }
                    // First previous-month day to show: with a 30-day previous month and dayOfWeek
                    // 3, md = 30 - 3 + 1 = 28, so cells 0 to 2 show 28, 29 and 30.
                    int md = getMonthDays(year, month) - dayOfWeek + 1;
                    for (int p = 0; p < dayOfWeek; p++) {
                        CalendarViewItem item = getItemView(0, p);
                        item.setTextColor(COLOR_GRAY);
                        this.dateStrings[0][p] = this.formatDate(new Date(year, month, md + p));
                        this.bindItem(item, this.dateStrings[0][p], Integer.toString(md + p));
                    }
                    // Moves the inner loop past the leading cells, so after j++ day 1 of the month
                    // lands in column dayOfWeek.
                    j = dayOfWeek - 1;
                } else {

                    CalendarViewItem item = getItemView(i, j);
                    if (day <= monthDays) {
                        this.dateStrings[i][j] = this.formatDate(new Date(this.currentDate.getYear(), this.currentDate.getMonth(), day));
                        this.bindItem(item, this.dateStrings[i][j], Integer.toString(day));
                        day++;
                    } else {
                        // Trailing cells belong to the next month, which after month 11 is month 0
                        // of the next year.
                        if (this.currentDate.getMonth() == 11) {
                            this.dateStrings[i][j] = this.formatDate(new Date(this.currentDate.getYear() + 1, 0, dday));
                        } else {
                            this.dateStrings[i][j] = this.formatDate(new Date(this.currentDate.getYear(), this.currentDate.getMonth() + 1, dday));
                        }
                        this.bindItem(item, this.dateStrings[i][j], Integer.toString(dday));
                        dday++;
                    }
                }

            }
        }
    }

    public void setIsCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setOnCalendarClickListener(OnCalendarClickListener l) {
        this.clickListener = l;
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener l) {
        this.dateChangedListener = l;
    }

    // 参数为时间的long类型列表
    public void setSelDateMap(List<Long> selDateList) {

        // Replaces the whole selection with the given millis formatted as yyyy-MM-dd; a null or
        // empty list leaves it empty. Nothing is redrawn.
        this.selectedDates.clear();

        if (selDateList == null || selDateList.size() < 1) return;

        for (int i = 0; i < selDateList.size(); i++) {
            selectedDates.add(DateUtils.formatMillis(selDateList.get(i), "yyyy-MM-dd"));
        }
    }

    public void setStartOrEndTime(String startTime, String endTime) {
        // Both strings must be yyyy-MM-dd to parse. The new bounds take effect on the next
        // setCalendarDate.
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setSuccessInsuredDateList(List<Long> dates) {
        // Keeps the list by reference and moves the shown month to the month of its first entry.
        // It neither redraws nor notifies the date-changed listener.
        this.insuredDates = dates;
        if (dates != null && dates.size() >= 1) {
            Date dt;
            dt = new Date(insuredDates.get(0));
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            this.year = cal.get(Calendar.YEAR);
            this.month = cal.get(Calendar.MONTH);
            this.currentDate = new Date(this.year - 1900, this.month, 1);//时间减1900
        }
    }

    public void setThisday(Date thisday) {
        this.thisDay = thisday;
    }

    public interface OnCalendarClickListener {
        /**
         * row and col give the cell position, and dateFormat is the cell's yyyy-MM-dd string.
         */
        public void onCalendarClick(int row, int col, String dateFormat);
    }

    public interface OnCalendarDateChangedListener {
        /**
         * month is 1-based.
         */
        public void onCalendarDateChanged(int year, int month);
    }
}
