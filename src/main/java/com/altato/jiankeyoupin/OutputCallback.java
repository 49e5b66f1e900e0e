package com.altato.jiankeyoupin;

/**
 * Receives a produced result.
 */
public interface OutputCallback<R> {
    void onOutput(R output);
}
