/*
 * Builds a full-screen dialog around a picker layout and shows it with an entry animation.
 * pickerConfig must be set before initViews runs. initViews must come before initEvents and
 * initDialog, which both use its backdrop. show needs both the dialog from initDialog and the
 * animation from initAnimation.
 */
package com.altato.jiankeyoupin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * A picker shown in a full-screen dialog: a dimmed backdrop (pickerConfig.outSideColor) with the
 * picker's own layout in rootContainer, placed by pickerConfig.gravity. A tap on the backdrop
 * dismisses it when outside-cancel is on.
 */
public class BasePickerView {
    protected final Context context;
    protected PickerConfig<?> pickerConfig;
    protected ViewGroup rootContainer;
    private FrameLayout backdrop;
    private Dialog dialog;
    private Animation inAnim;
    private boolean outSideCancelable;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(pickerConfig.outSideColor);
        rootContainer = new FrameLayout(context);
        // Clickable so that taps on the picker itself are consumed and never reach the backdrop's
        // dismiss listener.
        rootContainer.setClickable(true);
        backdrop.addView(rootContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, pickerConfig.gravity));
    }

    /** Slides in from the bottom for a bottom picker, fades in otherwise. */
    protected void initAnimation() {
        // The slide starts one full height of the container below its place (1f relative to self)
        // and ends at its place.
        inAnim = pickerConfig.gravity == Gravity.BOTTOM
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
                : new AlphaAnimation(0f, 1f);
        inAnim.setDuration(250);
    }

    protected void initEvents() {
        backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // outSideCancelable starts false, so backdrop taps do nothing until
                // setOutSideCancelable(true) is called.
                if (outSideCancelable) {
                    dismiss();
                }
            }
        });
    }

    protected void initDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(backdrop);
        // Read once when the dialog is built; the base returns false, so the back key keeps the
        // dialog open unless a subclass overrides isCancelable.
        dialog.setCancelable(isCancelable());
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background and full-screen size let the backdrop colour cover
            // the whole screen instead of a framed default dialog box.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public View findViewById(int id) {
        // Searches only inside rootContainer, so it finds views of the picker layout but not the
        // backdrop.
        return rootContainer.findViewById(id);
    }

    public void setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
    }

    /** Whether the back key closes the picker. */
    public boolean isCancelable() {
        return false;
    }

    public void show() {
        dialog.show();
        // Only rootContainer is animated; the dimmed backdrop appears at once.
        rootContainer.startAnimation(inAnim);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
