/*
 * A second table of drawable ids; each constant holds the value of the matching R.drawable field,
 * so resource names must match exactly.
 */
package com.altato.jiankeyoupin;

/** drawable resource ids, aliases of the generated R. */
public final class DrawableRes3 {
    /**
     * Values follow whatever ids the resource build assigns to R; callers should not store them
     * across builds.
     */
    public static final int im_auto_qa_choose = R.drawable.im_auto_qa_choose;
    public static final int im_ic_system_notice_list_empty_bg = R.drawable.im_ic_system_notice_list_empty_bg;
    public static final int im_msg_phone_logo = R.drawable.im_msg_phone_logo;
    public static final int im_msg_qq_logo = R.drawable.im_msg_qq_logo;
    public static final int im_msg_wechat_logo = R.drawable.im_msg_wechat_logo;
    public static final int im_rect_12_1_tl_white = R.drawable.im_rect_12_1_tl_white;
    public static final int im_rect_12_1_tr_white = R.drawable.im_rect_12_1_tr_white;
    public static final int im_rect_2_register_task_status = R.drawable.im_rect_2_register_task_status;
    public static final int im_rect_2_stroke_999999_white = R.drawable.im_rect_2_stroke_999999_white;
    public static final int im_rect_bottom_left_5_bottom_right_5_stroke_gray_white = R.drawable.im_rect_bottom_left_5_bottom_right_5_stroke_gray_white;
    public static final int im_refresh_resume_jianzhike = R.drawable.im_refresh_resume_jianzhike;
    public static final int im_zhipin_nothing = R.drawable.im_zhipin_nothing;
    public static final int nim_messages_list_empty_bg = R.drawable.nim_messages_list_empty_bg;
}
