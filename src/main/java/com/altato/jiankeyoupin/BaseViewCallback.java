package com.altato.jiankeyoupin;

import android.content.Context;

import autodispose2.i;

/**
 * Two binding entry points; one is also given the item position.
 */
public interface BaseViewCallback extends Destroyable {
    public void bindItem(Context context, ApiCallback callback, i scope);

    public void bindItemAt(Context context, int position, ApiCallback callback, i scope);
}
