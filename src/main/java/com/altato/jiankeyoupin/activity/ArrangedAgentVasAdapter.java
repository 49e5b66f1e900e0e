/*
 * Binds a caller-supplied list of entries to list rows that show a date range and three apply
 * counts, and reports taps on each row's used-count section to an ItemClickListener. getView
 * inflates a row only when no recycled view is given, caches the row's child views in a holder
 * kept as the row's tag, and on each bind tags the clickable section with the current entry. The
 * adapter itself is that section's click listener, so onClick reads the entry back from the tag
 * and passes it on.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ArrangedAgentVasListInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class ArrangedAgentVasAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    /**
     * Held by reference and may be null; getCount then reports zero rows.
     */
    private List<ArrangedAgentVasListInfo.ArrangedAgentVasInfo> list;
    private ItemClickListener listener;

    public ArrangedAgentVasAdapter(Context context, ItemClickListener listener, List<ArrangedAgentVasListInfo.ArrangedAgentVasInfo> list) {
        this.listener = listener;
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Always null, so the entry for a position cannot be reached through getItem; the click
        // path uses the view tag instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArrangedAgentVasViewHolder holder = null;
        if (convertView == null) {
            holder = new ArrangedAgentVasViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_arranged_agentvas_info, null);

            holder.dateRangeView = (TextView) convertView.findViewById(R.id.date_range_view);

            holder.applyNumView = (TextView) convertView.findViewById(R.id.tv_all_apply_job_num);
            holder.leftApplyView = (TextView) convertView.findViewById(R.id.tv_left_apply_job_num);
            holder.usedApplyView = (TextView) convertView.findViewById(R.id.tv_used_apply_job_num);

            holder.clickLayout = (LinearLayout) convertView.findViewById(R.id.ll_used_apply_job_num);


            // Attached once when the row is created; because the listener is the adapter, it stays
            // correct after the row is recycled.
            holder.clickLayout.setOnClickListener(this);

            convertView.setTag(holder);
        } else {
            holder = (ArrangedAgentVasViewHolder) convertView.getTag();
        }

        holder.info = list.get(position);
        // Re-tagged on every bind, not only at creation, so a recycled row reports the entry it
        // now shows.
        holder.clickLayout.setTag(holder.info);

        // Both ends are formatted as yyyy/MM/dd and joined with 至.
        holder.dateRangeView.setText(String.format("%s 至 %s", AppUtils.formatTime(holder.info.start_time, "yyyy/MM/dd"), AppUtils.formatTime(holder.info.end_time, "yyyy/MM/dd")));

        holder.applyNumView.setText(String.format("%s人", holder.info.apply_num));
        holder.leftApplyView.setText(String.format("%s", holder.info.left_can_apply_num));
        holder.usedApplyView.setText(String.format("%s", holder.info.curr_used_apply_num));


        return convertView;
    }

    @Override
    public void onClick(View v) {
        ArrangedAgentVasListInfo.ArrangedAgentVasInfo obj = (ArrangedAgentVasListInfo.ArrangedAgentVasInfo) v.getTag();
        // Only the used-count section has this listener, so any other id falls through with no
        // action.
        switch (v.getId()) {
            case R.id.ll_used_apply_job_num:
                if (listener != null) {
                    listener.onItemClick(obj);
                }
                break;
        }

    }

    private class ArrangedAgentVasViewHolder {
        ArrangedAgentVasListInfo.ArrangedAgentVasInfo info;

        TextView dateRangeView;
        TextView applyNumView;
        TextView leftApplyView;
        TextView usedApplyView;

        LinearLayout clickLayout;

    }

    public interface ItemClickListener {

        public void onItemClick(ArrangedAgentVasListInfo.ArrangedAgentVasInfo obj);
    }
}
