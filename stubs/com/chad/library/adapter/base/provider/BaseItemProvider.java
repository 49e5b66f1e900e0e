// Small working replacement for BaseRecyclerViewAdapterHelper 3.x: binds the rows of one view type for a BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);
}
