/*
 * Shows first-level job categories as a single-select list in which each row shows the category
 * name. The row at selectedPosition gets a highlight colour and a visible indicator.
 * setSelectedPosition stores the new index and rebinds every row, so the old row loses its
 * highlight in the same pass. Rows named with either of two literal names show neither name nor
 * indicator.
 */
package com.altato.jiankeyoupin.adapter.sort;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.AdapterClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobClassifyEntity;

import java.util.List;

public class SortAdapter extends RvAdapter<JobClassifyEntity> {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;


    public SortAdapter(Context context, List<JobClassifyEntity> items, AdapterClickListener listener) {
        super(context, items, listener);

    }


    @Override
    protected RvHolder createHolder(View v, int viewType) {
        return new JobClassifyHolder(v, viewType, listener);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is used because both the previously selected row and the new one must
        // rebind.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_sort_list;
    }

    private class JobClassifyHolder extends RvHolder<JobClassifyEntity> {
        private View itemView;
        private TextView nameView;

        private View indicatorView;

        JobClassifyHolder(View itemView, int viewType, AdapterClickListener listener) {
            super(itemView, viewType, listener);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.tv_name_classify);
            indicatorView = itemView.findViewById(R.id.view_indicator_classify);
        }


        @Override
        public void bind(JobClassifyEntity entity, int position) {
            nameView.setText(entity.first_level_job_classify_name);
            // These rows only get their visibility changed; the else branch sets the name visible
            // again, which a recycled holder needs after showing a hidden row.
            if ("职位不限".equals(entity.first_level_job_classify_name) || "其他".equals(entity.first_level_job_classify_name)) {
                nameView.setVisibility(View.GONE);
                indicatorView.setVisibility(View.GONE);
            } else {
                nameView.setVisibility(View.VISIBLE);
                // Selection is by adapter position, so inserting or removing rows without updating
                // selectedPosition moves the highlight to a different item.
                if (position == selectedPosition) {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.green_home_2019));
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.text_content_zp));
                    indicatorView.setVisibility(View.GONE);
                }
            }
        }
    }
}
