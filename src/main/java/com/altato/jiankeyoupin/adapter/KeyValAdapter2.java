/*
 * Shows a list of titled entries with one highlighted row. setSelectedIndex stores the chosen
 * position and redraws. bindView then gives the selected row cyan text on a white background and
 * every other row dark text on the item background. The list is held by reference and must not be
 * null, because getCount reads its size directly.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.KeyValEntity;

import java.util.List;

public class KeyValAdapter2 extends BaseAdapter {
    private Context context;
    private List<KeyValEntity> items;
    /**
     * Starts at 0, so the first row is highlighted until another index is set; -1 turns colouring
     * off.
     */
    private int selectedIndex = 0;


    public KeyValAdapter2(Context context, List<KeyValEntity> list) {
        this.context = context;
        items = list;
    }

    static class ViewHolder {
        TextView labelView;
    }

    private void bindView(final int position, ViewHolder holder) {
        KeyValEntity data = items.get(position);
        holder.labelView.setText(data.getTitle());

        // With -1 the colours are left alone, so a recycled row keeps the colours it had when last
        // bound.
        if (selectedIndex != -1) {
            if (selectedIndex == position) {
                holder.labelView.setTextColor(Color.parseColor("#00BCD4"));
                holder.labelView.setBackgroundResource(R.color.text_ralvonia_white);
            } else {
                holder.labelView.setTextColor(Color.parseColor("#223a50"));
                holder.labelView.setBackgroundResource(R.drawable.listdlg_item_xuanx_bg);
            }
        }
    }

    /*
        Init data of ListView
    */
    public void setItems(List<KeyValEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * An index outside the list matches no row, so every row takes the unselected look.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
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
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.keyval_listitem_lable2, null);
            holder = new ViewHolder();

            holder.labelView = (TextView) convertView.findViewById(R.id.tv_lable);

            convertView.setTag(holder);
        }

        bindView(position, holder);
        return convertView;
    }
}
