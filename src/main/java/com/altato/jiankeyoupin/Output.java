package com.altato.jiankeyoupin;

/**
 * A compiled pattern: writes an event as text.
 */
public interface Output<E> {
    String write(E event);
}
