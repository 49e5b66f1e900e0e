/*
 * Lists usage records, each row showing a job title, the use time and the number of resumes
 * counted for that use. The list is kept by reference, and setDetails swaps it and redraws. Unlike
 * the other BaseAdapter subclasses here, getItem returns the record itself, and the holder finds
 * its views in its own constructor.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.UsedDetailEntity;

import java.util.List;

public class UsedDetailAdapter extends BaseAdapter{

    private List<UsedDetailEntity.ResumeUsedDetail> details;
    private Context context;

    public UsedDetailAdapter(Context context, List<UsedDetailEntity.ResumeUsedDetail> details) {
        this.context = context;
        this.details = details;
    }

    public void setDetails(List<UsedDetailEntity.ResumeUsedDetail> details) {
        this.details = details;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public Object getItem(int position) {
        // This expects a non-null list and a position below getCount.
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        UsedDetailViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(this.context)
                    .inflate(R.layout.used_detail_item_view_layout, parent, false);
            holder = new UsedDetailViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (UsedDetailViewHolder) itemView.getTag();
        }
        UsedDetailEntity.ResumeUsedDetail detail = this.details.get(position);
        itemView.setTag(R.id.holder, detail);
        holder.titleView.setText(detail.job_title);
        holder.timeView.setText(DateUtils.formatDate(detail.use_time, "yyyy-MM-dd  HH:mm:ss"));
        // Joining with an empty string turns the count into text for setText.
        holder.countView.setText("" + detail.curr_used_accurate_resume_num);
        return itemView;
    }

    static class UsedDetailViewHolder {
        TextView titleView, timeView, countView;
        public UsedDetailViewHolder(View view) {
            this.titleView = (TextView) view.findViewById(R.id.title_view);
            this.timeView = (TextView) view.findViewById(R.id.detail_time_view);
            this.countView = (TextView) view.findViewById(R.id.resume_count_view);
        }
    }
}
