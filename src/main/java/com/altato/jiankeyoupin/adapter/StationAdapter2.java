/*
 * Binds a list of job postings, kept by reference without copying, into rows showing title, work
 * dates, location and salary with its unit. setStations swaps the list and redraws. Each getView
 * call inflates or reuses a row through the tag holder and fills it from the entity at that
 * position.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SalaryUnit;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * 招聘的岗位显示
 */
public class StationAdapter2 extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<StationV2> stations;

    public StationAdapter2(Context _context, List<StationV2> _stations) {
        stations = _stations;
        context = _context;
    }

    public void setStations(List<StationV2> _stations) {
        stations = _stations;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stations == null ? 0 : stations.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final StationViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_station_list_2, null);
            holder = new StationViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.areaText = (TextView) convertView.findViewById(R.id.tv_location);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
            holder.salaryText = (TextView) convertView.findViewById(R.id.tv_salary);
            holder.unitText = (TextView) convertView.findViewById(R.id.tv_unit);
            convertView.setTag(holder);
        } else {
            holder = (StationViewHolder) convertView.getTag();
        }

        holder.station = stations.get(position);
        StationV2 station = stations.get(position);
        holder.titleText.setText(station.job_title);
        //日期显示
        if (station.dead_time.type == 1) {
            holder.dateText.setText("长期");
        } else {
            // For any dead_time type other than 1, start and end are formatted as MM/dd. Equal
            // strings show one date, so a one-day job reads as a single date instead of
            // "start至end".
            String startDate = AppUtils.formatTime(station.working_time_start_date, "MM/dd");
            String endDate = AppUtils.formatTime(station.working_time_end_date, "MM/dd");
            if (startDate.equals(endDate)) {
                holder.dateText.setText(startDate);
            } else {
                holder.dateText.setText(startDate + "至" + endDate);
            }
        }

        // A blank working place falls back to the city name plus "全市", and a null city name leaves
        // just "全市".
        if (AppUtils.isBlank(station.working_place)) {
            String city_name = station.city_name == null ? "" : station.city_name;
            holder.areaText.setText(city_name + "全市");
        } else {
            holder.areaText.setText(station.working_place);
        }
        // The unit code is mapped through SalaryUnit.valueOf, and that value's description fills
        // the unit label.
        SalaryUnit salaryUnit = SalaryUnit.valueOf(station.salary.unit);
        holder.unitText.setText(salaryUnit.getDesc());
        // A null salary value clears the text, so a recycled row does not show the previous
        // posting's amount.
        if (holder.station.salary.value != null) {
            holder.salaryText.setText(holder.station.salary.value + "");
        } else {
            holder.salaryText.setText("");
        }
        return convertView;
    }

    private class StationViewHolder {
        public StationV2 station;
        public TextView titleText;
        public TextView areaText;
        public TextView dateText;
        public TextView salaryText;
        public TextView unitText;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
