/*
 * Declares a one-method callback that is handed one untyped value.
 */
package com.altato.jiankeyoupin;

public interface ResultCallback5 {
    void callback(Object obj);
}
