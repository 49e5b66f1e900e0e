/*
 * Shows one job card as a full-window dialog fragment that cannot be cancelled, with an enroll
 * action and a close action. newInstance stores the PostCardBean in the arguments. initData reads
 * it back and fills the views with fillZhipinJobInfo or fillJobInfo, depending on
 * IMFacade.isTypeThirteenAlso(). provideContentViewId uses the same check to pick the layout, and
 * initView looks up tvArea, tvTime and tvCancel by hand only in the isTypeThirteenAlso case.
 * fillZhipinJobInfo calls tvTime directly, so in that case initView has to run before initData.
 * Enrolling calls IMFacade.enroll with the job id and then dismisses the dialog.
 */
package com.albevan.nim.uikit.ralvonia.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.albevan.nim.uikit.ralvonia.common.base.BaseDialogFragment;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.PostCardBean;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.WorkingTimeperiodBean;
import com.altato.jiankeyoupin.DrawableRes2;
import com.altato.jiankeyoupin.IMFacade;
import com.altato.jiankeyoupin.IdRes3;
import com.altato.jiankeyoupin.LayoutIds3;
import com.altato.jiankeyoupin.LogManager;

public class IMEnrollDialog extends BaseDialogFragment {

    @BindView(4497)
    TextView tvJobSalary;
    @BindView(3893)
    ImageView ivClose;

    @BindView(4545)
    @Nullable
    TextView tvWorkingTimeFirst;
    @BindView(4547)
    @Nullable
    TextView tvWorkingTimeSecond;
    @BindView(4548)
    @Nullable
    TextView tvWorkingTimeThree;
    @BindView(4546)
    @Nullable
    TextView tvWorkingTimeMore;
    @BindView(4463)
    @Nullable
    TextView tvAge;
    @BindView(4486)
    @Nullable
    TextView tvEducation;
    @BindView(4489)
    @Nullable
    TextView tvExperience;
    @BindView(4469)
    @Nullable
    TextView tvCity;
    @BindView(4464)
    @Nullable
    TextView tvArea;
    @BindView(3953)
    @Nullable
    LinearLayout llRequirement;
    @BindView(3833)
    @Nullable
    Group groupCity;
    @BindView(4584)
    @Nullable
    View viewAreaVerticalLine;
    @BindView(3832)
    @Nullable
    Group groupArea;
    @BindView(3834)
    @Nullable
    Group groupDistance;
    @BindView(4586)
    @Nullable
    View viewDistanceVerticalLine;
    @BindView(3898)
    @Nullable
    ImageView ivJobType;
    @BindView(4498)
    TextView tvJobSettlementType;
    @BindView(4473)
    @Nullable
    TextView tvCompanyName;
    @BindView(4499)
    TextView tvJobTitle;
    @BindView(4484)
    TextView tvDistance;
    @BindView(4488)
    TextView tvEnroll;
    @BindView(3836)
    @Nullable
    Guideline guideLeft;
    @BindView(3837)
    @Nullable
    Guideline guideTop;
    @BindView(3897)
    ImageView ivHead;
    @BindView(3687)
    ConstraintLayout clContent;

    /**
     * tvCancel and tvTime are not bound by annotation. They are found only in initView's
     * isTypeThirteenAlso branch and stay null otherwise.
     */
    private TextView tvCancel;
    private Window window;
    /**
     * Read from the arguments in initData. onViewClicked later uses it for the job id.
     */
    private PostCardBean postCard;
    private TextView tvTime;


    /**
     * Use this factory rather than the constructor: initData reads the card back under the same
     * "args_content" key and would fail with no arguments set.
     */
    public static IMEnrollDialog newInstance(PostCardBean postCard) {
        Bundle args = new Bundle();
        args.putSerializable("args_content", postCard);
        IMEnrollDialog fragment = new IMEnrollDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        postCard = (PostCardBean) getArguments().getSerializable("args_content");
        if (IMFacade.isTypeThirteenAlso()) {
            fillZhipinJobInfo();
        } else {
            //填充岗位信息
            fillJobInfo();
        }
    }

    /**
     * Fills the compact layout, which uses one combined time line and one address line instead of
     * separate slots.
     */
    private void fillZhipinJobInfo() {
        tvJobTitle.setText(postCard.getJob_title());
        if (TextUtils.isEmpty(postCard.getJob_salary())) {
            tvJobSalary.setText("");
        } else {
            // A salary containing "面议" is also shown unsplit. The length check keeps the substring
            // start index at zero or above.
            if (postCard.getJob_salary().contains("面议") || postCard.getJob_salary().length() < 3) {
                tvJobSalary.setText(postCard.getJob_salary());
            } else {
                // The salary is split before its last three characters, e.g. "150元/天" becomes
                // "150" and "元/天"; a shorter salary is shown as it is.
                SpanUtils.with(tvJobSalary)
                        .append(postCard.getJob_salary().substring(0, postCard.getJob_salary().length() - 3))
                        .setBold()
                        .appendSpace(12)
                        .append(postCard.getJob_salary().substring(postCard.getJob_salary().length() - 3, postCard.getJob_salary().length()))
                        .setFontSize(12, true)
                        .setBold()
                        .create();
            }
        }

        // 时间日期
        WorkingTimeperiodBean workingTimeperiod = JSON.parseObject(postCard.getWorking_time_period(), WorkingTimeperiodBean.class);
        // Time parts are joined only when the period JSON parses to a non-null object and the job
        // is part-time. For example, a start of "09:00", an end of "18:00" and a first period of
        // "19:00"-"21:00" give "09:00-18:00/19:00-21:00".
        String time = "";
        if (workingTimeperiod != null && postCard.isPartTimeJobType()) {
            if (!TextUtils.isEmpty(postCard.getWorking_time_start())) {
                time += (postCard.getWorking_time_start() + "-" + postCard.getWorking_time_end());
            }
            if (!TextUtils.isEmpty(workingTimeperiod.getF_start())) {
                time += "/";
                time += workingTimeperiod.getF_start() + "-" + workingTimeperiod.getF_end();
            }
            if (!TextUtils.isEmpty(workingTimeperiod.getS_start())) {
                time += "/";
                time += workingTimeperiod.getS_start() + "-" + workingTimeperiod.getS_end();
            }

        }
        // Empty text here covers three cases: no parsed period, not a part-time job, or no start
        // values at all.
        if (TextUtils.isEmpty(time)) {
            time = "不限时间";
        }
        // The apply-date label is appended after two spaces; for example, apply_job_date 3 gives
        // "不限时间  3天以上".
        tvTime.setText(time + "  " + formatApplyDate(postCard.getApply_job_date()));

        //工作地点
        String working_place = postCard.getWorking_place();
        // A classify type of 1 replaces any stored place, so the address row is always shown for
        // that type.
        if (postCard.getJob_classify_type() == 1) {
            working_place = "地点不限";
        }
        // Visibility is set on tvArea's parent, so the whole address row is shown or hidden, not
        // just the text.
        if (!TextUtils.isEmpty(working_place)) {
            tvArea.setText(working_place);
            ((View) tvArea.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) tvArea.getParent()).setVisibility(View.GONE);
        }
        //结算方式
        if (!TextUtils.isEmpty(postCard.getJob_settlement_value())) {
            tvJobSettlementType.setText(postCard.getJob_settlement_value());
            tvJobSettlementType.setVisibility(View.VISIBLE);
        } else {
            tvJobSettlementType.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the full layout, which has separate time slots, requirement labels and city, area and
     * distance groups.
     */
    private void fillJobInfo() {
        tvJobSalary.setText(postCard.getJob_salary());
        //设置岗位类型图标
        ivJobType.setImageResource(IMFacade.getJobTypeIcon(postCard.getJob_classify_type()));

        tvJobTitle.setText(postCard.getJob_title());

        //结算方式
        if (!TextUtils.isEmpty(postCard.getJob_settlement_value())) {
            tvJobSettlementType.setText(postCard.getJob_settlement_value());
            tvJobSettlementType.setVisibility(View.VISIBLE);
        } else {
            tvJobSettlementType.setVisibility(View.GONE);
        }

        tvJobSalary.setText(postCard.getJob_salary());
        //公司名称
        if (!TextUtils.isEmpty(postCard.getEnterprise_name())) {
            tvCompanyName.setText(postCard.getEnterprise_name());
            tvCompanyName.setVisibility(View.VISIBLE);
        } else {
            tvCompanyName.setVisibility(View.GONE);
        }

        WorkingTimeperiodBean workingTimeperiod = JSON.parseObject(postCard.getWorking_time_period(), WorkingTimeperiodBean.class);
        // When there is no period or the job is not part-time, all four time slots are hidden.
        if (workingTimeperiod != null && postCard.isPartTimeJobType()) {
            // The first slot prefers working_time, then start-end, then the fixed fallback text,
            // so in this branch it is always visible.
            if (!TextUtils.isEmpty(postCard.getWorking_time())) {
                tvWorkingTimeFirst.setText(postCard.getWorking_time());
                tvWorkingTimeFirst.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(postCard.getWorking_time_start())) {
                tvWorkingTimeFirst.setText(postCard.getWorking_time_start() + "-" + postCard.getWorking_time_end());
                tvWorkingTimeFirst.setVisibility(View.VISIBLE);
            } else {
                tvWorkingTimeFirst.setText("不限时间");
                tvWorkingTimeFirst.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(workingTimeperiod.getF_start())) {
                tvWorkingTimeSecond.setText(workingTimeperiod.getF_start() + "-" + workingTimeperiod.getF_end());
                tvWorkingTimeSecond.setVisibility(View.VISIBLE);
            } else {
                tvWorkingTimeSecond.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(workingTimeperiod.getS_start())) {
                tvWorkingTimeThree.setText(workingTimeperiod.getS_start() + "-" + workingTimeperiod.getS_end());
                tvWorkingTimeThree.setVisibility(View.VISIBLE);
            } else {
                tvWorkingTimeThree.setVisibility(View.GONE);
            }
            // The "more" indicator shows only when both period slots are filled and a third-period
            // start exists; the third period itself is never displayed.
            if (tvWorkingTimeSecond.getVisibility() == View.VISIBLE
                    && tvWorkingTimeThree.getVisibility() == View.VISIBLE
                    && !TextUtils.isEmpty(workingTimeperiod.getT_start())) {
                tvWorkingTimeMore.setVisibility(View.VISIBLE);
            } else {
                tvWorkingTimeMore.setVisibility(View.GONE);
            }
            // This runs after the "more" check, so a placeholder second slot never turns the
            // indicator on. For example, an empty f_start hides "more" and then shows "不限时段".
            if (tvWorkingTimeSecond.getVisibility() == View.GONE) {
                tvWorkingTimeSecond.setVisibility(View.VISIBLE);
                tvWorkingTimeSecond.setText("不限时段");
            }

        } else {
            tvWorkingTimeFirst.setVisibility(View.GONE);
            tvWorkingTimeSecond.setVisibility(View.GONE);
            tvWorkingTimeThree.setVisibility(View.GONE);
            tvWorkingTimeMore.setVisibility(View.GONE);
        }

        //设置年龄要求
        if (!TextUtils.isEmpty(postCard.getJob_age_limit())) {
            tvAge.setText(postCard.getJob_age_limit());
            tvAge.setVisibility(View.VISIBLE);
        } else {
            tvAge.setText("年龄不限");
            tvAge.setVisibility(View.VISIBLE);
        }
        //设置学历限制
        if (!TextUtils.isEmpty(postCard.getJob_academic_certificate())) {
            tvEducation.setText(postCard.getJob_academic_certificate());
            tvEducation.setVisibility(View.VISIBLE);
        } else {
            tvEducation.setText("学历不限");
            tvEducation.setVisibility(View.VISIBLE);
        }
        //设置工作经验限制
        if (!TextUtils.isEmpty(postCard.getJob_work_experience())) {
            tvExperience.setText(postCard.getJob_work_experience());
            tvExperience.setVisibility(View.VISIBLE);
        } else {
            tvExperience.setText("工龄不限");
            tvExperience.setVisibility(View.VISIBLE);
        }
        if (tvAge.getVisibility() == View.GONE && tvEducation.getVisibility() == View.GONE && tvExperience.getVisibility() == View.GONE) {
            llRequirement.setVisibility(View.GONE);
        } else {
            llRequirement.setVisibility(View.VISIBLE);
        }

        //设置城市限制
        if (!TextUtils.isEmpty(postCard.getJob_city_name())) {
            tvCity.setText(postCard.getJob_city_name());
            groupCity.setVisibility(View.VISIBLE);
        } else {
            groupCity.setVisibility(View.GONE);
        }

        // In this layout tvArea is still the bound view, because initView replaces it only in the
        // isTypeThirteenAlso case.
        if (!TextUtils.isEmpty(postCard.getJob_address_area_name())) {
            tvArea.setText(postCard.getJob_address_area_name());
            groupArea.setVisibility(View.VISIBLE);
        } else {
            groupArea.setVisibility(View.GONE);
        }

        // This must stay after the city and area checks, because for online jobs it overrides
        // whatever they set.
        if (postCard.isOnlineJobType()) {
            groupCity.setVisibility(View.GONE);
            groupArea.setVisibility(View.GONE);
            groupDistance.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the window to fill the screen, picks its background by IMFacade.isTypeEight(), and
     * blocks back-press and outside-touch cancelling, so only the close, cancel and enroll actions
     * dismiss the dialog.
     */
    @Override
    protected void initView() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // window stays null when getDialog() returns null, so styling is skipped without failing.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (IMFacade.isTypeEight()) {
                window.setBackgroundDrawableResource(DrawableRes2.im_rect_15_transparent);
            } else {
                window.setBackgroundDrawableResource(DrawableRes2.im_rect_5_transparent);
            }
        }
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);

        //设置头部背景图
        ivHead.setImageResource(DrawableRes2.im_enroll_dialog_bg);

        if (IMFacade.isTypeThirteenAlso()) {
            // Rebinds tvArea to the tv_address view of the inflated layout; fillZhipinJobInfo then
            // writes the address there.
            tvArea = contentView.findViewById(IdRes3.tv_address);
            tvTime = contentView.findViewById(IdRes3.tv_time);
            tvCancel = contentView.findViewById(IdRes3.tv_cancel);
            // Cancel reuses the close icon's click, so it goes through onViewClicked and dismisses
            // the same way.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivClose.performClick();
                }
            });
        }
    }

    @OnClick({4488, 3893})
    public void onViewClicked(View view) {
        // The view is matched against IdRes3 constants rather than the raw ids in @OnClick; any
        // other id is ignored.
        if (view.getId() == IdRes3.tv_enroll) {
            LogManager.getInstance().debug(getContext(),"聊天页面_报名");
            // Enrolling uses this fragment's child fragment manager and the card's job id, and the
            // dialog dismisses right after the call returns.
            IMFacade.enroll(getContext(),getChildFragmentManager(),postCard.getJob_id());
            dismiss();
        } else if (view.getId() == IdRes3.iv_close) {
            dismiss();
        }
    }

    @Override
    protected int provideContentViewId() {
        // This must agree with the branch chosen in initData and initView, because each fill
        // method expects the views of its own layout.
        if (IMFacade.isTypeThirteenAlso()) {
            return com.altato.jiankeyoupin.LayoutIds3.im_zhipin_dialog_enroll;
        }
        return com.altato.jiankeyoupin.LayoutIds3.im_dialog_enroll;
    }

    /**
     * Only the values 0, 2, 3 and 5 have their own labels. Any other value, such as 1, 4 or a
     * negative number, gives "不限".
     */
    private String formatApplyDate(int applyJobDate) {
        switch (applyJobDate) {
            case 0:
                return "每天到岗";
            case 2:
                return "2天以上";
            case 3:
                return "3天以上";
            case 5:
                return "5天以上";
            default:
                return "不限";
        }
    }

}
