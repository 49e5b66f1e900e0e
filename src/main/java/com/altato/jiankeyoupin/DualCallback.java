/*
 * Merges the input and output callback interfaces under two type parameters.
 */
package com.altato.jiankeyoupin;

public interface DualCallback<T,R> extends InputCallback<T>, OutputCallback<R> {
}
