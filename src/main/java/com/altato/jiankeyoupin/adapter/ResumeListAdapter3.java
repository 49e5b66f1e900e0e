/*
 * Binds applicants' resume records into list rows whose buttons and status text depend on each
 * record's trade-loop status. The constructor and setResumeList keep a shallow copy of the list,
 * so later additions or removals in the caller's list appear only after setResumeList is called
 * again. getView caches child views in a ResumeViewHolder stored as the row tag, and on every bind
 * it tags each clickable view with the row's ResumeInfoV200. onClick forwards the clicked view's
 * id and that tag to the ActionListener set through setClickListener, which decides what each
 * button does.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ImageLoadUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.FinishType;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeListAdapter3 extends BaseAdapter implements View.OnClickListener {
	private List<ResumeInfoV200> resumeList;
	private Context context;
	private Bitmap defaultAvatar;
	private ActionListener listener;
	/**
	 * Consulted only for WAIT_CONFIRM rows: when false, layoutOperate is left hidden for them.
	 */
	private boolean canOperate = true;

	public ResumeListAdapter3(Context context, List<ResumeInfoV200> resumeList, boolean canOperate) {
		this.context = context;
		this.canOperate = canOperate;
		this.defaultAvatar = BitmapUtils.decodeRawResource(context, R.drawable.morenjiankemoren1);
		// The list must be an ArrayList because it is cast before clone(). A null list is kept as
		// null and counts as zero rows.
		if (resumeList != null)
			this.resumeList = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) resumeList).clone();
		else
			this.resumeList = resumeList;
	}

	public void setResumeList(List<ResumeInfoV200> resumeList) {
		if (resumeList != null)
			this.resumeList = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) resumeList).clone();
		else
			this.resumeList = resumeList;
		super.notifyDataSetChanged();
	}

	public void setClickListener(ActionListener listener) {
		this.listener = listener;
	}

	public int getCount() {
		return resumeList == null ? 0 : resumeList.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ResumeViewHolder holder;
		if (convertView == null) {
			holder = new ResumeViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.ru_listview_item_scroller_resume, null);
			holder.layoutItem = convertView.findViewById(R.id.layout_item);
			holder.layoutItem.setOnClickListener(this);
			holder.layoutOperate = convertView.findViewById(R.id.layout_operate);
			holder.layoutOperate.setOnClickListener(this);
			holder.tvWorkTime = convertView.findViewById(R.id.tv_work_time);
			holder.ivAvatar = convertView.findViewById(R.id.iv_avatar);
			holder.tvName = convertView.findViewById(R.id.tv_name);
			holder.tvSchool = convertView.findViewById(R.id.tv_school);
			holder.tvScore = convertView.findViewById(R.id.tv_score);
			holder.tvStats = convertView.findViewById(R.id.tv_stats);
			holder.ivTalk = convertView.findViewById(R.id.iv_talk);
			holder.ivVerified = convertView.findViewById(R.id.iv_verified);
			holder.btnConfirm = convertView.findViewById(R.id.btn_confirm);
			holder.btnReject = convertView.findViewById(R.id.btn_reject);
			holder.tvStatus = convertView.findViewById(R.id.tv_status);
			holder.tvTime = convertView.findViewById(R.id.tv_working_time);
			holder.ivRedPoint = convertView.findViewById(R.id.iv_red_point);
			holder.ivSex = convertView.findViewById(R.id.iv_sex);
			holder.tvNew = convertView.findViewById(R.id.tv_new);
			holder.tvSchoolName = convertView.findViewById(R.id.tv_school_name);
			holder.ivTalk.setOnClickListener(this);
			holder.ivVerified.setOnClickListener(this);
			holder.btnConfirm.setOnClickListener(this);
			holder.btnReject.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (ResumeViewHolder) convertView.getTag();
		}
		// Every clickable view is tagged with the same record, so onClick can hand the row's data
		// to the listener without a position lookup.
		final ResumeInfoV200 resume = resumeList.get(position);
		holder.resume = resume;
		holder.ivTalk.setTag(resume);
		holder.ivVerified.setTag(resume);
		holder.btnConfirm.setTag(resume);
		holder.btnReject.setTag(resume);
		holder.layoutOperate.setTag(resume);
		holder.layoutItem.setTag(resume);

		// Reset on each bind because a recycled row may still show these from an earlier record;
		// tvNew is turned back on only in the rejected branch below.
		holder.tvNew.setVisibility(View.GONE);
		holder.ivVerified.setVisibility(View.GONE);
		if (StringUtils.isEmpty(resume.my_stu_work_time_str))
			holder.tvTime.setVisibility(View.GONE);
		else {
			holder.tvTime.setVisibility(View.VISIBLE);
			holder.tvTime.setText(resume.my_stu_work_time_str);
		}
		String url = resume.profile_url;

		holder.ivAvatar.setImageBitmap(defaultAvatar);
		ImageLoadUtils.loadImage(holder.ivAvatar, url, context);

		holder.tvName.setText(resume.true_name);

		if (StringUtils.isNotEmpty(resume.school_name)) {
			holder.tvSchoolName.setVisibility(View.VISIBLE);
			holder.tvSchoolName.setText(resume.school_name);
		} else
			holder.tvSchoolName.setVisibility(View.GONE);

		holder.tvScore.setText("" + resume.evalu_byent_level_avg);
		holder.tvStats.setText(resume.break_promise_count + " 次放鸽子" + "  |   " + resume.work_experice_count + " 次完工");
		// Hidden by default and shown only for WAIT_CONFIRM rows when canOperate is true.
		holder.layoutOperate.setVisibility(View.GONE);
		switch (TradeLoopStatus.valueOf(resume.trade_loop_status)) {
			case WAIT_CONFIRM:
				if (canOperate)
					holder.layoutOperate.setVisibility(View.VISIBLE);
				holder.btnConfirm.setVisibility(View.VISIBLE);
				holder.btnReject.setVisibility(View.VISIBLE);
				holder.tvStatus.setVisibility(View.GONE);
				// A date header appears on the first row and on any row whose apply time falls on
				// a different day from the row above it, as DateUtils.isSameDay judges. For rows
				// applied on day A, day A and day B, positions 0 and 2 show the header and
				// position 1 hides it. The row above is compared whatever its own status.
				ResumeInfoV200 last = position - 1 >= 0 ? resumeList.get(position - 1) : null;
				if (position == 0 || last == null || !DateUtils.isSameDay(resume.stu_apply_resume_time, last.stu_apply_resume_time)) {
					holder.tvWorkTime.setVisibility(View.VISIBLE);
					String time = DateUtils.formatDate(resume.stu_apply_resume_time);
					holder.tvWorkTime.setText(time);
				} else
					holder.tvWorkTime.setVisibility(View.GONE);
				break;
			case EMPLOYED:
				holder.btnConfirm.setVisibility(View.GONE);
				holder.btnReject.setVisibility(View.GONE);
				holder.tvStatus.setVisibility(View.VISIBLE);
				holder.tvStatus.setText("录用成功");
				holder.tvWorkTime.setVisibility(View.GONE);
				break;
			case FINISH:
				holder.btnConfirm.setVisibility(View.GONE);
				holder.btnReject.setVisibility(View.GONE);
				holder.tvStatus.setVisibility(View.VISIBLE);
				holder.tvWorkTime.setVisibility(View.GONE);
				switch (FinishType.valueOf(resume.trade_loop_finish_type)) {
					case Complete:
						holder.tvStatus.setText("已完工");
						break;
					case EntRefuse:
					case NODeal:
						// tvNew marks the first row of a run: it shows on position 0 or when the
						// finish type differs from the row above. A Complete row followed by an
						// EntRefuse row shows it on the EntRefuse row; two EntRefuse rows in a row
						// show it only on the first.
						if (position > 0) {
							ResumeInfoV200 previous = resumeList.get(position - 1);
							if (resume.trade_loop_finish_type != previous.trade_loop_finish_type)
								holder.tvNew.setVisibility(View.VISIBLE);
						} else
							holder.tvNew.setVisibility(View.VISIBLE);
						holder.tvStatus.setText("被拒绝");
						break;
					case NoCome:
						// Only absent types 2 and 1 set status text; other values set none here.
						int stu_absent_type = resume.stu_absent_type;
						if (stu_absent_type == 2)
							holder.tvStatus.setText("放鸽子");
						else if (stu_absent_type == 1)
							holder.tvStatus.setText("经沟通同意");
						break;
				}
				break;
			default:
				break;
		}

		if (resume.ent_big_red_point_status > 0)// 显示红点
			holder.ivRedPoint.setVisibility(View.VISIBLE);
		else
			holder.ivRedPoint.setVisibility(View.GONE);

		// Any sex value other than boy gets the girl icon.
		if (Gender.valueOf(resume.sex) == Gender.boy)// 男性
			holder.ivSex.setImageResource(R.drawable.icon_boy);
		else
			holder.ivSex.setImageResource(R.drawable.icon_girl);

		return convertView;
	}

	/**
	 * Clicks go nowhere until setClickListener has been called. The ids passed include
	 * layout_item, layout_operate, iv_talk, iv_verified, btn_confirm and btn_reject.
	 */
	public void onClick(View v) {
		if (listener != null)
			listener.onAction(v.getId(), v.getTag());
	}

	public class ResumeViewHolder {
		public ResumeInfoV200 resume;
		TextView tvWorkTime;
		XCRoundRectImageView ivAvatar;
		TextView tvName;
		TextView tvSchool;
		TextView tvScore;
		TextView tvStats;
		MyImageView ivTalk;
		MyImageView ivVerified;
		TextView btnConfirm;
		TextView btnReject;
		LinearLayout layoutOperate;
		TextView tvStatus;
		TextView tvTime;
		LinearLayout layoutItem;
		MyImageView ivRedPoint;
		MyImageView ivSex;
		TextView tvNew;
		TextView tvSchoolName;
	}
}
