/*
 * A month calendar view that lays out a weekday header above a fixed 6-by-7 grid of tappable
 * cells, fills each cell with a yyyy-MM-dd string kept in dates, and styles it from the pay policy
 * entries and an optional start/end range. init builds the grid and points currentDate at the
 * first of the present month, but it does not fill it: setCalendarDate does that and must be
 * called by the owner. previousMonth and nextMonth, reached directly or by a horizontal fling,
 * move year and month, redraw and notify the date-changed listener. Cell taps report the row,
 * column and stored date string through the click listener, and toggleSelect flips an entry's
 * isSel flag and redraws.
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

import com.altato.jiankeyoupin.InsuranceStatus;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.PliceDlgInfo;
import com.altato.jiankeyoupin.bean.QueryPayPolicyInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint({"NewApi", "SimpleDateFormat"})
public class CalendarView4 extends LinearLayout implements
        android.view.GestureDetector.OnGestureListener {
    // Fed from dispatchTouchEvent and onTouchEvent; its only acting callback here is onFling.
    private GestureDetector gestureDetector;
    private DateChangedListener dateChangedListener;
    private ClickListener clickListener;
    // Full four-digit year, unlike java.util.Date, which counts years from 1900.
    private int year;
    // Zero-based month (0 is January), the same as java.util.Date.
    private int month;
    private LinearLayout contentLayout;
    private int rowCount;
    private int columnCount;
    // Date string for each grid cell, indexed [row][column]; entries stay null until
    // setCalendarDate runs, and the click handler passes them as they are.
    private String[][] dates;
    // First day of the displayed month, built from year and month; its getYear() is years since
    // 1900.
    private Date currentDate;
    private Date today;

    private QueryPayPolicyInfo payPolicyInfo;
    // Inclusive yyyy-MM-dd bounds; either may be null, which leaves that side open.
    private String startTime, endTime;

    Context context;

    public final static int textColorDark = Color.parseColor("#383838"), textColorGray = Color
            .parseColor("#BCBCC0"), textColorRed = Color.parseColor("#CB331A");

    // Both bounds are inclusive: with startTime 2020-03-01 and endTime 2020-03-31, 2020-03-31 is
    // in range and 2020-04-01 is not. With no bounds every date is in range.
    public boolean isInRange(String workTime) {
        if (startTime == null && endTime == null) {
            return true;
        }
        if (startTime != null && endTime != null) {
            return isNotBefore(startTime, workTime) && isNotBefore(workTime, endTime);
        }
        if (startTime != null) {
            return isNotBefore(startTime, workTime);
        }
        return isNotBefore(workTime, endTime);
    }

    // Returns true when workTime falls on or after configTime. If the first parse throws, d1 stays
    // 0 and d2 stays -1, so the result is false; if only the second throws, the result is false
    // for any configTime after 1970.
    private boolean isNotBefore(String configTime, String workTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long d1 = 0;
        long d2 = -1;
        try {
            d1 = dateFormat.parse(configTime).getTime();
            d2 = dateFormat.parse(workTime).getTime();
        } catch (ParseException e) {
        }
        return d2 >= d1;
    }

    public CalendarView4(Context context) {
        super(context);
        init(context);
    }

    public CalendarView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // Left-pads with zeros for lengths 2 and 4, e.g. (7, 2) gives "07" and (987, 4) gives "0987";
    // any other length returns the bare number.
    private static String padNumber(int number, int length) {
        if (length == 2) {
            if (number < 10)
                return "0" + number;
        } else if (length == 4) {
            if (number < 10)
                return "000" + number;
            if (number < 100 && number > 10)
                return "00" + number;
            if (number < 1000 && number > 100)
                return "0" + number;
        }
        return "" + number;
    }

    // The header goes in as child 0 and the date container as child 1 of contentLayout; getItem
    // relies on this order. Rows and cells use zero size with weight 1 so they share the space
    // equally.
    private void buildGrid(LinearLayout contentLayout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View weekLayout = inflater.inflate(R.layout.brick_calendar_week,
                null);
        contentLayout.addView(weekLayout);
        LinearLayout dateLayout = new LinearLayout(context);
        dateLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 7.0f);
        dateLayout.setLayoutParams(params);
        contentLayout.addView(dateLayout);
        for (int row = 0; row < rowCount; row++) {
            LinearLayout dateRowLayout = new LinearLayout(context);
            dateRowLayout.setOrientation(LinearLayout.HORIZONTAL);
            LayoutParams paramsRow = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
            dateRowLayout.setLayoutParams(paramsRow);
            dateLayout.addView(dateRowLayout);
            for (int column = 0; column < columnCount; column++) {
                RelativeLayout columnLayout = new RelativeLayout(context);
                LayoutParams paramsColumn = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
                columnLayout.setLayoutParams(paramsColumn);
                columnLayout.setGravity(Gravity.CENTER);
                CalendarViewItem columnText = new CalendarViewItem(context);
                columnLayout.addView(columnText);
                // Row and column ride on the cell as tags so one handler shape can look up the
                // cell's entry in dates.
                columnLayout.setTag(R.string.para_first, row);
                columnLayout.setTag(R.string.para_second, column);
                dateRowLayout.addView(columnLayout);
                columnLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int row1 = AppUtils.toInt(view.getTag(R.string.para_first));
                        int column1 = AppUtils.toInt(view.getTag(R.string.para_second));
                        if (clickListener != null)
                            clickListener.onCalendarClick(row1, column1, dates[row1][column1]);
                    }
                });
            }
        }
    }

    // getYear() counts from 1900 and getMonth() from 0, so Date(120, 2, 5) gives "2020-03-05".
    private String formatDate(Date d) {
        return padNumber(d.getYear() + 1900, 4) + "-" + padNumber(d.getMonth() + 1, 2) + "-"
                + padNumber(d.getDate(), 2);
    }

    // Expects the year in Date's 1900-based form and a zero-based month; clear() drops the current
    // day and time so only year and month count. (124, 1) gives 29, February 2024.
    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year + 1900);
        calendar.set(Calendar.MONTH, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // Walks the tree built by buildGrid: the date container, then the row, then the cell, then its
    // single CalendarViewItem.
    private CalendarViewItem getItem(int cellRow, int cellColumn) {
        LinearLayout contentLayout = (LinearLayout) this.contentLayout.getChildAt(1);
        LinearLayout rowLayout = (LinearLayout) contentLayout.getChildAt(cellRow);
        RelativeLayout columnLayout = (RelativeLayout) rowLayout.getChildAt(cellColumn);
        CalendarViewItem columnText = (CalendarViewItem) columnLayout.getChildAt(0);
        return columnText;
    }

    // Six rows always suffice: the worst case is a 31-day month whose first day is in column 6,
    // needing 6 + 31 = 37 of the 42 cells.
    private void init(Context context) {
        this.context = context;
        gestureDetector = new GestureDetector(this);
        rowCount = 6;
        columnCount = 7;
        dates = new String[rowCount][columnCount];
        today = new Date();
        this.contentLayout = new LinearLayout(this.context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        this.addView(contentLayout);
        buildGrid(contentLayout);
        // The starting month comes from the device clock; the grid still holds no dates at this
        // point.
        year = today.getYear() + 1900;
        month = today.getMonth();
        currentDate = new Date(year - 1900, month, 1);

    }

    // Linear search that returns the first entry whose workTime matches exactly, or null. It
    // dereferences payPolicyInfo and its list without checks, so both must be set.
    public PliceDlgInfo getPliceInfo(String workTime) {
        for (PliceDlgInfo item : payPolicyInfo.payPliceStatusList) {
            if (item.workTime.equals(workTime)) {
                return item;
            }
        }
        return null;
    }

    // True only if some entry for this date has status ToInsure or CanInsure; with no policy or
    // list it returns false.
    public boolean isSelectable(String workTime)
    {
        if (payPolicyInfo != null && payPolicyInfo.payPliceStatusList != null) {
            for (PliceDlgInfo item : payPolicyInfo.payPliceStatusList) {
                if (item.workTime.equals(workTime)) {
                    if (InsuranceStatus.ToInsure == item.safeStatusEnum || InsuranceStatus.CanInsure == item.safeStatusEnum) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // January (0) wraps to December (11) of the year before. The listener gets a one-based month,
    // so leaving 2024 month 0 reports (2023, 12).
    public synchronized void previousMonth() {
        if (month == 0) {
            year--;
            month = 11;
        } else
            month--;
        currentDate = new Date(year - 1900, month, 1);
        setCalendarDate();
        if (dateChangedListener != null)
            dateChangedListener.onCalendarDateChanged(year, month + 1);
    }

    // One-based, unlike the month field.
    public int getCurrentMonth() {
        return currentDate.getMonth() + 1;
    }

    // December (11) wraps to January (0) of the next year, e.g. from 2023 month 11 the listener
    // gets (2024, 1).
    public synchronized void nextMonth() {
        if (month == 11) {
            year++;
            month = 0;
        } else
            month++;
        currentDate = new Date(year - 1900, month, 1);
        setCalendarDate();
        if (dateChangedListener != null)
            dateChangedListener.onCalendarDateChanged(year, month + 1);
    }

    // Returns false and changes nothing when the date is out of range, not selectable, or has no
    // entry. Otherwise it flips isSel and redraws the whole month, since a cell's background
    // depends on that flag.
    public boolean toggleSelect(String sel) {
        if (!isInRange(sel)) {
            return false;
        }
        if (!isSelectable(sel)) {
            return false;
        }

        PliceDlgInfo itemSelect = getPliceInfo(sel);
        if (itemSelect == null) {
            return false;
        }
        itemSelect.isSel = itemSelect.isSel ? false : true;

        setCalendarDate();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Giving the detector the event here lets it see moves that start over a child cell; the
        // event goes on to super unless the detector reports it handled.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event))
            return true;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Horizontal travel beyond 35 pixels counts as a swipe: a start x of 300 and an end x of
        // 200 gives 100, a swipe left, so the next month shows. Vertical motion is ignored.
        if (e1.getX() - e2.getX() > 35) {
            nextMonth();
        } else if (e1.getX() - e2.getX() < -35) {
            previousMonth();
        }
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches left unconsumed by the cells come back here and also go to the detector.
        return gestureDetector.onTouchEvent(event);
    }

    public void setOnCalendarClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnCalendarDateChangedListener(DateChangedListener listener) {
        this.dateChangedListener = listener;
    }

    public interface ClickListener {
        /**
         * dateString is the yyyy-MM-dd value stored for that cell, or null before the first fill.
         */
        void onCalendarClick(int row, int column, String dateString);
    }

    public interface DateChangedListener {
        /**
         * Year is four-digit and month is one-based.
         */
        void onCalendarDateChanged(int year, int month);
    }

    // Fills all 42 cells in reading order: leading days of the previous month, then days 1 to days
    // of the current month, then trailing days of the next month counted from 1. Each cell is
    // styled by updateItemStyle, which reads the range and the policy.
    public void setCalendarDate() {

        int firstDayColumn = currentDate.getDay(); // weekday of the 1st, i.e. its column in the first row
        int days = getDaysInMonth(currentDate.getYear(), currentDate.getMonth());

        int count = 1;
        int row = 0;

        // Next day number to show once the current month's days run out.
        int nextMonthDay = 1;
        for (; row < rowCount; row++) {
            for (int i = 0; i < columnCount; i++) {
                CalendarViewItem child = null;

                // leading cells of the first row show the last days of the previous month
                if (row == 0 && i == 0 && firstDayColumn != 0) {
                    int year, month;
                    if (currentDate.getMonth() == 0) {
                        month = 11;
                        year = currentDate.getYear() - 1;
                    } else {
                        year = currentDate.getYear();
                        month = currentDate.getMonth() - 1;
                    }
                    // Example: the 1st is a Wednesday (firstDayColumn 3) and the previous month has 30
                    // days, so cells 0 to 2 show 28, 29 and 30.
                    int dateInit = getDaysInMonth(year, month) - firstDayColumn + 1;

                    for (int t = 0; t < firstDayColumn; t++) {
                        int day = dateInit++;
                        child = getItem(0, t);
                        child.setTextColor(textColorGray);
                        dates[0][t] = formatDate(new Date(year, month, day));

                        updateItemStyle(child, dates[0][t], Integer.toString(day));
                    }
                    // The outer loop's increment then lands on firstDayColumn, the cell that holds
                    // day 1.
                    i = firstDayColumn - 1;
                } else {
                    child = getItem(row, i);
                    // count walks the current month's days; continue skips the trailing-day code.
                    if (count <= days) {
                        dates[row][i] = formatDate(new Date(currentDate.getYear(),
                                currentDate.getMonth(), count));

                        updateItemStyle(child, dates[row][i], Integer.toString(count));
                        ++count;

                        continue;
                    }
                    // A 30-day month starting in column 0 fills 30 cells, so the remaining 12 show
                    // 1 to 12 of the next month.
                    int nextDay = nextMonthDay++;

                    // December rolls to January of the next Date-year; other months simply use
                    // month + 1.
                    if (currentDate.getMonth() == 11) {
                        // 12月
                        dates[row][i] = formatDate(new Date(currentDate.getYear() + 1, 0, nextDay));
                    } else {
                        dates[row][i] = formatDate(new Date(currentDate.getYear(),
                                currentDate.getMonth() + 1, nextDay));
                    }

                    updateItemStyle(child, dates[row][i], Integer.toString(nextDay));
                }

            }
        }
    }

    // 更新内容：背景，字体，颜色
    private void updateItemStyle(CalendarViewItem item, String strDatetime, String itemDisplay) {
        // This check runs before any policy lookup, so out-of-range cells look the same whatever
        // the policy holds.
        if (!isInRange(strDatetime)) {
            item.setText(itemDisplay);
            item.setTextColor(textColorGray);
            item.setBackgroundColor(Color.TRANSPARENT);
            return;
        }

        // getPliceInfo dereferences payPolicyInfo without a null check, so the policy must be set
        // before any in-range date is drawn. A date with no entry shows its plain number.
        PliceDlgInfo itemSelect = getPliceInfo(strDatetime);
        if (itemSelect == null) {
            item.setText(itemDisplay);
            item.setTextColor(textColorDark);
            item.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        // ToInsure and CanInsure, the only statuses toggleSelect accepts, show no number and
        // switch background on isSel. HasInsure also hides the number. NoApply and UnInsure keep
        // the number in dark or red.
        switch (itemSelect.safeStatusEnum) {
            case NoApply:
                item.setText(itemDisplay);
                item.setTextColor(textColorDark);
                item.setMyBackGroud(R.drawable.brick_bg_day_not_first_thirty_sel);
                break;
            case UnInsure:
                item.setText(itemDisplay);
                item.setTextColor(textColorRed);
                item.setMyBackGroud(R.drawable.brick_bg_day_not_first_thirty_sel_red);
                break;
            case HasInsure:
                item.setText("");
                item.setMyBackGroud(R.drawable.brick_bg_day_is_paid);
                break;
            case ToInsure:
            case CanInsure:
                item.setText("");
                if (itemSelect.isSel) {
                    item.setMyBackGroud(R.drawable.brick_bg_day_is_first_not_first_day);
                } else
                    item.setMyBackGroud(R.drawable.brick_bg_day_is_first_not_first_day_halfstep);
                break;

            default:
                item.setText(itemDisplay);
                item.setTextColor(textColorDark);
                item.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }

    // Stores the reference only; call setCalendarDate afterwards to redraw.
    public void setPayMoneyStatusDate(QueryPayPolicyInfo orderInfoDetail) {
        this.payPolicyInfo = orderInfoDetail;
    }

    // Strings must be yyyy-MM-dd for isNotBefore to parse them. Nothing is redrawn here.
    public void setStartOrEndTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // The starting month was taken in init, so changing today later does not move the displayed
    // month.
    public void setThisday(Date date) {
        today = date;
    }

}
