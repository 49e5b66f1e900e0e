/*
 * Shows a bottom-anchored calendar dialog for choosing bill times, with a year-and-month header
 * and an optional select-all row. Taps go straight to CalendarView5's setBillTimeStatus, so the
 * selection lives inside the calendar. The select-all row flips a Boolean kept in its own tag and
 * applies it through setAll. On confirm, getSelectedTimes goes to the ResultCallback3 set with
 * setMyListener and the dialog closes; show() refreshes the calendar date each time.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.lib.CalendarView5;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

/**
 * Bottom calendar dialog for choosing bill times, optionally with a select-all toggle.
 */
@SuppressLint("SimpleDateFormat")
public class DatePickerDialog5 extends Dialog implements
        View.OnClickListener {

    TextView calendarCenter;
    CalendarView5 calendar;
    /**
     * Set only through setMyListener; while null, confirm just closes the dialog.
     */
    ResultCallback3 myListener = null;
    /**
     * Decides whether the select-all row is visible; it is read once, during view setup.
     */
    boolean isShowAllSel;
    MyImageView imgBtnAllSel;
    Context context;

    public DatePickerDialog5(Context context, String title, boolean isShowAllSel) {
        super(context, R.style.fun_dialog);
        this.setContentView(R.layout.dialog_bottom_datepicker_select5);
        // This calls the private setTitle(String) below, because a String argument matches that
        // overload most closely. It fills the layout's title TextView instead of setting the
        // window title.
        this.setTitle(title);
        this.isShowAllSel = isShowAllSel;
        this.context = context;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = AppUtils.getScreenWidth(context);
        lp.height = AppUtils.getScreenHeight(context);
        getWindow().setAttributes(lp);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tv_title_yes).setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.tv_dlg_cancel).setOnClickListener(this);

        initDatePicker();
    }

    private void initDatePicker() {
        calendar = (CalendarView5) findViewById(R.id.calendar2);
        // The grid height is the screen width minus 20dp, so the month view is about square.
        calendar.getLayoutParams().height = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 20.0F);
        calendarCenter = (TextView) findViewById(R.id.calendarCenter2);
        calendarCenter.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");

        calendar.setOnCalendarClickListener(new CalendarView5.OnCalendarClickListener() {
            @Override
            public void onCalendarClick(int year, int month,
                                        String bill_time) {
                // The dialog keeps no selection of its own; the calendar updates its state for the
                // tapped bill time.
                calendar.setBillTimeStatus(bill_time);
            }
        });

        calendar.setOnCalendarDateChangedListener(new CalendarView5.OnCalendarDateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                calendarCenter.setText(year + "年" + month + "月");
            }
        });

        ImageButton calendarLeft = (ImageButton) findViewById(R.id.calendarLeft2);
        calendarLeft.setOnClickListener(this);
        calendarLeft.setImageResource(R.drawable.calendar_right_blue);
        findViewById(R.id.calendarRight2).setOnClickListener(this);

        LinearLayout ll_dlg_date_select_all = (LinearLayout) findViewById(R.id.ll_dlg_date_select_all);
        // The row's tag holds the current select-all state and starts as false.
        ll_dlg_date_select_all.setTag(false);
        ll_dlg_date_select_all.setOnClickListener(this);
        if (isShowAllSel) {
            ll_dlg_date_select_all.setVisibility(View.VISIBLE);
        } else {
            ll_dlg_date_select_all.setVisibility(View.GONE);
        }

        imgBtnAllSel = (MyImageView) findViewById(R.id.imgBtnAllSel);
    }

    private void setTitle(String title) {
        // A null or empty title leaves the text already in the layout.
        if (StringUtils.isEmpty(title)) return;
        TextView tvTitle = (TextView) findViewById(R.id.tv_dlg_calendar_title);
        tvTitle.setText(title);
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
                calendar.previousMonth();
                break;
            case R.id.calendarRight2:
                calendar.nextMonth();
                break;

            case R.id.ll_dlg_date_select_all:
                // Flips the stored state. The first tap turns select-all on, shows the checked
                // icon and selects everything in the calendar; the next tap reverses all of this.
                boolean selAll = !((boolean) view.getTag());
                if (selAll)
                    imgBtnAllSel.setImageResource(R.drawable.check_on_s);
                else
                    imgBtnAllSel.setImageResource(R.drawable.check_off_s);
                calendar.setAll(selAll);
                view.setTag(selAll);
                break;

            case R.id.tv_title_yes:
                if (calendar == null) return;

                if (myListener != null) {
                    // The selected bill times are read from the calendar at confirm time, so
                    // earlier taps need no separate syncing.
                    myListener.callback(calendar.getSelectedTimes());
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    public void setMyListener(ResultCallback3 listener) {
        myListener = listener;
    }

    public void setStartOrEndTime(String start_date, String end_date, String bill_time) {
        // Passes the range and the current bill time to the calendar unchanged.
        calendar.setStartOrEndTime(start_date, end_date, bill_time);
    }

    @Override
    public void show() {
        // Refreshes the calendar's dates on every show, before the window appears.
        calendar.setCalendarDate();
        super.show();
    }
}
