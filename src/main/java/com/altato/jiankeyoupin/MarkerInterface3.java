/*
 * Empty marker interface; it declares no methods to implement.
 */
package com.altato.jiankeyoupin;

public interface MarkerInterface3 {
}
