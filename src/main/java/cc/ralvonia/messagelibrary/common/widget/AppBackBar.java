/*
 * Builds the whole bar in code when constructed: a square back text at the start, a bold title
 * centred across the full width, and an end row holding a padded text and a square image. Layout
 * attributes are read once, in the constructor, so later changes go through the setters. The back
 * click reads backListener at click time, so a listener set after construction still takes effect.
 */
package cc.ralvonia.messagelibrary.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;

/**
 * Title bar of the chat module's screens: back button, centred title, and at the end a text
 * button or an image button. In a layout, android:title gives the title, android:text the end
 * text and android:src the end image; each end button shows only when it has content.
 * Back finishes the activity unless a listener is set.
 */
public class AppBackBar extends FrameLayout {

    /**
     * Shared callback type: setOnBackClickListener and setOnBarEndTextClickListener accept any
     * ClickListener, while the image setter requires the OnBarLastImageViewClickListener subtype.
     */
    public interface ClickListener {
        void onClick();
    }

    public interface OnBarEndTextClickListener extends ClickListener {
    }

    public interface OnBarLastImageViewClickListener extends ClickListener {
    }

    private final TextView tvTitle;
    private final TextView tvEnd;
    private final ImageView ivLast;
    /**
     * Null until setOnBackClickListener is called. While it is null, back calls onBackPressed when
     * the context is an Activity, and does nothing otherwise.
     */
    private ClickListener backListener;

    public AppBackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bar height in px from 44dp. It is also the side of the back and end-image squares, and a
        // quarter of it pads the end text on each side.
        int height = DensityUtil.dp2px(context, 44);
        TextView back = new TextView(context);
        back.setText("<");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onClick();
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(0xFF333333);
        // The title is centred on the FrameLayout itself, not in the space between the buttons, so
        // a long title can draw over them.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout end = new LinearLayout(context);
        end.setGravity(Gravity.CENTER_VERTICAL);
        addView(end, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
        tvEnd = new TextView(context);
        tvEnd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvEnd.setPadding(height / 4, 0, height / 4, 0);
        end.addView(tvEnd);
        ivLast = new ImageView(context);
        end.addView(ivLast, new LinearLayout.LayoutParams(height, height));

        // getDrawable(0), getText(1) and getText(2) read src, text and title by their position in
        // this array. recycle hands the TypedArray back once all three are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text, android.R.attr.title});
        ivLast.setImageDrawable(ta.getDrawable(0));
        tvEnd.setText(ta.getText(1));
        tvTitle.setText(ta.getText(2));
        ta.recycle();
        // Visibility of the end items is decided only here. A missing text leaves the view with an
        // empty text of length 0, so it is GONE. No setter changes the image's visibility, so it
        // keeps what the layout gave it.
        tvEnd.setVisibility(tvEnd.getText().length() > 0 ? VISIBLE : GONE);
        ivLast.setVisibility(ivLast.getDrawable() != null ? VISIBLE : GONE);
        // White is applied only when the layout or style set no background, so any
        // android:background takes precedence.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Shows or hides the end text button. */
    public void setRtxtVisibility(int visibility) {
        tvEnd.setVisibility(visibility);
    }

    public void setOnBackClickListener(ClickListener listener) {
        backListener = listener;
    }

    /**
     * Replaces any earlier end-text click handler. The listener must be non-null, because it is
     * invoked on every tap without a check.
     */
    public void setOnBarEndTextClickListener(final ClickListener listener) {
        tvEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    /**
     * Works like the end-text setter, for the image. The image can only be tapped while it is
     * visible, which means the layout gave it an android:src.
     */
    public void setOnBarLastImageViewClickListener(final OnBarLastImageViewClickListener listener) {
        ivLast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }
}
