// Small working replacement for XPopup: a popup shown in a full-screen Dialog, its content in a container over a shadow that dismisses it when touched.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private FrameLayout container;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the content container, adds it to this view and returns it. */
    protected abstract FrameLayout createPopupContainer();

    protected FrameLayout addPopupContainer(int width, int gravity) {
        FrameLayout frame = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        frame.setClickable(true);
        frame.setTranslationY(popupInfo.offsetY);
        addView(frame, new LayoutParams(popupInfo.popupWidth > 0 ? popupInfo.popupWidth : width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return frame;
    }

    private static int limit(int measureSpec, int max) {
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && size <= max)) return measureSpec;
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the content into the container; by default the layout of getImplLayoutId(). */
    protected void addInnerContent() {
        container.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false));
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Called once, after the content has been added. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return container.getChildAt(0);
    }

    /**
     * The popup appears and disappears at once in this stub, with no enter or exit animation,
     * unlike XPopup, which animates it in and out.
     */
    public BasePopupView show() {
        if (dialog == null) {
            container = createPopupContainer();
            addInnerContent();
            onCreate();
            setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
            setOnClickListener(v -> {
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            });
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(popupInfo.isDismissOnBackPressed);
            dialog.setOnDismissListener(d -> {
                onDismiss();
                onDestroy();
            });
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Hides the soft keyboard when a field here has it open, otherwise dismisses. */
    public void dismissOrHideSoftInput() {
        View focus = findFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus == null || imm == null || !imm.hideSoftInputFromWindow(focus.getWindowToken(), 0)) dismiss();
    }
}
