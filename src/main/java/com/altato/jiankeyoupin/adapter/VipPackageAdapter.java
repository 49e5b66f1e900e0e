/*
 * Lists job-application packages for single selection, with each row showing the total price, the
 * price per application, the number of applications and a check mark. Tapping a row clears isSel
 * on every package, selects the tapped one, redraws and passes it to the callback. getView rebinds
 * holder.info on each reuse, so the click handler attached once per row view always sees the
 * package now displayed.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.bean.VipApplyJobPackageInfo;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class VipPackageAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<VipApplyJobPackageInfo> packages;
    private ResultCallback5 listener;

    public VipPackageAdapter(Context context, List<VipApplyJobPackageInfo> packages, ResultCallback5 listener) {
        this.context = context;
        this.packages = packages;
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so the isSel flags changed by clicks are visible in the
     * caller's list too.
     */
    public void setPackages(List<VipApplyJobPackageInfo> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so no row and no click can occur before packages are set.
        return packages != null ? packages.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.listitem_vip_sel, null);
            holder.priceView = (TextView) view.findViewById(R.id.tv_price);
            holder.countView = (TextView) view.findViewById(R.id.tv_count);
            holder.unitPriceView = (TextView) view.findViewById(R.id.tv_unitprice);
            holder.checkView = (MyImageView) view.findViewById(R.id.iv_check);

            view.setOnClickListener(this);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.info = packages.get(position);
        holder.priceView.setText(String.format("¥%s", AppUtils.formatTwoDecimals(holder.info.price / 100.0)));
        // unit_price and price are in hundredths; a unit_price of 250 is formatted from 2.5 and
        // followed by /个.
        holder.unitPriceView.setText(String.format("¥%s/个", AppUtils.formatTwoDecimals(holder.info.unit_price / 100.0)));
        holder.countView.setText(String.format("%s个", holder.info.apply_job_num));
        // Both branches set the image, so a reused row never keeps another package's check state.
        if (holder.info.isSel)
            holder.checkView.setImageResource(R.drawable.icon_timecard_selected);
        else
            holder.checkView.setImageResource(R.drawable.icon_timecard_normal);

        return view;
    }

    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder)v.getTag();
        if (holder == null || holder.info == null)
            return;

        // Clearing every flag before the toggle makes the toggle always end true. After any click
        // only the clicked package is selected, and a second tap does not deselect it.
        for (VipApplyJobPackageInfo package_ : packages) {
            package_.isSel = false;
        }
        holder.info.isSel = !holder.info.isSel;
        notifyDataSetChanged();

        if (listener != null)
            listener.callback(holder.info);
    }

    private class ViewHolder {
        TextView priceView;
        TextView countView;
        TextView unitPriceView;
        MyImageView checkView;

        VipApplyJobPackageInfo info;
    }
}
