/*
 * Shows a full-screen, bottom-anchored month calendar where the user picks several days and sees
 * the insurance amount for them; on confirm the picked times go to a DateSelectListener. The
 * constructor loads the layout, sets the bottom bar's visibility, reads the unit price from the
 * global config and wires up the calendar. Callers then set the date range and any pre-selected
 * days, and open the dialog through show(List), which builds the calendar and the amount text. The
 * isShowBtn flag decides both whether days are clickable and which list the amount is counted
 * from.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.lib.CalendarView6;
import com.altato.jiankeyoupin.DateSelectListener;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * 日历选择弹窗
 */
@SuppressLint("SimpleDateFormat")
public class DatePickerDialog6 extends Dialog implements View.OnClickListener {
    /**
     * Receives the selected day times when the confirm button is pressed; while null, confirm only
     * dismisses.
     */
    DateSelectListener datePickerDialogInterface;
    private CalendarView6 calendar;
    /**
     * Amount in the smallest currency unit; setSelDesc divides it by 100 for display.
     */
    private int payMoney;// 投保金额
    private TextView calendarCenter;
    private TextView tv_datepicker_desc;
    /**
     * True is edit mode: the bottom buttons are visible, days are clickable and the amount is
     * counted from the current selection. False is read-only mode, where the amount is counted
     * from the list passed to show.
     */
    boolean isShowBtn;
    private Context context;

    /**
     * Per-day price in the same unit as payMoney; it stays 0 when no global config is loaded, so
     * the amount then shows 0.
     */
    private int insurance_unit_price = 0;// 平安保险单价

    public DatePickerDialog6(Context context, DateSelectListener datePickerDialogInterface, boolean isShowBtn) {
        super(context, R.style.common_dialog);
        this.setDatePickerDialogInterface(datePickerDialogInterface);

        this.setContentView(R.layout.dialog_date_picker6);
        this.context = context;
        this.isShowBtn = isShowBtn;

        // 是否显示底部按钮
        setButtonVis(isShowBtn);

        GlobalConfigInfoREntity entity = GlobalState.globalConfig;
        if (entity != null) {
            insurance_unit_price = entity.pingan_unit_price_ent;
        }

        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        // Stretches the window to the full screen size and anchors it to the bottom.
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = AppUtils.getScreenWidth(context);
        attributes.height = AppUtils.getScreenHeight(context);
        this.getWindow().setAttributes(attributes);

        findViewById(R.id.id_cancel).setOnClickListener(this);
        findViewById(R.id.id_sure).setOnClickListener(this);

        findViewById(R.id.id_top_right).setOnClickListener(this);
        findViewById(R.id.id_top_left).setOnClickListener(this);
        initDatePicker();
    }

    /**
     * 初始化日历控件
     */
    private void initDatePicker() {
        calendar = findViewById(R.id.calendar);
        // Day taps are accepted only in edit mode, and the click listener below is what updates
        // the amount.
        calendar.setIsCanClick(isShowBtn);
        ViewGroup.LayoutParams params = calendar.getLayoutParams();
        // Keeps the grid near square by making its height the screen width less 20dp.
        params.height = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 20);

        calendarCenter = findViewById(R.id.id_calendarCenter);
        tv_datepicker_desc = findViewById(R.id.tv_datepicker_desc);
        calendar.setOnCalendarClickListener(new CalendarView6.OnCalendarClickListener() {
            @Override
            public void onCalendarClick(int year, int month, String date) {
                // toggleSelect reports whether the tap changed the selection, and the amount is
                // recomputed only then. Null is passed because in edit mode setSelDesc counts the
                // calendar's own selection instead.
                if (calendar.toggleSelect(date)) {
                    setSelDesc(null);
                }
            }
        });
        calendar.setOnCalendarDateChangedListener(new CalendarView6.OnCalendarDateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                // Keeps the header in step when the calendar moves to another month; only the
                // month number is shown.
                calendarCenter.setText(month + "月");
            }
        });
        ImageButton previousButton = findViewById(R.id.id_calendarLeft);
        previousButton.setOnClickListener(this);
        previousButton.setImageResource(R.drawable.ico_date_down);
        findViewById(R.id.id_calendarRight).setOnClickListener(this);

    }

    /**
     * 设置按钮显示或隐藏
     *
     * @param isShow true为显示 false为隐藏
     */
    private void setButtonVis(boolean isShow) {
        RelativeLayout rl_bottom = findViewById(R.id.rl_bottom);
        if (isShow) {
            rl_bottom.setVisibility(View.VISIBLE);
        } else {
            rl_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * 更新投保金额描述
     *
     * @param successInsuredDate 投保成功的日期
     */
    private void setSelDesc(List<Long> successInsuredDate) {
        payMoney = 0;
        List<Long> calendarTimes = calendar.getSelectedTimes();
        AppUtils.logError("" + isShowBtn);
        if (isShowBtn) {
            // Example: a unit price of 500 with three selected days gives 1500, shown as 投保金额¥15.0
            // because dividing by 100.00 yields a double.
            payMoney = insurance_unit_price * calendarTimes.size();
        } else {
            // Read-only mode prices the days handed to show rather than any selection.
            payMoney = insurance_unit_price * successInsuredDate.size();
            AppUtils.logError("pData.size():" + successInsuredDate.size());
        }
        String pay_money = "投保金额¥" + payMoney / 100.00;
        tv_datepicker_desc.setText(pay_money);
    }

    /**
     * 清空选中的日期
     */
    public void ClearSelDateMap() {
        calendar.clearSelected();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_calendarLeft:
                calendar.prevMonth();
                break;
            case R.id.id_calendarRight:
                calendar.nextMonth();
                break;
            case R.id.id_top_right:
            case R.id.id_cancel:
                dismiss();
                break;
            case R.id.id_sure:
                if (datePickerDialogInterface != null && calendar != null) {
                    // Sends the calendar's current selection, then dismisses whether or not a
                    // listener is set.
                    datePickerDialogInterface.onDateSelected(calendar.getSelectedTimes());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setDatePickerDialogInterface(DateSelectListener datePickerDialogInterface) {
        this.datePickerDialogInterface = datePickerDialogInterface;
    }

    /**
     * 设置选中日期
     */
    public void setSelDateMap(List<Long> dataList) {
        // 初始化已选日期
        calendar.setSelDateMap(dataList);
    }

    /**
     * 设置起始和结束时间
     */
    public void setStartOrEndTime(String startDate, String endDate) {
        calendar.setStartOrEndTime(startDate, endDate);
    }

    public void show(List<Long> pmsList) {
        // Hands the successful dates to the calendar and sets the header before the month is built
        // and the amount is computed from pmsList, all before the window appears.
        calendar.setSuccessInsuredDateList(pmsList);
        // 初始化日历头部月份文本
        calendarCenter.setText(calendar.getMonthValue() + "月");
        calendar.setCalendarDate();
        setSelDesc(pmsList);
        super.show();
    }

    /**
     * 设置起始和结束时间
     */
    public void setStartOrEndTime(long startTime, long endTime) {
        // Formats both millisecond times as yyyy-MM-dd, so this overload reaches the same calendar
        // call as the String version.
        String startDate = DateUtils.formatDate(startTime, "yyyy-MM-dd");
        String endDate = DateUtils.formatDate(endTime, "yyyy-MM-dd");
        calendar.setStartOrEndTime(startDate, endDate);
    }
}
