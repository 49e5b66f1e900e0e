package com.altato.jiankeyoupin;

/** A listener registration that can be removed again. */
public interface Subscription {
    void remove();
}
