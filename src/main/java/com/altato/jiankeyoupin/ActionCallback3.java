/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.altato.jiankeyoupin;

public interface ActionCallback3 {
    void callback();
}
