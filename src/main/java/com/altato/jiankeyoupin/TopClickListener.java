/*
 * Adds nothing to TopBarClickListener, so implementers supply the same left and right click
 * handlers.
 */
package com.altato.jiankeyoupin;

public interface TopClickListener extends TopBarClickListener {
}
