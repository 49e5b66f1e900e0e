/*
 * Declares an empty interface; it has no methods and adds no behavior.
 */
package com.altato.jiankeyoupin;

public interface MessageMarker {}
