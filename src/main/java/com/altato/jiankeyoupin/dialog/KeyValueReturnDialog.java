/*
 * Shows a titled, centred list of KeyValueEntity names and passes the tapped entity to a
 * KeyValueCallback. The constructor inflates the layout, then init wires up the adapter, which
 * reads mList, and the item listener. The callback is set afterwards through setReturnMet. Taps
 * before that are ignored, and a pick leaves the dialog open.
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

import com.altato.jiankeyoupin.KeyValueCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.KeyValueEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

/**
 * 有id返回的对话框
 */
public class KeyValueReturnDialog extends Dialog implements
        AdapterView.OnItemClickListener {

    private KeyValueCallback returnMet;
    /**
     * The caller's list, held by reference; a null list shows no rows because getCount returns 0.
     */
    private List<KeyValueEntity> mList;
    private Context mContext;

    public KeyValueReturnDialog(Context context, String title, List<KeyValueEntity> list) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dlg_key_value);
        mContext = context;
        init(title, list);
    }

    private void init(String title, List<KeyValueEntity> list) {
        setCanceledOnTouchOutside(true);
        mList = list;
        getWindow().setWindowAnimations(R.style.style_share_anim); // 设置窗口弹出动画
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Uses the pixel screen width from AppUtils rather than MATCH_PARENT, while the gravity
        // keeps the window centred.
        params.width = AppUtils.getScreenWidth(mContext);
        getWindow().setAttributes(params);

        // The title goes into the tv_content view of the dialog layout. Rows have a view with the
        // same id in their own item layout, found from each row view, so the two do not clash.
        TextView tv = (TextView) findViewById(R.id.tv_content);
        tv.setText(title);

        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(new Adapter());
        listview.setOnItemClickListener(this);
    }

    /**
     * 适配器
     */
    private class Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (mList == null)
                return 0;
            return mList.size();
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
            // A new row gets a fresh holder stored as its tag; a recycled row reuses the holder
            // found on it, so findViewById runs once per inflated row.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.dlg_key_value_item, null);
                holder = new ViewHolder();
                holder.tv_content = (TextView) convertView
                        .findViewById(R.id.tv_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Index comes straight from the ListView and is within 0..getCount()-1, so a non-null
            // mList is assumed here.
            KeyValueEntity entity = mList.get(position);
            holder.tv_content.setText(entity.name);
            return convertView;
        }
    }

    public class ViewHolder {
        TextView tv_content;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long arg3) {
        // Looks the entity up by position in mList, in the same order the adapter draws, and does
        // not call dismiss.
        if (returnMet != null)
            returnMet.onResult(mList.get(position));
    }

    public void setReturnMet(KeyValueCallback returnMet) {
        this.returnMet = returnMet;
    }

}
