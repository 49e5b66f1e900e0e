/*
 * Lists cities in a bottom-anchored dialog and hands the tapped CityInfo to a ResultCallback3
 * before dismissing. The constructor stores the list and calls init, which builds the ListView
 * with an inner adapter, caps its height when there are more than six cities, sets the window
 * position and shows the dialog immediately. Each row stores its CityInfo under key_id, and
 * onItemClick reads it back from there, because the adapter's getItem always returns null.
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
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

public class VipCityListDialog extends Dialog implements AdapterView.OnItemClickListener {
    private List<CityInfo> list = new ArrayList<>();
    /**
     * Single holder shared by every getView call; it only points at the row currently being bound.
     */
    private ViewHolder holder;
    private Context mContext;
    private ListView lv_data;
    private MyAdapter adapter;

    public VipCityListDialog(Context context, List<CityInfo> list, ResultCallback3 returnMet) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.list = list;
        // init ends with show(), so the dialog is already visible when this constructor returns.
        init(context);
        this.returnMet = returnMet;
    }

    private ResultCallback3 returnMet;
    private void init(Context context) {
        setContentView(R.layout.dialog_view_list_normal);
        setCanceledOnTouchOutside(true);// 触摸外部，可向外部关闭
        setCancelable(true);// 返回键可以向外关闭，默认是true

        lv_data = (ListView) findViewById(R.id.lv_data);
        lv_data.setOnItemClickListener(this);
        adapter = new MyAdapter();
        lv_data.setAdapter(adapter);
        // cap the list height at 6 rows
        if (list.size() > 6) {
            // Only the first row is measured, on the assumption that all rows share its height;
            // measure(0, 0) passes unspecified specs so the row reports its natural size. For
            // example, a 40px row with a 1px divider gives (40 + 1) * 6 = 246px.
            View listItem = adapter.getView(0, null, lv_data);
            listItem.measure(0, 0);
            int totalHeight = (listItem.getMeasuredHeight() + (lv_data.getDividerHeight()))
                    * 6;
            ViewGroup.LayoutParams params = lv_data.getLayoutParams();
            params.height = totalHeight;
        }
        getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(wl);
        show();
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("NewApi")
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // New rows get a holder that remembers the TextView; recycled rows reuse the
                // holder stored in their tag to skip the lookup.
                view = LayoutInflater.from(mContext).inflate(R.layout.list_item_text_grey, null);
                holder = new ViewHolder();
                holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.data = list.get(position);
            // The CityInfo is tagged on the row under key_id so onItemClick can recover it from
            // the clicked view.
            view.setTag(R.id.key_id, holder.data);
            holder.tv_content.setText(holder.data.cityName);

            return view;
        }
    }

    private class ViewHolder {
        CityInfo data;
        TextView tv_content;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The model comes from the row's tag, not from the list by position.
        CityInfo model = (CityInfo) view.getTag(R.id.key_id);
        if (returnMet != null)
            returnMet.callback(model);
        dismiss();
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }
}
