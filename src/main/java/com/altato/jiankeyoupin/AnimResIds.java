package com.altato.jiankeyoupin;

/** anim resource ids, aliases of the generated R. */
public final class AnimResIds {
    public static final int dd_mask_in = R.anim.dd_mask_in;
    public static final int dd_mask_out = R.anim.dd_mask_out;
    public static final int dd_menu_in = R.anim.dd_menu_in;
    public static final int dd_menu_out = R.anim.dd_menu_out;
}
