/*
 * Shows map POI search results as rows of title and address. Each row is read from the list given
 * to the constructor, which is held without copying.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.altato.jiankeyoupin.R;

import java.util.List;

public class PoiItemAdapter2 extends BaseAdapter {
	private List<PoiItem> poiItems=null;
	private Context context;
	private LayoutInflater inflater;

	public PoiItemAdapter2(Context context, List<PoiItem> poiItems) {
		this.context = context;
		this.poiItems = poiItems;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The list must not be null, since size() is called without a check.
		return poiItems.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, because both text fields are overwritten below. For
		// example, a POI with a null snippet shows "地址:中国", and one with snippet X shows "地址:X".
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_location_item, null);
		}
	((TextView)convertView.findViewById(R.id.poi_field_id))
		.setText(poiItems.get(position).getTitle());
	((TextView)convertView.findViewById(R.id.poi_value_id))
		.setText("地址:"+(poiItems.get(position).getSnippet()==null ? "中国":poiItems.get(position).getSnippet()));
		return convertView;
	}

}
