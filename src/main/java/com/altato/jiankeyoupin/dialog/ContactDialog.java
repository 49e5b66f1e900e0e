/*
 * A centred, full-width dialog with two text fields, a contact name and a phone number, that
 * validates them and returns both to a listener. The constructor inflates the layout, and init
 * wires cancel and confirm to onClick and looks up the fields. Because of that, setPhoneAndName
 * and setTitleAnd2Text can be called any time after construction to prefill the values, the title
 * and the hints. Confirm requires a non-empty trimmed name and a trimmed phone of exactly 11
 * characters before it calls the listener, hides the keyboard and dismisses.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

public class ContactDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be set through setDialogListener before confirm is pressed, because onClick calls it
     * directly once validation passes.
     */
    DateCallbackListener dialogListener = null;
    EditText edt_contacter, edt_telephone;
    private Context context;

    public ContactDialog(Context context) {
        super(context, R.style.my_dialog);
        setContentView(R.layout.dialog_contact);
        this.context = context;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        // Applies the sdialog animation style to the window's show and hide transitions.
        getWindow().setWindowAnimations(R.style.sdialog);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.gravity = Gravity.CENTER;
        params.width = AppUtils.getScreenWidth(context);
        getWindow().setAttributes(params);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        edt_telephone = findViewById(R.id.edt_telephone);
        edt_contacter = findViewById(R.id.edt_contacter);

    }

    /**
     * Null or empty arguments are skipped, so whatever the field already holds stays there.
     */
    public void setPhoneAndName(String phoneNum, String contacterName) {
        if (!TextUtils.isEmpty(phoneNum)) {
            edt_telephone.setText(phoneNum);
        }

        if (!TextUtils.isEmpty(contacterName)) {
            edt_contacter.setText(contacterName);
        }
    }

    /**
     * et1Hint goes to the contact field and et2Hint to the phone field. Any empty argument leaves
     * the layout's default title or hint in place.
     */
    public void setTitleAnd2Text(String title, String et1Hint, String et2Hint) {
        if ((!TextUtils.isEmpty(title))) {
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText(title);
        }

        if ((!TextUtils.isEmpty(et1Hint))) {
            edt_contacter.setHint(et1Hint);
        }

        if ((!TextUtils.isEmpty(et2Hint))) {
            edt_telephone.setHint(et2Hint);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Hides the keyboard for both fields, since either one may hold focus, and then closes
            // without calling the listener.
            KeyboardUtils2.hideKeyboard(edt_telephone, context);
            KeyboardUtils2.hideKeyboard(edt_contacter, context);
            dismiss();
        } else if (id == R.id.tv_confirm) {
            String contacter = edt_contacter.getText().toString().trim();
            if (TextUtils.isEmpty(contacter)) {
                ToastUtils2.showShort(context, "请填写联系人");
                return;
            }

            String phone = edt_telephone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showShort(context, "请填写手机号码");
                return;
            }
            // Only the length is checked, not the characters. For example, " 123 4567 8901 " trims
            // to 13 characters and is rejected, while any 11-character string passes.
            if (phone.length() != 11) {
                ToastUtils2.showShort(context, "请正确填写11位手机号码");
                return;
            }

            // The listener gets the trimmed values before the keyboard is hidden and the dialog is
            // dismissed.
            dialogListener.callback(contacter, phone);
            KeyboardUtils2.hideKeyboard(edt_telephone, context);
            KeyboardUtils2.hideKeyboard(edt_contacter, context);
            dismiss();
        }
    }

    public void setDialogListener(DateCallbackListener dialogListener) {
        this.dialogListener = dialogListener;
    }

}
