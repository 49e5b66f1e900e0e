/*
 * Shows ServiceTeamTypeEntity items in a grid whose dividers assume four cells per row, with at
 * most one item selected at a time. setData stores the list and computes where the last row
 * starts, so GridAdapter can hide outer dividers. Each bound cell tags its container with the
 * entity and its position. Tapping an unselected cell selects it, clears every other selection
 * through resetSelection, redraws the grid and reports the choice to the listener from
 * setMyListener. Selection state lives on the entities themselves, so the caller's list objects
 * are changed.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.OnServiceTypeSelectListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ServiceTeamTypeEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PopSelView extends LinearLayout implements View.OnClickListener {

	Context context;
	GridAdapter adapter;
	OnServiceTypeSelectListener listener;

	/**
	 * 选中与未选中状态颜色
	 */
	private int selectedBgColor = Color.parseColor("#D9F5F9"), normalTextColor = Color
			.parseColor("#666666"), selectedTextColor = Color
			.parseColor("#00BCD4");

	List<ServiceTeamTypeEntity> items = new ArrayList<ServiceTeamTypeEntity>();
	GridView gridView = null;
	int lastRowStart = 0;

	public PopSelView(Context context) {
		super(context);
		initView(context);
	}

	public PopSelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	@SuppressLint("NewApi")
	private void initView(Context context) {
		// In edit mode nothing is inflated, and gridView and adapter stay null.
		if (this.isInEditMode()) {
			return;
		}
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.layout_pop_sel, this);
		
		gridView = (GridView) findViewById(R.id.gridView);
		gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		adapter = new GridAdapter();
		gridView.setAdapter(adapter);
	}

	/**
	 * Clears the selection on every item except the one passed in, compared by identity; passing
	 * null clears all of them. Setting the adapter again makes the grid rebuild its cells.
	 */
	public void resetSelection(ServiceTeamTypeEntity filterExceptSubZone) {
		if (items == null)
			return;
		for (ServiceTeamTypeEntity item : items) {
			if (filterExceptSubZone == item)
				continue;
			item.setSel(false);
		}
		if(adapter==null)
			adapter = new GridAdapter();
		gridView.setAdapter(adapter);
	}
	
	public void refresh() {
		if(adapter==null)
			return;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.item_container:
			ServiceTeamTypeEntity data = (ServiceTeamTypeEntity) v.getTag();
			int position = AppUtils.toInt(v.getTag(R.id.position));
			// Tapping the selected cell does nothing, so once a choice is made it cannot be
			// cleared by tapping.
			if (data.isSel()){
				return;
			}
			// isSel is false here, so this always selects the item.
			data.setSel(!data.isSel());
			resetSelection(data);
			adapter.notifyDataSetChanged();
			if (listener != null)
				listener.onSelect(data, position);
			break;
		}
	}

	public void setData(List<ServiceTeamTypeEntity> items) {
		// Gives the index of the first cell in the last row. 8 items gives (2-1)*4 = 4, 10 items
		// gives 8, and an empty list gives -4.
		if (items.size() % 4 == 0)
			lastRowStart = (items.size() / 4 - 1) * 4;
		else
			lastRowStart = items.size() / 4 * 4;
		this.items = items;
		adapter.notifyDataSetChanged();
	}

	private class GridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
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

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			ViewHolder vh = null;
			if (view == null) {
				view = LayoutInflater.from(context).inflate(
						R.layout.layout_pop_sel_item, null);
				vh = new ViewHolder();
				vh.rightDivider = view.findViewById(R.id.right_divider);
				vh.bottomDivider = view.findViewById(R.id.bottom_divider);
				vh.container = (RelativeLayout) view
						.findViewById(R.id.item_container);
				vh.title = (TextView) view.findViewById(R.id.item_title);
				view.setTag(vh);
				vh.container.setOnClickListener(PopSelView.this);
			} else {
				vh = (ViewHolder) view.getTag();
			}
			ServiceTeamTypeEntity item = items.get(position);
			vh.title.setText(item.entry_title);
			// Tags are rewritten on every bind, so a reused cell reports its current entity and
			// position in onClick.
			vh.container.setTag(item);
			vh.container.setTag(R.id.position, position);
			if (item.isSel()) {
				vh.container.setBackgroundColor(selectedBgColor);
				vh.title.setTextColor(selectedTextColor);
			} else {
				vh.container.setBackgroundResource(R.drawable.selector_transparent2gray);
				vh.title.setTextColor(normalTextColor);
			}
			
			// Positions 3, 7, 11 and so on are in the last column, so they drop the right divider.
			if((position+1) % 4 == 0)
				vh.rightDivider.setVisibility(View.GONE);
			else
				vh.rightDivider.setVisibility(View.VISIBLE);
			
			// This is true when position is at least lastRowStart. With 10 items, positions 8 and
			// 9 lose the bottom divider.
			if(position+1 > lastRowStart)
				vh.bottomDivider.setVisibility(View.GONE);
			else
				vh.bottomDivider.setVisibility(View.VISIBLE);

			return view;
		}

	}

	class ViewHolder {
		TextView title;
		RelativeLayout container;
		View rightDivider,bottomDivider;
	}

	public void setMyListener(OnServiceTypeSelectListener listener) {
		this.listener = listener;
	}

}
