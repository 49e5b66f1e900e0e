/*
 * Shows KeyValEntity rows as title labels, coloring each title by the entity's selection flag.
 * setItems replaces the backing list and triggers a redraw, and until it is called with a non-null
 * list the adapter reports zero rows. Each row view carries its bound entity under the R.id.para1
 * tag key, while the plain tag holds the ViewHolder.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.KeyValEntity;

import java.util.List;

public class KeyValAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private List<KeyValEntity> items;

	public KeyValAdapter(Context c) {
		this.context = c;
	}

	/**
	 * A null argument is ignored, which keeps the current list and skips the refresh.
	 */
	public void setItems(List<KeyValEntity> items) {
		if (items != null) {
			this.items = items;
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		if (items == null)
			return 0;
		return items.size();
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

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_key_val, null);
			holder = new ViewHolder();
			holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
			holder.root = (LinearLayout) convertView;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The holder's item and the para1 tag are reassigned on every bind, because a recycled
		// view may have shown another position before.
		convertView.setTag(R.id.para1, holder.item = items.get(position));
		holder.titleText.setText(holder.item.getTitle());
		// Both branches set a color, so a recycled row never keeps the color of its previous
		// entity.
		if (holder.item.isSel())
			holder.titleText.setTextColor(Color.parseColor("#00bcd4"));
		else
			holder.titleText.setTextColor(Color.parseColor("#223a50"));
		return convertView;
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Caches the row's views and the entity last bound to it; root is the inflated layout itself,
	 * cast to LinearLayout.
	 */
	private class ViewHolder {
		KeyValEntity item;
		TextView titleText;
		LinearLayout root;
	}
}
