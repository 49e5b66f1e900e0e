/*
 * Shows a small list dialog of JobClassifierEntity names at a position and width chosen by the
 * caller, and reports the chosen entry. The constructor takes offsets and width in dp. init
 * converts them to pixels for the window, then binds an inner adapter over the same list. A tap
 * dismisses the dialog and passes the tapped entry to the listener set through
 * setOnDialogClickLisner, if one is set.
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

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.JobClassifierEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class PhoneCallDialog extends Dialog implements
        AdapterView.OnItemClickListener {
    private Context mContext;
    private List<JobClassifierEntity> mlist;
    DialogClickLisner dialogClickLisner;

    public PhoneCallDialog(Context context, List<JobClassifierEntity> list,
                           int left, int top, int width, int gravity) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_phone_list);
        this.mContext = context;
        // mlist must be non-null, because the adapter reads its size and items directly.
        this.mlist = list;
        init(left, top, width, gravity);
    }

    private void init(int left, int top, int width, int gravity) {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wp = this.getWindow().getAttributes();
        // gravity decides which window edges x and y are measured from. All three sizes are given
        // in dp; for example, left 10 becomes 30px at density 3.
        wp.gravity = gravity;
        wp.y = AppUtils.dpToPx(mContext, top);
        wp.x = AppUtils.dpToPx(mContext, left);
        wp.width = AppUtils.dpToPx(mContext, width);
        this.getWindow().setAttributes(wp);

        ListView lv = (ListView) findViewById(R.id.lv_dealItems);
        lv.setAdapter(new Adapter());
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Dismissal comes first. The entry is then read from mlist by position, because the
        // adapter's getItem returns null.
        dismiss();
        if (dialogClickLisner!=null) {
            dialogClickLisner.OnDialogClickLisner(mlist.get(pos));
        }
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int pos) {
            return null;
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int pos, View view, ViewGroup arg2) {
            ViewHolder vh;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_deal,
                        null);
                vh = new ViewHolder();
                vh.tv_deal_item = (TextView) view.findViewById(R.id.tv_deal_item);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }

            JobClassifierEntity cs = mlist.get(pos);
            // Each row shows only job_classfier_name.
            vh.tv_deal_item.setText(cs.job_classfier_name);

            return view;
        }
    }

    class ViewHolder {
        TextView tv_deal_item;
    }

    public interface DialogClickLisner{
        void OnDialogClickLisner(JobClassifierEntity beanData);
    }

    public void setOnDialogClickLisner(DialogClickLisner dialogClickLisner){
        this.dialogClickLisner = dialogClickLisner;
    }
}
