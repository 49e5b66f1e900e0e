/*
 * Shows team-service job postings in the same row layout as the personal-service list, keeping a
 * shallow copy of the caller's list. Rows differ from that list in several ways. Each row shows
 * its classification name and a count of booked providers. The platform line is never shown, and
 * there is no badge. A job with an empty title has its classification name written into the title.
 * The history header shows historyCount on the entry flagged isFirstHistory.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ServiceTeamJobEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceTeamJobAdapter2 extends BaseAdapter {

	Context context;

	List<ServiceTeamJobEntity> jobs;

	/**
	 * Shown in the history header; setting it alone does not redraw the list.
	 */
	int historyCount;

	public ServiceTeamJobAdapter2(Context context, List<ServiceTeamJobEntity> jobs) {
		this.context = context;
		// The list must be an ArrayList for the cast. The copy shares the ServiceTeamJobEntity
		// objects with the caller.
		this.jobs = jobs == null ? jobs : (List<ServiceTeamJobEntity>)((ArrayList<ServiceTeamJobEntity>) jobs).clone();
	}

	public void setJobs(List<ServiceTeamJobEntity> jobs) {
		this.jobs = jobs == null ? jobs : (List<ServiceTeamJobEntity>)((ArrayList<ServiceTeamJobEntity>) jobs).clone();
		super.notifyDataSetChanged();
	}

	public void setHistoryCount(int count){
		this.historyCount = count;
	}

	@Override
	public int getCount() {
		return jobs == null ? 0 : jobs.size();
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_invited_job, null);
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.job_title_tv);
			holder.historyText = (TextView) convertView.findViewById(R.id.history_tv);
			holder.statusText = (TextView) convertView.findViewById(R.id.job_status_text);
			holder.dividerView = convertView.findViewById(R.id.divider);
			holder.countText = (TextView) convertView.findViewById(R.id.invite_peoplenum_text);
			holder.platformText = (TextView) convertView.findViewById(R.id.invite_from_platform_text);
			// Hidden once when the row is inflated and never shown again, so recycled rows stay
			// hidden too.
			holder.platformText.setVisibility(View.GONE);
			holder.timeText = (TextView) convertView.findViewById(R.id.job_timetext);
			holder.historyLayout = convertView.findViewById(R.id.history_rl);
			holder.classifyText = (TextView) convertView.findViewById(R.id.service_type_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.job = jobs.get(position);
		convertView.setTag(R.id.service_persona_job, holder.job);

		holder.historyLayout.setVisibility(View.GONE);
		holder.classifyText.setText(holder.job.service_classify_name);
		// The fallback is written into the entity itself. Because the copy is shallow, the
		// caller's list sees the changed service_title as well.
		if (StringUtils.isEmpty(holder.job.service_title)) {
			holder.job.service_title = holder.job.service_classify_name;
		}
		holder.titleView.setText(holder.job.service_title);

		// order_count fills the %d slot of the booked-providers line.
		holder.countText.setText(String.format("已预约%d家服务商", holder.job.order_count));

		// A status of 1 reads as recruiting; any other value is shown as ended.
		holder.statusText.setText(holder.job.status == 1 ? "招聘中" : "已结束");

		holder.timeText.setText("订单创建于：" + AppUtils.formatTime(holder.job.create_time, "yyyy/MM/dd"));

		// History rows drop the divider; other rows show it.
		if (holder.job.isHistory) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		// Only the first history entry carries the header with the current historyCount.
		if (holder.job.isFirstHistory) {
			holder.historyText.setText(String.format("历史记录(%d)", historyCount));
			holder.historyLayout.setVisibility(View.VISIBLE);
		} else {
			holder.historyLayout.setVisibility(View.GONE);
		}

		return convertView;
	}

	private class ViewHolder {
		TextView titleView;
		TextView historyText;
		TextView statusText;
		View dividerView;
		TextView countText;
		TextView platformText;
		TextView timeText;
		ServiceTeamJobEntity job;
		LinearLayout historyLayout;
		TextView classifyText;
	}
}
