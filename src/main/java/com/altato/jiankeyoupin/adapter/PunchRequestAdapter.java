/*
 * Renders punch requests as rows with a signed-in count, a creation date, and either a punch
 * button or a status label depending on the request's state. Rows are inflated once and reused
 * through a ViewHolder. Each row's punch button and action area carry that holder as their tag and
 * share this adapter as click listener. Clicks go to the ResultCallback3 set by setListener, which
 * receives the clicked view and can read the holder and its item from the view's tag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.PunchRequestInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PunchRequestAdapter extends BaseAdapter implements OnClickListener {

	private Context context;
	ResultCallback3 listener;

	public PunchRequestAdapter(Context context, List<PunchRequestInfo> items) {
		this.context = context;
		// A non-null list must be an ArrayList or the cast fails. The shallow clone keeps later
		// additions or removals in the caller's list out of the rows.
		if (items == null)
			this.items = items;
		else
			this.items = (List<PunchRequestInfo>) ((ArrayList<PunchRequestInfo>) items).clone();
	}

	public void setItems(List<PunchRequestInfo> items) {
		this.items = items;
		super.notifyDataSetChanged();
	}

	public void setListener(ResultCallback3 listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		if (items == null)
			return 0;
		else
			return items.size();
	}

	@Override
	public Object getItem(int index) {
		return null;
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	public class ViewHolder {
		public PunchRequestInfo item;
		LinearLayout firstHistoryLayout;
		TextView countText, timeText, statusText, punchButton;
		LinearLayout actionLayout;
	}

	List<PunchRequestInfo> items;

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_punch, null);
			holder = new ViewHolder();
			holder.firstHistoryLayout = (LinearLayout) convertView.findViewById(R.id.llFirstHistory);
			holder.countText = (TextView) convertView.findViewById(R.id.tvSignCount);
			holder.timeText = (TextView) convertView.findViewById(R.id.tvSignTime);
			holder.punchButton = (TextView) convertView.findViewById(R.id.btnPunch);
			holder.punchButton.setOnClickListener(this);
			holder.statusText = (TextView) convertView.findViewById(R.id.tvStatus);
			holder.actionLayout  = (LinearLayout) convertView.findViewById(R.id.llAction);
			holder.actionLayout.setOnClickListener(this);
			convertView.setTag(holder);

		} else
			holder = (ViewHolder) convertView.getTag();

		holder.item = items.get(index);

		// Shows signed-in over required: has_punch_count 3 and need_punch_count 5 give "签到人数：3/5".
		holder.countText.setText("签到人数：" + holder.item.has_punch_count + "/"
				+ holder.item.need_punch_count);
		holder.timeText.setText("发起时间："
				+ AppUtils.formatTime(holder.item.create_time, "yyyy/MM/dd"));
		// Both clickable views are retagged on every bind because a recycled row last held another
		// request, and the callback finds the clicked request only through these tags.
		holder.punchButton.setTag(holder);
		holder.actionLayout.setTag(holder);
		// All three optional parts are hidden first, so a recycled row never keeps the visibility
		// of its earlier item; only the checks below turn them back on.
		holder.punchButton.setVisibility(View.GONE);
		holder.statusText.setVisibility(View.GONE);
		holder.firstHistoryLayout.setVisibility(View.GONE);

		// History entries show neither the button nor the status. For current entries, status 1
		// shows the punch button, status 2 shows the status text, and any other value shows
		// neither. The first-history header below is shown independently of this, history or not.
		if (!holder.item.isHistory){
			if (holder.item.request_status == 1) {
				holder.punchButton.setVisibility(View.VISIBLE);

			} else if (holder.item.request_status == 2)
				holder.statusText.setVisibility(View.VISIBLE);
		}

		if (holder.item.isFirstHistory)
			holder.firstHistoryLayout.setVisibility(View.VISIBLE);

		return convertView;
	}

	@Override
	public void onClick(View v) {
		// With no listener set, taps on the button or action area are ignored.
		if (listener != null)
			listener.callback(v);
	}
}
