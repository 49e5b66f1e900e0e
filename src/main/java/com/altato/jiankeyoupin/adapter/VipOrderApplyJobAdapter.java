/*
 * Lists sign-ups for a VIP order, one row per applicant, with the application time and the
 * applicant's name followed by a fixed suffix. The list is kept by reference and swapped through
 * setApplyJobs, which redraws it.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.VipOrderApplyJobInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class VipOrderApplyJobAdapter extends BaseAdapter{

    private List<VipOrderApplyJobInfo> applyJobs;
    private Context context;

    public VipOrderApplyJobAdapter(Context context, List<VipOrderApplyJobInfo> applyJobs) {
        this.context = context;
        this.applyJobs = applyJobs;
    }
    public void setApplyJobs(List<VipOrderApplyJobInfo> applyJobs) {
        this.applyJobs = applyJobs;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.applyJobs!=null?this.applyJobs.size():0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The holder keeps the bound entry beside the two text views; getView resets it on every bind,
     * so it matches the row's current position.
     */
    private class VipOrderApplyJobViewHolder{
        TextView timeView, nameView;
        VipOrderApplyJobInfo applyJob;
    }
    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        VipOrderApplyJobViewHolder holder;
        if(itemView==null){
            holder = new VipOrderApplyJobViewHolder();
            itemView = LayoutInflater.from(this.context)
                                     .inflate(R.layout.vip_order_apply_job_item_view_layout,null);
            holder.timeView = (TextView) itemView.findViewById(R.id.apply_time_view);
            holder.nameView = (TextView) itemView.findViewById(R.id.name_view);
            itemView.setTag(holder);
        }else{
            holder = (VipOrderApplyJobViewHolder) itemView.getTag();
        }
        holder.applyJob = this.applyJobs.get(position);
        holder.timeView.setText(AppUtils.formatTime(holder.applyJob.stu_apply_time,"yyyy/MM/dd  HH:mm:ss"));
        // The name is placed directly before the fixed suffix, with no separator between them.
        holder.nameView.setText(String.format("%s报名", holder.applyJob.stu_true_name));
        return itemView;
    }
}
