/*
 * Adds nothing to LoadingClickListener; it only gives that interface this name.
 */
package com.altato.jiankeyoupin;

public interface LineLoadingClickListener extends LoadingClickListener {
}
