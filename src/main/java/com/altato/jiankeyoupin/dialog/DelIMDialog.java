/*
 * Shows a full-width, centered dialog with a single delete action; tapping it runs the
 * ActionCallback3 and then closes the dialog. The constructor already shows the dialog, so
 * creating an instance is enough to display it.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class DelIMDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    ActionCallback3 returnMet;
    private TextView tv_del;

    public DelIMDialog(Context context, ActionCallback3 returnMet) {
        super(context, R.style.common_dialog);
        this.setContentView(R.layout.dialog_del_msg);
        this.returnMet = returnMet;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.getScreenWidth(mContext);
        getWindow().setAttributes(params);
        tv_del = (TextView) findViewById(R.id.tv_del);
        tv_del.setOnClickListener(this);
        // Shows the dialog at the end of setup, so callers need not call show() themselves.
        show();
    }

    /**
     * Replaces the callback given to the constructor; with null, the action only closes the
     * dialog.
     */
    public void setReturnMet(ActionCallback3 returnMet) {
        this.returnMet = returnMet;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_del) {
            if (returnMet != null)
                returnMet.callback();
            dismiss();
        }
    }
}
