/*
 * Binds resume entries into list rows whose labels, buttons and rating depend on one of two modes.
 * The on-board view is keyed by on_board_status and a deadline, and the normal view by trade
 * status and absence type. Each bind first resets every varying widget to hidden or default, so a
 * recycled row carries nothing from the entry it showed before. Taps go through onClick to the
 * ActionListener with the view id and the bound resume as tag. Sliding the rating bar sends a
 * score through ApiCalls.scoreResume.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApplyJobSource;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.LineStars;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;

    List<ResumeInfoV200> resumes;
	/**
	 * In on-board mode this is compared with GlobalState.getServerTime(). setResumes replaces it
	 * together with the list.
	 */
	long deadline;

	private ActionListener resumeListener;

	/**
	 * Handed to ApiCalls.scoreResume when a rating is submitted.
	 */
	MainThreadExecutor helper;
	/**
	 * Chooses the branch taken in getView and is fixed at construction.
	 */
	boolean onBoardMode;
	private Bitmap placeholder;

	public ResumeAdapter(Context context, MainThreadExecutor helper,
                         List<ResumeInfoV200> resumes, boolean onBoardMode, long deadline) {
		this.context = context;
		this.helper = helper;
		this.onBoardMode = onBoardMode;
		this.deadline = deadline;

		// Decoded once here and shown in every avatar until the loaded image arrives.
		placeholder = BitmapUtils.decodeRawResource(context,
				R.drawable.recommend_resume_nologo);

		// A non-null list must be an ArrayList, or the cast throws. The shallow clone keeps later
		// changes to the caller's list out of view until setResumes is called.
		if (resumes == null) {
			this.resumes = resumes;
		} else {
			this.resumes = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) resumes)
					.clone();
		}
	}

	public void setResumes(List<ResumeInfoV200> resumes, long deadline) {
		if (resumes == null) {
			this.resumes = resumes;
		} else {
			this.resumes = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) resumes)
					.clone();
		}
		this.deadline = deadline;
		notifyDataSetChanged();
	}

	public void setResumeListener(ActionListener resumeListener) {
		this.resumeListener = resumeListener;
	}

	@Override
	public int getCount() {
		return resumes == null ? 0 : resumes.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// The holder is kept under tag_first. actionLayout and contactButton get this adapter as
		// listener only once, here. The two action buttons are re-wired on every bind, because the
		// deadline branch may clear them.
		if (view == null) {
			holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.resume_item, null);
            holder.avatar = (XCRoundRectImageView) view.findViewById(R.id.resume_logo);
            holder.nameText = (TextView) view.findViewById(R.id.resume_name);
            holder.primaryAction = (TextView) view.findViewById(R.id.resume_join_btn);
            holder.secondaryAction = (TextView) view.findViewById(R.id.resume_refuse_btn);
            holder.contactButton = (MyImageView) view.findViewById(R.id.resume_phone_btn);
            holder.workTimeText = (TextView) view.findViewById(R.id.resume_work_time);
            holder.statusText = (TextView) view.findViewById(R.id.resume_call_btn);
            holder.sourceText = (TextView) view.findViewById(R.id.resume_source_text);
            holder.actionLayout = (LinearLayout) view.findViewById(R.id.resume_action_layout);

			holder.ratingBar = (LineStars) view.findViewById(R.id.ratingBar_score_stu);
            // Each holder has its own callback, which reads holder.resume when it fires, so it
            // scores the entry the row shows at that moment.
            holder.ratingBar.setUpdateListener(new StatusClickCallback(holder));

            holder.actionLayout.setOnClickListener(this);
            holder.contactButton.setOnClickListener(this);
            holder.avatarBadge = (MyImageView) view.findViewById(R.id.resume_vip_img);

			view.setTag(R.id.tag_first, holder);
		} else {
			holder = (ViewHolder) view.getTag(R.id.tag_first);
		}
		final ResumeInfoV200 resume = resumes.get(position);
		// Every clickable view is tagged with the current entry so that onClick can hand it to the
		// listener.
		holder.resume = resume;

		holder.primaryAction.setTag(resume);
		holder.secondaryAction.setTag(resume);
		holder.actionLayout.setTag(resume);
		holder.statusText.setTag(resume);
		holder.contactButton.setTag(resume);

		// The placeholder is set before loading, so a recycled row does not keep the previous
		// person's photo while the new one loads.
		holder.avatarBadge.setVisibility(View.GONE);
		holder.avatar.setImageBitmap(placeholder);

        ImageLoader.loadImage(holder.avatar, resume.profile_url, context);
        holder.nameText.setText(resume.true_name);

		// Resets all mode-dependent widgets to hidden, unclickable and grey; the branches below
		// turn on only what applies.
		holder.workTimeText.setVisibility(View.GONE);
		holder.primaryAction.setVisibility(View.GONE);
		holder.secondaryAction.setVisibility(View.GONE);
		holder.statusText.setVisibility(View.GONE);
		holder.statusText.setOnClickListener(null);
		holder.statusText.setTextColor(context.getResources().getColor(
				R.color.base_black_c2c2c2));
		holder.ratingBar.setVisibility(View.GONE);
		holder.ratingBar.setSlide(false);
		holder.sourceText.setVisibility(View.GONE);

		// resolve and cache the apply source enum on the item
		ApplyJobSource source = null;
		if (holder.resume != null) {
			// The numeric apply_job_source string is parsed once per entry, and the enum is stored
			// on the entry so later binds skip parsing. A non-numeric value makes Integer.valueOf
			// throw NumberFormatException.
			if (holder.resume.applyJobSourceEnum == null) {
				holder.resume.applyJobSourceEnum = ApplyJobSource
						.valueOf(Integer
								.valueOf(holder.resume.apply_job_source));
			}
			source = holder.resume.applyJobSourceEnum;
		}
        // The source label appears only when its description is non-empty and the source is not
        // RegistrationPlatform.
        if (StringUtils.isNotEmpty(source.getDesc())
            && source != ApplyJobSource.RegistrationPlatform) {
			holder.sourceText.setVisibility(View.VISIBLE);
			holder.sourceText.setText(source.getDesc());
		}

		// Re-enables and recolors the action buttons, since a previous bind on this row may have
		// disabled them.
		holder.primaryAction.setOnClickListener(this);
		holder.secondaryAction.setOnClickListener(this);

		holder.primaryAction.setTextColor(context.getResources().getColor(
				R.color.base_yellow_f9af3e));
		holder.secondaryAction
				.setBackgroundResource(R.drawable.radius_gray_empty_line);

		if (onBoardMode) {
			// Status 2 shows both buttons and status 1 shows a finished label. Status 0 shows an
			// absence label, where 2 and 1 pick the text and any other value leaves it empty. Any
			// other status shows none of these.
			int status = resume.on_board_status;
			if (status == 2) {
				holder.primaryAction.setVisibility(View.VISIBLE);
				holder.secondaryAction.setVisibility(View.VISIBLE);

				// actions stay disabled until the deadline has passed
				if (deadline > GlobalState.getServerTime()) {
					// For example, a deadline of 1000 with a server time of 900 removes both
					// listeners and greys the buttons. At a server time of 1000 or later, the
					// buttons keep the listeners set above.
					holder.primaryAction.setOnClickListener(null);
					holder.secondaryAction.setOnClickListener(null);
					holder.primaryAction.setTextColor(context.getResources()
							.getColor(R.color.base_black_c2c2c2));
					holder.secondaryAction
							.setBackgroundResource(R.drawable.radius_gray_empty_line_cccccc);
				}
			} else if (status == 1) {
				holder.statusText.setVisibility(View.VISIBLE);
				holder.statusText.setText("完工");
			} else if (status == 0) {
				holder.statusText.setVisibility(View.VISIBLE);
				holder.statusText.setText("");
				int absentType = resume.day_stu_absent_type;
				if (absentType == 2) {
					holder.statusText.setText("放鸽子");
				} else if (absentType == 1) {
					holder.statusText.setText("经沟通同意");
				}
			}
		} else {
            // Outside on-board mode, the work time shows only when it is non-empty.
            if (StringUtils.isNotEmpty(resume.my_stu_work_time_str)) {
				holder.workTimeText.setVisibility(View.VISIBLE);
				holder.workTimeText.setText(resume.my_stu_work_time_str);
			}

			// trade_loop_status is parsed from its string form; a non-numeric value throws
			// NumberFormatException.
			TradeLoopStatus status = TradeLoopStatus.valueOf(Integer
					.valueOf(resume.trade_loop_status));
			if (status == TradeLoopStatus.FINISH) {
				holder.statusText.setVisibility(View.VISIBLE);
				// A finished entry shows an absence label when stu_absent_type is 2 or 1.
				// Otherwise it shows the employer rating and an evaluation label.
				int absentType = resume.stu_absent_type;
				if (absentType == 2) {
					holder.statusText.setText("放鸽子");
				} else if (absentType == 1) {
					holder.statusText.setText("经沟通同意");
				} else {
					holder.ratingBar.setVisibility(View.VISIBLE);
					holder.ratingBar.setVal(resume.ent_evalu_level);
					// An is_can_evaluate of 1 lets the user slide the stars, which fires
					// StatusClickCallback.
					if (resume.is_can_evaluate == 1) {
						if (resume.ent_evalu_level == 0) {
							holder.ratingBar.setVal(0);
						}
						holder.ratingBar.setSlide(true);
					}

					// With no evaluation text, the label turns orange and clickable, and its tap
					// reaches onClick with the entry as tag.
					if (TextUtils.isEmpty(resume.ent_evalu_content)) {
						holder.statusText.setText("去评价");
						holder.statusText
								.setTextColor(context.getResources().getColor(
										R.color.base_orange_f7941d));
						holder.statusText.setOnClickListener(this);
					} else {
						holder.statusText.setText("已评价");
					}
				}
			} else {
				// Any status other than FINISH shows both buttons with the listeners set above.
				holder.primaryAction.setVisibility(View.VISIBLE);
				holder.secondaryAction.setVisibility(View.VISIBLE);
			}
		}

		return view;
	}

	/**
	 * Per-row cache of looked-up views, plus the entry last bound to the row, which the rating
	 * callback reads.
	 */
	public class ViewHolder {
        public ResumeInfoV200 resume;
		XCRoundRectImageView avatar;
        TextView nameText;
		TextView statusText;
		TextView primaryAction;
		TextView secondaryAction;
		TextView workTimeText;
		LineStars ratingBar;
		TextView sourceText;
		MyImageView avatarBadge;
		MyImageView contactButton;
        LinearLayout actionLayout;
	}

	// submits the score picked on the rating bar
	class StatusClickCallback implements ResultCallback3
    {
        ViewHolder holder;

        public StatusClickCallback(ViewHolder holder)
        {
            this.holder = holder;
        }

        @Override
        public void callback(Object object)
        {
            // A null result is ignored; any other value must be an Integer, or the cast throws
            // ClassCastException.
            if (object != null)
            {
                int score = (Integer) object;
                ApiCalls.scoreResume(context, holder.resume, score, helper);
            }
        }
    }

	@Override
	public void onClick(View v) {
		// With no listener set, taps are dropped. The listener tells buttons apart by view id and
		// gets the entry from the tag.
		if (resumeListener != null) {
			resumeListener.onAction(v.getId(), v.getTag());
		}
	}
}
