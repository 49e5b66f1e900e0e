/*
 * Shows a titled grid of selectable options in single- or multiple-choice mode, with an optional
 * leading "all" entry. setData stores the list, inserts the "all" entry with id -1 at index 0 when
 * asked, and binds the adapter. Each tap runs onClick, which changes isSel flags on the shared
 * list and refreshes the grid. The selection lives in the KeyValEntity objects, so a list passed
 * in by the caller carries the user's choices.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.KeyValEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职推送里的cate列表
 */
public class JobPushGridView extends LinearLayout implements View.OnClickListener {
    List<KeyValEntity> items;
    Context context;
    boolean singleChoice, hasAllOption;
    GridAdapter adapter;
    TextView titleView;

    public JobPushGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JobPushGridView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.job_push_grid, this);
        titleView = (TextView) findViewById(R.id.title);
        gridView = (NestGridView) findViewById(R.id.pushGridView);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns true when any entry has isSel set; null or empty lists return false.
     */
    public boolean hasSelection(List<KeyValEntity> items) {
        if (items == null || items.size() < 1)
            return false;
        for (KeyValEntity entity : items) {
            if (entity.isSel())
                return true;
        }
        return false;
    }

    public void onClick(View v) {
        // The entity comes from the tag_object key that getView sets on each bind.
        KeyValEntity entity = (KeyValEntity) v.getTag(R.id.tag_object);
        // Tapping an "all" entry that is already selected does nothing, so it cannot be switched
        // off directly.
        if (entity.isSel() && entity.getId() == -1){
            return;
        }
        if (entity.getId() == -1) {
            // Choosing "all" clears every other entry and selects only "all".
            for (KeyValEntity top : items) {
                top.setSel(false);
            }
            entity.setSel(true);
        } else {
            // Toggles the clicked entry and always deselects "all". When singleChoice is true
            // every entry is cleared first, so only the clicked one can stay on. When it is false,
            // other selections are kept.
            boolean selected = entity.isSel();
            selected = !selected;
            // Only index 0 is checked, because that is where setData inserts the "all" entry.
            if (items.get(0).getId() == -1) {
                items.get(0).setSel(false);
            }
            if (singleChoice) {
                for (KeyValEntity top : items) {
                    top.setSel(false);
                }
            }
            entity.setSel(selected);
        }
        // If nothing is left selected, index 0 is switched back on. For example, in
        // multiple-choice mode with "all", A and B, where only A is on, tapping A turns it off,
        // finds no selection and turns "all" on.
        if (hasAllOption) {
            boolean hasSel = false;
            for (KeyValEntity top : items) {
                if (top.isSel()) {
                    hasSel = true;
                    break;
                }
            }
            if (!hasSel) {
                items.get(0).setSel(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class GridAdapter extends BaseAdapter {

        public int getCount() {
            if (items == null)
                return 0;
            return items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            GridViewHolder holder = null;
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.job_push_griditem, null);
                holder = new GridViewHolder();
                holder.titleView = (TextView) view.findViewById(R.id.titleView);
                // The listener is attached once per new view; the entity it acts on comes from the
                // tag that is set again on every bind.
                holder.titleView.setOnClickListener(JobPushGridView.this);
                view.setTag(holder);
            } else {
                holder = (GridViewHolder) view.getTag();
            }
            holder.entity = items.get(position);
            holder.titleView.setText(holder.entity.getTitle());
            holder.titleView.setTag(R.id.tag_object, holder.entity);
            // Selected entries get the highlighted background and a fixed text color; others use
            // the normal background and the filter bar color.
            if (holder.entity.isSel()) {
                holder.titleView.setBackgroundResource(R.drawable.push_txt_bg_true);
                holder.titleView.setTextColor(Color.parseColor("#11c0d7"));
            } else {
                holder.titleView.setBackgroundResource(R.drawable.push_txt_bg_false);
                holder.titleView.setTextColor(getResources().getColor(R.color.filterBarColor));
            }
            return view;
        }
    }

    NestGridView gridView = null;

    private class GridViewHolder {
        TextView titleView;
        KeyValEntity entity;
    }

    public void setData(List<KeyValEntity> items, boolean hasAllOption, String txtAll, boolean single, String title) {
        titleView.setText(title);
        singleChoice = single;
        this.hasAllOption = hasAllOption;
        this.items = items;
        // A null list is replaced with an empty one so the count stays valid and the "all" entry
        // can still be inserted.
        if (items == null)
            this.items = new ArrayList<KeyValEntity>();
        if (this.hasAllOption) {
            KeyValEntity entity = new KeyValEntity(-1, txtAll);
            //设置默认选项
            if (!hasSelection(this.items))
                entity.setSel(true);
            // The insertion is made into the list passed in, so the caller's list gains the "all"
            // entry at index 0.
            this.items.add(0, entity);
        }
        // The first call creates and attaches the adapter, and later calls only refresh it; the
        // adapter reads the items field, so the new list is picked up.
        if (adapter == null) {
            adapter = new GridAdapter();
            gridView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

}
