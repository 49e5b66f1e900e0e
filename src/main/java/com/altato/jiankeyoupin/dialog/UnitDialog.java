/*
 * A centered list dialog of JobClassifierEntity items that reports the tapped item through a
 * callback and then closes. setData stores the list and attaches a fresh MyAdapter. The adapter
 * reads the list, mPosition and isTextRight from the dialog each time a row is drawn. Each row's
 * TextView carries its ViewHolder as a tag, so onClick can recover the entity and index.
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

/**
 *
 * ClassName: UnitDialog
 * ClassDetail：招工类型（专业分类）
 */
public class UnitDialog extends Dialog implements View.OnClickListener {
    private View contentView;
    /**
     * Index of the highlighted row. -1 highlights none, because getView only compares it with real
     * positions. The adapter reads it on each redraw, so setPoint may come before or after
     * setData.
     */
    private int mPosition = -1;
    private List<JobClassifierEntity> list = new ArrayList<JobClassifierEntity>();
    private Context mContext;

    /**
     * item文字居右
     */
    boolean isTextRight;

    public UnitDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        init(context);
    }

    public UnitDialog(Context context, boolean isTextRight) {
        super(context, R.style.MyDialog);
        mContext = context;
        this.isTextRight = isTextRight;
        init(context);
    }

    private void init(Context context) {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_unit, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        android.view.WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        // isTextRight must already be set here, which is why the second constructor assigns it
        // before calling init. The margin is 80 dp in that mode and 100 dp otherwise.
        if (isTextRight) {
            wl.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 80.0F);
        } else {
            wl.width = AppUtils.getScreenWidth(context) - AppUtils.dpToPx(context, 100.0F);
        }
        getWindow().setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        // The tag is the ViewHolder stored on the row's TextView in getView; that TextView is the
        // only view given this listener.
        ViewHolder holder = (ViewHolder) v.getTag();
        switch (v.getId()) {
            case R.id.item_unit:
                // Stored so that showing this same dialog again highlights the chosen row.
                mPosition = holder.position;
                if (returnMet != null)
                    returnMet.callback(holder.classifier);
                dismiss();
                break;
        }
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only newly inflated rows get the listener, tags and right-aligned style. Recycled
            // rows keep them and are just rebound below.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_unit, null);
                holder = new ViewHolder();
                holder.item_unit = convertView.findViewById(R.id.item_unit);
                convertView.setTag(holder);
                holder.item_unit.setOnClickListener(UnitDialog.this);
                holder.item_unit.setTag(holder);
                if (isTextRight) {
                    holder.item_unit.setGravity(Gravity.RIGHT);
                    holder.item_unit.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                }
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // classifier and position are overwritten on every bind, so a recycled row always
            // reports the entity it currently shows.
            holder.classifier = list.get(position);
            holder.item_unit.setText(holder.classifier.job_classfier_name);
            holder.position = position;

            // In right-aligned mode every row keeps the main colour set at inflation, and nothing
            // is highlighted. Otherwise only the row at mPosition uses the main colour, and the
            // rest use the item_unit_color state list.
            if (!isTextRight) {
                if (position == mPosition) {
                    holder.item_unit.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                } else {
                    holder.item_unit.setTextColor(mContext.getResources().getColorStateList(R.color.item_unit_color));
                }
            }

            return convertView;
        }

    }

    class ViewHolder {
        JobClassifierEntity classifier;
        TextView item_unit;
        int position;
    }

    /**
     * A String argument selects this overload over Dialog.setTitle, and it fills the tv_title row
     * inside the content rather than the window title.
     */
    public void setTitle(String title) {
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
    }

    public void setTip(String tip) {
        TextView tv_tip = (TextView) contentView.findViewById(R.id.tv_tip);
        tv_tip.setText(tip);
        tv_tip.setVisibility(View.VISIBLE);
    }

    public void setTitleAndTip(String title, String tip) {
        setTitle(title);
        setTip(tip);
    }

    /**
     * The list is kept by reference, and every call creates a new adapter.
     */
    public void setData(List<JobClassifierEntity> list) {
        this.list = list;
        ListView lv = (ListView) contentView.findViewById(R.id.my_list);
        lv.setAdapter(new MyAdapter());
    }

    public void setPoint(int point) {
        this.mPosition = point;
    }

    private ResultCallback3 returnMet;

    /**
     * 点击某一项时的回调，返回选中的分类
     */
    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }

}
