/*
 * Slides up a full-width bottom sheet of complaint reasons and reports the chosen reason text to a
 * ReturnMet listener. The constructor shows the dialog immediately. Preset reason buttons send
 * their own label and close. The other button reveals a text field and sends null, and the
 * complete button then sends the typed text.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class OpenComplaintDialog extends Dialog implements View.OnClickListener {

    /**
     * Set once the other button is pressed; complete reports the typed text only when this is
     * true.
     */
    boolean isClickOther = false;

    public OpenComplaintDialog(Context context) {
        super(context, R.style.password_dialog);
        setContentView(R.layout.dialog_open_complaint);
        this.mContext = context;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        this.getWindow().setWindowAnimations(R.style.dialog_bottom_animation);//设置窗口弹出动画
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtils.getScreenWidth(mContext);
        this.getWindow().setAttributes(params);
        // show runs before the buttons are looked up and wired, all within the constructor.
        show();
        findViewById(R.id.bu_complete).setOnClickListener(this);
        findViewById(R.id.bu_help).setOnClickListener(this);
        findViewById(R.id.bu_robinfo).setOnClickListener(this);
        findViewById(R.id.bu_not_content).setOnClickListener(this);
        btnOther = findViewById(R.id.bu_other);
        btnOther.setOnClickListener(this);
        edit = findViewById(R.id.moneyzsg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bu_help:
            case R.id.bu_robinfo:
            case R.id.bu_not_content:
                // The dialog closes first, so it closes even when no listener is set; the value
                // sent is the pressed button's label.
                dismiss();
                String content = ((Button) v).getText().toString();
                if (this.returnMet == null) {
                    return;
                }
                this.returnMet.onClick(content);
                break;
            case R.id.bu_other:

                btnOther.setBackgroundResource(R.color.ss);

                edit.setVisibility(View.VISIBLE);
                isClickOther = true;
                if (this.returnMet != null) {
                    // Null tells the listener that a free-text reason is being entered rather than
                    // a preset one.
                    this.returnMet.onClick(null);
                }
                break;
            case R.id.bu_complete:

                String edit2 = edit.getText().toString();
                if (isClickOther && (edit2 != null)) {
                    if (this.returnMet == null) {
                        return;
                    }
                    this.returnMet.onClick(edit2);
                }
                dismiss();
                break;
        }
    }

    Context mContext;
    @SuppressWarnings("unused")
    Button btnOther;
    EditText edit;

    private ReturnMet returnMet;

    public interface ReturnMet {
        void onClick(String move);
    }

    public void setReturnMet(ReturnMet returnMet) {
        this.returnMet = returnMet;
    }

}
