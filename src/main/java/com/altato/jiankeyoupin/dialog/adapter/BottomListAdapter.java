/*
 * Adapts a list of bottom-list items to rows that show each item's description. Rows are recycled
 * through the view binding, and positions double as item ids.
 */
package com.altato.jiankeyoupin.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.altato.jiankeyoupin.BottomListItem;
import com.altato.jiankeyoupin.databinding.ItemBottomListBinding;

import java.util.List;

/** Rows of BottomListDialog: each item's description. */
public class BottomListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * The list is used as given and not copied. A null list gives zero rows.
     */
    private final List<BottomListItem> items;

    public BottomListAdapter(Context context, List<BottomListItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BottomListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is re-bound instead of inflated again, and only its text is updated.
        ItemBottomListBinding binding = convertView == null
                ? ItemBottomListBinding.inflate(inflater, parent, false) : ItemBottomListBinding.bind(convertView);
        // Each row shows only the item's description; getItem returns the item itself for the
        // click handler.
        binding.tvName.setText(items.get(position).getDesc());
        return binding.getRoot();
    }
}
