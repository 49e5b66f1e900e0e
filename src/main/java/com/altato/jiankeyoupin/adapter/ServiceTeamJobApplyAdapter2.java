/*
 * Lists applications to team-service jobs, showing the applying enterprise's name, the job title,
 * the creation date and a read status per row. It holds the caller's list reference directly, so
 * setApplyList swaps the list and redraws. getView reuses rows through a holder kept in the view
 * tag. The bound entry is also stored under a keyed tag for outside code.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ServiceTeamJobApplyListinfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class ServiceTeamJobApplyAdapter2 extends BaseAdapter implements View.OnClickListener{

	private Context context;

	/**
	 * getView reads orderer_basic_info and service_team_job from each entry, so both must be
	 * non-null.
	 */
	private List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo> applyList;

	public ServiceTeamJobApplyAdapter2(Context context, List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo> applyList) {
		this.applyList = applyList;
		this.context = context;
	}

	public void setApplyList(List<ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo> applyList) {
		this.applyList = applyList;
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return applyList == null ? 0 : applyList.size();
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
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_team_job_apply, null);
			holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.job_title_tv);
			holder.enterpriseView = (TextView) convertView.findViewById(R.id.enterprise_name_text);
			holder.statusView = (TextView) convertView.findViewById(R.id.job_status_text);
			holder.timeView = (TextView) convertView.findViewById(R.id.job_timetext);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo info = applyList.get(position);
		// The entry is exposed under a keyed tag so a click handler elsewhere can read it from the
		// row view.
		convertView.setTag(R.id.hander_tag7, info);

		holder.enterpriseView.setText(info.orderer_basic_info.enterprise_name);

		// An empty job title falls back to the classification name, and this value is stored back
		// into the nested job object.
		if (StringUtils.isEmpty(info.service_team_job.service_title)) {
			info.service_team_job.service_title = info.service_team_job.service_classify_name;
		}
		holder.titleView.setText(info.service_team_job.service_title);

		// create_time is formatted by AppUtils.formatTime with the pattern yyyy/MM/dd.
		holder.timeView.setText("订单创建于：" + AppUtils.formatTime(info.create_time, "yyyy/MM/dd"));

		// A read status of 1 shows the follow-up label; any other value shows the not-viewed
		// label.
		if (info.ordered_read_status == 1) {
			holder.statusView.setText("跟进中");
		} else {
			holder.statusView.setText("未查看");
		}

		return convertView;
	}

	/**
	 * Caches one row's four text views so recycled rows skip findViewById.
	 */
	public class ViewHolder {
		TextView titleView;
		TextView enterpriseView;
		TextView statusView;
		TextView timeView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}
}
