/*
 * A bottom-anchored, full-width sheet that lets the user pick working time slots on a
 * UserWorkTimeView and passes the result back through callbacks. A constructor turns a non-zero
 * work-time code into text for the view. init then builds the window and shows the dialog at once,
 * so callers attach callbacks with the setters afterwards; the callbacks are read only when a
 * button is clicked. Select-all and no-limit fill or clear the view, OK reports the view's
 * selection, and cancel just closes.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.altato.jiankeyoupin.FrmCode;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.lib.UserWorkTimeView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.WorkTimeUtils;

/**
 * 显示可上班时间的对话框
 */
public class ShowWorkTimeDlg extends Dialog implements View.OnClickListener {
    String data;
    UserWorkTimeView workTimeView;
    Context mContext;

    /**
     * Each flag makes its matching callback fire at most once per dialog instance. The flag is set
     * only when that callback exists at click time, so a callback attached later still gets its
     * first notice.
     */
    boolean isCountNoLimit;
    boolean isCountAll;

    public ShowWorkTimeDlg(Context context, int workTime) {
        super(context, R.style.MyDialog);
        // Zero leaves data null, so the view keeps its initial state instead of being loaded with
        // text.
        if (workTime != 0)
            data = WorkTimeUtils.getWorkTimeText(workTime);
        init(context);
    }

    public ShowWorkTimeDlg(Context context, int workTime, FrmCode frmCode) {
        super(context, R.style.MyDialog);
        if (workTime != 0)
            data = WorkTimeUtils.getWorkTimeText(workTime);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setContentView(R.layout.dialog_show_work_time);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogAnim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = AppUtils.getScreenWidth(mContext);
        getWindow().setAttributes(wl);
        // show() runs before the views are looked up. setContentView has already inflated the
        // layout, so findViewById still finds them.
        show();
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        workTimeView = findViewById(R.id.v_work_time);
        if (data != null)
            workTimeView.setData(data);
        workTimeView.setClickAble(true);
        findViewById(R.id.tv_select_all).setOnClickListener(this);
        findViewById(R.id.tv_no_limit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_all:
                // 选中全部时段
                int workTime = 2097151;
                if (selectAllMet != null) {
                    if (!isCountAll) {
                        selectAllMet.callback("");
                        isCountAll = true;
                    }
                }
                workTimeView.setData(workTime);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                if (returnMet != null) {
                    // Both values are read before dismiss(), while the view still holds the user's
                    // choice. The getSelectedCount result is what the callback receives as
                    // workTime.
                    int workTimeCode = workTimeView.getSelectedCount();
                    String workTimeText = workTimeView.getSummaryText();
                    returnMet.setData(workTimeCode, workTimeText);
                }
                dismiss();
                break;
            case R.id.tv_no_limit:
                if (noLimitMet != null) {

                    if (!isCountNoLimit) {
                        noLimitMet.callback("");
                        isCountNoLimit = true;
                    }
                }
                // Zero clears the view, the same value the constructors treat as "no data".
                workTimeView.setData(0);
                break;
        }
    }

    private ResultCallback3 noLimitMet;
    private ResultCallback3 selectAllMet;
    private ReturnMet returnMet;
    public interface ReturnMet {
        void setData(int workTime, String workTimeText);
    }

    public void setReturnMet(ReturnMet returnMet) {
        this.returnMet = returnMet;
    }

    public void setNoLimitMet(ResultCallback3 noLimitMet) {
        this.noLimitMet = noLimitMet;
    }

    public void setSelectAllMet(ResultCallback3 selectAllMet) {
        this.selectAllMet = selectAllMet;
    }
}
