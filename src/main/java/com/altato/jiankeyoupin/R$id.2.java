/*
 * Holds 318 named int constants, each public, static and final, in a class that cannot be
 * instantiated or subclassed, so code elsewhere reads them only as R$id.name. Together the values
 * cover the unbroken range 2131299739 to 2131300056, and no value is used twice, because each
 * field's number is one above the field whose name sorts just before it. The six fields declared
 * first hold the top six numbers of that range. The long run that follows, whose names all begin
 * with ysf_, holds the 312 numbers below them. There is no method, instance state or call order
 * here, only read-only data.
 */
package com.altato.jiankeyoupin;

/**
 * View resource ID constants.
 */
public final class R$id {
    /**
     * The private constructor, together with final on the class, means no instance or subclass of
     * R$id can be made, and with no instance members an instance would hold nothing. Every field
     * is reached through the class name. Since each field is a compile-time constant, the Java
     * compiler copies its number into any class that reads it, so a changed value reaches a reader
     * only after that reader is recompiled as well.
     */
    private R$id() {}

    /**
     * yuandian opens a run of six consecutive values, 2131300051 through 2131300056, that sit
     * directly above the ysf_ block declared after them. Declaration order here does not follow
     * value order: these six come first in the text yet are the six largest numbers. Because they
     * are constant variables, any of them may serve as a case label in a switch on an int. Since
     * no two fields share a number, a switch listing several of them meets no duplicate-label
     * compile error.
     */
    public static final int yuandian = 2131300051;

    public static final int zaizhao_top_line = 2131300052;

    public static final int zero_corner_chip = 2131300053;

    public static final int zhanwei = 2131300054;

    /**
     * zhanwei2 equals zhanwei plus one: 2131300054 + 1 = 2131300055. The two names differ only by
     * the trailing digit, and by character order that puts zhanwei2 right after zhanwei, matching
     * the order of their values.
     */
    public static final int zhanwei2 = 2131300055;

    /**
     * zw_top, at 2131300056, is the largest number in the class. All values are positive and below
     * Integer.MAX_VALUE, 2147483647, so none wraps when stored in an int; the room left above the
     * top value is 2147483647 − 2131300056 = 16183591. No field here holds 2131300057, the first
     * number past the range.
     */
    public static final int zw_top = 2131300056;

    /**
     * The ysf_ block begins here at 2131299739, which is its smallest value and the smallest in
     * the class. From this line on, each field is one greater than the field declared just before
     * it, so the field at position k of the block, counting from zero, holds 2131299739 + k. For
     * example, ysf_ll_product_price_and_count_parent is at position 10 and holds 2131299739 + 10 =
     * 2131299749.
     */
    public static final int ysf_ll_inquiry_form_item_multiline_parent = 2131299739;

    public static final int ysf_ll_inquiry_form_item_parent = 2131299740;

    public static final int ysf_ll_leave_msg_field_parent = 2131299741;

    public static final int ysf_ll_leave_msg_item_parent = 2131299742;

    public static final int ysf_ll_message_item_body_parent = 2131299743;

    public static final int ysf_ll_message_item_quick_container = 2131299744;

    public static final int ysf_ll_mix_reply_question_container = 2131299745;

    public static final int ysf_ll_msg_event_base_btn_parent = 2131299746;

    public static final int ysf_ll_order_detail_order_container = 2131299747;

    public static final int ysf_ll_order_detail_order_item_container = 2131299748;

    public static final int ysf_ll_product_price_and_count_parent = 2131299749;

    public static final int ysf_ll_query_product_item_count = 2131299750;

    public static final int ysf_ll_query_product_item_parent = 2131299751;

    public static final int ysf_ll_recommend_parent = 2131299752;

    public static final int ysf_ll_refund_item_container = 2131299753;

    public static final int ysf_ll_robot_category_change_text = 2131299754;

    public static final int ysf_ll_robot_category_content = 2131299755;

    /**
     * ysf_ll_title_bar_avatar (2131299756) and ysf_tv_title_bar_avatar further down (2131300000)
     * differ only in the two letters after ysf_. They are still separate constants whose values
     * are 244 apart, so one cannot stand in for the other.
     */
    public static final int ysf_ll_title_bar_avatar = 2131299756;

    public static final int ysf_ll_vh_leave_msg_parent = 2131299757;

    public static final int ysf_ll_work_sheet_annex_item_parent = 2131299758;

    public static final int ysf_ll_work_sheet_annex_parent = 2131299759;

    public static final int ysf_ll_work_sheet_custom_field_parent = 2131299760;

    public static final int ysf_ll_work_sheet_field_btn_parent = 2131299761;

    public static final int ysf_ll_work_sheet_field_parent = 2131299762;

    public static final int ysf_ll_work_sheet_item_parent = 2131299763;

    public static final int ysf_ll_work_sheet_record_parent = 2131299764;

    public static final int ysf_ll_work_sheet_state = 2131299765;

    public static final int ysf_ll_work_sheet_submit_success_parent = 2131299766;

    public static final int ysf_ll_work_sheet_title_parent = 2131299767;

    public static final int ysf_ll_work_sheet_work_item_multiline_parent = 2131299768;

    /**
     * Names in the block climb in character order as the values climb.
     * ysf_ll_work_sheet_work_item_multiline_parent, just above, holds 2131299768, and
     * ysf_logistic_line holds 2131299769 because at the first differing letter 'l' comes before
     * 'o'. A name inserted in its sorted place would keep the run unbroken only if every later
     * value moved up by one, and each class that read the old numbers would then need recompiling.
     */
    public static final int ysf_logistic_line = 2131299769;

    public static final int ysf_logistic_more_layout = 2131299770;

    public static final int ysf_logistic_more_text = 2131299771;

    public static final int ysf_logistic_transport_info = 2131299772;

    public static final int ysf_lv_bot_list = 2131299773;

    public static final int ysf_lv_leave_msg_field_select = 2131299774;

    public static final int ysf_lv_pick_file_list = 2131299775;

    public static final int ysf_lv_work_sheet_field_select = 2131299776;

    public static final int ysf_media_thumbnail = 2131299777;

    public static final int ysf_message_form_expand = 2131299778;

    public static final int ysf_message_form_item_error = 2131299779;

    public static final int ysf_message_form_item_image_delete = 2131299780;

    public static final int ysf_message_form_item_image_layout = 2131299781;

    public static final int ysf_message_form_item_image_name = 2131299782;

    public static final int ysf_message_form_item_image_select = 2131299783;

    public static final int ysf_message_form_item_image_size = 2131299784;

    public static final int ysf_message_form_item_input_edit = 2131299785;

    public static final int ysf_message_form_item_label = 2131299786;

    public static final int ysf_message_form_item_required = 2131299787;

    public static final int ysf_message_form_item_text_value = 2131299788;

    public static final int ysf_message_form_request_container = 2131299789;

    public static final int ysf_message_form_title = 2131299790;

    public static final int ysf_message_form_window_close = 2131299791;

    public static final int ysf_message_form_window_item_container = 2131299792;

    public static final int ysf_message_form_window_placeholder = 2131299793;

    public static final int ysf_message_form_window_submit = 2131299794;

    public static final int ysf_message_form_window_title = 2131299795;

    /**
     * ysf_message_item_alert follows ysf_message_form_window_title because 'form' sorts before
     * 'item'. Its value 2131299796 is the window title's 2131299795 plus one. Measured from the
     * start of the block, 2131299796 − 2131299739 = 57, so this field is at position 57.
     */
    public static final int ysf_message_item_alert = 2131299796;

    public static final int ysf_message_item_body = 2131299797;

    public static final int ysf_message_item_content = 2131299798;

    public static final int ysf_message_item_left_name = 2131299799;

    public static final int ysf_message_item_nickname = 2131299800;

    public static final int ysf_message_item_notification_label = 2131299801;

    public static final int ysf_message_item_portrait_left = 2131299802;

    public static final int ysf_message_item_portrait_right = 2131299803;

    public static final int ysf_message_item_progress = 2131299804;

    public static final int ysf_message_item_separator_text = 2131299805;

    public static final int ysf_message_item_time = 2131299806;

    public static final int ysf_message_item_trash_icon = 2131299807;

    public static final int ysf_message_item_trash_tips = 2131299808;

    public static final int ysf_message_mix_container = 2131299809;

    public static final int ysf_message_quick_entry_container = 2131299810;

    public static final int ysf_msl_inquiry_form_parent = 2131299811;

    public static final int ysf_msl_leave_msg_parent = 2131299812;

    public static final int ysf_msl_work_sheet_parent = 2131299813;

    public static final int ysf_order_list_header_divider = 2131299814;

    public static final int ysf_order_list_order_header_content = 2131299815;

    public static final int ysf_order_status_action_container = 2131299816;

    public static final int ysf_original = 2131299817;

    /**
     * ysf_original and ysf_originalLayout show that a name which is a prefix of another sorts
     * first: 2131299817, then 2131299818. The capital L in ysf_originalLayout is part of the name
     * as written. Java field names are case-sensitive, so a reference spelled with a lowercase l
     * would not compile.
     */
    public static final int ysf_originalLayout = 2131299818;

    public static final int ysf_pager = 2131299819;

    public static final int ysf_pb_msl_default_loading = 2131299820;

    public static final int ysf_pb_video_progress_bar = 2131299821;

    /**
     * ysf_pl_work_sheet_list (2131299822) comes before ysf_play_audio_mode_tip_close (2131299823)
     * because the underscore character sorts below every lowercase letter, which ranks 'pl_' ahead
     * of 'pla'. The same rule later places ysf_translate_cancel_button before ysf_translated_text.
     */
    public static final int ysf_pl_work_sheet_list = 2131299822;

    public static final int ysf_play_audio_mode_tip_close = 2131299823;

    public static final int ysf_plv_bot_product_list_body = 2131299824;

    public static final int ysf_product_content = 2131299825;

    public static final int ysf_product_description = 2131299826;

    public static final int ysf_product_image = 2131299827;

    public static final int ysf_product_note = 2131299828;

    public static final int ysf_product_order_status = 2131299829;

    public static final int ysf_product_price = 2131299830;

    public static final int ysf_product_sku = 2131299831;

    public static final int ysf_product_tags = 2131299832;

    public static final int ysf_product_title = 2131299833;

    public static final int ysf_progress_btn = 2131299834;

    public static final int ysf_progress_dialog_message = 2131299835;

    public static final int ysf_progress_dialog_progress = 2131299836;

    public static final int ysf_ptl_bot_product_list_parent = 2131299837;

    public static final int ysf_ptl_work_sheet_list_parent = 2131299838;

    public static final int ysf_ptr_footer = 2131299839;

    public static final int ysf_ptr_footer_loading_icon = 2131299840;

    public static final int ysf_ptr_footer_pull_icon = 2131299841;

    public static final int ysf_ptr_footer_state_hint = 2131299842;

    public static final int ysf_ptr_header = 2131299843;

    public static final int ysf_ptr_header_pull_icon = 2131299844;

    public static final int ysf_ptr_header_refreshing_icon = 2131299845;

    public static final int ysf_ptr_header_state_hint = 2131299846;

    public static final int ysf_ptr_layout_bot_list = 2131299847;

    public static final int ysf_query_product_list_body = 2131299848;

    public static final int ysf_query_product_list_empty = 2131299849;

    public static final int ysf_query_product_list_parent = 2131299850;

    public static final int ysf_quick_entry_icon = 2131299851;

    public static final int ysf_quick_entry_iv = 2131299852;

    public static final int ysf_quick_entry_text = 2131299853;

    public static final int ysf_quick_entry_tv = 2131299854;

    public static final int ysf_quick_reply_list_view = 2131299855;

    public static final int ysf_recording_cancel_indicator = 2131299856;

    public static final int ysf_recording_count_down_label = 2131299857;

    public static final int ysf_recording_view_mic = 2131299858;

    public static final int ysf_rl_evaluator_bubble_btn_parent = 2131299859;

    public static final int ysf_rl_item_inquiry_form_input = 2131299860;

    public static final int ysf_rl_item_work_sheet_input = 2131299861;

    public static final int ysf_robot_evaluate_layout = 2131299862;

    /**
     * ysf_robot_evaluate_useful, ysf_robot_evaluate_useful_text and ysf_robot_evaluate_useless run
     * from 2131299863 to 2131299865. The shorter name, a prefix of the longer one, sits first, and
     * 'useful' ranks before 'useless' because 'f' precedes 'l'.
     */
    public static final int ysf_robot_evaluate_useful = 2131299863;

    public static final int ysf_robot_evaluate_useful_text = 2131299864;

    public static final int ysf_robot_evaluate_useless = 2131299865;

    public static final int ysf_robot_evaluate_useless_text = 2131299866;

    public static final int ysf_robot_evaluation_content = 2131299867;

    public static final int ysf_robot_evaluation_submit = 2131299868;

    public static final int ysf_robot_evaluation_tag_layout = 2131299869;

    public static final int ysf_robot_evaluation_tag_ll = 2131299870;

    public static final int ysf_robot_tab_layout = 2131299871;

    public static final int ysf_robot_tag_text = 2131299872;

    public static final int ysf_selected_album = 2131299873;

    public static final int ysf_session_list_entrance = 2131299874;

    public static final int ysf_size = 2131299875;

    public static final int ysf_sl_evaluator_dialog_parent = 2131299876;

    public static final int ysf_sl_inquiry_form_list_parent = 2131299877;

    /**
     * As a check deep in the block, ysf_sl_work_sheet_list_parent is at position 139, and
     * 2131299739 + 139 = 2131299878, the value it holds. If an edit breaks the one-step run, the
     * position formula stops matching for every field after the break, which shows where the break
     * is.
     */
    public static final int ysf_sl_work_sheet_list_parent = 2131299878;

    public static final int ysf_tab_session = 2131299879;

    public static final int ysf_tag_text = 2131299880;

    public static final int ysf_title_bar = 2131299881;

    public static final int ysf_title_bar_actions_layout = 2131299882;

    public static final int ysf_title_bar_back_area = 2131299883;

    public static final int ysf_title_bar_back_view = 2131299884;

    public static final int ysf_title_bar_title = 2131299885;

    public static final int ysf_toolbar = 2131299886;

    public static final int ysf_top_toolbar = 2131299887;

    public static final int ysf_translate_cancel_button = 2131299888;

    public static final int ysf_translated_text = 2131299889;

    /**
     * The ysf_tv_ names start here at 2131299890 and run to ysf_tv_work_sheet_title at 2131300027.
     * That is 2131300027 − 2131299890 + 1 = 138 consecutive constants, the largest group in the
     * class that shares a prefix longer than ysf_.
     */
    public static final int ysf_tv_action_list_label = 2131299890;

    public static final int ysf_tv_activity_label = 2131299891;

    public static final int ysf_tv_announcement_text = 2131299892;

    public static final int ysf_tv_bot_list_title = 2131299893;

    public static final int ysf_tv_bot_product_detail_info = 2131299894;

    public static final int ysf_tv_bot_product_detail_money = 2131299895;

    public static final int ysf_tv_bot_product_detail_sku = 2131299896;

    public static final int ysf_tv_bot_product_detail_status = 2131299897;

    public static final int ysf_tv_bot_product_detail_title = 2131299898;

    public static final int ysf_tv_bot_product_list_empty = 2131299899;

    public static final int ysf_tv_detail = 2131299900;

    public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131299901;

    public static final int ysf_tv_dialog_bot_product_detail_done = 2131299902;

    public static final int ysf_tv_dialog_message = 2131299903;

    public static final int ysf_tv_dialog_product_list_empty = 2131299904;

    /**
     * The four ysf_tv_dialog_product_list_tabN fields hold 2131299905 through 2131299908 in the
     * order of their trailing digit, so for N from 1 to 4 the value is 2131299904 + N. The related
     * _empty and _title fields sit just before and after them, at 2131299904 and 2131299909.
     */
    public static final int ysf_tv_dialog_product_list_tab1 = 2131299905;

    public static final int ysf_tv_dialog_product_list_tab2 = 2131299906;

    public static final int ysf_tv_dialog_product_list_tab3 = 2131299907;

    public static final int ysf_tv_dialog_product_list_tab4 = 2131299908;

    public static final int ysf_tv_dialog_product_list_title = 2131299909;

    public static final int ysf_tv_dialog_query_product_tab = 2131299910;

    public static final int ysf_tv_dialog_query_product_title = 2131299911;

    public static final int ysf_tv_dialog_title = 2131299912;

    public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131299913;

    public static final int ysf_tv_evaluator_bubble_select_score = 2131299914;

    public static final int ysf_tv_evaluator_bubble_solve = 2131299915;

    public static final int ysf_tv_evaluator_bubble_unsolve = 2131299916;

    public static final int ysf_tv_evaluator_remark_word_count = 2131299917;

    /**
     * ysf_tv_evaluator_remark_word_count and ysf_tv_evaluator_remark_word_count_bubble are
     * distinct constants one apart, 2131299917 and 2131299918. Both also differ from
     * ysf_tv_evaluator_bubble_remark_word_count at 2131299913. The same words in a different order
     * make a different name with a different number.
     */
    public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131299918;

    public static final int ysf_tv_evaluator_select_score = 2131299919;

    public static final int ysf_tv_evaluator_solve = 2131299920;

    public static final int ysf_tv_evaluator_unsolve = 2131299921;

    public static final int ysf_tv_faq_list_item = 2131299922;

    public static final int ysf_tv_file_pick_back = 2131299923;

    public static final int ysf_tv_goods_count = 2131299924;

    public static final int ysf_tv_goods_name = 2131299925;

    public static final int ysf_tv_goods_price = 2131299926;

    public static final int ysf_tv_goods_sku = 2131299927;

    public static final int ysf_tv_goods_state = 2131299928;

    public static final int ysf_tv_holder_bubble_list_empty = 2131299929;

    public static final int ysf_tv_holder_bubble_list_more = 2131299930;

    public static final int ysf_tv_holder_bubble_list_title = 2131299931;

    public static final int ysf_tv_holder_bubble_node_desc = 2131299932;

    public static final int ysf_tv_holder_bubble_node_more = 2131299933;

    public static final int ysf_tv_holder_bubble_node_title = 2131299934;

    public static final int ysf_tv_holder_drawer_list = 2131299935;

    public static final int ysf_tv_holder_product_item_reselect = 2131299936;

    public static final int ysf_tv_holder_video_shadow = 2131299937;

    public static final int ysf_tv_inquiry_form_annex_label = 2131299938;

    public static final int ysf_tv_inquiry_form_item_multiline_count = 2131299939;

    public static final int ysf_tv_inquiry_form_tip = 2131299940;

    public static final int ysf_tv_item_bot_product_shop_name = 2131299941;

    public static final int ysf_tv_item_bot_product_sub_title = 2131299942;

    public static final int ysf_tv_item_inquiry_form_label = 2131299943;

    public static final int ysf_tv_item_node_desc = 2131299944;

    public static final int ysf_tv_item_node_icon = 2131299945;

    public static final int ysf_tv_item_node_line = 2131299946;

    public static final int ysf_tv_item_node_title = 2131299947;

    public static final int ysf_tv_item_recommend_attr1 = 2131299948;

    public static final int ysf_tv_item_recommend_attr2 = 2131299949;

    public static final int ysf_tv_item_recommend_title = 2131299950;

    public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131299951;

    public static final int ysf_tv_item_work_sheet_label = 2131299952;

    public static final int ysf_tv_leave_msg_field_close = 2131299953;

    public static final int ysf_tv_leave_msg_field_title = 2131299954;

    public static final int ysf_tv_leave_msg_hint = 2131299955;

    public static final int ysf_tv_leave_msg_info_label = 2131299956;

    public static final int ysf_tv_leave_msg_info_value = 2131299957;

    public static final int ysf_tv_leave_msg_local_label = 2131299958;

    public static final int ysf_tv_logistic_label = 2131299959;

    public static final int ysf_tv_logistic_title = 2131299960;

    public static final int ysf_tv_logistic_transport_message = 2131299961;

    public static final int ysf_tv_logistic_transport_time = 2131299962;

    public static final int ysf_tv_mix_reply_label = 2131299963;

    public static final int ysf_tv_msg_event_base_title = 2131299964;

    public static final int ysf_tv_msg_item_withdrawal_text = 2131299965;

    public static final int ysf_tv_msl_default_loading = 2131299966;

    public static final int ysf_tv_msl_error_info = 2131299967;

    public static final int ysf_tv_msl_network_error = 2131299968;

    public static final int ysf_tv_name = 2131299969;

    public static final int ysf_tv_network_error_pic = 2131299970;

    public static final int ysf_tv_order_detail_address = 2131299971;

    public static final int ysf_tv_order_detail_label = 2131299972;

    public static final int ysf_tv_order_detail_order = 2131299973;

    public static final int ysf_tv_order_detail_person = 2131299974;

    public static final int ysf_tv_order_detail_status = 2131299975;

    public static final int ysf_tv_order_shop_name = 2131299976;

    public static final int ysf_tv_order_state = 2131299977;

    public static final int ysf_tv_order_status_label = 2131299978;

    public static final int ysf_tv_popup_video_save = 2131299979;

    public static final int ysf_tv_popup_video_voice = 2131299980;

    public static final int ysf_tv_product_activity = 2131299981;

    public static final int ysf_tv_product_count = 2131299982;

    public static final int ysf_tv_product_number = 2131299983;

    public static final int ysf_tv_product_pay_money = 2131299984;

    public static final int ysf_tv_product_tags_text = 2131299985;

    public static final int ysf_tv_product_time = 2131299986;

    public static final int ysf_tv_query_product_item_content_des = 2131299987;

    public static final int ysf_tv_query_product_item_content_sku = 2131299988;

    public static final int ysf_tv_query_product_item_content_status = 2131299989;

    public static final int ysf_tv_query_product_item_content_tile = 2131299990;

    public static final int ysf_tv_query_product_item_count = 2131299991;

    public static final int ysf_tv_query_product_item_divider = 2131299992;

    public static final int ysf_tv_query_product_item_price = 2131299993;

    public static final int ysf_tv_query_product_item_time = 2131299994;

    public static final int ysf_tv_query_product_item_title = 2131299995;

    public static final int ysf_tv_radio_btn_title = 2131299996;

    public static final int ysf_tv_refund_label = 2131299997;

    public static final int ysf_tv_refund_state = 2131299998;

    public static final int ysf_tv_tab_title = 2131299999;

    /**
     * ysf_tv_title_bar_avatar holds 2131300000, which puts it at position 2131300000 − 2131299739
     * = 261 of the ysf_ block, in line with the one-step run.
     */
    public static final int ysf_tv_title_bar_avatar = 2131300000;

    public static final int ysf_tv_title_bar_right_btn = 2131300001;

    public static final int ysf_tv_video_progress_second = 2131300002;

    public static final int ysf_tv_watch_video_save = 2131300003;

    public static final int ysf_tv_watch_video_save_cancel = 2131300004;

    public static final int ysf_tv_work_sheet_annex = 2131300005;

    public static final int ysf_tv_work_sheet_annex_empty = 2131300006;

    public static final int ysf_tv_work_sheet_annex_label = 2131300007;

    public static final int ysf_tv_work_sheet_creator = 2131300008;

    public static final int ysf_tv_work_sheet_detail_custom_field = 2131300009;

    public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131300010;

    public static final int ysf_tv_work_sheet_detail_id = 2131300011;

    public static final int ysf_tv_work_sheet_detail_id_tag = 2131300012;

    public static final int ysf_tv_work_sheet_detail_record_operator = 2131300013;

    public static final int ysf_tv_work_sheet_detail_record_people = 2131300014;

    public static final int ysf_tv_work_sheet_detail_record_time = 2131300015;

    public static final int ysf_tv_work_sheet_detail_type = 2131300016;

    public static final int ysf_tv_work_sheet_detail_type_tag = 2131300017;

    public static final int ysf_tv_work_sheet_field_close = 2131300018;

    public static final int ysf_tv_work_sheet_field_title = 2131300019;

    public static final int ysf_tv_work_sheet_item_multiline_count = 2131300020;

    public static final int ysf_tv_work_sheet_list_empty = 2131300021;

    public static final int ysf_tv_work_sheet_list_total = 2131300022;

    public static final int ysf_tv_work_sheet_state = 2131300023;

    public static final int ysf_tv_work_sheet_submit_success_label = 2131300024;

    public static final int ysf_tv_work_sheet_time = 2131300025;

    public static final int ysf_tv_work_sheet_tip = 2131300026;

    public static final int ysf_tv_work_sheet_title = 2131300027;

    public static final int ysf_unsupport_preview_image = 2131300028;

    public static final int ysf_v_order_list_goods_divider = 2131300029;

    public static final int ysf_vh_leave_msg_local_parent = 2131300030;

    public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131300031;

    public static final int ysf_video_duration = 2131300032;

    public static final int ysf_video_play_button = 2131300033;

    public static final int ysf_view_evaluator_shadow = 2131300034;

    public static final int ysf_view_product_order_line = 2131300035;

    public static final int ysf_view_tab_title_line = 2131300036;

    public static final int ysf_vp_dialog_product_list = 2131300037;

    public static final int ysf_vp_dialog_query_product = 2131300038;

    public static final int ysf_vp_watch_img = 2131300039;

    public static final int ysf_vp_work_sheet_attach_preview = 2131300040;

    /**
     * ysf_watch_pic_and_video_imageView (2131300041) precedes ysf_watch_picture_view_pager
     * (2131300042) because, after the shared 'pic', '_' sorts before 't'. The uppercase V in
     * imageView is part of the name as written.
     */
    public static final int ysf_watch_pic_and_video_imageView = 2131300041;

    public static final int ysf_watch_picture_view_pager = 2131300042;

    public static final int ysf_watch_video_download_parent = 2131300043;

    public static final int ysf_work_sheet_attach_list = 2131300044;

    public static final int ysf_work_sheet_attach_list_name = 2131300045;

    public static final int ysf_work_sheet_attach_list_thumb = 2131300046;

    public static final int ysf_work_sheet_close = 2131300047;

    public static final int ysf_work_sheet_content_attach = 2131300048;

    public static final int ysf_work_sheet_content_body = 2131300049;

    /**
     * ysf_work_sheet_done, at 2131300050, closes the ysf_ block as its 312th field, since
     * 2131300050 − 2131299739 + 1 = 312. The next number, 2131300051, belongs to yuandian at the
     * top of the class, which joins the two runs into one unbroken range.
     */
    public static final int ysf_work_sheet_done = 2131300050;
}
