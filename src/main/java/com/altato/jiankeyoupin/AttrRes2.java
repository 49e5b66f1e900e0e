package com.altato.jiankeyoupin;

/** attr resource ids, aliases of the generated R. */
public final class AttrRes2 {
    public static final int HorizontalProgressViewStyle = R.attr.HorizontalProgressViewStyle;
    public static final int colorAccent = R.attr.colorAccent;
}
