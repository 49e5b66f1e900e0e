/*
 * Adds nothing to TopBarClickListener; it only gives that interface this name.
 */
package com.altato.jiankeyoupin;

public interface LineTopClickListener extends TopBarClickListener {
}
