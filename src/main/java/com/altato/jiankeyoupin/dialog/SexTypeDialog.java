/*
 * Shows a centered list of Gender values, each labelled by getDesc, and returns the one tapped.
 * The constructor loads the layout, then init attaches an adapter over the given list to its
 * ListView and handles item clicks. A tap dismisses the dialog first and then passes the matching
 * Gender to the listener registered with setOnDialogClickLisner.
 */
package com.altato.jiankeyoupin.dialog;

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

import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.R;

import java.util.List;

public class SexTypeDialog extends Dialog implements AdapterView.OnItemClickListener {
    /**
     * The list is referenced, not copied, and the adapter reads it on each getCount and getView
     * call.
     */
    private List<Gender> operList;
    SexDialogClickLisner dialogClickLisner;
    private Context mContext;


    public SexTypeDialog(Context context, List<Gender> operList) {
        super(context, R.style.Alt_dialog);
        // The layout must be set before init, which looks up listView_dialog_operate in it.
        setContentView(R.layout.dialog_operate);
        this.mContext = context;
        this.operList = operList;
        init();
    }

    private void init() {
        // An outside tap closes the dialog and no Gender is reported.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        ListView operView = (ListView) findViewById(R.id.listView_dialog_operate);
        Adapter adapter = new Adapter();
        operView.setAdapter(adapter);
        operView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes operList directly, for example a tap on the second row sends
        // operList.get(1).
        dismiss();
        if (dialogClickLisner != null)
            dialogClickLisner.OnDialogClickLisner(operList.get(position));
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return operList.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows and clicks read operList directly, so nothing here uses getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // The holder pattern caches the TextView in the view tag so recycled rows avoid
            // another lookup.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_deal_item, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_deal_item = (TextView) convertView.findViewById(R.id.tv_deal_item);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Gender deal = operList.get(position);
            // The label is set on every bind, so reused rows never keep a stale description.
            viewHolder.tv_deal_item.setText(deal.getDesc());
            return convertView;
        }
    }

    class ViewHolder {
        TextView tv_deal_item;
    }

    /**
     * Only the latest listener is kept.
     */
    public void setOnDialogClickLisner(SexDialogClickLisner dialogClickLisner) {
        this.dialogClickLisner = dialogClickLisner;
    }

    public interface SexDialogClickLisner {
        void OnDialogClickLisner(Gender entity);
    }
}
