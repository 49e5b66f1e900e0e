/*
 * Lists value-added service options with a promotion price, a struck-through original price when
 * that is higher, a unit suffix chosen by the adapter's VasType, and a check icon. Rows are
 * recycled through a holder stored as the row tag. onClick reads the holder back, makes its job
 * the only selected one in the shared list, redraws and hands the job to the optional callback.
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
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.bean.JobVaServiceListInfo.JobVaServiceInfo;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * 增值服务适配器
 */
public class VasTypeAdapter extends BaseAdapter implements View.OnClickListener {

	private List<JobVaServiceInfo> jobs;
	private Context context;
	private ResultCallback5 callback;
	/**
	 * Fixed at construction; decides which job field forms the unit suffix on every row.
	 */
	private VasType vasType;

	public VasTypeAdapter(Context context, List<JobVaServiceInfo> jobs, VasType vasType, ResultCallback5 callback) {
		this.context = context;
		this.vasType = vasType;
		this.jobs = jobs;
		this.callback = callback;
	}

	public void setJobs(List<JobVaServiceInfo> jobs) {
		this.jobs = jobs;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (jobs != null) {
			return jobs.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	private class VasTypeViewHolder {

		TextView strikePriceText;
		TextView promotionPriceText;
		TextView unitText;
		MyImageView checkIcon;
		JobVaServiceInfo job;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		VasTypeViewHolder holder;

		if (convertView == null) {

			holder = new VasTypeViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_vas_type, null);
			holder.strikePriceText = (TextView) convertView.findViewById(R.id.original_price_text);
			// Paint flags are replaced outright, so anti-aliasing is set again together with
			// strike-through.
			holder.strikePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.unitText = (TextView) convertView.findViewById(R.id.discount_text);
			holder.promotionPriceText = (TextView) convertView.findViewById(R.id.promotion_price_text);
			holder.checkIcon = (MyImageView) convertView.findViewById(R.id.check_icon);

			convertView.setOnClickListener(this);
			convertView.setTag(holder);

		} else {
			holder = (VasTypeViewHolder) convertView.getTag();
		}

		holder.job = jobs.get(position);
		// Visibility is restored before the comparison because a recycled row may have hidden it.
		// Example: price 1500 above promotion_price 990 keeps the struck price shown, while an
		// equal or lower price hides it.
		holder.strikePriceText.setVisibility(View.VISIBLE);
		holder.promotionPriceText.setText("¥" + AppUtils.formatTwoDecimals(holder.job.promotion_price / 100.0));
		holder.strikePriceText.setText("¥" + AppUtils.formatTwoDecimals(holder.job.price / 100.0));
		if (holder.job.price <= holder.job.promotion_price) {
			holder.strikePriceText.setVisibility(View.GONE);
		}

		// TopVas shows the job's top_days as days, PushVas its push_num as people, and RefreshVas
		// a fixed per-refresh label.
		switch (vasType) {
			case TopVas:
				holder.unitText.setText("/" + holder.job.top_days + "天");
				break;
			case PushVas:
				holder.unitText.setText("/" + holder.job.push_num + "人");
				break;
			case RefreshVas:
				holder.unitText.setText("/次刷新");
				break;
		}

		if (holder.job.isSel) {
			holder.checkIcon.setImageResource(R.drawable.ico_select);
		} else {
			holder.checkIcon.setImageResource(R.drawable.ico_unselect);
		}
		return convertView;
	}

	@Override
	public void onClick(View view) {
		VasTypeViewHolder vasHolder = (VasTypeViewHolder) view.getTag();
		if (vasHolder == null || vasHolder.job == null) {
			return;
		}
		// Clearing every job first means the toggle always ends true, so a tap selects exactly
		// this job and cannot deselect it.
		for (JobVaServiceInfo j : jobs) {
			j.isSel = false;
		}
		vasHolder.job.isSel = !vasHolder.job.isSel;
		notifyDataSetChanged();
		if (callback != null) {
			callback.callback(vasHolder.job);
		}
	}

}
