/*
 * Declares a single-method callback that receives one untyped object.
 */
package com.altato.jiankeyoupin;

public interface ResultCallback6 {
    void callback(Object obj);
}
