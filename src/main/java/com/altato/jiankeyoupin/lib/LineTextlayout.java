/*
 * A one-line form row: a text field with an optional left icon, a right arrow, a right-hand icon
 * or caption, a choice area and a short divider line. init() inflates R.layout.layout_line_top
 * into this view and reads the LineTextlayout XML attributes to decide which parts are shown. The
 * setters then change single parts at runtime. Views are looked up once in init(), so every setter
 * needs init() to have run first, which the constructor ensures.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.UserChooseLayout;
import com.altato.jiankeyoupin.R;

@SuppressLint("Recycle")

public class LineTextlayout extends LinearLayout{
    private TextView editText;
    private ImageView icon;
    private ImageView arrowIcon;
    private Context context;
    private ImageView rightIcon;
    private TextView rightText;
    private View shortLine;
    private UserChooseLayout chooseLayout;

    /**
     * The only constructor takes an AttributeSet, so this view is built from XML inflation, and
     * init() runs before any setter can be reached.
     */
    public LineTextlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * An empty field gives null rather than "", so callers test for null. For example, typed text
     * "" returns null and "abc" returns "abc".
     */
    public String getText(){
        String res = editText.getText().toString();
        if (res.length() > 0) return res;
        return null;
    }

    public TextView getEditText() {
        return editText;
    }

    /**
     * The layout must be inflated into this view before any findViewById call below, or those
     * lookups find nothing.
     */
    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_line_top, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineTextlayout);

        // Without ltbackground the row uses line_white_corner. Icon ids default to 0, which later
        // means hide the icon, while the arrow defaults to ic_arrow_16.
        setBackgroundResource(a.getResourceId(R.styleable.LineTextlayout_ltbackground, R.drawable.line_white_corner));
        int iconResource = a.getResourceId(R.styleable.LineTextlayout_licon, 0);
        int rIconResource = a.getResourceId(R.styleable.LineTextlayout_ricon, 0);
        int arrowIconResource = a.getResourceId(R.styleable.LineTextlayout_arrowicon, R.drawable.ic_arrow_16);
        String hint = a.getString(R.styleable.LineTextlayout_hint);
        String editText = a.getString(R.styleable.LineTextlayout_editText);
        // The custom hint and editText attributes win; android:hint and android:text are used only
        // when the custom ones are absent.
        if (hint == null) hint = a.getString(R.styleable.LineTextlayout_android_hint);
        if (editText == null) editText = a.getString(R.styleable.LineTextlayout_android_text);
        int color = a.getColor(R.styleable.LineTextlayout_editTextColor, ContextCompat.getColor(this.context, R.color.line_base));
        int hintColor = a.getColor(R.styleable.LineTextlayout_hintColor, ContextCompat.getColor(this.context,R.color.text_hint));

        boolean isShowShortLine = a.getBoolean(R.styleable.LineTextlayout_isShowShortLine, false);
        boolean isShowRightToIcon = a.getBoolean(R.styleable.LineTextlayout_isRightToIcon, false);
        boolean isShowChooseLayout = a.getBoolean(R.styleable.LineTextlayout_isShowChooseLayout, false);

        // The choice area is always set explicitly to VISIBLE or GONE, so the layout's own
        // visibility never survives.
        chooseLayout = findViewById(R.id.layout_choose_employer);
        if (isShowChooseLayout){
            chooseLayout.setVisibility(VISIBLE);
        }else {
            chooseLayout.setVisibility(GONE);
        }


        //判断是否显示右上角文字
        String RtxtStr = a.getString(R.styleable.LineTextlayout_rtxt);
        int rtxtColor = a.getColor(R.styleable.LineTextlayout_rtxtColor, ContextCompat.getColor(this.context,R.color.line_light));
        // All attribute reads, including rtxt and rtxtColor, come before recycle(); reading the
        // TypedArray after this point is not allowed.
        a.recycle();
        rightIcon = (ImageView)findViewById(R.id.image_r);
        rightText = (TextView)findViewById(R.id.txt_r);
        // A non-empty rtxt swaps the right icon for the caption. If ricon is also set, the block
        // further down makes the icon VISIBLE again while the caption stays visible.
        if(StringUtils.isNotEmpty(RtxtStr))
        {
            rightIcon.setVisibility(GONE);
            rightText.setVisibility(VISIBLE);
            rightText.setText(RtxtStr);
            rightText.setTextColor(rtxtColor);
        }


        // The local String named editText shadows the field, so "this." is needed here to reach
        // the TextView.
        this.editText = (TextView) findViewById(R.id.edittext);
        this.editText.setHint(hint);
        this.editText.setText(editText);
        this.editText.setHintTextColor(hintColor);
        this.editText.setTextColor(color);

        icon = findViewById(R.id.licon);
        arrowIcon = findViewById(R.id.arrowicon);
        // The arrow's image is only applied when the arrow is shown; otherwise the arrowicon value
        // is read and dropped.
        if(isShowRightToIcon)
        {
            arrowIcon.setVisibility(View.VISIBLE);
            arrowIcon.setImageResource(arrowIconResource);
        }
        else
        {
            arrowIcon.setVisibility(View.GONE);
        }

        // A left icon id of 0 (the default) hides the icon; any other id sets it and shows it.
        if(iconResource != 0){
            icon.setImageResource(iconResource);
            icon.setVisibility(View.VISIBLE);
        }else {
            icon.setVisibility(View.GONE);
        }
        if(rIconResource != 0){
            rightIcon.setImageResource(rIconResource);
            rightIcon.setVisibility(VISIBLE);
        }else {
            rightIcon.setVisibility(GONE);
        }

        shortLine = findViewById(R.id.short_line);
        if (isShowShortLine) {
            shortLine.setVisibility(View.VISIBLE);
        } else {
            shortLine.setVisibility(View.GONE);
        }

    }

    //设置是否显示右侧箭头
    public void setArrowIconVisible(boolean visibility){
        if(visibility)
        {
            arrowIcon.setVisibility(VISIBLE);
        }
        else
        {
            arrowIcon.setVisibility(GONE);
        }
    }

    /**
     * Overloads View.setBackground(Drawable) with a resource id; it does the same as
     * setMyBackgroundResource.
     */
    public void setBackground(int resource){
        setBackgroundResource(resource);
    }


    public void setEditText(String text) {
        editText.setText(text);
    }

    public void setEditTextColor(int color) {
        editText.setTextColor(color);
    }

    /**
     * Only the image changes here, not visibility. An icon hidden in init() because licon was
     * absent stays GONE after this call.
     */
    public void setIcon(int resource) {
        icon.setImageResource(resource);
    }


    /**
     * Does the same as setArrowIconVisible; neither changes the arrow's image.
     */
    public void setIsShowRightToIcon(boolean isShowRightToIcon) {
        if(isShowRightToIcon)
        {
            arrowIcon.setVisibility(VISIBLE);
        }
        else {
            arrowIcon.setVisibility(GONE);
        }
    }

    public void setMyBackgroundResource(int resource) {
         setBackgroundResource(resource);
    }

    /**
     * setRIcon and setRtxt switch the right side between icon and caption, hiding the other each
     * time.
     */
    public void setRIcon(int resource) {
        rightIcon.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
        rightIcon.setImageResource(resource);
    }

    /**
     * Only the text changes here. The caption keeps whatever color it already has, including
     * rtxtColor if init() applied it.
     */
    public void setRtxt(String textStr){
        rightIcon.setVisibility(GONE);
        rightText.setVisibility(VISIBLE);
        rightText.setText(textStr);
    }


    public void setShortLine(boolean isShowShortLine) {
        if (isShowShortLine){
            shortLine.setVisibility(VISIBLE);
        }else {
            shortLine.setVisibility(GONE);
        }
    }

    /**
     * The value is taken as sp, so 14 means 14sp whatever the user's font scale.
     */
    public void setTextSize(int textSize) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void sethint(String hint) {
        editText.setHint(hint);
    }


}
