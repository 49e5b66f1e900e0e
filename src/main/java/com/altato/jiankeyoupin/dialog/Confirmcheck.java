/*
 * Shows a dialog that asks the user to type a surname to check a name, then returns the typed text
 * joined to the rest of the given name. init inflates the layout and hides the cancel button when
 * no cancel text is given. It shows the dialog only when the context is an Activity that is not
 * finishing, and it displays the name without its first character through mosaicsName1. On
 * confirm, onClick rejects an empty field with a toast. Otherwise it hides the keyboard, dismisses
 * the dialog and passes the joined string to the OK callback.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

public class Confirmcheck implements View.OnClickListener {
    Context mContext;
    private Dialog dialogPhoto;
    private Button btnOk;
    private Button btnCancel;
    private TextView txtContent;
    private MyBtnOkClick btnOkClick;
    private MyBtnCancelClick btnCancelClick;
    /**
     * Used only to post the asynchronous toast when the surname field is empty on confirm.
     */
    MainThreadExecutor handler;
    EditText edit_check;
    TextView tv_name;

    /**
     * Receives the typed surname followed by the displayed remainder of the name.
     */
    public interface MyBtnOkClick {
        void btnOkClickMet(String str);
    }

    public interface MyBtnCancelClick {
        void btnCancelClickMet();
    }

    public void setCancelable(boolean flag) {
        dialogPhoto.setCancelable(flag);
    }

    private void init(Context context, MainThreadExecutor handler, String okBtnText, String cancelBtnText,
                      String content, String name) {
        this.mContext = context;
        this.handler = handler;
        dialogPhoto = new Dialog(mContext, R.style.my_dialog);
        dialogPhoto.setContentView(R.layout.dialog_remainvip);
        dialogPhoto.setCancelable(true);
        dialogPhoto.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialogPhoto.getWindow().getAttributes();
        params.width = AppUtils.getScreenWidth(mContext);
        dialogPhoto.getWindow().setAttributes(params);
        btnCancel = (Button) dialogPhoto.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        // With null or empty cancel text, the button is removed from the layout and the dialog
        // offers only OK.
        if (StringUtils.isNotEmpty(cancelBtnText)) {
            btnCancel.setVisibility(View.VISIBLE);
            setCancelText(cancelBtnText);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        btnOk = (Button) dialogPhoto.findViewById(R.id.btn_confirm);
        btnOk.setOnClickListener(this);
        txtContent = (TextView) dialogPhoto.findViewById(R.id.tv_content);
        // 仅当context是未结束的Activity时显示对话框
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
            // If the context is not an Activity, show() is never called here, but the views below
            // are still filled in.
            dialogPhoto.show();
        }

        setOkText(okBtnText);
        txtContent.setText(content);
        edit_check = dialogPhoto.findViewById(R.id.edit_check);
        tv_name = dialogPhoto.findViewById(R.id.tv_name);

        // The label shows only the part after the first character, for example "BC" for "ABC", and
        // the user is expected to supply the missing part.
        tv_name.setText(mosaicsName1(name));
    }

    public Confirmcheck(Context context, MainThreadExecutor handler, String okBtnText, String cancelBtnText,
                        String content, String name) {
        init(context, handler, okBtnText, cancelBtnText, content, name);
    }

    private void setCancelText(String st) {
        btnCancel.setText(st);
    }

    private void setOkText(String st) {
        btnOk.setText(st);
    }

    public void setBtnOkClick(MyBtnOkClick click) {
        this.btnOkClick = click;
    }

    public void setBtnCancelClick(MyBtnCancelClick click) {
        this.btnCancelClick = click;
    }

    public void setCancelGone() {
        btnCancel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel dismisses first and then runs its callback, which is the reverse of the OK path's
        // order relative to dismiss in ConfirmV3.
        if (id == R.id.btn_cancel) {
            dialogPhoto.dismiss();
            if (btnCancelClick != null)
                btnCancelClick.btnCancelClickMet();
        } else if (id == R.id.btn_confirm) {
            // The check does not trim the input, so a field holding only spaces passes and those
            // spaces end up in the result.
            if (StringUtils.isEmpty(edit_check.getText().toString())) {
                ToastUtils2.showLongAsync(mContext, "请填写校验的姓", this.handler);
                return;
            }
            // Hides the keyboard before dismissing, while the edit field is still attached to a
            // window.
            KeyboardUtils2.hideKeyboard(edit_check, mContext);
            dialogPhoto.dismiss();
            // 填写的姓与去掉首字的姓名拼接
            String s = edit_check.getText().toString() + tv_name.getText().toString();

            if (btnOkClick != null)
                btnOkClick.btnOkClickMet(s);
        }
    }

    /**
     * Returns the name without its first character. Null or empty input gives "", a single
     * character is returned unchanged, and "ABC" gives "BC". The value is printed to standard
     * output before the checks.
     */
    public String mosaicsName1(String st) {
        System.out.println(st);
        if (StringUtils.isEmpty(st))
            return "";
        // Keeps a one-character name whole instead of returning an empty label.
        if (st.length() == 1) {
            return st;
        } else {
            return st.substring(1, st.length());
        }
    }
}
