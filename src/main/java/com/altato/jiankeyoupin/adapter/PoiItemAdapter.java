/*
 * Shows a list of AMap points of interest, one row per PoiItem with its title and, when there is
 * one, its snippet. The constructor and setItems keep a shallow copy of the caller's list, and
 * getView binds rows from that copy through a cached holder.
 */
package com.altato.jiankeyoupin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.altato.jiankeyoupin.R;

import java.util.ArrayList;
import java.util.List;

public class PoiItemAdapter extends BaseAdapter implements OnClickListener {

    private Context context;
    private ArrayList<PoiItem> items;

    public PoiItemAdapter(Context context, List<PoiItem> items) {
        this.context = context;
        if (items == null) {
            this.items = null;
        } else {
            // The cast requires the incoming list to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException here. The PoiItem objects themselves stay
            // shared with the caller.
            this.items = (ArrayList<PoiItem>) ((ArrayList) items).clone();
        }
    }

    public void setItems(List<PoiItem> items) {
        if (items == null) {
            this.items = null;
        } else {
            this.items = (ArrayList<PoiItem>) ((ArrayList) items).clone();
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list means no rows.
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
        PoiItemHolder holder;
        View rowView = convertView;
        if (convertView == null) {
            rowView = LayoutInflater.from(context).inflate(
                R.layout.search_address_item, null);
            holder = new PoiItemHolder();
            holder.titleText = (TextView) rowView.findViewById(R.id.title);
            holder.snippetText = (TextView) rowView.findViewById(R.id.snippet);
            rowView.setTag(holder);
        } else {
            holder = (PoiItemHolder) rowView.getTag();
        }

        holder.poiItem = items.get(position);
        // The item is also stored under a keyed tag, separate from the holder tag, so code holding
        // only the row view can read back the bound PoiItem.
        rowView.setTag(R.id.tag_first, holder.poiItem);
        holder.titleText.setText(holder.poiItem.getTitle());
        // The snippet shows only when it is non-null and at least one character long; otherwise it
        // is GONE so the row collapses to the title. Both branches set visibility because a
        // recycled row may carry the other state.
        if (holder.poiItem.getSnippet() != null &&
            holder.poiItem.getSnippet().length() >= 1) {
            holder.snippetText.setVisibility(View.VISIBLE);
            holder.snippetText.setText(holder.poiItem.getSnippet());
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

    private class PoiItemHolder {
        public PoiItem poiItem;
        public TextView titleText;
        public TextView snippetText;
    }
}
