/*
 * Lists usage entries of enroll forms with a title, a negative amount, a timestamp and an optional
 * description. The list is kept by reference and replaced through setForms, which redraws the
 * list. Rows are recycled through a holder in the view's plain tag.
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
import com.altato.jiankeyoupin.bean.UsedEnrollFormInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class UsedEnrollFormAdapter extends BaseAdapter{

    private Context context;
    private List<UsedEnrollFormInfo> forms;

    public UsedEnrollFormAdapter(Context context, List<UsedEnrollFormInfo> forms) {
        this.context = context;
        this.forms = forms;
    }

    public void setForms(List<UsedEnrollFormInfo> forms) {
        this.forms = forms;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.forms!=null?this.forms.size():0;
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
    public View getView(int position, View itemView, ViewGroup parent) {
        UsedEnrollFormViewHolder holder;
        if(itemView==null){
            holder = new UsedEnrollFormViewHolder();
          // The layout is inflated without a parent, so the layout root's own parameters are not
          // applied by the inflater.
          itemView = LayoutInflater.from(this.context)
                                     .inflate(R.layout.used_enroll_form_item_view_layout,null);
          holder.titleView = (TextView) itemView.findViewById(R.id.title_view);
          holder.numberView = (TextView) itemView.findViewById(R.id.number_view);
          holder.timeView = (TextView) itemView.findViewById(R.id.use_time_view);
          holder.descView = (TextView) itemView.findViewById(R.id.desc_view);
          itemView.setTag(holder);
        }else{
            holder = (UsedEnrollFormViewHolder) itemView.getTag();
        }
        UsedEnrollFormInfo form = this.forms.get(position);
        holder.titleView.setText(form.used_title);
        // The amount is shown as spent, so a used_num of 3 reads as -3.
        holder.numberView.setText(String.format("-%s", form.used_num));
        // Time is formatted down to seconds here, unlike the date-only pattern the order rows use.
        holder.timeView.setText(AppUtils.formatTime(form.used_time, "yyyy/MM/dd HH:mm:ss"));
        // The description is hidden when its text is empty, and it is made visible again
        // explicitly because a recycled row may have been hidden for an earlier entry.
        if(StringUtils.isNotEmpty(form.used_desc)){
            holder.descView.setVisibility(View.VISIBLE);
            holder.descView.setText(form.used_desc);
        }else{
            holder.descView.setVisibility(View.GONE);
        }
        return itemView;
    }

    private class UsedEnrollFormViewHolder{
        TextView titleView, numberView, timeView, descView;
    }
}
