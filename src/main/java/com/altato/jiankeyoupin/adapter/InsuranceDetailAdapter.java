/*
 * Binds a list of insurance records into rows that show the insured person's name, coloured by
 * sex, plus either a status icon or a day count with a delete icon. getView recycles rows through
 * a view holder and re-tags the clickable views with the current record on every bind. onClick
 * reads that tag back and passes the record's date list to showDatePicker. showDatePicker posts to
 * the main-thread executor and lazily builds one shared date picker. setRecords swaps the list
 * reference and triggers a redraw.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.InsuranceRecordDetailListInfo;
import com.altato.jiankeyoupin.dialog.DatePickerDialog6;
import com.altato.jiankeyoupin.utils.UiUtils;

import java.util.List;

/**
 * 获取保险详细记录适配器
 */
public class InsuranceDetailAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private List<InsuranceRecordDetailListInfo.InsuranceRecordDetailInfo> records;
	private MainThreadExecutor mainRunner;
	/**
	 * Built on the first click and reused afterwards, so its start time is set only once.
	 */
	private DatePickerDialog6 datePicker;

	public InsuranceDetailAdapter(Context context, List<InsuranceRecordDetailListInfo.InsuranceRecordDetailInfo> records, MainThreadExecutor mainRunner) {
		this.records = records;
		this.context = context;
		this.mainRunner = mainRunner;
	}

	private void showDatePicker(final List<Long> dates) {
		// Creation and display both run inside the posted Runnable, so datePicker is only read and
		// written on the executor's thread.
		mainRunner.post(new Runnable() {
			@Override
			public void run() {
				if (datePicker == null) {
					datePicker = new DatePickerDialog6(context, null, false);
					datePicker.setStartOrEndTime(DateUtils.getToday(), null);
				}
				datePicker.show(dates);
			}
		});
	}

	/**
	 * Keeps the caller's list by reference; null is allowed and shows an empty list.
	 */
	public void setRecords(List<InsuranceRecordDetailListInfo.InsuranceRecordDetailInfo> records) {
		this.records = records;
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (records == null) {
			return 0;
		}
		return records.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	public class InsuranceDetailViewHolder {
		TextView actionText;
		TextView nameText;
		View topLine;
		View bottomLine;
		ImageView deleteIcon;
		ImageView statusIcon;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		InsuranceDetailViewHolder holder;

		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(R.layout.listitem_insurance_detail, null);
			holder = new InsuranceDetailViewHolder();
			holder.topLine = convertView.findViewById(R.id.top_line);
			holder.bottomLine = convertView.findViewById(R.id.bottom_line);
			holder.nameText = (TextView) convertView.findViewById(R.id.name_text);
			holder.actionText = (TextView) convertView.findViewById(R.id.action_text);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.status_icon);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.delete_icon);
			holder.deleteIcon.setOnClickListener(this);
			holder.actionText.setOnClickListener(this);
			convertView.setTag(holder);
		} else {
			holder = (InsuranceDetailViewHolder) convertView.getTag();
		}

		// getCount reports 0 for a null list, so this is only reached with a non-null list and a
		// position below its size.
		final InsuranceRecordDetailListInfo.InsuranceRecordDetailInfo record = records.get(position);
		convertView.setTag(R.id.holder, record);
		// Tags are reassigned on every bind because a recycled row would otherwise still carry the
		// record it showed before, and onClick relies on them.
		holder.actionText.setTag(record);
		holder.deleteIcon.setTag(record);

		holder.nameText.setText(record.insured_true_name);
		holder.nameText.setTextColor(UiUtils.getSexColor(record.insured_sex));
		// Each optional view is reset to GONE first so that state left over from a recycled row
		// does not leak into this one.
		holder.actionText.setVisibility(View.GONE);
		holder.statusIcon.setVisibility(View.GONE);

		holder.deleteIcon.setVisibility(View.GONE);
		// Only when both status fields equal 2 is the status icon shown alone; any other pair
		// shows the day count and the delete icon. Example: insurance_status 1 with a date list of
		// 3 entries shows "已投保3天".
		if (record.insurance_status == 2 &&
				record.insurance_close_status == 2) {
			holder.statusIcon.setVisibility(View.VISIBLE);
		} else {
			holder.actionText.setVisibility(View.VISIBLE);
			holder.deleteIcon.setVisibility(View.VISIBLE);
			if (record.insurance_date_list != null) {
				holder.actionText.setText("已投保" + record.insurance_date_list.size() + "天");
			} else {
				holder.actionText.setText("");
			}
		}
		// Only the first row shows the top divider.
		if (position == 0) {
			holder.topLine.setVisibility(View.VISIBLE);
		} else {
			holder.topLine.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		// Both the delete icon and the day-count text open the same date picker for the tagged
		// record.
		if (viewId == R.id.delete_icon || viewId == R.id.action_text) {
			InsuranceRecordDetailListInfo.InsuranceRecordDetailInfo record = (InsuranceRecordDetailListInfo.InsuranceRecordDetailInfo) view.getTag();
			if (record == null) {
				return;
			}
			showDatePicker(record.insurance_date_list);
		}
	}
}
