/*
 * A dialog with one text field that hands its text to an ObjReturnConfirmMetV1 on confirm. The
 * constructor sets the layout, fills the field with any given text and shows itself, so callers
 * must not call show(). The word_count_view view closes the dialog and tv_sure confirms it.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class ConfirmDialogV1 extends Dialog implements View.OnClickListener {
    private EditText edt_desc;
    private Context mContext;
    private MainThreadExecutor handler;
    private ObjReturnConfirmMetV1 returnMet;

    public interface ObjReturnConfirmMetV1 {
        void Onclick(String str);
    }

    public ConfirmDialogV1(Context context, MainThreadExecutor handler, String text, ObjReturnConfirmMetV1 returnMet) {
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_confirm_v1);
        this.mContext = context;
        this.returnMet = returnMet;
        this.handler = handler;
        init(text);
    }

    private void init(String text) {
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.bottom_dialog_anim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = AppUtils.getScreenWidth(this.mContext);
        getWindow().setAttributes(wl);
        findViewById(R.id.word_count_view).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        this.edt_desc = (EditText) findViewById(R.id.edt_desc);
        // The text is filled in and the cursor moved to its end only when prefill text exists.
        if (StringUtils.isNotEmpty(text)) {
            this.edt_desc.setText(text);
            this.edt_desc.setSelection(this.edt_desc.length());
        }
        // Shows itself as the last step of construction.
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes without calling returnMet.
            case R.id.word_count_view:
                dismiss();
                return;
            case R.id.tv_sure:
                // Empty input shows a toast and keeps the dialog open; otherwise the untrimmed
                // text goes to returnMet, if set, and the dialog closes.
                String desc = this.edt_desc.getText().toString();
                if (StringUtils.isEmpty(desc)) {
                    ToastUtils2.showShort(this.mContext, "请填写推荐码");
                    return;
                }
                if (this.returnMet != null) {
                    this.returnMet.Onclick(desc);
                }
                dismiss();
                return;
            default:
                return;
        }
    }

    /**
     * Replaces the constructor's callback; onClick reads it at click time.
     */
    public void setReturnMet(ObjReturnConfirmMetV1 returnMet) {
        this.returnMet = returnMet;
    }
}
