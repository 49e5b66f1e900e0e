/*
 * Shows a centered popup describing one VIP package item: icon, title, value description and
 * content text from a packageItemInfo. The class wraps a plain Dialog instead of extending it; the
 * constructor builds the views and calls show(info) at once, and the ok button dismisses the
 * popup.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.bean.VipPackageEntryList;
import com.altato.user.R;

/**
 * 会员特权详细弹窗
 */
public class ConfirmItemVip implements View.OnClickListener {

    private Dialog dialogPhoto;
    private ImageView img_pho;
    private TextView tv_title, tv_price, tv_desc;
    private Context mContext;

    public ConfirmItemVip(Context context, VipPackageEntryList.packageItemInfo info) {
        this.mContext = context;
        init(info);
    }

    private void init(VipPackageEntryList.packageItemInfo info) {
        // The Dialog is created and wired before show so the view fields are set when show fills
        // them.
        dialogPhoto = new Dialog(mContext, R.style.transparentFrameWindowStyle);
        dialogPhoto.setContentView(R.layout.dialog_privilege_item);
        dialogPhoto.setCancelable(true);
        dialogPhoto.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = dialogPhoto.getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        dialogPhoto.getWindow().setAttributes(wl);

        dialogPhoto.findViewById(R.id.ok).setOnClickListener(this);
        img_pho = (ImageView) dialogPhoto.findViewById(R.id.img_pho);
        tv_title = (TextView) dialogPhoto.findViewById(R.id.tv_title);
        tv_price = (TextView) dialogPhoto.findViewById(R.id.tv_price);
        tv_desc = (TextView) dialogPhoto.findViewById(R.id.tv_desc);
        this.show(info);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok) {
            dialogPhoto.dismiss();
        }
    }

    /**
     * Only affects the back key after construction; outside taps stay able to close the popup.
     */
    public void setCancelable(boolean flag) {
        this.dialogPhoto.setCancelable(flag);
    }

    /**
     * Can be called again with another item to refill the same views; null info leaves the popup
     * untouched. The popup appears only when the context is an Activity that is not finishing, so
     * any other Context fills the views but shows nothing.
     */
    public void show(VipPackageEntryList.packageItemInfo info) {
        if (info == null) {
            return;
        }
        ImageLoader.loadImage(img_pho, info.package_item_icon, mContext, 480, 800);
        tv_title.setText(info.package_item_title);
        tv_price.setText(info.package_item_value_desc);
        tv_desc.setText(info.package_item_content);
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            dialogPhoto.show();
        }
    }

}
