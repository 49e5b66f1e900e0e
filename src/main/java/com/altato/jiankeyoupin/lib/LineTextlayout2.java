/*
 * A form row like LineTextlayout, built from R.layout.layout_line_top2 and the same LineTextlayout
 * attribute set. It adds an extra left icon, an end label with a configurable right margin, text
 * size and bold options, and a dot badge. init() reads every attribute, recycles the array, then
 * finds each view and sets its image, text or visibility once. The setters change single parts
 * later and rely on the views found in init(). The badge always starts hidden.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ralvonia.widgetlibrary.widget.UserChooseLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

public class LineTextlayout2 extends LinearLayout {
    private TextView editText;
    private ImageView icon;
    private ImageView arrowIcon;
    private Context context;
    private View shortLine;
    private UserChooseLayout chooseLayout;
    private TextView endLabel;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private TipsView tipsView;

    public LineTextlayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The styleable is shared with LineTextlayout, so the same XML attributes drive both rows.
     * Only the inflated layout and a few defaults differ, such as the bg_line_white background.
     */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_line_top2, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineTextlayout);

        setBackgroundResource(a.getResourceId(R.styleable.LineTextlayout_ltbackground, R.drawable.bg_line_white));
        int iconResource = a.getResourceId(R.styleable.LineTextlayout_licon, 0);
        int rIconResource = a.getResourceId(R.styleable.LineTextlayout_ricon, 0);
        int arrowIconResource = a.getResourceId(R.styleable.LineTextlayout_arrowicon, R.drawable.ic_arrow_16);
        String hint = a.getString(R.styleable.LineTextlayout_hint);
        String editText = a.getString(R.styleable.LineTextlayout_editText);
        if (hint == null) hint = a.getString(R.styleable.LineTextlayout_android_hint);
        if (editText == null) editText = a.getString(R.styleable.LineTextlayout_android_text);
        int color = a.getColor(R.styleable.LineTextlayout_editTextColor, ContextCompat.getColor(this.context, R.color.line_base));
        int hintColor = a.getColor(R.styleable.LineTextlayout_hintColor, ContextCompat.getColor(this.context, R.color.text_hint));

        boolean isShowShortLine = a.getBoolean(R.styleable.LineTextlayout_isShowShortLine, false);
        boolean isShowRightToIcon = a.getBoolean(R.styleable.LineTextlayout_isRightToIcon, false);
        boolean isShowChooseLayout = a.getBoolean(R.styleable.LineTextlayout_isShowChooseLayout, false);
        // leftIconSize is read as pixels, and 0 means keep the layout's size. Further down it
        // resizes the view found as licon, not the leftIcon view.
        int leftIconSize = a.getDimensionPixelSize(R.styleable.LineTextlayout_leftIconSize, 0);
        int leftIconResource = a.getResourceId(R.styleable.LineTextlayout_leftIcon, 0);
        String endLabelText = a.getString(R.styleable.LineTextlayout_endLabelText);
        int endLabelTextColor = a.getColor(R.styleable.LineTextlayout_endLabelTextColor, ContextCompat.getColor(this.context, R.color.line_base));
        boolean bold = a.getBoolean(R.styleable.LineTextlayout_bold, false);  //文字是否加粗
        // textSize is read as a plain integer and applied later as sp, so textSize="18" yields
        // 18sp. endLabelRight is likewise a plain integer taken as dp.
        int textSize = a.getInteger(R.styleable.LineTextlayout_textSize, 16);   //默认16sp
        int endMarginRight = a.getInteger(R.styleable.LineTextlayout_endLabelRight, 10);   //默认10dp
        a.recycle();

        leftIcon = findViewById(R.id.leftIcon);
        endLabel = findViewById(R.id.label_end);
        chooseLayout = findViewById(R.id.layout_choose_employer);
        // Like the other views below, the choice area is forced to VISIBLE or GONE here,
        // overriding the layout file.
        if (isShowChooseLayout) {
            chooseLayout.setVisibility(VISIBLE);
        } else {
            chooseLayout.setVisibility(GONE);
        }



        // "this." is needed because the local String editText shadows the TextView field.
        this.editText = (TextView) findViewById(R.id.edittext);
        this.editText.setHint(hint);
        this.editText.setText(editText);
        this.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Only true changes the typeface; false leaves the typeface from the layout untouched.
        if (bold) {
            this.editText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        this.editText.setHintTextColor(hintColor);
        this.editText.setTextColor(color);

        icon = findViewById(R.id.licon);
        rightIcon = findViewById(R.id.image_r);
        arrowIcon = findViewById(R.id.arrowicon);
        if (isShowRightToIcon) {
            arrowIcon.setVisibility(View.VISIBLE);
            arrowIcon.setImageResource(arrowIconResource);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }

        if (leftIconResource != 0) {
            leftIcon.setImageResource(leftIconResource);
            leftIcon.setVisibility(View.VISIBLE);
        } else {
            leftIcon.setVisibility(View.GONE);
        }

        // The label is shown only for a non-empty endLabelText, but its color is applied either
        // way, so text set later through setEndLabelText shows in that color.
        if (TextUtils.isEmpty(endLabelText)) {
            endLabel.setVisibility(View.GONE);
        } else {
            endLabel.setVisibility(View.VISIBLE);
            endLabel.setText(endLabelText);
        }
        endLabel.setTextColor(endLabelTextColor);

        //设置文字 margin right
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) endLabel.getLayoutParams();
        layoutParams.rightMargin = AppUtils.dpToPx(context, endMarginRight);
        endLabel.setLayoutParams(layoutParams);

        if (iconResource != 0) {
            icon.setImageResource(iconResource);
            icon.setVisibility(View.VISIBLE);
            // Height and width are both set to the same pixel value, so the icon becomes square.
            // These params are changed in place, without a setLayoutParams call.
            if (leftIconSize > 0) {
                RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                imgParams.height = leftIconSize;
                imgParams.width = leftIconSize;
                AppUtils.logError("imgSize:" + leftIconSize);
            }
        } else {
            icon.setVisibility(View.GONE);
        }
        if (rIconResource != 0) {
            rightIcon.setImageResource(rIconResource);
            rightIcon.setVisibility(VISIBLE);
        } else {
            rightIcon.setVisibility(GONE);
        }

        // The short divider line is shown only when isShowShortLine is true; it defaults to false,
        // so it is hidden unless asked for.
        shortLine = findViewById(R.id.short_line);
        if (isShowShortLine) {
            shortLine.setVisibility(View.VISIBLE);
        } else {
            shortLine.setVisibility(View.GONE);
        }

        // tipsView must be found before setTipsVisible(false) runs, since that call uses it; every
        // row therefore starts without a dot.
        tipsView = findViewById(R.id.tipsV);
        setTipsVisible(false);

    }

    /**
     * true calls showDot() and false calls hideBadge() on the TipsView.
     */
    public void setTipsVisible(boolean visible) {
        if (visible) {
            tipsView.showDot();
        } else {
            tipsView.hideBadge();
        }
    }

    //设置是否显示右侧箭头
    public void setArrowIconVisible(boolean visibility) {
        if (visibility) {
            arrowIcon.setVisibility(VISIBLE);
        } else {
            arrowIcon.setVisibility(GONE);
        }
    }

    public void setBackground(int resource) {
        setBackgroundResource(resource);
    }


    public void setEditText(String text) {
        editText.setText(text);
    }

    public void setEditTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setEndLabelColor(@ColorInt int color){
        endLabel.setTextColor(color);
    }

    /**
     * Visibility is not changed here. A label hidden in init() because endLabelText was empty
     * stays GONE after new text is set.
     */
    public void setEndLabelText(String text) {
        endLabel.setText(text);
    }


    /**
     * 0 hides the icon. A non-zero id sets the drawable and shows the icon, even if it was hidden
     * before.
     */
    public void setIcon(int iconResource) {
        if (iconResource == 0) {
            icon.setVisibility(GONE);
            return;
        }
        icon.setImageResource(iconResource);
        icon.setVisibility(VISIBLE);
    }

    /**
     * Unlike setIcon, an id of 0 still makes the right icon VISIBLE.
     */
    public void setRIcon(int resource) {
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setImageResource(resource);
    }

    public void setShortLine(boolean isShowShortLine) {
        if (isShowShortLine) {
            shortLine.setVisibility(VISIBLE);
        } else {
            shortLine.setVisibility(GONE);
        }
    }

    public void sethint(String hint) {
        editText.setHint(hint);
    }

}
