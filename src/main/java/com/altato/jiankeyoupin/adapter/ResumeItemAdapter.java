/*
 * Binds a list of resumes to rows drawn by ListItemlayout4, passing each resume's avatar URL,
 * name, work time string, reward and an optional day count. showActivistDays decides whether the
 * day count text is built, and it is also passed on to the row layout. The list is kept as a
 * shallow copy, so the resume objects are shared with the caller.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.ListItemlayout4;

import java.util.ArrayList;
import java.util.List;

public class ResumeItemAdapter extends BaseAdapter implements OnClickListener {
    private Context context;
    List<ResumeInfoV200> resumes;
    boolean showActivistDays;

    public ResumeItemAdapter(Context context, List<ResumeInfoV200> resumes) {
        this.context = context;
        if (resumes == null) {
            this.resumes = resumes;
        } else {
            // The cast requires an ArrayList at runtime; other List types throw
            // ClassCastException.
            this.resumes = (List<ResumeInfoV200>) ((ArrayList) resumes).clone();
        }
    }

    public void setResumes(List<ResumeInfoV200> resumes) {
        if (resumes == null) {
            this.resumes = resumes;
        } else {
            this.resumes = (List<ResumeInfoV200>) ((ArrayList) resumes).clone();
        }
        this.notifyDataSetChanged();
    }

    /**
     * This does not notify the list, so the new value applies only to rows bound afterwards, for
     * example after setResumes.
     */
    public void setShowActivistDays(boolean showActivistDays) {
        this.showActivistDays = showActivistDays;
    }

    @Override
    public int getCount() {
        return resumes == null ? 0 : resumes.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResumeItemHolder holder;
        View rowView = convertView;
        if (convertView == null) {
            holder = new ResumeItemHolder();
            rowView = LayoutInflater.from(context).inflate(
                R.layout.connections_item, null);
            holder.container = (LinearLayout) rowView.findViewById(R.id.count_layout);
            holder.itemLayout = (ListItemlayout4) rowView.findViewById(R.id.item_layout);
            // The container, the item layout and the row all carry the same holder as their tag,
            // so any of them leads back to the resume bound on the last getView.
            holder.container.setOnClickListener(this);
            holder.container.setTag(holder);
            holder.itemLayout.setTag(holder);
            rowView.setTag(holder);
        } else {
            holder = (ResumeItemHolder) rowView.getTag();
        }

        holder.resume = resumes.get(position);
        // With the flag on and a count of 3 this gives "3天". With the flag off, or a count of zero
        // or less, it is an empty string.
        String days = showActivistDays && holder.resume.social_activist_complete_day_count > 0 ?
            holder.resume.social_activist_complete_day_count + "天" : "";
        holder.itemLayout.setData(holder.resume.user_profile_url,
                holder.resume.true_name,
                holder.resume.my_stu_work_time_str,
                holder.resume.social_activist_reward,
                days,
                showActivistDays);

        return rowView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count_layout:
                break;
            default:
                break;
        }
    }

    private class ResumeItemHolder {
        public ResumeInfoV200 resume;
        LinearLayout container;
        ListItemlayout4 itemLayout;
    }
}
