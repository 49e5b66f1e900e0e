package com.altato.jiankeyoupin;

/** The outcome of an asynchronous operation, handed to completion listeners. */
public interface Task<TResult> {
}
