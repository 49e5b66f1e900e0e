/*
 * Shows a bottom-anchored calendar dialog for choosing salary days and totals the pay as days are
 * toggled. The caller opens it with show(QueryPaySalaryStuInfo, payTime), which hands the record
 * to CalendarView3, moves to payTime's month and computes the first summary. Each tap that
 * toggleSelection reports as a change reruns setSelDesc. That method counts the selected entries
 * in payDayStatusList, multiplies by the day salary and writes the day count back into the shared
 * record. Confirm stores the total in the record and notifies the listener, and the dismiss
 * listener notifies it again on every close.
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
import com.altato.jiankeyoupin.bean.PayDlgInfo;
import com.altato.jiankeyoupin.bean.QueryPaySalaryStuInfo;
import com.altato.jiankeyoupin.lib.CalendarView3;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * Bottom calendar dialog for choosing the days to pay salary for.
 */
@SuppressLint("SimpleDateFormat")
public class DatePickerDialog3 extends Dialog implements
        View.OnClickListener {

    private TextView calendarCenter;
    private CalendarView3 calendar;
    private TextView tv_datepicker_desc;
    ResultCallback6 dialogListener = null;
    private Context context;
    /**
     * Record owned by the caller; this dialog writes appWaitPayDay and app_client_salary_num into
     * it.
     */
    private QueryPaySalaryStuInfo queryPaySalaryStuInfo;
    /**
     * Pay per selected day, in the hundredths unit that setSelDesc divides by 100 for display.
     */
    private int job_day_salary;
    /**
     * Total from the last setSelDesc run, read on confirm.
     */
    private int payMoney;
    /**
     * Copy of the record's already-paid amount, shown next to the estimate.
     */
    private int ent_pay_salary;

    public DatePickerDialog3(Context context, ResultCallback6 listener, int salary) {
        super(context, R.style.fun_dialog);
        this.setDialogListener(listener);
        this.setContentView(R.layout.dialog_bottom_datepicker_select3);
        this.context = context;
        this.job_day_salary = salary;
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
        // Runs on every close, whether by cancel, back, outside touch or confirm, so after a
        // confirm the listener receives null a second time.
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
        calendar = (CalendarView3) findViewById(R.id.calendar2);
        // The grid height is the screen width minus 20dp, which keeps the month view about square.
        calendar.getLayoutParams().height = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 20.0F);
        calendarCenter = (TextView) findViewById(R.id.calendarCenter2);
        tv_datepicker_desc = (TextView) findViewById(R.id.tv_datepicker_desc);

        calendar.setOnCalendarClickListener(new CalendarView3.OnCalendarClickListener() {
            @Override
            public void onCalendarClick(int row, int col, String dateFormat) {
                // A false return means nothing changed, so the totals are not recomputed.
                if (calendar.toggleSelection(dateFormat)) {
                    setSelDesc();
                }
            }
        });

        calendar.setOnCalendarDateChangedListener(new CalendarView3.OnCalendarDateChangedListener() {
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
        if (queryPaySalaryStuInfo == null || queryPaySalaryStuInfo.payDayStatusList == null)
            return;
        ent_pay_salary = queryPaySalaryStuInfo.ent_pay_salary;
        // Both totals restart from zero on each run, so repeated calls do not accumulate.
        payMoney = 0;
        queryPaySalaryStuInfo.appWaitPayDay = 0;
        // Each selected entry adds one day's salary and one waiting day. With job_day_salary 15000
        // and three selected days, payMoney becomes 45000 and appWaitPayDay becomes 3.
        for (PayDlgInfo bean : queryPaySalaryStuInfo.payDayStatusList) {
            if (bean.isSel) {
                payMoney += job_day_salary;
                queryPaySalaryStuInfo.appWaitPayDay += 1;
            }
        }
        // Amounts are divided by 100.0 before formatting, so 45000 is passed as 450.0.
        // Html.fromHtml renders the estimate in the orange font.
        String html = "预计支付&nbsp  <font color=\"#FE6A16\">¥" + AppUtils.formatTwoDecimals(payMoney / 100.0) + "</font>";
        html += "，已支付 ¥ " + AppUtils.formatTwoDecimals(ent_pay_salary / 100.0);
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
                calendar.prevMonth();
                break;
            case R.id.calendarRight2:
                calendar.nextMonth();
                break;

            case R.id.tv_title_yes:
                // The latest computed total is copied into the record before the listener runs, so
                // the callback can read it there.
                if (queryPaySalaryStuInfo != null)
                    queryPaySalaryStuInfo.app_client_salary_num = payMoney;

                if (dialogListener != null) {
                    dialogListener.callback(null);
                }
                // dismiss() also triggers the dismiss listener, which calls the listener again
                // with null.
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
     * This is the only place the record is set. Opened through the inherited show(), setSelDesc
     * returns early and confirm writes nothing.
     */
    public void show(QueryPaySalaryStuInfo queryPaySalaryStuInfo, long payTime) {
        this.queryPaySalaryStuInfo = queryPaySalaryStuInfo;

        calendar.setPayMoneyStatusDate(queryPaySalaryStuInfo);

        int year = DateUtils.getYear(payTime);
        int month = DateUtils.getMonth(payTime);
        // Moves the calendar to payTime's year and month before the window appears.
        calendar.setYearMonth(year, month);
    	// Computes the first summary from the entries already marked as selected in the record.
    	setSelDesc();
    	super.show();
    }

    public void setStartOrEndTime(long start_date, long end_date) {
        // Formats the millisecond bounds as yyyy-MM-dd and makes the same calendar call as the
        // String overload.
        String startTime = DateUtils.formatTime(start_date, "yyyy-MM-dd");
        String endTime = DateUtils.formatTime(end_date, "yyyy-MM-dd");
        calendar.setStartOrEndTime(startTime, endTime);
    }
}
