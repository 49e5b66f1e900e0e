/*
 * Shows one row per insured-records entry, giving the insured headcount and the order creation
 * time formatted with the "yyyy/MM/dd" pattern; rows are recycled through a view holder stored as
 * the row tag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.InsuredRecordsListInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * 投保人数记录适配器
 */
public class InsuredRecordsAdapter extends BaseAdapter implements View.OnClickListener {

	private List<InsuredRecordsListInfo.InsuredRecordsInfo> records;
	private Context context;

	public InsuredRecordsAdapter(Context context, List<InsuredRecordsListInfo.InsuredRecordsInfo> records) {
		this.records = records;
		this.context = context;
	}

	/**
	 * Replaces the list reference without copying and redraws; null yields an empty list.
	 */
	public void setRecords(List<InsuredRecordsListInfo.InsuredRecordsInfo> records) {
		this.records = records;
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (records == null) {
			return 0;
		}
		return records.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	public class InsuredRecordsViewHolder {
		TextView countText;
		TextView timeText;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		InsuredRecordsViewHolder holder;

		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_insured_records, null);
			holder = new InsuredRecordsViewHolder();
			holder.countText = (TextView) convertView.findViewById(R.id.tv_count);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);

			convertView.setTag(holder);
		} else {
			holder = (InsuredRecordsViewHolder) convertView.getTag();
		}

		// Reached only with a non-null list, since getCount returns 0 when records is null.
		final InsuredRecordsListInfo.InsuredRecordsInfo record = records.get(position);
		// The record is also stored under the R.id.holder key, separate from the plain tag slot
		// that holds the view holder.
		convertView.setTag(R.id.holder, record);

		holder.countText.setText("投保人数：" + record.insurance_count);
		holder.timeText.setText("订单创建于：" + AppUtils.formatTime(record.create_time, "yyyy/MM/dd"));

		return convertView;
	}

	@Override
	public void onClick(View view) {
		view.getId();
	}
}
