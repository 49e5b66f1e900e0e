/*
 * Lays out every item of a BaseAdapter as a child of this LinearLayout, with no scrolling or view
 * reuse: setAdapter clears the children and asks the adapter once for each item's view.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class ListViewLinearLayout extends LinearLayout {

    private BaseAdapter adapter;
    private OnClickListener clickListener = null;

    // Adds one child view per adapter item
    public void addAllViews(){
        for(int i=0;i<adapter.getCount();i++){
            addView(adapter.getView(i,null,null),i);
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        addAllViews();
    }

    public ListViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ListViewLinearLayout(Context context) {
        super(context);
    }
    
    public void setOnclickLinstener(OnClickListener listener){
        this.clickListener = listener;
    }
}
