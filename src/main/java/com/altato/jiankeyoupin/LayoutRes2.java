/*
 * Gathers R.layout ids under the resource file names, so each constant is found by the name of its
 * file under res/layout. Values are copied from R when the class is initialized, and nothing here
 * decides which layout a screen or list uses. A layout that is renamed or deleted makes its line
 * fail to compile, so this list must change with the resources.
 */
package com.altato.jiankeyoupin;

/** layout resource ids, aliases of the generated R. */
public final class LayoutRes2 {
    /**
     * Full-screen layouts, named activity_ after their files.
     */
    public static final int activity_im_add_common_word = R.layout.activity_im_add_common_word;
    public static final int activity_im_bind_wechat_notice = R.layout.activity_im_bind_wechat_notice;
    public static final int activity_im_elaborate_recommend = R.layout.activity_im_elaborate_recommend;
    public static final int activity_im_job_elect = R.layout.activity_im_job_elect;
    public static final int activity_im_set_common_word = R.layout.activity_im_set_common_word;
    public static final int activity_im_system_notice = R.layout.activity_im_system_notice;
    public static final int activity_im_test = R.layout.activity_im_test;
    public static final int activity_im_we_chat_bind_guide = R.layout.activity_im_we_chat_bind_guide;
    public static final int activity_im_who_saw_me = R.layout.activity_im_who_saw_me;
    /**
     * The one fragment layout in this list.
     */
    public static final int fragment_zhipin_im_sys_notice = R.layout.fragment_zhipin_im_sys_notice;
    public static final int im_empty_who_saw_me = R.layout.im_empty_who_saw_me;
    /**
     * Layouts for list rows and empty states; each constant points to its own file.
     */
    public static final int im_item_elaborate_recommend = R.layout.im_item_elaborate_recommend;
    public static final int im_item_elaborate_sub_recommend = R.layout.im_item_elaborate_sub_recommend;
    /**
     * Layouts for single chat message items; each message kind named here has its own file.
     */
    public static final int im_message_item_aotu_qa = R.layout.im_message_item_aotu_qa;
    public static final int im_message_item_exchange_contact_information = R.layout.im_message_item_exchange_contact_information;
    public static final int im_message_item_multi_cheat_guide_tip = R.layout.im_message_item_multi_cheat_guide_tip;
    public static final int im_message_item_multi_custom_tip = R.layout.im_message_item_multi_custom_tip;
    public static final int im_message_item_multi_ent_auto_reply_contain = R.layout.im_message_item_multi_ent_auto_reply_contain;
    public static final int im_message_item_multi_guest_ask_settlement = R.layout.im_message_item_multi_guest_ask_settlement;
    public static final int im_message_item_multi_post_msg = R.layout.im_message_item_multi_post_msg;
    public static final int im_message_item_multi_register_task = R.layout.im_message_item_multi_register_task;
    public static final int im_message_item_multi_register_task_settlement = R.layout.im_message_item_multi_register_task_settlement;
    public static final int im_who_saw_me_fresh_resume_layout = R.layout.im_who_saw_me_fresh_resume_layout;
    public static final int im_zhipin_message_item_multi_post_msg = R.layout.im_zhipin_message_item_multi_post_msg;
    public static final int item_im_job_elect = R.layout.item_im_job_elect;
    public static final int item_im_set_common_word = R.layout.item_im_set_common_word;
    public static final int item_im_system_notice = R.layout.item_im_system_notice;
    public static final int item_im_who_saw_me = R.layout.item_im_who_saw_me;
    public static final int item_im_zhipin_system_notice = R.layout.item_im_zhipin_system_notice;
    /**
     * These jkjz_ layouts are separate resources from the unprefixed ones with the same rest of
     * the name above; each has its own id.
     */
    public static final int jkjz_im_empty_who_saw_me = R.layout.jkjz_im_empty_who_saw_me;
    public static final int jkjz_item_im_who_saw_me = R.layout.jkjz_item_im_who_saw_me;
}
