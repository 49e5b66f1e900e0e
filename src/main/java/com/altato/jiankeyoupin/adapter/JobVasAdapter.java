/*
 * Lists paid refresh-service options, each showing a promotion price and an original price (stored
 * in hundredths and divided by 100 for display), a number of days, a discount and a
 * selected/unselected check icon. getView binds a recycled row and shows a header tag on the first
 * row. It adds a second tag where refresh types switch from 1 to 2 and renders refresh_type -1
 * entries as a single rule line. Tapping a row makes it the only selected job in the shared list,
 * redraws and passes it to the callback; tapping the info icon opens a dialog with the refresh
 * rules.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.bean.JobVaServiceListInfo.JobVaServiceInfo;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * 付费显示适配器
 */
public class JobVasAdapter extends BaseAdapter implements View.OnClickListener {

	private List<JobVaServiceInfo> jobs;
	/**
	 * Optional; onClick checks it for null before reporting the selected job.
	 */
	private ResultCallback5 callback;
	private Context context;

	public JobVasAdapter(Context context, List<JobVaServiceInfo> jobs, ResultCallback5 callback) {
		this.callback = callback;
		this.context = context;
		this.jobs = jobs;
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

	private class JobVasViewHolder {

		TextView originalPriceText;
		TextView promotionPriceText;
		TextView discountText;
		TextView refreshDaysText;
		TextView ruleText;
		ImageView infoIcon;
		MyImageView checkIcon;
		/**
		 * Job bound to this row at its most recent getView call.
		 */
		JobVaServiceInfo job;
		RelativeLayout firstTagLayout;
		RelativeLayout secondTagLayout;
		RelativeLayout itemLayout;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		JobVasViewHolder holder;

		if (convertView == null) {

			holder = new JobVasViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_vas_job, null);
			holder.originalPriceText = (TextView) convertView.findViewById(R.id.original_price_text);
			// setFlags replaces the paint's existing flags, so anti-aliasing is added back
			// alongside strike-through; it is set once at inflation and recycled rows keep it.
			holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.discountText = (TextView) convertView.findViewById(R.id.discount_text);
			holder.ruleText = (TextView) convertView.findViewById(R.id.rule_text);
			holder.promotionPriceText = (TextView) convertView.findViewById(R.id.promotion_price_text);
			holder.checkIcon = (MyImageView) convertView.findViewById(R.id.check_icon);
			holder.refreshDaysText = (TextView) convertView.findViewById(R.id.refresh_days_text);
			holder.firstTagLayout = (RelativeLayout) convertView.findViewById(R.id.first_tag_layout);
			holder.secondTagLayout = (RelativeLayout) convertView.findViewById(R.id.second_tag_layout);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
			holder.infoIcon = (ImageView) convertView.findViewById(R.id.info_icon);
			holder.infoIcon.setOnClickListener(this);
			holder.itemLayout.setOnClickListener(this);
			convertView.setOnClickListener(this);
			convertView.setTag(holder);

		} else {
			holder = (JobVasViewHolder) convertView.getTag();
		}

		// Only reached with a non-null list, since getCount returns 0 otherwise; the item layout's
		// tag is what onClick reads back.
		holder.job = jobs.get(position);
		holder.itemLayout.setTag(holder.job);

		holder.originalPriceText.setVisibility(View.VISIBLE);
		// Prices are divided by 100.0 before formatting, so a promotion_price of 1990 is formatted
		// from 19.9.
		holder.promotionPriceText.setText(String.format("¥%s", AppUtils.formatTwoDecimals(holder.job.promotion_price / 100.0)));
		holder.originalPriceText.setText(String.format("¥%s", AppUtils.formatTwoDecimals(holder.job.price / 100.0)));
		if (holder.job.price <= holder.job.promotion_price) {
			holder.originalPriceText.setVisibility(View.GONE);
		}
		holder.refreshDaysText.setText(String.format("%d天", holder.job.refresh_days));

		// Both tags are reset first because a recycled row may still show them.
		holder.firstTagLayout.setVisibility(View.GONE);
		holder.secondTagLayout.setVisibility(View.GONE);
		if (position == 0) {
			holder.firstTagLayout.setVisibility(View.VISIBLE);
		}
		// Show the second tag between the last type-1 item and the first type-2 item
		if (position < jobs.size() - 1) {
			JobVaServiceInfo nextJob = jobs.get(position + 1);
			if (holder.job.refresh_type == 1 && nextJob.refresh_type == 2) {
				holder.secondTagLayout.setVisibility(View.VISIBLE);
			}
		}

		holder.refreshDaysText.setVisibility(View.VISIBLE);
		holder.originalPriceText.setVisibility(View.VISIBLE);
		holder.discountText.setVisibility(View.VISIBLE);
		holder.promotionPriceText.setVisibility(View.VISIBLE);
		// Field visibility is reset before the refresh_type branch because a recycled row may have
		// been a -1 row.
		holder.ruleText.setVisibility(View.GONE);
		// A refresh_type of -1 marks a row whose only text is the rule line with its promotion
		// price; every other row shows the discount rate instead.
		if (holder.job.refresh_type == -1) {
			holder.itemLayout.setBackgroundColor(Color.parseColor("#fdfdfe"));
			holder.refreshDaysText.setVisibility(View.GONE);
			holder.originalPriceText.setVisibility(View.GONE);
			holder.promotionPriceText.setVisibility(View.GONE);
			holder.discountText.setVisibility(View.GONE);
			holder.ruleText.setVisibility(View.VISIBLE);
			holder.ruleText.setText(String.format("方案三：也可以使用立即刷新，¥%s/次", AppUtils.formatTwoDecimals(holder.job.promotion_price / 100.0)));
		} else {
			holder.itemLayout.setBackgroundColor(Color.parseColor("#f6f7f8"));
			holder.discountText.setText(String.format("/享%s折，", AppUtils.formatOneDecimal(holder.job.discount_rate)));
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
		int viewId = view.getId();
		if (viewId == R.id.info_icon) {
			new ConfirmV2(context, "知道啦", "每天2次，提高刷新频率", "刷新规则：\n\n1.购买之后立即执行第一次刷新，隔6小时刷新第二次。\n\n2.如购买多天，则按照第一天的时间点重复进行。例：\n\n您在2017.04.01  11:00 购买了3天，刷新时间如下：\n\n2017.04.01  11:00    第一次\n2017.04.01  17:00    第二次\n2017.04.02  11:00    第三次\n2017.04.02  17:00    第四次\n2017.04.03  11:00    第五次\n2017.04.03  17:00    第六次\n\n3.系统会以您购买的刷新次数为依据，次数使用完后，刷新动作停止。如购买时间超过18:00，会顺延至第二日执行第二次刷新。");
		} else if (viewId == R.id.item_layout) {

			JobVaServiceInfo job = (JobVaServiceInfo) view.getTag();
			if (job == null) {
				return;
			}
			// Every job is cleared first, so the toggle below always ends true: a tap selects the
			// tapped job, never deselects it, and at most one job stays selected.
			for (JobVaServiceInfo j : jobs) {
				j.isSel = false;
			}
			job.isSel = !job.isSel;
			notifyDataSetChanged();
			if (callback != null) {
				callback.callback(job);
			}
		}
	}

}
