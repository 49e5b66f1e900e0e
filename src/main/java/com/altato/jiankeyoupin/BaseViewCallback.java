/*
 * Callback contract for binding data, either whole or at a list position, within an auto-dispose
 * scope.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import autodispose2.AutoDisposeConverter;

public interface BaseViewCallback extends Destroyable {
    public void bindItem(Context context, ApiCallback callback, AutoDisposeConverter scope);

    public void bindItemAt(Context context, int position, ApiCallback callback, AutoDisposeConverter scope);
}
