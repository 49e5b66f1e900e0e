/*
 * Each constant copies the value of the same-named R.id field, so code can use the ids under the
 * IdRes2 name. They are usable as switch labels only when the R.id fields themselves are final
 * with constant values.
 */
package com.altato.jiankeyoupin;

/** id resource ids, aliases of the generated R. */
public final class IdRes2 {
    /**
     * Each right side must name an existing R.id field; removing or renaming an id in a layout
     * breaks the build until the matching line here changes.
     */
    public static final int bottom_start = R.id.bottom_start;
    public static final int edit_desc = R.id.edit_desc;
    public static final int img_Crz_LineTextlayout = R.id.img_Crz_LineTextlayout;
    public static final int img_arrow = R.id.img_arrow;
    public static final int img_choose = R.id.img_choose;
    public static final int img_end = R.id.img_end;
    public static final int img_end_label = R.id.img_end_label;
    public static final int img_entrust = R.id.img_entrust;
    public static final int img_icon = R.id.img_icon;
    /**
     * Capitalization must match R.id exactly: this one ends in LineTextlayout, while
     * tips_LineTextLayout ends in LineTextLayout.
     */
    public static final int img_right_to_LineTextlayout = R.id.img_right_to_LineTextlayout;
    public static final int iv_arrow = R.id.iv_arrow;
    public static final int iv_check = R.id.iv_check;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_end = R.id.iv_end;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_tag = R.id.iv_tag;
    public static final int l_icon_LineTextlayout = R.id.l_icon_LineTextlayout;
    public static final int l_tv_LineTextlayout = R.id.l_tv_LineTextlayout;
    public static final int ll_all = R.id.ll_all;
    public static final int ll_select = R.id.ll_select;
    public static final int rl_bg = R.id.rl_bg;
    public static final int rv_city = R.id.rv_city;
    public static final int rv_district = R.id.rv_district;
    public static final int rv_province = R.id.rv_province;
    public static final int rv_selectResult = R.id.rv_selectResult;
    public static final int short_line = R.id.short_line;
    public static final int textSwitcher = R.id.textSwitcher;
    public static final int tip_tab_order = R.id.tip_tab_order;
    /**
     * Differs from the Textlayout spelling above only in case; both are separate fields.
     */
    public static final int tips_LineTextLayout = R.id.tips_LineTextLayout;
    public static final int tv_bar = R.id.tv_bar;
    public static final int tv_content = R.id.tv_content;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_end = R.id.tv_end;
    public static final int tv_end_text = R.id.tv_end_text;
    public static final int tv_left_name = R.id.tv_left_name;
    public static final int tv_right_name = R.id.tv_right_name;
    public static final int tv_selectnum = R.id.tv_selectnum;
    public static final int tv_title = R.id.tv_title;
    public static final int txtCircle = R.id.txtCircle;
    /**
     * A distinct id from txtCircle, not an alias of it.
     */
    public static final int txtCircle2 = R.id.txtCircle2;
    /**
     * Values are resource ids as generated, not indexes, so no order or range among them can be
     * assumed.
     */
    public static final int txtCount = R.id.txtCount;
}
