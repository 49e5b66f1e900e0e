package com.altato.jiankeyoupin;

/** Run after the user has agreed to log in. */
public interface LoginCallback {
    void callback();
}
