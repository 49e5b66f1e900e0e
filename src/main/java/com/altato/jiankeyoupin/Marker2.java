package com.altato.jiankeyoupin;

/**
 * Something with a name that a log event refers to.
 */
public interface Marker2 {
    String getName();
}
