package com.altato.jiankeyoupin;

/** color resource ids, aliases of the generated R. */
public final class ColorIds {
    public static final int color_black_333333 = R.color.color_black_333333;
    public static final int im_color_gray_d8d8d8 = R.color.im_color_gray_d8d8d8;
    public static final int white = R.color.white;
}
