package com.altato.jiankeyoupin;

import android.widget.AbsListView;

/** Scroll of the list inside a MyRefreshLayout. */
public interface OnListScrollListener {
    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
