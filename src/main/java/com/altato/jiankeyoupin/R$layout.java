/*
 * Maps each layout resource name to the int identifier that Android calls such as
 * Activity.setContentView and LayoutInflater.inflate expect, so code names a layout through a
 * checked Java field instead of a raw number. Every field is a public static final int marked
 * @LayoutRes, which lets lint flag an int of another resource kind passed where a layout is
 * wanted. The values run without a gap from 2131492864 to 2131494048, one per field, giving 1185
 * layouts. Nothing changes at run time and no call order matters; callers only read the constants.
 */
package com.altato.jiankeyoupin;

import androidx.annotation.LayoutRes;

/**
 * Holds only constants: final plus the private constructor at the bottom rule out subclassing and
 * instances, so fields are read as R$layout.name. Each field is static final with a literal
 * initializer, so javac copies the value into every class that reads it. A class compiled against
 * older values keeps them until rebuilt. Any change here therefore needs every user recompiled,
 * and the numbers must match the resource table packaged in the same build.
 */
public final class R$layout {

    /**
     * Lowest value in the table. Each later field is one higher, so a field's position is its
     * value minus 2131492864, plus one. For example, 2131492874 − 2131492864 = 10, which makes
     * _xpopup_center_popup_view the 11th field. A leading underscore is legal in a Java
     * identifier, and the field is spelled exactly like the layout's resource name.
     */
    @LayoutRes
    public static final int _xpopup_adapter_text = 2131492864;

    @LayoutRes
    public static final int _xpopup_adapter_text_match = 2131492865;

    /**
     * The 17 names starting with _xpopup_ sit together at 2131492864 through 2131492880. The
     * prefix is only text inside each name, and no field records a group. Code that needs all of
     * them must list them one by one rather than loop over a numeric range that another build
     * could shift.
     */
    @LayoutRes
    public static final int _xpopup_attach_impl_list = 2131492866;

    @LayoutRes
    public static final int _xpopup_attach_popup_view = 2131492867;

    /**
     * When inflated through LayoutInflater.inflate(id, parent, false), the parent supplies
     * LayoutParams for the root view without attaching it. Passing null as the parent drops the
     * root element's layout_ attributes. This comes from the inflater, not from the constant, and
     * it holds for every ID in this table.
     */
    @LayoutRes
    public static final int _xpopup_bottom_impl_list = 2131492868;

    @LayoutRes
    public static final int _xpopup_bottom_popup_view = 2131492869;

    /**
     * Resources.getIdentifier("_xpopup_bubble_attach_popup_view", "layout", packageName) returns
     * this same 2131492870 when the runtime resource table matches this class. A misspelled name
     * there returns 0 at run time, while a misspelled field name here fails at compile time, so
     * the field is the stricter way to refer to the layout.
     */
    @LayoutRes
    public static final int _xpopup_bubble_attach_popup_view = 2131492870;

    @LayoutRes
    public static final int _xpopup_center_impl_confirm = 2131492871;

    @LayoutRes
    public static final int _xpopup_center_impl_list = 2131492872;

    /**
     * Each inflation of this ID builds a new, separate view tree. The constant names a layout, not
     * a view instance, so holding the int keeps no view or Context alive, and it can be stored in
     * long-lived fields without leaking an activity.
     */
    @LayoutRes
    public static final int _xpopup_center_impl_loading = 2131492873;

    @LayoutRes
    public static final int _xpopup_center_popup_view = 2131492874;

    @LayoutRes
    public static final int _xpopup_divider = 2131492875;

    @LayoutRes
    public static final int _xpopup_drawer_popup_view = 2131492876;

    @LayoutRes
    public static final int _xpopup_fullscreen_popup_view = 2131492877;

    @LayoutRes
    public static final int _xpopup_image_viewer_popup_view = 2131492878;

    @LayoutRes
    public static final int _xpopup_partshadow_popup_view = 2131492879;

    @LayoutRes
    public static final int _xpopup_position_popup_view = 2131492880;

    /**
     * The 28 abc_ entries run from 2131492881 to 2131492908 and continue from the previous prefix
     * with no gap, since 2131492880 + 1 = 2131492881. The resource build assigns these values;
     * nobody picks them here. Editing a number by hand breaks the match with the packaged table,
     * so inflation may load a different layout or throw Resources.NotFoundException.
     */
    @LayoutRes
    public static final int abc_action_bar_title_item = 2131492881;

    @LayoutRes
    public static final int abc_action_bar_up_container = 2131492882;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 2131492883;

    @LayoutRes
    public static final int abc_action_menu_layout = 2131492884;

    @LayoutRes
    public static final int abc_action_mode_bar = 2131492885;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 2131492886;

    @LayoutRes
    public static final int abc_activity_chooser_view = 2131492887;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 2131492888;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2131492889;

    @LayoutRes
    public static final int abc_alert_dialog_material = 2131492890;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 2131492891;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2131492892;

    @LayoutRes
    public static final int abc_dialog_title_material = 2131492893;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 2131492894;

    /**
     * Four neighbours, checkbox 2131492895 through radio 2131492898, share the abc_list_menu_item_
     * stem. Adjacent values do not mean that one layout includes or extends another; the numbers
     * carry no relation beyond being distinct.
     */
    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 2131492895;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 2131492896;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 2131492897;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 2131492898;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2131492899;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2131492900;

    @LayoutRes
    public static final int abc_screen_content_include = 2131492901;

    @LayoutRes
    public static final int abc_screen_simple = 2131492902;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2131492903;

    @LayoutRes
    public static final int abc_screen_toolbar = 2131492904;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2131492905;

    @LayoutRes
    public static final int abc_search_view = 2131492906;

    @LayoutRes
    public static final int abc_select_dialog_material = 2131492907;

    @LayoutRes
    public static final int abc_tooltip = 2131492908;

    /**
     * Worked position: 2131492909 − 2131492864 = 45, so account_info is the 46th field. No field
     * holds 0, the value Android APIs read as "no resource", so passing any constant here never
     * takes that branch.
     */
    @LayoutRes
    public static final int account_info = 2131492909;

    @LayoutRes
    public static final int acitivity_transparent = 2131492910;

    /**
     * activity_add_grant is 2131492911 and activity_add_grant2 is 2131492912. The trailing 2 is
     * part of the name and has nothing to do with the number. The values are adjacent only because
     * no other field lies between them, so neither value can be derived from the other.
     */
    @LayoutRes
    public static final int activity_add_grant = 2131492911;

    @LayoutRes
    public static final int activity_add_grant2 = 2131492912;

    @LayoutRes
    public static final int activity_add_insurance = 2131492913;

    @LayoutRes
    public static final int activity_arranged_agent_vas = 2131492914;

    @LayoutRes
    public static final int activity_behalf_job_guide = 2131492915;

    @LayoutRes
    public static final int activity_buy_applications = 2131492916;

    @LayoutRes
    public static final int activity_buy_entry_form = 2131492917;

    @LayoutRes
    public static final int activity_buy_resumes = 2131492918;

    /**
     * Because this is a constant variable, it can serve as a case label in a switch over layout
     * IDs. Two labels with equal values would not compile, but that cannot happen with these
     * fields because every value in the run is distinct.
     */
    @LayoutRes
    public static final int activity_capture = 2131492919;

    @LayoutRes
    public static final int activity_certification_details = 2131492920;

    @LayoutRes
    public static final int activity_city_select = 2131492921;

    @LayoutRes
    public static final int activity_common_list = 2131492922;

    @LayoutRes
    public static final int activity_describe_requirements = 2131492923;

    @LayoutRes
    public static final int activity_describe_team = 2131492924;

    @LayoutRes
    public static final int activity_edit_number_lib = 2131492925;

    @LayoutRes
    public static final int activity_endisable_service = 2131492926;

    @LayoutRes
    public static final int activity_enroll_form = 2131492927;

    @LayoutRes
    public static final int activity_ent_ad = 2131492928;

    @LayoutRes
    public static final int activity_ent_answer_qa = 2131492929;

    @LayoutRes
    public static final int activity_ent_certification_transfer = 2131492930;

    @LayoutRes
    public static final int activity_ent_or_user = 2131492931;

    @LayoutRes
    public static final int activity_exposure_enhancement = 2131492932;

    @LayoutRes
    public static final int activity_focus_ent = 2131492933;

    @LayoutRes
    public static final int activity_im_add_common_word = 2131492934;

    @LayoutRes
    public static final int activity_im_bind_wechat_notice = 2131492935;

    @LayoutRes
    public static final int activity_im_elaborate_recommend = 2131492936;

    @LayoutRes
    public static final int activity_im_job_elect = 2131492937;

    @LayoutRes
    public static final int activity_im_message_setting = 2131492938;

    @LayoutRes
    public static final int activity_im_more = 2131492939;

    @LayoutRes
    public static final int activity_im_set_common_word = 2131492940;

    @LayoutRes
    public static final int activity_im_system_notice = 2131492941;

    @LayoutRes
    public static final int activity_im_test = 2131492942;

    @LayoutRes
    public static final int activity_im_we_chat_bind_guide = 2131492943;

    @LayoutRes
    public static final int activity_im_who_saw_me = 2131492944;

    @LayoutRes
    public static final int activity_insured_people = 2131492945;

    @LayoutRes
    public static final int activity_invitation_success = 2131492946;

    /**
     * Its value 2131492947 is one above activity_invitation_success (2131492946) and one below
     * activity_job_classify (2131492948), so the single-step run stays unbroken. Code should reach
     * this layout only through the field name given here.
     */
    @LayoutRes
    public static final int activity_ralvonia_service = 2131492947;

    @LayoutRes
    public static final int activity_job_classify = 2131492948;

    @LayoutRes
    public static final int activity_job_details_renewal = 2131492949;

    @LayoutRes
    public static final int activity_job_other = 2131492950;

    @LayoutRes
    public static final int activity_job_post_detail_num = 2131492951;

    @LayoutRes
    public static final int activity_job_post_manager = 2131492952;

    @LayoutRes
    public static final int activity_job_requirements = 2131492953;

    @LayoutRes
    public static final int activity_job_type_sel = 2131492954;

    @LayoutRes
    public static final int activity_job_vas = 2131492955;

    @LayoutRes
    public static final int activity_links_makeup = 2131492956;

    @LayoutRes
    public static final int activity_login = 2131492957;

    @LayoutRes
    public static final int activity_login_complete = 2131492958;

    @LayoutRes
    public static final int activity_login_security_check = 2131492959;

    /**
     * Worked position: 2131492960 − 2131492864 = 96, the 97th field. The build assigns the values,
     * so an ID written to preferences or disk under one app version may resolve to another layout
     * after an update. Persist a name, or re-read the field after a restart, rather than storing
     * the int.
     */
    @LayoutRes
    public static final int activity_mainapp_new = 2131492960;

    @LayoutRes
    public static final int activity_management_layout = 2131492961;

    @LayoutRes
    public static final int activity_manual_makeup = 2131492962;

    @LayoutRes
    public static final int activity_more_manager = 2131492963;

    @LayoutRes
    public static final int activity_my_vip = 2131492964;

    @LayoutRes
    public static final int activity_new_job_detail = 2131492965;

    @LayoutRes
    public static final int activity_o_permission = 2131492966;

    @LayoutRes
    public static final int activity_order_info = 2131492967;

    @LayoutRes
    public static final int activity_paid_promotion = 2131492968;

    @LayoutRes
    public static final int activity_paid_promotion_introduction = 2131492969;

    @LayoutRes
    public static final int activity_parttime_insurance = 2131492970;

    @LayoutRes
    public static final int activity_parttime_management = 2131492971;

    /**
     * activity_pay_recharge (2131492972) and activity_pay_vip_recharge (2131492974) differ only by
     * the vip_ segment, and activity_pay_result (2131492973) falls between them. All three are
     * separate layouts, and the compiler cannot catch a swap between them.
     */
    @LayoutRes
    public static final int activity_pay_recharge = 2131492972;

    @LayoutRes
    public static final int activity_pay_result = 2131492973;

    @LayoutRes
    public static final int activity_pay_vip_recharge = 2131492974;

    @LayoutRes
    public static final int activity_payment_records = 2131492975;

    @LayoutRes
    public static final int activity_per_service_detail = 2131492976;

    @LayoutRes
    public static final int activity_personal_manage = 2131492977;

    @LayoutRes
    public static final int activity_personal_manage_item = 2131492978;

    @LayoutRes
    public static final int activity_personnel_scheduling = 2131492979;

    @LayoutRes
    public static final int activity_post_job_type = 2131492980;

    @LayoutRes
    public static final int activity_post_success = 2131492981;

    @LayoutRes
    public static final int activity_posted_service = 2131492982;

    @LayoutRes
    public static final int activity_publish_work = 2131492983;

    @LayoutRes
    public static final int activity_punch_manager = 2131492984;

    /**
     * The six activity_push_job_step_ names do not take values in step order: five is 2131492985,
     * four 2131492986, four_more 2131492987, one 2131492988, second 2131492989 and three
     * 2131492990. Code that walks the steps must list the fields in the order it needs instead of
     * sorting by value.
     */
    @LayoutRes
    public static final int activity_push_job_step_five = 2131492985;

    @LayoutRes
    public static final int activity_push_job_step_four = 2131492986;

    @LayoutRes
    public static final int activity_push_job_step_four_more = 2131492987;

    @LayoutRes
    public static final int activity_push_job_step_one = 2131492988;

    @LayoutRes
    public static final int activity_push_job_step_second = 2131492989;

    @LayoutRes
    public static final int activity_push_job_step_three = 2131492990;

    @LayoutRes
    public static final int activity_push_sent_succ = 2131492991;

    @LayoutRes
    public static final int activity_recharge_recruit_job_num = 2131492992;

    @LayoutRes
    public static final int activity_recruit_artifacts = 2131492993;

    @LayoutRes
    public static final int activity_register = 2131492994;

    @LayoutRes
    public static final int activity_register_findpwd = 2131492995;

    @LayoutRes
    public static final int activity_release_behalf_job = 2131492996;

    @LayoutRes
    public static final int activity_results_preview = 2131492997;

    /**
     * activity_resume_detail is 2131492998 and activity_resume_preview is 2131492999. Both sit one
     * step apart under a shared stem, so reading the full name is the only way to pick between
     * them.
     */
    @LayoutRes
    public static final int activity_resume_detail = 2131492998;

    @LayoutRes
    public static final int activity_resume_preview = 2131492999;

    @LayoutRes
    public static final int activity_service_job_apply_detail = 2131493000;

    @LayoutRes
    public static final int activity_set_number_lib = 2131493001;

    @LayoutRes
    public static final int activity_source_gas_station = 2131493002;

    @LayoutRes
    public static final int activity_team_appoint = 2131493003;

    @LayoutRes
    public static final int activity_team_job_apply = 2131493004;

    @LayoutRes
    public static final int activity_team_order = 2131493005;

    @LayoutRes
    public static final int activity_team_service_list = 2131493006;

    @LayoutRes
    public static final int activity_vip_center = 2131493007;

    @LayoutRes
    public static final int activity_vip_member_center = 2131493008;

    @LayoutRes
    public static final int activity_vip_order_job_detail = 2131493009;

    @LayoutRes
    public static final int activity_vip_order_job_list = 2131493010;

    @LayoutRes
    public static final int activity_vip_package_applicable_rules = 2131493011;

    @LayoutRes
    public static final int activity_vip_used_detail = 2131493012;

    /**
     * activity_wallet (2131493013) and activity_wallet_detail (2131493014) are matched by
     * item_wallet (2131493344) and item_wallet_detail (2131493345), 331 values later. Names that
     * share a stem can sit far apart, so closeness in value never shows which layouts belong
     * together.
     */
    @LayoutRes
    public static final int activity_wallet = 2131493013;

    @LayoutRes
    public static final int activity_wallet_detail = 2131493014;

    @LayoutRes
    public static final int activity_watch_multi_retweet_picture = 2131493015;

    /**
     * ad_position_item is 2131493016 and ad_position_layout is 2131493017. The suffixes are part
     * of the names only. Nothing in this class says which of the two holds the other; that is
     * decided in the layout XML, not here.
     */
    @LayoutRes
    public static final int ad_position_item = 2131493016;

    @LayoutRes
    public static final int ad_position_layout = 2131493017;

    @LayoutRes
    public static final int adapter_arranged_agentvas_info = 2131493018;

    @LayoutRes
    public static final int adapter_case_item = 2131493019;

    @LayoutRes
    public static final int adapter_details_renewal_item = 2131493020;

    @LayoutRes
    public static final int adapter_ent_fans = 2131493021;

    @LayoutRes
    public static final int adapter_posted_item = 2131493022;

    @LayoutRes
    public static final int adapter_vip_center_info = 2131493023;

    @LayoutRes
    public static final int add_group_layout = 2131493024;

    @LayoutRes
    public static final int add_item_layout = 2131493025;

    /**
     * Name fragments such as jw and w stand as written. add_jw_item_layout (2131493026) and
     * add_w_item_layout (2131493029) are three apart, and one dropped letter in a reference
     * selects the other layout without any compile error.
     */
    @LayoutRes
    public static final int add_jw_item_layout = 2131493026;

    @LayoutRes
    public static final int add_recipients_layout = 2131493027;

    @LayoutRes
    public static final int add_view_layout = 2131493028;

    @LayoutRes
    public static final int add_w_item_layout = 2131493029;

    @LayoutRes
    public static final int albums_browse = 2131493030;

    @LayoutRes
    public static final int albums_browse_item = 2131493031;

    @LayoutRes
    public static final int app_wide_title_bar = 2131493032;

    /**
     * A single-word name such as base (2131493033) still fills a whole slot. Java forbids two
     * fields with one name in a class, so there is exactly one field per layout name. A second
     * layout with the same name cannot add another entry here.
     */
    @LayoutRes
    public static final int base = 2131493033;

    @LayoutRes
    public static final int bind_wechat_layout = 2131493034;

    /**
     * brvah_quick_view_load_more (2131493035) is one of several load-more layouts:
     * nim_msg_list_fetch_load_more is 2131493566, nim_simple_load_more 2131493585 and
     * x_recycler_view_load_more 2131493862. Each is a separate resource, so one cannot stand in
     * for another.
     */
    @LayoutRes
    public static final int brvah_quick_view_load_more = 2131493035;

    @LayoutRes
    public static final int btn_history_layout = 2131493036;

    @LayoutRes
    public static final int bus_line_detail = 2131493037;

    @LayoutRes
    public static final int bus_line_detail_item = 2131493038;

    @LayoutRes
    public static final int bus_line_item = 2131493039;

    @LayoutRes
    public static final int carousel_layout = 2131493040;

    @LayoutRes
    public static final int chat_bottom_button = 2131493041;

    @LayoutRes
    public static final int chat_bottom_sel_line = 2131493042;

    @LayoutRes
    public static final int choose_layout = 2131493043;

    @LayoutRes
    public static final int complaint_ent_item = 2131493044;

    /**
     * confirm (2131493045) and confirm_check (2131493046) are distinct from the dialog_confirm
     * family further on, which starts at 2131493081. A search for "confirm" finds all of them, and
     * the value is the only sure way to tell which one a call site passes.
     */
    @LayoutRes
    public static final int confirm = 2131493045;

    @LayoutRes
    public static final int confirm_check = 2131493046;

    @LayoutRes
    public static final int connections_item = 2131493047;

    @LayoutRes
    public static final int create_code = 2131493048;

    @LayoutRes
    public static final int crm_customer_item_layout = 2131493049;

    @LayoutRes
    public static final int custom_dialog = 2131493050;

    @LayoutRes
    public static final int custom_facerelativelayout = 2131493051;

    @LayoutRes
    public static final int date_picker_dialog_weekday = 2131493052;

    @LayoutRes
    public static final int deliver_line = 2131493053;

    /**
     * The 15 design_ entries span 2131493054 to 2131493068: 2131493068 − 2131493054 = 14, plus
     * one. Counting by subtraction like this works only because the run has no gaps and no foreign
     * prefix inside this span.
     */
    @LayoutRes
    public static final int design_bottom_navigation_item = 2131493054;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2131493055;

    @LayoutRes
    public static final int design_layout_snackbar = 2131493056;

    @LayoutRes
    public static final int design_layout_snackbar_include = 2131493057;

    @LayoutRes
    public static final int design_layout_tab_icon = 2131493058;

    @LayoutRes
    public static final int design_layout_tab_text = 2131493059;

    @LayoutRes
    public static final int design_menu_item_action_area = 2131493060;

    @LayoutRes
    public static final int design_navigation_item = 2131493061;

    @LayoutRes
    public static final int design_navigation_item_header = 2131493062;

    @LayoutRes
    public static final int design_navigation_item_separator = 2131493063;

    @LayoutRes
    public static final int design_navigation_item_subheader = 2131493064;

    @LayoutRes
    public static final int design_navigation_menu = 2131493065;

    @LayoutRes
    public static final int design_navigation_menu_item = 2131493066;

    @LayoutRes
    public static final int design_text_input_end_icon = 2131493067;

    @LayoutRes
    public static final int design_text_input_start_icon = 2131493068;

    @LayoutRes
    public static final int dialg_vip_item = 2131493069;

    /**
     * First of the 69 dialog_ fields, running from 2131493070 to 2131493138. dialg_vip_item, just
     * before at 2131493069, does not share the dialog_ spelling, so any range check that starts at
     * 2131493070 leaves it out.
     */
    @LayoutRes
    public static final int dialog_accurate_resume_tip = 2131493070;

    @LayoutRes
    public static final int dialog_address = 2131493071;

    @LayoutRes
    public static final int dialog_agreement = 2131493072;

    @LayoutRes
    public static final int dialog_agreement_new = 2131493073;

    @LayoutRes
    public static final int dialog_bottom_list = 2131493074;

    @LayoutRes
    public static final int dialog_call_return = 2131493075;

    @LayoutRes
    public static final int dialog_call_return_item = 2131493076;

    @LayoutRes
    public static final int dialog_city_list = 2131493077;

    @LayoutRes
    public static final int dialog_common = 2131493078;

    @LayoutRes
    public static final int dialog_complaint = 2131493079;

    @LayoutRes
    public static final int dialog_complaint_item = 2131493080;

    /**
     * Five close names take five separate values: dialog_confirm 2131493081, dialog_confirm_v1
     * 2131493082, dialog_confirm_v2 2131493083, dialog_confirmv2 2131493084 and dialog_confirmv3
     * 2131493085. dialog_confirm_v2 and dialog_confirmv2 differ only by an underscore, yet they
     * name different layouts. dialog_new_confirm is 2131493105.
     */
    @LayoutRes
    public static final int dialog_confirm = 2131493081;

    @LayoutRes
    public static final int dialog_confirm_v1 = 2131493082;

    @LayoutRes
    public static final int dialog_confirm_v2 = 2131493083;

    @LayoutRes
    public static final int dialog_confirmv2 = 2131493084;

    @LayoutRes
    public static final int dialog_confirmv3 = 2131493085;

    @LayoutRes
    public static final int dialog_contact = 2131493086;

    @LayoutRes
    public static final int dialog_contact_adviser_tip = 2131493087;

    @LayoutRes
    public static final int dialog_contact_center = 2131493088;

    @LayoutRes
    public static final int dialog_day_red_bag_layout = 2131493089;

    @LayoutRes
    public static final int dialog_del_im = 2131493090;

    @LayoutRes
    public static final int dialog_edit_price = 2131493091;

    @LayoutRes
    public static final int dialog_ent_ad = 2131493092;

    @LayoutRes
    public static final int dialog_evalua = 2131493093;

    @LayoutRes
    public static final int dialog_feed_back = 2131493094;

    @LayoutRes
    public static final int dialog_fill_userinfo = 2131493095;

    @LayoutRes
    public static final int dialog_header = 2131493096;

    @LayoutRes
    public static final int dialog_im_oper = 2131493097;

    @LayoutRes
    public static final int dialog_image_ad = 2131493098;

    @LayoutRes
    public static final int dialog_jiazhitime = 2131493099;

    @LayoutRes
    public static final int dialog_job_type_sel = 2131493100;

    @LayoutRes
    public static final int dialog_job_welfare = 2131493101;

    @LayoutRes
    public static final int dialog_modify_age = 2131493102;

    @LayoutRes
    public static final int dialog_modify_sex = 2131493103;

    @LayoutRes
    public static final int dialog_new_complaint = 2131493104;

    @LayoutRes
    public static final int dialog_new_confirm = 2131493105;

    @LayoutRes
    public static final int dialog_new_contact = 2131493106;

    @LayoutRes
    public static final int dialog_new_user_fill_info = 2131493107;

    @LayoutRes
    public static final int dialog_new_welfare = 2131493108;

    @LayoutRes
    public static final int dialog_no_job_select = 2131493109;

    /**
     * dialog_password is 2131493110, dialog_pay_pwd 2131493114 and dialog_paypwd 2131493115. The
     * last two differ only by an underscore and have different values, so a reference must match
     * the intended spelling exactly.
     */
    @LayoutRes
    public static final int dialog_password = 2131493110;

    @LayoutRes
    public static final int dialog_pay2reumse = 2131493111;

    @LayoutRes
    public static final int dialog_pay_day = 2131493112;

    @LayoutRes
    public static final int dialog_pay_promotion = 2131493113;

    @LayoutRes
    public static final int dialog_pay_pwd = 2131493114;

    @LayoutRes
    public static final int dialog_paypwd = 2131493115;

    @LayoutRes
    public static final int dialog_post_buy_stick_tip = 2131493116;

    @LayoutRes
    public static final int dialog_post_jinpin = 2131493117;

    @LayoutRes
    public static final int dialog_post_push_dialog = 2131493118;

    @LayoutRes
    public static final int dialog_post_received_mailbox = 2131493119;

    @LayoutRes
    public static final int dialog_post_refresh = 2131493120;

    @LayoutRes
    public static final int dialog_post_refresh_rule = 2131493121;

    @LayoutRes
    public static final int dialog_post_stick = 2131493122;

    @LayoutRes
    public static final int dialog_post_type = 2131493123;

    @LayoutRes
    public static final int dialog_releasetip = 2131493124;

    @LayoutRes
    public static final int dialog_resume = 2131493125;

    @LayoutRes
    public static final int dialog_send_email = 2131493126;

    @LayoutRes
    public static final int dialog_service_type = 2131493127;

    @LayoutRes
    public static final int dialog_share = 2131493128;

    @LayoutRes
    public static final int dialog_sound_recoding = 2131493129;

    @LayoutRes
    public static final int dialog_station_oper = 2131493130;

    @LayoutRes
    public static final int dialog_success = 2131493131;

    @LayoutRes
    public static final int dialog_takeout = 2131493132;

    @LayoutRes
    public static final int dialog_through_unlock = 2131493133;

    /**
     * dialog_timedialog (2131493134) and iosdialog_timedialog (2131493265) are 131 apart. Because
     * the second name contains the first, a text search for one also finds the other, but they
     * inflate different files.
     */
    @LayoutRes
    public static final int dialog_timedialog = 2131493134;

    @LayoutRes
    public static final int dialog_unitdialog = 2131493135;

    @LayoutRes
    public static final int dialog_update = 2131493136;

    @LayoutRes
    public static final int dialog_vip_city_list = 2131493137;

    @LayoutRes
    public static final int dialog_vip_update_contact = 2131493138;

    /**
     * The 19 e_ entries run from 2131493139 to 2131493157. Single-letter prefixes such as e_ and
     * u_ are used as they stand; u_dialog_deal (2131493756) and e_dialog_deal (2131493143) are
     * different layouts despite the shared dialog_deal stem.
     */
    @LayoutRes
    public static final int e_activity_publish = 2131493139;

    @LayoutRes
    public static final int e_activity_resume_library = 2131493140;

    @LayoutRes
    public static final int e_authentication = 2131493141;

    @LayoutRes
    public static final int e_dialog_copy = 2131493142;

    @LayoutRes
    public static final int e_dialog_deal = 2131493143;

    @LayoutRes
    public static final int e_item_resume_accurate = 2131493144;

    @LayoutRes
    public static final int e_item_resume_mgr = 2131493145;

    @LayoutRes
    public static final int e_item_resume_mgr_new = 2131493146;

    @LayoutRes
    public static final int e_item_specific_date = 2131493147;

    /**
     * Suffix digits do not equal offsets. e_pop_datepicker is 2131493148 and e_pop_datepicker2 is
     * 2131493149, but e_pop_datepicker2_item takes 2131493150. That pushes e_pop_datepicker3 to
     * 2131493151 and e_pop_datepicker6 to 2131493154, six above the base field rather than five.
     */
    @LayoutRes
    public static final int e_pop_datepicker = 2131493148;

    @LayoutRes
    public static final int e_pop_datepicker2 = 2131493149;

    @LayoutRes
    public static final int e_pop_datepicker2_item = 2131493150;

    @LayoutRes
    public static final int e_pop_datepicker3 = 2131493151;

    @LayoutRes
    public static final int e_pop_datepicker4 = 2131493152;

    @LayoutRes
    public static final int e_pop_datepicker5 = 2131493153;

    @LayoutRes
    public static final int e_pop_datepicker6 = 2131493154;

    @LayoutRes
    public static final int e_pop_jobcate = 2131493155;

    @LayoutRes
    public static final int e_share_view = 2131493156;

    @LayoutRes
    public static final int e_top_datepicker = 2131493157;

    @LayoutRes
    public static final int edit_com_language = 2131493158;

    @LayoutRes
    public static final int edit_common_language_item = 2131493159;

    @LayoutRes
    public static final int edit_lab_item_layout = 2131493160;

    @LayoutRes
    public static final int ent_answer_item = 2131493161;

    @LayoutRes
    public static final int ent_appointment_item = 2131493162;

    @LayoutRes
    public static final int ent_choose_time_layout = 2131493163;

    @LayoutRes
    public static final int ent_manager_collection_layout = 2131493164;

    @LayoutRes
    public static final int ent_me = 2131493165;

    @LayoutRes
    public static final int ent_notice = 2131493166;

    @LayoutRes
    public static final int ent_requirements_item = 2131493167;

    /**
     * Four resume-edit layouts exist: ent_resume_edit 2131493168, ent_resume_edit_new 2131493169,
     * team_resume_edit 2131493735 and user_resume_edit 2131493808. Replacing one with _new changes
     * which XML is inflated, even though the call site still compiles.
     */
    @LayoutRes
    public static final int ent_resume_edit = 2131493168;

    @LayoutRes
    public static final int ent_resume_edit_new = 2131493169;

    @LayoutRes
    public static final int ent_sy_item_layout = 2131493170;

    @LayoutRes
    public static final int ent_team_order_item = 2131493171;

    @LayoutRes
    public static final int expand_button = 2131493172;

    @LayoutRes
    public static final int expect_post_item = 2131493173;

    @LayoutRes
    public static final int expected_posts_layout = 2131493174;

    @LayoutRes
    public static final int fgz_item = 2131493175;

    @LayoutRes
    public static final int find_sel_area_item = 2131493176;

    @LayoutRes
    public static final int find_sel_city_item = 2131493177;

    @LayoutRes
    public static final int footer_find_talent = 2131493178;

    @LayoutRes
    public static final int footer_listview = 2131493179;

    @LayoutRes
    public static final int fragment_app_main = 2131493180;

    @LayoutRes
    public static final int fragment_collection = 2131493181;

    @LayoutRes
    public static final int fragment_common_list = 2131493182;

    @LayoutRes
    public static final int fragment_contacted_or_collection_talent = 2131493183;

    @LayoutRes
    public static final int fragment_enroll_list = 2131493184;

    @LayoutRes
    public static final int fragment_ent_info = 2131493185;

    @LayoutRes
    public static final int fragment_ent_joblist = 2131493186;

    @LayoutRes
    public static final int fragment_find_talent_layout = 2131493187;

    @LayoutRes
    public static final int fragment_find_talent_layout_content = 2131493188;

    /**
     * Five message-list names with different prefixes take separate values: fragment_im_message
     * 2131493189, fragment_jkjz_im_message 2131493190, fragment_wy_im_msg 2131493205,
     * fragment_xn_im_message 2131493206 and fragment_zhipin_im_message 2131493208. The fragments
     * between prefix and suffix stand as written.
     */
    @LayoutRes
    public static final int fragment_im_message = 2131493189;

    @LayoutRes
    public static final int fragment_jkjz_im_message = 2131493190;

    @LayoutRes
    public static final int fragment_job_release = 2131493191;

    @LayoutRes
    public static final int fragment_left_item = 2131493192;

    @LayoutRes
    public static final int fragment_management = 2131493193;

    @LayoutRes
    public static final int fragment_my_talent = 2131493194;

    @LayoutRes
    public static final int fragment_recommend = 2131493195;

    @LayoutRes
    public static final int fragment_search = 2131493196;

    @LayoutRes
    public static final int fragment_sort_detail = 2131493197;

    @LayoutRes
    public static final int fragment_succ_case = 2131493198;

    @LayoutRes
    public static final int fragment_tab_post = 2131493199;

    @LayoutRes
    public static final int fragment_tab_resume = 2131493200;

    @LayoutRes
    public static final int fragment_talent_match_layout = 2131493201;

    @LayoutRes
    public static final int fragment_through = 2131493202;

    @LayoutRes
    public static final int fragment_vip_package = 2131493203;

    @LayoutRes
    public static final int fragment_work_bench = 2131493204;

    @LayoutRes
    public static final int fragment_wy_im_msg = 2131493205;

    @LayoutRes
    public static final int fragment_xn_im_message = 2131493206;

    @LayoutRes
    public static final int fragment_zhipin_im_main = 2131493207;

    @LayoutRes
    public static final int fragment_zhipin_im_message = 2131493208;

    @LayoutRes
    public static final int fragment_zhipin_im_sys_notice = 2131493209;

    /**
     * The four gridview_ fields run from 2131493210 to 2131493213. They are unrelated to
     * my_grid_view (2131493480) and job_grid_view (2131493358), which use a different spelling of
     * the same idea and so do not appear in a search for "gridview".
     */
    @LayoutRes
    public static final int gridview_cate = 2131493210;

    @LayoutRes
    public static final int gridview_parttime_item = 2131493211;

    @LayoutRes
    public static final int gridview_vip_vas_item = 2131493212;

    @LayoutRes
    public static final int gridview_wantjob_item = 2131493213;

    @LayoutRes
    public static final int group_member_item_layout = 2131493214;

    @LayoutRes
    public static final int group_member_layout = 2131493215;

    @LayoutRes
    public static final int group_member_list_item = 2131493216;

    @LayoutRes
    public static final int group_send_layout = 2131493217;

    /**
     * guide (2131493218), guide_item (2131493219) and guide_item2 (2131493220) take three
     * consecutive values. guide_item2 is one above guide_item only because nothing else sits
     * between them.
     */
    @LayoutRes
    public static final int guide = 2131493218;

    @LayoutRes
    public static final int guide_item = 2131493219;

    @LayoutRes
    public static final int guide_item2 = 2131493220;

    @LayoutRes
    public static final int header_city_select = 2131493221;

    @LayoutRes
    public static final int headerview_insurance_resume = 2131493222;

    @LayoutRes
    public static final int history_layout = 2131493223;

    @LayoutRes
    public static final int hwpush_trans_activity = 2131493224;

    /**
     * First of the 35 im_ fields, from 2131493225 to 2131493259. Names such as
     * im_zhipin_dialog_enroll still begin with im_, so they fall inside this span rather than with
     * other zhipin names near the end of the table.
     */
    @LayoutRes
    public static final int im_activity_base = 2131493225;

    @LayoutRes
    public static final int im_button_layout = 2131493226;

    @LayoutRes
    public static final int im_chatfriend_item = 2131493227;

    @LayoutRes
    public static final int im_dialog_common = 2131493228;

    @LayoutRes
    public static final int im_dialog_enroll = 2131493229;

    @LayoutRes
    public static final int im_empty_who_saw_me = 2131493230;

    @LayoutRes
    public static final int im_file_browser_activity = 2131493231;

    @LayoutRes
    public static final int im_file_browser_list_item = 2131493232;

    @LayoutRes
    public static final int im_input_panel_common_words = 2131493233;

    @LayoutRes
    public static final int im_input_panel_item_common_words = 2131493234;

    @LayoutRes
    public static final int im_item_elaborate_recommend = 2131493235;

    @LayoutRes
    public static final int im_item_elaborate_sub_recommend = 2131493236;

    @LayoutRes
    public static final int im_layout_ent_avatar_item = 2131493237;

    @LayoutRes
    public static final int im_loading = 2131493238;

    @LayoutRes
    public static final int im_message_item_aotu_qa = 2131493239;

    @LayoutRes
    public static final int im_message_item_exchange_contact_information = 2131493240;

    @LayoutRes
    public static final int im_message_item_multi_cheat_guide_tip = 2131493241;

    @LayoutRes
    public static final int im_message_item_multi_custom_tip = 2131493242;

    /**
     * Three names share the im_message_item_multi_ent_auto_reply stem: the bare name at
     * 2131493243, _contain at 2131493244 and the longer variant at 2131493245. A trailing suffix
     * is the only thing that separates them.
     */
    @LayoutRes
    public static final int im_message_item_multi_ent_auto_reply = 2131493243;

    @LayoutRes
    public static final int im_message_item_multi_ent_auto_reply_contain = 2131493244;

    @LayoutRes
    public static final int im_message_item_multi_ent_auto_reply_wechat_qrcode = 2131493245;

    @LayoutRes
    public static final int im_message_item_multi_guest_ask_settlement = 2131493246;

    /**
     * im_message_item_multi_post_msg (2131493247) and im_zhipin_message_item_multi_post_msg
     * (2131493259) are 12 apart. The inserted zhipin segment makes them separate layouts, and
     * using one for the other compiles cleanly.
     */
    @LayoutRes
    public static final int im_message_item_multi_post_msg = 2131493247;

    @LayoutRes
    public static final int im_message_item_multi_register_task = 2131493248;

    @LayoutRes
    public static final int im_message_item_multi_register_task_settlement = 2131493249;

    @LayoutRes
    public static final int im_msg_list = 2131493250;

    @LayoutRes
    public static final int im_oper_item = 2131493251;

    @LayoutRes
    public static final int im_pop_contact_ent = 2131493252;

    @LayoutRes
    public static final int im_sticktop_del_dialog = 2131493253;

    @LayoutRes
    public static final int im_view_tips = 2131493254;

    @LayoutRes
    public static final int im_who_saw_me_fresh_resume_layout = 2131493255;

    @LayoutRes
    public static final int im_widget_app_back_bar = 2131493256;

    @LayoutRes
    public static final int im_zhipin_dialog_enroll = 2131493257;

    @LayoutRes
    public static final int im_zhipin_layout_msg_tab = 2131493258;

    @LayoutRes
    public static final int im_zhipin_message_item_multi_post_msg = 2131493259;

    @LayoutRes
    public static final int image_frame = 2131493260;

    @LayoutRes
    public static final int include_pickerview_topbar = 2131493261;

    @LayoutRes
    public static final int include_resume = 2131493262;

    @LayoutRes
    public static final int insured_people_item = 2131493263;

    @LayoutRes
    public static final int insured_records_item = 2131493264;

    /**
     * iosdialog_timedialog (2131493265) and iosdialog_timepicker (2131493266) are adjacent. Their
     * names differ only in the last word, so they are easy to swap by mistake when editing a call
     * site.
     */
    @LayoutRes
    public static final int iosdialog_timedialog = 2131493265;

    @LayoutRes
    public static final int iosdialog_timepicker = 2131493266;

    /**
     * First of the 81 item_ fields, running from 2131493267 through 2131493347, which is 80 steps
     * plus one. This is the second-largest prefix block after the ysf_ block near the end.
     */
    @LayoutRes
    public static final int item_acct_virtual = 2131493267;

    /**
     * item_ad_iamge (2131493268) and item_ad_iamge_2 (2131493269) are used exactly as spelled.
     * Worked position for the first: 2131493268 − 2131492864 = 404, the 405th field.
     */
    @LayoutRes
    public static final int item_ad_iamge = 2131493268;

    @LayoutRes
    public static final int item_ad_iamge_2 = 2131493269;

    @LayoutRes
    public static final int item_add_insurance_layout = 2131493270;

    @LayoutRes
    public static final int item_apply_resume = 2131493271;

    @LayoutRes
    public static final int item_bottom_list = 2131493272;

    @LayoutRes
    public static final int item_city_select = 2131493273;

    @LayoutRes
    public static final int item_city_select_section = 2131493274;

    @LayoutRes
    public static final int item_classify_child = 2131493275;

    @LayoutRes
    public static final int item_classify_detail = 2131493276;

    @LayoutRes
    public static final int item_commission_detail = 2131493277;

    @LayoutRes
    public static final int item_common_ctgs = 2131493278;

    @LayoutRes
    public static final int item_constellation_layout = 2131493279;

    @LayoutRes
    public static final int item_copy = 2131493280;

    @LayoutRes
    public static final int item_deal = 2131493281;

    /**
     * Three drop-down layouts sit apart: item_default_drop_down at 2131493282,
     * item_drop_down_menu_top at 2131493284 and item_list_drop_down at 2131493309. Each is a
     * separate XML, and picking among them depends on the whole name, not the drop_down part.
     */
    @LayoutRes
    public static final int item_default_drop_down = 2131493282;

    @LayoutRes
    public static final int item_dialog_contact_center = 2131493283;

    @LayoutRes
    public static final int item_drop_down_menu_top = 2131493284;

    @LayoutRes
    public static final int item_e_deal = 2131493285;

    @LayoutRes
    public static final int item_enroll_list = 2131493286;

    @LayoutRes
    public static final int item_exposure_enhancement_amt = 2131493287;

    @LayoutRes
    public static final int item_exposure_enhancement_num = 2131493288;

    @LayoutRes
    public static final int item_face = 2131493289;

    @LayoutRes
    public static final int item_feed_back = 2131493290;

    @LayoutRes
    public static final int item_flow_child = 2131493291;

    @LayoutRes
    public static final int item_grant_selectusr = 2131493292;

    @LayoutRes
    public static final int item_group_send = 2131493293;

    @LayoutRes
    public static final int item_im_job_elect = 2131493294;

    @LayoutRes
    public static final int item_im_set_common_word = 2131493295;

    /**
     * System-notice rows: item_im_system_notice 2131493296, its _through_train_tob 2131493297 and
     * _toc 2131493298 variants, and item_im_zhipin_system_notice 2131493300. item_im_who_saw_me at
     * 2131493299 falls between them and breaks up the stem's values.
     */
    @LayoutRes
    public static final int item_im_system_notice = 2131493296;

    @LayoutRes
    public static final int item_im_system_notice_through_train_tob = 2131493297;

    @LayoutRes
    public static final int item_im_system_notice_through_train_toc = 2131493298;

    @LayoutRes
    public static final int item_im_who_saw_me = 2131493299;

    @LayoutRes
    public static final int item_im_zhipin_system_notice = 2131493300;

    @LayoutRes
    public static final int item_job_condition = 2131493301;

    @LayoutRes
    public static final int item_job_release_list = 2131493302;

    @LayoutRes
    public static final int item_job_release_through_ad = 2131493303;

    @LayoutRes
    public static final int item_job_team = 2131493304;

    @LayoutRes
    public static final int item_job_unauditing_list = 2131493305;

    @LayoutRes
    public static final int item_job_welfare = 2131493306;

    @LayoutRes
    public static final int item_lib_personal_service_item_desc = 2131493307;

    @LayoutRes
    public static final int item_life_photo = 2131493308;

    @LayoutRes
    public static final int item_list_drop_down = 2131493309;

    @LayoutRes
    public static final int item_lv_footer = 2131493310;

    @LayoutRes
    public static final int item_manager_apply = 2131493311;

    @LayoutRes
    public static final int item_manual_layout = 2131493312;

    @LayoutRes
    public static final int item_money_reward = 2131493313;

    @LayoutRes
    public static final int item_my_vip_item_info = 2131493314;

    @LayoutRes
    public static final int item_package_privilege = 2131493315;

    @LayoutRes
    public static final int item_package_vip_center = 2131493316;

    @LayoutRes
    public static final int item_paid_promotion = 2131493317;

    @LayoutRes
    public static final int item_pay_selectusr = 2131493318;

    @LayoutRes
    public static final int item_punch_layout = 2131493319;

    @LayoutRes
    public static final int item_recipients = 2131493320;

    @LayoutRes
    public static final int item_recommend_list = 2131493321;

    @LayoutRes
    public static final int item_recommended_talent = 2131493322;

    @LayoutRes
    public static final int item_recruited = 2131493323;

    @LayoutRes
    public static final int item_resume_apply = 2131493324;

    @LayoutRes
    public static final int item_resume_info = 2131493325;

    @LayoutRes
    public static final int item_resume_library = 2131493326;

    @LayoutRes
    public static final int item_resume_life_photo = 2131493327;

    @LayoutRes
    public static final int item_resume_talent = 2131493328;

    @LayoutRes
    public static final int item_resume_work_experience = 2131493329;

    @LayoutRes
    public static final int item_sel_number = 2131493330;

    @LayoutRes
    public static final int item_set_number = 2131493331;

    @LayoutRes
    public static final int item_share_group = 2131493332;

    @LayoutRes
    public static final int item_share_view = 2131493333;

    @LayoutRes
    public static final int item_sort_list = 2131493334;

    @LayoutRes
    public static final int item_through_fragment = 2131493335;

    @LayoutRes
    public static final int item_through_train_ad = 2131493336;

    @LayoutRes
    public static final int item_title = 2131493337;

    @LayoutRes
    public static final int item_unit = 2131493338;

    @LayoutRes
    public static final int item_viewpager_imageview = 2131493339;

    @LayoutRes
    public static final int item_vip_card = 2131493340;

    @LayoutRes
    public static final int item_vip_item_info = 2131493341;

    @LayoutRes
    public static final int item_vip_price_months = 2131493342;

    @LayoutRes
    public static final int item_vip_used_detail = 2131493343;

    @LayoutRes
    public static final int item_wallet = 2131493344;

    @LayoutRes
    public static final int item_wallet_detail = 2131493345;

    /**
     * Four welfare layouts: dialog_job_welfare 2131493101, dialog_new_welfare 2131493108,
     * item_job_welfare 2131493306 and item_welfare 2131493346. They are spread 245 values apart in
     * total, so related names are found by search, not by value.
     */
    @LayoutRes
    public static final int item_welfare = 2131493346;

    @LayoutRes
    public static final int item_xmarquee_view = 2131493347;

    /**
     * ralvonia_imtop_layout is 2131493348, one above item_xmarquee_view (2131493347) and one below
     * jkjz_im_empty_who_saw_me (2131493349). The single-step run holds here as it does everywhere
     * else in the table.
     */
    @LayoutRes
    public static final int ralvonia_imtop_layout = 2131493348;

    /**
     * jkjz_im_empty_who_saw_me (2131493349) is 119 above im_empty_who_saw_me (2131493230).
     * Likewise, jkjz_item_im_who_saw_me (2131493350) differs from item_im_who_saw_me (2131493299).
     * The jkjz prefix marks separate layouts, not aliases.
     */
    @LayoutRes
    public static final int jkjz_im_empty_who_saw_me = 2131493349;

    @LayoutRes
    public static final int jkjz_item_im_who_saw_me = 2131493350;

    /**
     * The 22 job_ fields span 2131493351 to 2131493372. jobdesc_layout (2131493373) follows right
     * after but has no underscore after job. A prefix test on "job_" leaves it out, while one on
     * "job" takes it in.
     */
    @LayoutRes
    public static final int job_bill_record_item = 2131493351;

    @LayoutRes
    public static final int job_buy_applications_item = 2131493352;

    @LayoutRes
    public static final int job_buy_resumes_item = 2131493353;

    @LayoutRes
    public static final int job_class_lable_item = 2131493354;

    @LayoutRes
    public static final int job_condition = 2131493355;

    @LayoutRes
    public static final int job_detail_info_layout = 2131493356;

    @LayoutRes
    public static final int job_detail_item = 2131493357;

    @LayoutRes
    public static final int job_grid_view = 2131493358;

    @LayoutRes
    public static final int job_insure_guide = 2131493359;

    @LayoutRes
    public static final int job_labs_layout = 2131493360;

    @LayoutRes
    public static final int job_reminders_layout = 2131493361;

    @LayoutRes
    public static final int job_resume_experience_item = 2131493362;

    @LayoutRes
    public static final int job_salary_unit = 2131493363;

    @LayoutRes
    public static final int job_share_guide = 2131493364;

    @LayoutRes
    public static final int job_social_activist_guide = 2131493365;

    @LayoutRes
    public static final int job_template_activity = 2131493366;

    @LayoutRes
    public static final int job_use_guide = 2131493367;

    @LayoutRes
    public static final int job_vas_intelligent_item = 2131493368;

    @LayoutRes
    public static final int job_vas_item = 2131493369;

    @LayoutRes
    public static final int job_vas_lable_item = 2131493370;

    @LayoutRes
    public static final int job_vip_order_apply_job_item = 2131493371;

    @LayoutRes
    public static final int job_vip_order_job_item = 2131493372;

    @LayoutRes
    public static final int jobdesc_layout = 2131493373;

    /**
     * The three jpush_ entries take 2131493374 to 2131493376. Like every field here, they are
     * plain ints with no link to the code that inflates them. Dropping a field breaks only the
     * Java references, not the XML file itself.
     */
    @LayoutRes
    public static final int jpush_inapp_banner = 2131493374;

    @LayoutRes
    public static final int jpush_popwin_layout = 2131493375;

    @LayoutRes
    public static final int jpush_webview_layout = 2131493376;

    /**
     * The six jz_ fields run from 2131493377 to 2131493382: three jz_dialog_ names and three
     * jz_layout_ names. jz_layout_clarity and jz_layout_clarity_item at 2131493380 and 2131493381
     * differ only by _item.
     */
    @LayoutRes
    public static final int jz_dialog_brightness = 2131493377;

    @LayoutRes
    public static final int jz_dialog_progress = 2131493378;

    @LayoutRes
    public static final int jz_dialog_volume = 2131493379;

    @LayoutRes
    public static final int jz_layout_clarity = 2131493380;

    @LayoutRes
    public static final int jz_layout_clarity_item = 2131493381;

    @LayoutRes
    public static final int jz_layout_std = 2131493382;

    /**
     * lab_layout_item (2131493383) and edit_lab_item_layout (2131493160) use the same words in a
     * different order and are 223 apart. They are distinct layouts, so word order in the name
     * matters when choosing one.
     */
    @LayoutRes
    public static final int lab_layout_item = 2131493383;

    /**
     * The 12 layout_ names run from 2131493384 to 2131493395. In these names, layout is only a
     * prefix word: every field in this class is a layout ID whether or not its name says so.
     */
    @LayoutRes
    public static final int layout_basepickerview = 2131493384;

    @LayoutRes
    public static final int layout_chat_see_detail = 2131493385;

    @LayoutRes
    public static final int layout_city_item = 2131493386;

    @LayoutRes
    public static final int layout_district_checked_item = 2131493387;

    @LayoutRes
    public static final int layout_empty_post_manager = 2131493388;

    @LayoutRes
    public static final int layout_job_detail_top_video = 2131493389;

    @LayoutRes
    public static final int layout_no_network_post_manager = 2131493390;

    @LayoutRes
    public static final int layout_province_city = 2131493391;

    @LayoutRes
    public static final int layout_province_item = 2131493392;

    @LayoutRes
    public static final int layout_select_result_item = 2131493393;

    @LayoutRes
    public static final int layout_tab_post_manager = 2131493394;

    @LayoutRes
    public static final int layout_tab_resumt_tab = 2131493395;

    /**
     * The nine lib_ fields take 2131493396 to 2131493404. lib_personal_service_item_desc_item
     * (2131493403) and item_lib_personal_service_item_desc (2131493307) share most words but are
     * 96 apart and name different files.
     */
    @LayoutRes
    public static final int lib_employer_info_top = 2131493396;

    @LayoutRes
    public static final int lib_fragment_management_top = 2131493397;

    @LayoutRes
    public static final int lib_index_personal_service = 2131493398;

    @LayoutRes
    public static final int lib_index_title = 2131493399;

    @LayoutRes
    public static final int lib_job_manager_page_top = 2131493400;

    @LayoutRes
    public static final int lib_label_view = 2131493401;

    @LayoutRes
    public static final int lib_main_page_top = 2131493402;

    @LayoutRes
    public static final int lib_personal_service_item_desc_item = 2131493403;

    @LayoutRes
    public static final int lib_title_top = 2131493404;

    @LayoutRes
    public static final int life_photo_item = 2131493405;

    @LayoutRes
    public static final int life_view_img = 2131493406;

    /**
     * The eight line_ names run from 2131493407 to 2131493414. line_text (2131493410), line_text2
     * (2131493411) and line_textview (2131493412) are three separate layouts whose names differ by
     * a digit or a suffix only.
     */
    @LayoutRes
    public static final int line_edit_view = 2131493407;

    @LayoutRes
    public static final int line_loading = 2131493408;

    @LayoutRes
    public static final int line_share_item = 2131493409;

    @LayoutRes
    public static final int line_text = 2131493410;

    @LayoutRes
    public static final int line_text2 = 2131493411;

    @LayoutRes
    public static final int line_textview = 2131493412;

    @LayoutRes
    public static final int line_top = 2131493413;

    @LayoutRes
    public static final int line_top2 = 2131493414;

    @LayoutRes
    public static final int list_item_longclicked_img = 2131493415;

    /**
     * list_item_style1 through list_item_style4 hold 2131493416 to 2131493419, so here the digit
     * happens to track the value: style3 = 2131493416 + 2 = 2131493418. Nothing enforces this, and
     * code must not compute a style ID from its number.
     */
    @LayoutRes
    public static final int list_item_style1 = 2131493416;

    @LayoutRes
    public static final int list_item_style2 = 2131493417;

    @LayoutRes
    public static final int list_item_style3 = 2131493418;

    @LayoutRes
    public static final int list_item_style4 = 2131493419;

    /**
     * Three footer layouts have similar names: footer_listview 2131493179, item_lv_footer
     * 2131493310 and listview_footer 2131493420. footer_listview and listview_footer hold the same
     * two words in swapped order yet are 241 values apart.
     */
    @LayoutRes
    public static final int listview_footer = 2131493420;

    /**
     * loading is 2131493421. im_loading (2131493238), line_loading (2131493408) and main_loading
     * (2131493427) are other layouts whose names contain the same word, so the bare name must not
     * be taken as a shared base for them.
     */
    @LayoutRes
    public static final int loading = 2131493421;

    @LayoutRes
    public static final int locationsource_activity = 2131493422;

    @LayoutRes
    public static final int look_more_layout = 2131493423;

    @LayoutRes
    public static final int lv_user_wanted_job = 2131493424;

    @LayoutRes
    public static final int lv_user_wanted_procedures = 2131493425;

    @LayoutRes
    public static final int lv_userenroll_item = 2131493426;

    @LayoutRes
    public static final int main_loading = 2131493427;

    @LayoutRes
    public static final int main_part_time_manager_layout = 2131493428;

    @LayoutRes
    public static final int manage_guide = 2131493429;

    @LayoutRes
    public static final int management_personal_fragment_item = 2131493430;

    @LayoutRes
    public static final int map_activity = 2131493431;

    @LayoutRes
    public static final int mapview_location_poi_lv_item_czw = 2131493432;

    @LayoutRes
    public static final int marqueeview_item_view = 2131493433;

    /**
     * The 14 material_ fields run from 2131493434 to 2131493447. They are separate from the mtrl_
     * block that starts at 2131493451, and three other fields sit between the two blocks.
     */
    @LayoutRes
    public static final int material_chip_input_combo = 2131493434;

    @LayoutRes
    public static final int material_clock_display = 2131493435;

    @LayoutRes
    public static final int material_clock_display_divider = 2131493436;

    @LayoutRes
    public static final int material_clock_period_toggle = 2131493437;

    @LayoutRes
    public static final int material_clock_period_toggle_land = 2131493438;

    @LayoutRes
    public static final int material_clockface_textview = 2131493439;

    @LayoutRes
    public static final int material_clockface_view = 2131493440;

    @LayoutRes
    public static final int material_radial_view_group = 2131493441;

    @LayoutRes
    public static final int material_textinput_timepicker = 2131493442;

    @LayoutRes
    public static final int material_time_chip = 2131493443;

    @LayoutRes
    public static final int material_time_input = 2131493444;

    @LayoutRes
    public static final int material_timepicker = 2131493445;

    @LayoutRes
    public static final int material_timepicker_dialog = 2131493446;

    @LayoutRes
    public static final int material_timepicker_textinput_display = 2131493447;

    @LayoutRes
    public static final int member_edit_layout = 2131493448;

    @LayoutRes
    public static final int membership_package_layout = 2131493449;

    @LayoutRes
    public static final int merge_filter_list = 2131493450;

    /**
     * The 29 mtrl_ entries take 2131493451 through 2131493479: 28 steps plus one.
     * mtrl_layout_snackbar (2131493467) and design_layout_snackbar (2131493056) are distinct
     * layouts with matching tails.
     */
    @LayoutRes
    public static final int mtrl_alert_dialog = 2131493451;

    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 2131493452;

    @LayoutRes
    public static final int mtrl_alert_dialog_title = 2131493453;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 2131493454;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 2131493455;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493456;

    @LayoutRes
    public static final int mtrl_calendar_day = 2131493457;

    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 2131493458;

    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 2131493459;

    @LayoutRes
    public static final int mtrl_calendar_horizontal = 2131493460;

    @LayoutRes
    public static final int mtrl_calendar_month = 2131493461;

    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 2131493462;

    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 2131493463;

    @LayoutRes
    public static final int mtrl_calendar_months = 2131493464;

    @LayoutRes
    public static final int mtrl_calendar_vertical = 2131493465;

    @LayoutRes
    public static final int mtrl_calendar_year = 2131493466;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 2131493467;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2131493468;

    @LayoutRes
    public static final int mtrl_navigation_rail_item = 2131493469;

    @LayoutRes
    public static final int mtrl_picker_actions = 2131493470;

    @LayoutRes
    public static final int mtrl_picker_dialog = 2131493471;

    @LayoutRes
    public static final int mtrl_picker_fullscreen = 2131493472;

    @LayoutRes
    public static final int mtrl_picker_header_dialog = 2131493473;

    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 2131493474;

    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 2131493475;

    @LayoutRes
    public static final int mtrl_picker_header_title_text = 2131493476;

    @LayoutRes
    public static final int mtrl_picker_header_toggle = 2131493477;

    @LayoutRes
    public static final int mtrl_picker_text_input_date = 2131493478;

    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 2131493479;

    /**
     * my_grid_view (2131493480) and my_grid_view_item (2131493481) are adjacent. The _item suffix
     * is part of the name, and the class does not record whether one layout is used inside the
     * other.
     */
    @LayoutRes
    public static final int my_grid_view = 2131493480;

    @LayoutRes
    public static final int my_grid_view_item = 2131493481;

    /**
     * First of the 123 nim_ fields, from 2131493482 to 2131493604. At 2131493604 − 2131493482 =
     * 122 steps, plus one, this is the third-largest prefix block in the table.
     */
    @LayoutRes
    public static final int nim_action_bar_custom_view = 2131493482;

    @LayoutRes
    public static final int nim_action_bar_left_click_tv = 2131493483;

    @LayoutRes
    public static final int nim_action_bar_right_clickable_tv = 2131493484;

    @LayoutRes
    public static final int nim_action_bar_right_picker_preview = 2131493485;

    @LayoutRes
    public static final int nim_actions_item_layout = 2131493486;

    @LayoutRes
    public static final int nim_activity_camera = 2131493487;

    @LayoutRes
    public static final int nim_activity_gl_video = 2131493488;

    @LayoutRes
    public static final int nim_activity_image_crop = 2131493489;

    @LayoutRes
    public static final int nim_activity_image_grid = 2131493490;

    @LayoutRes
    public static final int nim_activity_image_preview = 2131493491;

    @LayoutRes
    public static final int nim_activity_image_preview_retake = 2131493492;

    @LayoutRes
    public static final int nim_adapter_camera_item = 2131493493;

    @LayoutRes
    public static final int nim_adapter_folder_list_item = 2131493494;

    @LayoutRes
    public static final int nim_adapter_image_list_camera = 2131493495;

    @LayoutRes
    public static final int nim_adapter_image_list_item = 2131493496;

    @LayoutRes
    public static final int nim_adapter_image_list_section = 2131493497;

    @LayoutRes
    public static final int nim_adapter_preview_item = 2131493498;

    @LayoutRes
    public static final int nim_advanced_team_announce = 2131493499;

    @LayoutRes
    public static final int nim_advanced_team_announce_list_item = 2131493500;

    @LayoutRes
    public static final int nim_advanced_team_create_announce = 2131493501;

    @LayoutRes
    public static final int nim_advanced_team_create_layout = 2131493502;

    @LayoutRes
    public static final int nim_advanced_team_info_activity = 2131493503;

    @LayoutRes
    public static final int nim_advanced_team_info_divider_item = 2131493504;

    @LayoutRes
    public static final int nim_advanced_team_member_info_layout = 2131493505;

    @LayoutRes
    public static final int nim_advanced_team_nickname_activity = 2131493506;

    @LayoutRes
    public static final int nim_ait_contact_label_item = 2131493507;

    @LayoutRes
    public static final int nim_ait_contact_robot_item = 2131493508;

    @LayoutRes
    public static final int nim_ait_contact_team_member_item = 2131493509;

    @LayoutRes
    public static final int nim_capture_video_activity = 2131493510;

    @LayoutRes
    public static final int nim_chat_room_message_fragment = 2131493511;

    @LayoutRes
    public static final int nim_contact_loading_frame = 2131493512;

    @LayoutRes
    public static final int nim_contact_select_area_item = 2131493513;

    @LayoutRes
    public static final int nim_contact_text_item = 2131493514;

    @LayoutRes
    public static final int nim_contacts = 2131493515;

    @LayoutRes
    public static final int nim_contacts_abc_item = 2131493516;

    @LayoutRes
    public static final int nim_contacts_count_item = 2131493517;

    @LayoutRes
    public static final int nim_contacts_item = 2131493518;

    @LayoutRes
    public static final int nim_contacts_select = 2131493519;

    @LayoutRes
    public static final int nim_contacts_select_item = 2131493520;

    @LayoutRes
    public static final int nim_custom_dialog_list_item = 2131493521;

    @LayoutRes
    public static final int nim_easy_alert_dialog_bottom_button = 2131493522;

    @LayoutRes
    public static final int nim_easy_alert_dialog_default_layout = 2131493523;

    @LayoutRes
    public static final int nim_easy_alert_dialog_title = 2131493524;

    @LayoutRes
    public static final int nim_easy_alert_dialog_with_edit_text = 2131493525;

    @LayoutRes
    public static final int nim_easy_alert_dialog_with_listview = 2131493526;

    @LayoutRes
    public static final int nim_easy_progress_dialog = 2131493527;

    /**
     * nim_emoji_item (2131493528) and ysf_emoji_item (2131493903) share everything after the
     * prefix but are 375 apart. Likewise, nim_emoji_layout and ysf_emoji_layout are distinct, so
     * the prefix decides which XML is inflated.
     */
    @LayoutRes
    public static final int nim_emoji_item = 2131493528;

    @LayoutRes
    public static final int nim_emoji_layout = 2131493529;

    @LayoutRes
    public static final int nim_file_download_activity = 2131493530;

    @LayoutRes
    public static final int nim_image_layout_multi_touch = 2131493531;

    @LayoutRes
    public static final int nim_image_preview_item = 2131493532;

    @LayoutRes
    public static final int nim_include_top_bar_cancel = 2131493533;

    @LayoutRes
    public static final int nim_include_top_bar_ok = 2131493534;

    @LayoutRes
    public static final int nim_include_top_bar_select = 2131493535;

    @LayoutRes
    public static final int nim_list_activity_layout = 2131493536;

    @LayoutRes
    public static final int nim_listview_refresh = 2131493537;

    @LayoutRes
    public static final int nim_mass_message_activity = 2131493538;

    @LayoutRes
    public static final int nim_media_item_date = 2131493539;

    @LayoutRes
    public static final int nim_media_item_normal = 2131493540;

    @LayoutRes
    public static final int nim_menu_dialog = 2131493541;

    @LayoutRes
    public static final int nim_menu_dialog_item = 2131493542;

    /**
     * nim_message_activity (2131493543) and ysf_message_activity (2131493938) are 395 apart.
     * Several other nim_message_ and ysf_message_ pairs also share suffixes, so an edit made
     * across both prefixes must be checked one field at a time.
     */
    @LayoutRes
    public static final int nim_message_activity = 2131493543;

    @LayoutRes
    public static final int nim_message_activity_actions_layout = 2131493544;

    @LayoutRes
    public static final int nim_message_activity_bottom_layout = 2131493545;

    @LayoutRes
    public static final int nim_message_activity_mj = 2131493546;

    @LayoutRes
    public static final int nim_message_activity_reply_layout = 2131493547;

    @LayoutRes
    public static final int nim_message_activity_text_layout = 2131493548;

    @LayoutRes
    public static final int nim_message_fragment = 2131493549;

    @LayoutRes
    public static final int nim_message_item = 2131493550;

    @LayoutRes
    public static final int nim_message_item_audio = 2131493551;

    @LayoutRes
    public static final int nim_message_item_file = 2131493552;

    @LayoutRes
    public static final int nim_message_item_location = 2131493553;

    @LayoutRes
    public static final int nim_message_item_name_layout = 2131493554;

    @LayoutRes
    public static final int nim_message_item_notification = 2131493555;

    @LayoutRes
    public static final int nim_message_item_picture = 2131493556;

    @LayoutRes
    public static final int nim_message_item_robot = 2131493557;

    @LayoutRes
    public static final int nim_message_item_sticker = 2131493558;

    @LayoutRes
    public static final int nim_message_item_text = 2131493559;

    @LayoutRes
    public static final int nim_message_item_thumb_progress_bar_text = 2131493560;

    @LayoutRes
    public static final int nim_message_item_unknown = 2131493561;

    @LayoutRes
    public static final int nim_message_item_video = 2131493562;

    @LayoutRes
    public static final int nim_message_robot_image = 2131493563;

    @LayoutRes
    public static final int nim_message_robot_link = 2131493564;

    @LayoutRes
    public static final int nim_message_robot_text = 2131493565;

    @LayoutRes
    public static final int nim_msg_list_fetch_load_more = 2131493566;

    @LayoutRes
    public static final int nim_msg_select = 2131493567;

    @LayoutRes
    public static final int nim_new_message_tip_layout = 2131493568;

    @LayoutRes
    public static final int nim_picker_image_folder_activity = 2131493569;

    @LayoutRes
    public static final int nim_picker_images_fragment = 2131493570;

    @LayoutRes
    public static final int nim_picker_photo_grid_item = 2131493571;

    @LayoutRes
    public static final int nim_picker_photofolder_item = 2131493572;

    @LayoutRes
    public static final int nim_popup_menu_black_layout = 2131493573;

    @LayoutRes
    public static final int nim_popup_menu_layout = 2131493574;

    @LayoutRes
    public static final int nim_popup_menu_list_black_item = 2131493575;

    @LayoutRes
    public static final int nim_popup_menu_list_item = 2131493576;

    @LayoutRes
    public static final int nim_preview_image_layout_multi_touch = 2131493577;

    @LayoutRes
    public static final int nim_preview_image_layout_zoom_control = 2131493578;

    @LayoutRes
    public static final int nim_pull_to_refresh_header_custom = 2131493579;

    @LayoutRes
    public static final int nim_read_recipt_layout = 2131493580;

    @LayoutRes
    public static final int nim_recent_contact_list_item = 2131493581;

    @LayoutRes
    public static final int nim_recent_contact_list_item_load_more = 2131493582;

    @LayoutRes
    public static final int nim_recent_contacts = 2131493583;

    @LayoutRes
    public static final int nim_round_loading_progress_bar = 2131493584;

    @LayoutRes
    public static final int nim_simple_load_more = 2131493585;

    @LayoutRes
    public static final int nim_sticker_picker_view = 2131493586;

    @LayoutRes
    public static final int nim_team_info_activity = 2131493587;

    @LayoutRes
    public static final int nim_team_info_divider_item = 2131493588;

    @LayoutRes
    public static final int nim_team_member_grid_layout = 2131493589;

    @LayoutRes
    public static final int nim_team_member_item = 2131493590;

    @LayoutRes
    public static final int nim_team_member_list_item = 2131493591;

    @LayoutRes
    public static final int nim_team_member_list_layout = 2131493592;

    @LayoutRes
    public static final int nim_team_message_activity = 2131493593;

    @LayoutRes
    public static final int nim_team_name_activity = 2131493594;

    @LayoutRes
    public static final int nim_time_text_view_layout = 2131493595;

    @LayoutRes
    public static final int nim_user_profile_toggle_item = 2131493596;

    @LayoutRes
    public static final int nim_voice_trans_layout = 2131493597;

    @LayoutRes
    public static final int nim_watch_media_download_progress_layout = 2131493598;

    @LayoutRes
    public static final int nim_watch_pic_video_menu_activity = 2131493599;

    @LayoutRes
    public static final int nim_watch_picture_activity = 2131493600;

    @LayoutRes
    public static final int nim_watch_snapchat_activity = 2131493601;

    @LayoutRes
    public static final int nim_watch_video_activity = 2131493602;

    @LayoutRes
    public static final int nim_widget_video_view_default = 2131493603;

    @LayoutRes
    public static final int nim_zbra_loading_progress_bar = 2131493604;

    /**
     * The 15 notification_ entries run from 2131493605 to 2131493619. Like the rest, they are ints
     * for APIs that accept a layout ID. Passing one where a view ID from R$id is expected
     * compiles, but lint can flag it through the annotations.
     */
    @LayoutRes
    public static final int notification_action = 2131493605;

    @LayoutRes
    public static final int notification_action_tombstone = 2131493606;

    @LayoutRes
    public static final int notification_media_action = 2131493607;

    @LayoutRes
    public static final int notification_media_cancel_action = 2131493608;

    @LayoutRes
    public static final int notification_template_big_media = 2131493609;

    @LayoutRes
    public static final int notification_template_big_media_custom = 2131493610;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 2131493611;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 2131493612;

    @LayoutRes
    public static final int notification_template_custom_big = 2131493613;

    @LayoutRes
    public static final int notification_template_icon_group = 2131493614;

    @LayoutRes
    public static final int notification_template_lines_media = 2131493615;

    @LayoutRes
    public static final int notification_template_media = 2131493616;

    @LayoutRes
    public static final int notification_template_media_custom = 2131493617;

    @LayoutRes
    public static final int notification_template_part_chronometer = 2131493618;

    @LayoutRes
    public static final int notification_template_part_time = 2131493619;

    @LayoutRes
    public static final int only_checkbox_view = 2131493620;

    @LayoutRes
    public static final int open_complaint = 2131493621;

    @LayoutRes
    public static final int part_time_basicinfo2_registered_layout = 2131493622;

    @LayoutRes
    public static final int part_time_basicinfo_registered_layout = 2131493623;

    @LayoutRes
    public static final int pay_day_list_item = 2131493624;

    @LayoutRes
    public static final int pay_item_layout = 2131493625;

    @LayoutRes
    public static final int pay_result = 2131493626;

    @LayoutRes
    public static final int pay_user_accurate_job_item = 2131493627;

    @LayoutRes
    public static final int pay_user_wage = 2131493628;

    @LayoutRes
    public static final int personal_service_item = 2131493629;

    /**
     * pickerview_options (2131493630), pickerview_time (2131493631) and
     * pickerview_work_times_options (2131493632) are consecutive. include_pickerview_topbar
     * (2131493261) and layout_basepickerview (2131493384) carry the same word elsewhere in the
     * table.
     */
    @LayoutRes
    public static final int pickerview_options = 2131493630;

    @LayoutRes
    public static final int pickerview_time = 2131493631;

    @LayoutRes
    public static final int pickerview_work_times_options = 2131493632;

    @LayoutRes
    public static final int poi_result_list = 2131493633;

    @LayoutRes
    public static final int poikeywordsearch_uri = 2131493634;

    @LayoutRes
    public static final int pop_deal = 2131493635;

    @LayoutRes
    public static final int pop_deal_item = 2131493636;

    @LayoutRes
    public static final int pop_folder = 2131493637;

    @LayoutRes
    public static final int pop_sel_view = 2131493638;

    @LayoutRes
    public static final int pop_sel_view_item = 2131493639;

    @LayoutRes
    public static final int popwindow_apply_tips = 2131493640;

    @LayoutRes
    public static final int popwindow_apply_tips_click = 2131493641;

    /**
     * preference (2131493642) begins 16 preference_ fields ending at 2131493657. The bare name and
     * preference_material (2131493651) are different layouts, nine values apart.
     */
    @LayoutRes
    public static final int preference = 2131493642;

    @LayoutRes
    public static final int preference_category = 2131493643;

    @LayoutRes
    public static final int preference_category_material = 2131493644;

    @LayoutRes
    public static final int preference_dialog_edittext = 2131493645;

    @LayoutRes
    public static final int preference_dropdown = 2131493646;

    @LayoutRes
    public static final int preference_dropdown_material = 2131493647;

    @LayoutRes
    public static final int preference_information = 2131493648;

    @LayoutRes
    public static final int preference_information_material = 2131493649;

    @LayoutRes
    public static final int preference_list_fragment = 2131493650;

    @LayoutRes
    public static final int preference_material = 2131493651;

    @LayoutRes
    public static final int preference_recyclerview = 2131493652;

    @LayoutRes
    public static final int preference_widget_checkbox = 2131493653;

    @LayoutRes
    public static final int preference_widget_seekbar = 2131493654;

    @LayoutRes
    public static final int preference_widget_seekbar_material = 2131493655;

    @LayoutRes
    public static final int preference_widget_switch = 2131493656;

    @LayoutRes
    public static final int preference_widget_switch_compat = 2131493657;

    /**
     * The 22 ps_ fields take 2131493658 through 2131493679. Short prefixes like ps_ are used as
     * written, and a search on "ps_" also matches names that merely contain it, such as ones
     * ending in _ps.
     */
    @LayoutRes
    public static final int ps_activity_container = 2131493658;

    @LayoutRes
    public static final int ps_album_folder_item = 2131493659;

    @LayoutRes
    public static final int ps_alert_dialog = 2131493660;

    @LayoutRes
    public static final int ps_bottom_nav_bar = 2131493661;

    @LayoutRes
    public static final int ps_common_dialog = 2131493662;

    @LayoutRes
    public static final int ps_complete_selected_layout = 2131493663;

    @LayoutRes
    public static final int ps_custom_preview_image = 2131493664;

    @LayoutRes
    public static final int ps_dialog_camera_selected = 2131493665;

    @LayoutRes
    public static final int ps_empty = 2131493666;

    @LayoutRes
    public static final int ps_fragment_preview = 2131493667;

    @LayoutRes
    public static final int ps_fragment_selector = 2131493668;

    @LayoutRes
    public static final int ps_item_grid_audio = 2131493669;

    @LayoutRes
    public static final int ps_item_grid_camera = 2131493670;

    @LayoutRes
    public static final int ps_item_grid_image = 2131493671;

    @LayoutRes
    public static final int ps_item_grid_video = 2131493672;

    @LayoutRes
    public static final int ps_preview_audio = 2131493673;

    @LayoutRes
    public static final int ps_preview_gallery_item = 2131493674;

    @LayoutRes
    public static final int ps_preview_image = 2131493675;

    @LayoutRes
    public static final int ps_preview_video = 2131493676;

    @LayoutRes
    public static final int ps_remind_dialog = 2131493677;

    @LayoutRes
    public static final int ps_title_bar = 2131493678;

    @LayoutRes
    public static final int ps_window_folder = 2131493679;

    @LayoutRes
    public static final int pull_sv_top_and_bottom = 2131493680;

    @LayoutRes
    public static final int punch_clock_item = 2131493681;

    @LayoutRes
    public static final int punch_clock_item_layout = 2131493682;

    @LayoutRes
    public static final int purchase_insurance = 2131493683;

    @LayoutRes
    public static final int purchase_insurance_item = 2131493684;

    /**
     * The 12 push_ entries span 2131493685 to 2131493696. hwpush_trans_activity (2131493224) and
     * jpush_ names hold the word push but do not begin with push_, so they stay outside this
     * block.
     */
    @LayoutRes
    public static final int push_download_notification_layout = 2131493685;

    @LayoutRes
    public static final int push_expandable_big_image_notification = 2131493686;

    @LayoutRes
    public static final int push_expandable_big_text_notification = 2131493687;

    @LayoutRes
    public static final int push_notification = 2131493688;

    @LayoutRes
    public static final int push_notification_large = 2131493689;

    @LayoutRes
    public static final int push_notification_middle = 2131493690;

    /**
     * Digits in names such as _f6, _f9_275 and _f9_337 are part of the identifier and are used as
     * they stand. push_pure_pic_notification_f6 is 2131493691, and the five related names follow
     * at one step each up to 2131493696.
     */
    @LayoutRes
    public static final int push_pure_pic_notification_f6 = 2131493691;

    @LayoutRes
    public static final int push_pure_pic_notification_f7 = 2131493692;

    @LayoutRes
    public static final int push_pure_pic_notification_f8 = 2131493693;

    @LayoutRes
    public static final int push_pure_pic_notification_f9 = 2131493694;

    @LayoutRes
    public static final int push_pure_pic_notification_f9_275 = 2131493695;

    @LayoutRes
    public static final int push_pure_pic_notification_f9_337 = 2131493696;

    @LayoutRes
    public static final int query_bus_activity = 2131493697;

    @LayoutRes
    public static final int recent_session_activity = 2131493698;

    @LayoutRes
    public static final int recording_tip = 2131493699;

    @LayoutRes
    public static final int release_guide = 2131493700;

    @LayoutRes
    public static final int release_sel_job_class = 2131493701;

    @LayoutRes
    public static final int resume_mgr_new = 2131493702;

    @LayoutRes
    public static final int rolling_lantern_layout = 2131493703;

    @LayoutRes
    public static final int routesearch_list_poi = 2131493704;

    @LayoutRes
    public static final int schedule_layout = 2131493705;

    @LayoutRes
    public static final int search_address_activity = 2131493706;

    @LayoutRes
    public static final int search_address_item = 2131493707;

    @LayoutRes
    public static final int search_phone = 2131493708;

    @LayoutRes
    public static final int sel_job_class = 2131493709;

    @LayoutRes
    public static final int sel_job_class_item = 2131493710;

    @LayoutRes
    public static final int sel_job_item = 2131493711;

    @LayoutRes
    public static final int sel_on_post_job_layout = 2131493712;

    @LayoutRes
    public static final int sel_team_class = 2131493713;

    @LayoutRes
    public static final int select_dialog_item_material = 2131493714;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 2131493715;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2131493716;

    @LayoutRes
    public static final int select_post_type_layout = 2131493717;

    @LayoutRes
    public static final int service_tg_item = 2131493718;

    @LayoutRes
    public static final int share_to_group = 2131493719;

    @LayoutRes
    public static final int short_cut_layout = 2131493720;

    @LayoutRes
    public static final int show_list_data_dlg_item = 2131493721;

    @LayoutRes
    public static final int show_overlay = 2131493722;

    @LayoutRes
    public static final int social_activist_item = 2131493723;

    @LayoutRes
    public static final int socialize_share_menu_item = 2131493724;

    /**
     * srl_classics_footer (2131493725) comes before srl_classics_header (2131493726).
     * ysf_ptr_footer and ysf_ptr_header take that same footer-then-header value order near the
     * end. Value order says nothing about where each view appears on screen.
     */
    @LayoutRes
    public static final int srl_classics_footer = 2131493725;

    @LayoutRes
    public static final int srl_classics_header = 2131493726;

    @LayoutRes
    public static final int stars = 2131493727;

    @LayoutRes
    public static final int stationdetail = 2131493728;

    @LayoutRes
    public static final int stationdetail_main = 2131493729;

    @LayoutRes
    public static final int stationdetail_qa = 2131493730;

    @LayoutRes
    public static final int stu_insurancel_item = 2131493731;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2131493732;

    @LayoutRes
    public static final int swipeback_layout = 2131493733;

    @LayoutRes
    public static final int switch_view = 2131493734;

    @LayoutRes
    public static final int team_resume_edit = 2131493735;

    /**
     * The ten test_ fields run from 2131493736 to 2131493745. They are ordinary entries like the
     * others and are reachable from any code that can see this public class.
     */
    @LayoutRes
    public static final int test_action_chip = 2131493736;

    @LayoutRes
    public static final int test_chip_zero_corner_radius = 2131493737;

    @LayoutRes
    public static final int test_design_checkbox = 2131493738;

    @LayoutRes
    public static final int test_design_radiobutton = 2131493739;

    @LayoutRes
    public static final int test_navigation_bar_item_layout = 2131493740;

    @LayoutRes
    public static final int test_reflow_chipgroup = 2131493741;

    @LayoutRes
    public static final int test_toolbar = 2131493742;

    @LayoutRes
    public static final int test_toolbar_custom_background = 2131493743;

    @LayoutRes
    public static final int test_toolbar_elevation = 2131493744;

    @LayoutRes
    public static final int test_toolbar_surface = 2131493745;

    /**
     * The five text_view_ names take 2131493746 to 2131493750. Four share the text_view_with_ stem
     * and one uses text_view_without_, so a prefix search on the longer stem finds only four of
     * the five.
     */
    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 2131493746;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 2131493747;

    @LayoutRes
    public static final int text_view_with_line_height_from_style = 2131493748;

    @LayoutRes
    public static final int text_view_with_theme_line_height = 2131493749;

    @LayoutRes
    public static final int text_view_without_line_height = 2131493750;

    /**
     * tips_view (2131493751), view_tips (2131493837) and im_view_tips (2131493254) hold the same
     * words in different arrangements. tips_view and view_tips are 86 apart and name different
     * files.
     */
    @LayoutRes
    public static final int tips_view = 2131493751;

    @LayoutRes
    public static final int title_indicator_top = 2131493752;

    @LayoutRes
    public static final int toast_custom_bonus = 2131493753;

    @LayoutRes
    public static final int u_activity_complain = 2131493754;

    @LayoutRes
    public static final int u_calendar = 2131493755;

    @LayoutRes
    public static final int u_dialog_deal = 2131493756;

    @LayoutRes
    public static final int u_stationdetail_company = 2131493757;

    /**
     * The seven ucrop_ fields run from 2131493758 to 2131493764. The two umeng_ fields follow at
     * 2131493765 and 2131493766, so the two blocks touch with no gap, as everywhere in the table.
     */
    @LayoutRes
    public static final int ucrop_activity_photobox = 2131493758;

    @LayoutRes
    public static final int ucrop_aspect_ratio = 2131493759;

    @LayoutRes
    public static final int ucrop_controls = 2131493760;

    @LayoutRes
    public static final int ucrop_fragment_photobox = 2131493761;

    @LayoutRes
    public static final int ucrop_layout_rotate_wheel = 2131493762;

    @LayoutRes
    public static final int ucrop_layout_scale_wheel = 2131493763;

    @LayoutRes
    public static final int ucrop_view = 2131493764;

    @LayoutRes
    public static final int umeng_socialize_oauth_dialog = 2131493765;

    @LayoutRes
    public static final int umeng_socialize_share = 2131493766;

    @LayoutRes
    public static final int upgrade = 2131493767;

    @LayoutRes
    public static final int use_guid_item = 2131493768;

    @LayoutRes
    public static final int used_enroll_form_item = 2131493769;

    /**
     * First of the 53 user_ fields, from 2131493770 to 2131493822: 52 steps plus one. Names such
     * as user_index_search_item2 keep their trailing digit as part of the identifier.
     */
    @LayoutRes
    public static final int user_apply_item = 2131493770;

    @LayoutRes
    public static final int user_apply_resume = 2131493771;

    @LayoutRes
    public static final int user_authentication = 2131493772;

    /**
     * user_chat (2131493773), user_chat_item (2131493774) and user_chat_item_content (2131493775)
     * are consecutive. Each suffix lengthens the name and adds one to the value here, but that
     * pairing is only where the build placed them.
     */
    @LayoutRes
    public static final int user_chat = 2131493773;

    @LayoutRes
    public static final int user_chat_item = 2131493774;

    @LayoutRes
    public static final int user_chat_item_content = 2131493775;

    @LayoutRes
    public static final int user_comfirm_item = 2131493776;

    @LayoutRes
    public static final int user_confirm_tab = 2131493777;

    @LayoutRes
    public static final int user_contact_apply_item = 2131493778;

    @LayoutRes
    public static final int user_contact_apply_resume = 2131493779;

    @LayoutRes
    public static final int user_contacts_layout = 2131493780;

    @LayoutRes
    public static final int user_contacts_tab = 2131493781;

    @LayoutRes
    public static final int user_enroll_layout = 2131493782;

    @LayoutRes
    public static final int user_ent_more_item = 2131493783;

    @LayoutRes
    public static final int user_friend_apply_item = 2131493784;

    @LayoutRes
    public static final int user_im_friends_item = 2131493785;

    @LayoutRes
    public static final int user_im_msg_item = 2131493786;

    @LayoutRes
    public static final int user_index_image = 2131493787;

    @LayoutRes
    public static final int user_index_left_right_line = 2131493788;

    @LayoutRes
    public static final int user_index_search_item = 2131493789;

    @LayoutRes
    public static final int user_index_search_item2 = 2131493790;

    @LayoutRes
    public static final int user_job_collection_activity = 2131493791;

    @LayoutRes
    public static final int user_job_collection_company_item = 2131493792;

    @LayoutRes
    public static final int user_job_collection_item = 2131493793;

    @LayoutRes
    public static final int user_job_fragment_index_item = 2131493794;

    @LayoutRes
    public static final int user_job_gangwei = 2131493795;

    @LayoutRes
    public static final int user_job_gangwei_item = 2131493796;

    @LayoutRes
    public static final int user_job_push_item = 2131493797;

    @LayoutRes
    public static final int user_job_search_item = 2131493798;

    @LayoutRes
    public static final int user_job_special = 2131493799;

    @LayoutRes
    public static final int user_job_special_top = 2131493800;

    @LayoutRes
    public static final int user_lv_wanted_job_item = 2131493801;

    @LayoutRes
    public static final int user_me_feedback = 2131493802;

    @LayoutRes
    public static final int user_mgr_tab_top_layout = 2131493803;

    @LayoutRes
    public static final int user_more = 2131493804;

    @LayoutRes
    public static final int user_order_item = 2131493805;

    @LayoutRes
    public static final int user_perfect = 2131493806;

    @LayoutRes
    public static final int user_resume = 2131493807;

    @LayoutRes
    public static final int user_resume_edit = 2131493808;

    /**
     * Five user_sel_area names take 2131493809 through 2131493813: the bare name, _item, _search,
     * _search_item and _top. user_sel_area_search_item (2131493812) differs from
     * user_sel_area_item (2131493810) only by the _search segment.
     */
    @LayoutRes
    public static final int user_sel_area = 2131493809;

    @LayoutRes
    public static final int user_sel_area_item = 2131493810;

    @LayoutRes
    public static final int user_sel_area_search = 2131493811;

    @LayoutRes
    public static final int user_sel_area_search_item = 2131493812;

    @LayoutRes
    public static final int user_sel_area_top = 2131493813;

    @LayoutRes
    public static final int user_sel_job_gangwei = 2131493814;

    @LayoutRes
    public static final int user_sel_job_gangwei_item = 2131493815;

    @LayoutRes
    public static final int user_select_school = 2131493816;

    @LayoutRes
    public static final int user_service_list_top = 2131493817;

    @LayoutRes
    public static final int user_student_health_id = 2131493818;

    @LayoutRes
    public static final int user_update_pass = 2131493819;

    @LayoutRes
    public static final int user_update_phone = 2131493820;

    @LayoutRes
    public static final int user_work_resume = 2131493821;

    @LayoutRes
    public static final int user_work_time = 2131493822;

    @LayoutRes
    public static final int utils_toast_view = 2131493823;

    @LayoutRes
    public static final int utopia_item_layout = 2131493824;

    @LayoutRes
    public static final int utopia_item_list_content = 2131493825;

    @LayoutRes
    public static final int vertical_banner_layout = 2131493826;

    @LayoutRes
    public static final int view_add_work_hour = 2131493827;

    @LayoutRes
    public static final int view_history_layout = 2131493828;

    @LayoutRes
    public static final int view_img = 2131493829;

    @LayoutRes
    public static final int view_item_history = 2131493830;

    @LayoutRes
    public static final int view_noresult = 2131493831;

    @LayoutRes
    public static final int view_resume_screen_list = 2131493832;

    @LayoutRes
    public static final int view_screen_list = 2131493833;

    @LayoutRes
    public static final int view_share_grid = 2131493834;

    @LayoutRes
    public static final int view_sound_recording = 2131493835;

    @LayoutRes
    public static final int view_through_train_ad = 2131493836;

    /**
     * view_tips is 2131493837. In the run of view_ names, view_history_layout (2131493828) and
     * history_layout (2131493223) are another case where an added prefix gives a separate layout
     * rather than an alias.
     */
    @LayoutRes
    public static final int view_tips = 2131493837;

    @LayoutRes
    public static final int vip_tab = 2131493838;

    @LayoutRes
    public static final int vip_tab_item = 2131493839;

    @LayoutRes
    public static final int vip_title_item_layout = 2131493840;

    @LayoutRes
    public static final int web = 2131493841;

    /**
     * The 13 widget_ fields run from 2131493842 to 2131493854. widget_app_back_bar (2131493842)
     * and im_widget_app_back_bar (2131493256) are different layouts with the same tail.
     */
    @LayoutRes
    public static final int widget_app_back_bar = 2131493842;

    @LayoutRes
    public static final int widget_app_bar_title = 2131493843;

    @LayoutRes
    public static final int widget_base_info_view = 2131493844;

    @LayoutRes
    public static final int widget_certificate_card_view = 2131493845;

    @LayoutRes
    public static final int widget_common_item_ent = 2131493846;

    /**
     * widget_double_check_view is 2131493847. zhubao_widget_double_check_view, the final field at
     * 2131494048, is 201 above it, and the two are separate XML files despite their matching
     * tails.
     */
    @LayoutRes
    public static final int widget_double_check_view = 2131493847;

    @LayoutRes
    public static final int widget_edit_info_view = 2131493848;

    @LayoutRes
    public static final int widget_icon_text_vertical = 2131493849;

    @LayoutRes
    public static final int widget_item_life_photo = 2131493850;

    @LayoutRes
    public static final int widget_linkage_list_view = 2131493851;

    @LayoutRes
    public static final int widget_pay_type_item = 2131493852;

    @LayoutRes
    public static final int widget_through_open = 2131493853;

    @LayoutRes
    public static final int widget_through_running = 2131493854;

    @LayoutRes
    public static final int work_manage_fragment = 2131493855;

    @LayoutRes
    public static final int work_pay_top_layout = 2131493856;

    @LayoutRes
    public static final int work_resume_item = 2131493857;

    @LayoutRes
    public static final int work_resume_top = 2131493858;

    @LayoutRes
    public static final int work_time_view = 2131493859;

    @LayoutRes
    public static final int work_time_view_item = 2131493860;

    /**
     * x_recycler_view_item (2131493861) and x_recycler_view_load_more (2131493862) are adjacent.
     * The single-letter x_ prefix is part of each name and is used as it stands.
     */
    @LayoutRes
    public static final int x_recycler_view_item = 2131493861;

    @LayoutRes
    public static final int x_recycler_view_load_more = 2131493862;

    /**
     * xn_im_dialog_common is 2131493863. Three other names end in dialog_common: dialog_common
     * 2131493078, im_dialog_common 2131493228 and zhipin_im_dialog_common 2131494047. All four are
     * distinct layouts.
     */
    @LayoutRes
    public static final int xn_im_dialog_common = 2131493863;

    @LayoutRes
    public static final int youpin_main_top_view = 2131493864;

    /**
     * First of the 180 ysf_ fields, from 2131493865 to 2131494044: 179 steps plus one. This is the
     * largest prefix block, taking more than 15 percent of the 1185 entries.
     */
    @LayoutRes
    public static final int ysf_action_bar_right_custom_img_layout = 2131493865;

    @LayoutRes
    public static final int ysf_action_bar_right_picker_preview = 2131493866;

    @LayoutRes
    public static final int ysf_action_bar_right_text_menu = 2131493867;

    @LayoutRes
    public static final int ysf_actions_item_layout = 2131493868;

    @LayoutRes
    public static final int ysf_activity_card_popup = 2131493869;

    @LayoutRes
    public static final int ysf_activity_file_download = 2131493870;

    @LayoutRes
    public static final int ysf_activity_leave_message = 2131493871;

    @LayoutRes
    public static final int ysf_activity_leave_message_detail = 2131493872;

    @LayoutRes
    public static final int ysf_activity_leave_msg_custom_field_menu = 2131493873;

    @LayoutRes
    public static final int ysf_activity_lfile_picker = 2131493874;

    @LayoutRes
    public static final int ysf_activity_matisse = 2131493875;

    @LayoutRes
    public static final int ysf_activity_media_preview = 2131493876;

    @LayoutRes
    public static final int ysf_activity_url_image_preview_activity = 2131493877;

    @LayoutRes
    public static final int ysf_activity_watch_picture = 2131493878;

    @LayoutRes
    public static final int ysf_activity_work_sheet_attach_list = 2131493879;

    @LayoutRes
    public static final int ysf_activity_work_sheet_detail = 2131493880;

    @LayoutRes
    public static final int ysf_activity_work_sheet_image_preview = 2131493881;

    @LayoutRes
    public static final int ysf_activity_worksheet_list = 2131493882;

    @LayoutRes
    public static final int ysf_album_list_item = 2131493883;

    @LayoutRes
    public static final int ysf_bot_product_and_order_detail = 2131493884;

    @LayoutRes
    public static final int ysf_capture_video_activity = 2131493885;

    @LayoutRes
    public static final int ysf_dialog_base = 2131493886;

    @LayoutRes
    public static final int ysf_dialog_bot_product_detail = 2131493887;

    @LayoutRes
    public static final int ysf_dialog_category = 2131493888;

    @LayoutRes
    public static final int ysf_dialog_category_item = 2131493889;

    @LayoutRes
    public static final int ysf_dialog_content_double_btn = 2131493890;

    @LayoutRes
    public static final int ysf_dialog_content_item_list_item = 2131493891;

    @LayoutRes
    public static final int ysf_dialog_evaluation = 2131493892;

    @LayoutRes
    public static final int ysf_dialog_evaluation_bubble_remark = 2131493893;

    @LayoutRes
    public static final int ysf_dialog_input_evaluation = 2131493894;

    @LayoutRes
    public static final int ysf_dialog_inquiry_form = 2131493895;

    @LayoutRes
    public static final int ysf_dialog_product_and_order_list = 2131493896;

    @LayoutRes
    public static final int ysf_dialog_query_product = 2131493897;

    @LayoutRes
    public static final int ysf_dialog_query_product_list_item_view = 2131493898;

    @LayoutRes
    public static final int ysf_dialog_query_product_list_view = 2131493899;

    @LayoutRes
    public static final int ysf_dialog_query_product_tab = 2131493900;

    @LayoutRes
    public static final int ysf_dialog_work_sheet = 2131493901;

    @LayoutRes
    public static final int ysf_dialog_work_sheet_custom_field = 2131493902;

    /**
     * ysf_emoji_item (2131493903) is followed by ysf_emoji_layout (2131493904). The nim_ pair with
     * the same suffixes sits at 2131493528 and 2131493529, also adjacent, but in a different part
     * of the table.
     */
    @LayoutRes
    public static final int ysf_emoji_item = 2131493903;

    @LayoutRes
    public static final int ysf_emoji_layout = 2131493904;

    @LayoutRes
    public static final int ysf_evaluation_tag_item = 2131493905;

    @LayoutRes
    public static final int ysf_file_emptyview = 2131493906;

    @LayoutRes
    public static final int ysf_file_list_item = 2131493907;

    @LayoutRes
    public static final int ysf_fragment_media_selection = 2131493908;

    @LayoutRes
    public static final int ysf_fragment_preview_item = 2131493909;

    @LayoutRes
    public static final int ysf_fragment_translate = 2131493910;

    @LayoutRes
    public static final int ysf_holder_bubble_list = 2131493911;

    @LayoutRes
    public static final int ysf_holder_product_item = 2131493912;

    @LayoutRes
    public static final int ysf_include_divider = 2131493913;

    @LayoutRes
    public static final int ysf_include_video_progress_layout = 2131493914;

    @LayoutRes
    public static final int ysf_item_bot_product_list = 2131493915;

    @LayoutRes
    public static final int ysf_item_bot_product_list_view = 2131493916;

    @LayoutRes
    public static final int ysf_item_bubble_node = 2131493917;

    @LayoutRes
    public static final int ysf_item_inquiry_form_dialog = 2131493918;

    @LayoutRes
    public static final int ysf_item_loading_unloading_confirm = 2131493919;

    @LayoutRes
    public static final int ysf_item_recommend_change = 2131493920;

    @LayoutRes
    public static final int ysf_item_recommend_product = 2131493921;

    @LayoutRes
    public static final int ysf_item_tag = 2131493922;

    @LayoutRes
    public static final int ysf_item_user_work_sheet = 2131493923;

    @LayoutRes
    public static final int ysf_item_vh_leave_msg_local = 2131493924;

    @LayoutRes
    public static final int ysf_item_work_sheet_annex = 2131493925;

    @LayoutRes
    public static final int ysf_item_work_sheet_custom_field = 2131493926;

    @LayoutRes
    public static final int ysf_item_work_sheet_dialog = 2131493927;

    @LayoutRes
    public static final int ysf_item_work_sheet_record = 2131493928;

    /**
     * Four ysf_layout_msl_default_ names run from 2131493929 to 2131493932: empty, error, loading
     * and no_network. Their last word is the only difference, so each reference must use the right
     * suffix.
     */
    @LayoutRes
    public static final int ysf_layout_msl_default_empty = 2131493929;

    @LayoutRes
    public static final int ysf_layout_msl_default_error = 2131493930;

    @LayoutRes
    public static final int ysf_layout_msl_default_loading = 2131493931;

    @LayoutRes
    public static final int ysf_layout_msl_default_no_network = 2131493932;

    @LayoutRes
    public static final int ysf_leave_msg_success_layout = 2131493933;

    @LayoutRes
    public static final int ysf_listview_refresh = 2131493934;

    @LayoutRes
    public static final int ysf_media_grid_content = 2131493935;

    @LayoutRes
    public static final int ysf_media_grid_item = 2131493936;

    @LayoutRes
    public static final int ysf_message_action_custom_layout = 2131493937;

    /**
     * ysf_message_activity is 2131493938. ysf_message_activity_actions_layout, _bottom_layout and
     * _text_layout follow at one step each, up to 2131493941, so the bare name is the lowest of
     * the four.
     */
    @LayoutRes
    public static final int ysf_message_activity = 2131493938;

    @LayoutRes
    public static final int ysf_message_activity_actions_layout = 2131493939;

    @LayoutRes
    public static final int ysf_message_activity_bottom_layout = 2131493940;

    @LayoutRes
    public static final int ysf_message_activity_text_layout = 2131493941;

    @LayoutRes
    public static final int ysf_message_fragment = 2131493942;

    @LayoutRes
    public static final int ysf_message_item = 2131493943;

    @LayoutRes
    public static final int ysf_message_item_action_list = 2131493944;

    @LayoutRes
    public static final int ysf_message_item_activity = 2131493945;

    @LayoutRes
    public static final int ysf_message_item_audio = 2131493946;

    @LayoutRes
    public static final int ysf_message_item_bot_button = 2131493947;

    @LayoutRes
    public static final int ysf_message_item_bot_footer = 2131493948;

    @LayoutRes
    public static final int ysf_message_item_bot_image = 2131493949;

    @LayoutRes
    public static final int ysf_message_item_bot_list = 2131493950;

    @LayoutRes
    public static final int ysf_message_item_bot_text = 2131493951;

    @LayoutRes
    public static final int ysf_message_item_card_detail = 2131493952;

    @LayoutRes
    public static final int ysf_message_item_card_image = 2131493953;

    @LayoutRes
    public static final int ysf_message_item_card_layout = 2131493954;

    @LayoutRes
    public static final int ysf_message_item_card_text = 2131493955;

    @LayoutRes
    public static final int ysf_message_item_clickable_item = 2131493956;

    @LayoutRes
    public static final int ysf_message_item_clickable_list = 2131493957;

    @LayoutRes
    public static final int ysf_message_item_evaluation = 2131493958;

    @LayoutRes
    public static final int ysf_message_item_file = 2131493959;

    @LayoutRes
    public static final int ysf_message_item_form_notify = 2131493960;

    @LayoutRes
    public static final int ysf_message_item_form_notify_item_image = 2131493961;

    @LayoutRes
    public static final int ysf_message_item_form_notify_item_input = 2131493962;

    @LayoutRes
    public static final int ysf_message_item_form_notify_item_title = 2131493963;

    @LayoutRes
    public static final int ysf_message_item_form_request = 2131493964;

    @LayoutRes
    public static final int ysf_message_item_form_request_item_image = 2131493965;

    @LayoutRes
    public static final int ysf_message_item_form_request_item_text = 2131493966;

    @LayoutRes
    public static final int ysf_message_item_goods = 2131493967;

    @LayoutRes
    public static final int ysf_message_item_goods_inner = 2131493968;

    @LayoutRes
    public static final int ysf_message_item_logistic = 2131493969;

    @LayoutRes
    public static final int ysf_message_item_logistic_item = 2131493970;

    @LayoutRes
    public static final int ysf_message_item_mix = 2131493971;

    @LayoutRes
    public static final int ysf_message_item_mix_reply = 2131493972;

    @LayoutRes
    public static final int ysf_message_item_notification = 2131493973;

    @LayoutRes
    public static final int ysf_message_item_order_detail = 2131493974;

    @LayoutRes
    public static final int ysf_message_item_order_status = 2131493975;

    @LayoutRes
    public static final int ysf_message_item_picture = 2131493976;

    @LayoutRes
    public static final int ysf_message_item_product = 2131493977;

    @LayoutRes
    public static final int ysf_message_item_refund = 2131493978;

    @LayoutRes
    public static final int ysf_message_item_robot_answer_clickable_item = 2131493979;

    @LayoutRes
    public static final int ysf_message_item_robot_evaluation = 2131493980;

    @LayoutRes
    public static final int ysf_message_item_separator = 2131493981;

    @LayoutRes
    public static final int ysf_message_item_text = 2131493982;

    @LayoutRes
    public static final int ysf_message_item_thumb_progress_bar_text = 2131493983;

    @LayoutRes
    public static final int ysf_message_item_unknown = 2131493984;

    @LayoutRes
    public static final int ysf_message_item_video = 2131493985;

    @LayoutRes
    public static final int ysf_message_item_withdrawal_notify = 2131493986;

    @LayoutRes
    public static final int ysf_message_quick_entry_item = 2131493987;

    @LayoutRes
    public static final int ysf_message_quick_entry_layout = 2131493988;

    @LayoutRes
    public static final int ysf_message_tv_mix_reply = 2131493989;

    @LayoutRes
    public static final int ysf_message_vertical_quick_entry_item = 2131493990;

    @LayoutRes
    public static final int ysf_msg_holder_event_base = 2131493991;

    @LayoutRes
    public static final int ysf_msg_item_radio_btn = 2131493992;

    @LayoutRes
    public static final int ysf_msg_view_holder_recommend_product = 2131493993;

    @LayoutRes
    public static final int ysf_new_message_tip_layout = 2131493994;

    @LayoutRes
    public static final int ysf_photo_capture_item = 2131493995;

    @LayoutRes
    public static final int ysf_pick_image_activity = 2131493996;

    @LayoutRes
    public static final int ysf_picker_album_activity = 2131493997;

    @LayoutRes
    public static final int ysf_picker_image_folder_activity = 2131493998;

    @LayoutRes
    public static final int ysf_picker_image_preview_activity = 2131493999;

    @LayoutRes
    public static final int ysf_picker_images_fragment = 2131494000;

    @LayoutRes
    public static final int ysf_picker_photo_grid_item = 2131494001;

    @LayoutRes
    public static final int ysf_picker_photofolder_item = 2131494002;

    @LayoutRes
    public static final int ysf_popup_save_video = 2131494003;

    @LayoutRes
    public static final int ysf_popup_video_msg_item = 2131494004;

    @LayoutRes
    public static final int ysf_popup_window_bot_list = 2131494005;

    @LayoutRes
    public static final int ysf_popup_window_bot_list_header = 2131494006;

    @LayoutRes
    public static final int ysf_popup_window_card_detail = 2131494007;

    @LayoutRes
    public static final int ysf_popup_window_card_detail_group = 2131494008;

    @LayoutRes
    public static final int ysf_popup_window_card_detail_item = 2131494009;

    @LayoutRes
    public static final int ysf_popup_window_form = 2131494010;

    @LayoutRes
    public static final int ysf_preview_image_from_camera_activity = 2131494011;

    @LayoutRes
    public static final int ysf_preview_image_layout_multi_touch = 2131494012;

    @LayoutRes
    public static final int ysf_product_tags_item = 2131494013;

    @LayoutRes
    public static final int ysf_progress_dialog = 2131494014;

    /**
     * ysf_ptr_footer (2131494015) comes before ysf_ptr_header (2131494016), and
     * ysf_listview_refresh (2131493934) is 81 below them. The three are related only by name; this
     * class holds no other link between them.
     */
    @LayoutRes
    public static final int ysf_ptr_footer = 2131494015;

    @LayoutRes
    public static final int ysf_ptr_header = 2131494016;

    @LayoutRes
    public static final int ysf_robot_category_questions_layout = 2131494017;

    @LayoutRes
    public static final int ysf_robot_evaluation_tag_item = 2131494018;

    @LayoutRes
    public static final int ysf_screen_lock_layout = 2131494019;

    @LayoutRes
    public static final int ysf_service_action_menu_item = 2131494020;

    @LayoutRes
    public static final int ysf_service_action_menu_item_folded = 2131494021;

    @LayoutRes
    public static final int ysf_sticker_picker_view = 2131494022;

    @LayoutRes
    public static final int ysf_time_dialog_selector = 2131494023;

    @LayoutRes
    public static final int ysf_title_bar = 2131494024;

    @LayoutRes
    public static final int ysf_title_bar_center = 2131494025;

    @LayoutRes
    public static final int ysf_url_image_preview_item = 2131494026;

    @LayoutRes
    public static final int ysf_url_unsupport_item = 2131494027;

    @LayoutRes
    public static final int ysf_video_sign_protocol = 2131494028;

    @LayoutRes
    public static final int ysf_view_holder_bubble_node = 2131494029;

    @LayoutRes
    public static final int ysf_view_holder_card = 2131494030;

    @LayoutRes
    public static final int ysf_view_holder_faq_list = 2131494031;

    @LayoutRes
    public static final int ysf_view_holder_leave_msg_field_menu = 2131494032;

    @LayoutRes
    public static final int ysf_view_holder_leave_msg_info = 2131494033;

    @LayoutRes
    public static final int ysf_view_holder_order_list_goods = 2131494034;

    @LayoutRes
    public static final int ysf_view_holder_order_list_order_header = 2131494035;

    @LayoutRes
    public static final int ysf_view_holder_work_sheet_attach_list = 2131494036;

    @LayoutRes
    public static final int ysf_view_pager_tab = 2131494037;

    @LayoutRes
    public static final int ysf_view_video_start_icon = 2131494038;

    @LayoutRes
    public static final int ysf_viewholder_leave_msg_local = 2131494039;

    @LayoutRes
    public static final int ysf_viewholder_worksheet_submit_success = 2131494040;

    @LayoutRes
    public static final int ysf_watch_media_download_progress_layout = 2131494041;

    @LayoutRes
    public static final int ysf_watch_pic_and_video_item = 2131494042;

    @LayoutRes
    public static final int ysf_watch_picture_activity = 2131494043;

    @LayoutRes
    public static final int ysf_watch_video_activity = 2131494044;

    /**
     * zaizhao_top_layout (2131494045) and zhanwei_textview (2131494046) are among the last
     * entries. Their names are used as written; nothing in this class says what they contain
     * beyond being layout IDs.
     */
    @LayoutRes
    public static final int zaizhao_top_layout = 2131494045;

    @LayoutRes
    public static final int zhanwei_textview = 2131494046;

    /**
     * zhipin_im_dialog_common (2131494047) is 819 above im_dialog_common (2131493228). The extra
     * leading zhipin_ segment places this field near the end of the table.
     */
    @LayoutRes
    public static final int zhipin_im_dialog_common = 2131494047;

    /**
     * Highest value: 2131494048 − 2131492864 = 1184, so this is the 1185th and last field. It is
     * still 15989599 below Integer.MAX_VALUE (2147483647), so the int holds every value in the
     * table without overflow.
     */
    @LayoutRes
    public static final int zhubao_widget_double_check_view = 2131494048;

    /**
     * Private and empty, so no code outside the class can create an instance. Every member is
     * static, so an instance would hold no state anyway.
     */
    private R$layout() {
    }
}
