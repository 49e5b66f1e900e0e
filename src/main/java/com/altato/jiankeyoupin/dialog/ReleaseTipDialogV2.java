/*
 * Wraps a plain Dialog rather than extending one. It shows a centered, screen-wide tip with a
 * single OK button as soon as it is constructed. Tapping OK calls the optional callback with an
 * empty string and then dismisses the wrapped dialog.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.utils.AppUtils;

public class ReleaseTipDialogV2 implements View.OnClickListener {

    Context mContext;
    private Dialog dialogPhoto;
    private ResultCallback3 btnOkClick;

    public ReleaseTipDialogV2(Context context) {
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        dialogPhoto = new Dialog(mContext, R.style.MyDialog);
        dialogPhoto.setContentView(R.layout.dialog_tip_infomation_external);

        // 设置取消事件
        dialogPhoto.setCancelable(true);
        dialogPhoto.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = dialogPhoto.getWindow()
                .getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = AppUtils.getScreenWidth(mContext);
        dialogPhoto.getWindow().setAttributes(params);

        dialogPhoto.findViewById(R.id.jk_btn_ok).setOnClickListener(this);
        // The dialog is already on screen when the constructor returns, so setMyBtnOkClick and
        // setCancelable act on the visible dialog.
        dialogPhoto.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jk_btn_ok) {

            if (btnOkClick != null){
                btnOkClick.callback("");
            }
            dialogPhoto.dismiss();
        }
    }

    public void setCancelable(boolean b){
        // Forwards to the wrapped dialog and replaces the true set in init.
        dialogPhoto.setCancelable(b);
    }

    public void setMyBtnOkClick(ResultCallback3 btnOkClick){
        this.btnOkClick = btnOkClick;
    }

}
