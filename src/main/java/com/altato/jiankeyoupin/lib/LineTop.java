/*
 * Builds a 48dp title bar in code from a left image, a centred single-line title and two
 * right-hand controls that share one slot, a text and an image. setRtxt and setTopRightStyle keep
 * at most one of the two right controls visible. All three clickable parts go to one onClick: the
 * left part calls the TopBarClickListener or finishes the hosting Activity, and either right part
 * calls rightClick. initTop sets the default look and many other methods lead to it; the
 * constructor runs it too, but keeps a background given in the layout.
 */
package com.altato.jiankeyoupin.lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;

/**
 * Title bar: a back image on the left, a centred title, and on the right either a text or an
 * image. The left part calls the listener's leftClick, or finishes the activity when no listener
 * is set; the right part calls rightClick.
 */
public class LineTop extends RelativeLayout implements View.OnClickListener {
    /**
     * Default colour of both the title and the right text.
     */
    private static final int TITLE_COLOR = 0xFF333333;
    private ImageView leftImg;
    private TextView titleText;
    private TextView rightText;
    private ImageView rightImg;
    private TopBarClickListener listener;

    public LineTop(Context context) {
        this(context, null);
    }

    public LineTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One bar height sizes the left button, the right slot and the title margins.
        int bar = dp(48);
        setMinimumHeight(bar);

        leftImg = new ImageView(context);
        leftImg.setId(R.id.img_left_by_line_top);
        leftImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = dp(12);
        leftImg.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(bar, bar);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftImg, lp);

        titleText = new TextView(context);
        titleText.setId(R.id.txt_title_by_line_top);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        // Title margins reserve the button width plus 8dp on each side so a long title ellipsizes
        // before the buttons; at density 2.0 that is 112px each side.
        lp.leftMargin = lp.rightMargin = bar + dp(8);
        addView(titleText, lp);

        rightText = new TextView(context);
        rightText.setId(R.id.txt_right_by_line_top);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(TITLE_COLOR);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(pad, 0, pad, 0);
        rightText.setVisibility(GONE);
        // Text and image sit in the same right-hand slot; the setters keep only one visible.
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, bar);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightText, lp);

        rightImg = new ImageView(context);
        rightImg.setId(R.id.img_right_by_line_top);
        rightImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        rightImg.setPadding(pad, pad, pad, pad);
        rightImg.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, bar);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightImg, lp);

        leftImg.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        // initTop paints the bar white, so a background from the layout is saved first and put
        // back after it.
        Drawable xmlBackground = getBackground();
        initTop();
        if (xmlBackground != null) setBackground(xmlBackground);
        // Index 0 (android:text) is the title and index 1 (rtxt) becomes the right text, shown
        // only when the attribute is set.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, R.attr.rtxt});
        titleText.setText(a.getText(0));
        if (a.hasValue(1)) setRtxt(a.getString(1));
        a.recycle();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (v == leftImg) {
            // With a listener set, the left tap goes only to it and the activity is not finished.
            if (listener != null) {
                listener.leftClick();
                return;
            }
            Context c = getContext();
            // Unwraps context wrappers such as theme wrappers until an Activity is reached; if
            // none is found the tap does nothing.
            while (c instanceof ContextWrapper && !(c instanceof Activity))
                c = ((ContextWrapper) c).getBaseContext();
            if (c instanceof Activity) ((Activity) c).finish();
        } else if (listener != null) {
            listener.rightClick();
        }
    }

    public void setLOrRClick(TopBarClickListener listener) {
        this.listener = listener;
    }

    /** Back to the default look: white bar, dark title, back arrow. */
    public void initTop() {
        // Shows the default back image again, even after setTopStyle hid it.
        setBackgroundColor(Color.WHITE);
        titleText.setTextColor(TITLE_COLOR);
        setLeftImage(R.mipmap.back);
    }

    /**
     * Like the next three methods, only calls initTop.
     */
    public void initStyle() {
        initTop();
    }

    public void applyStyle() {
        initTop();
    }

    public void init() {
        initTop();
    }

    public void setDefaultStyle() {
        initTop();
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTopStyle(String title) {
        setTitle(title);
    }

    public void setTopStyle(String title, String rText) {
        setTitle(title);
        setRtxt(rText);
    }

    public void setTopStyle(String title, String rText, int rTextColor, boolean rTextClickable) {
        setTopStyle(title, rText);
        rightText.setTextColor(rTextColor);
        // Disabling the right text keeps it visible but stops it from sending clicks.
        rightText.setEnabled(rTextClickable);
    }

    /** A 0 left image hides the back button; a 0 right image shows none. */
    public void setTopStyle(int leftRes, int rightRes, String title) {
        if (leftRes == 0) {
            // INVISIBLE rather than GONE keeps the left slot's space in the layout.
            leftImg.setVisibility(INVISIBLE);
        } else {
            setLeftImage(leftRes);
        }
        // A 0 right image hides only the image; any right text stays as it was.
        setTopRightStyle(rightRes);
        setTitle(title);
    }

    /**
     * Also makes the image visible again after setTopStyle hid it.
     */
    public void setLeftImage(int res) {
        leftImg.setImageResource(res);
        leftImg.setVisibility(VISIBLE);
    }

    public void setTopRightStyle(int res) {
        if (res == 0) {
            rightImg.setVisibility(GONE);
            return;
        }
        rightImg.setImageResource(res);
        rightImg.setVisibility(VISIBLE);
        // Showing the image hides the right text, since both use the same slot.
        rightText.setVisibility(GONE);
    }

    public void setTopRightStyle(String text) {
        setRtxt(text);
    }

    public void setRtxt(String text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
        // Showing the text hides the right image, keeping the slot single.
        rightImg.setVisibility(GONE);
    }

    public void showRightText() {
        rightText.setVisibility(VISIBLE);
    }

    public void setRtxtGone() {
        rightText.setVisibility(GONE);
    }

    /**
     * Takes a colour resource id, unlike the four-argument setTopStyle, which takes a colour
     * value.
     */
    public void setRtxtColor(int colorRes) {
        rightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTitleColor(int colorRes) {
        titleText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Overload of View.setBackground that takes a colour resource id instead of a Drawable.
     */
    public void setBackground(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** Right padding of the right text and image, in dp. */
    public void setRightPadding(Context context, int dp) {
        // dp to px with truncation; only the right padding changes, and the other sides keep their
        // values.
        int px = (int) (dp * context.getResources().getDisplayMetrics().density);
        rightText.setPadding(rightText.getPaddingLeft(), rightText.getPaddingTop(), px, rightText.getPaddingBottom());
        rightImg.setPadding(rightImg.getPaddingLeft(), rightImg.getPaddingTop(), px, rightImg.getPaddingBottom());
    }
}
