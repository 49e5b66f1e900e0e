/*
 * Shows a label next to a dropdown icon, inflated from a layout into this row, which is horizontal
 * and centred. setInitText stores a fallback label. setStatus switches the text color and icon
 * between selected and normal. setText replaces the label but falls back to the initial text when
 * given an empty string.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;

public class LineSearchItem extends LinearLayout {
    Context context;
    TextView textView;
    ImageView imageView;
    int selectedColor = Color.parseColor("#00BCD4");
    int normalColor = Color.parseColor("#595959");
    String initText = "";

    public LineSearchItem(Context context) {
        super(context);
        init(context);
    }

    public LineSearchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;

        // The layout is inflated with this as its root, so it must contain both child views for
        // the lookups below to find them.
        LayoutInflater.from(context).inflate(R.layout.h_line_search_item, this);

        textView = (TextView) findViewById(R.id.text_view);
        imageView = (ImageView) findViewById(R.id.image_view);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

    }

    public void setInitText(String initText) {
        this.initText = initText;
        setText(initText);
    }

    public void setStatus(boolean isSelected) {
        if (isSelected) {
            textView.setTextColor(selectedColor);
            imageView.setImageResource(R.drawable.dropdown_min);

        } else {
            textView.setTextColor(normalColor);
            imageView.setImageResource(R.drawable.dropdown_normal);
        }
    }

    public void setText(String text) {
        // Empty input with a non-empty fallback re-enters with initText, which then takes the else
        // branch. For example, initText "All" and text "" shows "All". When both are empty, the
        // empty text is shown as given.
        if (StringUtils.isEmpty(text) && StringUtils.isNotEmpty(initText)) {
            setText(initText);
        } else {
            textView.setText(text);
        }
    }
}
