/*
 * Shows a bottom-anchored calendar dialog for choosing days to insure and totals the premium as
 * days are toggled. show(QueryPayPolicyInfo) hands the record to CalendarView4, resets the
 * calendar date and computes the first summary. Later taps that toggleSelect reports as changes
 * rerun setSelDesc, which multiplies the unit price by the number of selected entries in
 * payPliceStatusList. Confirm writes the total into insurance_total, calls the listener and
 * dismisses, and the dismiss listener calls it again on every close.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.bean.PliceDlgInfo;
import com.altato.jiankeyoupin.bean.QueryPayPolicyInfo;
import com.altato.jiankeyoupin.lib.CalendarView4;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * Bottom calendar dialog for choosing the days to insure.
 */
@SuppressLint("SimpleDateFormat")
public class DatePickerDialog4 extends Dialog implements
        View.OnClickListener {

    private TextView calendarCenter;
    private CalendarView4 calendar;
    private TextView tv_datepicker_desc;
    ResultCallback6 dialogListener = null;
    private Context context;
    /**
     * Record owned by the caller and set only in show(QueryPayPolicyInfo); confirm writes
     * insurance_total into it.
     */
    private QueryPayPolicyInfo queryPayPolicyInfo;
    /**
     * Price per selected day, in hundredths, since setSelDesc divides by 100 for display.
     */
    private int insurance_unit_price;
    /**
     * Result of the last setSelDesc run; it keeps its old value when the record or its list is
     * null.
     */
    private int payMoney;

    public DatePickerDialog4(Context context, ResultCallback6 listener, int unit_price) {
        super(context, R.style.fun_dialog);
        this.setDialogListener(listener);
        this.setContentView(R.layout.dialog_bottom_datepicker_select4);
        this.context = context;
        this.insurance_unit_price = unit_price;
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
        // Runs on every way of closing, so the listener is called with null after cancel as well
        // as after confirm.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialogListener != null) {
                    dialogListener.callback(null);
                }
            }
        });
        initDatePicker();
    }

    private void initDatePicker() {
        calendar = (CalendarView4) findViewById(R.id.calendar2);
        // The grid height is the screen width minus 20dp, which makes the month view about square.
        calendar.getLayoutParams().height = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 20.0F);
        calendarCenter = (TextView) findViewById(R.id.calendarCenter2);
        // Sets the header to the calendar's current month; after that, the date-changed listener
        // keeps it up to date.
        calendarCenter.setText(calendar.getCurrentMonth() + "月");
        tv_datepicker_desc = (TextView) findViewById(R.id.tv_datepicker_desc);

        calendar.setOnCalendarClickListener(new CalendarView4.ClickListener() {
            @Override
            public void onCalendarClick(int row, int col, String dateFormat) {
                // Only a true result, meaning the selection changed, triggers a new total.
                if (calendar.toggleSelect(dateFormat)) {
                    setSelDesc();
                }
            }
        });

        calendar.setOnCalendarDateChangedListener(new CalendarView4.DateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                calendarCenter.setText(month + "月");
            }
        });

        ImageButton calendarLeft = (ImageButton) findViewById(R.id.calendarLeft2);
        calendarLeft.setOnClickListener(this);
        calendarLeft.setImageResource(R.drawable.calendar_right_blue);
        findViewById(R.id.calendarRight2).setOnClickListener(this);
    }

    private void setSelDesc() {
        if (queryPayPolicyInfo == null || queryPayPolicyInfo.payPliceStatusList == null)
            return;
        // Restarts from zero so that each call recomputes the total instead of adding to it.
        payMoney = 0;
        // Example: a unit price of 500 with four selected entries gives a payMoney of 2000, which
        // is passed to formatTwoDecimals as 20.0.
        for (PliceDlgInfo bean : queryPayPolicyInfo.payPliceStatusList) {
            if (bean.isSel) {
                payMoney += insurance_unit_price;
            }
        }
        String html = "预计投保&nbsp  <font color=\"#FE6A16\">¥" + AppUtils.formatTwoDecimals(payMoney / 100.0);
        // Html.fromHtml turns the font tag into an orange span for the amount.
        tv_datepicker_desc.setText(Html.fromHtml(html));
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
                // This calendar pages back with previousMonth rather than the prevMonth used by
                // the other calendar views.
                calendar.previousMonth();
                break;
            case R.id.calendarRight2:
                calendar.nextMonth();
                break;

            case R.id.tv_title_yes:
                if (queryPayPolicyInfo != null)
                    queryPayPolicyInfo.insurance_total = payMoney;

                if (dialogListener != null) {
                    dialogListener.callback(null);
                }
                // Dismissing fires the dismiss listener, so the listener is called a second time.
                dismiss();
                break;

            default:
                break;
        }
    }

    public void setDialogListener(ResultCallback6 listener) {
        dialogListener = listener;
    }

    public void setStartOrEndTime(String start_date, String end_date) {
        calendar.setStartOrEndTime(start_date, end_date);
    }

    /**
     * Use this in place of the inherited show(); without a record, setSelDesc returns early and
     * confirm writes no total.
     */
    public void show(QueryPayPolicyInfo queryPayPolicyInfo) {
        this.queryPayPolicyInfo = queryPayPolicyInfo;
        calendar.setPayMoneyStatusDate(queryPayPolicyInfo);
        // The calendar date is reset after the calendar receives the record, and the summary then
        // reflects the entries already selected.
        calendar.setCalendarDate();
        setSelDesc();
        super.show();
    }

    public void setStartOrEndTime(long start_date, long end_date) {
        String startTime = DateUtils.formatTime(start_date, "yyyy-MM-dd");
        String endTime = DateUtils.formatTime(end_date, "yyyy-MM-dd");
        calendar.setStartOrEndTime(startTime, endTime);
    }
}
