/*
 * Shows a job-post card inside a chat message list: the holder reads a PostCardBean from the
 * message's PostCardAttachment and fills one of two layouts, chosen by
 * IMFacade.isTypeThirteenAlso(). getContentResId picks the layout, inflateContentView looks up the
 * views that layout has, and bindContentView fills them, so all three must see the same flag value
 * or the other layout's fields stay null. The compact layout gets title, salary, a joined
 * working-time line, an address and settlement; the full layout adds company, separate time slots,
 * requirements and location groups. Tapping an item opens the job detail and logs an analytics
 * event.
 */
package cc.ralvonia.messagelibrary.nim.session.extension.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import cc.ralvonia.messagelibrary.nim.session.extension.attachment.PostCardAttachment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.albevan.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.albevan.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.PostCardBean;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.WorkingTimeperiodBean;
import com.altato.jiankeyoupin.AnalyticsLogger;
import com.altato.jiankeyoupin.IdRes4;
import com.altato.jiankeyoupin.LayoutRes2;
import com.altato.jiankeyoupin.IMFacade;

import java.util.HashMap;
import java.util.Map;

public class ImMsgViewHolderPostCard extends MsgViewHolderBase {

    /**
     * Only tvJobTitle, tvJobSalary, tvJobSettlementType, tvArea and tvTime are looked up for the
     * compact layout, with tvTime looked up only there; all other view fields are set only for the
     * full layout and stay null otherwise.
     */
    private ImageView ivJobType;
    private Guideline guideLeft;
    private Guideline guideTop;
    private TextView tvJobTitle;
    private TextView tvJobSettlementType;
    private ImageView ivArrowRight;
    private TextView tvJobSalary;
    private TextView tvCompanyName;
    private TextView tvWorkingTimeFirst;
    private TextView tvWorkingTimeSecond;
    private TextView tvWorkingTimeThree;
    private TextView tvWorkingTimeMore;
    private TextView tvAge;
    private TextView tvEducation;
    private TextView tvExperience;
    private LinearLayout llRequirement;
    private TextView tvCity;
    private View viewAreaVerticalLine;
    private TextView tvArea;
    private View viewDistanceVerticalLine;
    private TextView tvDistance;
    private Group groupCity;
    private Group groupArea;
    private Group groupDistance;
    private TextView tvLookDetail;
    private ImageView ivArrowRightSecond;
    private TextView tvTime;

    public ImMsgViewHolderPostCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // Must return the layout whose ids inflateContentView looks up under the same flag value,
        // or findViewById finds nothing for those fields.
        if (IMFacade.isTypeThirteenAlso())
            return LayoutRes2.im_zhipin_message_item_multi_post_msg;
        else
            return LayoutRes2.im_message_item_multi_post_msg;
    }

    @Override
    public void inflateContentView() {
        if (IMFacade.isTypeThirteenAlso()) {
            tvJobTitle = findViewById(IdRes4.tv_job_title);
            tvJobSalary = findViewById(IdRes4.tv_job_salary);
            tvJobSettlementType = findViewById(IdRes4.tv_job_settlement_type);
            // In the compact layout tvArea points at the address view, not the area view used by
            // the full layout; bindContentView toggles its parent so the whole address row shows
            // or hides.
            tvArea = findViewById(IdRes4.tv_address);
            tvTime = findViewById(IdRes4.tv_time);
        } else {
            ivJobType = findViewById(IdRes4.iv_job_type);
            guideLeft = findViewById(IdRes4.guide_left);
            guideTop = findViewById(IdRes4.guide_top);
            tvJobTitle = findViewById(IdRes4.tv_job_title);
            tvJobSettlementType = findViewById(IdRes4.tv_job_settlement_type);
            ivArrowRight = findViewById(IdRes4.iv_arrow_right);
            tvJobSalary = findViewById(IdRes4.tv_job_salary);
            tvCompanyName = findViewById(IdRes4.tv_company_name);
            tvWorkingTimeFirst = findViewById(IdRes4.tv_working_time_first);
            tvWorkingTimeSecond = findViewById(IdRes4.tv_working_time_second);
            tvWorkingTimeThree = findViewById(IdRes4.tv_working_time_three);
            tvWorkingTimeMore = findViewById(IdRes4.tv_working_time_more);
            tvAge = findViewById(IdRes4.tv_age);
            tvEducation = findViewById(IdRes4.tv_education);
            tvExperience = findViewById(IdRes4.tv_experience);
            llRequirement = findViewById(IdRes4.ll_requirement);
            tvCity = findViewById(IdRes4.tv_city);
            viewAreaVerticalLine = findViewById(IdRes4.view_area_vertical_line);
            tvArea = findViewById(IdRes4.tv_area);
            viewDistanceVerticalLine = findViewById(IdRes4.view_distance_vertical_line);
            tvDistance = findViewById(IdRes4.tv_distance);
            groupCity = findViewById(IdRes4.group_city);
            groupArea = findViewById(IdRes4.group_area);
            groupDistance = findViewById(IdRes4.group_distance);
            tvLookDetail = findViewById(IdRes4.tv_look_detail);
            ivArrowRightSecond = findViewById(IdRes4.iv_arrow_right_second);
        }
    }

    @Override
    public void bindContentView() {
        // The cast assumes this holder is only bound to messages whose attachment is a
        // PostCardAttachment; any other attachment type throws ClassCastException here.
        PostCardBean data = ((PostCardAttachment) message.getAttachment()).getData();
        String dataDescription = "data:" + data.toString();
        if (IMFacade.isTypeThirteenAlso()) {
            tvJobTitle.setText(data.getJob_title());
            //工资
            if (TextUtils.isEmpty(data.getJob_salary())) {
                // Clears the text so a holder reused for another message does not keep the
                // previous card's salary.
                tvJobSalary.setText("");
            } else {
                // Salaries containing 面议, or shorter than three characters, are shown as they are, without the split styling.
                if (data.getJob_salary().contains("面议") || data.getJob_salary().length() < 3) {
                    tvJobSalary.setText(data.getJob_salary());
                } else {
                    // Splits off the last three characters as a smaller suffix: for 150元/天 (six
                    // characters) the bold part is 150, then a 12-wide space, then 元/天 at 12dp,
                    // also bold.
                    SpanUtils.with(tvJobSalary)
                            .append(data.getJob_salary().substring(0, data.getJob_salary().length() - 3))
                            .setBold()
                            .appendSpace(12)
                            .append(data.getJob_salary().substring(data.getJob_salary().length() - 3,
                                    data.getJob_salary().length()))
                            .setFontSize(12, true)
                            .setBold()
                            .create();
                }
            }
            //时间
            WorkingTimeperiodBean timeperiodBean = JSON.parseObject(data.getWorking_time_period(), WorkingTimeperiodBean.class);
            // Slots are joined by slashes only for part-time jobs whose period string parses to a
            // bean: start 09:00, end 12:00, F 14:00-18:00 and no S gives 09:00-12:00/14:00-18:00;
            // in every other case the string stays empty and the fixed fallback below is used.
            String workingTime = "";
            if (timeperiodBean != null && data.isPartTimeJobType()) {
                if (!TextUtils.isEmpty(data.getWorking_time_start())) {
                    workingTime = (data.getWorking_time_start() + "-" + data.getWorking_time_end());
                }
                if (!TextUtils.isEmpty(timeperiodBean.getF_start())) {
                    workingTime += "/";
                    workingTime += (timeperiodBean.getF_start() + "-" + timeperiodBean.getF_end());
                }
                if (!TextUtils.isEmpty(timeperiodBean.getS_start())) {
                    workingTime += "/";
                    workingTime += (timeperiodBean.getS_start() + "-" + timeperiodBean.getS_end());
                }
            }
            if (TextUtils.isEmpty(workingTime)) {
                workingTime = "不限时间";
            }
            // The apply-date label from getWorkDate follows after two spaces; for example an
            // apply_job_date of 3 yields 3天以上.
            tvTime.setText(workingTime + "  " + getWorkDate(data.getApply_job_date()));

            String workingPlace = data.getWorking_place();
            // Classify type 1 replaces any stored place with a fixed label, so the address row is
            // always shown for that type.
            if (data.getJob_classify_type() == 1) {
                workingPlace = "地点不限";
            }
            //地点
            if (!TextUtils.isEmpty(workingPlace)) {
                tvArea.setText(workingPlace);
                ((View) tvArea.getParent()).setVisibility(View.VISIBLE);
            } else {
                ((View) tvArea.getParent()).setVisibility(View.GONE);
            }
            //结算方式
            if (!TextUtils.isEmpty(data.getJob_settlement_value())) {
                tvJobSettlementType.setText(data.getJob_settlement_value());
                tvJobSettlementType.setVisibility(View.VISIBLE);
            } else {
                tvJobSettlementType.setVisibility(View.GONE);
            }
        } else {
            // Full layout: the icon resource is picked by IMFacade from the classify type.
            ivJobType.setImageResource(IMFacade.getJobTypeIcon(data.getJob_classify_type()));
            tvJobTitle.setText(data.getJob_title());
            // Each optional field sets visibility in both branches because the holder is reused
            // for other messages and must not keep a previous card's state.
            if (!TextUtils.isEmpty(data.getJob_settlement_value())) {
                tvJobSettlementType.setText(data.getJob_settlement_value());
                tvJobSettlementType.setVisibility(View.VISIBLE);
            } else {
                tvJobSettlementType.setVisibility(View.GONE);
            }
            tvJobSalary.setText(data.getJob_salary());
            if (!TextUtils.isEmpty(data.getEnterprise_name())) {
                tvCompanyName.setText(data.getEnterprise_name());
                tvCompanyName.setVisibility(View.VISIBLE);
            } else {
                tvCompanyName.setVisibility(View.GONE);
            }
            WorkingTimeperiodBean timeperiodBean = JSON.parseObject(data.getWorking_time_period(), WorkingTimeperiodBean.class);
            // Jobs that are not part-time, or whose period parses to null, hide all four time
            // views in the else branch below.
            if (timeperiodBean != null && data.isPartTimeJobType()) {
                // The first slot prefers the ready-made working_time text, then start-end, then a
                // fixed fallback, so it is always visible in this branch.
                if (!TextUtils.isEmpty(data.getWorking_time())) {
                    tvWorkingTimeFirst.setText(data.getWorking_time());
                    tvWorkingTimeFirst.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(data.getWorking_time_start())) {
                    tvWorkingTimeFirst.setText(data.getWorking_time_start() + "-" + data.getWorking_time_end());
                    tvWorkingTimeFirst.setVisibility(View.VISIBLE);
                } else {
                    tvWorkingTimeFirst.setText("不限时间");
                    tvWorkingTimeFirst.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(timeperiodBean.getF_start())) {
                    tvWorkingTimeSecond.setText(timeperiodBean.getF_start() + "-" + timeperiodBean.getF_end());
                    tvWorkingTimeSecond.setVisibility(View.VISIBLE);
                } else {
                    tvWorkingTimeSecond.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(timeperiodBean.getS_start())) {
                    tvWorkingTimeThree.setText(timeperiodBean.getS_start() + "-" + timeperiodBean.getS_end());
                    tvWorkingTimeThree.setVisibility(View.VISIBLE);
                } else {
                    tvWorkingTimeThree.setVisibility(View.GONE);
                }
                // The more marker needs both extra slots shown and a non-empty T start; it is
                // checked before the fallback below, so a second slot forced visible there never
                // turns the marker on.
                if (tvWorkingTimeSecond.getVisibility() == View.VISIBLE &&
                        tvWorkingTimeThree.getVisibility() == View.VISIBLE &&
                        !TextUtils.isEmpty(timeperiodBean.getT_start())) {
                    tvWorkingTimeMore.setVisibility(View.VISIBLE);
                } else {
                    tvWorkingTimeMore.setVisibility(View.GONE);
                }
                // When no F period exists the second slot shows a fixed fallback text instead of
                // staying hidden.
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

            // Age, education and experience each fall back to a fixed text when empty, so all
            // three end visible.
            if (!TextUtils.isEmpty(data.getJob_age_limit())) {
                tvAge.setText(data.getJob_age_limit());
                tvAge.setVisibility(View.VISIBLE);
            } else {
                tvAge.setText("年龄不限");
                tvAge.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getJob_academic_certificate())) {
                tvEducation.setText(data.getJob_academic_certificate());
                tvEducation.setVisibility(View.VISIBLE);
            } else {
                tvEducation.setText("学历不限");
                tvEducation.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getJob_work_experience())) {
                tvExperience.setText(data.getJob_work_experience());
                tvExperience.setVisibility(View.VISIBLE);
            } else {
                tvExperience.setText("工龄不限");
                tvExperience.setVisibility(View.VISIBLE);
            }
            // The requirement row hides only when all three views are gone; given the fallbacks
            // above it ends visible.
            if (tvAge.getVisibility() == View.GONE &&
                    tvEducation.getVisibility() == View.GONE &&
                    tvExperience.getVisibility() == View.GONE) {
                llRequirement.setVisibility(View.GONE);
            } else {
                llRequirement.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(data.getJob_city_name())) {
                tvCity.setText(data.getJob_city_name());
                groupCity.setVisibility(View.VISIBLE);
            } else {
                groupCity.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getJob_address_area_name())) {
                // Here tvArea is the area view of the full layout, shown through groupArea rather
                // than its parent.
                tvArea.setText(data.getJob_address_area_name());
                groupArea.setVisibility(View.VISIBLE);
            } else {
                groupArea.setVisibility(View.GONE);
            }
            // Online jobs hide every location group, overriding the city and area choices just
            // made.
            if (data.isOnlineJobType()) {
                groupCity.setVisibility(View.GONE);
                groupArea.setVisibility(View.GONE);
                groupDistance.setVisibility(View.GONE);
            }
            // Runs last so its hides win: on this channel the card swaps the right arrow for the
            // look-detail text and its arrow, and drops the company and every location group
            // regardless of the data.
            if (IMFacade.isChannelOne()) {
                tvLookDetail.setVisibility(View.VISIBLE);
                ivArrowRightSecond.setVisibility(View.VISIBLE);
                ivArrowRight.setVisibility(View.GONE);
                tvCompanyName.setVisibility(View.GONE);
                groupCity.setVisibility(View.GONE);
                groupArea.setVisibility(View.GONE);
                groupDistance.setVisibility(View.GONE);
            } else {
                tvLookDetail.setVisibility(View.GONE);
                ivArrowRightSecond.setVisibility(View.GONE);
                ivArrowRight.setVisibility(View.VISIBLE);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Reads the card from the currently bound message, relying on the same PostCardAttachment
        // cast as bindContentView.
        PostCardAttachment attachment = (PostCardAttachment) message.getAttachment();
        PostCardBean data = attachment.getData();
        // The job id is narrowed to int for the detail call; an id beyond the int range would wrap
        // to a different value.
        IMFacade.cardToJobDetail(view.getContext(),(int) data.getJob_id());
        // 日志
        Map<String, Object> headerLogInfo = new HashMap<>();
        // The log map carries the click description text and the job id as it is stored, before
        // the int narrowing.
        headerLogInfo.put("click", "点击会话窗口中的[岗位]，查看岗位详情");
        headerLogInfo.put("jobId", data.getJob_id());
        // Sends the map with the literal code 6 passed as a string and the P2PMessageActivity
        // simple name.
        AnalyticsLogger.logEvent(context, headerLogInfo, String.valueOf(6), P2PMessageActivity.class.getSimpleName());
    }

    /**
     * Maps apply_job_date codes to labels: only 0, 2, 3 and 5 have their own text; any other
     * value, such as 1, 4 or a negative number, gets the 不限 label.
     */
    private String getWorkDate(int applyJobDate) {
        switch (applyJobDate) {
            case 0://每天到岗
                return "每天到岗";
            case 2://2天以上
                return "2天以上";
            case 3://3天以上
                return "3天以上";
            case 5://5天以上
                return "5天以上";
            default://不限
                return "不限";
        }
    }
}
