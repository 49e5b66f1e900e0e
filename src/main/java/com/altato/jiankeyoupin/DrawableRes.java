/*
 * Each constant holds the same int as the R.drawable field of the same name, so renaming or
 * deleting one of these drawables breaks this class at compile time.
 */
package com.altato.jiankeyoupin;

/** drawable resource ids, aliases of the generated R. */
public final class DrawableRes {
    /**
     * The ids come from R at class load, so none of them is fixed in this class, and adding a
     * drawable here needs a matching R entry.
     */
    public static final int ic_arrow = R.drawable.ic_arrow;
    public static final int ic_arrow_selected = R.drawable.ic_arrow_selected;
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_drop_down = R.drawable.ic_drop_down;
    public static final int ic_drop_up = R.drawable.ic_drop_up;
    public static final int ic_job_detail_movie_pause = R.drawable.ic_job_detail_movie_pause;
    public static final int ic_job_detail_movie_play = R.drawable.ic_job_detail_movie_play;
    public static final int ic_selected = R.drawable.ic_selected;
    public static final int icon_arrow_right = R.drawable.icon_arrow_right;
    public static final int img_default = R.drawable.img_default;
    public static final int jz_click_pause_selector = R.drawable.jz_click_pause_selector;
    public static final int jz_click_play_selector = R.drawable.jz_click_play_selector;
    public static final int jz_click_replay_selector = R.drawable.jz_click_replay_selector;
    public static final int location_selected_tag = R.drawable.location_selected_tag;
    public static final int main_list_bg_gray_down_selector = R.drawable.main_list_bg_gray_down_selector;
    public static final int rect_16_tl_tr_white = R.drawable.rect_16_tl_tr_white;
    public static final int switch_off = R.drawable.switch_off;
    public static final int switch_on_blue = R.drawable.switch_on_blue;
}
