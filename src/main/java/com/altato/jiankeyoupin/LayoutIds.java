package com.altato.jiankeyoupin;

/**
 * Every field is a compile-time int constant, so the compiler copies the number into each class
 * that reads it. After changing a value, rebuild all users or they keep the old number. Values are
 * unique but neither contiguous nor sorted by name, so never compute one id by adding an offset to
 * another.
 */
public final class LayoutIds {
	/**
	 * The abc_ entries run without gaps from 2131492881 to 2131492908 (28 ids). Any new value
	 * inside that range would repeat an existing one.
	 */
	public static final int abc_action_bar_title_item = 2131492881;
	public static final int abc_action_bar_up_container = 2131492882;
	public static final int abc_action_menu_item_layout = 2131492883;
	public static final int abc_action_menu_layout = 2131492884;
	public static final int abc_action_mode_bar = 2131492885;
	public static final int abc_action_mode_close_item_material = 2131492886;
	public static final int abc_activity_chooser_view = 2131492887;
	public static final int abc_activity_chooser_view_list_item = 2131492888;
	public static final int abc_alert_dialog_button_bar_material = 2131492889;
	public static final int abc_alert_dialog_material = 2131492890;
	public static final int abc_alert_dialog_title_material = 2131492891;
	public static final int abc_cascading_menu_item_layout = 2131492892;
	public static final int abc_dialog_title_material = 2131492893;
	public static final int abc_expanded_menu_layout = 2131492894;
	public static final int abc_list_menu_item_checkbox = 2131492895;
	public static final int abc_list_menu_item_icon = 2131492896;
	public static final int abc_list_menu_item_layout = 2131492897;
	public static final int abc_list_menu_item_radio = 2131492898;
	public static final int abc_popup_menu_header_item_layout = 2131492899;
	public static final int abc_popup_menu_item_layout = 2131492900;
	public static final int abc_screen_content_include = 2131492901;
	public static final int abc_screen_simple = 2131492902;
	public static final int abc_screen_simple_overlay_action_mode = 2131492903;
	public static final int abc_screen_toolbar = 2131492904;
	public static final int abc_search_dropdown_item_icons_2line = 2131492905;
	public static final int abc_search_view = 2131492906;
	public static final int abc_select_dialog_material = 2131492907;
	public static final int abc_tooltip = 2131492908;
	public static final int ad_position_layout = 2131493017;
	public static final int app_wide_title_bar = 2131493032;
	public static final int brvah_quick_view_load_more = 2131493035;
	public static final int choose_layout = 2131493043;
	public static final int custom_dialog = 2131493050;
	/**
	 * The design_ entries fill 2131493054 to 2131493068 (15 ids) with no gaps.
	 */
	public static final int design_bottom_navigation_item = 2131493054;
	public static final int design_bottom_sheet_dialog = 2131493055;
	public static final int design_layout_snackbar = 2131493056;
	public static final int design_layout_snackbar_include = 2131493057;
	public static final int design_layout_tab_icon = 2131493058;
	public static final int design_layout_tab_text = 2131493059;
	public static final int design_menu_item_action_area = 2131493060;
	public static final int design_navigation_item = 2131493061;
	public static final int design_navigation_item_header = 2131493062;
	public static final int design_navigation_item_separator = 2131493063;
	public static final int design_navigation_item_subheader = 2131493064;
	public static final int design_navigation_menu = 2131493065;
	public static final int design_navigation_menu_item = 2131493066;
	public static final int design_text_input_end_icon = 2131493067;
	public static final int design_text_input_start_icon = 2131493068;
	public static final int footer_listview = 2131493179;
	public static final int include_pickerview_topbar = 2131493261;
	public static final int item_drop_down_menu_top = 2131493284;
	/**
	 * This value is one above the next line's (2131493308 against 2131493307). Declaration order
	 * does not follow numeric order, so do not assume the list is sorted by value.
	 */
	public static final int item_life_photo = 2131493308;
	public static final int item_lib_personal_service_item_desc = 2131493307;
	/**
	 * The jz_ entries fill 2131493377 to 2131493382 (6 ids) with no gaps.
	 */
	public static final int jz_dialog_brightness = 2131493377;
	public static final int jz_dialog_progress = 2131493378;
	public static final int jz_dialog_volume = 2131493379;
	public static final int jz_layout_clarity = 2131493380;
	public static final int jz_layout_clarity_item = 2131493381;
	public static final int jz_layout_std = 2131493382;
	public static final int layout_basepickerview = 2131493384;
	public static final int layout_city_item = 2131493386;
	public static final int layout_district_checked_item = 2131493387;
	public static final int layout_job_detail_top_video = 2131493389;
	public static final int layout_province_city = 2131493391;
	public static final int layout_province_item = 2131493392;
	public static final int layout_select_result_item = 2131493393;
	public static final int lib_fragment_management_top = 2131493397;
	public static final int line_edit_view = 2131493407;
	public static final int line_loading = 2131493408;
	public static final int line_text = 2131493410;
	public static final int line_top = 2131493413;
	public static final int list_item_longclicked_img = 2131493415;
	/**
	 * The material_ entries fill 2131493434 to 2131493447 (14 ids). After a gap, the mtrl_ entries
	 * fill 2131493451 to 2131493479 (29 ids).
	 */
	public static final int material_chip_input_combo = 2131493434;
	public static final int material_clock_display = 2131493435;
	public static final int material_clock_display_divider = 2131493436;
	public static final int material_clock_period_toggle = 2131493437;
	public static final int material_clock_period_toggle_land = 2131493438;
	public static final int material_clockface_textview = 2131493439;
	public static final int material_clockface_view = 2131493440;
	public static final int material_radial_view_group = 2131493441;
	public static final int material_textinput_timepicker = 2131493442;
	public static final int material_time_chip = 2131493443;
	public static final int material_time_input = 2131493444;
	public static final int material_timepicker = 2131493445;
	public static final int material_timepicker_dialog = 2131493446;
	public static final int material_timepicker_textinput_display = 2131493447;
	public static final int mtrl_alert_dialog = 2131493451;
	public static final int mtrl_alert_dialog_actions = 2131493452;
	public static final int mtrl_alert_dialog_title = 2131493453;
	public static final int mtrl_alert_select_dialog_item = 2131493454;
	public static final int mtrl_alert_select_dialog_multichoice = 2131493455;
	public static final int mtrl_alert_select_dialog_singlechoice = 2131493456;
	public static final int mtrl_calendar_day = 2131493457;
	public static final int mtrl_calendar_day_of_week = 2131493458;
	public static final int mtrl_calendar_days_of_week = 2131493459;
	public static final int mtrl_calendar_horizontal = 2131493460;
	public static final int mtrl_calendar_month = 2131493461;
	public static final int mtrl_calendar_month_labeled = 2131493462;
	public static final int mtrl_calendar_month_navigation = 2131493463;
	public static final int mtrl_calendar_months = 2131493464;
	public static final int mtrl_calendar_vertical = 2131493465;
	public static final int mtrl_calendar_year = 2131493466;
	public static final int mtrl_layout_snackbar = 2131493467;
	public static final int mtrl_layout_snackbar_include = 2131493468;
	public static final int mtrl_navigation_rail_item = 2131493469;
	public static final int mtrl_picker_actions = 2131493470;
	public static final int mtrl_picker_dialog = 2131493471;
	public static final int mtrl_picker_fullscreen = 2131493472;
	public static final int mtrl_picker_header_dialog = 2131493473;
	public static final int mtrl_picker_header_fullscreen = 2131493474;
	public static final int mtrl_picker_header_selection_text = 2131493475;
	public static final int mtrl_picker_header_title_text = 2131493476;
	public static final int mtrl_picker_header_toggle = 2131493477;
	public static final int mtrl_picker_text_input_date = 2131493478;
	public static final int mtrl_picker_text_input_date_range = 2131493479;
	/**
	 * The notification_ entries fill 2131493605 to 2131493619 (15 ids), and only_checkbox_view
	 * takes the next number, 2131493620.
	 */
	public static final int notification_action = 2131493605;
	public static final int notification_action_tombstone = 2131493606;
	public static final int notification_media_action = 2131493607;
	public static final int notification_media_cancel_action = 2131493608;
	public static final int notification_template_big_media = 2131493609;
	public static final int notification_template_big_media_custom = 2131493610;
	public static final int notification_template_big_media_narrow = 2131493611;
	public static final int notification_template_big_media_narrow_custom = 2131493612;
	public static final int notification_template_custom_big = 2131493613;
	public static final int notification_template_icon_group = 2131493614;
	public static final int notification_template_lines_media = 2131493615;
	public static final int notification_template_media = 2131493616;
	public static final int notification_template_media_custom = 2131493617;
	public static final int notification_template_part_chronometer = 2131493618;
	public static final int notification_template_part_time = 2131493619;
	public static final int only_checkbox_view = 2131493620;
	public static final int pickerview_options = 2131493630;
	public static final int pickerview_time = 2131493631;
	public static final int popwindow_apply_tips = 2131493640;
	public static final int popwindow_apply_tips_click = 2131493641;
	public static final int select_dialog_item_material = 2131493714;
	public static final int select_dialog_multichoice_material = 2131493715;
	public static final int select_dialog_singlechoice_material = 2131493716;
	public static final int srl_classics_footer = 2131493725;
	public static final int srl_classics_header = 2131493726;
	public static final int support_simple_spinner_dropdown_item = 2131493732;
	/**
	 * The test_ and text_view_ entries form one unbroken run from 2131493736 to 2131493750 (15
	 * ids).
	 */
	public static final int test_action_chip = 2131493736;
	public static final int test_chip_zero_corner_radius = 2131493737;
	public static final int test_design_checkbox = 2131493738;
	public static final int test_design_radiobutton = 2131493739;
	public static final int test_navigation_bar_item_layout = 2131493740;
	public static final int test_reflow_chipgroup = 2131493741;
	public static final int test_toolbar = 2131493742;
	public static final int test_toolbar_custom_background = 2131493743;
	public static final int test_toolbar_elevation = 2131493744;
	public static final int test_toolbar_surface = 2131493745;
	public static final int text_view_with_line_height_from_appearance = 2131493746;
	public static final int text_view_with_line_height_from_layout = 2131493747;
	public static final int text_view_with_line_height_from_style = 2131493748;
	public static final int text_view_with_theme_line_height = 2131493749;
	public static final int text_view_without_line_height = 2131493750;
	public static final int toast_custom_bonus = 2131493753;
	public static final int utils_toast_view = 2131493823;
	public static final int vertical_banner_layout = 2131493826;
	public static final int view_tips = 2131493837;
	public static final int widget_app_back_bar = 2131493842;
	public static final int widget_app_bar_title = 2131493843;
	public static final int widget_base_info_view = 2131493844;
	public static final int widget_certificate_card_view = 2131493845;
	/**
	 * 2131493846 is skipped between widget_certificate_card_view and this entry, so the widget_
	 * values are not strictly consecutive.
	 */
	public static final int widget_double_check_view = 2131493847;
	public static final int widget_edit_info_view = 2131493848;
	public static final int widget_icon_text_vertical = 2131493849;
	public static final int widget_item_life_photo = 2131493850;
	/**
	 * This value is the highest here, 198 above widget_item_life_photo.
	 */
	public static final int zhubao_widget_double_check_view = 2131494048;
}
