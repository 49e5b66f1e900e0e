/*
 * Shows a bottom-anchored year-month-day wheel picker and passes the chosen value to a
 * ResultCallback3 when the confirm label is tapped. The constructor turns the optional starting
 * value into a string, and init inflates the layout, wires the two labels and calls initDate.
 * initDate seeds the wheels from that string when it matches yyyy-MM-dd and otherwise from the
 * date twenty years before today.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gghl.view.wheelview.DateValidator;
import com.gghl.view.wheelview.WheelMain;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UserSelDateYMDDlg extends Dialog implements View.OnClickListener {
    private ResultCallback3 returnMet;
    /**
     * Starting value as text; null when the constructor got null, which makes initDate use its
     * twenty-years-ago default.
     */
    String time = null;
    WheelMain wheelMain;
    View timepickerview;

    public UserSelDateYMDDlg(Context context, Object ojbTime) {
        super(context, R.style.dialog);
        if (ojbTime != null)
            time = ojbTime.toString();
        init(context);
    }

    private void init(Context aContext) {
        timepickerview = LayoutInflater.from(getContext()).inflate(R.layout.dialog_big_wheel, null);
        setContentView(timepickerview);
        setCanceledOnTouchOutside(true);//触摸外部，可向外部关闭
        setCancelable(true);//返回键可以向外关闭，默认是true

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(wl);

        TextView buttonCancel = timepickerview.findViewById(R.id.tv_cancel);
        buttonCancel.setOnClickListener(this);

        ((TextView) timepickerview.findViewById(R.id.tv_form)).setOnClickListener(this);

        initDate();
    }

    private void initDate() {

        wheelMain = new WheelMain(timepickerview);
        // Screen height is given to the wheel helper before setDate, which is the only call that
        // lays out the wheels here.
        wheelMain.screenHeight = AppUtils.getScreenHeight(getContext());
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so these values go to setDate unchanged; for example,
        // 1990-03-15 yields year 1990, month 2, day 15.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        if (DateValidator.isValidDate(time, "yyyy-MM-dd")) {
            try {
                calendar.setTime(sDateFormat.parse(time));
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DATE);
            } catch (ParseException e) {
                AppUtils.logError(e.getMessage());
            }
        } else {// 如果出生年月日没有设置，则显示20年前的时间
            calendar.add(Calendar.YEAR, -20);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DATE);
        }
        wheelMain.setDate(year, month, day);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_form:
                if (returnMet != null)
                    returnMet.callback(wheelMain.getTime());
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }


}
