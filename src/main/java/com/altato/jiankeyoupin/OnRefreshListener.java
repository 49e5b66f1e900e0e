package com.altato.jiankeyoupin;

import androidx.annotation.NonNull;

/**
 * Receives the layout that triggered the refresh; the argument is annotated non-null.
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull final RefreshLayout refreshLayout);
}
