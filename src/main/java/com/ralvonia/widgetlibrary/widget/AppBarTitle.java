package com.ralvonia.widgetlibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.DrawableRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.StyleableRes;

/**
 * A title bar made of a start icon, a title, and an end slot that holds either a text button or an
 * image button. Both full constructors fill the same fields first and then call initViews, which
 * applies those fields once; the setters afterwards change the views directly. Tapping the start
 * icon calls the back listener, or finishes the hosting Activity when no listener is set and the
 * context is an Activity.
 */
public class AppBarTitle extends LinearLayout {
    private ImageView startIcon;
    private ImageView endIcon;
    private TextView titleView;
    private TextView endTextView;
    private Context context;

    private String title;
    private int titleColor;
    private int startSrc;
    private int endSrc;
    private int secondSrc;
    private String endText;
    private int endColor;
    /**
     * endType chooses the end slot: 0 means the text and any other value means the image.
     */
    private int endType = 0;

    private OnBarClickListener backListener;
    private OnBarClickListener endTextListener;
    private OnBarClickListener lastImageListener;
    private OnBarClickListener lastSecondListener;

    public AppBarTitle(Context context) {
        super(context);
        this.context = context;
        titleColor = Color.BLACK;
        startSrc = DrawableRes.ic_back;
        // -1 means no end image, so initViews leaves the end icon as the layout inflates it.
        endSrc = -1;
        secondSrc = -1;
        endColor = Color.BLACK;
        initViews();
    }

    public AppBarTitle(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so XML-inflated bars take the three-argument path and its
        // attribute defaults.
        this(context, attrs, 0);
    }

    public AppBarTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.AppBarTitle, defStyleAttr, 0);
        title = typedArray.getString(StyleableRes.AppBarTitle_bt_title);
        titleColor = typedArray.getColor(StyleableRes.AppBarTitle_bt_title_color, Color.BLACK);
        startSrc = typedArray.getResourceId(StyleableRes.AppBarTitle_bt_start_src, DrawableRes.ic_back);
        endSrc = typedArray.getResourceId(StyleableRes.AppBarTitle_bt_end_src, -1);
        secondSrc = typedArray.getResourceId(StyleableRes.AppBarTitle_bt_second_src, -1);
        endText = typedArray.getString(StyleableRes.AppBarTitle_bt_end_text);
        endColor = typedArray.getColor(StyleableRes.AppBarTitle_bt_end_color, Color.BLACK);
        endType = typedArray.getInt(StyleableRes.AppBarTitle_bt_end_type, 0);

        // The TypedArray is recycled after every read and before initViews, which uses only the
        // copied fields.
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        // Inflating with this view as the root attaches the layout's children here. That must
        // happen before the findViewById calls below.
        LayoutInflater.from(context).inflate(LayoutIds.widget_app_bar_title, this);

        startIcon = findViewById(IdRes2.iv_close);
        titleView = findViewById(IdRes2.tv_title);
        endTextView = findViewById(IdRes2.tv_end);
        endIcon = findViewById(IdRes2.iv_end);

        startIcon.setImageResource(startSrc);

        titleView.setText(title);
        titleView.setTextColor(titleColor);

        // With endType 0 the text shows only if endText is non-empty. Otherwise the image is made
        // visible only when endSrc was set, and the text view is left as inflated.
        if(endType == 0){
            if (!TextUtils.isEmpty(endText)) {
                endTextView.setText(endText);
                endTextView.setTextColor(endColor);
                endTextView.setVisibility(VISIBLE);
            } else {
                endTextView.setVisibility(GONE);
            }
        }else{
            if (endSrc != -1) {
                endIcon.setVisibility(VISIBLE);
                endIcon.setImageResource(endSrc);
            }
        }

        // The listener fields are read at click time, so the set...Listener methods can be called
        // at any point after construction.
        startIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.onClick();
                } else {
                    // The default close applies only when the context itself is an Activity. A
                    // wrapped context that is not an Activity makes the tap do nothing.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        });

        endTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (endTextListener != null) {
                    endTextListener.onClick();
                }
            }
        });

        endIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastImageListener != null) {
                    lastImageListener.onClick();
                }
            }
        });
    }


    public void setEndTextColor(int color) {
        endTextView.setTextColor(color);
    }

    public void setIvBarStart(int rid) {
        startIcon.setImageResource(rid);
    }

    /**
     * Changes only the image, not visibility. Only initViews makes the end icon visible, and only
     * when endType is non-zero and endSrc is set.
     */
    public void setIvLast(int rid) {
        endIcon.setImageResource(rid);
    }

    public void setIvStartBitmap(Bitmap bm) {
        startIcon.setImageBitmap(bm);
    }

    public void setIvStartDrawable(Drawable drawable) {
        startIcon.setImageDrawable(drawable);
    }

    public void setIvStartResId(int resid) {
        startIcon.setImageResource(resid);
    }

    public void setOnBackClickListener(OnBarClickListener listener) {
        backListener = listener;
    }

    public void setOnBarEndTextClickListener(OnBarClickListener listener) {
        endTextListener = listener;
    }

    public void setOnBarLastImageViewClickListener(
            OnBarClickListener listener) {
        lastImageListener = listener;
    }

    public void setOnBarLastSecondImageViewClickListener(
            OnBarClickListener listener) {
        lastSecondListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleGravity(int gravity) {
        titleView.setGravity(gravity);
    }

    public interface OnBarClickListener {
        void onClick();
    }
}
