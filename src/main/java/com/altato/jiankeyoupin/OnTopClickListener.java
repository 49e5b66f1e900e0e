/*
 * Alias of TopBarClickListener under an On-prefixed name; declares nothing.
 */
package com.altato.jiankeyoupin;

public interface OnTopClickListener extends TopBarClickListener {
}
