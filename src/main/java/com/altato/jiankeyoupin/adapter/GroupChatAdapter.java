/*
 * Lists sent group messages, with each row showing who the message went to, its date as month/day
 * and its text. The adapter keeps its own copy of the list given to the constructor or to
 * setGroupChats. addChat appends single messages to that copy, so the caller's list is not changed
 * by later additions. Every change calls notifyDataSetChanged so the list redraws, and rows are
 * reused through a ViewHolder kept in the view tag.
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
import com.altato.jiankeyoupin.bean.GroupChatEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupChatAdapter extends BaseAdapter {
    private Context context;
    private List<GroupChatEntity> groupChats;


    /**
     * A non-null list is cloned, which requires it to be an ArrayList, because the cast fails for
     * any other List type. A null list is stored as null and reads as zero rows.
     */
    public GroupChatAdapter(Context context, List<GroupChatEntity> list) {
        this.context = context;
        if (list == null)
            groupChats = list;
        else
            groupChats = (List<GroupChatEntity>) ((ArrayList<GroupChatEntity>) list).clone();
    }

    /**
     * Null messages are ignored. The backing list is created on the first add if none was given,
     * and the new message goes at the end.
     */
    public void addChat(GroupChatEntity chat) {
        if (chat == null)
            return;
        if (groupChats == null) {
            groupChats = new ArrayList<>();
        }
        groupChats.add(chat);
        notifyDataSetChanged();
    }

    public void setGroupChats(List<GroupChatEntity> list) {
        if (list == null)
            groupChats = list;
        else
            groupChats = (List<GroupChatEntity>) ((ArrayList<GroupChatEntity>) list).clone();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        if (groupChats == null)
            return 0;
        return groupChats.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_chat, null);
            holder = new ViewHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
            holder.targetView = (TextView) convertView.findViewById(R.id.tv_target);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        GroupChatEntity chat = groupChats.get(position);
        // The recipient line depends on the title. A title containing 已报名兼客 is shown as is, and
        // one containing 已录用 gives a fixed text for hired workers. Any other non-empty title is
        // followed by 上岗的兼客, and an empty title uses that suffix alone.
        if (StringUtils.isNotEmpty(chat.Title)) {
            if (chat.Title.indexOf("已报名兼客") != -1) {
                holder.targetView.setText(String.format("发送给：%s", chat.Title));
            } else if (chat.Title.indexOf("已录用") != -1) {
                holder.targetView.setText("发送给：已录用的兼客");
            } else {
                holder.targetView.setText(String.format("发送给：%s上岗的兼客", chat.Title));
            }
        } else {
            holder.targetView.setText("发送给：上岗的兼客");
        }
        // CreateTime is formatted as month/day, for example 03/15.
        holder.dateView.setText(AppUtils.formatTime(chat.CreateTime, "MM/dd"));
        holder.contentView.setText(chat.Content);

        return convertView;
    }

    private class ViewHolder {
        TextView targetView;
        TextView dateView;
        TextView contentView;
    }
}
