/*
 * Lets the user enter a price with at most two decimals and returns the trimmed text to a
 * ResultCallback3 when OK is pressed. show(double) fills the field with the current price, puts
 * the cursor at the end and raises the keyboard. The overridden dismiss hides the keyboard before
 * closing. The inner TextWatcher corrects the text in place as it is typed.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

public class EditPriceDialog extends Dialog implements View.OnClickListener {
    /**
     * Receives the entered text unparsed, so it may be empty.
     */
    ResultCallback3 returnMet;

    private Button btn_ok;
    private EditText edit_price;
    private Context mContext;


    public EditPriceDialog(Context context) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.dialog_add_price);

        init(context);
    }

    @SuppressLint({"NewApi", "InlinedApi"})
    private void init(Context context) {
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Hides the keyboard when the dialog closes by back or an outside tap as well, not only by
        // OK.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils2.hideSoftInput(edit_price, mContext);
                AppUtils.hideKeyboard(mContext);
                dismiss();

            }
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.getScreenWidth(mContext);
        getWindow().setAttributes(params);

        edit_price = findViewById(R.id.edit_price);
        edit_price.addTextChangedListener(new MyTextWatcher());

        KeyboardUtils2.showSoftInput(edit_price, mContext);

        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(this);

    }

    /**
     * 关闭前先隐藏软键盘
     */
    @Override
    public void dismiss() {
        KeyboardUtils2.hideSoftInput(edit_price, mContext);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            if (returnMet != null) {
                // Passes the text as a string; parsing and checking are left to the callback.
                returnMet.callback(edit_price.getText().toString().trim());
            }
            dismiss();
        }
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }


    /**
     * 首字符为小数点时自动补0，小数点后最多保留两位
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            String temp = editable.toString();
            // 只输入了小数点时补0
            if (".".equals(temp)) {
                // Replaces a lone "." with "0."; these edits re-enter this watcher, which then
                // finds nothing to change.
                editable.delete(0, 1);
                editable.append("0.", 0, 2);
                return;
            }
            // A trailing dot such as "5." splits into one part, so it passes unchanged.
            if (temp.contains(".") && temp.split("\\.").length > 1) {
                // 根据小数点来分割字符串
                String[] strings = temp.split("\\.");
                // 小数超过两位时，删除多出的字符
                int num = strings[1].length() - 2;
                if (num > 0) {
                    editable.delete(temp.length() - num, temp.length());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1,
                                  int i2) {
        }
    }

    public void show(double price) {
        edit_price.setFocusable(true);
        edit_price.setFocusableInTouchMode(true);
        edit_price.requestFocus();
        // formatTwoDecimals supplies the starting text, and setting it runs the watcher as well.
        edit_price.setText(AppUtils.formatTwoDecimals(price));
        // 指定光标位置
        edit_price.setSelection(edit_price.length());
        // Raises the keyboard for the focused field just before the window is shown.
        KeyboardUtils2.showSoftInput(edit_price, mContext);
        super.show();

    }


}
