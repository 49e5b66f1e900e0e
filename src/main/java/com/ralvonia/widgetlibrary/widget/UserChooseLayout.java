/*
 * Acts as an on/off switch made from an inflated layout. A click on the switch image or on the
 * ll_all row flips the selected flag and swaps the image between switch_on_blue and switch_off.
 * getSelected and setSeled exchange the state as 1 or 0, and setSeled also updates the image. The
 * two-argument constructor can add a text label, taken from android:text, before the switch.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.LogUtils;
import com.altato.jiankeyoupin.DrawableRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;

public class UserChooseLayout extends LinearLayout implements View.OnClickListener {
    private Context context;
    private ImageView chooseImage;
    /**
     * Starts false to match the switch_off image set in init; the flag and the image must always
     * change together.
     */
    boolean selected = false;
    private LinearLayout allLayout;

    public UserChooseLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LogUtils.log("UserChooseLayout init");
        LayoutInflater.from(this.context).inflate(LayoutIds.choose_layout, this);
        chooseImage = (ImageView) findViewById(IdRes2.img_choose);
        chooseImage.setImageResource(DrawableRes.switch_off);
        chooseImage.setOnClickListener(this);
        allLayout = (LinearLayout) findViewById(IdRes2.ll_all);
        allLayout.setOnClickListener(this);
        LogUtils.log("UserChooseLayout init end");
    }

    public int getSelected(){
        if(selected)
            return 1;
        else
            return 0;

    }

    @Override
    public void onClick(View v) {
        // The image is chosen from the old state before the flag is flipped.
        if (selected) {
            chooseImage.setImageResource(DrawableRes.switch_off);
        } else {
            chooseImage.setImageResource(DrawableRes.switch_on_blue);
        }
        selected = !selected;
    }

    public void setSeled(int value) {
        // Any non-zero value, such as 2 or -1, counts as selected.
        selected = (value == 0) ? false : true;
        if(selected){
            chooseImage.setImageResource(DrawableRes.switch_on_blue);
        }
        else
        {
            chooseImage.setImageResource(DrawableRes.switch_off);
        }
    }

    public UserChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // The layout's android:text is the switch's label, shown before it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = a.getText(0);
        a.recycle();
        if (label != null) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setPadding(40, 0, 0, 0);
            setGravity(android.view.Gravity.CENTER_VERTICAL);
            // Width 0 with weight 1 lets the label take the width left over by the inflated
            // children, and index 0 places it before them.
            addView(text, 0, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public UserChooseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init(context);
    }
}
