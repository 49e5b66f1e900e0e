/*
 * Adapter for a company's job station list. Each row shows the title, source or type tag, shelf
 * mode label, exposure, view and deliver counts, and for published jobs a pin icon, a red dot and
 * refresh, top and push buttons. Six clickable children get this adapter as click listener once,
 * when the row is inflated, and the current StationV2 as their tag on every bind. onClick passes
 * the clicked view and that tag to the ItemClickListener, which can tell the action apart by view
 * id. getView hides every optional widget first and then shows only what the job's state calls
 * for, so recycled rows never keep an earlier job's badges.
 */
package com.altato.jiankeyoupin.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altato.jiankeyoupin.JobStatus;
import com.altato.jiankeyoupin.ItemClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ApplyJobDetail;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.TipsView;

import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class JobStationAdapter extends BaseAdapter implements View.OnClickListener {
    private List<StationV2> jobs;
    private Context context;

    public JobStationAdapter(Context context, List<StationV2> jobs) {
        this.jobs = jobs;
        this.context = context;
    }

    //刷新数据
    public void updateData(List<StationV2> jobs) {
        this.jobs = jobs;
        super.notifyDataSetChanged();
    }

    /**
     * Stays null until setListener is called, and clicks are dropped while it is null.
     */
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null job list gives zero rows.
        return jobs != null ? jobs.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        // Always null; the job reaches the listener through the view tags instead.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        View view;
        JobViewHolder holder;
        if (convertView == null) {
            //导入布局并且实例化
            holder = new JobViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.join_station_adapter_item, null);
            holder.container = (LinearLayout) view.findViewById(R.id.itemContainer);
            holder.stickIcon = (ImageView) view.findViewById(R.id.stickImageView);
            holder.tagImage = (MyImageView) view.findViewById(R.id.tagImage);
            holder.operateLayout = (LinearLayout) view.findViewById(R.id.operateLayout);
            holder.titleText = (TextView) view.findViewById(R.id.titleTextView);
            holder.operateIcon = (ImageView) view.findViewById(R.id.operateIcon);
            holder.displayStatusIcon = (ImageView) view.findViewById(R.id.displayStatusIcon);
            holder.refreshText = (TextView) view.findViewById(R.id.refreshTextView);
            holder.topText = (TextView) view.findViewById(R.id.topTextView);
            holder.pushText = (TextView) view.findViewById(R.id.pushTextView);
            holder.shelfModeText = (TextView) view.findViewById(R.id.shelfModeText);
            holder.exposureText = (TextView) view.findViewById(R.id.exposureCountText);
            holder.viewCountText = (TextView) view.findViewById(R.id.viewCountText);
            holder.deliverCountText = (TextView) view.findViewById(R.id.deliverCountText);
            holder.tipsView = (TipsView) view.findViewById(R.id.tipsView);
            //添加点击事件
            holder.container.setOnClickListener(this);
            holder.operateLayout.setOnClickListener(this);
            holder.operateIcon.setOnClickListener(this);
            holder.refreshText.setOnClickListener(this);
            holder.topText.setOnClickListener(this);
            holder.pushText.setOnClickListener(this);
            // The holder is kept under R.id.h_tag, not the default tag, and the recycle branch
            // reads it back with the same key.
            view.setTag(R.id.h_tag, holder);
        } else {
            view = convertView;
            holder = (JobViewHolder) view.getTag(R.id.h_tag);
        }
        StationV2 job = jobs.get(position);
        // Gets the same element as job, so job and holder.station are the same object below.
        holder.station = jobs.get(position);
        // Every clickable child gets the job as its tag, and onClick passes that tag on to the
        // listener.
        holder.operateLayout.setTag(job);
        holder.container.setTag(job);
        holder.operateIcon.setTag(job);
        holder.refreshText.setTag(job);
        holder.topText.setTag(job);
        holder.pushText.setTag(job);
        //初始化

        holder.stickIcon.setVisibility(View.GONE);
        // Along with the pin icon above, all optional widgets go back to hidden here, because a
        // recycled row still shows the previous job's state.
        holder.tagImage.setVisibility(View.GONE);
        holder.displayStatusIcon.setVisibility(View.GONE);
        holder.tipsView.hideBadge();
        holder.refreshText.setVisibility(View.GONE);
        holder.topText.setVisibility(View.GONE);
        holder.pushText.setVisibility(View.GONE);

        // Source 1 gets the first tag image.
        if (holder.station.source == 1) {
            holder.tagImage.setVisibility(View.VISIBLE);
            holder.tagImage.setImageResource(R.drawable.ic_etl_tag);
        }

        // Runs after the source check, so a job with source 1 and job_type 3 ends up showing the
        // crowd tag.
        if (holder.station.job_type == 3) {
            holder.tagImage.setVisibility(View.VISIBLE);
            holder.tagImage.setImageResource(R.drawable.ic_crowd_tag2);
        }

        holder.titleText.setText(holder.station.job_title);
        // Only shelf_mode 2 gets the premium label with the red text color, and any other value
        // gets the standard label and color.
        if(holder.station.shelf_mode == 2){
            holder.shelfModeText.setText("精品岗位");
            holder.shelfModeText.setBackgroundResource(R.drawable.shelf_special_job_bg);
            holder.shelfModeText.setTextColor(ContextCompat.getColor(context,R.color.new_red));
        }else{
            holder.shelfModeText.setText("普通岗位");
            holder.shelfModeText.setBackgroundResource(R.drawable.shelf_no_special_job_bg);
            holder.shelfModeText.setTextColor(ContextCompat.getColor(context,R.color.average_text_color));
        }
        // Concatenating with an empty string turns each count into text before setText.
        holder.exposureText.setText(holder.station.exposure_count + "");
        holder.viewCountText.setText(holder.station.view_count + "");
        holder.deliverCountText.setText(holder.station.deliver_count + "");

        // Hides the operate icon only when status is 1 and is_close_power is not 1. The PUBLISHED
        // branch below sets it visible again in any case.
        if (job.status == 1 && job.is_close_power != 1) {
            holder.operateIcon.setVisibility(View.GONE);
        } else {
            holder.operateIcon.setVisibility(View.VISIBLE);
        }

        // The int status is boxed and mapped to a JobStatus. Only PUBLISHED adds widgets, and
        // every other status keeps the hidden state set above.
        switch (JobStatus.valueOf(Integer.valueOf(job.status))) {
            case PUBLISHED:
                //置顶
                if (job.stick == 1) {
                    holder.stickIcon.setVisibility(View.VISIBLE);
                }
                holder.operateIcon.setVisibility(View.VISIBLE);
                // A display_status of 0 shows the status icon; any other value hides it.
                if (holder.station.display_status == 0){
                    holder.displayStatusIcon.setVisibility(View.VISIBLE);
                }else {
                    holder.displayStatusIcon.setVisibility(View.GONE);
                }
                // Jobs with source 1 read contact applicants, and the rest read the normal
                // applicant list.
                if (job.source == 1) {
                    List<ApplyJobDetail> applys = job.apply_job_contact_resumes;
                    if (applys != null && applys.size() >= 0) {
                        // Checks at most the first three applicants. For example, with 5
                        // applicants subList(0, 3) checks indices 0 to 2. The dot shows for the
                        // first one whose red point is 1, and the loop then stops.
                        for (ApplyJobDetail a : applys.size() <= 3 ? job.apply_job_contact_resumes : job.apply_job_contact_resumes.subList(0, 3)) {
                            if (a.hiring_page_stu_small_red_point == 1) {
                                holder.tipsView.showDot();
                                break;
                            } else {
                                holder.tipsView.hideBadge();
                            }
                        }
                    }
                } else {
                    List<ApplyJobDetail> applys = job.apply_job_resumes;
                    // Only a null list skips the check; the same first-three rule applies here.
                    if (applys != null && applys.size() >= 0) {
                        for (ApplyJobDetail a : applys.size() <= 3 ? job.apply_job_resumes : job.apply_job_resumes.subList(0, 3)) {
                            if (a.hiring_page_stu_small_red_point == 1) {
                                holder.tipsView.showDot();
                                break;
                            } else {
                                holder.tipsView.hideBadge();
                            }
                        }
                    }
                }

                // Job types 5 and 3 get no refresh, top or push buttons, so those stay hidden from
                // the reset above.
                if (job.job_type != 5 && job.job_type != 3) {
                    holder.refreshText.setVisibility(View.VISIBLE);
                    holder.refreshText.setText("刷新");
                    holder.topText.setVisibility(View.VISIBLE);
                    holder.topText.setText("置顶");
                    holder.pushText.setVisibility(View.VISIBLE);
                    holder.pushText.setText("推送");
                }
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag is the StationV2 that the last getView set on the clicked view.
        if (listener != null) listener.onItemClick(v, v.getTag());
    }


    static class JobViewHolder {
        LinearLayout container;
        ImageView stickIcon;
        ImageView operateIcon;
        TextView titleText;
        TextView pushText;
        LinearLayout operateLayout;
        TextView topText;
        TextView refreshText;
        TipsView tipsView;
        MyImageView tagImage;
        TextView shelfModeText;
        TextView exposureText;
        TextView viewCountText;
        TextView deliverCountText;
        ImageView displayStatusIcon;
        StationV2 station;
    }

}
