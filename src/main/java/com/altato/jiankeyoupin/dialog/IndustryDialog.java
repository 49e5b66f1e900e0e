/*
 * Shows a bottom-anchored list of industries, at most six rows tall, and reports the tapped entry.
 * The constructor builds the dialog and shows it at once. MyAdapter binds each IndustryEntity to a
 * row and also stores it as a view tag under rl_rootview. onItemClick reads that tag back, hands
 * the entity to the ResultCallback3 if one is set, then dismisses. setReturnMet can swap the
 * listener later.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.bean.IndustryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业对话框
 */
public class IndustryDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Context mContext;
    /**
     * Replaced by the constructor's data argument, so the adapter and the height check read the
     * caller's list directly; a null argument would throw in init at list.size().
     */
    private List<IndustryEntity> list = new ArrayList<IndustryEntity>();
    private ResultCallback3 returnMet;

    public IndustryDialog(Context context,String title,List<IndustryEntity> data,ResultCallback3 listener) {
        super(context, R.style.Dialog);
        mContext = context;
        list = data;
        // init ends by calling show(), so the dialog is already visible when the listener is
        // stored on the next line; taps arrive later, and onItemClick reads returnMet at that
        // time.
        init(context,title);
        returnMet = listener;
    }

    private void init(Context context,String title){
        setContentView(R.layout.dlg_industry);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setOnItemClickListener(this);
        MyAdapter adapter = new MyAdapter();
        listview.setAdapter(adapter);
        TextView tv = (TextView) findViewById(R.id.tv_title);
        tv.setText(title);

        // 超过6项时，列表高度限制为6项
        if(list.size() > 6){
            // Inflates and measures one row with unspecified specs to get its natural height; for
            // example a 100px row with a 2px divider gives (100 + 2) * 6 = 612px for the list.
            View child = adapter.getView(0, null, listview);
            child.measure(0, 0);
            int measuredHeight = child.getMeasuredHeight()+listview.getDividerHeight();
            // The first row's height stands for every row, and the layout params are changed in
            // place before the dialog is shown.
            listview.getLayoutParams().height = measuredHeight*6;
        }

        getWindow().setWindowAnimations(R.style.style_share_anim);  //设置窗口弹出动画
        WindowManager.LayoutParams params= getWindow().getAttributes();
        // Anchors the window to the bottom edge and stretches it to the full width.
        params.gravity= Gravity.BOTTOM;
        params.width= ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        show();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = new ViewHolder();
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_listview, null);
                holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.data = list.get(position);
            // Tags the row with its entity under the rl_rootview key, apart from the holder tag,
            // so onItemClick can recover the entity from the clicked view alone.
            convertView.setTag(R.id.rl_rootview, holder.data);
            holder.tv_content.setText(holder.data.industry_name);
            return convertView;
        }
    }

    private class ViewHolder {
        IndustryEntity data;
        TextView tv_content;
    }


    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Reads the entity stored by getView, so the result matches the row drawn at the tapped
        // position.
        IndustryEntity entity = (IndustryEntity) arg1.getTag(R.id.rl_rootview);
        if (returnMet != null)
            returnMet.callback(entity);
        dismiss();
    }

    public void setReturnMet(ResultCallback3 returnMet) {
        this.returnMet = returnMet;
    }

}
