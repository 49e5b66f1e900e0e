package com.altato.jiankeyoupin;

/** Receives the KeyValEntity picked in ContactCenterDialog. */
public interface KeyValCallback {
    void callback(Object result);
}
