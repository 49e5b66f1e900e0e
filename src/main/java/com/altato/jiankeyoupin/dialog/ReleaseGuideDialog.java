/*
 * Shows a full-screen guide dialog as soon as it is constructed. It offers one action that runs
 * the given callback and two ways to simply close it. The take button, the cancel button and the
 * backdrop all dismiss the dialog. Only the take button invokes the callback, and only when the
 * callback is non-null.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class ReleaseGuideDialog extends Dialog implements View.OnClickListener {

    private ActionCallback3 returnMet;

    public ReleaseGuideDialog(Context context, ActionCallback3 returnMet) {
        super(context, R.style.MyDialog);
        this.returnMet = returnMet;
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_release_guild);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.getScreenWidth(context);
        params.height = AppUtils.getScreenHeight(context);
        this.getWindow().setAttributes(params);

        findViewById(R.id.rl_all).setOnClickListener(this);
        findViewById(R.id.tv_take).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        // The dialog shows itself from init, so constructing it is enough to display it.
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        // The callback runs before dismiss.
        case R.id.tv_take:
            if (null != returnMet) {
                returnMet.callback();
            }
            dismiss();
            break;
        case R.id.tv_cancel:
        case R.id.rl_all:
            dismiss();
            break;

        default:
            break;
        }
    }

}
