package com.altato.jiankeyoupin;

/** Callback without arguments. */
public interface SimpleCallback {
    void callback();
}
