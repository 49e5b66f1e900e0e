/*
 * A bottom sheet that lists the names of a CityChildAreaEntity list in a grid. Tapping a cell
 * passes that entry's name and id to ReturnMet and closes the dialog. The constructor builds the
 * dialog and shows it at once. The adapter and the click handler both index the same list by
 * position, so the list must not change while the dialog is open.
 */
package com.altato.jiankeyoupin.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.CityChildAreaEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowAreaGridDataDlg extends Dialog implements View.OnClickListener {
    GridView grid;
    Context mContext;

    List<CityChildAreaEntity> areaClassEntity;
    ArrayList<String> names = new ArrayList<String>();
    ArrayList<String> ids = new ArrayList<String>();
    MyAdapter adapter;
    private ReturnMet returnMet;

    /**
     * The dialog is already visible when this returns, because init calls show().
     */
    public ShowAreaGridDataDlg(Context context, String title, List<CityChildAreaEntity> list) {
        super(context, R.style.myDialogStyle);
        init(context, title, list);
    }

    /**
     * The content view is set before any findViewById. show() runs inside the constructor, so
     * setReturnMet can only be called after the dialog appears, yet it must be set before the
     * first tap.
     */
    private void init(Context context, String title, final List<CityChildAreaEntity> jobClassEntity) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.mContext = context;
        this.areaClassEntity = jobClassEntity;

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.show_grid, null);
        this.setContentView(v);

        TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTitle.setText(title);

        TextView txtOk = (TextView) findViewById(R.id.txtOK);
        txtOk.setOnClickListener(this);

        this.getWindow().setWindowAnimations(R.style.mystyle);

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // The width comes from AppUtils.getScreenWidth instead of MATCH_PARENT.
        wl.width = AppUtils.getScreenWidth(mContext);

        this.getWindow().setAttributes(wl);
        this.show();
        grid = (GridView) findViewById(R.id.gridview);

        adapter = new MyAdapter();
        grid.setAdapter(adapter);

        // 默认背景选择器
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes areaClassEntity directly, matching getCount. For
                // example, tapping the third cell sends get(2).name and get(2).id.
                String areaName = areaClassEntity.get(position).name;
                int areaId = areaClassEntity.get(position).id;
                returnMet.setData(areaName, areaId);
                dismiss();
            }
        });

    }

    /**
     * Cached views and data for one recycled cell, stored as the cell view's tag.
     */
    class ViewHolder {
        TextView txtContent;
        int position;
        CityChildAreaEntity data;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The list must be non-null. An empty list shows no cells.
            return areaClassEntity.size();
        }

        @Override
        public Object getItem(int arg0) {
            // getItem is not used for lookup: the click handler reads areaClassEntity by position
            // instead.
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        @SuppressLint("NewApi")
        public View getView(int position, View contentView, ViewGroup arg2) {
            ViewHolder holder;
            if (contentView == null) {
                contentView = LayoutInflater.from(mContext).inflate(R.layout.list_item_searich_job_classer, null);
                holder = new ViewHolder();
                holder.txtContent = (TextView) contentView.findViewById(R.id.txtJobClassName);
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }
            holder.data = areaClassEntity.get(position);
            holder.txtContent.setText(holder.data.name);
            holder.txtContent.setTag(holder.data);
            holder.position = position;
            return contentView;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * 设置回调函数
     */
    public void setReturnMet(ReturnMet returnMet) {
        this.returnMet = returnMet;
    }

    /**
     * Receives the chosen area's name and numeric id.
     */
    public interface ReturnMet {
        public void setData(String str1, int id);
    }

}
