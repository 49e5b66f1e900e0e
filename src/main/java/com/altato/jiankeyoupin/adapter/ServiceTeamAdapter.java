/*
 * Lists service teams with avatar, name, success-case count, city and an optional booked count,
 * with a divider above each row except the first. The list is stored as a shallow ArrayList clone
 * and replaced through setTeams, which also refreshes. setShowDivider only stores the flag, so it
 * takes effect the next time rows are bound.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ServiceTeamListEntity.ServiceTeamEntity;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class ServiceTeamAdapter extends BaseAdapter {

	Context context;
	List<ServiceTeamEntity> teams;
	/**
	 * Defaults to true and applies only to rows after position 0.
	 */
	boolean showDivider = true;

	public void setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
	}

	public ServiceTeamAdapter(Context c, List<ServiceTeamEntity> teams) {
		this.context = c;
		// A null list gives zero rows. A non-null list must be an ArrayList because of the cast;
		// only the list is copied, not the team objects.
		if (teams == null)
			this.teams = teams;
		else
			this.teams = (List<ServiceTeamEntity>) ((ArrayList<ServiceTeamEntity>) teams).clone();

	}

	public void setTeams(List<ServiceTeamEntity> teams) {
		if (teams == null)
			this.teams = teams;
		else
			this.teams = (List<ServiceTeamEntity>) ((ArrayList<ServiceTeamEntity>) teams).clone();
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (teams == null)
			return 0;
		return teams.size();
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
			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_serviceteam, null);
			holder = new ViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.serviceNameText);
			holder.caseCountText = (TextView) convertView.findViewById(R.id.caseCountText);
			holder.cityText = (TextView) convertView.findViewById(R.id.cityText);
			holder.orderedText = (TextView) convertView.findViewById(R.id.orderedNumText);
			holder.avatar = (MyImageView) convertView.findViewById(R.id.userAvatar);
			holder.divider = convertView.findViewById(R.id.divider);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The team is stored in the holder on every bind, so the holder always refers to the team
		// currently shown.
		holder.team = teams.get(position);
		// The avatar is loaded resized to 260 by 260 from service_profile_url.
		ImageLoader.loadResizedImage(holder.avatar, holder.team.service_profile_url, context, 260, 260);
		holder.nameText.setText(holder.team.service_name);
		holder.caseCountText.setText(holder.team.experience_count + "条成功案例");
		holder.cityText.setText(holder.team.city_name);
		// The label is hidden first and shown only for a positive ordered_count, so a recycled row
		// never keeps an old count; e.g. 5 shows "5人预约过", while 0 stays hidden.
		holder.orderedText.setVisibility(View.GONE);
		if (holder.team.ordered_count > 0) {
			holder.orderedText.setVisibility(View.VISIBLE);
			holder.orderedText.setText(holder.team.ordered_count + "人预约过");
		}
		// The first row never shows a divider. Later rows follow showDivider, and both branches
		// set visibility so recycled rows are reset.
		if (position == 0) {
			holder.divider.setVisibility(View.GONE);
		} else {
			if (showDivider)
				holder.divider.setVisibility(View.VISIBLE);
			else
				holder.divider.setVisibility(View.GONE);
		}

		return convertView;
	}

	public class ViewHolder {
		public ServiceTeamEntity team;
		TextView nameText;
		TextView caseCountText;
		TextView cityText;
		TextView orderedText;
		MyImageView avatar;
		View divider;
	}
}
