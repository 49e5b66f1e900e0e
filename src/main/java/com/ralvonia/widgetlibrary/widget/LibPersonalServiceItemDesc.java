/*
 * Renders a list of string pairs as a vertical stack of 13 sp grey text lines, one line per pair,
 * rebuilt from scratch on each setData call.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.StringPair;

import java.util.List;

/** The label/value lines of a personal-service row, one "label：value" line per pair. */
public class LibPersonalServiceItemDesc extends LinearLayout {
    public LibPersonalServiceItemDesc(Context context) {
        this(context, null);
    }

    public LibPersonalServiceItemDesc(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<StringPair> pairs) {
        removeAllViews();
        // Null or empty input hides the whole view; the early return below then leaves it with no
        // children.
        setVisibility(pairs == null || pairs.isEmpty() ? GONE : VISIBLE);
        if (pairs == null) return;
        for (StringPair pair : pairs) {
            TextView line = new TextView(getContext());
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            line.setTextColor(0xFF666666);
            // A null first drops both the label and the full-width colon, and a null second leaves
            // the value blank: ("A", "B") reads "A：B", (null, "B") reads "B".
            line.setText((pair.first == null ? "" : pair.first + "：") + (pair.second == null ? "" : pair.second));
            addView(line);
        }
    }
}
