/*
 * Two no-argument callbacks, one for success and one for failure.
 */
package com.altato.jiankeyoupin;

public interface LoadCallback {
    public void onSuccess();

    public void onFailure();
}
