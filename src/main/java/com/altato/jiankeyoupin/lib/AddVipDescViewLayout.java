/*
 * Stacks one text row per string vertically, reusing rows inflated by earlier calls. setData
 * inflates only the rows missing for the new list, hides any extra rows and writes each string
 * into its row's name text view. AddVipItemViewLayout uses it for the privilege lines of a package
 * item.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;

import java.util.ArrayList;
import java.util.List;

public class AddVipDescViewLayout extends LinearLayout{
    private Context context;
    /**
     * Row pool, created on the first setData and only ever grown; its order matches the list
     * indexes.
     */
    private List<View> views;
    public AddVipDescViewLayout(Context context) {
        super(context);
        initView(context);
    }
    
    public AddVipDescViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    private void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
    }

    public void setData(List<String> datas) {
        if(this.views == null)
            views = new ArrayList<View>();

        int curSize = this.views.size();
        // Rows still to inflate: a pool of 2 and a list of 4 gives 2; a shorter or null list gives
        // zero or less, so none are made.
        int newSize = datas != null ? datas.size() - curSize : 0;
        if(newSize > 0){
            for(int j = 0; j < newSize; j++){
                View v = LayoutInflater.from(context).inflate(R.layout.talk_fair4, null);
                views.add(v);
                this.addView(v);
            }
        }

        curSize = this.views.size();
        for(int j = 0; j < curSize; j++) {
            View v = this.views.get(j);
            // Extra rows are hidden, not removed, so they stay in the pool for a later, longer
            // list.
            if(datas == null || j > (datas.size()-1)){
                v.setVisibility(GONE);
                continue;
            }else {
                v.setVisibility(VISIBLE);
            }
            ((TextView) v.findViewById(R.id.talk_fair_txt_name)).setText(datas.get(j));
        }
    }
}
