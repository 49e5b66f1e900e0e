/*
 * Redeclares the library item-click callback, taking the adapter, the clicked view and its
 * position, with adapter and view marked non-null.
 */
package com.altato.jiankeyoupin;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * interface of click
 */
public interface OnItemClickListener2 extends com.chad.library.adapter.base.listener.OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
