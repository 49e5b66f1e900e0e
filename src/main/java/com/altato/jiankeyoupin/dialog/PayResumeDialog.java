/*
 * Collects a payment amount typed as a decimal and returns it as an int in hundredths. A
 * TextWatcher limits the field to two decimals and keeps money equal to the text times 100. The
 * confirm button checks the text and that value, then passes the rounded amount to dialogListener.
 * Cancel reports an empty string to cancelListener when one is set, and both buttons hide the
 * keyboard and dismiss.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

public class PayResumeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    EditText edt_account;
    /**
     * Amount in hundredths, kept in step with the text by MyTextWatcher; typing 12.34 gives about
     * 1234.
     */
    double money;

    ResultCallback3 dialogListener = null;
    ResultCallback3 cancelListener = null;

    public PayResumeDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_pay_resume);
        this.context = context;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        this.getWindow().setWindowAnimations(R.style.MyAnimationBottomTop);
        WindowManager.LayoutParams wp = this.getWindow().getAttributes();
        wp.gravity = Gravity.CENTER;
        wp.width = AppUtils.getScreenWidth(context);
        this.getWindow().setAttributes(wp);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        edt_account = (EditText) findViewById(R.id.edt_account);
        edt_account.addTextChangedListener(new MyTextWatcher());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (cancelListener!=null) cancelListener.callback("");
                KeyboardUtils2.hideKeyboard(edt_account, context);
                dismiss();
                break;
            case R.id.tv_confirm:
                String str_account = edt_account.getText().toString().trim();
                if (TextUtils.isEmpty(str_account)) {
                    ToastUtils2.showShort(context,"请填写支付金额");
                    return;
                }
                // The text can be non-empty yet worth less than one hundredth, such as 0 or 0.00;
                // money is then 0 and the amount is refused.
                if (money<1) {
                    ToastUtils2.showShort(context,"支付金额不能为0");
                    return;
                }

                // dialogListener is called without a null check, so it must be set before the user
                // can confirm. The amount is rounded to whole cents.
                dialogListener.callback((int) Math.round(money));

                KeyboardUtils2.hideKeyboard(edt_account, context);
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

    public void setPayText(double payMoney) {
        this.money = payMoney;
        // Setting the text runs the watcher, which recomputes money from the text: setPayText(5.0)
        // shows 5.0 and leaves money at 500.
        edt_account.setText(""+this.money);
    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1,
                                  int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String amount = editable.toString();

            // A lone dot is replaced by 0. so the text has a leading digit before any parsing.
            if (".".equals(amount)) {
                editable.delete(0, 1);
                editable.append("0.", 0, 2);
                return;
            }

            //保留两位小数
            if (amount.contains(".") && amount.split("\\.").length > 1) {
                // Extra decimals are cut. For 12.345 the decimal part is 345, dec is 1, and the
                // last character is deleted. That edit fires this watcher again, which then parses
                // 12.34. Text such as 12. splits into one part and is left as it is.
                String demical = amount.split("\\.")[1];
                int dec = demical.length() - 2;
                if (dec > 0) {
                    editable.delete(amount.length() - dec, amount.length());
                    return;
                }
            }

            if (!TextUtils.isEmpty(amount)) {
                // Multiplying by 100 converts to hundredths; 12. parses as 12 and gives 1200.
                money = Float.parseFloat(amount) * 100;
            } else {
                money = 0;
            }
        }
    }

}
