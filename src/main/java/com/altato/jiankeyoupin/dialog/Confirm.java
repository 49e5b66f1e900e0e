/*
 * Builds and shows the confirm dialog in init(), shared by all four constructors. Callbacks are
 * stored in fields and read only at click time, so they may be set after the dialog is already
 * showing. Clicks on either button reach onClick, which dismisses the dialog and then picks a
 * callback by view id.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.altato.jiankeyoupin.DialogIcon;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

/**
 * Two-button confirm dialog, shown by its constructor. The button callbacks are set afterwards;
 * each button dismisses the dialog and then runs its callback. An empty title or cancel text
 * hides that view.
 */
public class Confirm implements View.OnClickListener {
    private Dialog dialog;
    /**
     * Both callbacks are optional; a null one makes its button only dismiss the dialog.
     */
    private MyBtnOkClick btnOkClick;
    private MyBtnCancelClick btnCancelClick;

    public interface MyBtnOkClick {
        void btnOkClickMet();
    }

    public interface MyBtnCancelClick {
        void btnCancelClickMet();
    }

    public Confirm(Context context, String okBtnText, String cancelBtnText, String content) {
        init(context, okBtnText, cancelBtnText, content, null);
    }

    public Confirm(Context context, String okBtnText, String cancelBtnText, String content, String title) {
        init(context, okBtnText, cancelBtnText, content, title);
    }

    public Confirm(Context context, String okBtnText, String cancelBtnText, String content, DialogIcon icon) {
        init(context, okBtnText, cancelBtnText, content, null);
    }

    public Confirm(Context context, String okBtnText, String cancelBtnText, String content, DialogIcon icon,
                   String title) {
        init(context, okBtnText, cancelBtnText, content, title);
    }

    private void init(Context context, String okBtnText, String cancelBtnText, String content, String title) {
        dialog = new Dialog(context, R.style.my_dialog);
        dialog.setContentView(R.layout.dialog_confirmv3);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The window width is set to the full screen width, in place of the theme's default.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = AppUtils.getScreenWidth(context);
        dialog.getWindow().setAttributes(params);
        // The layout must contain all four ids, or the calls that follow throw.
        TextView btnOk = dialog.findViewById(R.id.btn_confirm);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancle);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        btnOk.setText(okBtnText);
        btnOk.setOnClickListener(this);
        // The listener is attached even when the cancel button is hidden; a hidden button can't be
        // tapped.
        btnCancel.setOnClickListener(this);
        if (TextUtils.isEmpty(cancelBtnText)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setText(cancelBtnText);
        }
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        // A finishing Activity can no longer show a window.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * This passes straight to the dialog that is already shown. On Android, a non-cancelable
     * dialog also ignores outside touches.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * Returns this so that the setters can be chained after the constructor.
     */
    public Confirm setBtnOkClick(MyBtnOkClick click) {
        this.btnOkClick = click;
        return this;
    }

    public Confirm setBtnCancelClick(MyBtnCancelClick click) {
        this.btnCancelClick = click;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so a callback that opens another dialog does not stack it
        // on this one. Back or an outside touch cancels without reaching onClick, so neither
        // callback runs then.
        dialog.dismiss();
        // Any view other than the confirm button counts as cancel.
        if (v.getId() == R.id.btn_confirm) {
            if (btnOkClick != null) {
                btnOkClick.btnOkClickMet();
            }
        } else if (btnCancelClick != null) {
            btnCancelClick.btnCancelClickMet();
        }
    }
}
