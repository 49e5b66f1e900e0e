/*
 * Draws a work history timeline in which each row shows a job's title, time and place. Each row
 * sets its year header, month label, divider and colours by comparing its create_time with the
 * rows directly before and after it. Because headers depend only on neighbours, entries from the
 * same month or year share one header only when they sit next to each other. The list is held by
 * reference, not copied, so the caller's later changes show on the next rebind.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.WorkHistoryItem;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class WorkHistoryAdapter extends BaseAdapter {
    Context context;
    List<WorkHistoryItem> items;

    public WorkHistoryAdapter(Context context, List<WorkHistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        WorkHistoryHolder holder;
        View rowView = convertView;
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(
                    R.layout.work_resume_item, null);
            holder = new WorkHistoryHolder();
            holder.yearText = (TextView) rowView.findViewById(R.id.textView_year);
            holder.monthText = (TextView) rowView.findViewById(R.id.textView_month);
            holder.titleText = (TextView) rowView.findViewById(R.id.textView_title);
            holder.timeText = (TextView) rowView.findViewById(R.id.textView_time);
            holder.placeText = (TextView) rowView.findViewById(R.id.textView_place);
            holder.monthBadge = (TextView) rowView.findViewById(R.id.textView_month_badge);
            holder.statusIcon = (MyImageView) rowView.findViewById(R.id.icon);
            holder.divider = rowView.findViewById(R.id.divider);
            holder.yearLine = (TextView) rowView.findViewById(R.id.left_line);
            rowView.setTag(holder);
        } else {
            holder = (WorkHistoryHolder) rowView.getTag();
        }

        holder.item = items.get(position);
        holder.titleText.setText(holder.item.job_title);
        if (holder.item.stu_work_time_arr != null) {
            // With stu_work_time_type 1 the whole array goes to formatDateRanges. Otherwise
            // entries 0 and 1 are treated as start and end, each multiplied by 1000, formatted as
            // MM/dd and joined with "至", so the array needs at least two entries.
            String disPlay =
                holder.item.stu_work_time_type == 1 ? AppUtils.formatDateRanges(holder.item.stu_work_time_arr) :
                    AppUtils.formatTime(1000 * holder.item.stu_work_time_arr.get(0), "MM/dd") +
                        "至" + AppUtils.formatTime(1000 * holder.item.stu_work_time_arr.get(1), "MM/dd");
            holder.timeText.setText(disPlay);

        } else {
            holder.timeText.setText(holder.item.work_time);
        }

        holder.placeText.setText(holder.item.working_place);
        // job_type 1 hides the icon and 2 shows it; other values leave the icon unchanged.
        switch (holder.item.job_type) {
            case 1:
                holder.statusIcon.setVisibility(View.GONE);
                break;
            case 2:
                holder.statusIcon.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        String curMD = formatMonthDay(holder.item.create_time);
        // Neighbour values are empty strings at the ends of the list, so the first row never
        // matches a previous year or month and the last row never matches a next year.
        String lastMD = position - 1 >= 0 ?
            formatMonthDay(items.get(position - 1).create_time) : "";
        String curYear = formatYear(holder.item.create_time);
        String lastYear = position - 1 >= 0 ?
            formatYear(items.get(position - 1).create_time) : "";
        String nextYear = position + 1 == items.size() ?
            "" : formatYear(items.get(position + 1).create_time);
        String curYM =  formatYearMonth(holder.item.create_time);
        String lastYM = position - 1 >= 0 ?
            formatYearMonth(items.get(position - 1).create_time) : "";

        //处理年
        if (curYear.equals(lastYear)) {
            holder.yearText.setVisibility(View.GONE);
            holder.yearLine.setVisibility(View.GONE);
        } else {
            // At position 0 the year text is INVISIBLE, keeping its space but showing no year,
            // while the line stays visible. A later row that starts a new year shows its year
            // followed by "年".
            if (position == 0) {
                holder.yearText.setVisibility(View.INVISIBLE);
                holder.yearLine.setVisibility(View.VISIBLE);
            } else {
                holder.yearText.setVisibility(View.VISIBLE);
                holder.yearText.setText(curYear + "年");
                holder.yearLine.setVisibility(View.VISIBLE);
            }
        }

        //divider
        if (!curYear.equals(nextYear)) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        //处理月
        if (curYM.equals(lastYM)) {
            holder.monthText.setVisibility(View.GONE);
            holder.monthBadge.setVisibility(View.VISIBLE);
        } else {
            holder.monthText.setVisibility(View.VISIBLE);
            holder.monthBadge.setVisibility(View.GONE);
            SpannableString spanString = new SpannableString(curMD + "月");
            // The text is the month number plus "月". Every character but the last gets the number
            // style and the last gets the unit style; for "12月" the number span covers [0,2) and
            // the unit span [2,3).
            spanString.setSpan(new TextAppearanceSpan(context, R.style.MonthNumberText),
                0, spanString.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new TextAppearanceSpan(context, R.style.MonthUnitText),
                spanString.length()-1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.monthText.setText(spanString, BufferType.SPANNABLE);
        }

        //月状态
        switch (holder.item.stu_work_history_type) {
            case 1:
                holder.monthText.setBackgroundResource(R.drawable.month_text_bg_a);
                holder.monthBadge.setBackgroundResource(R.drawable.month_badge_bg_a);
                break;
            case 2:
                holder.monthText.setBackgroundResource(R.drawable.month_text_bg_b);
                holder.monthBadge.setBackgroundResource(R.drawable.month_badge_bg_b);
                break;
            default:
                break;
        }

        return rowView;
    }

    /**
     * Keeps the given list by reference and redraws.
     */
    public void setItems(List<WorkHistoryItem> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }

    public class WorkHistoryHolder {
        public View divider;
        TextView monthText;
        TextView yearText;
        TextView titleText;
        TextView timeText;
        TextView placeText;
        TextView monthBadge;
        TextView yearLine;
        WorkHistoryItem item;
        MyImageView statusIcon;

    }

    /**
     * Returns only the month from the MM.dd text, without a leading zero. For example, "03.15"
     * gives "3" and "12.05" gives "12".
     */
    public String formatMonthDay(long time) {
        String result = AppUtils.formatTime(time, "MM.dd");
        return "0".equals(result.substring(0, 1)) ? result.substring(1, 2) :
            result.substring(0, 2);
    }

    /**
     * Years and year-months are compared as text, so equal strings mean the same calendar year or
     * month.
     */
    public String formatYear(long time) {
        return AppUtils.formatTime(time, "yyyy");
    }

    public String formatYearMonth(long time) {
        return AppUtils.formatTime(time, "yyyy-MM");
    }
}
