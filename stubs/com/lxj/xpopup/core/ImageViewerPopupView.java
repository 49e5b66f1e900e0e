// Small working replacement for XPopup: the image viewer popup (only its type is used here).
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends CenterPopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
