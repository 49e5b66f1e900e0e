/*
 * Binds a list of ApplyJobDetail records into rows that show an avatar, a real name and a
 * formatted contact time, plus a call button that dials the record's student phone number. getView
 * inflates a row once, caches its child views in an ApplyJobViewHolder kept as the row's tag, and
 * on every bind refreshes the holder and tags the call button with that row's record. onClick
 * reads that tag back, so the adapter itself is the one listener for every row's call button. The
 * list is held by reference and replaced through setJobDetails, which also redraws the list.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoadUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ApplyJobDetail;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.List;

public class ApplyJobListAdapter extends BaseAdapter implements View.OnClickListener {
	private List<ApplyJobDetail> jobDetails;
	private Context context;
	/**
	 * Default avatar, decoded on the first getView call and then shared by every row; it stays
	 * null until a row is bound.
	 */
	Bitmap avatarPlaceholder;

	public ApplyJobListAdapter(Context context, List<ApplyJobDetail> jobDetails) {
		this.jobDetails = jobDetails;
		this.context = context;
	}

	public void setJobDetails(List<ApplyJobDetail> jobDetails) {
		this.jobDetails = jobDetails;
		super.notifyDataSetChanged();
	}

	public int getCount() {
		return jobDetails == null ? 0 : jobDetails.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ApplyJobViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.ru_listview_item_apply_job, null);
			holder = new ApplyJobViewHolder();
			holder.ivAvatar = convertView.findViewById(R.id.iv_head);
			holder.tvName = convertView.findViewById(R.id.tv_true_name);
			holder.tvTime = convertView.findViewById(R.id.tv_time);
			holder.btnCall = convertView.findViewById(R.id.btn_call);
			holder.dividerMiddle = convertView.findViewById(R.id.divider_middle);
			holder.dividerLast = convertView.findViewById(R.id.divider_last);
			holder.btnCall.setOnClickListener(this);
			convertView.setTag(holder);
		} else
			holder = (ApplyJobViewHolder) convertView.getTag();

		holder.detail = jobDetails.get(position);

		holder.btnCall.setTag(holder.detail);

		//设置联系时间
		holder.tvTime.setText(AppUtils.formatTime(holder.detail.contact_time, "MM/dd\tHH:mm"));

		//设置头像
		if (avatarPlaceholder == null)
			this.avatarPlaceholder = BitmapUtils.decodeRawResource(context, R.drawable.morenjiankemoren1);
		// Reset to the placeholder before loading, so a recycled row starts from it rather than
		// from the previous row's picture.
		holder.ivAvatar.setImageBitmap(avatarPlaceholder);
		ImageLoadUtils.loadImage(holder.ivAvatar, holder.detail.user_profile_url, context);

		//设置姓名
		holder.tvName.setText(holder.detail.true_name);

		//分割线
		if (position == jobDetails.size() - 1) {
			holder.dividerLast.setVisibility(View.VISIBLE);
			holder.dividerMiddle.setVisibility(View.GONE);
		} else {
			holder.dividerMiddle.setVisibility(View.VISIBLE);
			holder.dividerLast.setVisibility(View.GONE);
		}

		return convertView;
	}

	public void onClick(View v) {
		ApplyJobDetail tag = (ApplyJobDetail) v.getTag();
		switch (v.getId()) {
			case R.id.btn_call:
				// Dials only when the button carries a record and its stu_telephone is non-empty;
				// otherwise the click does nothing.
				if (tag != null && StringUtils.isNotEmpty(tag.stu_telephone))
					AppUtils.dialPhone(context, tag.stu_telephone);
				break;
		}
	}

	public class ApplyJobViewHolder {
		public ApplyJobDetail detail;
		public XCRoundRectImageView ivAvatar;
		public TextView tvName;
		public TextView tvTime;
		public MyImageView btnCall;
		public View dividerMiddle;
		public View dividerLast;
	}
}
