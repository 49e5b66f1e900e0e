/*
 * Shows a month calendar that slides in from the top of the screen, for choosing one day. Tapping
 * a day the calendar allows turns its yyyy-MM-dd text into milliseconds, passes them to the
 * DateCallbackListener and closes the dialog. The arrow buttons page through months, and the
 * year-month header follows them. A separate button only notifies the ActionCallback3 listener,
 * and show() rebuilds the calendar each time before the window appears.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CalendarView;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DatePickerTopDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives the picked day as milliseconds; while it is null, tapping a day neither reports nor
     * closes.
     */
    DateCallbackListener dialogListener = null;
    /**
     * Called by the id_go_yesturday button; the dialog stays open afterwards.
     */
    ActionCallback3 cancleListener = null;
    CalendarView calendar;
    TextView calendarCenter;
    Context context;

    public DatePickerTopDialog(Context context) {
        super(context, R.style.common_dialog2);
        this.setContentView(R.layout.dialog_date_picker_top);
        this.context = context;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        // Full-width window at the top, with its height wrapping the content and the top-menu
        // animation applied.
        getWindow().setWindowAnimations(R.style.TopMenuAnim);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = Gravity.TOP;
        attributes.width = AppUtils.getScreenWidth(context);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(attributes);

        findViewById(R.id.id_top_right).setOnClickListener(this);
        findViewById(R.id.id_top_left).setOnClickListener(this);
        findViewById(R.id.id_go_yesturday).setOnClickListener(this);
        initDatePicker();
    }

    /**
     * 初始化日历控件
     */
    private void initDatePicker() {

        calendar = findViewById(R.id.calendar);
        ViewGroup.LayoutParams params = calendar.getLayoutParams();
        // Height is the screen width less 20dp, which keeps the grid near square.
        params.height = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 20);

        calendarCenter = findViewById(R.id.id_calendarCenter);
        // Sets the header once from the calendar's starting month; later changes come from the
        // date-changed listener below.
        calendarCenter.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        calendar.setOnCalendarClickListener(new CalendarView.OnCalendarClickListener() {
            @Override
            public void onCalendarClick(int year, int month, String date) {
                int curDay = Integer.parseInt(date.substring(date.indexOf("-") + 1, date.lastIndexOf("-")));

                // Days outside the allowed range are ignored. The dialog closes only after a
                // report, so a tap with no listener leaves it open.
                if (calendar.isDateSelectable(date) && dialogListener != null) {
                    Date picDate = DateUtils.parseDate(date, "yyyy-MM-dd");
                    // The second callback argument is passed as null.
                    dialogListener.callback(picDate.getTime(), null);
                    dismiss();
                }

            }
        });
        calendar.setOnCalendarDateChangedListener(new CalendarView.OnCalendarDateChangedListener() {
            @Override
            public void onCalendarDateChanged(int year, int month) {
                calendarCenter.setText(year + "年" + month + "月");
            }
        });

        findViewById(R.id.id_calendarLeft).setOnClickListener(this);
        findViewById(R.id.id_calendarRight).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_calendarRight:
                calendar.showNextMonth();
                break;
            case R.id.id_calendarLeft:
                calendar.showPreviousMonth();
                break;
            case R.id.id_top_right:
                dismiss();
                break;
            case R.id.id_go_yesturday:
                // Unlike the close button, this action does not dismiss; the listener decides what
                // happens next.
                if (cancleListener != null) {
                    cancleListener.callback();

                }
                break;
            default:
                break;
        }
    }

    public void setCancleListener(ActionCallback3 cancleListener) {
        this.cancleListener = cancleListener;
    }

    public void setDialogListener(DateCallbackListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * 设置起始和结束时间
     */
    public void setStartOrEndTime(String startDate, String endDate) {
        calendar.setStartOrEndTime(startDate, endDate);
    }

    @Override
    public void show() {
        // Rebuilds the calendar with the current range before the window is shown.
        calendar.setCalendarDate();
        super.show();
    }
}
