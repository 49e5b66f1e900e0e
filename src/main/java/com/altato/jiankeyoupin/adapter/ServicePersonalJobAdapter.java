/*
 * Lists job applications as rows with avatar, a name colored by sex, the status text, and a set of
 * action buttons chosen from the application status. Each button and the row carry the current
 * application in a keyed tag. One onClick routes taps to JobApplyListener: the call button to
 * onView, the decline button to onReject, and the chat button to onAccept. setData replaces the
 * backing list and redraws; the listener is set separately through setListener and may be left
 * null.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ApplyStatus;
import com.altato.jiankeyoupin.JobApplyListener;
import com.altato.jiankeyoupin.bean.ServicePersonalJobApplyEntity.ServicePersonalJobApplyDtEntity;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.List;

public class ServicePersonalJobAdapter extends BaseAdapter implements View.OnClickListener
{
    /**
     * Held by reference without copying; null gives zero rows.
     */
    private List<ServicePersonalJobApplyDtEntity> jobs;
    private Context context;
    private JobApplyListener listener;

    public ServicePersonalJobAdapter(Context context, List<ServicePersonalJobApplyDtEntity> jobs)
    {
        this.jobs = jobs;
        this.context = context;

    }

    /**
     * Swaps in the caller's list as is and notifies the list so visible rows are rebound.
     */
    public void setData(List<ServicePersonalJobApplyDtEntity> jobs)
    {
        this.jobs = jobs;
        super.notifyDataSetChanged();
    }

    public void setListener(JobApplyListener listener)
    {
        this.listener = listener;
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
        ServicePersonalJobViewHolder holder = null;
        ServicePersonalJobApplyDtEntity item = null;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.activity_personal_manage_item, null);
            holder = new ServicePersonalJobViewHolder();
            holder.callButton = (ImageView) convertView.findViewById(R.id.call_button);
            // Listeners are attached once per new row; since the adapter is the listener, they
            // stay valid when the row is recycled.
            holder.callButton.setOnClickListener(this);
            holder.avatarView = (CircleImageView) convertView.findViewById(R.id.img_photo);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.statusView = (TextView) convertView.findViewById(R.id.status_view);

            holder.chatButton = (TextView) convertView.findViewById(R.id.chat_button);
            holder.chatButton.setOnClickListener(this);

            holder.declineButton = (TextView) convertView.findViewById(R.id.decline_button);
            holder.declineButton.setOnClickListener(this);

            convertView.setTag(holder);
        } else
        {
            holder = (ServicePersonalJobViewHolder) convertView.getTag();
        }
        item = jobs.get(position);
        // The item is stored under the key R.id.tag_apply_item on each button and on the row itself. Using
        // a keyed tag leaves the row's plain tag free for the holder. It is set again on every
        // bind so recycled views point at the current item.
        holder.callButton.setTag(R.id.tag_apply_item, item);
        holder.declineButton.setTag(R.id.tag_apply_item, item);
        holder.chatButton.setTag(R.id.tag_apply_item, item);
        convertView.setTag(R.id.tag_apply_item, item);

        // Hiding all three on every bind clears whatever a recycled row showed before the status
        // check below.
        holder.declineButton.setVisibility(View.GONE);//拒绝按钮默认隐藏
        holder.callButton.setVisibility(View.GONE);//电话按钮默认隐藏
        holder.chatButton.setVisibility(View.GONE);//聊天按钮默认隐藏

        holder.nameView.setText(item.true_name);
        holder.nameView.setTextColor(RouteUtils.getSexColor(item.sex));
        // Placeholder set before the load so a recycled row does not show the previous applicant's
        // photo in the meantime.
        holder.avatarView.setImageResource(R.drawable.avatar_placeholder);
        ImageLoader.loadImage(holder.avatarView, item.profile_url, this.context);

        // The status is mapped to ApplyStatus and its description shown as text.
        ApplyStatus status = ApplyStatus.valueOf(item.apply_status);
        holder.statusView.setText(status.getDesc());

        // ToBeCommunication shows call and chat, HasCommunicated shows call only, Apply shows
        // decline only, and any other status leaves all three hidden.
        if (status == ApplyStatus.ToBeCommunication)
        {
            holder.callButton.setVisibility(View.VISIBLE);
            holder.chatButton.setVisibility(View.VISIBLE);
        } else if (status == ApplyStatus.HasCommunicated)
        {
            holder.callButton.setVisibility(View.VISIBLE);
        } else if (status == ApplyStatus.Apply)
        {
            holder.declineButton.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.call_button:
            case R.id.chat_button:
            case R.id.decline_button:
                // Reads the item from the keyed tag that getView sets on each button.
                ServicePersonalJobApplyDtEntity obj = (ServicePersonalJobApplyDtEntity) v.getTag(R.id.tag_apply_item);
                // With no listener set, taps on the three buttons do nothing.
                if (listener == null)
                    return;
                // The chat button is the remaining case and reaches onAccept.
                if (v.getId() == R.id.call_button)
                {
                    listener.onView(obj);
                } else if (v.getId() == R.id.decline_button)
                {
                    listener.onReject(obj);
                } else
                {
                    listener.onAccept(obj);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Caches the row's child views; the current item lives in keyed tags instead of a field here.
     */
    public class ServicePersonalJobViewHolder
    {
        ImageView callButton;
        CircleImageView avatarView;
        TextView nameView;
        TextView statusView;
        TextView chatButton;
        TextView declineButton;
    }
}
