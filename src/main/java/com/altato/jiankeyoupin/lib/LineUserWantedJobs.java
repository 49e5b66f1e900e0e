/*
 * Renders the user's saved job-wish entries, each row showing a job category, a salary line and an
 * area line, plus a delete icon. setData discards the old rows and inflates a new row per entry. A
 * tap on the delete icon opens a Confirm dialog, and confirming passes the entity stored in the
 * icon's tag to the registered DeleteCallback. The rows are not changed here; the caller is
 * expected to call setData again.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.DialogIcon;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SettlementType;
import com.altato.jiankeyoupin.SalaryUnit;
import com.altato.jiankeyoupin.bean.SubscribeConfigEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class LineUserWantedJobs extends LinearLayout implements View.OnClickListener {
    Context context;

    public LineUserWantedJobs(Context context) {
        super(context);
        init(context);
    }

    public LineUserWantedJobs(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.imv_ltvn_line_user_wanted_del) {
            showDeleteConfirm(v);
        }
    }

    /**
     * The tapped icon is captured as final so that the OK handler can read its tag, the
     * SubscribeConfigEntity, after the dialog returns.
     */
    private void showDeleteConfirm(final View view) {
        new Confirm(context, "确定", "取消", "确定删除该求职意向?", DialogIcon.hope)
                .setBtnOkClick(new Confirm.MyBtnOkClick() {
                    @Override
                    public void btnOkClickMet() {
                        // With no callback registered, confirming does nothing.
                        if (deleteCallback == null)
                            return;
                        deleteCallback.onDelete((SubscribeConfigEntity) view.getTag());
                    }
                });
    }

    public interface DeleteCallback {
        void onDelete(SubscribeConfigEntity profSave);
    }

    private DeleteCallback deleteCallback;

    public void setDelInterface(DeleteCallback del) {
        deleteCallback = del;
    }

    /**
     * Every call removes all children and inflates one row per entry, with no reuse. data must not
     * be null.
     */
    public void setData(List<SubscribeConfigEntity> data) {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            SubscribeConfigEntity dto = data.get(i);
            View item = LayoutInflater.from(context).inflate(R.layout.ltvn_line_user_wanted_jobs_item, null);
            ImageView imv_ltvn_line_user_wanted_del = item.findViewById(R.id.imv_ltvn_line_user_wanted_del);
            imv_ltvn_line_user_wanted_del.setOnClickListener(this);
            imv_ltvn_line_user_wanted_del.setTag(dto);
            TextView tv_ltvn_line_user_wanted_duty = item.findViewById(R.id.tv_ltvn_line_user_wanted_duty);
            tv_ltvn_line_user_wanted_duty.setText(dto.job_classify_name);
            // The salary text is built as ¥ followed by the value, then the unit description
            // unless the unit is None, then the settlement description in parentheses unless the
            // settlement is None. A null value but a set unit yields text without the ¥ prefix.
            String salary = "";
            if (dto.salary != null && dto.salary.value != null) {
                salary = "¥" + dto.salary.value;
            }
            // When salary is null, the row's salary TextView is left with whatever the item layout
            // holds.
            if (dto.salary != null) {
                SalaryUnit salaryUnit = SalaryUnit.valueOf(dto.salary.unit);
                if (salaryUnit != SalaryUnit.None) {
                    salary += salaryUnit.getDesc();
                }
                SettlementType salarySettlement = SettlementType.valueOf(dto.salary.settlement);
                if (salarySettlement != SettlementType.None) {
                    salary += "(" + salarySettlement.getDesc() + ")";
                }
                TextView tv_ltvn_line_user_wanted_salary = item.findViewById(R.id.tv_ltvn_line_user_wanted_salary);
                tv_ltvn_line_user_wanted_salary.setText(salary);
            }

            // The city comes first and the district is appended after an em dash. An empty city
            // with a district present gives text that starts with the dash.
            String area = "";
            if (AppUtils.isNotEmpty(dto.city_name))
                area = dto.city_name;
            if (AppUtils.isNotEmpty(dto.address_area_name)) {
                area += "—" + dto.address_area_name;
            }
            TextView tv_ltvn_line_user_wanted_area = item.findViewById(R.id.tv_ltvn_line_user_wanted_area);
            tv_ltvn_line_user_wanted_area.setText(area);

            addView(item);
        }
    }
}
