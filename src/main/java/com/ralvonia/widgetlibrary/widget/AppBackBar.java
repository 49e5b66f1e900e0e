package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.altato.jiankeyoupin.IdRes2;

/** The app's back bar: an AppBarTitle whose title view callers may style. */
public class AppBackBar extends AppBarTitle {
    public AppBackBar(Context context) {
        super(context);
    }

    public AppBackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getTitleTextView() {
        return findViewById(IdRes2.tv_title);
    }
}
