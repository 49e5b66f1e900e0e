/*
 * Alias of LoadingClickListener under an On-prefixed name; declares nothing.
 */
package com.altato.jiankeyoupin;

public interface OnLoadingClickListener extends LoadingClickListener {
}
