/*
 * Lists VIP-order jobs with a title that combines city, job title and recruiting status, plus an
 * applicant count and a red dot for jobs that have applicants. The list is kept by reference and
 * replaced through setVipJobs, which redraws it. Each row keeps its holder in the plain tag and
 * its job under the holder key.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RecruitStatus;
import com.altato.jiankeyoupin.bean.VipOrderJobInfo;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.List;

public class VipOrderJobAdapter extends BaseAdapter{

    private Context context;
    private List<VipOrderJobInfo> vipJobs;

    public VipOrderJobAdapter(Context context, List<VipOrderJobInfo> vipJobs) {
        this.context = context;
        this.vipJobs = vipJobs;

    }

    public void setVipJobs(List<VipOrderJobInfo> vipJobs) {
        this.vipJobs = vipJobs;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.vipJobs!=null?this.vipJobs.size():0;
    }

    private class VipOrderJobViewHolder{
        TextView titleView,countView;
        MyImageView redDot;
        VipOrderJobInfo job;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        VipOrderJobViewHolder holder;
        if(itemView==null){
            holder = new VipOrderJobViewHolder();
            itemView = LayoutInflater.from(this.context)
                                     .inflate(R.layout.vip_order_job_item_view_layout, null);
            holder.titleView = (TextView) itemView.findViewById(R.id.job_title_view);
            holder.countView = (TextView) itemView.findViewById(R.id.apply_count_view);
            holder.redDot = (MyImageView) itemView.findViewById(R.id.red_dot_view);
            itemView.setTag(holder);
        }else{
            holder = (VipOrderJobViewHolder) itemView.getTag();
        }
        holder.job = this.vipJobs.get(position);
        // The job is stored under the holder id, so it can be read back from the row while the
        // plain tag still holds the holder.
        itemView.setTag(R.id.holder, holder.job);
        //在这里需要对各种数据进行处理
        holder.titleView.setText(String.format("%s-%s-%s",holder.job.job_city_name,
                                                          holder.job.job_title,
                                                          RecruitStatus.valueOf(
                                                                                Integer.valueOf(holder.job.job_status)
                                                                               ).getDesc()
                                              ));
        // The count gets a fixed suffix, and format's %s takes the number directly.
        holder.countView.setText(String.format("%s人",holder.job.curr_used_apply_num));
        // Any count above zero shows the dot. Zero or less hides it with INVISIBLE, which keeps
        // its space so the row layout does not shift.
        if(holder.job.curr_used_apply_num>0)
            holder.redDot.setVisibility(View.VISIBLE);
        else
            holder.redDot.setVisibility(View.INVISIBLE);
        return itemView;
    }
}
