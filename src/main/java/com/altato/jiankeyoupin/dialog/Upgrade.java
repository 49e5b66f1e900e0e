/*
 * Wraps a plain Dialog, rather than extending one. The dialog fills the screen, cannot be closed
 * by back press or an outside touch, and shows an upgrade message with two buttons. The buttons
 * only forward to the optional callbacks and neither closes the dialog, so the caller decides when
 * to call dismiss(). The message and button labels can be set before or after show().
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

/**
 * 升级的对话框
 */
public class Upgrade implements View.OnClickListener {
    private Dialog dialogPhoto;
    private TextView txtContent;
    private Button btnOk;
    private Button btnCancel;

    public interface MyBtnOkClick {
        void btnOkClickMet();
    }

    public interface MyBtnCancelClick {
        void btnCancelClickMet();
    }

    private MyBtnOkClick btnOkClick;
    private MyBtnCancelClick btnCancelClick;

    public Upgrade(Context context) {
        dialogPhoto = new Dialog(context, R.style.MyDialog);
        dialogPhoto.setContentView(R.layout.activity_dialog_upgrade);
        // Both cancel routes are off, so the user must answer through a button.
        dialogPhoto.setCancelable(false);
        dialogPhoto.setCanceledOnTouchOutside(false);
        android.view.WindowManager.LayoutParams wl = dialogPhoto.getWindow().getAttributes();
        wl.width = AppUtils.getScreenWidth(context);
        // Width and height match the screen size so the window covers the display.
        wl.height = AppUtils.getScreenHeight(context);
        dialogPhoto.getWindow().setAttributes(wl);

        btnOk = dialogPhoto.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(this);

        txtContent = dialogPhoto.findViewById(R.id.txtContent);

        btnCancel = dialogPhoto.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);

    }

    public void dismiss() {
        dialogPhoto.dismiss();
    }

    @Override
    public void onClick(View v) {
        // A missing callback makes the click do nothing. With no callbacks, the dialog closes only
        // through dismiss() or, after setCancelable(true), by back press.
        switch (v.getId()) {
            case R.id.btnOk:
                if (btnOkClick != null)
                    btnOkClick.btnOkClickMet();
                break;
            case R.id.btnCancel:
                if (btnCancelClick != null)
                    btnCancelClick.btnCancelClickMet();
                break;
        }
    }


    public void setBtnOkClick(MyBtnOkClick btnOkClick) {
        this.btnOkClick = btnOkClick;
    }

    public void setCancelable(boolean cancelAble) {
        dialogPhoto.setCancelable(cancelAble);
    }

    public void setBtnCancelClick(MyBtnCancelClick btnCancelClick) {
        this.btnCancelClick = btnCancelClick;
    }

    public void show() {
        dialogPhoto.show();
    }

    public void setOkText(String s) {
        btnOk.setText(s);
    }

    public void setCancelText(String s) {
        btnCancel.setText(s);
    }

    public void setContent(String content) {
        txtContent.setText(content);
    }
}
