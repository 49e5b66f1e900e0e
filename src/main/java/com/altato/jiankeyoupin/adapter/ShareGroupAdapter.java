/*
 * Lists group names for sharing. updateList swaps the backing list and refreshes. Each row tags
 * its view with its GroupInfo, so a click handler can read the group from the view, and the last
 * row hides its divider.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.GroupInfo;
import com.altato.jiankeyoupin.databinding.ItemShareGroupBinding;

import java.util.List;

/**
 * The user's groups to share a job to. Each row carries its GroupInfo as tag R.id.btn_action1;
 * the last row has no divider.
 */
public class ShareGroupAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<GroupInfo> groups;

    public ShareGroupAdapter(Context context, List<GroupInfo> groups) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
    }

    /**
     * The adapter keeps the caller's list instead of copying it; a null list counts as zero rows.
     */
    public void updateList(List<GroupInfo> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public GroupInfo getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemShareGroupBinding binding = convertView == null
                ? ItemShareGroupBinding.inflate(inflater, parent, false) : ItemShareGroupBinding.bind(convertView);
        GroupInfo group = groups.get(position);
        binding.tvName.setText(group.groupName);
        // With 3 groups, rows 0 and 1 show the divider and row 2 hides it.
        binding.line.setVisibility(position == groups.size() - 1 ? View.GONE : View.VISIBLE);
        // The tag is set again on every bind, so a recycled view always carries the group it
        // currently shows.
        binding.getRoot().setTag(R.id.btn_action1, group);
        return binding.getRoot();
    }
}
