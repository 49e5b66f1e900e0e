/*
 * Shows a month calendar that the user can swipe between months, with per-day selection. Two
 * identical page layouts, each a weekday header plus a 6×7 grid of day cells, sit inside the
 * flipper. Month changes refill the page that is about to appear through setCalendarDate, which
 * writes a yyyy-MM-dd string for every cell into dateGrid and styles each cell with bindDayCell.
 * Styling depends on shared state: the optional allowed-date list, the start and end bounds, the
 * toggled selection list and a single highlighted date. Every setter that changes this state calls
 * setCalendarDate, except setAllowSelDateMap. Clicks report the row, column and stored date string
 * of the tapped cell.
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
 * 日历控件
 *
 */
@SuppressLint({"NewApi", "SimpleDateFormat"})
public class CalendarView extends ViewFlipper implements
        GestureDetector.OnGestureListener {

    /**
     * 灰色字体颜色值
     */
    public static final int GRAY_TEXT_COLOR = Color.parseColor("#767676");
    /**
     * 高亮颜色值
     */
    public static final int ACCENT_COLOR = Color.parseColor("#20BCD2");
    /**
     * 深色字体颜色值
     */
    public static final int DARK_TEXT_COLOR = Color.parseColor("#383838");
    /**
     * 浅色字体颜色值
     */
    public static final int LIGHT_TEXT_COLOR = Color.parseColor("#BCBCC0");
    /**
     * 行数(设置6行)
     */
    private int rowCount = 6;
    /**
     * 列数(设置7列)
     */
    private int columnCount = 7;
    /**
     * 存放日期的二维数组,用yyyy-MM-dd来存放
     */
    private String[][] dateGrid = new String[rowCount][columnCount];
    /**
     * 存放星期的几个字符串
     */
    private String[] weekNames = new String[]{"日", "一", "二", "三", "四",
            "五", "六"};
    // Receives every touch through dispatchTouchEvent and onTouchEvent; only its fling callback
    // has an effect, turning horizontal swipes into month changes.
    private GestureDetector gestureDetector;
    /**
     * 回调接口实例
     */
    private OnCalendarClickListener calendarClickListener;
    // Called after each month change with the full year and a 1-based month.
    private OnCalendarDateChangedListener dateChangedListener;
    // Kept so buildCalendarGrid and init can create views after construction.
    Context context;
    // Holds the header text dimension; buildCalendarGrid also uses it to size the margin below the
    // weekday row.
    private float headerTextSize;
    /**
     * 选中日期背景资源drawable
     */
    BitmapDrawable selectionDrawable;
    /**
     * 选中日期背景资源位图
     */
    private Bitmap selectionBitmap;
    /**
     * 当前年份
     */
    private int currentYear;

    // Always the first day of the shown month, rebuilt from currentYear and currentMonth whenever
    // they change; setCalendarDate reads the weekday and month length from it.
    private Date displayedDate;
    // Zero-based month (0 = January) paired with currentYear, which holds the full year, not the
    // year minus 1900.
    private int currentMonth;
    // Two pages let the flipper animate from the old month to the new one. The incoming page is
    // filled while the outgoing one still shows the previous month.
    private LinearLayout firstPage;
    private LinearLayout secondPage;
    // Page that setCalendarDate and getDayCell write to. The month-change methods switch it to the
    // other page before refilling.
    private LinearLayout currentPage;
    /**
     * 今天的日期，用于初始化当前年月
     */
    private Date today = new Date();
    // The four slide animations are loaded once in init, and their durations are forced to 300 ms
    // there. The prev pair is used for backward moves and the next pair for forward moves.
    private Animation slideInPrevAnimation;
    private Animation slideOutPrevAnimation;
    private Animation slideInNextAnimation;
    private Animation slideOutNextAnimation;
    // Null means no list restriction. When set, only dates in this list can be selected, and the
    // start and end bounds are still applied on top of it.
    private List<String> allowedDates = null;
    /**
     * 已选择的日期列表
     */
    private List<String> selectedDates = new ArrayList<>();
    /**
     * 选择条件中的开始时间，格式yyyy-MM-dd
     */
    private String startDate;
    /**
     * 选择条件中的结束时间，格式yyyy-MM-dd
     */
    private String endDate;
    /**
     * 每个单元格的宽度/高度
     */
    int cellSize = 0;
    /**
     * 单个日期
     */
    private String singleDate;

    // Both constructors run the same init, so inflated and code-created instances get identical
    // pages.
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarView(Context context) {
        super(context);
        init(context);
    }

    // Left-pads a number with zeros for date strings. For length 2, values below 10 get one
    // leading zero, so 5 gives "05" and 12 gives "12". A four-digit year such as 2024 reaches the
    // final branch of the length-4 case and is returned unchanged.
    private static String padNumber(int number, int length) {
        String numberString = "";

        if (length == 2) {
            if (number < 10) {
                numberString = "0";
            }
            numberString += number;
        } else if (length == 4) {
            if (number < 10) {
                numberString = "000" + number;
            } else if (number < 100 && number > 10) {
                numberString = "00" + number;
            } else if (number < 1000 && number > 100) {
                numberString = "0" + number;
            } else {
                numberString += number;
            }
        } else {
            numberString += number;
        }

        return numberString;
    }

    /**
     * 建立日期网格：行和列的控件，并设置星期头，和选日期，行列的事件
     */
    private void buildCalendarGrid(LinearLayout calendarLayout) {
        // Each page's child 0 is this header row and child 1 is the day grid; getDayCell relies on
        // that order.
        LinearLayout headerLayout = new LinearLayout(context);
        LinearLayout.LayoutParams headerParams;
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Height weight 0.5 against the grid's weight 7 gives the header 0.5/7.5 of the page
        // height.
        headerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                0, 0.5f);
        headerTextSize = this.getResources().getDimension(
                R.dimen.calendar_text_size_level_3);
        headerParams.setMargins(0, 0, 0, (int) (headerTextSize * 1.2));

        headerLayout.setLayoutParams(headerParams);
        calendarLayout.addView(headerLayout);

        // Header order starts with Sunday, matching Date.getDay() where 0 is Sunday, so column
        // index equals weekday.
        for (int x = 0; x < columnCount; x++) {
            TextView dayNameHeader = new TextView(context);
            LinearLayout.LayoutParams dayNameHeaderParams = new LinearLayout.LayoutParams(
                    0, LayoutParams.MATCH_PARENT, 1f);
            dayNameHeader.setGravity(Gravity.CENTER);
            dayNameHeader.setText(weekNames[x]);
            dayNameHeader.setTextColor(GRAY_TEXT_COLOR);
            dayNameHeader.setLayoutParams(dayNameHeaderParams);
            headerLayout.addView(dayNameHeader);
        }

        LinearLayout dayGrid = new LinearLayout(context);
        LinearLayout.LayoutParams dayGridParms = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0, 7f);
        dayGrid.setOrientation(LinearLayout.VERTICAL);

        dayGrid.setLayoutParams(dayGridParms);
        calendarLayout.addView(dayGrid);
        // Six rows of seven cells cover any month: at most 6 leading days plus 31 days fit in 42
        // cells.
        for (int row = 0; row < rowCount; row++) {
            LinearLayout dayLayout = new LinearLayout(context);
            LinearLayout.LayoutParams dayLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, 0, 1f);

            // Parameters (int width, int height, float weight)
            dayLayout.setOrientation(LinearLayout.HORIZONTAL);

            dayLayout.setLayoutParams(dayLayoutParams);
            dayGrid.addView(dayLayout);

            for (int col = 0; col < columnCount; col++) {
                RelativeLayout dayContainerLayout = new RelativeLayout(context);
                LinearLayout.LayoutParams dayContainerParams = new LinearLayout.LayoutParams(
                        0, LayoutParams.MATCH_PARENT, 1f);

                dayContainerLayout.setLayoutParams(dayContainerParams);
                dayContainerLayout.setGravity(Gravity.CENTER);

                // The number text is a fixed square of cellSize pixels (28dp), so the shared
                // selection background draws as a uniform shape inside a wider cell.
                TextView dayNumberText = new TextView(context);
                LinearLayout.LayoutParams dayNumberParams = new LinearLayout.LayoutParams(
                        cellSize, cellSize);

                dayNumberText.setLayoutParams(dayNumberParams);
                dayNumberText.setGravity(Gravity.CENTER);
                dayContainerLayout.addView(dayNumberText);
                // Row and column are stored as tags so the one shared click logic can tell which
                // cell was tapped.
                dayContainerLayout.setTag(R.id.calender_data_row, row);
                dayContainerLayout.setTag(R.id.calender_data_column, col);

                dayLayout.addView(dayContainerLayout);

                dayContainerLayout.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        int row = AppUtils.toInt(view
                                .getTag(R.id.calender_data_row));
                        int col = AppUtils.toInt(view
                                .getTag(R.id.calender_data_column));

                        // Passes the date string that setCalendarDate stored for this cell. It may
                        // belong to the previous or next month, and it is null if the grid has not
                        // been filled yet.
                        if (calendarClickListener != null) {
                            calendarClickListener.onCalendarClick(row, col,
                                    dateGrid[row][col]);
                        }
                    }
                });
            }
        }

    }

    // Builds yyyy-MM-dd from a Date. For March 5, 2024, getYear() returns 124 and 1900 is added to
    // give "2024"; getMonth() returns 2 and 1 is added to give "03"; the day gives "05". The
    // result is "2024-03-05".
    private String formatDate(Date date) {
        String ret = "";

        ret += padNumber(date.getYear() + 1900, 4);
        ret += "-";
        ret += padNumber(date.getMonth() + 1, 2);
        ret += "-";
        ret += padNumber(date.getDate(), 2);

        return ret;
    }

    // Takes the year in Date.getYear() form, meaning the year minus 1900, and a zero-based month.
    // clear() resets the calendar's other fields so only the year and month affect the result. For
    // example, (124, 1) is February 2024 and returns 29.
    private int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();

        calendar.set(Calendar.YEAR, year + 1900);
        calendar.set(Calendar.MONTH, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    // Goes from the current page to child 1 (the day grid), then to the row, then to the cell. It
    // only reaches the current page, so callers must switch currentPage before filling.
    private RelativeLayout getDayCell(int row, int col) {
        LinearLayout rowLayout = (LinearLayout) ((LinearLayout) currentPage.getChildAt(1))
                .getChildAt(row);
        RelativeLayout colLayout = (RelativeLayout) rowLayout.getChildAt(col);

        return colLayout;
    }

    /**
     * 初始化日历控件参数
     */
    private void init(Context context) {
        this.context = context;
        // Square size of each day number view, converted from 28dp to pixels before
        // buildCalendarGrid uses it.
        cellSize = AppUtils.dpToPx(context, 28);
        selectionBitmap = BitmapUtils.decodeRawResource(this.context,
                R.drawable.button_calendar_day_selector);
        // One drawable, built from a decoded bitmap, is shared as the background of every selected
        // cell.
        selectionDrawable = new BitmapDrawable(this.context.getResources(),
                selectionBitmap);
        gestureDetector = new GestureDetector(this);

        slideInNextAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.calendar_slide_in_next);
        slideOutNextAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.calendar_slide_out_next);
        slideInPrevAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.calendar_slide_in_prev);
        slideOutPrevAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.calendar_slide_out_prev);

        slideInNextAnimation.setDuration(300);
        slideOutNextAnimation.setDuration(300);
        slideInPrevAnimation.setDuration(300);
        slideOutPrevAnimation.setDuration(300);

        firstPage = new LinearLayout(this.context);
        firstPage.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams firstPageParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        firstPage.setLayoutParams(firstPageParams);

        secondPage = new LinearLayout(this.context);
        secondPage.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams secondPageParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        secondPage.setLayoutParams(secondPageParams);

        // The first page added becomes the flipper's displayed child, so it starts as the page
        // being filled.
        currentPage = firstPage;

        this.addView(firstPage);
        this.addView(secondPage);

        this.buildCalendarGrid(firstPage);
        this.buildCalendarGrid(secondPage);

        // init sets the shown month to the current one but fills no cells. The grid stays blank
        // until setCalendarDate runs, either directly or through one of the setters.
        currentYear = today.getYear() + 1900;
        currentMonth = today.getMonth();
        displayedDate = new Date(currentYear - 1900, currentMonth, 1);
    }

    // Uses setBackground on Jelly Bean and later and falls back to the older call on earlier
    // releases.
    @SuppressWarnings("deprecation")
    private void setBackgroundCompat(TextView textView, BitmapDrawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setBackground(drawable);
        } else {
            textView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 单格日期内容绑定数据
     *
     * @param dayNumberText 日期文字view
     * @param dayNumber     日期号码
     * @param date          当前日期yyyy-MM-dd格式
     */
    private void bindDayCell(TextView dayNumberText, int dayNumber, String date) {
        // Color rules apply in order. Selectable dates are dark and the rest are light. A date in
        // the selection list, or equal to the single date, is then overridden to white text on the
        // selection background.
        dayNumberText.setText(Integer.toString(dayNumber));

        //判断是否在选择范围内
        if (isDateSelectable(date)) {
            dayNumberText.setTextColor(DARK_TEXT_COLOR);
        } else {
            dayNumberText.setTextColor(LIGHT_TEXT_COLOR);
        }

        // 已选日期或单个日期显示选中背景
        if (selectedDates.contains(date) || date.equals(singleDate)) {
            dayNumberText.setTextColor(Color.WHITE);
            this.setBackgroundCompat(dayNumberText, selectionDrawable);
        } else {
            dayNumberText.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 判断每个Date是否 大于等于 starttime
     */
    private boolean isOnOrAfter(String startTime, String nowDate) {
        // When startTime cannot be parsed, both values keep their defaults of 0 and -1, so the
        // result is false. Parse failures are otherwise swallowed. Equal dates give true, so the
        // comparison is inclusive.
        long longStartTime = 0;
        long longNowTime = -1;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            longStartTime = sdf.parse(startTime).getTime();
            longNowTime = sdf.parse(nowDate).getTime();
        } catch (ParseException e) {
        }
        return longNowTime >= longStartTime;
    }

    /**
     * 判断每个日期单元格是否可选择(allowed)
     */
    public boolean isDateSelectable(String date) {
        // A non-null allowed list is checked first and rejects any date missing from it, whatever
        // the bounds are.
        if (allowedDates != null && !allowedDates.contains(date)) {
            return false;
        }

        // A null bound leaves that side open. With both bounds set, a date is selectable when
        // start <= date <= end; for example, with 2024-03-01 to 2024-03-10, 2024-03-10 passes and
        // 2024-03-11 fails.
        if (startDate == null && endDate == null) {
            return true;
        } else if (startDate != null && endDate != null) {
            return isOnOrAfter(startDate, date)
                    && isOnOrAfter(date, endDate);
        } else if (startDate != null) {
            return isOnOrAfter(startDate, date);
        } else {
            return isOnOrAfter(date, endDate);
        }
    }

    // The remaining gesture callbacks do nothing, and those returning a value report false, so
    // only fling has an effect.
    @Override
    public void onLongPress(MotionEvent e) {
    }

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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every touch before the child cells do. If it reports the event
        // handled, dispatch stops here; otherwise the event continues to the cells, so day clicks
        // still arrive.
        if (gestureDetector != null) {
            if (gestureDetector.onTouchEvent(ev)) {
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * @return 当前月
     */
    public int getMonth() {
        // Converts the zero-based Date month to 1-based, so March returns 3.
        return displayedDate.getMonth() + 1;
    }

    /**
     * @return 当前年
     */
    public int getYear() {
        return displayedDate.getYear() + 1900;
    }


    /**
     * 获取已选择的时间列表
     */
    public long[] getSelectedTimes() {
        // Converts each stored yyyy-MM-dd string with DateUtils.parseTime, in the order the dates
        // were added. An empty selection gives a zero-length array, not null.
        if (selectedDates != null && selectedDates.size() >= 1) {
            long[] array = new long[selectedDates.size()];
            int i = 0;
            for (String date : selectedDates) {
                array[i] = DateUtils.parseTime(date, "yyyy-MM-dd");
                i++;
            }
            return array;
        }else {
            return new long[0];
        }
    }

    /**
     * 上一月
     */
    public synchronized void showPreviousMonth() {
        // Switches to the hidden page first so setCalendarDate fills it while the old month stays
        // on screen. showPrevious then slides it in.
        if ((currentPage == firstPage)) {
            currentPage = secondPage;
        } else {
            currentPage = firstPage;
        }

        this.setInAnimation(slideInPrevAnimation);
        this.setOutAnimation(slideOutPrevAnimation);

        // Stepping back from January (0) wraps to December (11) of the previous year.
        if (currentMonth == 0) {
            currentYear--;
            currentMonth = 11;
        } else {
            currentMonth--;
        }

        displayedDate = new Date(currentYear - 1900, currentMonth, 1);
        setCalendarDate();

        this.showPrevious();

        if (dateChangedListener != null) {
            dateChangedListener.onCalendarDateChanged(currentYear,
                    currentMonth + 1);
        }
    }

    /**
     * 下一月
     */
    public synchronized void showNextMonth() {
        // Mirrors showPreviousMonth: fill the hidden page, then flip with the next-direction
        // animations. With two children, showNext and showPrevious both move to the other page.
        if (currentPage == firstPage) {
            currentPage = secondPage;
        } else {
            currentPage = firstPage;
        }

        this.setInAnimation(slideInNextAnimation);
        this.setOutAnimation(slideOutNextAnimation);

        // December (11) wraps to January (0) of the following year.
        if (currentMonth == 11) {
            currentYear++;
            currentMonth = 0;
        } else {
            currentMonth++;
        }

        displayedDate = new Date(currentYear - 1900, currentMonth, 1);
        setCalendarDate();

        this.showNext();
        if (dateChangedListener != null) {
            dateChangedListener.onCalendarDateChanged(currentYear,
                    currentMonth + 1);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A finger moving more than 30 px to the left goes forward a month, and more than 30 px to
        // the right goes back. Smaller or mostly vertical flings change nothing.
        if (e1.getX() - e2.getX() > 30) {
            showNextMonth();
        } else if (e1.getX() - e2.getX() < -30) {
            showPreviousMonth();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches reaching the view itself also go to the detector, so flings that start on empty
        // space still register.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * 当天回到当前月
     */
    public void goToToday() {
        // Refills the current page in place with no flip animation. It reads a fresh clock, not
        // the today field.
        Date now = new Date();
        this.currentYear = now.getYear() + 1900;
        this.currentMonth = now.getMonth();
        this.displayedDate = new Date(currentYear - 1900, currentMonth, 1);
        this.setCalendarDate();

        if (dateChangedListener != null) {
            dateChangedListener.onCalendarDateChanged(currentYear,
                    currentMonth + 1);
        }
    }

    /**
     * 回到传入的年月
     */
    public void setYearAndMonth(int year, int month) {
        // month is 1-based; for example, (2024, 3) stores currentMonth 2 and shows March 2024.
        // Like goToToday, it refills the current page without animation.
        this.currentYear = year;
        this.currentMonth = month - 1;
        this.displayedDate = new Date(currentYear - 1900, currentMonth, 1);
        this.setCalendarDate();

        if (dateChangedListener != null) {
            dateChangedListener.onCalendarDateChanged(currentYear,
                    currentMonth + 1);
        }
    }

    /**
     * 勾选全选或全不选
     */
    public void setAll(boolean isAllCheck) {
        // Selecting all replaces the current selection with whatever DateUtils.getDatesBetween
        // returns for the current bounds, format and allowed list. Clearing empties it. Both paths
        // redraw.
        if (isAllCheck) {
            List<String> all = DateUtils.getDatesBetween(startDate, endDate, "yyyy-MM-dd", allowedDates);
            selectedDates.clear();
            selectedDates.addAll(all);
        } else {
            selectedDates.clear();
        }
        setCalendarDate();
    }

    /**
     * 传入可允许选择的时间列表
     */
    public void setAllowSelDateMap(List<Long> times) {
        // Stores each time as a yyyy-MM-dd string so it can be compared with cell dates. A null or
        // empty list removes the restriction. The grid is not redrawn here, so the change appears
        // on the next fill.
        if (times != null && times.size() >= 1) {
            allowedDates = new ArrayList<String>();
            for (long time : times) {
                allowedDates.add(DateUtils.formatTime(time, "yyyy-MM-dd"));
            }
        } else {
            allowedDates = null;
        }
    }

    /**
     * 设置日历日期
     */
    public void setCalendarDate() {
        // getDay() gives the weekday of the 1st (0 = Sunday), which is also the number of leading
        // cells taken by the previous month.
        int firstDayOfMonth = displayedDate.getDay();
        int maxDayInPresentMonth = this.getDaysInMonth(
                displayedDate.getYear(), displayedDate.getMonth());
        int currentDateCol = 0;
        int currentDateRow = 0;
        int day = 1;
        int cellDay = 1;

        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < columnCount; col++) {
                currentDateCol = col;
                currentDateRow = row;

                // Example: if the 1st is a Wednesday (3) and the previous month has 30 days, the
                // count starts at 30 - 3 + 1 = 28, so cells (0,0) to (0,2) get 28, 29 and 30. When
                // the 1st is a Sunday, this branch is skipped and day 1 lands in (0,0).
                if ((row == 0) && (col == 0) && (firstDayOfMonth != 0)) {
                    int beforeDateCellCount = 0;
                    int preYear = 0;
                    int preMonth = 0;

                    // For January, the previous month is December of the year before. Years here
                    // stay in the minus-1900 form that Date and getDaysInMonth use.
                    if (displayedDate.getMonth() == 0) {
                        preYear = displayedDate.getYear() - 1;
                        preMonth = 11;
                    } else {
                        preYear = displayedDate.getYear();
                        preMonth = displayedDate.getMonth() - 1;
                    }

                    beforeDateCellCount = this.getDaysInMonth(preYear,
                            preMonth) - firstDayOfMonth + 1;
                    for (int i = 0; i < firstDayOfMonth; i++) {
                        TextView dayNumber;
                        dayNumber = (TextView) getDayCell(0, i)
                                .getChildAt(0);
                        dateGrid[0][i] = formatDate(new Date(preYear,
                                preMonth, beforeDateCellCount));
                        bindDayCell(
                                dayNumber,
                                beforeDateCellCount,
                                formatDate(new Date(preYear, preMonth,
                                        beforeDateCellCount)));
                        beforeDateCellCount++;
                    }

                    // Moves the loop to the last leading cell so the for-increment continues at
                    // the 1st's column.
                    col = firstDayOfMonth - 1;
                } else {
                    TextView dayNumber = (TextView) getDayCell(row,
                            col).getChildAt(0);

                    // After the month's last day, cellDay counts up from 1 for the following
                    // month, with December rolling into January of the next year.
                    if (day <= maxDayInPresentMonth) {
                        dateGrid[currentDateRow][currentDateCol] = formatDate(new Date(
                                displayedDate.getYear(),
                                displayedDate.getMonth(), day));
                        bindDayCell(
                                dayNumber,
                                day,
                                formatDate(new Date(displayedDate.getYear(),
                                        displayedDate.getMonth(), day)));
                        day++;
                    } else {
                        if (displayedDate.getMonth() == 11) {
                            dateGrid[currentDateRow][currentDateCol] = formatDate(new Date(
                                    displayedDate.getYear() + 1, 0, cellDay));
                            bindDayCell(
                                    dayNumber,
                                    cellDay,
                                    formatDate(new Date(displayedDate.getYear() + 1, 0, cellDay)));
                        } else {
                            dateGrid[currentDateRow][currentDateCol] = formatDate(new Date(
                                    displayedDate.getYear(),
                                    displayedDate.getMonth() + 1, cellDay));
                            bindDayCell(
                                    dayNumber,
                                    cellDay,
                                    formatDate(new Date(displayedDate.getYear(),
                                            displayedDate.getMonth() + 1, cellDay)));
                        }

                        cellDay++;
                    }

                }
            }
        }
    }

    // Only one click listener is kept; a later call replaces the earlier one.
    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.calendarClickListener = listener;
    }


    public void setOnCalendarDateChangedListener(
            OnCalendarDateChangedListener listener) {
        this.dateChangedListener = listener;
    }

    /**
     * 设置单个日期
     */
    public void setSingleTime(String time) {
        // Dates that fail isDateSelectable are ignored and the previous single date stays.
        if (!isDateSelectable(time)) {
            return;
        }

        singleDate = time;
        setCalendarDate();
    }

    /**
     * 设置开始和结束时间
     */
    public void setStartOrEndTime(String startTime, String endTime) {
        // Either bound may be null to leave that side open. The strings must be yyyy-MM-dd for
        // isOnOrAfter to parse them.
        startDate = startTime;
        endDate = endTime;
        setCalendarDate();
    }

    // Replaces the stored reference date. init reads this field only once, during construction.
    public void setThisday(Date today) {
        this.today = today;
    }

    /**
     * 设置单个时间（点击选择）
     */
    public void setTimeStatus(String selectTime) {
        // Toggles the date in the selection list. A non-selectable date changes nothing, and a
        // selected date is removed on the second call.
        if (!isDateSelectable(selectTime)) {
            return;
        }

        if (selectedDates.contains(selectTime)) {
            selectedDates.remove(selectTime);
        } else {
            selectedDates.add(selectTime);
        }

        setCalendarDate();
    }

    /**
     * 设置开始和结束时间
     */
    public void setStartOrEndTime(long start, long end) {
        // Converts both times to yyyy-MM-dd strings so they compare the same way as the string
        // overload's arguments.
        startDate = DateUtils.formatTime(start, "yyyy-MM-dd");
        endDate = DateUtils.formatTime(end, "yyyy-MM-dd");
        setCalendarDate();
    }

    /**
     * 滑动日历时的日期变化监听接口
     *
     */
    public interface OnCalendarDateChangedListener {
        /**
         * month is 1-based and year is the full year.
         */
        void onCalendarDateChanged(int year, int month);
    }

    /**
     * 日期单元格的点击回调监听接口
     */
    public interface OnCalendarClickListener {
        /**
         * dateTime is the cell's yyyy-MM-dd string and may fall in an adjacent month shown at the
         * edge of the grid.
         */
        void onCalendarClick(int row, int col, String dateTime);
    }
}
