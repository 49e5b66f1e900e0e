/*
 * Empty interface that declares no methods, so implementing it only tags a type.
 */
package com.altato.jiankeyoupin;

public interface MarkerInterface {
}
