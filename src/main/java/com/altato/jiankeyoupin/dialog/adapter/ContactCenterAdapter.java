/*
 * Backs a list of KeyValEntity rows for the contact dialog, turning each entry into an
 * ItemDialogContactCenterBinding row whose only filled view is the title. The list is held as
 * given, so changes made to it later show after the adapter is told to refresh.
 */
package com.altato.jiankeyoupin.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.databinding.ItemDialogContactCenterBinding;

import java.util.List;

/** Rows of ContactCenterDialog: each contact way's title. */
public class ContactCenterAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<KeyValEntity> items;

    public ContactCenterAdapter(Context context, List<KeyValEntity> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list draws no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public KeyValEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id changes when an entry is inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again rather than inflated, so scrolling reuses existing views.
        ItemDialogContactCenterBinding binding = convertView == null
                ? ItemDialogContactCenterBinding.inflate(inflater, parent, false)
                : ItemDialogContactCenterBinding.bind(convertView);
        // Only the title is shown; the value half of the KeyValEntity is not used here.
        binding.tvName.setText(items.get(position).getTitle());
        return binding.getRoot();
    }
}
