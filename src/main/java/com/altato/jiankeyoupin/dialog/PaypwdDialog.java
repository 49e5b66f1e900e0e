/*
 * Asks the user to enter a six-character wallet password twice. Through openDlg it then encrypts
 * the password and passes it to JobOperator.setMoneyBagPassword. Neither an outside touch nor the
 * back key closes the dialog. Cancel closes it only when a cancel listener is set. Confirm closes
 * it only after every check passes and the password has gone to dialogListener. openDlg wires both
 * listeners: confirm encrypts with the stored RSA public key and submits, and cancel finishes the
 * calling activity.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.JobOperator;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.RsaUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;
import com.altato.jiankeyoupin.utils.UserPrefs;

public class PaypwdDialog extends Dialog implements View.OnClickListener {

    private Context context;
    EditText edt_pwd;
    EditText edt_confirm_pwd;

    ResultCallback3 dialogListener = null;
    ResultCallback3 cancelListener = null;

    public PaypwdDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_paypwd);
        this.context = context;
        init();
    }

    private void init() {
        // Together with the empty onBackPressed, this leaves the two buttons as the only way out.
        setCanceledOnTouchOutside(false);
        this.getWindow().setWindowAnimations(R.style.MyAnimationBottomTop);
        WindowManager.LayoutParams wp = this.getWindow().getAttributes();
        wp.gravity = Gravity.CENTER;
        wp.width = AppUtils.getScreenWidth(context);
        this.getWindow().setAttributes(wp);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        edt_pwd = (EditText) findViewById(R.id.edt_pwd);
        edt_confirm_pwd = (EditText) findViewById(R.id.edt_confirm_pwd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Without a cancel listener, tapping cancel does nothing, not even dismiss.
                if (cancelListener!=null) {
                    cancelListener.callback("");
                    KeyboardUtils2.hideKeyboard(edt_pwd, context);
                    dismiss();
                }
                break;
            case R.id.tv_confirm:
                // Checks run in order and stop at the first failure with a toast: empty password,
                // password length not 6, empty confirmation, confirmation length not 6, then a
                // mismatch. Both inputs are trimmed first, so surrounding spaces don't count
                // toward the length.
                String str_pwd = edt_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(str_pwd)) {
                    ToastUtils2.showShort(context,"请填写钱袋子密码");
                    return;
                }

                if (str_pwd.length()!=6) {
                    ToastUtils2.showShort(context,"请正确填写6位钱袋子密码");
                    return;
                }

                String str_confirm_pwd = edt_confirm_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(str_confirm_pwd)) {
                    ToastUtils2.showShort(context,"请填写确认钱袋子密码");
                    return;
                }

                if (str_confirm_pwd.length()!=6) {
                    ToastUtils2.showShort(context,"请正确填写6位确认钱袋子密码");
                    return;
                }

                if (!str_pwd.equals(str_confirm_pwd)) {
                    ToastUtils2.showShort(context,"两次密码不一致");
                    return;
                }

                // dialogListener is not null-checked, so it must be set before confirm can be
                // tapped.
                dialogListener.callback(str_pwd);

                KeyboardUtils2.hideKeyboard(edt_pwd, context);
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setCancelListener(ResultCallback3 cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setDialogListener(ResultCallback3 dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Swallows the back key so the dialog stays until a button closes it.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Opens the wallet password dialog and submits the encrypted password.
     */
    public static void openDlg(final Activity activity, final Context context, final MainThreadExecutor handler) {
        // The activity is the dialog's context, while context is used for the stored key and for
        // JobOperator.
        PaypwdDialog payPwd = new PaypwdDialog(activity);
        payPwd.setDialogListener(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                String str_pwd = (String)obj;
                //加密
                String mod = UserPrefs.getPubKeyModulus(context);
                String exp = UserPrefs.getPubKeyExponent(context);
                String enc_pwd = "";
                // If encryption or encoding throws, nothing is submitted. The dialog still closes,
                // because onClick dismisses after this callback returns.
                try {
                    byte[] cipbytes = RsaUtils.encryptString(str_pwd, mod, exp);
                    enc_pwd = EncodeUtil.encode(cipbytes);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                JobOperator jc = new JobOperator(context,handler);
                jc.setMoneyBagPassword(enc_pwd);
            }
        });
        payPwd.setCancelListener(new ResultCallback3() {
            @Override
            public void callback(Object obj) {
                // Cancelling the password setup also closes the activity that opened it.
                activity.finish();
            }
        });
        payPwd.show();
    }
}
