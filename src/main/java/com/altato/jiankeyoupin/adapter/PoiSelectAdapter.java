/*
 * Lists candidate points of interest to pick from, showing a selected icon on rows whose MyPoiItem
 * has isSel set. Each MyPoiItem wraps an AMap PoiItem in mPoiItem, which supplies the title and
 * snippet. Rows are bound from a shallow copy of the caller's list, and isSel is read only at bind
 * time. Flag changes on the shared items therefore appear after setItems or a data-set
 * notification causes a rebind.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.MyPoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSelectAdapter extends BaseAdapter implements OnClickListener {

    private Context context;
    private ArrayList<MyPoiItem> items;

    public PoiSelectAdapter(Context context, List<MyPoiItem> items) {
        this.context = context;
        if (items == null) {
            this.items = null;
        } else {
            // The cast requires an ArrayList at runtime; another List implementation throws
            // ClassCastException.
            this.items = (ArrayList<MyPoiItem>) ((ArrayList) items).clone();
        }
    }

    public void setItems(List<MyPoiItem> items) {
        if (items == null) {
            this.items = null;
        } else {
            this.items = (ArrayList<MyPoiItem>) ((ArrayList) items).clone();
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        PoiSelectHolder holder;
        View rowView = convertView;
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(
                R.layout.mapview_location_poi_lv_item_czw, null);
            holder = new PoiSelectHolder();
            holder.titleText = (TextView) rowView.findViewById(R.id.title);
            holder.snippetText = (TextView) rowView.findViewById(R.id.snippet);
            holder.selectedIcon = (ImageView) rowView.findViewById(R.id.selected_icon);
            rowView.setTag(holder);
        } else {
            holder = (PoiSelectHolder) rowView.getTag();
        }

        holder.poiItem = items.get(position);
        // The keyed tag lets code holding only the row view get the bound MyPoiItem.
        rowView.setTag(R.id.tag_first, holder.poiItem);
        // Visibility is set in both branches because a recycled row may still show the icon from
        // its previous item.
        if (holder.poiItem.isSel) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
        holder.titleText.setText(holder.poiItem.mPoiItem.getTitle());
        // The snippet is hidden (GONE) when it is null or empty, and shown with its text
        // otherwise.
        if (holder.poiItem.mPoiItem.getSnippet() != null &&
            holder.poiItem.mPoiItem.getSnippet().length() >= 1) {
            holder.snippetText.setVisibility(View.VISIBLE);
            holder.snippetText.setText(holder.poiItem.mPoiItem.getSnippet());
        } else {
            holder.snippetText.setVisibility(View.GONE);
        }
        return rowView;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        switch (vId) {
            default:
                break;
        }
    }

    private class PoiSelectHolder {
        private MyPoiItem poiItem;
        private TextView titleText;
        private TextView snippetText;
        private ImageView selectedIcon;
    }

}
