/*
 * Lists job types with a title and a check icon that reflects each item's isSel flag. This adapter
 * never changes selection: its onClick is empty and no view registers it. Each row view is tagged
 * with its item under R.id.tag_object, which makes the item readable from the row, since getItem
 * returns null. Both the constructor and setItems hold the caller's list by reference.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.List;

/**
 * 工种
 *
 */
public class StationAdapter extends BaseAdapter implements OnClickListener {
	private Context context;
	private List<StationV2> items;

	public StationAdapter(Context context, List<StationV2> items) {
		this.context = context;
		this.items = items;
	}

	public void setItems(List<StationV2> items) {
		this.items = items;
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (items != null) {
			return items.size();
		}else
		return 0;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	private class ViewHolder {
		StationV2 item;
		TextView titleText;
		MyImageView checkIcon;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.station_items,
					null);
			holder.titleText = (TextView) view.findViewById(R.id.tvTitle);
			holder.checkIcon = (MyImageView) view.findViewById(R.id.ivCheck);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}

		// getCount reports the list size, so index stays within the list that is current when the
		// list view asks for rows.
		holder.item = items.get(index);
		view.setTag(R.id.tag_object, holder.item);
		holder.titleText.setText(holder.item.job_title);
		// Both branches set the icon on every bind, so a recycled row never keeps the check state
		// of its earlier item.
		if (holder.item.isSel) {
			holder.checkIcon.setImageResource(R.drawable.icon_checked);
		}else{
			holder.checkIcon.setImageResource(R.drawable.icon_unselect);
		}
		return view;
	}

	@Override
	public void onClick(View v) {
	}
}
