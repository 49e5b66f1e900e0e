/*
 * Shows personal-service job postings as rows of R.layout.listitem_invited_job, with title, invite
 * and acceptance counts, an optional platform-recommended count, status, creation date, role
 * description and a red dot. The constructor and setJobs both keep a shallow copy of the list, so
 * adding or removing items in the caller's list leaves the rows unchanged until setJobs is called
 * again. The job objects themselves are still shared. Entries flagged isFirstHistory show a
 * history header holding historyCount, which is set separately through setHistoryCount.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.RoleType;
import com.altato.jiankeyoupin.bean.ServicePersonaJobInfo;
import com.altato.jiankeyoupin.lib.TipsView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ServicePersonaJobAdapter2 extends BaseAdapter {

	Context context;

	List<ServicePersonaJobInfo> jobs;

	/**
	 * Shown in the history header; setHistoryCount does not trigger a redraw, so set it before
	 * setJobs or notify afterwards.
	 */
	int historyCount;


	public ServicePersonaJobAdapter2(Context context, List<ServicePersonaJobInfo> jobs) {
		this.context = context;
		// The cast requires the list to be an ArrayList. clone copies only the list, not the
		// ServicePersonaJobInfo objects in it.
		this.jobs = jobs == null ? jobs : (List<ServicePersonaJobInfo> )((ArrayList<ServicePersonaJobInfo>) jobs).clone();
	}

	public void setJobs(List<ServicePersonaJobInfo> jobs) {
		this.jobs = jobs == null ? jobs : (List<ServicePersonaJobInfo> )((ArrayList<ServicePersonaJobInfo>) jobs).clone();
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
		// The row id is simply the position.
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
			holder.inviteText = (TextView) convertView.findViewById(R.id.invite_peoplenum_text);
			holder.platformText = (TextView) convertView.findViewById(R.id.invite_from_platform_text);
			holder.timeText = (TextView) convertView.findViewById(R.id.job_timetext);
			holder.historyLayout = convertView.findViewById(R.id.history_rl);
			holder.typeText = (TextView) convertView.findViewById(R.id.service_type_text);
			holder.tipsView = (TipsView) convertView.findViewById(R.id.badge_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.job = jobs.get(position);
		// The bound job is stored under a keyed tag so code outside the adapter can read it from
		// the row view.
		convertView.setTag(R.id.service_persona_job, holder.job);

		holder.historyLayout.setVisibility(View.GONE);
		holder.titleView.setText(holder.job.service_title);

		// The invite line joins invite_num and accept_invite_num into one string.
		holder.inviteText.setText("已邀约"+holder.job.invite_num+"人，"+holder.job.accept_invite_num+"人接单");

		// The platform-recommended line appears only for a positive count and is hidden for zero
		// or less.
		if (holder.job.platform_invite_accept_num > 0) {
			holder.platformText.setText("平台推荐"+holder.job.platform_invite_accept_num+"人");
			holder.platformText.setVisibility(View.VISIBLE);
		} else {
			holder.platformText.setVisibility(View.GONE);
		}

		// A status of 1 reads as recruiting; any other value is shown as ended.
		holder.statusText.setText(holder.job.status == 1 ? "招聘中" : "已结束");

		// create_time is formatted by AppUtils.formatTime with the pattern yyyy/MM/dd.
		holder.timeText.setText("订单创建于："+ AppUtils.formatTime(holder.job.create_time, "yyyy/MM/dd"));

		// History rows hide the divider, and non-history rows show it.
		if (holder.job.isHistory) {
			holder.dividerView.setVisibility(View.GONE);
		} else {
			holder.dividerView.setVisibility(View.VISIBLE);
		}

		// Only the entry flagged as the first history item shows the header. For example, with
		// historyCount set to 3 its text becomes the history label followed by (3).
		if (holder.job.isFirstHistory) {
			holder.historyText.setText(String.format("历史记录(%d)", historyCount));
			holder.historyLayout.setVisibility(View.VISIBLE);
		} else {
			holder.historyLayout.setVisibility(View.GONE);
		}

		// service_type is mapped through RoleType.valueOf, and that role's description labels the
		// row.
		holder.typeText.setText(RoleType.valueOf(holder.job.service_type).getDesc());

		// A positive red-point value shows a bare dot with no number; otherwise the badge is
		// hidden.
		if(holder.job.accept_apply_small_red_point > 0){
			holder.tipsView.showDot();
		}else{
			holder.tipsView.hideBadge();
		}
		return convertView;
	}

	private class ViewHolder {
		TextView titleView;
		TextView historyText;
		TextView statusText;
		View dividerView;
		TextView inviteText;
		TextView platformText;
		TextView timeText;
		ServicePersonaJobInfo job;
		LinearLayout historyLayout;
		TextView typeText;
		TipsView tipsView;
	}
}
