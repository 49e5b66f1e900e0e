package com.altato.jiankeyoupin;

/** How a bitmap is scaled into its target: fit inside it or crop to fill it. */
public enum ResultListener {
    FIT_INSIDE,
    CROP
}
