/*
 * One input dialog for an evaluation. Its constructor sets up the layout, the full-width centered
 * window and both buttons. The result reaches the caller only through the listener, which is read
 * at the moment OK is tapped.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.ralvonia.utillibrary.ToastUtils2;

/**
 * Asks the employer for an evaluation of a worker. OK hands the trimmed, non-empty text to the
 * listener and closes; cancel, back or an outside touch close without it.
 */
public class EvaluaDialog extends Dialog {
    private ResultCallback3 listener;

    public EvaluaDialog(Context context) {
        super(context, R.style.Alt_dialog);
        setContentView(R.layout.dialog_evalua);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The window is centered and stretched to the parent's width.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        ((TextView) findViewById(R.id.tv_title)).setText("评价兼客");
        final EditText edit = findViewById(R.id.dialog_edit);
        edit.setHint("请输入您对该兼客的评价");
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // The text is trimmed first, so input made only of spaces counts as empty, shows a
            // toast and keeps the dialog open.
            String text = edit.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils2.showShort(getContext(), "请输入评价内容");
                return;
            }
            // The dialog closes before the listener runs. A null listener just closes it.
            dismiss();
            if (listener != null) {
                listener.callback(text);
            }
        });
    }

    public void setMyListener(ResultCallback3 listener) {
        this.listener = listener;
    }
}
