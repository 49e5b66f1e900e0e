/*
 * Lists insurance policies in a ListView, one row per policy, grouped under date headers. The
 * adapter keeps its own shallow copy of the list passed to the constructor or to setPolicies, so
 * later changes to the caller's list are not seen until setPolicies is called again. getView
 * inflates or reuses a row and binds the person's avatar, name, price and sex through the row
 * layout. It then picks a status icon and shows a date header only where the insurance time
 * differs from the row above; only the last row shows a bottom divider.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.StuPolicyInfo;
import com.altato.jiankeyoupin.lib.ListItemlayout2;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class InsurancePolicyAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    List<StuPolicyInfo> policies;

    /**
     * Replaces the rows and refreshes the list. A non-null argument must be an ArrayList, because
     * it is cast before cloning; any other List type throws ClassCastException. The clone is
     * shallow, so the policy objects are still shared with the caller.
     */
    public void setPolicies(List<StuPolicyInfo> policies) {
        if (policies == null) {
            this.policies = policies;
        } else {
            this.policies = (List<StuPolicyInfo>) ((ArrayList<StuPolicyInfo>) policies).clone();
        }
        notifyDataSetChanged();
    }

    public InsurancePolicyAdapter(Context context, List<StuPolicyInfo> policies) {
        this.context = context;
        if (policies == null) {
            this.policies = policies;
        } else {
            this.policies = (List<StuPolicyInfo>) ((ArrayList<StuPolicyInfo>) policies).clone();
        }
    }

    /**
     * A null list gives zero rows, so getView is never asked to read from it.
     */
    @Override
    public int getCount() {
        if (policies == null) {
            return 0;
        } else {
            return policies.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class InsuranceViewHolder {
        public StuPolicyInfo policyInfo;
        ListItemlayout2 itemLayout;

        MyImageView statusIcon;
        LinearLayout dateHeader;
        TextView dateText;
        View bottomDivider;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        InsuranceViewHolder holder;
        if (convertView == null) {
            holder = new InsuranceViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.jiankestyle_insurance_policy_listitem, null);
            holder.itemLayout = convertView.findViewById(R.id.itemLayout);
            holder.statusIcon = (MyImageView) convertView.findViewById(R.id.statusIcon);
            holder.dateText = convertView.findViewById(R.id.dateText);
            holder.dateHeader = convertView.findViewById(R.id.dateHeader);
            holder.bottomDivider = convertView.findViewById(R.id.bottomDivider);
            convertView.setTag(holder);
        } else {
            holder = (InsuranceViewHolder) convertView.getTag();
        }

        StuPolicyInfo policyInfo = policies.get(position);
        holder.policyInfo = policyInfo;

        holder.itemLayout.setData(policyInfo.user_profile_url, policyInfo.true_name, null, policyInfo.insurance_ent_unit_price, policyInfo.sex, false, null, true);

        //投保状态：1-在保
        if (holder.policyInfo.insurance_policy_status == 1) {
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.ic_insurance_enabled);
        } else {
            // Any status other than 1 with close type 1 hides the icon entirely, and every other
            // close type shows the disabled icon. Visibility is set on every branch because a
            // recycled row would otherwise keep the previous policy's icon.
            if (holder.policyInfo.insurance_policy_close_type == 1) {
                holder.statusIcon.setVisibility(View.GONE);
            } else {
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.drawable.ic_insurance_disabled);
            }
        }
        // Rows with equal consecutive times form one group: a header shows on the first row and
        // wherever the time differs from the previous row. For times [a, a, b] the headers show at
        // positions 0 and 2 and are hidden at 1.
        if (position == 0) {
            holder.dateHeader.setVisibility(View.VISIBLE);
            holder.dateText.setText(com.altato.jiankeyoupin.utils.AppUtils.formatTime(holder.policyInfo.insurance_time, "MM月dd日"));
        } else {
            if (policies.get(position).insurance_time != policies.get(position - 1).insurance_time) {
                holder.dateHeader.setVisibility(View.VISIBLE);
                holder.dateText.setText(com.altato.jiankeyoupin.utils.AppUtils.formatTime(holder.policyInfo.insurance_time, "MM月dd日"));
            } else {
                holder.dateHeader.setVisibility(View.GONE);
            }
        }
        // Only the final row shows the bottom divider; every other row hides it.
        if (position == policies.size() - 1) {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.bottomDivider.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {

    }


}
