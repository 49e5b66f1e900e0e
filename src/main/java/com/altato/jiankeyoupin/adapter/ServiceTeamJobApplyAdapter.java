/*
 * Lists the applications to a service-team job, one row per entry, with the service name and a
 * contact status. Like the job adapter, it keeps a shallow copy of the given list. Rows are
 * recycled through a holder stored as the view's plain tag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResumeContactResult;
import com.altato.jiankeyoupin.bean.ServiceTeamJobApplyListinfo;

import java.util.ArrayList;
import java.util.List;

public class ServiceTeamJobApplyAdapter extends BaseAdapter implements View.OnClickListener{

    Context context;
    List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo> applies;

    public void setApplies(List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo> applies){
        // Null stays null and gives zero rows; a non-null list must be an ArrayList for the cast
        // before cloning.
        if(applies==null)this.applies = applies;
        else this.applies = (List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo>)
                ((ArrayList)applies).clone();
        super.notifyDataSetChanged();
    }

    public ServiceTeamJobApplyAdapter(Context context, List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo> applies) {
        this.context = context;
        if(applies == null)this.applies = applies;
        else this.applies = (List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo>) ((ArrayList)applies).clone();

    }

    @Override
    public int getCount() {
        if(this.applies == null)return 0;
        return this.applies.size();
    }

    public class ServiceTeamJobApplyViewHolder{
        TextView titleView, statusView;
        View divider;
        ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo apply;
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
    public View getView(int position, View v, ViewGroup parent) {
        ServiceTeamJobApplyViewHolder holder = null;
        if(v==null){
            v = LayoutInflater.from(context).inflate(R.layout.service_team_job_apply_layout, null);
            holder = new ServiceTeamJobApplyViewHolder();
            holder.titleView = (TextView) v.findViewById(R.id.title_view);
            holder.statusView = (TextView) v.findViewById(R.id.status_view);
            holder.divider = v.findViewById(R.id.top_divider);
            v.setTag(holder);
        }else{
            holder = (ServiceTeamJobApplyViewHolder) v.getTag();
        }
        holder.apply = applies.get(position);
        // The entry goes under a separate tag key, so the holder in the plain tag is not
        // overwritten and both can be read back from the row.
        v.setTag(R.id.holder,holder.apply);
        holder.titleView.setText(holder.apply.ordered_basic_info.service_name);
        // The result description is looked up before the status check but is shown only when
        // contact_status is 1; any other status shows the fixed not-contacted text.
        ResumeContactResult ctcResult =
                ResumeContactResult.valueOf(
                        Integer.valueOf(holder.apply.contact_result_type));
        //只要是联系了就有联系结果。
        if(holder.apply.contact_status==1){
            holder.statusView.setText(ctcResult.getDesc());
        }else{
            holder.statusView.setText("未联系");
        }
        // Only the first row shows the top divider; the else branch hides it again on a row
        // recycled from position 0.
        if(position==0)holder.divider.setVisibility(View.VISIBLE);
        else holder.divider.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:break;
        }
    }
}
