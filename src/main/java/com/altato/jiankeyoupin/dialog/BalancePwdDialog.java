/*
 * Asks for a six-character wallet password in a full-width, centered dialog that an outside tap
 * cannot close. OK trims the input and rejects empty or wrongly sized values with a toast. A valid
 * password goes to the listener set through setDialogListener, and the keyboard is hidden while
 * the dialog stays open, so closing it is left to the caller. Cancel hides the keyboard and
 * dismisses, and the third button only forwards to the listener set through setRightListener.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.ralvonia.utillibrary.ToastUtils;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils;
import com.altato.jiankeyoupin.ResultCallback3;

/**
 * 用于输入钱包密码的弹窗
 *
 */
public class BalancePwdDialog extends Dialog implements View.OnClickListener {
    EditText edt_pwd;
    View l_view;
    ResultCallback3 dialogListener;
    ActionCallback3 RightListener;
    private Context mContext;

    public BalancePwdDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        // The content view is set before init because init looks up the buttons and the field
        // inside it.
        this.setContentView(R.layout.dialog_pay_pwd);

        this.mContext = context;
        init();
    }

    private void init() {
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setWindowAnimations(R.style.BottomDialogAnim);
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = AppUtils.getScreenWidth(mContext);
        this.getWindow().setAttributes(windowParams);

        View tv_cancel = this.findViewById(R.id.tv_cancel);
        View tv_ok = this.findViewById(R.id.tv_ok);
        View tv_right = this.findViewById(R.id.tv_right);
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        l_view = findViewById(R.id.l_view);
        edt_pwd = (EditText) findViewById(R.id.edt_pwd);
        // The line under the field, l_view, switches between the blue and gray divider colors as
        // the field gains or loses focus.
        edt_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    l_view.setBackgroundColor(mContext.getResources().getColor(R.color.blue_line_divider));
                } else {
                    l_view.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line_divider));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                KeyboardUtils.hideKeyboard(edt_pwd, mContext);
                this.dismiss();
                break;
            // Neither dismisses nor hides the keyboard; the dialog stays as it is.
            case R.id.tv_right:
                if (RightListener != null) {
                    RightListener.callback();
                }
                break;
            case R.id.tv_ok:
                // Length is checked after trimming, so surrounding spaces don't count: " 123456 "
                // passes, while "12345" gets the second toast.
                String pwd = edt_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(mContext, "请填写钱袋子密码");
                    return;
                }
                if (pwd.length() != 6) {
                    ToastUtils.showShort(mContext, "请正确填写6位钱袋子密码");
                    return;
                }
                // With no listener set, a valid password is dropped and only the keyboard is
                // hidden.
                if (dialogListener != null) {
                    dialogListener.callback(pwd);
                }
                KeyboardUtils.hideKeyboard(edt_pwd, mContext);
                break;
            default:
                break;
        }
    }

    public void setDialogListener(ResultCallback3 dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setRightListener(ActionCallback3 rightListener) {
        RightListener = rightListener;
    }


}
