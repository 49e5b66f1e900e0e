package com.altato.jiankeyoupin;

/**
 * Answer of a post made through IMFacade: the reply, typed as the callback's type argument says,
 * or the failure. A callback that leaves out onFailure ignores failures.
 */
public interface ApiCallback<T> {
    void onSuccess(T response);

    default void onFailure(Throwable t) {
    }
}
