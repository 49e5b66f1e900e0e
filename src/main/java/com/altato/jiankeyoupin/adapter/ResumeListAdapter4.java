/*
 * Lists applicant resumes for an employer, with avatar, name, work time and application source.
 * For finished work a row also shows a star rating and an evaluation entry. The adapter keeps a
 * shallow copy of the list it is given. Taps on the chat icon, the evaluation button layout and
 * the evaluation text each carry the row's ResumeInfoV200 as tag and are forwarded with it to the
 * ItemClickListener. A star-rating change calls ApiCalls.scoreResume for the resume bound to that
 * row, passing the MainThreadExecutor given to the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApplyJobSource;
import com.altato.jiankeyoupin.ItemClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.LineStars;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeListAdapter4 extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private Bitmap defaultAvatar;
    List<ResumeInfoV200> resumes;

    private ItemClickListener clickListener;
    MainThreadExecutor helper;

    /**
     * A non-null list must be an ArrayList because it is cast before the shallow clone; any other
     * List type throws ClassCastException. The default avatar is decoded once here and shared by
     * all rows.
     */
    public ResumeListAdapter4(Context context, MainThreadExecutor helper, List<ResumeInfoV200> resumes) {
        this.context = context;
        this.helper = helper;
        defaultAvatar = BitmapUtils.decodeRawResource(context, R.drawable.ic_default_resume_personal_head);
        if (resumes == null) {
            this.resumes = resumes;
        } else {
            this.resumes = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) resumes).clone();
        }
    }

    /**
     * Follows the same copying rule as the constructor, and the copy shares its resume objects
     * with the caller.
     */
    public void setResumes(List<ResumeInfoV200> resumes) {
        if (resumes == null) {
            this.resumes = resumes;
        } else {
            this.resumes = (List<ResumeInfoV200>) ((ArrayList<ResumeInfoV200>) resumes).clone();
        }
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        if (resumes == null) {
            return 0;
        } else {
            return resumes.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ResumeViewHolder {
        public ResumeInfoV200 resumeInfo;
        XCRoundRectImageView avatar;
        TextView nameText;
        TextView workTimeText;
        LinearLayout evalContainer;
        LineStars starRating;
        RelativeLayout evalButtonLayout;
        TextView evalText;
        MyImageView callIcon;
        MyImageView chatIcon;
        TextView sourceText;
        View divider;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResumeViewHolder holder;
        if (convertView == null) {
            holder = new ResumeViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.jiankestyle_employer_default_resume_listitem_v310, null);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.nameText = convertView.findViewById(R.id.name);
            holder.workTimeText = convertView.findViewById(R.id.tv_work_time);
            holder.evalContainer = convertView.findViewById(R.id.evalContainer);
            holder.starRating = convertView.findViewById(R.id.starRating);
            // One listener per inflated row, bound to the holder rather than to a resume, so a
            // rating always targets whichever resume the row currently shows.
            holder.starRating.setUpdateListener(new StarRatingListener(holder));
            holder.evalButtonLayout = convertView.findViewById(R.id.evalButtonLayout);
            holder.evalButtonLayout.setOnClickListener(this);
            holder.evalText = convertView.findViewById(R.id.evaluation);
            // The call icon is looked up by the genderIcon id, and getView always hides it.
            holder.callIcon = (MyImageView) convertView.findViewById(R.id.genderIcon);
            holder.sourceText = convertView.findViewById(R.id.sourceText);
            holder.divider = convertView.findViewById(R.id.topDivider);
            holder.chatIcon = (MyImageView) convertView.findViewById(R.id.chatIcon);
            holder.chatIcon.setOnClickListener(this);
            // The row itself gets no click listener; only the chat icon and the evaluation views
            // respond to taps.
            convertView.setOnClickListener(null);
            convertView.setTag(holder);
        } else {
            holder = (ResumeViewHolder) convertView.getTag();
        }

        // Hidden on every bind and shown again only for finished work below, so a reused row does
        // not keep a previous resume's rating.
        holder.evalContainer.setVisibility(View.GONE);

        ResumeInfoV200 resumeInfo = resumes.get(position);
        holder.resumeInfo = resumeInfo;
        holder.evalButtonLayout.setTag(resumeInfo);
        holder.evalText.setTag(resumeInfo);
        holder.chatIcon.setTag(resumeInfo);

        // The first row has no top divider.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.callIcon.setVisibility(View.GONE);
        holder.avatar.setImageBitmap(defaultAvatar);
        ImageLoader.loadImage(holder.avatar, resumeInfo.profile_url, context);
        holder.nameText.setText(resumeInfo.true_name);
        holder.sourceText.setVisibility(View.GONE);

        // The source code is converted to ApplyJobSource once and cached on the resume.
        if (resumeInfo.applyJobSourceEnum == null) {
            resumeInfo.applyJobSourceEnum = ApplyJobSource.valueOf(resumeInfo.apply_job_source);
        }

        ApplyJobSource source = resumeInfo.applyJobSourceEnum;
        // The source label shows only when its description is non-empty and the source is not
        // RegistrationPlatform.
        if (StringUtils.isNotEmpty(source.getDesc())
                && source != ApplyJobSource.RegistrationPlatform
                ) {

            holder.sourceText.setVisibility(View.VISIBLE);
            holder.sourceText.setText(source.getDesc());
        }

        if (StringUtils.isEmpty(resumeInfo.my_stu_work_time_str)) {
            holder.workTimeText.setVisibility(View.GONE);
        } else {
            holder.workTimeText.setVisibility(View.VISIBLE);
            holder.workTimeText.setText(resumeInfo.my_stu_work_time_str);
        }

        // The rating area appears only when the trade loop is FINISH and the finish type is 3. The
        // stars start read-only at the stored level and become draggable only when is_can_evaluate
        // is 1.
        if (resumeInfo.trade_loop_status == TradeLoopStatus.FINISH.getCode()
                && resumeInfo.trade_loop_finish_type == 3) {
            holder.evalContainer.setVisibility(View.VISIBLE);

            holder.starRating.setSlide(false);
            holder.starRating.setVal(resumeInfo.ent_evalu_level);

            //=1可以评价
            if (resumeInfo.is_can_evaluate == 1) {
                if (resumeInfo.ent_evalu_level == 0) {
                    holder.starRating.setVal(0);
                }

                holder.starRating.setSlide(true);
            }

            //未评价空字符串，已经评价不为空
            if (TextUtils.isEmpty(resumeInfo.ent_evalu_content)) {
                // Empty content means the resume is not yet evaluated: the text reads 去评价 in the
                // accent color and is clickable. Otherwise it reads 已评价 in gray, and its listener
                // is removed.
                holder.evalText.setText("去评价");
                holder.evalText.setTextColor(context.getResources().getColor(R.color.jiankestyle_bluegreen_05cebe));
                holder.evalText.setOnClickListener(this);
            } else {
                holder.evalText.setText("已评价");
                holder.evalText.setTextColor(context.getResources().getColor(R.color.jiankestyle_text_gray_878F9E));
                holder.evalText.setOnClickListener(null);
            }
        }

        return convertView;
    }

    class StarRatingListener implements ResultCallback3 {
        ResumeViewHolder holder;

        public StarRatingListener(ResumeViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void callback(Object data) {
            // A null rating is ignored. Otherwise the data must be an Integer star count, since it
            // is cast to int, and it is sent together with the resume currently bound to the
            // holder.
            if (data != null) {
                int starCount = (int) data;
                ApiCalls.scoreResume(context, holder.resumeInfo, starCount, helper);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no listener is set; the listener receives the view to tell the
        // tapped views apart.
        if (clickListener != null) {
            clickListener.onItemClick(v, v.getTag());
        }
    }

}
