/*
 * Builds and immediately shows a full-width, two-button confirmation dialog with a title and a
 * body text, then sends button clicks to optional callbacks. The constructor hands everything to
 * init. init inflates the layout, makes this object the click listener for both buttons, installs
 * a dismiss listener and calls show; only after that does it set the texts. Callers attach the
 * button and dismiss callbacks after construction. This works because those fields are read only
 * when a click or a dismissal happens.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;

public class ConfirmV3 implements View.OnClickListener {
    Context mContext;
    private Dialog dialogPhoto;
    private TextView btnCancle, btnOk, txtContent, tv_title;
    private ResultCallback3 btnCancleClick, btnOkClick;

    /**
     * Delegates to the wrapped dialog, which is already showing by the time a caller can reach
     * this method.
     */
    public void setCancelable(boolean flag) {
        dialogPhoto.setCancelable(flag);
    }

    /**
     * Optional dismiss callback. It is read only inside the dismiss listener, so it may be set
     * after the dialog is already visible.
     */
    ActionCallback3 returnMet;

    public void setOnDismissLisner(ActionCallback3 returnMet) {
        this.returnMet = returnMet;
    }

    private void init(Context context, String okBtnText, String cancelBtnText, String title, CharSequence content) {
        this.mContext = context;
        dialogPhoto = new Dialog(mContext, R.style.my_dialog);
        dialogPhoto.setContentView(R.layout.dialog_confirmv3);
        dialogPhoto.setCancelable(true);
        dialogPhoto.setCanceledOnTouchOutside(true);
        // Stretches the window to the full screen width reported by AppUtils.
        WindowManager.LayoutParams params = dialogPhoto.getWindow().getAttributes();
        params.width = AppUtils.getScreenWidth(mContext);
        dialogPhoto.getWindow().setAttributes(params);
        btnOk = (TextView) dialogPhoto.findViewById(R.id.btn_confirm);
        btnOk.setOnClickListener(this);
        btnCancle = (TextView) dialogPhoto.findViewById(R.id.btn_cancle);
        btnCancle.setOnClickListener(this);
        txtContent = (TextView) dialogPhoto.findViewById(R.id.tv_content);
        tv_title = dialogPhoto.findViewById(R.id.tv_title);
        // This runs on every dismissal: after either button, the back key or an outside touch.
        // When a button is clicked, returnMet runs after that button's callback.
        dialogPhoto.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInter) {
                if (returnMet != null) {
                    returnMet.callback();
                }
            }
        });
        dialogPhoto.show();

        // The texts are applied after show(). The content parameter is a CharSequence, so styled
        // text keeps its spans, although the public constructor only passes a String.
        btnOk.setText(okBtnText);
        tv_title.setText(title);
        txtContent.setText(content);
        btnCancle.setText(cancelBtnText);
    }

    public ConfirmV3(Context context, String okBtnText, String cancelBtnText, String title, String content) {
        init(context, okBtnText, cancelBtnText, title, content);
    }

    @Override
    public void onClick(View v) {
        // Each button runs its callback with an empty string while the dialog is still visible,
        // and only then dismisses.
        int id = v.getId();
        if (id == R.id.btn_cancle) {
            if (btnCancleClick != null)
                btnCancleClick.callback("");
            dialogPhoto.dismiss();
        } else if (id == R.id.btn_confirm) {
            if (btnOkClick != null)
                btnOkClick.callback("");
            dialogPhoto.dismiss();
        }
    }

    public void setMyBtnCancleClick(ResultCallback3 myBtnCancleClick) {
        this.btnCancleClick = myBtnCancleClick;
    }

    public void setMyBtnOkClick(ResultCallback3 myBtnOkClick) {
        this.btnOkClick = myBtnOkClick;
    }
}
