/*
 * Fills a list with one row per bus route plan, each showing travel time in whole minutes,
 * distance in metres or kilometres, and the chain of bus line names joined by a separator. The
 * caller passes plans to the constructor or to setPaths, which swaps the list and asks the list
 * view to redraw. getView then formats each row from the plan at its position and reuses inflated
 * rows through a ViewHolder kept in the view tag.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.text.DecimalFormat;
import java.util.List;

public class BusPathAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<BusPath> paths;

    public BusPathAdapter(Context mContext, List<BusPath> paths) {
        this.paths = paths;
        this.context = mContext;
    }

    /**
     * Replaces the list reference without copying it, so later changes by the caller appear after
     * the next redraw; null gives an empty list.
     */
    public void setPaths(List<BusPath> paths) {
        this.paths = paths;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be built before any routes arrive.
        if (paths == null)
            return 0;
        return paths.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            // The row is inflated without a parent, so it is given AbsListView layout params here:
            // full width and a fixed height of 75 dp.
            view = LayoutInflater.from(context).inflate(R.layout.listitem_bus_route, null);
            view.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context, 75.0F)));
            holder = new ViewHolder();

            holder.routeView = (TextView) view.findViewById(R.id.tv_line_route);
            holder.durationView = (TextView) view.findViewById(R.id.tv_duration);
            holder.distanceView = (TextView) view.findViewById(R.id.tv_distance);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.path = paths.get(position);

        BusPath path = paths.get(position);
        // Duration is in seconds and is truncated to whole minutes, so 1830 s shows as 30.
        holder.durationView.setText((int)(path.getDuration() / 60) + "分钟");

        // Below 1000 m the raw metre value is shown; otherwise it is divided by 1000 and formatted
        // to one decimal, so 2345 m shows as 2.3 km.
        if(path.getDistance() < 1000){
            holder.distanceView.setText(path.getDistance() + "米");
        }else {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String str = decimalFormat.format(path.getDistance() / 1000);
            holder.distanceView.setText(str + "公里");
        }

        List<BusStep> stepList = path.getSteps();
        String route = "";
        // Only steps that ride a bus line add a name, and walking-only steps are skipped. Each
        // line name is cut at its first parenthesis, so a name like X(A--B) contributes X.
        for(int i=0; i<stepList.size(); i++){
            if(stepList.get(i).getBusLine() != null)
                route += stepList.get(i).getBusLine().getBusLineName().split("[(]|[)]")[0] + " ＞ ";
        }
        // cut off the trailing separator
        holder.routeView.setText(route.isEmpty() ? route : route.substring(0, route.length() - 2));

        return view;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    public class ViewHolder {
        public TextView routeView;
        public TextView durationView;
        public TextView distanceView;
        public BusPath path;
    }
}
