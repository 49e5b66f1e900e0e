/*
 * Binds talent resumes into list rows whose buttons depend on the page type given at construction
 * and on each record's download, collection and account status. getView caches child views in a
 * TalentViewHolder and tags every button with the row's ResumeInfoV200. It also stores the record
 * on the row itself under the R.id.root_view key, so the holder tag is not replaced. Visibility is
 * decided in layers: defaults first, then the page-type switch, then the checks for chat
 * availability and blocked accounts, so later steps override earlier ones. Button clicks are
 * forwarded to the ActionListener with the view id and the record.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.ImageLoadUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TalentListType;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.List;

public class TalentListAdapter extends BaseAdapter implements View.OnClickListener {
	private List<ResumeInfoV200> resumeList;
	private TalentListType pageType;
	private Context context;
	private Bitmap avatarPlaceholder;
	private ActionListener listener;
	private int unreadColor;
	private int readColor;

	public TalentListAdapter(Context context, List<ResumeInfoV200> resumeList, TalentListType pageType) {
		readColor = Color.parseColor("#95A1AB");
		unreadColor = Color.parseColor("#223a50");
		this.context = context;
		this.avatarPlaceholder = BitmapUtils.decodeRawResource(context, R.drawable.morenjiankemoren1);
		// The list is kept by reference, not copied, so the caller and this adapter share it.
		this.resumeList = resumeList;
		this.pageType = pageType;
	}

	/**
	 * The talk button is hidden only when all three hold: the record has no account telephone, the
	 * global config is loaded, and that config forbids resume contact. With a null config the
	 * button stays visible even without a telephone.
	 */
	private void updateContactVisibility(TalentViewHolder holder) {
		if (TextUtils.isEmpty(holder.resume.account_telphone) && GlobalState.globalConfig != null && !GlobalState.globalConfig.isCanEntResumeContactCommunicate())
			holder.btnTalk.setVisibility(View.GONE);
		else
			holder.btnTalk.setVisibility(View.VISIBLE);
	}

	public void setResumeList(List<ResumeInfoV200> resumeList) {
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
		TalentViewHolder holder;
		if (convertView == null) {
			holder = new TalentViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.ru_listview_item_scroller_user, null);
			holder.ivAvatar = convertView.findViewById(R.id.iv_user_head);
			holder.ivVerified = convertView.findViewById(R.id.iv_id_verified);
			holder.tvName = convertView.findViewById(R.id.tv_name);
			holder.ivGender = convertView.findViewById(R.id.iv_sex);
			holder.tvLastLogin = convertView.findViewById(R.id.tv_last_login);
			holder.btnCollect = convertView.findViewById(R.id.btn_collect);
			holder.tvInfo = convertView.findViewById(R.id.tv_info);
			holder.tvStats = convertView.findViewById(R.id.tv_work_stats);
			holder.ivBlocked = convertView.findViewById(R.id.iv_blocked);
			holder.btnAction = convertView.findViewById(R.id.btn_action);
			holder.tvJobClassify = convertView.findViewById(R.id.tv_job_classify);
			holder.tvArea = convertView.findViewById(R.id.tv_area);
			holder.btnContact = convertView.findViewById(R.id.btn_contact);
			holder.btnTalk = convertView.findViewById(R.id.iv_talk);
			holder.btnContact.setOnClickListener(this);
			holder.btnTalk.setOnClickListener(this);
			holder.btnCollect.setOnClickListener(this);
			holder.btnAction.setOnClickListener(this);
			convertView.setTag(holder);
		} else
			holder = (TalentViewHolder) convertView.getTag();

		holder.resume = resumeList.get(position);
		// Keyed tag, so the holder set with setTag(holder) above stays intact for recycling.
		convertView.setTag(R.id.root_view, holder.resume);

		holder.btnContact.setTag(holder.resume);
		holder.btnTalk.setTag(holder.resume);
		holder.btnCollect.setTag(holder.resume);
		holder.btnAction.setTag(holder.resume);

		// The placeholder is decoded once in the constructor and reused for every row.
		holder.ivAvatar.setImageBitmap(avatarPlaceholder);
		ImageLoadUtils.loadImage(holder.ivAvatar, holder.resume.profile_url, context);
		// The verified badge shows only for the AuthenticatedOk status.
		if (VerifyStatus.valueOf(holder.resume.id_card_verify_status) == VerifyStatus.AuthenticatedOk)
			holder.ivVerified.setVisibility(View.VISIBLE);
		else
			holder.ivVerified.setVisibility(View.GONE);

		// Rows with isReadJob set use the grey #95A1AB held in readColor. The others use
		// #223a50.
		if (holder.resume.isReadJob)
			holder.tvName.setTextColor(readColor);
		else
			holder.tvName.setTextColor(unreadColor);
		holder.tvName.setText(holder.resume.true_name);

		// Genders other than boy and girl hide the icon instead of picking a default.
		switch (Gender.valueOf(holder.resume.sex)) {
			case boy:
				holder.ivGender.setVisibility(View.VISIBLE);
				holder.ivGender.setImageResource(R.drawable.boy_icon);
				break;
			case girl:
				holder.ivGender.setVisibility(View.VISIBLE);
				holder.ivGender.setImageResource(R.drawable.girl_icon);
				break;
			default:
				holder.ivGender.setVisibility(View.GONE);
				break;
		}

		holder.tvLastLogin.setText(String.format("%s", holder.resume.last_login_time_str));

		// Joins age, experience and education with " · ", skipping empty parts; a null age prints
		// 0. Age 22, work_year "3年" and education_max "本科" give "22岁 · 3年经验 · 本科"; a work_year
		// containing "无工作" is shown without the 经验 suffix.
		holder.tvInfo.setText(String.format("%s岁%s%s",
				holder.resume.age == null ? 0 : holder.resume.age,
				TextUtils.isEmpty(holder.resume.work_year) ?
						"" :
						" · " + (holder.resume.work_year.contains("无工作") ? holder.resume.work_year : holder.resume.work_year + "经验"),
				TextUtils.isEmpty(holder.resume.education_max) ?
						"" :
						" · " + holder.resume.education_max));

		holder.tvStats.setText(String.format("被邀约%s次 · 被投诉%s次", holder.resume.complete_work_num, holder.resume.break_promise_count));

		holder.tvJobClassify.setText(holder.resume.txtSeljobClassify);
		holder.tvArea.setText(holder.resume.txtSelArea);
		// Made visible on every bind because only find_list_type 2 hides it, and a recycled row
		// may still be hidden.
		holder.tvArea.setVisibility(View.VISIBLE);

		if (holder.resume.find_list_type != null) {
			if (holder.resume.find_list_type != 1 && holder.resume.find_list_type == 2)
				holder.tvArea.setVisibility(View.GONE);
		} else {
			if (StringUtils.isNotEmpty(holder.resume.subscribe_job_classify_str))
				holder.tvJobClassify.setText(holder.resume.subscribe_job_classify_str);
			else
				holder.tvJobClassify.setText("暂无意向岗位");

			if (StringUtils.isNotEmpty(holder.resume.subscribe_address_area_str))
				holder.tvArea.setText(holder.resume.subscribe_address_area_str);
			else
				holder.tvArea.setText("暂无意向区域");
		}

		// Defaults before the page switch; only FindTalentPage and MyCollectionTalentPage show the
		// collect button.
		holder.btnAction.setVisibility(View.GONE);
		holder.btnCollect.setVisibility(View.GONE);

		switch (pageType) {
			case MyContactedTalentPage:
				holder.btnContact.setVisibility(View.VISIBLE);
				holder.btnTalk.setVisibility(View.VISIBLE);
				holder.btnAction.setVisibility(View.GONE);
				updateContactVisibility(holder);
				break;
			case FindTalentPage:
				holder.btnCollect.setVisibility(View.VISIBLE);
				// A downloaded resume (status 1) offers contact and talk. Otherwise the get-resume
				// action is offered unless the application says to hide it.
				if (holder.resume.ent_download_resume_status == 1) {
					holder.btnContact.setVisibility(View.VISIBLE);
					holder.btnTalk.setVisibility(View.VISIBLE);
					holder.btnAction.setVisibility(View.GONE);
					updateContactVisibility(holder);
				} else {
					holder.btnContact.setVisibility(View.GONE);
					holder.btnTalk.setVisibility(View.GONE);
					if (MyApplication.getInstance().shouldHideGetResume())
						holder.btnAction.setVisibility(View.GONE);
					else
						holder.btnAction.setVisibility(View.VISIBLE);
				}
				break;
			case MyCollectionTalentPage:
				holder.btnCollect.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}

		// Runs after the page switch, so it overrides any page that made the contact button
		// visible.
		if (!MyApplication.isNimAvailable())
			holder.btnContact.setVisibility(View.GONE);

		// FindTalentPage reads is_collect, while other pages read enterprise_collect_status. A
		// value of 1 gives the green 已收藏 style; anything else gives the grey 收藏 style.
		if (pageType == TalentListType.FindTalentPage) {
			if (holder.resume.is_collect == 1) {
				holder.btnCollect.setBackgroundResource(R.drawable.yishoucang_lv);
				holder.btnCollect.setTextColor(ContextCompat.getColor(context, R.color.lv));
				holder.btnCollect.setText("已收藏");
			} else {
				holder.btnCollect.setBackgroundResource(R.drawable.shouchang_huis);
				holder.btnCollect.setTextColor(ContextCompat.getColor(context, R.color.bg_txt_color_L1));
				holder.btnCollect.setText("收藏");
			}
		} else {
			if (holder.resume.enterprise_collect_status == 1) {
				holder.btnCollect.setBackgroundResource(R.drawable.yishoucang_lv);
				holder.btnCollect.setTextColor(ContextCompat.getColor(context, R.color.lv));
				holder.btnCollect.setText("已收藏");
			} else {
				holder.btnCollect.setBackgroundResource(R.drawable.shouchang_huis);
				holder.btnCollect.setTextColor(ContextCompat.getColor(context, R.color.bg_txt_color_L1));
				holder.btnCollect.setText("收藏");
			}
		}

		// Account status 3 shows the blocked icon and removes the action button last, after every
		// earlier step that may have shown it.
		if (holder.resume.stu_account_status == 3) {
			holder.ivBlocked.setVisibility(View.VISIBLE);
			holder.btnAction.setVisibility(View.GONE);
		} else
			holder.ivBlocked.setVisibility(View.GONE);

		return convertView;
	}

	/**
	 * Clicks are dropped until setClickListener is called; the tag is the row's record set in
	 * getView.
	 */
	public void onClick(View v) {
		if (listener != null)
			listener.onAction(v.getId(), v.getTag());
	}

	static class TalentViewHolder {
		ResumeInfoV200 resume;
		CircleImageView ivAvatar;
		MyImageView ivVerified;
		TextView tvName;
		ImageView ivGender;
		TextView tvLastLogin;
		TextView tvInfo;
		TextView tvStats;
		ImageView ivBlocked;
		TextView btnAction;
		TextView tvJobClassify;
		TextView tvArea;
		TextView btnCollect;
		MyImageView btnContact;
		MyImageView btnTalk;
	}
}
