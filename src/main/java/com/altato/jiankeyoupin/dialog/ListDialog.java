/*
 * Shows a centered dialog listing job classifier entries, one tappable text row each, and hands
 * the tapped entry to a ResultCallback3 before closing. The caller constructs it, passes entries
 * to setData, can set the callback, then shows it. The constructor inflates the layout that
 * setData later searches for the list view. Each row's holder carries the entity it currently
 * shows, and the dialog itself is the click listener for every row.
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
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends Dialog implements View.OnClickListener {

    /**
     * Starts empty so the adapter reports zero rows until setData supplies a list; setData then
     * keeps the caller's list reference rather than this one.
     */
    private List<JobClassifierEntity> list = new ArrayList<>();

    private View contentView;

    private ResultCallback3 returnMet;

    private Context mContext;

    public ListDialog(Context context) {
        super(context, R.style.password_dialog);
        mContext = context;
        init(context);
    }

    @Override
    public void onClick(View v) {
        // The tag was set to the row's holder in getView, and the holder's entity is refreshed
        // whenever the row is reused, so it names the entry currently on screen.
        ViewHolder holder = (ViewHolder) v.getTag();
        switch (v.getId()) {
            case R.id.item_unit:
                if (returnMet != null)
                    returnMet.callback(holder.entity);
                this.dismiss();
                break;
        }
    }

    private void init(Context context) {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_lsit, null);
        this.setContentView(contentView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Leaves 120 dp of margin split across both sides; for example a 1080 px wide screen at 3
        // px per dp gives 1080 - 360 = 720 px of dialog width.
        params.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 120);
        this.getWindow().setAttributes(params);
    }

    /**
     * Must follow the constructor, which inflated contentView; each call attaches a fresh adapter
     * over the given list.
     */
    public void setData(List<JobClassifierEntity> list) {
        this.list = list;

        ListView contentLv = (ListView) contentView.findViewById(R.id.content_lv);
        contentLv.setAdapter(new MyAdapter());
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @SuppressLint("NewApi")
        @Override
        public View getView(int position, View view, ViewGroup arg2) {
            ViewHolder holder;
            // New rows get a holder, the click listener and fixed styling once; reused rows only
            // receive new text and a new entity below.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_wheel_view, null);
                holder = new ViewHolder();
                holder.item_unit = (TextView) view.findViewById(R.id.item_unit);
                view.setTag(holder);
                holder.item_unit.setOnClickListener(ListDialog.this);
                holder.item_unit.setTag(holder);
                holder.item_unit.setGravity(Gravity.CENTER);
                holder.item_unit.setTextColor(mContext.getResources().getColor(R.color.color_4D88F9));
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.entity = list.get(position);
            holder.item_unit.setText(holder.entity.job_classfier_name);
            holder.position = position;
            return view;
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

    }

    class ViewHolder {

        TextView item_unit;
        int position;

        JobClassifierEntity entity;
    }

}
