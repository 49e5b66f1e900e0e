/*
 * Pops up a list of trade entries in a dialog placed by caller-given gravity, offsets and width in
 * dp, and hands the tapped entry to a DialogClickLisner. The constructor sets the content view
 * before init so init can find the ListView. init converts the dp values to pixels, caps the
 * height when there are more than ten entries and attaches an inner adapter that turns each entry
 * into one line of text. Tapping a row dismisses the dialog and then passes the entry at that
 * position to the listener, if one is set.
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
import com.altato.jiankeyoupin.bean.Tradedynmacltem;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class WalletDetailDialog extends Dialog implements AdapterView.OnItemClickListener {

    private List<Tradedynmacltem> operList;
    private Context mContext;
    DialogClickLisner dialogClickLisner;

    /**
     * margin_left, mar_top and width are in dp; gravity is a Gravity constant that also decides
     * which window edges the x and y offsets are measured from.
     */
    public WalletDetailDialog(Context context, List<Tradedynmacltem> operList, int margin_left, int mar_top, int width, int gravity) {
        super(context, R.style.take_photo_dialog);
        // setContentView must come before init, whose findViewById lookup needs this layout.
        setContentView(R.layout.popupwindow_date_select);
        this.mContext = context;
        this.operList = operList;
        init(margin_left, mar_top, width, gravity);
    }

    private void init(int margin_left, int mar_top, int width, int gravity) {
        setCanceledOnTouchOutside(true);//触摸外部，可向外部关闭
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = gravity;
        wl.y = AppUtils.dpToPx(mContext, mar_top);
        wl.x = AppUtils.dpToPx(mContext, margin_left);
        wl.width = AppUtils.dpToPx(mContext, width);
        // cap the height at 10 rows of 45dp
        if (operList.size() > 10)
            wl.height = 10 * AppUtils.dpToPx(mContext, 45f);

        getWindow().setAttributes(wl);

        ListView lv = ((ListView) findViewById(R.id.lv_date));
        lv.setAdapter(new Adapter());
        lv.setOnItemClickListener(this);
    }

    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return operList.size();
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
        public View getView(int arg0, View arg1, ViewGroup arg2) {
            ViewHolder holder = null;
            if (arg1 == null) {
                arg1 = LayoutInflater.from(mContext).inflate(R.layout.list_item_deal_detail, null);
                holder = new ViewHolder();
                holder.tv_deal_item = (TextView) arg1.findViewById(R.id.tv_deal_item);
                arg1.setTag(holder);
            } else {
                holder = (ViewHolder) arg1.getTag();
            }
            Tradedynmacltem model = operList.get(arg0);
            // The row reads "time, count 人, amount 元", with the amount stored in hundredths; for
            // example, time_sum_actual_amount 12345 becomes 123.45 before two-decimal formatting.
            holder.tv_deal_item.setText(AppUtils.formatTime(model.create_time, "MM/dd  HH:mm:ss  ") + model.time_detail_user_count + "人  " + AppUtils.formatTwoDecimals(model.time_sum_actual_amount / 100d) + "元  ");
            holder.tv_deal_item.setTextColor(mContext.getResources().getColor(R.color.justSettlementColor));
            return arg1;
        }
    }

    class ViewHolder {
        TextView tv_deal_item;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        dismiss();
        // The listener gets operList.get(arg2), looked up by position because getItem returns
        // null.
        if (dialogClickLisner != null)
            dialogClickLisner.OnDialogClickLisner(operList.get(arg2));
    }

    public void setOnDialogClickLisner(DialogClickLisner dialogClickLisner) {
        this.dialogClickLisner = dialogClickLisner;
    }

    public interface DialogClickLisner {
        public void OnDialogClickLisner(Tradedynmacltem model);
    }

}
