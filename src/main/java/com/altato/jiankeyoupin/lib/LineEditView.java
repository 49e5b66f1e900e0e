/*
 * Builds a horizontal input row in code: an EditText that fills the free width, a small icon, a
 * 1dp divider and a right-hand text. Text and focus changes both go through updateIcon, which
 * decides whether the icon shows. Taps on the icon and on the right text arrive in one onClick. An
 * OnEditRightClickListener changes the icon's role: while set, the icon stays visible and reports
 * to it instead of clearing the field. The hint, input type and right-hand word can come from the
 * layout's android:hint, android:inputType and android:text.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

/**
 * One input row: the edit field, a small icon inside it, and an optional right-hand text button
 * behind a divider. The icon clears the field (then tells the HdClickListener) while the field has
 * text; once an OnEditRightClickListener is set it stays visible and goes to that listener instead.
 */
public class LineEditView extends LinearLayout implements View.OnClickListener {
    /**
     * Called when the right-hand text is tapped.
     */
    public interface OnRightClickListener {
        void onRightClick();
    }

    /**
     * Called after the icon has cleared the field.
     */
    public interface HdClickListener {
        void onHdClick();
    }

    /**
     * Once set, receives icon taps in place of clearing the field.
     */
    public interface OnEditRightClickListener {
        void onEditRightClick();
    }

    private final EditText editText;
    private final ImageView imgClear;
    private final View divider;
    private final TextView rightText;
    private OnRightClickListener rightClickListener;
    private HdClickListener hdClickListener;
    private OnEditRightClickListener editRightClickListener;

    public LineEditView(Context context) {
        this(context, null);
    }

    public LineEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Rows are at least 48dp tall even when the text is small.
        setMinimumHeight(dp(48));

        editText = new EditText(context);
        editText.setId(R.id.editText);
        editText.setBackground(null);
        editText.setSingleLine();
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 lets the field take whatever width the icon, divider and right
        // text leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        imgClear = new ImageView(context);
        imgClear.setId(R.id.img_clear);
        imgClear.setImageResource(R.drawable.close_icon);
        int pad = dp(8);
        imgClear.setPadding(pad, pad, pad, pad);
        // The icon starts hidden; updateIcon shows it once there is text and focus.
        imgClear.setVisibility(GONE);
        addView(imgClear, new LayoutParams(dp(36), dp(36)));

        divider = new View(context);
        divider.setId(R.id.l_view);
        divider.setBackgroundColor(0xFFE5E5E5);
        divider.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(dp(1), dp(20));
        lp.leftMargin = lp.rightMargin = pad;
        addView(divider, lp);

        rightText = new TextView(context);
        rightText.setId(R.id.tv_right);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setTextColor(0xFF00BCD4);
        rightText.setVisibility(GONE);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Both clickable children share onClick, which tells them apart by identity.
        imgClear.setOnClickListener(this);
        rightText.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Checked after every edit, so the icon appears with the first character and goes when
            // the field is emptied.
            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the icon, because updateIcon requires focus unless an
                // OnEditRightClickListener is set.
                updateIcon();
            }
        });
        // The layout gives the hint, the input type and the word of the right-hand action, which then shows.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.inputType});
        // Indices follow the order of the attribute array: 0 is text, 1 is hint, 2 is inputType.
        editText.setHint(a.getText(1));
        // Without the attribute the EditText keeps its default input type.
        if (a.hasValue(2)) editText.setInputType(a.getInt(2, 0));
        if (a.hasValue(0)) setRightText(a.getString(0));
        a.recycle();
    }

    private int dp(float v) {
        // Converts dp to px and truncates, e.g. dp(48) at density 2.75 gives 132.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void updateIcon() {
        // With an OnEditRightClickListener set, the icon is always shown. Otherwise the field must
        // be enabled, focused and non-empty; e.g. focused with "ab" shows it, and focused but
        // empty hides it.
        boolean show = editRightClickListener != null
                || (editText.isEnabled() && editText.hasFocus() && editText.length() > 0);
        imgClear.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        // Right text first; any other click comes from the icon, which goes to the
        // OnEditRightClickListener if set, or clears the field otherwise.
        if (v == rightText) {
            if (rightClickListener != null) rightClickListener.onRightClick();
        } else if (editRightClickListener != null) {
            editRightClickListener.onEditRightClick();
        } else {
            // Clearing fires afterTextChanged, so the icon hides itself before the HdClickListener
            // runs.
            editText.setText("");
            if (hdClickListener != null) hdClickListener.onHdClick();
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Same field as getEditText.
     */
    public EditText getInputView() {
        return editText;
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    /**
     * Same text as getInputText.
     */
    public String getText() {
        return getInputText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /** Allowed characters (null or empty: any) and the maximum length. */
    public void setDigits(String digits, int maxLength) {
        // Null or empty digits keep the current key listener; the filter array is replaced, so any
        // earlier filters are dropped. E.g. ("0123456789", 11) accepts up to 11 digits.
        if (!TextUtils.isEmpty(digits)) setDigits2(digits);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setDigits2(String digits) {
        // The key listener accepts only characters found in the given string.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public void setRightText(String text) {
        rightText.setText(text);
        // Setting a word also shows it together with the divider.
        setRightVisibility(VISIBLE);
    }

    public void setRightVisibility(int visibility) {
        // Text and divider always share one visibility.
        rightText.setVisibility(visibility);
        divider.setVisibility(visibility);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setOnHDClickListener(HdClickListener listener) {
        this.hdClickListener = listener;
    }

    public void setOnEditRightClickListener(OnEditRightClickListener listener) {
        this.editRightClickListener = listener;
        // Refreshes at once so the icon appears as soon as the listener is set, and follows the
        // normal rule again if null is passed.
        updateIcon();
    }
}
