/*
 * Abstract base that forwards data and event calls unchanged to the TrackingCallback supplied by
 * getDelegate().
 */
package com.altato.jiankeyoupin;

public abstract class DelegatingLogger extends SqlOperationBase {

    protected abstract TrackingCallback getDelegate();

    @Override
    public void onData(Object o) {
        getDelegate().onData(o);
    }

    @Override
    public void onEvent(String eventCategory, String eventAction, Object data) {
        getDelegate().onEvent(eventCategory, eventAction, data);
    }
}
