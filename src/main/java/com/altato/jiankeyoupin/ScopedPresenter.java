/*
 * A Destroyable presenter bound to a context, result callback and AutoDispose scope.
 */
package com.altato.jiankeyoupin;

import android.content.Context;

import autodispose2.AutoDisposeConverter;

public interface ScopedPresenter extends Destroyable{
    void bind(Context context, ApiCallback result, AutoDisposeConverter scope);
}
