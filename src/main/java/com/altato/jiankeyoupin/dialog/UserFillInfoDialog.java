/*
 * Shows a centred single-line input dialog with a title, optional prefilled text and hint, and
 * cancel/confirm buttons, then reports the outcome through FillInfoReturnMet. The constructors
 * store the warning text and hand off to init, which builds the window, fills the field, puts the
 * cursor at the end and raises the soft keyboard. onClick hides the keyboard and dismisses on
 * either button. Confirm, when a callback is registered, first checks that the field has text and
 * keeps the dialog open with a toast of warnStr if it does not.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

public class UserFillInfoDialog extends Dialog implements View.OnClickListener {

    TextView title;
    EditText dialog_edit;
    Context mContext;
    String dialogTitle;
    /**
     * Toast text shown when confirm is pressed with an empty field; set by every constructor
     * before init runs.
     */
    String warnStr;
    boolean isClickOk;

    /**
     * Receives (false, null) on cancel or (true, text) on a confirmed non-empty entry; optional,
     * and when null the confirm button skips validation.
     */
    public FillInfoReturnMet returnMet;

    public void setReturnMet(FillInfoReturnMet returnMet){
        this.returnMet = returnMet;
    }

    public interface FillInfoReturnMet {
        void clickCallback(boolean isClickOk, String s);
    }

    public UserFillInfoDialog(Context context, String dialogTitle, String warnStr) {
        super(context, R.style.dialog);
        this.warnStr = warnStr;
        // Without prefilled text or a hint, the field starts empty and shows the layout's own
        // hint.
        init(context, dialogTitle, null, null);
    }

    public UserFillInfoDialog(Context context, String dialogTitle, String warnStr, String s) {
        super(context, R.style.dialog);
        this.warnStr = warnStr;
        init(context, dialogTitle, s, null);
    }

    public UserFillInfoDialog(Context context, String dialogTitle, String warnStr, String s, String hint) {
        super(context, R.style.dialog);
        this.warnStr = warnStr;
        init(context, dialogTitle, s, hint);
    }

    /**
     * setContentView must come first so the findViewById lookups below resolve against
     * dialog_resume_input.
     */
    public void init(Context context, String dialogTitle, String s, String hint) {
        setContentView(R.layout.dialog_resume_input);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mContext = context;
        getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(wl);
        title = (TextView) findViewById(butterknife.R.id.title);
        title.setText(dialogTitle);
        TextView tv_dialog_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_ok = (TextView) findViewById(R.id.tv_dialog_ok);
        tv_dialog_cancel.setOnClickListener(this);
        tv_dialog_ok.setOnClickListener(this);

        dialog_edit = (EditText) findViewById(R.id.dialog_edit);
        if (hint != null) {
            dialog_edit.setHint(hint);
            dialog_edit.setHintTextColor(mContext.getResources().getColor(R.color.secondaryColor));// 设置提示字体颜色
        }
        if (StringUtils.isNotEmpty(s))
            dialog_edit.setText(s);
        // Moving the selection to the end of the Editable puts the cursor after any prefilled
        // text, so typing appends rather than inserts at the start.
        Editable ea = dialog_edit.getText();
        if (ea instanceof Spannable) {
            Selection.setSelection(ea, ea.length());
        }
        KeyboardUtils2.showSoftInput(dialog_edit, mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (returnMet != null)
                    returnMet.clickCallback(false, null);
                KeyboardUtils2.hideSoftInput(dialog_edit, mContext);
                dismiss();

                break;
            case R.id.tv_dialog_ok:
                if (returnMet != null) {
                    // An empty entry breaks out of the switch before the hide and dismiss below,
                    // so the dialog and keyboard stay up for another try and the callback is not
                    // fired.
                    if (!StringUtils.hasText(dialog_edit.getText())) {
                        ToastUtils2.showShort(mContext, warnStr);
                        break;
                    }
                    returnMet.clickCallback(true, dialog_edit.getText().toString());
                }
                KeyboardUtils2.hideSoftInput(dialog_edit, mContext);
                dismiss();

                break;

            default:
                break;
        }
    }
}
