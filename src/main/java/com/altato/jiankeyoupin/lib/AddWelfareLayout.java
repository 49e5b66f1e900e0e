/*
 * Shows a horizontal strip of welfare tag images, one reusable item per entry. setData inflates
 * only the items the new list needs beyond the existing pool, hides surplus items, loads each tag
 * image through ImageLoader, and shows a separator line after every visible item except the last.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobWelfareEntity;

import java.util.ArrayList;
import java.util.List;

public class AddWelfareLayout extends LinearLayout {
    private Context context;
    /**
     * Pool of inflated items, created on the first setData and never shrunk.
     */
    private List<View> views;

    public AddWelfareLayout(Context context) {
        super(context);
        initView(context);
    }

    public AddWelfareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    private void initView(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
    }

    public void setData(List<JobWelfareEntity> datas) {
       if(this.views == null)
           views = new ArrayList<View>();

        int curSize = this.views.size();
        // Items still to inflate: a pool of 4 and a list of 6 gives 2, while a null or shorter
        // list gives none.
        int newSize = datas != null ? datas.size() - curSize : 0;
        if(newSize > 0){
            for(int j = 0; j < newSize; j++){
                View v = LayoutInflater.from(context).inflate(R.layout.layout_welfare_itemview, null);
                views.add(v);
                this.addView(v);
            }
        }

        curSize = this.views.size();
        for(int j = 0; j < curSize; j++) {
            View v = this.views.get(j);
            // Items beyond the list are hidden, not removed, so they can be reused later.
            if(datas == null || j > (datas.size()-1)){
                v.setVisibility(GONE);
                continue;
            }else {
                v.setVisibility(VISIBLE);
            }

            MyImageView imageView = v.findViewById(R.id.iv_img);
            View line = v.findViewById(R.id.v_line);
            // The line is re-evaluated on every call because a reused item that was last before
            // may not be last now: with 3 entries, items 0 and 1 show the line and item 2 hides
            // it.
            if(j == datas.size() - 1)
                line.setVisibility(GONE);
            else
                line.setVisibility(VISIBLE);
            // The image is requested with 50 and 50 as the size arguments.
            ImageLoader.loadImage(imageView, datas.get(j).tag_img_url, context, 50, 50);
        }
    }
}
