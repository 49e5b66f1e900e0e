/*
 * Empty interface; it declares no methods or constants.
 */
package com.altato.jiankeyoupin.adapter;

public interface AdapterCallback {
}
