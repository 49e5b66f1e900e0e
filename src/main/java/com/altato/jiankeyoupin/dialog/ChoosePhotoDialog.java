/*
 * Wraps a bottom-themed dialog for choosing a photo source and shows it as soon as the constructor
 * runs. Four clickable views, the container and the cancel, album and camera buttons, each carry
 * the dialog as their tag and report through one onClick. onClick hands the tapped view to the
 * callback and then dismisses.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.ResultCallback3;

/**
 * 选择照片的弹窗
 *
 */
public class ChoosePhotoDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog dialogPhoto;
    private ResultCallback3 callBack;

    public ChoosePhotoDialog(Context context) {
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        dialogPhoto = new Dialog(mContext, R.style.BottomDialogTheme);
        dialogPhoto.setContentView(R.layout.search_phone);
        dialogPhoto.setCancelable(true);
        dialogPhoto.getWindow().setWindowAnimations(R.style.BottomDialogAnim);
        WindowManager.LayoutParams windowParams = dialogPhoto.getWindow().getAttributes();
        windowParams.width = AppUtils.getScreenWidth(mContext);
        dialogPhoto.getWindow().setAttributes(windowParams);
        // show() runs before setCallBack can be called, so the callback is attached to a dialog
        // already on screen; taps before that only dismiss.
        dialogPhoto.show();
        RelativeLayout pickLayout = (RelativeLayout) dialogPhoto.findViewById(R.id.rl_container_picklayout);
        pickLayout.setTag(dialogPhoto);
        pickLayout.setOnClickListener(this);
        Button cancelBtn = (Button) dialogPhoto.findViewById(R.id.btn_cancel_btn);
        cancelBtn.setTag(dialogPhoto);
        cancelBtn.setOnClickListener(this);
        Button pictureBtn = (Button) dialogPhoto.findViewById(R.id.btn_picture_btn);
        pictureBtn.setTag(dialogPhoto);
        pictureBtn.setOnClickListener(this);
        Button cameraBtn = (Button) dialogPhoto.findViewById(R.id.btn_camera_btn);
        cameraBtn.setTag(dialogPhoto);
        cameraBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The callback gets the tapped view itself and can tell the choices apart by its id, or
        // reach the dialog through its tag.
        if (callBack != null)
            callBack.callback(view);
        if (dialogPhoto != null)
            dialogPhoto.dismiss();
    }

    public void setCallBack(ResultCallback3 callBack) {
        this.callBack = callBack;
    }

}
