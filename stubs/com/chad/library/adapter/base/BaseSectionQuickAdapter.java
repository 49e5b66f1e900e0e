// Small working replacement for BaseRecyclerViewAdapterHelper 3.x: an adapter with section header rows (convertHeader) and normal rows (convert).
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private static final int SECTION_HEADER = -99;
    private final int sectionHeadResId;
    private int normalLayoutResId;

    public BaseSectionQuickAdapter(@LayoutRes int sectionHeadResId, @Nullable List<T> data) {
        super(0, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected void setNormalLayout(@LayoutRes int layoutResId) {
        normalLayoutResId = layoutResId;
    }

    protected abstract void convertHeader(@NonNull VH helper, @NonNull T item);

    @Override
    protected int getDefItemViewType(int position) {
        // The library spans section headers across every column of a grid, but here a header row
        // takes a single cell.
        return getData().get(position).isHeader() ? SECTION_HEADER : 0;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == SECTION_HEADER ? sectionHeadResId : normalLayoutResId;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER) convertHeader(holder, getItem(position - getHeaderLayoutCount()));
        else super.onBindViewHolder(holder, position);
    }
}
