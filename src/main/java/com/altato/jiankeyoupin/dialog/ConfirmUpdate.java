/*
 * Shows an update notice that the back key and outside taps cannot dismiss, with a version label,
 * a scrollable description, a confirm button and an optional close icon. The constructor lays out
 * and shows it immediately, so the ok and cancel callbacks are attached afterwards through the
 * setters. Each button runs its callback, when one is set, just before the dialog dismisses.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.lib.MyImageView;

public class ConfirmUpdate extends Dialog implements View.OnClickListener {

    private ActionCallback3 okReturnMet;

    private ActionCallback3 cancleReturnMet;

    public ConfirmUpdate(Context context, String descContent, String version, boolean hideCloseIcon) {
        super(context, com.altato.user.R.style.transparentFrameWindowStyle);
        setContentView(com.altato.user.R.layout.confirm_update_dialog);
        init(descContent, version, hideCloseIcon);
    }

    private void init(String descContent, String version, boolean hideCloseIcon) {
        // With hideCloseIcon true as well, the ok button is the only way to close the dialog.
        this.setCancelable(false);
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(wl);
        findViewById(com.altato.user.R.id.ok).setOnClickListener(this);
        MyImageView img_cha = findViewById(com.altato.user.R.id.img_cha);
        img_cha.setOnClickListener(this);
        if (hideCloseIcon) {
            img_cha.setVisibility(View.GONE);
        } else {
            img_cha.setVisibility(View.VISIBLE);
        }
        TextView tv_title = findViewById(com.altato.user.R.id.tv_version);
        // A null or empty version keeps the layout's default text; otherwise "2.3" becomes "V2.3".
        if (!TextUtils.isEmpty(version)) {
            tv_title.setText("V" + version);
        }
        TextView tvNoticeTitle = this.findViewById(com.altato.user.R.id.tv_desc);
        // The scrolling movement method lets long release notes scroll inside the TextView.
        if (!TextUtils.isEmpty(descContent)) {
            tvNoticeTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvNoticeTitle.setText(descContent);
        }
        this.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 确认
        if (id == com.altato.user.R.id.ok) {
            // The callback runs before dismiss; when none was set the button just closes the
            // dialog.
            if (okReturnMet != null) {
                okReturnMet.callback();
            }
            ConfirmUpdate.this.dismiss();
        } else if (id == com.altato.user.R.id.img_cha) {//取消
            if (cancleReturnMet != null) {
                cancleReturnMet.callback();
            }
            ConfirmUpdate.this.dismiss();
        }
    }

    public void setCancleReturnMet(ActionCallback3 cancleReturnMet) {
        this.cancleReturnMet = cancleReturnMet;
    }

    public void setOkReturnMet(ActionCallback3 okReturnMet) {
        this.okReturnMet = okReturnMet;
    }
}
