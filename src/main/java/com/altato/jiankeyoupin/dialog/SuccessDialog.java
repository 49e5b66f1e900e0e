/*
 * A centered, full-width message dialog whose title and text are filled by setMyText. It is not
 * shown on construction, so the caller must call show().
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

public class SuccessDialog extends Dialog implements View.OnClickListener {
    Context mContext;

    public SuccessDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.find_view_success);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogAnim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wl);
        findViewById(R.id.success_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click on a view with this listener closes the dialog; the success_ok case adds
        // nothing beyond that.
        switch (v.getId()) {
            case R.id.success_ok:
                break;
        }
        dismiss();
    }

    /**
     * The content view is set in init, so this works before or after show().
     */
    public void setMyText(String title, String msg) {
        TextView tvTitle = findViewById(R.id.success_title);
        TextView tvMsg = findViewById(R.id.success_msg);
        tvTitle.setText(title);
        tvMsg.setText(msg);
    }

}
