/*
 * Shows a bottom-anchored list of city names that opens itself from the constructor and closes on
 * an outside tap or back. MyAdapter binds each LocationInfoCitiesEntity to a row and stores it
 * under the R.id.tag key. onItemClick reads the city back from that tag, passes it to the
 * ResultCallback3 and dismisses.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

public class CityListDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Context mContext;
    private ListView lv_data;
    private List<LocationInfoCitiesEntity> list = new ArrayList<>();
    private MyAdapter adapter;
    private ViewHolder holder;
    private ResultCallback3 returnMet;

    public CityListDialog(Context context, List<LocationInfoCitiesEntity> list, ResultCallback3 returnMet) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        this.list = list;
        init(context);
        // returnMet is assigned after init has already shown the dialog; it is only read on a tap,
        // so it is in place before any selection.
        this.returnMet = returnMet;
    }

    private void init(Context context) {

        this.setContentView(R.layout.dialog_city_list);
        this.setCanceledOnTouchOutside(true); //外部点击取消
        this.setCancelable(true);

        lv_data = (ListView) this.findViewById(R.id.lv_data);
        lv_data.setOnItemClickListener(this);
        adapter = new MyAdapter();
        lv_data.setAdapter(adapter);
        // More than six cities caps the list at six rows: the first row is measured, and its
        // height plus the divider is multiplied by six. With a 120 px row and a 2 px divider the
        // list is 732 px tall; six or fewer cities keep the layout's height.
        if (list.size() > 6) {
            View item = adapter.getView(0, null, lv_data);
            item.measure(0, 0);  //必须设置，否则下面输出的getMeasuredHeight()输出就是0

            int allHeight = (item.getMeasuredHeight() + lv_data.getDividerHeight()) * 6;
            lv_data.getLayoutParams().height = allHeight;
        }

        this.getWindow().setWindowAnimations(R.style.BottomDialogAnim);
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(windowParams);

        this.show();
    }


    @SuppressLint("NewApi")
    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null, which is why the chosen city travels through the row tag and not
            // through getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_job_team, null);

                // holder is one shared field reassigned on every call, so it only refers to the
                // row currently being bound.
                holder = new ViewHolder();
                holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.data = list.get(position);
            convertView.setTag(R.id.tag, holder.data);

            holder.tv_content.setText(holder.data.name);

            return convertView;
        }
    }

    private class ViewHolder {
        TextView tv_content;
        LocationInfoCitiesEntity data;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag holds the entity last bound to this row, which is the one at the tapped
        // position.
        LocationInfoCitiesEntity city = (LocationInfoCitiesEntity) view.getTag(R.id.tag);
        if (returnMet != null) {
            returnMet.callback(city);
        }
        this.dismiss();
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }


}
