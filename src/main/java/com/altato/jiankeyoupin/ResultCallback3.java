/*
 * Declares a one-method callback that receives a single untyped value.
 */
package com.altato.jiankeyoupin;

public interface ResultCallback3 {
    void callback(Object obj);
}
