package com.altato.jiankeyoupin;

/** string resource ids, aliases of the generated R. */
public final class StringRes {
    public static final int hot_city = R.string.hot_city;
    public static final int max_select_district = R.string.max_select_district;
    public static final int no_limit = R.string.no_limit;
}
