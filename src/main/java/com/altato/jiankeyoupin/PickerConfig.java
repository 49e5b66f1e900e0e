/*
 * Holds every picker dialog setting as a public field with a default. A subclass builder changes
 * them through chained setters that return the subclass type B. PickerDialog copies most fields
 * into its views inside its constructor, so changing those fields later does not reach a dialog
 * that is already built. The cancelable field is the exception: it is read each time isCancelable
 * is called.
 */
package com.altato.jiankeyoupin;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.view.WheelView;

/**
 * Settings of a picker dialog, set through the chained setters of the builder that extends it.
 */
@SuppressWarnings("unchecked")
public class PickerConfig<B extends PickerConfig<B>> {
    /**
     * This context is the one PickerDialog passes to its base view.
     */
    public final Context context;
    /** The picker layout: title bar, submit and cancel buttons, content container, wheels options1-4. */
    public int layoutRes = R.layout.pickerview_work_times_options;
    public OnLayoutInflateListener layoutInflateListener;
    public String submitText;
    public String cancelText;
    public String titleText;
    /**
     * Colours are ARGB ints; the 0xFF top byte makes them opaque.
     */
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleColor = 0xFF000000;
    public int titleBackgroundColor = 0xFFF5F5F5;
    public int contentBackgroundColor = 0xFFFFFFFF;
    /**
     * An alpha of 0x80 makes the dimming behind the dialog about half transparent.
     */
    public int outSideColor = 0x80000000;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    /**
     * The dialog opens at the bottom of the screen unless setGravity is called.
     */
    public int gravity = Gravity.BOTTOM;
    public int borderColor = 0xFFD5D5D5;
    public int textPadding;
    public boolean wheelMode = true;
    public int itemsVisibleCount = 9;
    public boolean alphaGradient;
    public String label1;
    public String label2;
    public String label3;
    public int xOffset1;
    public int xOffset2;
    public int xOffset3;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public Typeface typeface = Typeface.MONOSPACE;
    public boolean outSideCancelable = true;
    /**
     * This defaults to false while outSideCancelable defaults to true. PickerDialog returns this
     * field from isCancelable.
     */
    public boolean cancelable;
    public View.OnClickListener cancelListener;
    public int dividerColor = 0xFFD5D5D5;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public float lineSpacingMultiplier = 1.6f;
    public int outerTextColor = 0xFFA8A8A8;
    public int centerTextColor = 0xFF2A2A2A;
    public boolean looping = true;
    /**
     * Passed as-is to the wheel picker's setLinkage; false unless setLinkage is called.
     */
    public boolean linkage;

    public PickerConfig(Context context) {
        this.context = context;
    }

    public B setTitleText(String titleText) {
        this.titleText = titleText;
        // This unchecked cast holds only while each subclass names itself as B, as
        // PickerDialogBuilder and OptionsPickerBuilder do. Otherwise the caller fails with a
        // ClassCastException when it uses the result as B.
        return (B) this;
    }

    public B setSubmitText(String submitText) {
        this.submitText = submitText;
        return (B) this;
    }

    public B setGravity(int gravity) {
        this.gravity = gravity;
        return (B) this;
    }

    public B setTitleSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return (B) this;
    }

    public B setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return (B) this;
    }

    public B setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return (B) this;
    }

    public B setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        return (B) this;
    }

    public B setContentBackgroundColor(int contentBackgroundColor) {
        this.contentBackgroundColor = contentBackgroundColor;
        return (B) this;
    }

    public B setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
        return (B) this;
    }

    public B setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return (B) this;
    }

    public B setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return (B) this;
    }

    public B setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return (B) this;
    }

    public B setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        return (B) this;
    }

    public B setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return (B) this;
    }

    public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return (B) this;
    }

    public B setLinkage(boolean linkage) {
        this.linkage = linkage;
        return (B) this;
    }

    /** The same flag for every column. */
    public B setCyclic(boolean cyclic) {
        // The chained assignment sets all three column flags at once. PickerDialog always passes
        // false for the fourth wheel.
        cyclic1 = cyclic2 = cyclic3 = cyclic;
        return (B) this;
    }

    /**
     * PickerDialog passes null as the fourth label. Null entries here are passed through
     * unchanged.
     */
    public B setLabels(String label1, String label2, String label3) {
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        return (B) this;
    }

    /**
     * PickerDialog inflates this layout and looks up item_ldw_title_tx, item_ldw_submit_btn,
     * item_ldw_cancel_btn, item_ldw_title_rl, item_ldw_content_container, options2, options3 and
     * options4 by ID. A replacement layout must therefore contain every one of them.
     */
    public B setLayoutRes(int layoutRes, OnLayoutInflateListener listener) {
        this.layoutRes = layoutRes;
        this.layoutInflateListener = listener;
        return (B) this;
    }

    public B setItemVisibleCount(int itemsVisibleCount) {
        this.itemsVisibleCount = itemsVisibleCount;
        return (B) this;
    }

    public B setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return (B) this;
    }

    /**
     * These offsets are for the three visible columns; PickerDialog passes 0 for the fourth.
     */
    public B setTextXOffsets(int xOffset1, int xOffset2, int xOffset3) {
        this.xOffset1 = xOffset1;
        this.xOffset2 = xOffset2;
        this.xOffset3 = xOffset3;
        return (B) this;
    }

    public B setOutSideColor(int outSideColor) {
        this.outSideColor = outSideColor;
        return (B) this;
    }
}
