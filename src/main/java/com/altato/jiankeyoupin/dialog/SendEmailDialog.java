package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;

/**
 * Asks for an email address in a centered, full-width dialog and returns the address after basic
 * checks. init loads the layout, wires Cancel and OK, prefills the field with the given email when
 * it is non-empty, and swaps the header icon and label to the ID-number variant when isEmailType
 * is false. Cancel only dismisses. OK shows a toast and keeps the dialog open when the text is
 * empty or fails StringUtils.isEmail. Otherwise it passes the text to the SendEmailReturnMet
 * callback and then dismisses.
 */
public class SendEmailDialog extends Dialog implements View.OnClickListener {
    EditText dialog_edit;
    /**
     * Set through setReturnMet or directly, because the field is public.
     */
    public SendEmailReturnMet returnMet;
    Context mContext;
    boolean isClickOk;

    public SendEmailDialog(Context context, String email, boolean isEmailType) {
        super(context, R.style.Alt_dialog);
        init(context, email, isEmailType);
    }

    public void init(Context mContext, String email, boolean isEmailType) {
        setContentView(R.layout.dialog_send_email);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.mContext = mContext;
        WindowManager.LayoutParams attributes = this.getWindow()
                .getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);

        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView ok = (TextView) findViewById(R.id.tv_ok);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);

        dialog_edit = (EditText) findViewById(R.id.dialog_edit);

        // An empty or null email leaves the field as the layout defines it.
        if (StringUtils.isNotEmpty(email)) {
            dialog_edit.setText(email);
        }

        // Only the icon and label change in this case. The OK checks below stay the same.
        if (!isEmailType) {

            ImageView img_email = (ImageView) findViewById(R.id.img_email);
            TextView tv_email = (TextView) findViewById(R.id.tv_email);

            img_email.setImageResource(R.drawable.verify_email_id);
            tv_email.setText("身份证号（需企业认证）");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:

                dismiss();
                break;

            case R.id.tv_ok:

                // OK runs its checks and closes only when a callback has been set.
                if (returnMet != null) {

                    // An empty field shows a toast and returns early, leaving the dialog open for
                    // correction.
                    if (!StringUtils.isNotEmpty(dialog_edit.getText().toString())) {

                        ToastUtils2.showShort(mContext, "邮箱不能为空");
                        return;
                    } else {

                        if (!StringUtils.isEmail(dialog_edit.getText().toString())) {

                            ToastUtils2.showShort(mContext, "邮箱格式不正确！请填写正确的邮箱");
                            return;

                        }

                        // The first argument is always true here, and the text passed is the same
                        // one the checks read.
                        returnMet.clickCallback(true, dialog_edit.getText().toString());
                        dismiss();

                    }

                }

                break;
        }
    }

    public void setReturnMet(SendEmailReturnMet returnMet) {
        this.returnMet = returnMet;
    }

    public interface SendEmailReturnMet {
        void clickCallback(boolean isClickOk, String info);
    }
}
