// Small working replacement for BaseRecyclerViewAdapterHelper 3.x: an adapter that hands each row to the item provider registered for its view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        // Unlike the library, this does not hand the adapter to the provider; a provider with the
        // same view type replaces the earlier one.
        providers.put(provider.getItemViewType(), provider);
    }

    private BaseItemProvider<T> provider(int viewType) {
        BaseItemProvider<T> provider = providers.get(viewType);
        if (provider == null) throw new IllegalStateException("No item provider for view type " + viewType);
        return provider;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return provider(viewType).getLayoutId();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        provider(holder.getItemViewType()).convert(holder, item);
    }
}
