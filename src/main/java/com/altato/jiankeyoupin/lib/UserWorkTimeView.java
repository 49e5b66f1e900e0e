/*
 * Draws a weekly work-time grid from a 32-character code, one character per cell, in rows of
 * eight. The first row holds a blank corner and the labels Monday to Sunday. Each later row starts
 * with a period label (morning, afternoon, evening) followed by seven cells that are '0' (empty)
 * or '1' (icon shown). After setClickAble(true), tapping a '0' or '1' cell flips it and redraws
 * the grid. Callers load the code as a string or as an int converted by WorkTimeUtils, and read
 * the result back through WorkTimeUtils.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.WorkTimeUtils;

public class UserWorkTimeView extends LinearLayout implements View.OnClickListener {
	Context context;
	public UserWorkTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public UserWorkTimeView(Context context) {
		super(context);
		initView(context);
	}
	
	NestGridView gridView=null;
	
	TextView tipText;
	/**
	 * The default code is the header 'h' plus 'a' to 'g', then three rows led by 's', 'x' and 'w',
	 * each followed by seven '0' cells: 4 rows × 8 = 32 characters.
	 */
	String timeCode="habcdefgs0000000x0000000w0000000";
	TimeAdapter adapter;
	
	int cellWidth=0;
	
	private void initView(Context context){
		this.context=context;
		LayoutInflater.from(context).inflate(R.layout.layout_user_work_time_view, this);
		// One eighth of the screen width less 20 dp, used as the height of each cell. For example,
		// with a 1080 px screen where 20 dp is 60 px, the result is (1080 − 60) / 8 = 127 px.
		cellWidth=(AppUtils.getScreenWidth(this.context)-AppUtils.dpToPx(this.context, 20))/8;
		
		gridView=(NestGridView)findViewById(R.id.work_time_view);
		tipText=(TextView)findViewById(R.id.worktime_tip);
		adapter=new TimeAdapter();
		
		if (gridView!=null)
			gridView.setAdapter(adapter);
	}
	
	
	/**
	 * Puts the decimal digits of n in place of the character at pos; pos must lie in 0..length−1.
	 * With n = 0 or 1 the code stays at 32 characters; with n = 10 it would grow by one.
	 */
	public String replaceCharAt(int pos,String s,int n){
		return s.substring(0, pos)+n+s.substring(pos+1);
	}
	
	boolean clickable;
	public void setClickAble(boolean clickable){
		this.clickable=clickable;
	}
	
	public class CellHolder{
		MyImageView iconView;
		TextView labelText;
		FrameLayout clickArea;
		View rightDivider;
		View bottomDivider;
		
		public int position;
	}
	
	private class TimeAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			// One cell per character, so a valid code gives 32 cells.
			if ( timeCode==null)return 0;
			return timeCode.length();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			CellHolder holder=null;
			if ( convertView==null){
				// The cell is inflated without a parent, which drops the root's XML layout params.
				// Grid params are therefore set by hand, with a height of cellWidth.
				convertView=LayoutInflater.from(context).inflate(R.layout.layout_user_work_time_cell, null);
				convertView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, cellWidth));
				
				holder=new CellHolder();
				holder.iconView=(MyImageView)convertView.findViewById(R.id.worktime_cell_icon);
				holder.labelText=(TextView)convertView.findViewById(R.id.worktime_cell_txt);
				holder.clickArea=(FrameLayout)convertView.findViewById(R.id.worktime_cell_click_area);
				holder.rightDivider=(View)convertView.findViewById(R.id.divider_vertical);
				holder.bottomDivider=(View)convertView.findViewById(R.id.divider_bottom);
				convertView.setTag(holder);
			}
			else{
				holder=(CellHolder)convertView.getTag();
			}
			
			// Every case below sets both the icon and the label, so a recycled cell drops the
			// state of its previous position. A character outside these cases changes neither
			// view.
			char c=timeCode.charAt(position);
			switch (c){
			case 'a':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("一");
				break;
			case 'b':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("二");
				break;
			case 'c':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("三");
				break;
			case 'd':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("四");
				break;
			case 'e':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("五");
				break;
			case 'f':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("六");
				break;
			case 'g':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("日");
				break;
			// 'h' is the top-left corner cell, shown with an empty label.
			case 'h':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("");
				break;
			case '0':
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setVisibility(View.GONE);
				break;
			case '1':
				holder.iconView.setVisibility(View.VISIBLE);
				holder.labelText.setVisibility(View.GONE);
				break;
			case 's':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("上午");
				break;
			case 'w':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("晚上");
				break;
			case 'x':
				holder.labelText.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				holder.labelText.setText("下午");
				break;
			}
			holder.position=position;
			// When the grid is not clickable, both the tag and the listener are cleared, so a cell
			// recycled from a clickable state cannot stay tappable. Header cells get the listener
			// too, but onClick only flips '0' and '1'.
			if ( clickable){
				holder.clickArea.setTag(R.id.main_tag_id, holder);
				holder.clickArea.setOnClickListener(UserWorkTimeView.this);
			}
			else{
				holder.clickArea.setTag(R.id.main_tag_id, null);
				holder.clickArea.setOnClickListener(null);
			}
			// Hides the right divider on the last cell of each row of eight, that is positions 7,
			// 15, 23 and 31.
			if ( (position+1)%8==0){
				holder.rightDivider.setVisibility(View.GONE);
			}
			else{
				holder.rightDivider.setVisibility(View.VISIBLE);
			}
			// Positions 24 to 31, the last row of a 32-cell code, hide the bottom divider.
			if ( (position+1)>24){
				holder.bottomDivider.setVisibility(View.GONE);
			}
			else{
				holder.bottomDivider.setVisibility(View.VISIBLE);
			}
			return convertView;
		}
		
	}

	@Override
	public void onClick(View v) {
		// The holder from main_tag_id gives the tapped cell's position; only the click area
		// carries this tag.
		CellHolder holder=(CellHolder)v.getTag(R.id.main_tag_id);
		
		if ( v.getId()==R.id.worktime_cell_click_area){
			// Toggles '1' to '0' or '0' to '1'; label cells are left unchanged. The whole grid is
			// then redrawn.
			if ( timeCode.charAt(holder.position)=='1'){
				timeCode=replaceCharAt(holder.position, timeCode, 0);
			}
			else if ( timeCode.charAt(holder.position)=='0'){
				timeCode=replaceCharAt(holder.position, timeCode, 1);
			}
			adapter.notifyDataSetChanged();
		}
	}

	public void setData(String timeCode){
		// Only a 32-character code is accepted; any other length is ignored silently. A null
		// argument throws NullPointerException on length().
		if ( timeCode.length()==32){
			this.timeCode=timeCode;
			adapter.notifyDataSetChanged();
		}
	}
	
	public void setData(int workTimeCode){
		// A negative code is ignored, and the grid keeps its current state.
		if ( workTimeCode>=0){
			this.timeCode=WorkTimeUtils.toTimeCode(workTimeCode);
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Also shows the tip text. Unlike setData(int), this converts any int, including negative
	 * ones. No other method here hides the tip again.
	 */
	public void setData(int workTimeCode,String tip){
		tipText.setVisibility(View.VISIBLE);
		tipText.setText(tip);
		this.timeCode=WorkTimeUtils.toTimeCode(workTimeCode);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Both readers work on the current code, so they include any cells the user has toggled.
	 */
	public int getSelectedCount(){
		return WorkTimeUtils.countSelected(timeCode);
	}
	
	public String getSummaryText(){
		return WorkTimeUtils.toSummaryText(timeCode);
	}
}
