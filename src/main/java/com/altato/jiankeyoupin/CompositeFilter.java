package com.altato.jiankeyoupin;

/** The filter chain of an appender. No filters are attached, so every event is NEUTRAL. */
public class CompositeFilter<E> {
    public FilterReply decide(E event) {
        return FilterReply.NEUTRAL;
    }
}
