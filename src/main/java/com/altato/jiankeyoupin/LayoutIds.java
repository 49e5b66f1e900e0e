/*
 * Copies layout resource IDs from R.layout into public static int fields with the same names, so
 * code can refer to layouts through this one class. Each field is set once, when the class is
 * initialized, and never changes. The values are the plain integers that layout inflation or
 * setContentView expects. The class only holds values and has no behavior.
 */
package com.altato.jiankeyoupin;

public final class LayoutIds {
	/**
	 * A field and its R.layout source always carry the same name, so renaming a layout file means
	 * changing both sides of the line together.
	 */
	public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
	public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
	public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
	public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
	public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
	public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
	public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
	public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
	public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
	public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
	public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
	public static final int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
	public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
	public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
	public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
	public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
	public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
	public static final int abc_screen_simple = R.layout.abc_screen_simple;
	public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
	public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
	public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view = R.layout.abc_search_view;
	public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
	public static final int abc_tooltip = R.layout.abc_tooltip;
	/**
	 * The entries are in alphabetical order by name, not grouped by feature, and no field here
	 * records which screen uses a layout.
	 */
	public static final int ad_position_layout = R.layout.ad_position_layout;
	public static final int app_wide_title_bar = R.layout.app_wide_title_bar;
	public static final int brvah_quick_view_load_more = R.layout.brvah_quick_view_load_more;
	public static final int choose_layout = R.layout.choose_layout;
	public static final int custom_dialog = R.layout.custom_dialog;
	public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
	public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
	public static final int design_layout_snackbar = R.layout.design_layout_snackbar;
	public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
	public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;
	public static final int design_layout_tab_text = R.layout.design_layout_tab_text;
	public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;
	public static final int design_navigation_item = R.layout.design_navigation_item;
	public static final int design_navigation_item_header = R.layout.design_navigation_item_header;
	public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;
	public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
	public static final int design_navigation_menu = R.layout.design_navigation_menu;
	public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;
	public static final int design_text_input_end_icon = R.layout.design_text_input_end_icon;
	public static final int design_text_input_start_icon = R.layout.design_text_input_start_icon;
	public static final int footer_listview = R.layout.footer_listview;
	public static final int include_pickerview_topbar = R.layout.include_pickerview_topbar;
	public static final int item_drop_down_menu_top = R.layout.item_drop_down_menu_top;
	public static final int item_life_photo = R.layout.item_life_photo;
	public static final int item_lib_personal_service_item_desc = R.layout.item_lib_personal_service_item_desc;
	public static final int jz_dialog_brightness = R.layout.jz_dialog_brightness;
	public static final int jz_dialog_progress = R.layout.jz_dialog_progress;
	public static final int jz_dialog_volume = R.layout.jz_dialog_volume;
	public static final int jz_layout_clarity = R.layout.jz_layout_clarity;
	public static final int jz_layout_clarity_item = R.layout.jz_layout_clarity_item;
	public static final int jz_layout_std = R.layout.jz_layout_std;
	public static final int layout_basepickerview = R.layout.layout_basepickerview;
	public static final int layout_city_item = R.layout.layout_city_item;
	public static final int layout_district_checked_item = R.layout.layout_district_checked_item;
	public static final int layout_job_detail_top_video = R.layout.layout_job_detail_top_video;
	public static final int layout_province_city = R.layout.layout_province_city;
	public static final int layout_province_item = R.layout.layout_province_item;
	public static final int layout_select_result_item = R.layout.layout_select_result_item;
	public static final int lib_fragment_management_top = R.layout.lib_fragment_management_top;
	public static final int line_edit_view = R.layout.line_edit_view;
	public static final int line_loading = R.layout.line_loading;
	public static final int line_text = R.layout.line_text;
	public static final int line_top = R.layout.line_top;
	public static final int list_item_longclicked_img = R.layout.list_item_longclicked_img;
	public static final int material_chip_input_combo = R.layout.material_chip_input_combo;
	public static final int material_clock_display = R.layout.material_clock_display;
	public static final int material_clock_display_divider = R.layout.material_clock_display_divider;
	public static final int material_clock_period_toggle = R.layout.material_clock_period_toggle;
	public static final int material_clock_period_toggle_land = R.layout.material_clock_period_toggle_land;
	public static final int material_clockface_textview = R.layout.material_clockface_textview;
	public static final int material_clockface_view = R.layout.material_clockface_view;
	public static final int material_radial_view_group = R.layout.material_radial_view_group;
	public static final int material_textinput_timepicker = R.layout.material_textinput_timepicker;
	public static final int material_time_chip = R.layout.material_time_chip;
	public static final int material_time_input = R.layout.material_time_input;
	public static final int material_timepicker = R.layout.material_timepicker;
	public static final int material_timepicker_dialog = R.layout.material_timepicker_dialog;
	public static final int material_timepicker_textinput_display = R.layout.material_timepicker_textinput_display;
	public static final int mtrl_alert_dialog = R.layout.mtrl_alert_dialog;
	public static final int mtrl_alert_dialog_actions = R.layout.mtrl_alert_dialog_actions;
	public static final int mtrl_alert_dialog_title = R.layout.mtrl_alert_dialog_title;
	public static final int mtrl_alert_select_dialog_item = R.layout.mtrl_alert_select_dialog_item;
	public static final int mtrl_alert_select_dialog_multichoice = R.layout.mtrl_alert_select_dialog_multichoice;
	public static final int mtrl_alert_select_dialog_singlechoice = R.layout.mtrl_alert_select_dialog_singlechoice;
	public static final int mtrl_calendar_day = R.layout.mtrl_calendar_day;
	public static final int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;
	public static final int mtrl_calendar_days_of_week = R.layout.mtrl_calendar_days_of_week;
	public static final int mtrl_calendar_horizontal = R.layout.mtrl_calendar_horizontal;
	public static final int mtrl_calendar_month = R.layout.mtrl_calendar_month;
	public static final int mtrl_calendar_month_labeled = R.layout.mtrl_calendar_month_labeled;
	public static final int mtrl_calendar_month_navigation = R.layout.mtrl_calendar_month_navigation;
	public static final int mtrl_calendar_months = R.layout.mtrl_calendar_months;
	public static final int mtrl_calendar_vertical = R.layout.mtrl_calendar_vertical;
	public static final int mtrl_calendar_year = R.layout.mtrl_calendar_year;
	public static final int mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;
	public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
	public static final int mtrl_navigation_rail_item = R.layout.mtrl_navigation_rail_item;
	public static final int mtrl_picker_actions = R.layout.mtrl_picker_actions;
	public static final int mtrl_picker_dialog = R.layout.mtrl_picker_dialog;
	public static final int mtrl_picker_fullscreen = R.layout.mtrl_picker_fullscreen;
	public static final int mtrl_picker_header_dialog = R.layout.mtrl_picker_header_dialog;
	public static final int mtrl_picker_header_fullscreen = R.layout.mtrl_picker_header_fullscreen;
	public static final int mtrl_picker_header_selection_text = R.layout.mtrl_picker_header_selection_text;
	public static final int mtrl_picker_header_title_text = R.layout.mtrl_picker_header_title_text;
	public static final int mtrl_picker_header_toggle = R.layout.mtrl_picker_header_toggle;
	public static final int mtrl_picker_text_input_date = R.layout.mtrl_picker_text_input_date;
	public static final int mtrl_picker_text_input_date_range = R.layout.mtrl_picker_text_input_date_range;
	/**
	 * Several notification_ and media entries sit side by side because their names sort together;
	 * nothing in this class links one entry to another.
	 */
	public static final int notification_action = R.layout.notification_action;
	public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
	public static final int notification_media_action = R.layout.notification_media_action;
	public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
	public static final int notification_template_big_media = R.layout.notification_template_big_media;
	public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;
	public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
	public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;
	public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
	public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
	public static final int notification_template_lines_media = R.layout.notification_template_lines_media;
	public static final int notification_template_media = R.layout.notification_template_media;
	public static final int notification_template_media_custom = R.layout.notification_template_media_custom;
	public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
	public static final int notification_template_part_time = R.layout.notification_template_part_time;
	public static final int only_checkbox_view = R.layout.only_checkbox_view;
	public static final int pickerview_options = R.layout.pickerview_options;
	public static final int pickerview_time = R.layout.pickerview_time;
	public static final int popwindow_apply_tips = R.layout.popwindow_apply_tips;
	public static final int popwindow_apply_tips_click = R.layout.popwindow_apply_tips_click;
	public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
	public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
	public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
	public static final int srl_classics_footer = R.layout.srl_classics_footer;
	public static final int srl_classics_header = R.layout.srl_classics_header;
	public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
	/**
	 * The test_ layouts are exposed exactly like the others, so nothing here keeps them out of
	 * normal use.
	 */
	public static final int test_action_chip = R.layout.test_action_chip;
	public static final int test_chip_zero_corner_radius = R.layout.test_chip_zero_corner_radius;
	public static final int test_design_checkbox = R.layout.test_design_checkbox;
	public static final int test_design_radiobutton = R.layout.test_design_radiobutton;
	public static final int test_navigation_bar_item_layout = R.layout.test_navigation_bar_item_layout;
	public static final int test_reflow_chipgroup = R.layout.test_reflow_chipgroup;
	public static final int test_toolbar = R.layout.test_toolbar;
	public static final int test_toolbar_custom_background = R.layout.test_toolbar_custom_background;
	public static final int test_toolbar_elevation = R.layout.test_toolbar_elevation;
	public static final int test_toolbar_surface = R.layout.test_toolbar_surface;
	public static final int text_view_with_line_height_from_appearance = R.layout.text_view_with_line_height_from_appearance;
	public static final int text_view_with_line_height_from_layout = R.layout.text_view_with_line_height_from_layout;
	public static final int text_view_with_line_height_from_style = R.layout.text_view_with_line_height_from_style;
	public static final int text_view_with_theme_line_height = R.layout.text_view_with_theme_line_height;
	public static final int text_view_without_line_height = R.layout.text_view_without_line_height;
	public static final int toast_custom_bonus = R.layout.toast_custom_bonus;
	public static final int utils_toast_view = R.layout.utils_toast_view;
	public static final int vertical_banner_layout = R.layout.vertical_banner_layout;
	public static final int view_tips = R.layout.view_tips;
	public static final int widget_app_back_bar = R.layout.widget_app_back_bar;
	public static final int widget_app_bar_title = R.layout.widget_app_bar_title;
	public static final int widget_base_info_view = R.layout.widget_base_info_view;
	public static final int widget_certificate_card_view = R.layout.widget_certificate_card_view;
	public static final int widget_double_check_view = R.layout.widget_double_check_view;
	public static final int widget_edit_info_view = R.layout.widget_edit_info_view;
	public static final int widget_icon_text_vertical = R.layout.widget_icon_text_vertical;
	public static final int widget_item_life_photo = R.layout.widget_item_life_photo;
	/**
	 * The class is final and has only static fields, so it is never subclassed and is read only
	 * through these constants.
	 */
	public static final int zhubao_widget_double_check_view = R.layout.zhubao_widget_double_check_view;
}
