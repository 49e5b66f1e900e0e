/*
 * A centered picker dialog that embeds a WheelMain time wheel inflated from its own layout and
 * reports the wheel's time string on OK. The constructor arguments go straight to
 * WheelMain.initTimePicker. hasSec also sets the dialog width and decides whether the title and
 * tip rows start visible. The dialog is not shown on construction: the caller sets the optional
 * title, tip and callback, then calls show().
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
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;

/**
 * 选择时间的组件
 */
public class TimeDialog extends Dialog implements View.OnClickListener {

    View timepickerview;
    String time;
    WheelMain wheelMain;

    public TimeDialog(Context context, int year, int Month, int Day, int hour, boolean hasSec) {
        super(context, R.style.MyDialog);
        init(context, year, Month, Day, hour, hasSec);
    }

    private void init(Context context, int year, int Month, int Day, int hour, boolean hasSec) {
        timepickerview = LayoutInflater.from(getContext()).inflate(R.layout.timepicker, null);
        setContentView(timepickerview);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        android.view.WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        // Width is the screen width minus a margin from dpToPx, using 100 when hasSec is true and
        // 50 otherwise. For example, a 1080 px screen with a margin that converts to 150 px gives
        // a 930 px dialog.
        if (hasSec) {
            wl.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 100.0F);
        } else {
            wl.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 50.0F);
        }
        getWindow().setAttributes(wl);
        timepickerview.findViewById(R.id.btnCancel).setOnClickListener(this);
        timepickerview.findViewById(R.id.btnOk).setOnClickListener(this);
        initDate(year, Month, Day, hour, hasSec);
        if (!hasSec) {
            timepickerview.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            timepickerview.findViewById(R.id.tv_tip).setVisibility(View.VISIBLE);
        }
    }

    private void initDate(int year, int Month, int Day, int hour, boolean hasSec) {
        wheelMain = new WheelMain(timepickerview);
        // The wheel gets the screen height before initTimePicker is called.
        wheelMain.screenHeight = AppUtils.getScreenHeight(getContext());
        wheelMain.initTimePicker(year, Month, Day, hour, hasSec, true);
    }

    public void setTitleText(String str) {
        // Null or empty text leaves the row unchanged. A row already made visible because hasSec
        // is false stays visible with its layout text.
        if (!TextUtils.isEmpty(str)) {
            TextView tv_title = timepickerview.findViewById(R.id.tv_title);
            tv_title.setText(str);
            tv_title.setVisibility(View.VISIBLE);
        }
    }

    public void setTipText(String str) {
        if (!TextUtils.isEmpty(str)) {
            TextView tv_tip = timepickerview.findViewById(R.id.tv_tip);
            tv_tip.setText(str);
            tv_tip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnOk:
                // The time is read from the wheel before dismiss(). Without a callback, OK simply
                // closes.
                if (returnMet != null)
                    returnMet.callback(wheelMain.getTime());
                dismiss();
                break;
        }
    }

    private ResultCallback3 returnMet;

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }

}
