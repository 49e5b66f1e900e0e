package com.altato.jiankeyoupin;

/** dimen resource ids, aliases of the generated R. */
public final class DimenRes {
    public static final int default_pv_corner_radius = R.dimen.default_pv_corner_radius;
    public static final int default_pv_horizontal_text_size = R.dimen.default_pv_horizontal_text_size;
    public static final int default_pv_trace_width = R.dimen.default_pv_trace_width;
}
