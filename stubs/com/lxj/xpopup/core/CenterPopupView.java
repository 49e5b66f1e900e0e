// Small working replacement for XPopup: a popup whose content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout createPopupContainer() {
        centerPopupContainer = addPopupContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        return centerPopupContainer;
    }
}
