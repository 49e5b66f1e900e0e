/*
 * Lists service-team jobs as rows with a title, a booking count, a creation date and a booking
 * button. The adapter keeps a shallow copy of the caller's list, so adds or removals on the
 * caller's side appear only after setJobs is called again. getView reuses rows through a holder in
 * the view's tag and tags the button with its job. onClick reads that tag back and hands the job
 * to the listener; the button forwards clicks only when the job is not already booked by this
 * team.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ServiceTeamJobClickListener;
import com.altato.jiankeyoupin.bean.ServiceTeamJobEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceTeamJobAdapter extends BaseAdapter implements View.OnClickListener{

    List<ServiceTeamJobEntity> jobs;
    Context context;
    ServiceTeamJobClickListener listener;

    public ServiceTeamJobAdapter(Context context, List<ServiceTeamJobEntity> jobs, ServiceTeamJobClickListener listener) {
        this.context = context;
        // A null list stays null and counts as zero rows; otherwise the list must be an ArrayList,
        // since it is cast before the shallow clone.
        if(jobs==null)this.jobs = jobs;
        else this.jobs = (List<ServiceTeamJobEntity>) ((ArrayList)jobs).clone();
        this.listener = listener;
    }
    public void setJobs(List<ServiceTeamJobEntity> jobs){
        if(jobs==null)this.jobs = jobs;
        else this.jobs = (List<ServiceTeamJobEntity>) ((ArrayList)jobs).clone();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(this.jobs==null)return 0;
        return this.jobs.size();
    }

    public class ServiceTeamJobViewHolder{
        TextView titleView, countView, hintView, orderButton, timeView;
        ServiceTeamJobEntity job;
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
    public View getView(int position, View v, ViewGroup parent) {
        ServiceTeamJobViewHolder holder;
        if(v==null){
            v = LayoutInflater.from(context).inflate(R.layout.service_team_job_item_view_layout, null);
            holder = new ServiceTeamJobViewHolder();
            holder.titleView = (TextView) v.findViewById(R.id.title_view);
            holder.countView = (TextView) v.findViewById(R.id.count_view);
            holder.hintView = (TextView) v.findViewById(R.id.job_hint_view);
            holder.timeView = (TextView) v.findViewById(R.id.time_view);
            holder.orderButton = (TextView) v.findViewById(R.id.push_btn_view);
            holder.orderButton.setText("预约");
            v.setTag(holder);
        }else{
            holder = (ServiceTeamJobViewHolder) v.getTag();
        }
        holder.job = this.jobs.get(position);
        // The button carries its job as a tag so the one shared onClick knows which row was
        // pressed.
        holder.orderButton.setTag(holder.job);
        //没有标题时，直接将类型当标题显示。
        if(StringUtils.isEmpty(holder.job.service_title)){
            // This writes the classify name into the entity itself; the clone is shallow, so the
            // caller's object gets the new title too.
            holder.job.service_title = holder.job.service_classify_name;
        }

        holder.titleView.setText(holder.job.service_title);
        holder.countView.setText("已预约"+holder.job.order_count+"家服务商");
        holder.hintView.setVisibility(View.GONE);
        holder.timeView.setText("订单创建于："+AppUtils.formatTime(holder.job.create_time, "yyyy/MM/dd"));
        //首要的按钮显示
        if(holder.job.is_order_this_team==1){
            holder.orderButton.setText("已预约");
            holder.orderButton.setOnClickListener(null);
        }else{
            holder.orderButton.setText("预约");
            holder.orderButton.setOnClickListener(this);
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        ServiceTeamJobEntity job = (ServiceTeamJobEntity)v.getTag();
        if(this.listener!=null)this.listener.onOrderClick(job);
    }
}
