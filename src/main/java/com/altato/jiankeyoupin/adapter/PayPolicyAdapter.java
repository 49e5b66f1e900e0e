/*
 * Shows a list of pay-policy entries, each with the person's avatar, name, work period and
 * insurance total, plus a checkbox. The constructor and setPolicies keep a shallow ArrayList
 * clone, so the adapter owns its list order while the entries and their isSel flags stay shared
 * with the caller. Tapping the select area flips isSel, redraws and calls the selection callback;
 * tapping the status view passes the policy to the item listener. The status view appears only
 * when showCheck is on and the entry is selected.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.QueryPayPolicyInfo;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.ListItemlayout2;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.PayStatusViewLayout;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PayPolicyAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    List<Bitmap> bitmaps = new ArrayList<>();

    List<QueryPayPolicyInfo> policies;
    private ActionListener itemListener;
    private ActionCallback3 selectionListener;
    boolean showCheck;

    public PayPolicyAdapter(Context _context, List<QueryPayPolicyInfo> policies, List<Bitmap> bitmaps, ActionListener itemListener, ActionCallback3 selectionListener) {
        context = _context;
        if (policies == null)
            this.policies = policies;
        else
            this.policies = (List<QueryPayPolicyInfo>) ((ArrayList<QueryPayPolicyInfo>) policies).clone();
        this.bitmaps = bitmaps;
        this.itemListener = itemListener;
        this.selectionListener = selectionListener;
    }

    public void setPolicies(List<QueryPayPolicyInfo> _policies) {
        if (_policies == null)
            policies = _policies;
        else
            policies = (List<QueryPayPolicyInfo>) ((ArrayList<QueryPayPolicyInfo>) _policies).clone();
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows change on the next getView, so callers follow it with refresh()
     * or setPolicies.
     */
    public void setShowCheck(boolean _showCheck) {
        showCheck = _showCheck;
    }

    @Override
    public int getCount() {

        return policies == null ? 0 : policies.size();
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

        final PayPolicyViewHolder holder;
        if (convertView == null) {
            holder = new PayPolicyViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_policy, null);
            holder.checkIcon = (MyImageView) convertView.findViewById(R.id.imgview_availabelSelectBox_Bg);
            holder.selectArea = (LinearLayout) convertView.findViewById(R.id.ly_select_area);
            holder.statusView = (PayStatusViewLayout) convertView.findViewById(R.id.ly_pay_layout);
            holder.itemView = (ListItemlayout2) convertView.findViewById(R.id.ly_listitem);
            // Listeners and tags are set once per inflated row. The tags point to the holder,
            // whose policy field is reassigned on every bind, so a click on a recycled row acts on
            // the entry it currently shows.
            holder.statusView.setOnClickListener(this);
            holder.selectArea.setOnClickListener(this);
            holder.selectArea.setTag(holder);
            holder.statusView.setTag(holder);
            holder.itemView.setTag(holder);

            convertView.setTag(holder);
        } else {
            holder = (PayPolicyViewHolder) convertView.getTag();
        }
        holder.policy = policies.get(position);
        ResumeInfoV200 user = holder.policy.resume_info;
        String stuWorkTime = "";
        // Type 1 means a list of ranges formatted by formatDateRanges. Any other type reads
        // entries 0 and 1 as start and end in seconds, multiplies by 1000 for milliseconds and
        // joins the two MM/dd dates with "至", so that list needs at least two entries.
        if (user.stu_work_time_type == 1) {
            stuWorkTime = AppUtils.formatDateRanges(user.stu_work_time); //多个时间段
        } else {
            //单个时间段显示开始和结束时间
            stuWorkTime = AppUtils.formatTime(holder.policy.resume_info.stu_work_time.get(0) * 1000, "MM/dd") + "至"
                    + AppUtils.formatTime(holder.policy.resume_info.stu_work_time.get(1) * 1000, "MM/dd");
        }

        holder.itemView.setData(user.user_profile_url, user.true_name, stuWorkTime, holder.policy.insurance_total, user.sex, false, null, true);
        if (showCheck) {
            if (holder.policy.isSel) {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setBitmaps(bitmaps);
                holder.statusView.setData2(holder.policy.payPliceStatusList);
            } else {
                holder.statusView.setVisibility(View.GONE);
            }
        } else {
            holder.statusView.setVisibility(View.GONE);
        }

        // The checkbox image follows isSel whether or not showCheck is on.
        if (holder.policy.isSel) {
            holder.checkIcon.setImageResource(R.drawable.checkbox_selected);
        } else {
            holder.checkIcon.setImageResource(R.drawable.checkbox_normal);
        }

        return convertView;
    }

    private class PayPolicyViewHolder {
        MyImageView checkIcon;
        public QueryPayPolicyInfo policy;
        PayStatusViewLayout statusView;
        ListItemlayout2 itemView;
        LinearLayout selectArea;
    }

    @Override
    public void onClick(View v) {
        final PayPolicyViewHolder holder = (PayPolicyViewHolder) v.getTag();
        switch (v.getId()) {
            case R.id.ly_pay_layout:
                if (itemListener != null)
                    itemListener.onAction(v.getId(), holder.policy);
                break;
            case R.id.ly_select_area:
                // Flipping isSel changes the shared entry object, so the caller's list sees the
                // new state. The redraw updates the checkbox and status view before
                // selectionListener is told.
                holder.policy.isSel = !holder.policy.isSel;
                super.notifyDataSetChanged();
                if (selectionListener != null) {
                    selectionListener.callback();
                }
                break;
        }
    }
}
