/*
 * Shows a grid of chat operations, each drawn from an ImOper as its enum's description and an icon
 * bitmap. setData stores the list and installs a new OperAdapter that reads that list directly. A
 * tap looks up the ImOper at the tapped position and passes its ImOperEnum to the listener set
 * with setMyOnClick.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ImOperEnum;
import com.altato.jiankeyoupin.bean.ImOper;

import java.util.List;

public class ImChatFriendView extends LinearLayout implements AdapterView.OnItemClickListener {
    GridView gridView = null;
    List<ImOper> operList;
    OperAdapter adapter;
    Context context;
    private OperClickListener itemClickListener;

    public ImChatFriendView(Context context) {
        super(context);
        init(context);
    }

    public ImChatFriendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * In edit mode the method returns before storing the context or finding the grid, so both stay
     * null.
     */
    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.e_share_view, this);
        gridView = findViewById(R.id.userWorkDlgGrid);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position indexes operList, the same list the adapter draws, so the two stay aligned.
        if (itemClickListener != null) {
            itemClickListener.onClick(operList.get(position).imOperEnum);
        }
    }

    public void setData(List<ImOper> list) {
        this.operList = list;
        // A fresh adapter is created on every call rather than notifying the old one.
        adapter = new OperAdapter();
        gridView.setAdapter(adapter);
    }

    private class OperAdapter extends BaseAdapter {

        @Override
        public int getCount() {

            return operList.size();
        }

        /**
         * getItem returns null, so callers use operList directly, as onItemClick does.
         */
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
            // Recycled rows reuse the ViewHolder stored in their tag and skip the child lookups;
            // new rows inflate the item layout and store a new holder.
            if (convertView == null) {
                convertView = LayoutInflater
                        .from(context)
                        .inflate(R.layout.im_chatfriend_item, null);
                holder = new ViewHolder();
                holder.titleText = convertView
                        .findViewById(R.id.tv_time);
                holder.iconView = convertView
                        .findViewById(R.id.img_oper_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImOper item = operList.get(position);

            holder.titleText.setText(item.imOperEnum.getDesc());
            holder.iconView.setImageBitmap(item.icon);
            return convertView;
        }
    }

    /**
     * Holds a row's title and icon views so that getView looks them up only once per inflated row.
     */
    class ViewHolder {
        TextView titleText;
        MyImageView iconView;
    }

    public void setMyOnClick(OperClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public interface OperClickListener {
        void onClick(ImOperEnum operEnum);
    }

}
