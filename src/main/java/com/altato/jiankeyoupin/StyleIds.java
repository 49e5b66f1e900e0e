package com.altato.jiankeyoupin;

/** Style resource ids used by the IM module. */
public final class StyleIds {
    public static final int IMProgressDialogShowStyle = R.style.IMProgressDialogShowStyle;

    private StyleIds() {
    }
}
