/*
 * Reuses the confirm layout with the cancel button hidden. init() wires a single button and a
 * dismiss listener and then shows the dialog. Both callbacks are fields read when the events
 * happen, so they can be set after construction.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;

/**
 * One-button notice dialog, shown by its constructor. Without a title only the content shows.
 * The button runs its callback with an empty string, then dismisses; the dismiss listener runs on
 * every dismissal.
 */
public class ConfirmV2 implements View.OnClickListener {
    private Dialog dialog;
    private ResultCallback3 btnOkClick;
    private ActionCallback3 onDismiss;

    public ConfirmV2(Context context, String okBtnText, String content) {
        init(context, okBtnText, null, content);
    }

    /**
     * content is a CharSequence, so styled or spanned text keeps its spans in the content view.
     */
    public ConfirmV2(Context context, String okBtnText, String title, CharSequence content) {
        init(context, okBtnText, title, content);
    }

    private void init(Context context, String okBtnText, String title, CharSequence content) {
        dialog = new Dialog(context, R.style.my_dialog);
        dialog.setContentView(R.layout.dialog_confirmv3);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = AppUtils.getScreenWidth(context);
        dialog.getWindow().setAttributes(params);
        TextView btnOk = dialog.findViewById(R.id.btn_confirm);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        btnOk.setText(okBtnText);
        btnOk.setOnClickListener(this);
        // The cancel button is always hidden, leaving one button.
        dialog.findViewById(R.id.btn_cancle).setVisibility(View.GONE);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(content);
        // The listener reads onDismiss when it fires. It runs for the button, the back key and an
        // outside touch alike.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismiss != null) {
                    onDismiss.callback();
                }
            }
        });
        // The dialog is not shown when the Activity is finishing, but everything above it is still
        // built.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike Confirm, the callback runs before dismissing, so the ok callback always comes
        // before the dismiss listener. The callback receives an empty string, not any text.
        if (btnOkClick != null) {
            btnOkClick.callback("");
        }
        dialog.dismiss();
    }

    public void setMyBtnOkClick(ResultCallback3 myBtnOkClick) {
        this.btnOkClick = myBtnOkClick;
    }

    public void setOnDismissLisner(ActionCallback3 onDismiss) {
        this.onDismiss = onDismiss;
    }
}
