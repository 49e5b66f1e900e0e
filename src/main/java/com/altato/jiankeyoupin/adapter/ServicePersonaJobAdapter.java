/*
 * Lists service orders offered for inviting a person. Each row shows the title, the invite and
 * accept counts, a platform-recommended count when positive, the creation date, and an invite
 * button. The constructor and setData keep a shallow copy of the given list, so later changes to
 * the caller's list reach the rows only after another setData. A tap on the invite button passes
 * that row's order to JobInviteCallback.onInvite, and the button has no listener once the order is
 * marked invited.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.JobInviteCallback;
import com.altato.jiankeyoupin.bean.ServicePersonaJobInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ServicePersonaJobAdapter extends BaseAdapter implements View.OnClickListener
{
    Context context;
    JobInviteCallback listener;
    /**
     * Either null or the adapter's own copy of the caller's list.
     */
    List<ServicePersonaJobInfo> jobs;

    ///////////////////////////////////////////////////////////////////////////
    // 功能说明：构造
    ///////////////////////////////////////////////////////////////////////////
    public ServicePersonaJobAdapter(Context context, List<ServicePersonaJobInfo> jobs,
                                    JobInviteCallback listener)
    {
        this.context = context;
        if (jobs == null)
        {
            this.jobs = jobs;
        } else
        {
            // The cast requires an ArrayList; clone copies the list structure only, so the entries
            // are shared with the caller.
            this.jobs = (List<ServicePersonaJobInfo>) ((ArrayList<ServicePersonaJobInfo>) jobs)
                    .clone();
        }
        this.listener = listener;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 功能说明：设置数据
    ///////////////////////////////////////////////////////////////////////////
    public void setData(List<ServicePersonaJobInfo> jobs)
    {
        if (jobs == null)
        {
            this.jobs = jobs;
        } else
        {
            this.jobs = (List<ServicePersonaJobInfo>) ((ArrayList<ServicePersonaJobInfo>) jobs)
                    .clone();
        }
        // Notifies after the swap so the list re-reads the count and rebinds rows.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        int count = 0;
        if (jobs == null)
        {
            return count;
        } else
        {
            count = jobs.size();
        }
        return count;
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ServicePersonaViewHolder holder = null;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.ent_requirements_item, null);
            holder = new ServicePersonaViewHolder();
            holder.titleView = (TextView)
                    convertView.findViewById(R.id.tv_title);
            holder.inviteCountView = (TextView)
                    convertView.findViewById(R.id.tv_invite_count);
            holder.platformView = (TextView)
                    convertView.findViewById(R.id.tv_platform);
            holder.createTimeView = (TextView)
                    convertView.findViewById(R.id.tv_time);
            holder.inviteButton = (TextView)
                    convertView.findViewById(R.id.tv_invite);

            convertView.setTag(holder);
        } else
        {
            holder = (ServicePersonaViewHolder) convertView.getTag();
        }
        holder.item = jobs.get(position);
        // Re-tagged on each bind so a recycled button reports the order it now shows.
        holder.inviteButton.setTag(holder.item);

        holder.titleView.setText(holder.item.service_title);
        // For invite_num 5 and accept_invite_num 2 this reads 已邀约5人，2人接单.
        holder.inviteCountView.setText("已邀约" + holder.item.invite_num + "人，"
                                               + holder.item.accept_invite_num + "人接单");
        // Shown only for a count above zero; for example, 3 gives 平台推荐3人. Zero hides the view
        // explicitly so a recycled row does not keep an earlier count.
        if (holder.item.platform_invite_accept_num > 0)
        {
            holder.platformView.setText("平台推荐" + holder.item.platform_invite_accept_num
                                                + "人");
            holder.platformView.setVisibility(View.VISIBLE);
        } else
        {
            holder.platformView.setVisibility(View.GONE);
        }
        holder.createTimeView.setText("订单创建于：" + AppUtils.formatTime(holder
                                                                               .item.create_time,
                                                                         "yyyy/MM/dd"));

        // 1:已邀约
        if (holder.item.is_invite_this_stu == 1)
        {
            // Only is_invite_this_stu equal to 1 counts as invited; the listener is set or removed
            // on every bind because a recycled row may come from the other state.
            holder.inviteButton.setText("已邀约");
            holder.inviteButton.setOnClickListener(null);
        } else
        {
            holder.inviteButton.setText("邀约");
            holder.inviteButton.setOnClickListener(this);
        }

        return convertView;
    }

    @Override
    public void onClick(View v)
    {
        // The tag is the order set in getView.
        ServicePersonaJobInfo obj = (ServicePersonaJobInfo) v.getTag();
        // With no callback set, the tap is ignored.
        if (listener != null)
        {
            listener.onInvite(obj);
        }
    }

    public class ServicePersonaViewHolder
    {
        ServicePersonaJobInfo item;
        TextView titleView;
        TextView inviteCountView;
        TextView platformView;
        TextView createTimeView;

        TextView inviteButton;
    }
}
