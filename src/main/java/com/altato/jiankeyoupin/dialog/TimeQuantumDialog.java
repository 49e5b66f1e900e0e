/*
 * A centered dialog for choosing a start and an end time with two WheelMain wheels that share one
 * inflated layout; OK returns both as time strings. initDate passes the start wheel an upper bound
 * one hour below maxHour and the end wheel a lower bound one hour past the start hour. An hour
 * listener on the start wheel rebuilds the end wheel whenever the start hour moves. The caller
 * shows the dialog after construction.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gghl.view.wheelview.WheelMain;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

/**
 * 时间区间选择
 */
public class TimeQuantumDialog extends Dialog implements View.OnClickListener {

    View timepickerview;
    WheelMain wheelStartMain;
    WheelMain wheelEndMain;

    public TimeQuantumDialog(Context context, int sHour, int sMinute, int eHour, int eMinute, int minHour,
                             int maxHour, boolean hasSec) {
        super(context, R.style.MyDialog);
        init(context, sHour, sMinute, eHour, eMinute, minHour, maxHour, hasSec);
    }

    /**
     * Current end hour and minute, refreshed from the end wheel before each rebuild.
     */
    int NowEHour;
    int NowEMinute;
    /**
     * Lower hour bound for the rebuilt end wheel, one past the start hour.
     */
    int EHour;
    int EMinute;
    Context mContext;

    private void init(Context context, int sHour, int sMinute, int eHour, int eMinute, int minHour, int maxHour,
                      boolean hasSec) {
        mContext = context;
        timepickerview = LayoutInflater.from(context).inflate(R.layout.timepicker3, null);
        setContentView(timepickerview);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        android.view.WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        if (hasSec) {
            wl.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 100.0F);
        } else {
            wl.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 50.0F);
        }
        getWindow().setAttributes(wl);
        timepickerview.findViewById(R.id.btnCancel).setOnClickListener(this);
        timepickerview.findViewById(R.id.btnOk).setOnClickListener(this);
        initDate(sHour, sMinute, eHour, eMinute, minHour, maxHour, hasSec);
        if (!hasSec) {
            timepickerview.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
        }
    }

    private void initDate(int sHour, int sMinute, int eHour, int eMinute, int minHour, int maxHour, boolean hasSec) {
        wheelStartMain = new WheelMain(timepickerview);
        wheelEndMain = new WheelMain(timepickerview);

        wheelStartMain.screenHeight = AppUtils.getScreenHeight(mContext);
        wheelEndMain.screenHeight = AppUtils.getScreenHeight(mContext);

        // Example: sHour 9, minHour 8 and maxHour 22 give the start wheel bounds 8 and 21, and the
        // end wheel bounds 10 and 22, so the end can stay at least an hour after the start.
        wheelStartMain.initTimePicker(sHour, sMinute, minHour, maxHour - 1, hasSec, true);
        wheelEndMain.initTimePicker(eHour, eMinute, sHour + 1, maxHour, hasSec, false);

        NowEHour = wheelEndMain.getHour();
        NowEMinute = wheelEndMain.getMinute();

        wheelStartMain.setOnChangedListeners(new WheelMain.OnHourChangedListener() {
            @Override
            public void OnHourChanged() {
                NowEHour = wheelEndMain.getHour();
                NowEMinute = wheelEndMain.getMinute();
                EHour = wheelStartMain.getHour() + 1;

                // 结束时间不能早于开始时间
                if (wheelStartMain.getHour() >= NowEHour) {
                    NowEHour = wheelStartMain.getHour() + 1;
                    NowEMinute = wheelStartMain.getMinute();
                }
                // The end wheel is rebuilt on every start-hour change, even when its value is
                // kept, so its lower bound follows the new start hour.
                wheelEndMain.initTimePicker(NowEHour, NowEMinute, EHour, maxHour, hasSec, false);
            }

        }, new WheelMain.OnMinuteChangedListener() {

            @Override
            public void OnMinuteChanged() {
            }
        });
    }

    public void setTitleText(String str) {
        if (!TextUtils.isEmpty(str)) {
            TextView tv_title = (TextView) timepickerview.findViewById(R.id.tv_title);
            tv_title.setText(str);
            tv_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnOk:
                if (returnMet != null)
                    returnMet.callback(wheelStartMain.getTime(), wheelEndMain.getTime());
                dismiss();
                break;
        }
    }

    private DateCallbackListener returnMet;

    public void setReturnMet(DateCallbackListener returnMet) {
        this.returnMet = returnMet;
    }

}
