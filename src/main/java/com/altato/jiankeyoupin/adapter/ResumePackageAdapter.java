/*
 * Lists resume packages for single selection, with each row showing the original price struck
 * through, the promotion price, the number of resumes and a check mark. Each row view sends its
 * clicks to this adapter. onClick reads the package from the ViewHolder in the clicked view's tag,
 * marks only that package selected, redraws the list and hands the package to the callback.
 * Selection lives in each package's isSel flag, so it is shared with whoever else holds the list.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.bean.ResumePackageInfo;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class ResumePackageAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<ResumePackageInfo> packages;
    private ResultCallback5 listener;

    public ResumePackageAdapter(Context context, List<ResumePackageInfo> packages, ResultCallback5 listener) {
        this.context = context;
        this.packages = packages;
        this.listener = listener;
    }

    public void setPackages(List<ResumePackageInfo> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
            view = LayoutInflater.from(context).inflate(R.layout.listitem_vip_resume, null);
            holder.priceView = (TextView) view.findViewById(R.id.tv_price);
            // Strike-through is added to the paint's existing flags, which are kept.
            holder.priceView.getPaint().setFlags(holder.priceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.countView = (TextView) view.findViewById(R.id.count_view);
            holder.promotionPriceView = (TextView) view.findViewById(R.id.tv_promotion_price);
            holder.checkView = (MyImageView) view.findViewById(R.id.iv_check);

            // The listener is attached once per inflated view. Because holder.info is rebound on
            // every reuse, a click always reports the package the row currently shows.
            view.setOnClickListener(this);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.info = packages.get(position);
        // Prices are in hundredths, so a price of 1990 is formatted from 19.9.
        holder.priceView.setText(String.format("¥%s", AppUtils.formatTwoDecimals(holder.info.price / 100.0)));
        holder.promotionPriceView.setText(String.format("¥%s", AppUtils.formatTwoDecimals(holder.info.promotion_price / 100.0)));
        holder.countView.setText(String.format("%s份", holder.info.resume_num));
        if (holder.info.isSel)
            holder.checkView.setImageResource(R.drawable.icon_timecard_selected);
        else
            holder.checkView.setImageResource(R.drawable.icon_timecard_normal);

        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag is the ViewHolder set in getView; a view without one, or one not yet bound, is
        // ignored.
        ViewHolder holder = (ViewHolder)v.getTag();
        if (holder == null || holder.info == null)
            return;

        // Every package is cleared first, so the toggle below always sets the clicked one to true.
        // Clicking a selected package keeps it selected rather than clearing it.
        for (ResumePackageInfo package_ : packages) {
            package_.isSel = false;
        }
        holder.info.isSel = !holder.info.isSel;
        notifyDataSetChanged();

        // The callback runs after the redraw, receives the clicked package, and is only made if a
        // listener was given.
        if (listener != null)
            listener.callback(holder.info);
    }

    private class ViewHolder {
        TextView priceView;
        TextView countView;
        TextView promotionPriceView;
        MyImageView checkView;

        ResumePackageInfo info;
    }
}
