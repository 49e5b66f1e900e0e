/*
 * Shows a top-anchored, screen-sized dialog listing pay dates from a list of PaydayInfo, and
 * reports the row the user taps. The constructor inflates the layout. init then sizes the window,
 * caps the list height and attaches an inner adapter that reads the same list field. Every row,
 * the bottom text and the list backdrop send clicks to one onClick. A row passes its PaydayInfo to
 * the callback set through setReturnMet, if one is set, and each of the three dismisses the
 * dialog.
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
import com.altato.jiankeyoupin.bean.PaydayInfo;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class PayDayDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_boom;
    private View v_list;
    private ListView listData;
    private MyAdapter adapter;
    private List<PaydayInfo> paydayInfos;
    /**
     * Optional receiver of the tapped PaydayInfo; when it is null, a row tap only closes the
     * dialog.
     */
    ResultCallback3 returnMet;

    public PayDayDialog(Context context, List<PaydayInfo> paydayInfos) {
        super(context, R.style.MyDialogTop);
        setContentView(R.layout.dialog_payday);
        // The list must be stored before init runs, because init reads its size and builds the
        // adapter over it, so it must also be non-null.
        this.paydayInfos = paydayInfos;
        init(context);
    }

    @SuppressLint({"NewApi", "InlinedApi"})
    private void init(Context context) {
        mContext = context;
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = AppUtils.getScreenWidth(mContext);
        // Width and height both take the full screen size and gravity pins the window to the top
        // edge, so the dialog layout fills the screen from the top.
        params.height = AppUtils.getScreenHeight(mContext);
        this.getWindow().setAttributes(params);

        tv_boom = (TextView) findViewById(R.id.tv_boom);
        tv_boom.setOnClickListener(this);
        v_list = findViewById(R.id.v_list);
        v_list.setOnClickListener(this);
        listData = (ListView) findViewById(R.id.listData);
        listData.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With five or more dates the list is fixed at five 40dp rows and scrolls. At a density of
        // 3, 40dp is 120px, giving 600px. With fewer items the list keeps the layout's own height.
        if (paydayInfos.size()>=5) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listData.getLayoutParams();
            layoutParams.height = AppUtils.dpToPx(mContext,40)*5;
            listData.setLayoutParams(layoutParams);
        }
        adapter = new MyAdapter();
        listData.setAdapter(adapter);

    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as empty here.
            return paydayInfos == null ? 0 : paydayInfos.size();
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
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.dialog_item_payto, null);
                holder = new ViewHolder();
                holder.tv_content = (TextView) convertView
                        .findViewById(R.id.tv_content);
                holder.ll_all = (LinearLayout) convertView
                        .findViewById(R.id.ll_all);
                // Rows share the dialog's click handler, and onClick tells them apart by the
                // ll_all id.
                holder.ll_all.setOnClickListener(PayDayDialog.this);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            PaydayInfo paydayInfo = paydayInfos.get(position);
            // The tag is reset on every bind, so a recycled row always carries the PaydayInfo for
            // its current position, which onClick reads back.
            holder.ll_all.setTag(paydayInfo);

            holder.tv_content.setText(paydayInfo.date);

            return convertView;
        }

        private class ViewHolder {
            TextView tv_content;
            LinearLayout ll_all;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the bottom text and the list backdrop only close the dialog.
            case R.id.tv_boom:
            case R.id.v_list:
                dismiss();
                break;
            case R.id.ll_all:

                // The callback fires before dismiss, and only when one has been set.
                if (null != returnMet) {
                    PaydayInfo paydayInfo = (PaydayInfo) v.getTag();
                    returnMet.callback(paydayInfo);
                }
                dismiss();

                break;

            default:
                break;
        }
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }

}
