/*
 * Shows a small list of PhotoSourceType choices, placed by a gravity plus x, y and width given in
 * dp. Each row shows the choice's description through the inner adapter. Tapping a row closes the
 * dialog and then passes that choice to the DialogClickLisner. The adapter reads operList
 * directly, so the list given to the constructor is both what is shown and what a tap returns.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.PhotoSourceType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class DealDialog extends Dialog implements AdapterView.OnItemClickListener {
    /**
     * Backing data for the rows; a row position maps directly to an index in this list.
     */
    private List<PhotoSourceType> operList;
    private Context mContext;
    DialogClickLisner dialogClickLisner;

    public DealDialog(Context context, List<PhotoSourceType> operList, int x, int y, int width, int gravity) {
        super(context, R.style.common_dialog);
        this.setContentView(R.layout.dialog_deal);
        mContext = context;
        this.operList = operList;
        init(x, y, width, gravity);
    }

    private void init(int x, int y, int width, int gravity) {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.gravity = gravity;
        // Offsets and width arrive in dp and are converted to pixels; x and y are measured from
        // the edge chosen by gravity.
        attributes.y = AppUtils.dpToPx(mContext, y);
        attributes.x = AppUtils.dpToPx(mContext, x);
        attributes.width = AppUtils.dpToPx(mContext, width);
        this.getWindow().setAttributes(attributes);

        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new Adapter());
        listView.setOnItemClickListener(this);
    }

    public void setOnDialogClickLisner(DialogClickLisner dialogClickLisner) {
        this.dialogClickLisner = dialogClickLisner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The dialog is already closing when the listener runs with the chosen entry.
        dismiss();
        if (dialogClickLisner != null) {
            dialogClickLisner.OnDialogClickLisner(operList.get(position));
        }
    }

    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {

            return operList.size();
        }

        @Override
        public Object getItem(int position) {

            // Returns null for every row; getView and onItemClick read operList by position
            // instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a row and caches its holder only when there is no view to reuse; recycled
            // rows take the holder stored in their tag.
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_deal, null);
                holder = new ViewHolder();
                holder.tv_deal_item = convertView.findViewById(R.id.tv_deal_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PhotoSourceType oper = operList.get(position);
            holder.tv_deal_item.setText(oper.getDesc());

            return convertView;
        }

    }

    class ViewHolder {
        TextView tv_deal_item;

    }

    /**
     * Receives the chosen entry after the dialog has been dismissed.
     */
    public interface DialogClickLisner {
        public void OnDialogClickLisner(PhotoSourceType oper);

    }
}
