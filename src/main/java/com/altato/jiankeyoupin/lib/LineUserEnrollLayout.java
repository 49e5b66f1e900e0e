/*
 * Draws a vertical list of progress steps for one job enrollment, one row per step with a title
 * and an icon. setAllData takes a JobEnrollEntity, builds the step list from its trade-loop
 * status, finish type and absence type, and caches that list on the entity. renderProcedures then
 * writes the list into row views that it keeps and reuses across calls. A step whose isChange flag
 * is set is drawn with gray text, and every other step with dark text.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.FinishType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TradeLoopStatus;
import com.altato.jiankeyoupin.bean.JobEnrollEntity;
import com.altato.jiankeyoupin.bean.WantedProcedureEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The click handler has no branches and no listener is ever attached to the rows, so the rows only
 * display data.
 */
public class LineUserEnrollLayout extends LinearLayout implements View.OnClickListener {
    Context context;
    /**
     * This holds the inflated row views in display order. It is created on first render and only
     * grows, so hidden rows are reused later instead of being inflated again.
     */
    List<View> itemViews = null;

    public LineUserEnrollLayout(Context context) {
        super(context);
        init(context);
    }

    public LineUserEnrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Each step pairs a title with an icon. Done steps get ic_finished and isChange false, pending
     * steps get ic_wait and isChange true, and terminal outcome steps get ic_quotes and isChange
     * false. Any status not handled below returns an empty list, which hides every row.
     */
    private List<WantedProcedureEntity> buildProcedures(JobEnrollEntity dto) {
        List<WantedProcedureEntity> list = new ArrayList<>();
        // The raw status field is mapped to the enum first, so every branch below compares enum
        // constants.
        TradeLoopStatus tradeLoopStatus = TradeLoopStatus.valueOf(dto.trade_loop_status);
        // While waiting for confirmation, the second step counts as done only when
        // ent_read_resume_time is positive. A value of 0 or below leaves the last three steps
        // pending.
        if (tradeLoopStatus == TradeLoopStatus.WAIT_CONFIRM) {
            if (dto.ent_read_resume_time > 0) {
                list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                list.add(new WantedProcedureEntity("简历被查看", R.mipmap.ic_finished, false));
                list.add(new WantedProcedureEntity("录用成功", R.mipmap.ic_wait, true));
                list.add(new WantedProcedureEntity("结算完成", R.mipmap.ic_wait, true));
            } else {
                list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                list.add(new WantedProcedureEntity("简历被查看", R.mipmap.ic_wait, true));
                list.add(new WantedProcedureEntity("录用成功", R.mipmap.ic_wait, true));
                list.add(new WantedProcedureEntity("结算完成", R.mipmap.ic_wait, true));
            }
        }
        // This block is a separate if, not an else-if of the one above. That is harmless because a
        // WAIT_CONFIRM status matches neither of its branches, so nothing is appended twice.
        if (tradeLoopStatus == TradeLoopStatus.EMPLOYED) {
            list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
            list.add(new WantedProcedureEntity("简历被查看", R.mipmap.ic_finished, false));
            list.add(new WantedProcedureEntity("录用成功", R.mipmap.ic_finished, false));
            list.add(new WantedProcedureEntity("结算完成", R.mipmap.ic_wait, true));
        } else if (tradeLoopStatus == TradeLoopStatus.FINISH) {
            // A finished enrollment picks its steps by finish type. Early exits such as
            // CancelApply or NODeal produce only two steps, while the other handled types produce
            // three or four.
            FinishType finishType = FinishType.valueOf(dto.trade_loop_finish_type);
            switch (finishType) {
                case CancelApply:
                    list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("已取消报名", R.mipmap.ic_quotes, false));
                    break;
                case NODeal:
                    list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("录用失败", R.mipmap.ic_quotes, false));
                    break;
                case EntRefuse:
                    list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("简历被查看", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("录用失败", R.mipmap.ic_quotes, false));
                    break;
                case Complete:
                    list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("简历被查看", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("录用成功", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("结算完成", R.mipmap.ic_finished, false));
                    break;
                case JobClosed:
                    list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("简历被查看", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("录用成功", R.mipmap.ic_finished, false));
                    list.add(new WantedProcedureEntity("岗位下架", R.mipmap.ic_quotes, false));
                    break;
                case NoCome:
                    // Only absence types 1 and 2 add steps. Any other value leaves the list empty,
                    // so all rows are hidden.
                    int stu_absent_type = dto.stu_absent_type;
                    if (stu_absent_type == 1) {
                        list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                        list.add(new WantedProcedureEntity("简历被查看", R.mipmap.ic_finished, false));
                        list.add(new WantedProcedureEntity("录用成功", R.mipmap.ic_finished, false));
                        list.add(new WantedProcedureEntity("经沟通同意", R.mipmap.ic_quotes, false));
                    } else if (stu_absent_type == 2) {
                        list.add(new WantedProcedureEntity("已报名", R.mipmap.ic_finished, false));
                        list.add(new WantedProcedureEntity("简历被查看", R.mipmap.ic_finished, false));
                        list.add(new WantedProcedureEntity("录用成功", R.mipmap.ic_finished, false));
                        list.add(new WantedProcedureEntity("放鸽子", R.mipmap.ic_quotes, false));
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * The built list is stored back on dto.list. A second call with the same entity skips
     * rebuilding and renders the cached steps, so later changes to the status fields are not
     * reflected until dto.list is set to null. A list the caller has already placed on dto.list is
     * rendered as-is.
     */
    public void setAllData(JobEnrollEntity dto) {
        List<WantedProcedureEntity> list = dto.list;
        if (list == null) {
            list = buildProcedures(dto);
            dto.list = list;
        }
        renderProcedures(list);
    }

    /**
     * This method inflates only the rows it lacks and then updates every kept row. For example, 4
     * existing rows and 2 steps leave rows 0–1 filled and visible, and rows 2–3 set to GONE.
     */
    private void renderProcedures(List<WantedProcedureEntity> data) {
        if (itemViews == null)
            itemViews = new ArrayList<View>();
        int sizeView = itemViews.size();
        int count = data.size() - sizeView;
        // Rows are added to the layout in the same order as itemViews, so index i in the list
        // always matches the i-th child added here.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.ltvn_line_user_wanted_procedures_item, null);
                itemViews.add(itemView);
                addView(itemView);
            }
        }
        sizeView = itemViews.size();
        for (int i = 0; i < sizeView; i++) {
            View itemView = itemViews.get(i);
            // This is the case i >= data.size(): any row beyond the current step count is hidden,
            // not removed.
            if (i > data.size() - 1) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                TextView tv_title = itemView.findViewById(R.id.tv_title);
                tv_title.setText(data.get(i).title);
                MyImageView imv_icon = itemView.findViewById(R.id.imv_icon);
                imv_icon.setImageResource(data.get(i).icon);
                // Color comes from isChange alone, so pending steps from buildProcedures appear
                // gray.
                if (data.get(i).isChange) {
                    tv_title.setTextColor(getResources().getColor(R.color.gray));
                } else {
                    tv_title.setTextColor(getResources().getColor(R.color.dark));
                }
            }
        }
    }
}
