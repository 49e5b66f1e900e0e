/*
 * Each constant copies its R.layout id, so code in this package can name these layouts through
 * this class. Renaming or deleting a layout file breaks the matching line here at compile time.
 */
package com.altato.jiankeyoupin;

/** layout resource ids, aliases of the generated R. */
public final class LayoutIds3 {
    public static final int im_dialog_enroll = R.layout.im_dialog_enroll;
    public static final int im_layout_ent_avatar_item = R.layout.im_layout_ent_avatar_item;
    public static final int im_loading = R.layout.im_loading;
    public static final int im_sticktop_del_dialog = R.layout.im_sticktop_del_dialog;
    public static final int im_zhipin_dialog_enroll = R.layout.im_zhipin_dialog_enroll;
    public static final int nim_message_activity = R.layout.nim_message_activity;
    public static final int nim_message_activity_mj = R.layout.nim_message_activity_mj;
}
