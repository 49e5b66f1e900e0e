package com.altato.jiankeyoupin;

/**
 * Base of the named appender: context-aware, no behaviour of its own.
 */
public class AppenderBase<E> extends ContextAwareBase {
}
