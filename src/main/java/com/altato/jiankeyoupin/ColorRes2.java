/*
 * Each constant takes its value from the R.color field of the same name when the class loads.
 * Renaming or removing one of those colour resources stops this class compiling.
 */
package com.altato.jiankeyoupin;

/** color resource ids, aliases of the generated R. */
public final class ColorRes2 {
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int color_999999 = R.color.color_999999;
    public static final int color_black_121212 = R.color.color_black_121212;
    public static final int color_gray_81848f = R.color.color_gray_81848f;
    public static final int im_color_blue_dbf5fb = R.color.im_color_blue_dbf5fb;
    public static final int im_color_register_task_status = R.color.im_color_register_task_status;
    public static final int im_dialog_divider = R.color.im_dialog_divider;
    public static final int im_read_red_point = R.color.im_read_red_point;
    /**
     * Same R value as ColorIds.white.
     */
    public static final int white = R.color.white;
}
