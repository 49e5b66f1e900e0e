/*
 * Shows applicants' resumes with avatar, name, gender icon and a status button whose text, look
 * and clickability follow the resume's trade loop status. isConfirmMode is fixed at construction.
 * It decides whether the confirm work time is shown and how waiting rows style their button. A tap
 * on an active button reads the resume from the button's tag and hands it to the
 * DateCallbackListener, with 1 in confirm mode and 2 otherwise. Rows are bound from a shallow copy
 * of the caller's list.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.DateCallbackListener;
import com.altato.jiankeyoupin.FinishType;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ResumeListAdapter extends BaseAdapter implements OnClickListener {
    private Context context;
    /**
     * Set only in the constructor. It controls the work time line, the waiting-state button and
     * the action code sent to the listener.
     */
    boolean isConfirmMode;
    List<ResumeInfoV200> resumes;
    DateCallbackListener actionListener;

    public ResumeListAdapter(Context context, List<ResumeInfoV200> resumes,
                             boolean confirmMode, DateCallbackListener actionListener) {
        this.context = context;
        this.isConfirmMode = confirmMode;
        this.actionListener = actionListener;
        if (resumes == null) {
            this.resumes = resumes;
        } else {
            // The cast requires an ArrayList at runtime; other List types throw
            // ClassCastException.
            this.resumes = (List<ResumeInfoV200>) ((ArrayList) resumes).clone();
        }
    }

    public void setResumes(List<ResumeInfoV200> resumes) {
        if (resumes == null) {
            this.resumes = resumes;
        } else {
            this.resumes = (List<ResumeInfoV200>) ((ArrayList) resumes).clone();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return resumes == null ? 0 : resumes.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResumeHolder holder;
        View rowView = convertView;
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(
                R.layout.user_comfirm_item, null);
            // The row is inflated with a null parent, so the layout's own root params are not
            // applied; a fixed 80dp height is set here instead.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AppUtils.dpToPx(context, 80.0F));
            rowView.setLayoutParams(param);
            holder = new ResumeHolder();
            holder.avatarImage = (XCRoundRectImageView) rowView
                .findViewById(R.id.head_image);
            holder.genderIcon =
                (MyImageView) rowView.findViewById(R.id.gender_icon);
            holder.nameText =
                (TextView) rowView.findViewById(R.id.name_text);
            holder.workTimeLayout = (LinearLayout) rowView.findViewById(R.id.work_time_layout);
            holder.workTimeText = (TextView) rowView.findViewById(R.id.work_time);
            holder.actionButton = (TextView) rowView
                .findViewById(R.id.action_button);
            rowView.setTag(holder);
        } else {
            holder = (ResumeHolder) rowView.getTag();
        }

        holder.resume = resumes.get(position);
        // The button carries the resume so onClick can find it from the clicked view alone.
        holder.actionButton.setTag(holder.resume);

        ImageLoader.loadImage(
            holder.avatarImage,
            holder.resume.profile_url,
            context,
            260,
            260);
        Gender gender = Gender.valueOf(holder.resume.sex);

        holder.nameText.setText(holder.resume.true_name);
        switch (gender) {
            case boy:
                holder.genderIcon.setImageResource(R.drawable.gender_icon_male);
                break;
            case girl:
                holder.genderIcon.setImageResource(R.drawable.gender_icon_female);
                break;
            default:
                break;
        }
        if (isConfirmMode) {
            holder.workTimeLayout.setVisibility(View.VISIBLE);
            // Only in confirm mode, the time is shown as month/day followed by hours:minutes.
            holder.workTimeText.setText(AppUtils.formatTime(holder.resume.stu_confirm_work_time,
                "MM/dd  HH:mm"));
        } else {
            holder.workTimeLayout.setVisibility(View.GONE);
        }

        TradeLoopStatus status = TradeLoopStatus.valueOf(holder.resume.trade_loop_status);
        FinishType fType = FinishType.valueOf(holder.resume.trade_loop_finish_type);
        // Background, text colour and click listener are reset before the switch because rows are
        // recycled. Without this, a row once bound to WAIT_CONFIRM would keep its styled
        // background and stay clickable after being rebound to another status.
        holder.actionButton.setBackgroundResource(0);
        holder.actionButton.setTextColor(context.getResources().getColor(R.color.text_hint));
        holder.actionButton.setOnClickListener(null);
        switch (status) {
            // Only this state gets a click listener, so only waiting rows can reach the callback.
            // Confirm mode shows "录用" in white on one background; otherwise the button shows "不合格"
            // in #55d3e3 on another.
            case WAIT_CONFIRM:
                if (isConfirmMode) {
                    holder.actionButton
                        .setBackgroundResource(R.drawable.resume_list_status_a);
                    holder.actionButton.setText("录用");
                    holder.actionButton.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    holder.actionButton
                        .setBackgroundResource(R.drawable.resume_list_status_b);
                    holder.actionButton.setText("不合格");
                    holder.actionButton.setTextColor(Color.parseColor("#55d3e3"));
                }
                holder.actionButton.setOnClickListener(this);
                break;
            case EMPLOYED:
                holder.actionButton.setText("已录用");
                break;
            case FINISH://参考FinishType
                // FINISH rows pick their label from the finish type. NODeal and EntRefuse share
                // one label, Complete, NoCome and JobClosed show the same label as EMPLOYED, and
                // CancelApply has its own.
                switch (fType) {
                    case NODeal:
                    case EntRefuse:
                        holder.actionButton.setText("已拒绝");
                        break;
                    case Complete:
                    case NoCome:
                    case JobClosed:
                        holder.actionButton.setText("已录用");
                        break;
                    case CancelApply:
                        holder.actionButton.setText("取消投递");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        return rowView;
    }

    @Override
    public void onClick(View v) {
        ResumeInfoV200 resume = (ResumeInfoV200) v.getTag();
        switch (v.getId()) {
            case R.id.action_button:
                if (actionListener != null) {
                    // For example, a tap in confirm mode calls callback(resume, 1), and outside it
                    // callback(resume, 2).
                    actionListener.callback(resume, isConfirmMode ? 1 : 2);
                }
                break;
            default:
                break;
        }
    }

    public class ResumeHolder {
        public ResumeInfoV200 resume;
        XCRoundRectImageView avatarImage;
        TextView nameText;
        TextView actionButton;
        MyImageView genderIcon;
        LinearLayout workTimeLayout;
        TextView workTimeText;
    }
}
