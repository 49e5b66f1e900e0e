/*
 * Lists the steps of a bus route passed in through the intent extra "data". Each row shows an
 * optional walking line to the departure station and a riding line naming the bus, the number of
 * stops and the arrival station. Steps with no bus line have all their text and dots hidden. The
 * adapter is created on the first update and only notified on later ones.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.lib.LineTop;

import java.util.List;

public class BusLineDetailActivity extends BaseActivity {
    /**
     * Deserialized from the intent; when the extra is absent it is null and the list shows no
     * rows.
     */
    List<BusStep> busSteps;
    BusStepAdapter adapter;
    ListView listView;
    private void updateAdapter() {
        // Runs on the main thread through handler; the first call creates and sets the adapter,
        // and later calls only notify it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new BusStepAdapter();
                    listView.setAdapter(adapter);
                }
                else
                    adapter.notifyDataSetChanged();
            }
        });
    }
    public void init() {
        final LineTop topView = findViewById(R.id.line_top);
        topView.setTopStyle("路线详情");
        topView.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        listView = (ListView) findViewById(R.id.listview);
        updateAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_line_detail);
        // Unchecked cast of the serialized extra; nothing checks the element type here.
        busSteps = (List<BusStep>) this.getIntent().getSerializableExtra("data");
        init();
    }

    @Override
    protected void refreshMet() {

    }

    private class BusStepAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (busSteps == null)
                return 0;
            return busSteps.size();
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
            // A holder is built only for a newly inflated row; recycled rows reuse the holder
            // stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.bus_line_detail_item,null);
                StepViewHolder viewHolder = new StepViewHolder();
                viewHolder.busText = (TextView) convertView.findViewById(R.id.bus_text);
                viewHolder.walkText = (TextView) convertView.findViewById(R.id.walk_text);
                viewHolder.busDot = convertView.findViewById(R.id.bus_dot);
                viewHolder.walkDot = convertView.findViewById(R.id.walk_dot);
                convertView.setTag(viewHolder);
            }
            StepViewHolder holder = (StepViewHolder) convertView.getTag();
            BusStep busStepItem = busSteps.get(position);
            // Every branch sets visibility explicitly because a recycled row may still show the
            // state of a different step.
            if (busStepItem.getBusLine() != null) {
                if(busStepItem.getWalk() != null) {
                    // The walking distance is truncated, so 350.8 metres is shown as 350.
                    String walkStr = "步行" + (int)busStepItem.getWalk().getDistance()
                            + "米到达"
                            + busStepItem.getBusLine().getDepartureBusStation().getBusStationName() + "站";
                    holder.walkText.setVisibility(View.VISIBLE);
                    holder.walkDot.setVisibility(View.VISIBLE);
                    holder.walkText.setText(walkStr);
                }
                else {
                    holder.walkText.setVisibility(View.GONE);
                    holder.walkDot.setVisibility(View.GONE);
                }
                // Splitting on either parenthesis keeps only the text before the first one, so a
                // name like "12路(A--B)" is shown as "12路".
                String busStr = "乘坐"
                        + busStepItem.getBusLine().getBusLineName().split("[(]|[)]")[0] + "经过"
                        + busStepItem.getBusLine().getPassStationNum() + "站"
                        + "到达"
                        + busStepItem.getBusLine().getArrivalBusStation().getBusStationName() + "站";
                holder.busText.setVisibility(View.VISIBLE);
                holder.busDot.setVisibility(View.VISIBLE);
                holder.busText.setText(busStr);
            }
            else {
                holder.busText.setVisibility(View.GONE);
                holder.walkText.setVisibility(View.GONE);
                holder.busDot.setVisibility(View.GONE);
                holder.walkDot.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Caches each row's two text views and two dot views so getView does not search for them again
     * when a row is reused.
     */
    public class StepViewHolder {
        TextView walkText,busText;
        View walkDot,busDot;
    }
}
