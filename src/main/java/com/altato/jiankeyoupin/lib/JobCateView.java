/*
 * Shows job categories as a grid of labels with at most one label highlighted as selected. setData
 * swaps in the category list and refreshes the adapter, which reads the outer categories field
 * directly. Each tap passes the tapped category to the registered listener, stores its position in
 * selectedIndex and redraws the grid, and getView then repaints the highlight from that index.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

public class JobCateView extends LinearLayout implements  View.OnClickListener {
	List<JobClassifierEntity>  categories = new ArrayList<JobClassifierEntity>();
	Context context;
	public JobCateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public JobCateView(Context context) {
		super(context);
		initView(context);
	}
	private void initView(Context context){
		this.context = context;
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.job_cate_layout, this);
		gridView = (GridView)findViewById(R.id.gridView);
		// A transparent selector removes the grid's default press highlight, so the selected look
		// comes only from the per-label backgrounds.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new CategoryAdapter();
		gridView.setAdapter(adapter);
	}
	private class CategoryAdapter extends BaseAdapter {

		public int getCount() {
			return  categories.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}
		@SuppressLint("NewApi")
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			CategoryViewHolder holder = null;
			// A new row view gets a holder that is stored both as the view's tag and as the
			// label's tag, so onClick can reach the entity and position from the clicked label.
			// Recycled views reuse their holder and are only rebound below.
			if (convertView == null) {
				view = LayoutInflater.from(context).inflate(R.layout.job_cate_item,null);
				holder = new CategoryViewHolder();
				holder.label = (TextView) view.findViewById(R.id.job_cate);
				view.setTag(holder);
				holder.label.setOnClickListener(JobCateView.this);
				holder.label.setTag(holder);
			} else {
				holder = (CategoryViewHolder) view.getTag();
			}
			JobClassifierEntity entity = categories.get(position);
			holder.entity = entity;
			holder.label.setText(entity.job_classfier_name);
			// Entity and position are rebound on every call because a recycled label may now show
			// a different category.
			holder.position = position;
			// selectedIndex starts at -1, so no label is highlighted until the first tap.
			if(position == selectedIndex){
				holder.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cate_bg_sel));
				holder.label.setTextColor(context.getResources().getColor(R.color.white));
			}else{
				holder.label.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cate_bg_nor));
				holder.label.setTextColor(getResources().getColorStateList(R.color.cate_color));	
			}
			return view;
		}
	}
 
	public void onClick(View v) {
		CategoryViewHolder holder = (CategoryViewHolder)v.getTag();
		switch(v.getId()){
		case  R.id.job_cate:
		if(listener!=null)
			listener.callback(holder.entity);
		// The listener is skipped when none is set, but the highlight still moves to the tapped
		// position.
		selectedIndex = holder.position;
		adapter.notifyDataSetChanged();
			break;
		}
	}
	CategoryAdapter  adapter;
	/**
	 * -1 means nothing is selected. setData does not reset this value, so after a new list the
	 * same position stays highlighted.
	 */
	int   selectedIndex = -1;
	GridView   gridView = null;
	ResultCallback3  listener;
	public  void setMyListener(ResultCallback3 listener){
		this.listener = listener;
	}
	class CategoryViewHolder{
		JobClassifierEntity  entity ;
		TextView label;
		int  position;
	}
	
	public  void setData(List<JobClassifierEntity>  categories){
		this.categories = categories;
		adapter.notifyDataSetChanged();
	}

}
