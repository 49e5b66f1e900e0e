/*
 * Shows a vertical list of resume work-experience rows and reuses the inflated row views between
 * calls. `setData` inflates only the rows still missing for the new list. It fills the first
 * `data.size()` rows with a date range and category, a title and content, and hides the rest. Rows
 * are never removed, so the child count only grows. The divider under the last shown row is
 * hidden.
 */
package com.altato.jiankeyoupin.lib.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AddResumeExperienceViewLayout extends LinearLayout{

    private Context context;

    /**
     * Created lazily on the first `setData`; it mirrors this layout's children in order.
     */
    private List<View> itemViews;


    public AddResumeExperienceViewLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        this.setOrientation(VERTICAL);
    }

    public void setData(List<ResumeInfoV200.ResumeExperienceInfo> data){
        if(itemViews == null)
            itemViews = new ArrayList<>();

        int itemViewsSize = itemViews.size();
        // Null data gives no shortfall, and all existing rows are hidden below. Example: 3 cached
        // rows and 5 items inflate 2 more.
        int shortfall = data == null ? 0:(data.size() - itemViewsSize);
        if(shortfall > 0){
            for(int i = 0; i < shortfall; i++){
                View itemView = LayoutInflater.from(context).inflate(R.layout.view_resume_experience_info_item,null);
                itemViews.add(itemView);
                this.addView(itemView);
            }
        }

        int viewCount = itemViews.size();
        for (int i = 0;i < viewCount;i++){
            // Indexing children by position relies on the item rows being this layout's only
            // children, added in the same order as `itemViews`.
            View child = getChildAt(i);
            if(data != null && i <= (data.size() - 1)){
                child.setVisibility(VISIBLE);
                ResumeInfoV200.ResumeExperienceInfo item = data.get(i);
                TextView time = (TextView) child.findViewById(R.id.time);
                TextView title = (TextView) child.findViewById(R.id.title);
                TextView content = (TextView) child.findViewById(R.id.content);
                View divider = child.findViewById(R.id.divider);

                // Produces "begin 至 end，category", with both dates in yyyy/M/d form.
                time.setText(String.format("%s 至 %s，%s",AppUtils.formatTime(item.job_begin_time,"yyyy/M/d")
                        ,AppUtils.formatTime(item.job_end_time,"yyyy/M/d"),item.job_classify_name));

                title.setText(item.job_title);
                content.setText(item.job_content);

                if(i == (data.size() - 1)){
                    divider.setVisibility(GONE);
                }else{
                    divider.setVisibility(VISIBLE);
                }
            }else{
                child.setVisibility(GONE);
            }
        }
    }

    public AddResumeExperienceViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

}
