/*
 * Shows a centered dialog with one text field, prefilled from the constructor's input, focused and
 * with the keyboard raised, plus an optional location toggle row. Cancel, OK and the toggle all go
 * through one onClick. Results reach the caller only through an AddressReturnMet registered with
 * setReturnMet after construction. Cancel reports false with no text. OK reports the typed text
 * and the toggle state once the field holds text.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils;

public class AddressDialog extends Dialog implements
        View.OnClickListener {
    TextView title;
    Context mContext;
    String dialogTitle;
    String warnStr;
    boolean isShowLocation;
    EditText dialog_edit;
    LinearLayout ll_location;
    ImageView img_sel;
    boolean isClickOk;

    // 位置
    boolean isSel = false;

    /**
     * Public and also settable through setReturnMet; while it is null, cancel and OK close the
     * dialog without any report.
     */
    public AddressReturnMet returnMet;

    /**
     * warnStr is stored for the empty-input toast on OK; all view setup happens inside the
     * constructor, so the dialog is fully built when it returns.
     */
    public AddressDialog(Context context, String dialogTitle, String warnStr, String input, boolean isShowLocation) {
        super(context, R.style.BottomDialogTheme);
        this.warnStr = warnStr;
        this.isShowLocation = isShowLocation;
        init(context, dialogTitle, input, isShowLocation);
    }

    public void init(Context context, String dialogTitle, String input, boolean isShowLocation) {
        this.setContentView(R.layout.dialog_address);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true); //点击空白处会关闭对话框
        this.mContext = context;
        this.getWindow().setWindowAnimations(R.style.BottomDialogAnim);
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(windowParams);
        // Custom_Dialog_Title
        title = (TextView) this.findViewById(R.id.title);
        title.setText(dialogTitle);
        ll_location = (LinearLayout) this.findViewById(R.id.ll_location);
        ll_location.setOnClickListener(this);
        img_sel = (ImageView) this.findViewById(R.id.img_sel);
        img_sel.setOnClickListener(this);
        TextView tv_cancel = (TextView) this.findViewById(R.id.tv_cancle);
        TextView tv_ok = (TextView) this.findViewById(R.id.tv_ok);
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        dialog_edit = (EditText) this.findViewById(R.id.dialog_edit);
        if (StringUtils.isNotEmpty(input))
            dialog_edit.setText(input);
        if (!isShowLocation)
            ll_location.setVisibility(View.GONE);
        // 将光标移到末尾(setText后，该函数必须写在其后面，才能有效果)
        Editable etext = dialog_edit.getText();
        // With a 12-character prefill the selection collapses to index 12, so typing appends to
        // the existing text instead of inserting at the start.
        if (etext instanceof Spannable) {
            Selection.setSelection(etext, etext.length());
        }
        // The keyboard is requested during construction, before show(); both closing paths below
        // hide it again through the same field.
        KeyboardUtils.showKeyboard(dialog_edit, mContext);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                if (returnMet != null)
                    returnMet.clickCallback(false, null, false);
                KeyboardUtils.hideKeyboard(dialog_edit, mContext);
                this.dismiss();
                break;
            case R.id.img_sel:
            case R.id.ll_location:
                // The icon and the row toggle the same flag. The icon is picked from isSel as it
                // stands before the flip, and the flipped value is what OK later reports as
                // isLocate.
                if (isSel)
                    img_sel.setImageResource(R.drawable.address_sel_on);
                else
                    img_sel.setImageResource(R.drawable.address_sel_off);
                isSel = !isSel;
                break;
            case R.id.tv_ok:
                if (returnMet != null) {
                    // Empty input keeps the dialog open and toasts warnStr; this check sits inside
                    // the callback guard, so with no callback set OK closes even on empty text.
                    if (!StringUtils.hasText(dialog_edit.getText())) {
                        ToastUtils.showShort(mContext, warnStr);
                        return;
                    }
                    returnMet.clickCallback(true, dialog_edit.getText().toString(), isSel);
                }
                KeyboardUtils.hideKeyboard(dialog_edit, mContext);
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public interface AddressReturnMet {
        void clickCallback(boolean isOkClick, String inputEtText, boolean isLocate);
    }

    public void setReturnMet(AddressReturnMet returnMet) {
        this.returnMet = returnMet;
    }

}
