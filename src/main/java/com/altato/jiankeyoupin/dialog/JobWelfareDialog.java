/*
 * Lets the user tick any number of welfare and subsidy tags in a fixed-height list and returns
 * them joined as one string. Each row's ll_content area is tagged with its ViewHolder and routed
 * to onClick, which flips the entity's isSel flag and redraws the list. The selection lives on the
 * JobWelfareEntity objects themselves, so it stays in the caller's list. OK builds the string from
 * every selected entry, passes it to returnMet if set, and dismisses; cancel only dismisses.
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

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.JobWelfareEntity;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利和补贴
 */
public class JobWelfareDialog extends Dialog implements
        View.OnClickListener {

    private Context mContext;
    private List<JobWelfareEntity> list = new ArrayList<JobWelfareEntity>();
    private TextView tv_cancel, tv_ok;
    private ListView lv_welfare;
    private ResultCallback3 returnMet;
    /**
     * Reassigned by getView for whichever row is being bound; onClick uses a local holder taken
     * from the view tag instead.
     */
    private ViewHolder holder;
    private MyAdapter adapter;
    /**
     * Zero means not yet measured; getView measures once and keeps the first bound row's height.
     */
    private int itemHeight = 0;

    public JobWelfareDialog(Context context, List<JobWelfareEntity> data) {
        super(context, R.style.Dialog);
        mContext = context;
        list = data;
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dlg_welfare);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        lv_welfare = (ListView) findViewById(R.id.lv_welfare);
        adapter = new MyAdapter();
        lv_welfare.setAdapter(adapter);
        // Fixes the list at 240dp whatever the item count, so longer lists scroll inside it.
        setListViewHeight();

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        getWindow().setWindowAnimations(R.style.style_share_anim); // 设置窗口弹出动画
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * 设置 listview的高度为240dp
     */
    private void setListViewHeight() {
        ViewGroup.LayoutParams params = lv_welfare.getLayoutParams();
        params.height = AppUtils.dpToPx(mContext, 240.0F);
        lv_welfare.setLayoutParams(params);
    }

    public void setData(List<JobWelfareEntity> data) {

    }

    @Override
    public void onClick(View v) {
        // Only row areas carry a ViewHolder tag; for the two buttons this is null, and their
        // branches do not use it.
        ViewHolder holder = (ViewHolder) v.getTag();
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_ok:
                String subsidy = "";
                // Appends each selected title followed by the enumeration comma, in list order;
                // for example, selecting 包吃 and 包住 gives 包吃、包住、 before trimming.
                for (JobWelfareEntity welfare : list) {
                    if (welfare.isSel) {
                        subsidy += welfare.tag_title + "、";
                    }
                }
                // Drops the trailing separator; with nothing selected the string stays empty, and
                // that empty string is still delivered to the callback.
                if (StringUtils.isNotEmpty(subsidy) && subsidy.length() > 1) {
                    subsidy = subsidy.substring(0, subsidy.length() - 1);
                }
                if (returnMet != null) {
                    returnMet.callback(subsidy);
                }
                dismiss();
                break;

            case R.id.ll_content:
                // Toggles the entity bound to the tapped row; notifyDataSetChanged then rebinds
                // the rows so the check image follows the new flag.
                holder.welfare.isSel = !holder.welfare.isSel;
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 适配器
     */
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
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_dialog_welfare_listview, null);
                holder = new ViewHolder();
                holder.tv_welfare = (TextView) convertView
                        .findViewById(R.id.tv_welfare);
                holder.ll_content = (LinearLayout) convertView
                        .findViewById(R.id.ll_content);
                // The listener and tag are set only when a row is inflated. Recycled rows keep the
                // same holder, whose welfare field is refreshed below, so a tap toggles the row's
                // current entity.
                holder.ll_content.setOnClickListener(JobWelfareDialog.this);
                holder.ll_content.setTag(holder);
                holder.img_sel = (MyImageView) convertView
                        .findViewById(R.id.img_sel);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Measures with unspecified specs on the first bind only; later binds skip this.
            if (itemHeight == 0) {
                convertView.measure(0, 0);
                itemHeight = convertView.getMeasuredHeight();
            }

            holder.welfare = list.get(position);
            holder.tv_welfare.setText(holder.welfare.tag_title);
            // Picks the pressed or normal filter image from isSel on each bind, so recycled rows
            // never show a stale state.
            if (holder.welfare.isSel) {
                holder.img_sel.setImageResource(R.drawable.filter_selected_pressed);
            } else {
                holder.img_sel.setImageResource(R.drawable.filter_selected_normal);
            }
            return convertView;
        }
    }

    class ViewHolder {
        TextView tv_welfare;
        JobWelfareEntity welfare;
        LinearLayout ll_content;
        MyImageView img_sel;
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }

}
