/*
 * Shows a full-screen, bottom-anchored calendar dialog that works in one of two modes. In
 * single-date mode it reports through a DateCallbackListener; in multi-select mode it reports
 * through a ResultCallback3. Calling setDialogListener or setMutiListener chooses the mode and
 * whether the confirm button bar is visible. In single mode with the bar hidden, tapping a
 * selectable date reports it at once and closes the dialog. The calendar's click and month-change
 * listeners update pdateFormat and the header text. onClick handles confirm, cancel, month paging
 * and the optional select-all toggle. show moves the calendar to today, or to a given time's
 * month, only on the first call.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.lib.CalendarView;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class DatePickerDialog extends Dialog implements View.OnClickListener {
    CalendarView calendar;
    TextView calendarCenter;
    MyImageView imgBtnAllSel;

    /**
     * Set by whichever listener setter ran last. It decides whether calendar taps toggle dates or
     * pick a single one.
     */
    boolean isMultiChoose = false;
    boolean isShowBtn;
    /**
     * True until the first show call. The calendar is therefore positioned only once, and later
     * shows keep the month the user left it on.
     */
    boolean isOneShow = true;

    DateCallbackListener dialogListener = null;
    ResultCallback3 mutiListener = null;
    boolean isShowAllSel;
    /**
     * The last day string tapped in single mode, parsed as yyyy-MM-dd. It stays null until a tap
     * occurs.
     */
    String pdateFormat;

    Context context;

    public DatePickerDialog(Context context, String title, boolean isShowAllSel) {
        super(context, R.style.my_dialog);
        setContentView(R.layout.dialog_datepicker);
        // Resolves to the private String overload below, not Dialog's setTitle. It must come after
        // setContentView, because it looks up the title view.
        setTitle(title);

        this.isShowAllSel = isShowAllSel;
        this.context = context;

        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.gravity = Gravity.BOTTOM;
        params.width = AppUtils.getScreenWidth(context);
        // Gravity BOTTOM together with full screen width and height makes the dialog cover the
        // screen from the bottom edge.
        params.height = AppUtils.getScreenHeight(context);
        getWindow().setAttributes(params);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.btn_calander_center).setOnClickListener(this);
        findViewById(R.id.btn_calander_cancel).setOnClickListener(this);

        initDatePicker();
    }

    private void initDatePicker() {
        calendar = (CalendarView) findViewById(R.id.calendar);
        // Makes the calendar about as tall as it is wide. For example, a 1080 px wide screen at
        // density 3 gives 1080 − 60 = 1020 px.
        calendar.getLayoutParams().height = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 20);
        calendarCenter = (TextView) findViewById(R.id.tv_calendar_center);
        calendar.setOnCalendarClickListener(new CalendarView.OnCalendarClickListener() {

            @Override
            public void onCalendarClick(int year, int month, String day) {
                // In multi mode a tap only toggles that day; nothing is reported until confirm.
                if (isMultiChoose) {
                    calendar.setTimeStatus(day);
                } else {
                    // The tapped day is remembered and marked before any selectability check.
                    // Confirm later re-checks it.
                    pdateFormat = day;
                    calendar.setSingleTime(day);

                    // 不显示确定按钮时，点击可选日期直接回调并关闭
                    if (isShowBtn || !calendar.isDateSelectable(day) || dialogListener == null) {
                        return;
                    }

                    // Reached only in single mode with the button bar hidden, a selectable day and
                    // a listener set. The weekday is derived from the parsed date and sent along
                    // with it.
                    Date date = DateUtils.parseDate(day, "yyyy-MM-dd");
                    dialogListener.callback(date, DateUtils.getWeekDay(date));

                    dismiss();
                }
            }
        });

        calendar.setOnCalendarDateChangedListener(new CalendarView.OnCalendarDateChangedListener() {

            @Override
            public void onCalendarDateChanged(int year, int month) {
                // Rebuilds the header from the year and month that the calendar reports after
                // paging.
                calendarCenter.setText(year + "年" + month + "月");
            }
        });

        ImageButton calendarLeft = (ImageButton) findViewById(R.id.btn_calander_left);
        calendarLeft.setOnClickListener(this);
        calendarLeft.setImageResource(R.mipmap.ic_public_back);
        findViewById(R.id.btn_calander_right).setOnClickListener(this);
        LinearLayout ll_all_sel = findViewById(R.id.ll_all_sel);
        // The tag holds the select-all state. It starts as false and is flipped on each click of
        // this row.
        ll_all_sel.setTag(false);
        ll_all_sel.setOnClickListener(this);
        if (isShowAllSel)
            ll_all_sel.setVisibility(View.VISIBLE);
        else
            ll_all_sel.setVisibility(View.GONE);
        imgBtnAllSel = findViewById(R.id.img_btn_all_sel);
    }

    /**
     * The container holds the cancel and confirm buttons, so hiding it also removes cancel.
     */
    private void setButtonVis(boolean isShowBtn) {
        RelativeLayout btnContianer = (RelativeLayout) findViewById(R.id.btn_container);

        if (isShowBtn) {
            btnContianer.setVisibility(View.VISIBLE);
        } else {
            btnContianer.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to single mode. isShowBtn picks between confirming with the button (true) and
     * reporting on tap (false).
     */
    public void setDialogListener(DateCallbackListener dialogListener, boolean isShowBtn) {
        this.dialogListener = dialogListener;
        isMultiChoose = false;
        this.isShowBtn = isShowBtn;
        setButtonVis(isShowBtn);
    }

    /**
     * Multi mode always shows the button bar, because its results are sent only on confirm.
     */
    public void setMutiListener(ResultCallback3 listener) {
        this.mutiListener = listener;
        isMultiChoose = true;
        setButtonVis(true);
    }

    private void setTitle(String title) {
        if (StringUtils.isEmpty(title))
            return;
        TextView mTitle = (TextView) findViewById(R.id.tv_title);
        mTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                // Multi mode sends whatever getSelectedTimes returns, and then falls through to
                // the dismiss below.
                if (isMultiChoose) {
                    if (mutiListener != null) {
                        if (calendar != null) {
                            mutiListener.callback(calendar.getSelectedTimes());
                        }
                    }
                } else {
                    // With no single-mode listener, confirm simply closes the dialog.
                    if (dialogListener == null) {
                        dismiss();
                        return;
                    }

                    // With the bar hidden, confirm reports nothing, because taps already did. With
                    // the bar shown, it reports the parsed date and its weekday when the last tap
                    // is selectable; otherwise it reports null for both.
                    if (isShowBtn) {
                        if (StringUtils.isNotEmpty(pdateFormat)) {
                            if (calendar.isDateSelectable(pdateFormat)) {
                                Date selectdDate = DateUtils.parseDate(pdateFormat, "yyyy-MM-dd");
                                dialogListener.callback(selectdDate, DateUtils.getWeekDay(selectdDate));
                            } else {
                                dialogListener.callback(null, null);
                            }
                        } else {
                            dialogListener.callback(null, null);
                        }
                    }
                }
                // Every confirm path closes the dialog, whatever was reported.
                dismiss();
                break;

            case R.id.btn_calander_left:
                calendar.showPreviousMonth();
                break;

            case R.id.btn_calander_right:
                calendar.showNextMonth();
                break;

            // The centre button closes the dialog exactly as cancel does.
            case R.id.btn_calander_center:
                dismiss();
                break;

            case R.id.ll_all_sel: {
                // Flips the stored state, swaps the icon to match, applies the new state to the
                // whole calendar, and saves the new state back to the tag.
                boolean flag = !(boolean) v.getTag();
                if (flag) {
                    imgBtnAllSel.setImageResource(R.mipmap.ic_multi_selected_vip);
                } else {
                    imgBtnAllSel.setImageResource(R.mipmap.ic_multi_select_btn_vip);
                }

                calendar.setAll(flag);
                v.setTag(flag);
            }
            break;
        }
    }

    @Override
    public void show() {
        // Only the first show jumps to today; later calls leave the displayed month alone.
        if (isOneShow) {
            isOneShow = false;
            calendar.goToToday();
        }
        super.show();
    }

    /**
     * Opens on the year and month of the given time, but only if no show call has run yet;
     * otherwise the time is ignored.
     */
    public void show(long time) {
        if (isOneShow) {
            int year = DateUtils.getYear(time);
            int month = DateUtils.getMonth(time);
            isOneShow = false;
            calendar.setYearAndMonth(year, month);
        }

        super.show();
    }

    /**
     * Forwards straight to the calendar created in the constructor, so it can be called before
     * show.
     */
    public void setAllowSelDateMap(List<Long> allowSelDateMap) {
        this.calendar.setAllowSelDateMap(allowSelDateMap);
    }

    /**
     * Forwards time bounds to the calendar. The String overload below passes them as date strings
     * instead.
     */
    public void setStartOrEndTime(long startTime, long endTime) {
        this.calendar.setStartOrEndTime(startTime, endTime);
    }

    public void setStartOrEndTime(String startDate, String endDate) {
        this.calendar.setStartOrEndTime(startDate, endDate);
    }
}
