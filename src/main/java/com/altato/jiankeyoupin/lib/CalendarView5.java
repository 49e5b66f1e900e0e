/*
 * Draws a swipeable month calendar as a ViewFlipper holding two identical pages, each a row of
 * weekday names above a 6×7 grid of day cells. Navigating by fling or by previousMonth/nextMonth
 * switches currentPage to the hidden page, fills it through setCalendarDate, and then animates it
 * into view. Each cell's yyyy-MM-dd string is stored in the shared dates array, and cell taps
 * report it through OnCalendarClickListener. Each cell is styled from minDate/maxDate bounds, the
 * selectedDate anchor and the selectedDates list; setStartOrEndTime, setAll and setBillTimeStatus
 * change these and then redraw.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历组件
 */
@SuppressLint({"NewApi", "SimpleDateFormat"})
public class CalendarView5 extends ViewFlipper implements OnGestureListener {

    // Six rows of seven columns give 42 cells, which matches the dates array and every loop over
    // the grid.
    private int rowCount = 6;
    private int columnCount = 7;
    // Holds the date string of each cell on the page most recently filled by setCalendarDate. Both
    // pages share it, so after a flip it describes the visible page, and click lookups read it.
    private String[][] dates = new String[6][7];
    // Starts on Sunday so that column index matches Date.getDay(), which returns 0 for Sunday.
    private String[] weekNames = new String[]{
            "日", "一", "二", "三", "四", "五", "六"
    };

    // 行距
    private float margin;
    // Read only in init to choose the first month shown.
    private Date today = new Date();
    // 字体颜色
    public final static int WEEKDAY_COLOR = Color.parseColor("#767676");
    public final static int ACCENT_COLOR = Color.parseColor("#20BCD2");
    public final static int DAY_COLOR = Color.parseColor("#383838");
    public final static int DISABLED_COLOR = Color.parseColor("#BCBCC0");
    // 各种监听
    private OnCalendarClickListener calendarClickListener;
    private OnCalendarDateChangedListener dateChangedListener;
    // Dates drawn with the selected background, as yyyy-MM-dd strings so contains() matches the
    // strings built by formatDate.
    private List<String> selectedDates = new ArrayList<>();
    Context context;
    // 滑动事件探测器
    private GestureDetector gestureDetector;
    private Animation nextInAnimation;
    private Animation nextOutAnimation;
    private Animation previousInAnimation;
    private int year;
    private int month;
    private Date displayDate;
    private Animation previousOutAnimation;
    private LinearLayout pageOne;
    private LinearLayout pageTwo;
    // The page that setCalendarDate and getCell write into; the month methods switch it to the
    // hidden page before filling and showing it.
    private LinearLayout currentPage;
    BitmapDrawable selectedDrawable, rangeDrawable;
    private Bitmap selectedBitmap, rangeBitmap;

    // Anchor of the selection: dates from minDate up to the day before it get the range style, and
    // selection lists start from it.
    public String selectedDate;
    // Optional lower bound, yyyy-MM-dd; null means no lower limit in isSelectable.
    private String minDate;
    private String maxDate;
    // Text view width and height in pixels; init sets it to 28dp before the grids are built, since
    // buildGrid reads it.
    int cellSize = 0;

    public CalendarView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarView5(Context context) {
        super(context);
        init(context);
    }

    // Left-pads with zeros to two or four digits for formatDate; any other size returns the number
    // unchanged. Four-digit years take the last branch as they are.
    private static String padNumber(int number, int size) {
        if (size == 2) {
            if (number < 10) {
                return "0" + number;
            } else {
                return "" + number;
            }
        } else if (size == 4) {
            if (number < 10) {
                return "000" + number;
            } else if (number < 100 && number > 10) {
                return "00" + number;
            } else if (number < 1000 && number > 100) {
                return "0" + number;
            } else {
                return "" + number;
            }
        }
        return "" + number;
    }

    // 构建日历方格
    private void buildGrid(LinearLayout container) {
        // Adds two children to the page: the weekday row at index 0 and the grid body at index 1,
        // which getCell relies on. The weights 0.5 and 7 give the weekday row about one-fourteenth
        // of the height.
        LinearLayout weekRow = new LinearLayout(context);
        weekRow.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0, 0.5f);
        // 计算各部分的间隔
        this.margin = getResources().getDimension(R.dimen.margin);
        // The weekday row's bottom margin is 1.2 times the margin dimension.
        rowParams.setMargins(0, 0, 0, (int) (margin * 1.2));
        weekRow.setLayoutParams(rowParams);

        container.addView(weekRow);
        float weight = 1.0f;
        for (int i = 0; i < columnCount; i++) {
            TextView weekname = new TextView(context);
            weekname.setGravity(Gravity.CENTER);
            weekname.setText(weekNames[i]);
            weekname.setTextColor(WEEKDAY_COLOR);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, weight);
            weekname.setLayoutParams(cellParams);
            weekRow.addView(weekname);
        }
        LinearLayout row;
        LinearLayout.LayoutParams rowParam;
        RelativeLayout cell;
        LinearLayout.LayoutParams cellParams;
        TextView text;
        // The body's weight of 7 is shared evenly by the six rows, each of which has weight 1.
        LinearLayout.LayoutParams body = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                0, 7F);
        LinearLayout rowAll = new LinearLayout(context);
        rowAll.setOrientation(LinearLayout.VERTICAL);
        rowAll.setLayoutParams(body);
        container.addView(rowAll);
        for (int i = 0; i < rowCount; i++) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            rowParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F);
            row.setLayoutParams(rowParam);
            rowAll.addView(row);
            for (int j = 0; j < columnCount; j++) {
                cell = new RelativeLayout(context);
                cellParams = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1F);
                cell.setLayoutParams(cellParams);
                cell.setGravity(Gravity.CENTER);
                text = new TextView(context);
                text.setLayoutParams(new LinearLayout.LayoutParams(cellSize,
                        cellSize));
                text.setGravity(Gravity.CENTER);
                cell.addView(text);
                // Row and column tags let the shared click logic find the cell's entry in dates
                // without keeping a reference to it.
                cell.setTag(R.id.row, i);
                cell.setTag(R.id.column, j);
                row.addView(cell);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The date passed on is whatever setCalendarDate last stored at this
                        // position, including trailing days of the previous month and leading days
                        // of the next.
                        int row = AppUtils.toInt(view.getTag(R.id.row));
                        int column = AppUtils.toInt(view.getTag(R.id.column));
                        if (calendarClickListener != null) {
                            calendarClickListener.onCalendarClick(row, column,
                                    dates[row][column]);
                        }
                    }
                });
            }
        }
    }

    // Builds yyyy-MM-dd from the deprecated Date getters (year offset by 1900, month from 0), the
    // same pattern the comparison methods parse.
    private String formatDate(Date date) {
        return CalendarView5.padNumber(date.getYear() + 1900, 4) + "-"
                + CalendarView5.padNumber(date.getMonth() + 1, 2) + "-"
                + CalendarView5.padNumber(date.getDate(), 2);
    }

    // Takes the year in Date form (minus 1900) and a 0-based month, so callers pass Date.getYear()
    // and getMonth() directly.
    private int getDaysInMonth(int year, int month) {
        final Calendar calendar = Calendar.getInstance();
        // Clearing first stops the current day-of-month from carrying over, so month 1 of a leap
        // year gives 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year + 1900);
        calendar.set(Calendar.MONTH, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // 获取日历中的单元格
    private RelativeLayout getCell(int row, int column) {
        // Child 0 is the weekday row, so index 1 is the body that holds the six rows.
        LinearLayout childView = (LinearLayout) currentPage.getChildAt(1);
        LinearLayout rowLayout = (LinearLayout) childView.getChildAt(row);
        return (RelativeLayout) rowLayout.getChildAt(column);
    }

    // 主要进行一些初始化的工作，包括各个动画的资源绑定以及ViewFlipper子view的初始化等等。
    private void init(Context context) {
        this.context = context;
        // Must run before buildGrid, which sizes every day text view from cellSize.
        cellSize = AppUtils.dpToPx(context, 28f);

        selectedBitmap = BitmapUtils.decodeRawResource(CalendarView5.this.context, R.drawable.calendar_selected);
        rangeBitmap = BitmapUtils.decodeRawResource(CalendarView5.this.context, R.drawable.calendar_range);
        selectedDrawable = new BitmapDrawable(CalendarView5.this.context.getResources(), selectedBitmap);
        rangeDrawable = new BitmapDrawable(CalendarView5.this.context.getResources(), rangeBitmap);

        // The view is its own listener; only onFling acts, and the other callbacks return false or
        // do nothing.
        gestureDetector = new GestureDetector(this);
        nextInAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.slide_left_in);
        nextOutAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.slide_left_out);
        previousInAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.slide_right_in);
        previousOutAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.slide_right_out);
        nextInAnimation.setDuration(300);
        nextOutAnimation.setDuration(300);
        previousInAnimation.setDuration(300);
        previousOutAnimation.setDuration(300);
        pageOne = new LinearLayout(this.context);
        pageOne.setOrientation(LinearLayout.VERTICAL);
        pageOne.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        pageTwo = new LinearLayout(this.context);
        pageTwo.setOrientation(LinearLayout.VERTICAL);
        pageTwo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // pageOne starts as the displayed child, matching ViewFlipper's first child.
        currentPage = pageOne;
        addView(pageOne);
        addView(pageTwo);

        buildGrid(pageOne);
        buildGrid(pageTwo);

        // Only the month of today is used. The grid stays unfilled until setCalendarDate runs, for
        // example through setStartOrEndTime.
        year = today.getYear() + 1900;
        month = today.getMonth();
        displayDate = new Date(year - 1900, month, 1);
    }

    @SuppressWarnings("deprecation")
    private void setBackgroundCompat(TextView tv, BitmapDrawable drawable) {
        // setBackground exists from API 16; older versions fall back to the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            tv.setBackground(drawable);
        } else {
            tv.setBackgroundDrawable(drawable);
        }
    }

    // 设置日期文字和样式
    private void bindDay(TextView tv, int num, String date) {
        // The number shown is the day of the month, while the date string drives the styling.
        tv.setText(Integer.toString(num));

        // The checks run in a fixed order. A date outside minDate/maxDate is always greyed, even
        // if it is in selectedDates, and a date in the range style never shows the selected
        // background.
        if (!isSelectable(date)) {
            tv.setTextColor(DISABLED_COLOR);
            tv.setBackgroundColor(Color.TRANSPARENT);
        } else if (isInSelectedRange(date)) {
            tv.setTextColor(DISABLED_COLOR);
            setBackgroundCompat(tv, rangeDrawable);
        } else if (selectedDates.contains(date)) {
            tv.setTextColor(Color.WHITE);
            setBackgroundCompat(tv, selectedDrawable);
        } else {
            tv.setTextColor(DAY_COLOR);
            tv.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    // 是否可选，日期判断
    private boolean isOnOrAfter(String date1, String date2) {
        // Returns true when date2 is on or after date1, with both parsed as yyyy-MM-dd. If date1
        // fails to parse, time stays 0 and time2 stays -1, so the result is false.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long time = 0;
        long time2 = -1;
        try {
            time = dateFormat.parse(date1).getTime();
            time2 = dateFormat.parse(date2).getTime();
        } catch (ParseException e) {
        }
        // isAfter below is the same comparison, but strict.
        return time2 >= time;
    }

    private boolean isAfter(String date1, String date2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long time = 0;
        long time2 = -1;
        try {
            time = dateFormat.parse(date1).getTime();
            time2 = dateFormat.parse(date2).getTime();
        } catch (ParseException e) {
        }
        return time2 > time;
    }

    // Both bounds are inclusive. With only minDate set, any date on or after it passes; with only
    // maxDate set, any date on or before it passes.
    public boolean isSelectable(String date) {
        if (minDate == null && maxDate == null) {
            return true;
        }
        if (minDate != null && maxDate != null) {
            return isOnOrAfter(minDate, date)
                    && isOnOrAfter(date, maxDate);
        }
        if (minDate != null) {
            return isOnOrAfter(minDate, date);
        }
        return isOnOrAfter(date, maxDate);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector sees each event before the child cells. Only when it reports the event
        // handled is dispatch to the cells skipped.
        if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    //选中时间内，整个范围
    public boolean isInSelectedRange(String date) {
        // When selectedDate lies after maxDate, this branch returns true for any date argument, so
        // every selectable cell gets the range style.
        if (maxDate != null && selectedDate != null && isAfter(maxDate, selectedDate))
            return true;
        else if (minDate != null && selectedDate != null) {
            return isOnOrAfter(minDate, date)
                    && isAfter(date, selectedDate);
        } else
            return false;
    }

    public int getMonth() {
        return displayDate.getMonth() + 1;
    }

    public int getYear() {
        return displayDate.getYear() + 1900;
    }

    // Converts each selected yyyy-MM-dd string with DateUtils.toTime in list order, and returns an
    // empty array when nothing is selected.
    public long[] getSelectedTimes() {
        if (selectedDates == null || selectedDates.size() < 1)
            return new long[0];
        long[] arr = new long[selectedDates.size()];
        for (int i = 0; i < selectedDates.size(); i++) {
            arr[i] = DateUtils.toTime(selectedDates.get(i), "yyyy-MM-dd");
        }
        return arr;
    }

    public synchronized void previousMonth() {
        // Switches to the hidden page first, so setCalendarDate fills the page that showPrevious
        // is about to show.
        if (currentPage == pageOne) {
            currentPage = pageTwo;
        } else {
            currentPage = pageOne;
        }
        setInAnimation(previousInAnimation);
        setOutAnimation(previousOutAnimation);
        // Wraps from January back to December of the previous year. The listener receives a
        // 1-based month.
        if (month == 0) {
            year--;
            month = 11;
        } else {
            month--;
        }
        displayDate = new Date(year - 1900, month, 1);
        // The refill must happen before showPrevious so the incoming page already has the new
        // month.
        setCalendarDate();
        showPrevious();
        if (dateChangedListener != null) {
            dateChangedListener.onCalendarDateChanged(year, month + 1);
        }
    }

    public synchronized void nextMonth() {
        if (currentPage == pageOne) {
            currentPage = pageTwo;
        } else {
            currentPage = pageOne;
        }
        setInAnimation(nextInAnimation);
        setOutAnimation(nextOutAnimation);
        if (month == 11) {
            year++;
            month = 0;
        } else {
            month++;
        }
        displayDate = new Date(year - 1900, month, 1);
        setCalendarDate();
        showNext();
        if (dateChangedListener != null) {
            dateChangedListener.onCalendarDateChanged(year, month + 1);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    // e1 第1个ACTION_DOWN MotionEvent
    // 　　　　　　　　 e2 最后一个ACTION_MOVE MotionEvent
    // 　　　　　　　　 velocityX X轴上的移动速度，像素/秒
    // 　　　　　　　　 velocityY Y轴上的移动速度，像素/秒
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A fling whose end lies more than 30 pixels left of its start goes to the next month; one
        // more than 30 pixels to the right goes to the previous month; shorter horizontal flings
        // do nothing.
        if (e1.getX() - e2.getX() > 30) {
            nextMonth();
        } else if (e1.getX() - e2.getX() < -30) {
            previousMonth();
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    // e1 第1个ACTION_DOWN MotionEvent
    // 　　　　　　　　 e2 最后一个ACTION_MOVE MotionEvent
    // 　　　　　　　　 distanceX 滚动的距离
    // 　　　　　　　　 distanceY 滚动的距离
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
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
        // Events that reach this view's own touch handling are also passed to the detector, and
        // its result is returned.
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * 设置是否全选：true 时选中 selectedDate 到 maxDate 的所有日期
     * 如果是false，则清空选中项，只保留selectedDate
     */
    public void setAll(boolean isAll) {
        // Does nothing when selectedDate lies after maxDate.
        if (isAfter(maxDate, selectedDate))
            return;
        if (isAll) {
            // Replaces the list with DateUtils.getDatesBetween from selectedDate to maxDate.
            List<String> list = DateUtils.getDatesBetween(selectedDate, maxDate, "yyyy-MM-dd", null);
            selectedDates.clear();
            selectedDates.addAll(list);
        } else {
            selectedDates.clear();
            // An empty selectedDate leaves the list empty.
            if (StringUtils.isNotEmpty(selectedDate))
                selectedDates.add(selectedDate);
        }
        setCalendarDate();
    }

    /**
     * 点击日期改变选中时间状态
     */
    public void setBillTimeStatus(String time) {
        // Taps on dates outside the bounds, or in the range style, change nothing.
        if (!isSelectable(time))
            return;
        if (isInSelectedRange(time))
            return;
        // Tapping the anchor collapses the selection back to the anchor alone.
        if (time.equals(selectedDate)) {
            selectedDates.clear();
            selectedDates.add(selectedDate);
            setCalendarDate();
        } else {
            // Tapping the last selected date removes it, so repeated taps on the newest end shrink
            // the selection one day at a time.
            if (time.equals(selectedDates.get(selectedDates.size() - 1))) {
                selectedDates.remove(time);
                setCalendarDate();
            } else {
                //重新设置全块区域
                if (isOnOrAfter(selectedDate, maxDate)) {
                    if (isAfter(selectedDate, time)) {
                        selectedDates.clear();
                        selectedDates.addAll(DateUtils.getDatesBetween(selectedDate, time, "yyyy-MM-dd", null));
                    }
                }
                setCalendarDate();
            }
        }
    }

    /**
     * 设置月日历数据
     */
    public void setCalendarDate() {
        // getDay() gives the weekday of the 1st, with 0 for Sunday, so it is also the number of
        // leading cells taken from the previous month.
        int startDay = displayDate.getDay();
        int totalDay = getDaysInMonth(displayDate.getYear(),
                displayDate.getMonth());
        int nextMonthDay = 1;
        int dayNo = 1;
        TextView tv;
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                // When the month starts on Sunday, no previous-month days are shown and row 0
                // starts at day 1.
                if (i == 0 && j == 0 && startDay != 0) {
                    int year = displayDate.getMonth() == 0 ? displayDate
                            .getYear() - 1 : displayDate.getYear();
                    int month = displayDate.getMonth() == 0 ? 11 : displayDate
                            .getMonth() - 1;
                    // The first leading day makes the previous month's last days end just before
                    // the 1st. For example, with startDay 3 and a 30-day previous month, the cells
                    // show 28, 29 and 30.
                    int day = getDaysInMonth(year, month) - startDay + 1;
                    for (int k = 0; k < startDay; k++, day++) {
                        tv = (TextView) getCell(0, k).getChildAt(0);
                        dates[0][k] = formatDate(new Date(year, month, day));
                        bindDay(tv, day, dates[0][k]);
                    }
                    // Skips the columns just filled; the loop's j++ then resumes at column
                    // startDay.
                    j = startDay - 1;
                } else {
                    tv = (TextView) getCell(i, j).getChildAt(0);
                    // After the month's last day, the remaining cells, up to 42 in all, count from
                    // 1 in the following month.
                    if (dayNo <= totalDay) {
                        dates[i][j] = formatDate(new Date(
                                displayDate.getYear(), displayDate.getMonth(),
                                dayNo));
                        bindDay(tv, dayNo, dates[i][j]);
                        dayNo++;
                    } else {
                        // December rolls over to January of the next year. Other months simply add
                        // 1 to the month.
                        if (displayDate.getMonth() == 11) {
                            dates[i][j] = formatDate(new Date(
                                    displayDate.getYear() + 1, 0,
                                    nextMonthDay));
                        } else {
                            dates[i][j] = formatDate(new Date(
                                    displayDate.getYear(),
                                    displayDate.getMonth() + 1, nextMonthDay));
                        }
                        bindDay(tv, nextMonthDay, dates[i][j]);
                        nextMonthDay++;
                    }
                }
            }
        }
    }

    public void setOnCalendarClickListener(
            OnCalendarClickListener onCalendarClickListener) {
        calendarClickListener = onCalendarClickListener;
    }

    /**
     * 设置日历的月份改变监听器
     */
    public void setOnCalendarDateChangedListener(
            OnCalendarDateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    // Sets both bounds and the anchor. The anchor is added to selectedDates only when maxDate is
    // on or after it, and then the grid is redrawn.
    public void setStartOrEndTime(String minDate, String maxDate, String selectedDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.selectedDate = selectedDate;
        if (isOnOrAfter(selectedDate, maxDate))
            selectedDates.add(this.selectedDate);
        setCalendarDate();
    }

    // Only init reads today, so calling this after construction does not change the month shown.
    public void setThisday(Date today) {
        this.today = today;
    }

    // Receives the tapped cell's row, column and its yyyy-MM-dd string from dates.
    public interface OnCalendarClickListener {
        public abstract void onCalendarClick(int row, int col, String dateFormat);
    }

    // Receives the full year and a 1-based month after each month change.
    public interface OnCalendarDateChangedListener {
        public abstract void onCalendarDateChanged(int year, int month);
    }
}
