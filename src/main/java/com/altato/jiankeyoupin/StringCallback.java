/*
 * Callback that hands a single String value back to its caller.
 */
package com.altato.jiankeyoupin;

/**
 * String类型回调
 */
public interface StringCallback {
    void onValue(String value);
}
