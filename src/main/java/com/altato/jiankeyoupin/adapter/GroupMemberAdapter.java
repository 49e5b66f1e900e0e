/*
 * Adapter for group member rows, each showing a rounded avatar and the member's real name. A
 * recycled row's holder comes back from the default tag and is rebound to the member at that
 * position. The bound GroupMemberinfo also goes under R.id.h_tag, so click handlers can read the
 * member from the row. updateData swaps in the caller's list and notifies the list to redraw.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.GroupMemberinfo;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapter {
    Context context;
    List<GroupMemberinfo> members;

    public GroupMemberAdapter(Context context, List<GroupMemberinfo> members) {
        this.context = context;
        this.members = members;
    }

    //刷新数据
    public void updateData(List<GroupMemberinfo> members) {
        this.members = members;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null member list gives an empty list.
        if (members == null) return 0;
        else return members.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Always null; the member is read from the row's R.id.h_tag tag instead.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        View view;
        MemberViewHolder holder;
        if (convertView == null) {
            //导入布局并且实例化
            view = LayoutInflater.from(context).inflate(R.layout.group_member_avatar_page_item, null);
            holder = new MemberViewHolder();
            holder.nameText = (TextView) view.findViewById(R.id.memberNameTextView);
            holder.avatar = (XCRoundRectImageView) view.findViewById(R.id.memberAvatar);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (MemberViewHolder) view.getTag();
        }
        //初始化
        view.setTag(R.id.h_tag, holder.member = members.get(position));
        // Requests the avatar at 100 by 100 on every bind, so a recycled row is asked to load the
        // new member's image.
        ImageLoader.loadImageResized(holder.avatar, holder.member.profileUrl, context, 100, 100);
        holder.nameText.setText(holder.member.trueName);

        return view;
    }

    public class MemberViewHolder {
        TextView nameText;
        GroupMemberinfo member;
        XCRoundRectImageView avatar;
    }

}
