/*
 * Fills the view with one card per subscription entry, rebuilding from scratch on every setData
 * call. Each card is a fresh inflation of line_wanted_jobs showing the working time, a numbered
 * job title, a composed salary string and a city–area address. Only the last card hides its
 * lineYiJianTuiDi view.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SettlementType;
import com.altato.jiankeyoupin.SalaryUnit;
import com.altato.jiankeyoupin.bean.Salary;
import com.altato.jiankeyoupin.bean.SubscribeConfigEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class LineWantedJobs extends LinearLayout {
	Context context;
	public LineWantedJobs(Context context, AttributeSet attrs) {
		super(context, attrs);
		setContext(context);
	}

	public LineWantedJobs(Context context) {
		super(context);
		setContext(context);
	}

	private void setContext(Context context) {
		this.context = context;
	}

	/**
	 * A null list throws; an empty list just leaves the view empty.
	 */
	public void setData(List<SubscribeConfigEntity> subscribeList) {
		this.removeAllViews();
		for (int i = 0; i < subscribeList.size(); i++) {
			SubscribeConfigEntity subscribe = subscribeList.get(i);
			View layout = LayoutInflater.from(context).inflate(
					R.layout.line_wanted_jobs, null);
			UserWorkTimeView userWorkTimeView = (UserWorkTimeView) layout
					.findViewById(R.id.userWorkTimeView);
			userWorkTimeView.setData(subscribe.working_time);
			TextView jobName = (TextView) layout.findViewById(R.id.jobName);
			// Numbering starts at 1 and is kept even when the category name is blank, giving
			// "岗位2." for the second entry.
			if (AppUtils.isNotBlank(subscribe.job_classify_name)) {
				jobName.setText("岗位" + (i + 1) + ". "
						+ subscribe.job_classify_name);
			} else {
				jobName.setText("岗位" + (i + 1) + ".");
			}

			Salary salary = subscribe.salary;
			// With no salary object, the salary text keeps whatever the layout defines. Otherwise
			// the string joins up to three optional parts: the amount with a ¥ prefix, the unit
			// description, and the settlement description in parentheses.
			if (salary != null) {
				String value = "";
				if (salary.value != null) {
					value = "¥" + subscribe.salary.value;
				}
				SalaryUnit salaryUnit = SalaryUnit.valueOf(subscribe.salary.unit);
				if (SalaryUnit.None != salaryUnit) {
					value = value + salaryUnit.getDesc();
				}
				SettlementType salarySettlement = SettlementType
						.valueOf(subscribe.salary.settlement);
				if (salarySettlement != SettlementType.None) {
					value = value + "(" + salarySettlement.getDesc() + ")";
				}

				TextView salary_value = (TextView) layout
						.findViewById(R.id.salary_value);
				salary_value.setText(value);
			}

			String address = "";
			// A blank city with a non-blank area yields a leading dash, as in "—area"; a blank
			// area leaves the city alone.
			if (AppUtils.isNotBlank(subscribe.city_name)) {
				address = subscribe.city_name;
			}
			if (AppUtils.isNotBlank(subscribe.address_area_name)) {
				address = address + "—" + subscribe.address_area_name;
			}
			TextView address_area_name = (TextView) layout
					.findViewById(R.id.address_area_name);
			address_area_name.setText(address);
			this.addView(layout);
			// This hides lineYiJianTuiDi on the last card only, so that view shows on every card
			// except the last.
			if (i == subscribeList.size() - 1) {
				View v = layout.findViewById(R.id.lineYiJianTuiDi);
				v.setVisibility(View.GONE);
			}
		}
	}

}
