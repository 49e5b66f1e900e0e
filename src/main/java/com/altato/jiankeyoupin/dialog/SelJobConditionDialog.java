/*
 * Shows a bottom-anchored, full-width list of job classifier entries from which the user picks
 * one. After construction, setData hands over the list and binds a fresh adapter, and setTitle and
 * setTip reveal optional header texts. getView greys out entries flagged isTurnGray and leaves
 * them unclickable, while enabled rows route taps to onClick. onClick records the position, ticks
 * the row, passes its entity to the ResultCallback3 and dismisses. setPoint preselects an index
 * and must be called before rows are drawn to show on first render.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.lib.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class SelJobConditionDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Starts empty, so a dialog shown before setData has no rows. setData replaces it by
     * reference.
     */
    private List<JobClassifierEntity> list = new ArrayList<>();
    private ResultCallback3 returnMet;
    /**
     * -1 marks no selection, since list positions start at 0.
     */
    private int mPosition = -1;

    public SelJobConditionDialog(Context context) {
        super(context, R.style.Alt_dialog);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.talents_tag_dialog);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        // A window animation style, bottom gravity and MATCH_PARENT width give the dialog a sheet
        // look along the bottom edge.
        this.getWindow().setWindowAnimations(R.style.List_Dialog);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // Only ll_item views are wired to this listener, and getView tags each one with its row
        // holder, so position and entity here are those of the last bind.
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        switch (v.getId()) {
            case R.id.ll_item:
                mPosition = viewHolder.position;
                // The tapped row is ticked directly on screen, and mPosition lets getView tick it
                // again when rows are rebound.
                viewHolder.img_sel.setImageResource(R.drawable.sel_all);
                if (null != returnMet)
                    returnMet.callback(viewHolder.fier);
                dismiss();
                break;
        }
    }

    class ViewHolder {
        LinearLayout ll_all;
        TextView tv_condition;
        MyImageView img_sel;
        int position;
        JobClassifierEntity fier;
    }

    public void setData(List<JobClassifierEntity> list) {
        this.list = list;
        // The ListView comes from the layout set in init, so setData works any time after
        // construction. Each call builds a new adapter.
        ListView listView = (ListView) findViewById(R.id.listView_tags);
        listView.setAdapter(new MyAdapter());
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
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_job_pro_class, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_condition = (TextView) convertView.findViewById(R.id.tv_condition);
                viewHolder.ll_all = (LinearLayout) convertView.findViewById(R.id.ll_item);
                // The clickable item view carries the holder as well as convertView, so onClick
                // can read the holder straight from the clicked view.
                viewHolder.ll_all.setTag(viewHolder);
                viewHolder.img_sel = (MyImageView) convertView.findViewById(R.id.img_hot_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            JobClassifierEntity entity = list.get(position);
            viewHolder.fier = entity;
            viewHolder.tv_condition.setText(entity.job_classfier_name);
            // Recycled rows keep their old colours and listener, so both branches set text colour,
            // background and listener. The grey branch clears the listener so greyed rows ignore
            // taps.
            if (entity.isTurnGray) {
                viewHolder.tv_condition.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                viewHolder.ll_all.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_tag));
                viewHolder.ll_all.setOnClickListener(null);
            } else {
                viewHolder.tv_condition.setTextColor(mContext.getResources().getColor(R.color.text_choice_tag));
                viewHolder.ll_all.setBackgroundResource(R.drawable.tag_in_orange);
                viewHolder.ll_all.setOnClickListener(SelJobConditionDialog.this);
            }
            // This is refreshed on every bind because a recycled holder may have belonged to
            // another row.
            viewHolder.position = position;
            // Exactly one row shows the tick when mPosition is within range. With -1, every row
            // shows the empty icon.
            if (position == mPosition)
                viewHolder.img_sel.setImageResource(R.drawable.sel_all);
            else
                viewHolder.img_sel.setImageResource(R.drawable.sel_all_null);

            return convertView;
        }
    }

    public void setTip(String tip) {
        TextView tv_tip = (TextView) findViewById(R.id.tv_tip);
        tv_tip.setText(tip);
        // The tip view is made visible only when a tip is given.
        tv_tip.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
    }

    public void setTitleAndTip(String title, String tip) {
        setTitle(title);
        setTip(tip);
    }

    /**
     * Uses the same index space as the list positions, for example 2 ticks the third row when it
     * is drawn.
     */
    public void setPoint(int p) {
        this.mPosition = p;
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }
}
