/*
 * Presents a full-screen guide dialog that shows itself as soon as it is constructed, so callers
 * need not call show. Tapping either the close view or the publish view only dismisses it, and
 * back presses and outside touches also cancel it.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class ManagerGuideDialog extends Dialog implements View.OnClickListener {

    public ManagerGuideDialog(Context context) {
        super(context, R.style.password_dialog);
        init(context);
    }

    private void init(Context context) {
        this.setContentView(R.layout.dialog_manager_guide);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Width and height both take the screen size from AppUtils, so the dialog covers the whole
        // display.
        params.width = AppUtils.getScreenWidth(context);
        params.height = AppUtils.getScreenHeight(context);
        this.getWindow().setAttributes(params);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.tv_publish).setOnClickListener(this);
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_publish:
                dismiss();
                break;
        }
    }
}
