/*
 * Single-method callback that hands back an untyped result, which the receiver must cast.
 */
package com.altato.jiankeyoupin;

public interface ResultCallback2 {

    void callback(Object object);
}
