package com.altato.jiankeyoupin;

/**
 * Receives an input value.
 */
public interface InputCallback<T> {
    void onInput(T input);
}
