/*
 * Base holder that forwards a click anywhere on a row to the shared AdapterClickListener, passing
 * the view, its id and the holder's adapter position; subclasses fill the row in bind.
 */
package com.altato.jiankeyoupin.adapter.sort;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.AdapterClickListener;

public abstract class RvHolder<T> extends RecyclerView.ViewHolder {

    public abstract void bind(T t, int position);

    protected AdapterClickListener listener;

    public RvHolder(View view, int viewType, AdapterClickListener listener) {
        super(view);
        this.listener = listener;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so it must be non-null whenever a row
                // can be clicked.
                RvHolder.this.listener.onItemClick(v, v.getId(), RvHolder.this.getAdapterPosition());
            }
        });
    }
}
