/*
 * Inflates lib_index_title through its generated binding directly into this LinearLayout, so the
 * layout's views become this view's children. The returned binding is dropped, so no references to
 * those views are kept.
 */
package com.altato.jiankeyoupin.lib.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.databinding.LibIndexTitleBinding;

/** Title strip of the home page, holding lib_index_title. */
public class LineIndexTitle extends LinearLayout {
    public LineIndexTitle(Context context) {
        this(context, null);
    }

    public LineIndexTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibIndexTitleBinding.inflate(LayoutInflater.from(context), this);
    }
}
