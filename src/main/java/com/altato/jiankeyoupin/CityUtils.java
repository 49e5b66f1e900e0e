package com.altato.jiankeyoupin;

import android.content.Context;

import autodispose2.AutoDisposeConverter;

/** Server calls for the chat module's common words. */
public interface CityUtils extends Destroyable {
    void updateCommonWord(Context context, int operationType, int wordId, String wordDesc, ApiCallback callback,
                          AutoDisposeConverter scope);
}
