/*
 * Shows a job's welfare tags as a wrapping row of icons and reuses item views across calls.
 * setData grows the pool of inflated item views to the list size, loads icons into the first
 * entries and hides any extra views. No view is ever removed from the container.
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

/**
 * 职位福利
 */
public class JobdetailWelfareLayout extends LinearLayout {
    private WrapViewGroup container;

    /**
     * Pool of inflated items in container order; it only grows.
     */
    private List<View> itemViews;

    private Context context;

    public JobdetailWelfareLayout(Context context) {
        super(context);
        init(context);
    }

    public JobdetailWelfareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.job_detail_welfare_view, this);
        container = (WrapViewGroup) findViewById(R.id.container);
    }


    public void setData(List<JobWelfareEntity> welfareList) {
        if (itemViews == null)
            itemViews = new ArrayList<View>();
        int count = itemViews.size();
        int add = 0;
        if (welfareList != null) {
            // For example, with 3 pooled views and 5 tags, add is 2; with 2 tags, add is -1 and
            // nothing is inflated. A null list leaves add at 0, and the loop below hides every
            // view.
            add = welfareList.size() - count;
        }
        View view;
        if (add > 0) {
            for (int i = 0; i < add; i++) {
                view = LayoutInflater.from(context).inflate(R.layout.job_detail_welfare_item,null);
                itemViews.add(view);
                container.addView(view);
            }
        }
        int size = itemViews.size();
        for (int i = 0; i < size; i++) {
            view = itemViews.get(i);
            if (welfareList != null && i <= welfareList.size() - 1) {
                view.setVisibility(View.VISIBLE);
                MyImageView tagImg = (MyImageView) view.findViewById(R.id.welfareIcon);
                View rightLine = view.findViewById(R.id.rightLine);
                // The right-hand divider is hidden only on the last visible item.
                if(i == welfareList.size() -1){
                    rightLine.setVisibility(View.GONE);
                }else {
                    rightLine.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImage(tagImg,welfareList.get(i).fullname_tag_img_url,context);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
