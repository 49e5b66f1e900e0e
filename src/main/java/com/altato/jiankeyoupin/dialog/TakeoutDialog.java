/*
 * A centered, full-width dialog with two LineEditView inputs, optionally prefilled, that passes
 * both entries to a listener on OK. It is shown at the end of init, so it is visible once the
 * constructor returns. Both buttons first hide the keyboard for each input. Cancel then closes the
 * dialog. OK with a listener leaves the dialog open and hands it to the callback, which decides
 * when to dismiss it.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

public class TakeoutDialog extends Dialog implements View.OnClickListener {
    LineEditView edt1;
    LineEditView edt2;
    private Context context;
    /**
     * The dialog itself is passed as the third argument so the receiver can dismiss it.
     */
    public interface TakeoutDialogReturnMet {
        void callback(String content, String content2, TakeoutDialog takeoutDialog);
    }

    TakeoutDialogReturnMet dialogListener = null;

    public TakeoutDialog(Context context, TakeoutDialogReturnMet dialogListener, String defValue1, String defValue2) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.takeout_dialog);
        this.context = context;
        this.dialogListener = dialogListener;
        init(defValue1, defValue2);
    }

    private void init(String defValue1, String defValue2) {
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.dialogAnim);
        android.view.WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = AppUtils.getScreenWidth(context);
        getWindow().setAttributes(wl);

        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnOk).setOnClickListener(this);
        edt1 = findViewById(R.id.takeout_edt1);
        edt2 = findViewById(R.id.takeout_edt2);
        // Null or empty defaults leave the inputs as inflated from the layout.
        if (StringUtils.isNotEmpty(defValue1))
            edt1.setText(defValue1);
        if (StringUtils.isNotEmpty(defValue2))
            edt2.setText(defValue2);
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                KeyboardUtils2.hideKeyboard(edt1, context);
                KeyboardUtils2.hideKeyboard(edt2, context);
                dismiss();
                break;
            case R.id.btnOk:
                KeyboardUtils2.hideKeyboard(edt1, context);
                KeyboardUtils2.hideKeyboard(edt2, context);
                // With no listener there is nothing to report, so OK acts like cancel.
                if (dialogListener == null) {
                    dismiss();
                    return;
                }
                String content = edt1.getInputText();
                String content2 = edt2.getInputText();
                dialogListener.callback(content, content2, this);
            // After the callback, OK falls into this empty case, which does nothing more.
            default:
                break;
        }
    }

    public void setDialogListener(TakeoutDialogReturnMet dialogListener) {
        this.dialogListener = dialogListener;
    }
}
