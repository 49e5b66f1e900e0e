package com.altato.jiankeyoupin;

/** Single value callback (text, focus flag, code or edited data). */
public interface SexCallback {
    void callback(Object value);
}
