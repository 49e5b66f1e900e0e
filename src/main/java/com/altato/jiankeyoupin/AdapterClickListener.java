package com.altato.jiankeyoupin;

import android.view.View;

/** Row click of the sort adapters; a listener overrides either name. */
public interface AdapterClickListener {
    default void onItemClick(View view, int id, int position) {
        onAdapterClick(view, id, position);
    }

    default void onAdapterClick(View view, int id, int position) {
    }
}
