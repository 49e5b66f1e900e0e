package com.altato.jiankeyoupin;

/** Tap on the retry area of a LineLoading in its error state. */
public interface LoadingClickListener {
    void onClick();
}
