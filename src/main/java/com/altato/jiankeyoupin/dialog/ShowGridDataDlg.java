/*
 * A bottom sheet that lays out a NomalEntity list in a three-column grid. Tapping a cell sends
 * that entry's name and value to ReturnMet and closes the dialog. The "no select" button sends ""
 * to cancelMet and closes it. A null list stops setup before any layout is set, so the dialog is
 * never shown. A list longer than 15 items gets a fixed window height.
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
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.NomalEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class ShowGridDataDlg extends Dialog implements View.OnClickListener {
    Context mContext;
    List<NomalEntity> mlist;
    MyAdapter adapter;
    private ReturnMet returnMet;
    private ResultCallback3 cancelMet;

    public ShowGridDataDlg(Context context, String title, List<NomalEntity> jobClassEntity) {
        super(context, R.style.myDialogStyle);
        init(context, title, jobClassEntity);
    }

    private void init(Context context, String title, final List<NomalEntity> list) {

        this.mContext = context;
        // With a null list, no content view, listeners or show() call happen, and the dialog stays
        // unshown.
        if (list == null) return;
        this.mlist = list;
        this.setContentView(R.layout.show_grid_with_check);

        TextView txt_btn_no_select = this.findViewById(R.id.txt_btn_no_select);
        txt_btn_no_select.setOnClickListener(this);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        TextView txtTitle = (TextView) this.findViewById(R.id.txtTitle);
        txtTitle.setText(title);

        this.getWindow().setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams wl = this.getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = AppUtils.getScreenWidth(mContext);
        // Heights are capped only for long lists. For example, 16 items give a 310 dp window,
        // while 15 items keep the window's existing height.
        if(list.size()>15){
            wl.height = AppUtils.dpToPx(mContext,310);
        }
        this.getWindow().setAttributes(wl);
        GridView grid = this.findViewById(R.id.gridview);
        // Three columns, so 16 items fill six rows, the last holding one cell.
        grid.setNumColumns(3);
        if (adapter == null) {
            adapter = new MyAdapter();
        }
        grid.setAdapter(adapter);
        grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The holder comes from the tag getView set on the cell view, so it reflects the
                // entry last bound to that cell.
                ShowGridDataDlg.ViewHolder holder = (ShowGridDataDlg.ViewHolder) view.getTag();
                NomalEntity nomalEntity = holder.data;
                if (nomalEntity == null) return;

                // returnMet is optional. The dialog closes whether or not it is set.
                if (null != returnMet) {
                    returnMet.setData(nomalEntity.name, nomalEntity.value);
                }
                dismiss();
            }
        });
        // show() runs last, after the grid and listeners are ready, so the dialog is visible when
        // the constructor returns.
        this.show();
    }

    class ViewHolder {
        TextView txtContent;
        int position;
        NomalEntity data;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads mlist, which init sets before the adapter is attached.
            return mlist.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        @SuppressLint("NewApi")
        public View getView(int position, View contentView, ViewGroup arg2) {
            ShowGridDataDlg.ViewHolder holder;
            // A new cell view gets a ViewHolder tag, and a recycled one reuses its tag. Either way
            // the data is rebound to the current position.
            if (contentView == null) {
                contentView = LayoutInflater.from(mContext).inflate(R.layout.list_item_seariched_nomal_with_toggle, null);
                holder = new ShowGridDataDlg.ViewHolder();
                holder.txtContent = (TextView) contentView.findViewById(R.id.txtJobClassName);
                contentView.setTag(holder);
            } else {
                holder = (ShowGridDataDlg.ViewHolder) contentView.getTag();
            }
            holder.data = mlist.get(position);
            holder.txtContent.setText(holder.data.name);
            holder.position = position;
            return contentView;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the txt_btn_no_select button is handled. cancelMet, if set, receives an empty
        // string before the dialog closes.
        if(v.getId() == R.id.txt_btn_no_select){
            if(cancelMet!=null)
                cancelMet.callback("");
            dismiss();
        }
    }

    /**
     * 设置回调函数
     *
     * @param returnMet
     */
    public void setReturnMet(ReturnMet returnMet) {
        this.returnMet = returnMet;
    }

    public void setCancelMet(ResultCallback3 cancelMet) {
        this.cancelMet = cancelMet;
    }

    /**
     * Receives the chosen entry's name and its string value.
     */
    public interface ReturnMet {
        public void setData(String name, String value);
    }
}
