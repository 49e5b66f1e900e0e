package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.altato.jiankeyoupin.lib.MyLetterListView;

/** The A-Z index bar of the city picker; the app's MyLetterListView does the work. */
public class SortLetterView extends MyLetterListView {
    public SortLetterView(Context context) {
        super(context);
    }

    public SortLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
