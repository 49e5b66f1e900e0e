/*
 * Builds a menu row from an optional icon and a title; the icon, text and color come from the
 * mainLeftTextlayout XML attributes. The only constructor takes attributes and runs initView,
 * which inflates the row, sets the selector background and applies the attributes. setIcon and
 * setText change the views afterwards.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

@SuppressLint("Recycle")
public class MainLeftTextlayout extends LinearLayout{
        Context context;
        TextView titleText;
        ImageView iconView;
        public MainLeftTextlayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context,attrs);
        }

        public void initView(Context context, AttributeSet attrs) {

            // In the layout editor the row stays empty and titleText and iconView stay null, so
            // setIcon and setText would throw.
            if (isInEditMode()) {
                return;
            }

            this.context = context;
            //获取布局并填充到自身
            LayoutInflater.from(context).inflate(R.layout.kjwyp_my_menu_item, this);
            this.setBackgroundResource(R.drawable.kjwyp_option_selector);

            // The color falls back to red_low.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mainLeftTextlayout);
            // A missing icon attribute yields 0, which hides the icon below.
            int iconImg =typedArray.getResourceId(R.styleable.mainLeftTextlayout_mlt_icon, 0);
            String titleTxt =typedArray.getString(R.styleable.mainLeftTextlayout_mlt_title);
            int textColor =typedArray.getColor(R.styleable.mainLeftTextlayout_mlt_textColor,getResources().getColor(R.color.red_low));
            // The TypedArray is released once all three values are read.
            typedArray.recycle();

            titleText = (TextView) findViewById(R.id.menu_title);
            titleText.setTextColor(textColor);
            titleText.setText(titleTxt);
            iconView =(ImageView) findViewById(R.id.menu_icon);
            if(iconImg == 0) {
                iconView.setVisibility(GONE);
            }else{
                iconView.setImageResource(iconImg);
                iconView.setVisibility(VISIBLE);
            }

        }
    /**
     * Only replaces the image; an icon hidden because no attribute was given stays hidden.
     */
    public void setIcon(int iconId){
        iconView.setImageResource(iconId);
    }

    public void setText(String text){
        titleText.setText(text);
    }
}
