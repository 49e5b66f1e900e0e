/*
 * Holds a flat table of int identifiers for the app's color resources, with one public static
 * final field per name, so that other code can name a color through a checked Java field instead
 * of a raw number. Nothing here runs logic or keeps state: the class cannot be instantiated, and
 * every field is a compile-time constant fixed by its initializer. The values start at 0x7f060000
 * and rise by one in declaration order up to 0x7f06033e, so every name maps to its own number and
 * the low 16 bits give its position. Other code only reads these constants, and no method in the
 * file uses them.
 */
package com.altato.jiankeyoupin;

/**
 * The class is final and has no instance members, so it works only as a namespace of constants.
 * The dollar sign is a legal Java identifier character, so code writes R$color.black like any
 * other qualified static field.
 */
public final class R$color {
  /**
   * A private constructor, and nothing in the class calls it, so no instance is ever created.
   * Every field is static and is read through the class name without an object.
   */
  private R$color() {
  }

  /**
   * This is the first entry and holds the base value 0x7f060000, which is 2131099648 in decimal.
   * Each later field adds its position to this base, and the top byte 0x7f is below 0x80, so every
   * value in the table is a positive int.
   */
  public static final int GreyWhite = 0x7f060000;

  /**
   * A Java identifier cannot begin with a digit, so a name made of hex digits needs the leading
   * underscore. The field holds 0x7f060001, the entry at position 1, and not the number 0x1e000000
   * spelled in its name. Passing it where a packed color is expected would draw the identifier's
   * bits as a color.
   */
  public static final int _1e000000 = 0x7f060001;

  /**
   * Position 2, value 0x7f060002. The hex digits in this name are unrelated to the stored value,
   * as with every underscore-prefixed hex name in this run.
   */
  public static final int _26000000 = 0x7f060002;

  public static final int _30000000 = 0x7f060003;

  public static final int _4d000000 = 0x7f060004;

  /**
   * Position 5: 0x7f060005 - 0x7f060000 = 5. Masking any value here with 0xffff gives its position
   * in the same way, so 0x7f060005 & 0xffff = 5.
   */
  public static final int _80000000 = 0x7f060005;

  public static final int _99000000 = 0x7f060006;

  public static final int _b2000000 = 0x7f060007;

  public static final int _c0000000 = 0x7f060008;

  /**
   * Position 9, value 0x7f060009. It is a static final int with a constant initializer, so javac
   * copies the literal into every class that reads it. Code compiled against a different value
   * keeps that old number until it is recompiled.
   */
  public static final int _cc000000 = 0x7f060009;

  /**
   * Differs from _cc000000 above only in its last six characters. It holds 0x7f06000a, a separate
   * identifier, so the two are never interchangeable even though their names share the leading cc.
   */
  public static final int _ccffffff = 0x7f06000a;

  /**
   * Identifiers are case-sensitive, so the mixed-case digits in this name have to be typed exactly
   * as written. Position 11, value 0x7f06000b.
   */
  public static final int _ff00E8F8 = 0x7f06000b;

  public static final int _ff141623 = 0x7f06000c;

  /**
   * Starts a run of seven _xpopup_ names at positions 0x0d through 0x13. The prefix sets only
   * their placement and spelling. Each still maps to its own separate number.
   */
  public static final int _xpopup_content_color = 0x7f06000d;

  public static final int _xpopup_dark_color = 0x7f06000e;

  public static final int _xpopup_light_color = 0x7f06000f;

  public static final int _xpopup_list_dark_divider = 0x7f060010;

  public static final int _xpopup_list_divider = 0x7f060011;

  public static final int _xpopup_title_color = 0x7f060012;

  public static final int _xpopup_white_color = 0x7f060013;

  /**
   * Starts a long abc_ run at 0x7f060014. Being compile-time constants, these fields can serve as
   * case labels in a switch over an int identifier, and no two labels would collide because every
   * value in the table is distinct.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060014;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060015;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060016;

  public static final int abc_btn_colored_text_material = 0x7f060017;

  public static final int abc_color_highlight_material = 0x7f060018;

  public static final int abc_decor_view_status_guard = 0x7f060019;

  public static final int abc_decor_view_status_guard_light = 0x7f06001a;

  public static final int abc_hint_foreground_material_dark = 0x7f06001b;

  public static final int abc_hint_foreground_material_light = 0x7f06001c;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06001d;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06001e;

  public static final int abc_primary_text_material_dark = 0x7f06001f;

  public static final int abc_primary_text_material_light = 0x7f060020;

  /**
   * This base name and the three suffixed names after it hold four separate values, 0x21 through
   * 0x24 in the low bits. The unsuffixed name is not an alias for any of them.
   */
  public static final int abc_search_url_text = 0x7f060021;

  public static final int abc_search_url_text_normal = 0x7f060022;

  public static final int abc_search_url_text_pressed = 0x7f060023;

  public static final int abc_search_url_text_selected = 0x7f060024;

  public static final int abc_secondary_text_material_dark = 0x7f060025;

  public static final int abc_secondary_text_material_light = 0x7f060026;

  public static final int abc_tint_btn_checkable = 0x7f060027;

  public static final int abc_tint_default = 0x7f060028;

  public static final int abc_tint_edittext = 0x7f060029;

  public static final int abc_tint_seek_thumb = 0x7f06002a;

  public static final int abc_tint_spinner = 0x7f06002b;

  public static final int abc_tint_switch_track = 0x7f06002c;

  /**
   * The dark and light pair here sits at adjacent positions 0x2d and 0x2e. Reading one when the
   * other was meant still yields a valid identifier, so nothing fails at compile time. Only the
   * chosen name tells them apart.
   */
  public static final int accent_material_dark = 0x7f06002d;

  public static final int accent_material_light = 0x7f06002e;

  /**
   * The suffix 1f1f1f is part of the name only. The value is 0x7f06002f, position 47.
   */
  public static final int action_bar_black_title_1f1f1f = 0x7f06002f;

  public static final int action_bar_black_title_color = 0x7f060030;

  public static final int androidx_core_ripple_material_light = 0x7f060031;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060032;

  public static final int background_floating_material_dark = 0x7f060033;

  public static final int background_floating_material_light = 0x7f060034;

  public static final int background_material_dark = 0x7f060035;

  public static final int background_material_light = 0x7f060036;

  /**
   * This name shares the 15172D suffix with color_15172D further down, but the two hold 0x7f060037
   * and 0x7f060071. Any code that compares identifiers treats them as different entries.
   */
  public static final int bg_15172D = 0x7f060037;

  public static final int bg_gray = 0x7f060038;

  public static final int bg_gray_e5 = 0x7f060039;

  public static final int bg_gray_f6 = 0x7f06003a;

  public static final int bg_gray_f6_press = 0x7f06003b;

  public static final int bg_primary_select = 0x7f06003c;

  /**
   * The low 16 bits are 0x3d, which is 61, so this is the 62nd entry counting from GreyWhite at 0.
   * Its decimal value is 2131099648 + 61 = 2131099709.
   */
  public static final int black = 0x7f06003d;

  public static final int black_60 = 0x7f06003e;

  public static final int black_75 = 0x7f06003f;

  public static final int black_alpha_60 = 0x7f060040;

  public static final int black_b3 = 0x7f060041;

  public static final int black_bg = 0x7f060042;

  public static final int black_bg_p = 0x7f060043;

  /**
   * Opens eight black_opacity_ names, 15 through 80, at 0x44 through 0x4b. The percentages in the
   * names are not stored anywhere. For example black_opacity_50 holds 0x7f060047.
   */
  public static final int black_opacity_15 = 0x7f060044;

  public static final int black_opacity_20 = 0x7f060045;

  public static final int black_opacity_30 = 0x7f060046;

  public static final int black_opacity_50 = 0x7f060047;

  public static final int black_opacity_60 = 0x7f060048;

  public static final int black_opacity_70 = 0x7f060049;

  public static final int black_opacity_75 = 0x7f06004a;

  public static final int black_opacity_80 = 0x7f06004b;

  /**
   * Position 0x4c, which is 76. Like every field here, it is an identifier to be resolved
   * elsewhere and not a packed color value.
   */
  public static final int blue = 0x7f06004c;

  public static final int blue_apply_bg = 0x7f06004d;

  public static final int blue_bg = 0x7f06004e;

  public static final int blue_btn = 0x7f06004f;

  public static final int blue_btn_down = 0x7f060050;

  public static final int blue_left_btn_p = 0x7f060051;

  public static final int blue_line_divider = 0x7f060052;

  public static final int bottom_dialog_gray_b5 = 0x7f060053;

  public static final int bottom_dialog_gray_f8 = 0x7f060054;

  public static final int bottom_gray = 0x7f060055;

  public static final int bottom_gray_down = 0x7f060056;

  public static final int bright_foreground_disabled_material_dark = 0x7f060057;

  public static final int bright_foreground_disabled_material_light = 0x7f060058;

  public static final int bright_foreground_inverse_material_dark = 0x7f060059;

  public static final int bright_foreground_inverse_material_light = 0x7f06005a;

  public static final int bright_foreground_material_dark = 0x7f06005b;

  public static final int bright_foreground_material_light = 0x7f06005c;

  public static final int button_icon = 0x7f06005d;

  public static final int button_material_dark = 0x7f06005e;

  public static final int button_material_light = 0x7f06005f;

  public static final int button_sub = 0x7f060060;

  public static final int button_tag = 0x7f060061;

  /**
   * The cardview pair of background names at 0x62 and 0x63 is followed by the shadow start and end
   * names at 0x64 and 0x65, four distinct values in a row.
   */
  public static final int cardview_dark_background = 0x7f060062;

  public static final int cardview_light_background = 0x7f060063;

  public static final int cardview_shadow_end_color = 0x7f060064;

  public static final int cardview_shadow_start_color = 0x7f060065;

  public static final int certificate_card_light = 0x7f060066;

  public static final int certificate_ed = 0x7f060067;

  public static final int certificate_ed_user = 0x7f060068;

  public static final int certificate_ing = 0x7f060069;

  public static final int certificate_un = 0x7f06006a;

  public static final int certificate_un_p = 0x7f06006b;

  public static final int check_bg = 0x7f06006c;

  public static final int checkbox_themeable_attribute_color = 0x7f06006d;

  /**
   * Uses camelCase where most names use underscores. A Java field name has no effect on its value,
   * and this one holds 0x7f06006e.
   */
  public static final int colorAccent = 0x7f06006e;

  public static final int colorPrimary = 0x7f06006f;

  public static final int colorPrimaryDark = 0x7f060070;

  public static final int color_15172D = 0x7f060071;

  public static final int color_19C7EA = 0x7f060072;

  public static final int color_1a1a1a = 0x7f060073;

  public static final int color_222222 = 0x7f060074;

  public static final int color_333333 = 0x7f060075;

  /**
   * Shares the 5162ff suffix with color_blue_5162ff later in the table. They are separate fields
   * holding 0x7f060076 and 0x7f06009d, so replacing one name with the other changes which entry is
   * referenced.
   */
  public static final int color_5162ff = 0x7f060076;

  /**
   * Java treats this name and color_5f83f6 below as different identifiers because case matters.
   * They hold 0x7f060077 and 0x7f06007a, with color_5F83F6_alpha_80 and color_5c88ef placed
   * between them.
   */
  public static final int color_5F83F6 = 0x7f060077;

  /**
   * Position 0x78. The alpha_80 suffix is only text in the name, and the field stores an
   * identifier like the others.
   */
  public static final int color_5F83F6_alpha_80 = 0x7f060078;

  public static final int color_5c88ef = 0x7f060079;

  public static final int color_5f83f6 = 0x7f06007a;

  public static final int color_663E25 = 0x7f06007b;

  public static final int color_7ed321 = 0x7f06007c;

  /**
   * This name begins with 7f, but the stored value 0x7f06007d has no link to the digits 7f111111.
   * Only the value decides which entry is meant.
   */
  public static final int color_7f111111 = 0x7f06007d;

  public static final int color_999999 = 0x7f06007e;

  public static final int color_A4AAB3 = 0x7f06007f;

  public static final int color_CBD3DD = 0x7f060080;

  public static final int color_CC9745 = 0x7f060081;

  public static final int color_D5A27E = 0x7f060082;

  public static final int color_aaaaaa = 0x7f060083;

  public static final int color_aaaaaa_content_text = 0x7f060084;

  public static final int color_activity_blue_bg = 0x7f060085;

  public static final int color_b3b3b3 = 0x7f060086;

  public static final int color_background = 0x7f060087;

  public static final int color_badge = 0x7f060088;

  /**
   * The 88_transparent wording is part of the name only. Position 0x89, which is 137.
   */
  public static final int color_black_000000_88_transparent = 0x7f060089;

  public static final int color_black_121212 = 0x7f06008a;

  public static final int color_black_223a50 = 0x7f06008b;

  public static final int color_black_313b4e = 0x7f06008c;

  public static final int color_black_333333 = 0x7f06008d;

  public static final int color_black_333333_90_transparent = 0x7f06008e;

  public static final int color_black_444444 = 0x7f06008f;

  public static final int color_black_46484d = 0x7f060090;

  public static final int color_black_666666 = 0x7f060091;

  /**
   * Has the same trailing digits as the ysf_black_b3000000 field near the end. The two hold
   * 0x7f060092 and 0x7f0602e0, so they are distinct entries.
   */
  public static final int color_black_b3000000 = 0x7f060092;

  public static final int color_black_ff333333 = 0x7f060093;

  public static final int color_black_ff666666 = 0x7f060094;

  public static final int color_black_ff999999 = 0x7f060095;

  /**
   * Starts the color_blue_ run at 0x96. Each name in the run keeps its own number, so two names
   * with similar hex suffixes still resolve to separate entries.
   */
  public static final int color_blue_00bcd4 = 0x7f060096;

  public static final int color_blue_0888ff = 0x7f060097;

  public static final int color_blue_1a85ff = 0x7f060098;

  public static final int color_blue_2acddf = 0x7f060099;

  public static final int color_blue_2d93f8 = 0x7f06009a;

  public static final int color_blue_3e8bf2 = 0x7f06009b;

  public static final int color_blue_4588ff = 0x7f06009c;

  public static final int color_blue_5162ff = 0x7f06009d;

  public static final int color_blue_88e2f4 = 0x7f06009e;

  public static final int color_blue_e5fafd = 0x7f06009f;

  public static final int color_blue_e6fbff = 0x7f0600a0;

  public static final int color_blue_e7f7fa = 0x7f0600a1;

  public static final int color_blue_ebf4ff = 0x7f0600a2;

  public static final int color_blue_effdff = 0x7f0600a3;

  public static final int color_blue_f1f4ff = 0x7f0600a4;

  public static final int color_boutique = 0x7f0600a5;

  public static final int color_btn_gray = 0x7f0600a6;

  public static final int color_cccccc = 0x7f0600a7;

  public static final int color_common = 0x7f0600a8;

  public static final int color_d5d5d5 = 0x7f0600a9;

  public static final int color_eeeeee = 0x7f0600aa;

  public static final int color_f1f1f2 = 0x7f0600ab;

  public static final int color_f7f7f7 = 0x7f0600ac;

  public static final int color_f9f9fb = 0x7f0600ad;

  public static final int color_fc5d5d = 0x7f0600ae;

  public static final int color_ffffbf95 = 0x7f0600af;

  /**
   * The suffix has eight hex digits, while most color_gray_ names have six. The value is still an
   * ordinary identifier, 0x7f0600b0.
   */
  public static final int color_gray_32223a50 = 0x7f0600b0;

  public static final int color_gray_333333 = 0x7f0600b1;

  public static final int color_gray_81848f = 0x7f0600b2;

  public static final int color_gray_909399 = 0x7f0600b3;

  public static final int color_gray_a2a5b0 = 0x7f0600b4;

  public static final int color_gray_a9a9a9 = 0x7f0600b5;

  public static final int color_gray_a9b1c9 = 0x7f0600b6;

  public static final int color_gray_bfbfbf = 0x7f0600b7;

  public static final int color_gray_bfc2c5 = 0x7f0600b8;

  public static final int color_gray_c0c4cc = 0x7f0600b9;

  public static final int color_gray_cbd0d8 = 0x7f0600ba;

  public static final int color_gray_cccccc = 0x7f0600bb;

  public static final int color_gray_cfcfcf = 0x7f0600bc;

  public static final int color_gray_d9d9d9 = 0x7f0600bd;

  /**
   * The gray prefix and the e75848 suffix appear again on color_red_e75848 below. These are two
   * separate fields holding 0x7f0600be and 0x7f0600d7.
   */
  public static final int color_gray_e75848 = 0x7f0600be;

  public static final int color_gray_e9e9eb = 0x7f0600bf;

  public static final int color_gray_eaeaea = 0x7f0600c0;

  public static final int color_gray_edf0f9 = 0x7f0600c1;

  public static final int color_gray_f3f3f3 = 0x7f0600c2;

  public static final int color_gray_f5f5f5 = 0x7f0600c3;

  public static final int color_gray_f7f8f8 = 0x7f0600c4;

  public static final int color_green_00d3a9 = 0x7f0600c5;

  public static final int color_green_01d9ae = 0x7f0600c6;

  public static final int color_green_disable = 0x7f0600c7;

  /**
   * The int type cannot show whether the entry behind an identifier is a single color or some
   * other kind of color resource. Every field in this table is declared the same way.
   */
  public static final int color_green_text_view_selector = 0x7f0600c8;

  public static final int color_grey_555555 = 0x7f0600c9;

  public static final int color_grey_999999 = 0x7f0600ca;

  public static final int color_grey_ababab = 0x7f0600cb;

  public static final int color_grey_eaeaea = 0x7f0600cc;

  public static final int color_light_primary = 0x7f0600cd;

  public static final int color_location_text = 0x7f0600ce;

  public static final int color_message_default_bg = 0x7f0600cf;

  public static final int color_orange_dba434 = 0x7f0600d0;

  public static final int color_orange_ff983f = 0x7f0600d1;

  public static final int color_orange_fff1e6 = 0x7f0600d2;

  public static final int color_orange_fffbf2 = 0x7f0600d3;

  public static final int color_picker_preview_selector = 0x7f0600d4;

  public static final int color_primary_p = 0x7f0600d5;

  public static final int color_red_ccfa3c55 = 0x7f0600d6;

  /**
   * Shares the e75848 suffix with color_gray_e75848 above, but it sits at 0xd7, 25 positions
   * later, and keeps its own identity.
   */
  public static final int color_red_e75848 = 0x7f0600d7;

  public static final int color_red_f4333c = 0x7f0600d8;

  public static final int color_red_ff4040 = 0x7f0600d9;

  public static final int color_split_line_cccccc = 0x7f0600da;

  public static final int color_split_line_d9d9d9 = 0x7f0600db;

  /**
   * Five color_vip_text names, 1 through 5, run from 0xdc to 0xe0. Their numbers go up by one,
   * matching the declaration order.
   */
  public static final int color_vip_text1 = 0x7f0600dc;

  public static final int color_vip_text2 = 0x7f0600dd;

  public static final int color_vip_text3 = 0x7f0600de;

  public static final int color_vip_text4 = 0x7f0600df;

  public static final int color_vip_text5 = 0x7f0600e0;

  public static final int color_yellow_796413 = 0x7f0600e1;

  public static final int color_yellow_b39729 = 0x7f0600e2;

  /**
   * Starts the common_ group at 0xe3 and runs through common_white at 0xf9, 23 fields with
   * consecutive values.
   */
  public static final int common_bg = 0x7f0600e3;

  public static final int common_bg_card = 0x7f0600e4;

  public static final int common_bg_city = 0x7f0600e5;

  public static final int common_bg_district = 0x7f0600e6;

  public static final int common_bg_select = 0x7f0600e7;

  public static final int common_black = 0x7f0600e8;

  public static final int common_blue = 0x7f0600e9;

  public static final int common_blue_20 = 0x7f0600ea;

  public static final int common_blue_dark = 0x7f0600eb;

  public static final int common_blue_light = 0x7f0600ec;

  public static final int common_blue_press = 0x7f0600ed;

  public static final int common_coral = 0x7f0600ee;

  public static final int common_disable = 0x7f0600ef;

  public static final int common_divider = 0x7f0600f0;

  /**
   * Despite the width in its name, this field is in the color table and holds an int identifier
   * like its neighbours, 0x7f0600f1.
   */
  public static final int common_divider_width = 0x7f0600f1;

  public static final int common_grey = 0x7f0600f2;

  public static final int common_orange = 0x7f0600f3;

  public static final int common_orange_dark = 0x7f0600f4;

  public static final int common_pri = 0x7f0600f5;

  public static final int common_purple = 0x7f0600f6;

  public static final int common_red = 0x7f0600f7;

  public static final int common_solid = 0x7f0600f8;

  /**
   * Ends the common_ group. 0xf9 - 0xe3 = 0x16, or 22 steps, which gives 23 entries when both ends
   * are counted.
   */
  public static final int common_white = 0x7f0600f9;

  public static final int confirm_txt_color = 0x7f0600fa;

  public static final int contact_letter_idx_bg = 0x7f0600fb;

  public static final int contact_list_hover = 0x7f0600fc;

  public static final int contact_search_hit = 0x7f0600fd;

  public static final int contacts_letters_color = 0x7f0600fe;

  public static final int dark_blue = 0x7f0600ff;

  public static final int dark_blue_txt = 0x7f060100;

  public static final int deepred = 0x7f060101;

  public static final int default_pv_track_color = 0x7f060102;

  public static final int design_bottom_navigation_shadow_color = 0x7f060103;

  public static final int design_box_stroke_color = 0x7f060104;

  /**
   * The thirteen design_dark_default_color_ names run from 0x105 to 0x111, in the same order as
   * the thirteen design_default_color_ names from 0x112 to 0x11e. Each dark entry therefore sits
   * exactly 0x0d below its counterpart. For example, background is at 0x105 versus 0x112, and
   * surface is at 0x111 versus 0x11e.
   */
  public static final int design_dark_default_color_background = 0x7f060105;

  public static final int design_dark_default_color_error = 0x7f060106;

  public static final int design_dark_default_color_on_background = 0x7f060107;

  public static final int design_dark_default_color_on_error = 0x7f060108;

  public static final int design_dark_default_color_on_primary = 0x7f060109;

  public static final int design_dark_default_color_on_secondary = 0x7f06010a;

  public static final int design_dark_default_color_on_surface = 0x7f06010b;

  public static final int design_dark_default_color_primary = 0x7f06010c;

  public static final int design_dark_default_color_primary_dark = 0x7f06010d;

  public static final int design_dark_default_color_primary_variant = 0x7f06010e;

  public static final int design_dark_default_color_secondary = 0x7f06010f;

  public static final int design_dark_default_color_secondary_variant = 0x7f060110;

  public static final int design_dark_default_color_surface = 0x7f060111;

  /**
   * Counterpart of design_dark_default_color_background. 0x112 - 0x105 = 13, the fixed gap between
   * every pair in these two runs.
   */
  public static final int design_default_color_background = 0x7f060112;

  public static final int design_default_color_error = 0x7f060113;

  public static final int design_default_color_on_background = 0x7f060114;

  public static final int design_default_color_on_error = 0x7f060115;

  public static final int design_default_color_on_primary = 0x7f060116;

  public static final int design_default_color_on_secondary = 0x7f060117;

  public static final int design_default_color_on_surface = 0x7f060118;

  public static final int design_default_color_primary = 0x7f060119;

  public static final int design_default_color_primary_dark = 0x7f06011a;

  public static final int design_default_color_primary_variant = 0x7f06011b;

  public static final int design_default_color_secondary = 0x7f06011c;

  public static final int design_default_color_secondary_variant = 0x7f06011d;

  /**
   * The last of the design_default_color_ run, 0x11e. Its dark twin
   * design_dark_default_color_surface is at 0x111, matching the 13-step gap.
   */
  public static final int design_default_color_surface = 0x7f06011e;

  public static final int design_error = 0x7f06011f;

  public static final int design_fab_shadow_end_color = 0x7f060120;

  public static final int design_fab_shadow_mid_color = 0x7f060121;

  public static final int design_fab_shadow_start_color = 0x7f060122;

  public static final int design_fab_stroke_end_inner_color = 0x7f060123;

  public static final int design_fab_stroke_end_outer_color = 0x7f060124;

  public static final int design_fab_stroke_top_inner_color = 0x7f060125;

  public static final int design_fab_stroke_top_outer_color = 0x7f060126;

  public static final int design_icon_tint = 0x7f060127;

  public static final int design_snackbar_background_color = 0x7f060128;

  public static final int dim_foreground_disabled_material_dark = 0x7f060129;

  public static final int dim_foreground_disabled_material_light = 0x7f06012a;

  public static final int dim_foreground_material_dark = 0x7f06012b;

  public static final int dim_foreground_material_light = 0x7f06012c;

  public static final int drop_down_selected = 0x7f06012d;

  public static final int drop_down_unselected = 0x7f06012e;

  /**
   * The suffixes 1, 10 and 7 appear in that order at 0x12f, 0x130 and 0x131. The numbers follow
   * character-by-character order, not numeric order, so a name's place does not follow from the
   * value of its number.
   */
  public static final int emui_color_gray_1 = 0x7f06012f;

  public static final int emui_color_gray_10 = 0x7f060130;

  public static final int emui_color_gray_7 = 0x7f060131;

  public static final int error_color_material_dark = 0x7f060132;

  public static final int error_color_material_light = 0x7f060133;

  public static final int foreground_material_dark = 0x7f060134;

  public static final int foreground_material_light = 0x7f060135;

  public static final int global_bg = 0x7f060136;

  public static final int grab_dark_yellow = 0x7f060137;

  public static final int grab_yellow = 0x7f060138;

  public static final int grab_yellow_p = 0x7f060139;

  /**
   * The name gray and gray7 right after it take 0x13a and 0x13b. The second is its own field and
   * not an index into the first.
   */
  public static final int gray = 0x7f06013a;

  public static final int gray7 = 0x7f06013b;

  public static final int gray_bg = 0x7f06013c;

  public static final int gray_bg_kj = 0x7f06013d;

  public static final int gray_bk = 0x7f06013e;

  public static final int gray_border = 0x7f06013f;

  public static final int gray_btn = 0x7f060140;

  public static final int gray_btn_press = 0x7f060141;

  public static final int gray_chat_time = 0x7f060142;

  public static final int gray_dark = 0x7f060143;

  public static final int gray_enroll = 0x7f060144;

  public static final int gray_imchat = 0x7f060145;

  /**
   * Starts a row of gray_line_ names. gray_line, gray_line_d and the five gray_line_divider forms
   * are all separate values from 0x146 to 0x14c.
   */
  public static final int gray_line = 0x7f060146;

  public static final int gray_line_d = 0x7f060147;

  public static final int gray_line_divider = 0x7f060148;

  public static final int gray_line_divider_a3 = 0x7f060149;

  public static final int gray_line_divider_a7 = 0x7f06014a;

  public static final int gray_line_divider_e5 = 0x7f06014b;

  public static final int gray_line_divider_q = 0x7f06014c;

  public static final int gray_line_f9 = 0x7f06014d;

  public static final int gray_p = 0x7f06014e;

  public static final int gray_press = 0x7f06014f;

  public static final int gray_register = 0x7f060150;

  public static final int gray_space_divider = 0x7f060151;

  public static final int gray_text = 0x7f060152;

  public static final int gray_wallet_bg = 0x7f060153;

  public static final int green_4DC0A4 = 0x7f060154;

  public static final int green_btn_press = 0x7f060155;

  public static final int green_certificate_normal = 0x7f060156;

  public static final int green_certificate_press = 0x7f060157;

  public static final int green_gradient_end = 0x7f060158;

  public static final int green_gradient_start = 0x7f060159;

  /**
   * Four green_home names follow here: the plain one, _2019, _p and _vip, at 0x15a through 0x15d.
   * The zxing_green_home field near the end holds 0x7f06033b and is not one of them.
   */
  public static final int green_home = 0x7f06015a;

  public static final int green_home_2019 = 0x7f06015b;

  public static final int green_home_p = 0x7f06015c;

  public static final int green_home_vip = 0x7f06015d;

  public static final int grey = 0x7f06015e;

  public static final int highlighted_text_material_dark = 0x7f06015f;

  public static final int highlighted_text_material_light = 0x7f060160;

  public static final int hintwhite = 0x7f060161;

  public static final int im_add_common_word_text_hint = 0x7f060162;

  /**
   * Starts the im_ group, which runs to im_who_saw_me_item_bg at 0x1a2. 0x1a2 - 0x162 = 0x40,
   * giving 65 consecutive entries.
   */
  public static final int im_color_black_202020 = 0x7f060163;

  public static final int im_color_black_333333 = 0x7f060164;

  /**
   * The name is used exactly as written, and any reference must match its spelling character for
   * character. Position 0x165.
   */
  public static final int im_color_blak_aaaaaa = 0x7f060165;

  public static final int im_color_blue_1519c7ea = 0x7f060166;

  public static final int im_color_blue_2d93f8 = 0x7f060167;

  public static final int im_color_blue_dbf5fb = 0x7f060168;

  public static final int im_color_blue_e0effe = 0x7f060169;

  public static final int im_color_blue_ebfdff = 0x7f06016a;

  public static final int im_color_blue_faded9 = 0x7f06016b;

  public static final int im_color_blue_ff441f = 0x7f06016c;

  public static final int im_color_ebeef5 = 0x7f06016d;

  public static final int im_color_fe5e41 = 0x7f06016e;

  public static final int im_color_fffbe9 = 0x7f06016f;

  public static final int im_color_gray_333333 = 0x7f060170;

  /**
   * The eight-digit suffix is name text only. The field holds 0x7f060171, like any other entry.
   */
  public static final int im_color_gray_40d7d7d7 = 0x7f060171;

  public static final int im_color_gray_666666 = 0x7f060172;

  public static final int im_color_gray_909399 = 0x7f060173;

  public static final int im_color_gray_999999 = 0x7f060174;

  public static final int im_color_gray_B1B1B1 = 0x7f060175;

  public static final int im_color_gray_F9F9F9 = 0x7f060176;

  public static final int im_color_gray_c0c4cc = 0x7f060177;

  public static final int im_color_gray_d7d7d7 = 0x7f060178;

  public static final int im_color_gray_d8d8d8 = 0x7f060179;

  public static final int im_color_gray_dfe6ec = 0x7f06017a;

  public static final int im_color_gray_e5e5e5 = 0x7f06017b;

  public static final int im_color_gray_f0f0f0 = 0x7f06017c;

  public static final int im_color_gray_f4f6f9 = 0x7f06017d;

  public static final int im_color_gray_f7f7f7 = 0x7f06017e;

  public static final int im_color_gray_f8f8f8 = 0x7f06017f;

  public static final int im_color_gray_fafafa = 0x7f060180;

  public static final int im_color_message_sys_notification_bg = 0x7f060181;

  public static final int im_color_pink_fedfde = 0x7f060182;

  public static final int im_color_red_f52523 = 0x7f060183;

  public static final int im_color_red_f56c6c = 0x7f060184;

  public static final int im_color_red_f59d9d = 0x7f060185;

  public static final int im_color_red_fb6533 = 0x7f060186;

  public static final int im_color_red_fe6552 = 0x7f060187;

  public static final int im_color_red_ff575e = 0x7f060188;

  public static final int im_color_red_ffe3de = 0x7f060189;

  public static final int im_color_red_fff2ee = 0x7f06018a;

  /**
   * The im_color_ run ends around this point. The remaining im_ names from im_content_black onward
   * keep the same prefix and consecutive values up to 0x1a2.
   */
  public static final int im_color_register_task_status = 0x7f06018b;

  public static final int im_color_status_bar_main = 0x7f06018c;

  public static final int im_color_white_fdfdfe = 0x7f06018d;

  public static final int im_content_black = 0x7f06018e;

  public static final int im_dialog_cancel = 0x7f06018f;

  public static final int im_dialog_divider = 0x7f060190;

  public static final int im_gray_list_bg = 0x7f060191;

  public static final int im_gray_press = 0x7f060192;

  public static final int im_input_panel_bg = 0x7f060193;

  public static final int im_line_gray = 0x7f060194;

  public static final int im_list_bg = 0x7f060195;

  public static final int im_list_select_hover = 0x7f060196;

  public static final int im_progress_loading_dialog_text = 0x7f060197;

  public static final int im_read_red_point = 0x7f060198;

  public static final int im_set_common_word_item_content = 0x7f060199;

  public static final int im_settlement_type_text_color = 0x7f06019a;

  public static final int im_system_notice_content = 0x7f06019b;

  public static final int im_system_notice_time = 0x7f06019c;

  public static final int im_system_notice_title = 0x7f06019d;

  public static final int im_text_title_info = 0x7f06019e;

  public static final int im_white_f7 = 0x7f06019f;

  public static final int im_who_saw_me_empty_hint = 0x7f0601a0;

  public static final int im_who_saw_me_empty_title = 0x7f0601a1;

  public static final int im_who_saw_me_item_bg = 0x7f0601a2;

  /**
   * Position 0x1a3, right after the im_ group ends. Nothing in the table separates groups except
   * the names, and the values simply continue by one.
   */
  public static final int image_checked_color_selector = 0x7f0601a3;

  public static final int index_item_grey = 0x7f0601a4;

  public static final int input_panel_text_color_757572 = 0x7f0601a5;

  public static final int integration_main = 0x7f0601a6;

  public static final int item_hover = 0x7f0601a7;

  public static final int job_lab_blue = 0x7f0601a8;

  public static final int job_sel_blue = 0x7f0601a9;

  public static final int left_ball_color = 0x7f0601aa;

  public static final int light = 0x7f0601ab;

  public static final int login_red = 0x7f0601ac;

  public static final int login_red_p = 0x7f0601ad;

  public static final int main_bg_color = 0x7f0601ae;

  public static final int main_top_color = 0x7f0601af;

  public static final int mask_color = 0x7f0601b0;

  /**
   * Starts the material_ run. Together with material_deep_teal_ and material_grey_ it covers the
   * plain palette names before the material_on_ names begin at 0x1be.
   */
  public static final int material_blue_grey_800 = 0x7f0601b1;

  public static final int material_blue_grey_900 = 0x7f0601b2;

  public static final int material_blue_grey_950 = 0x7f0601b3;

  public static final int material_cursor_color = 0x7f0601b4;

  public static final int material_deep_teal_200 = 0x7f0601b5;

  public static final int material_deep_teal_500 = 0x7f0601b6;

  /**
   * The grey suffixes appear as 100, 300, 50, 600, 800, 850, 900 at 0x1b7 through 0x1bd. Here too
   * 50 follows 300 because the digits are compared one by one.
   */
  public static final int material_grey_100 = 0x7f0601b7;

  public static final int material_grey_300 = 0x7f0601b8;

  public static final int material_grey_50 = 0x7f0601b9;

  public static final int material_grey_600 = 0x7f0601ba;

  public static final int material_grey_800 = 0x7f0601bb;

  public static final int material_grey_850 = 0x7f0601bc;

  public static final int material_grey_900 = 0x7f0601bd;

  public static final int material_on_background_disabled = 0x7f0601be;

  public static final int material_on_background_emphasis_high_type = 0x7f0601bf;

  public static final int material_on_background_emphasis_medium = 0x7f0601c0;

  public static final int material_on_primary_disabled = 0x7f0601c1;

  public static final int material_on_primary_emphasis_high_type = 0x7f0601c2;

  public static final int material_on_primary_emphasis_medium = 0x7f0601c3;

  public static final int material_on_surface_disabled = 0x7f0601c4;

  public static final int material_on_surface_emphasis_high_type = 0x7f0601c5;

  public static final int material_on_surface_emphasis_medium = 0x7f0601c6;

  public static final int material_on_surface_stroke = 0x7f0601c7;

  /**
   * The six material_slider_ names take 0x1c8 through 0x1cd, and the five material_timepicker_
   * names follow at 0x1ce through 0x1d2.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f0601c8;

  public static final int material_slider_active_track_color = 0x7f0601c9;

  public static final int material_slider_halo_color = 0x7f0601ca;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0601cb;

  public static final int material_slider_inactive_track_color = 0x7f0601cc;

  public static final int material_slider_thumb_color = 0x7f0601cd;

  public static final int material_timepicker_button_background = 0x7f0601ce;

  public static final int material_timepicker_button_stroke = 0x7f0601cf;

  public static final int material_timepicker_clock_text_color = 0x7f0601d0;

  public static final int material_timepicker_clockface = 0x7f0601d1;

  public static final int material_timepicker_modebutton_tint = 0x7f0601d2;

  /**
   * Starts the mtrl_ group, which ends at mtrl_textinput_hovered_box_stroke_color. 0x205 - 0x1d3 =
   * 0x32, giving 51 entries in all.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f0601d3;

  public static final int mtrl_btn_ripple_color = 0x7f0601d4;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0601d5;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601d6;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601d7;

  public static final int mtrl_btn_text_color_disabled = 0x7f0601d8;

  public static final int mtrl_btn_text_color_selector = 0x7f0601d9;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0601da;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0601db;

  public static final int mtrl_calendar_selected_range = 0x7f0601dc;

  public static final int mtrl_card_view_foreground = 0x7f0601dd;

  public static final int mtrl_card_view_ripple = 0x7f0601de;

  public static final int mtrl_chip_background_color = 0x7f0601df;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601e0;

  public static final int mtrl_chip_surface_color = 0x7f0601e1;

  public static final int mtrl_chip_text_color = 0x7f0601e2;

  public static final int mtrl_choice_chip_background_color = 0x7f0601e3;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601e4;

  public static final int mtrl_choice_chip_text_color = 0x7f0601e5;

  public static final int mtrl_error = 0x7f0601e6;

  public static final int mtrl_fab_bg_color_selector = 0x7f0601e7;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0601e8;

  public static final int mtrl_fab_ripple_color = 0x7f0601e9;

  public static final int mtrl_filled_background_color = 0x7f0601ea;

  public static final int mtrl_filled_icon_tint = 0x7f0601eb;

  public static final int mtrl_filled_stroke_color = 0x7f0601ec;

  public static final int mtrl_indicator_text_color = 0x7f0601ed;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0601ee;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0601ef;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0601f0;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0601f1;

  /**
   * The three mtrl_navigation_item_ names for background, icon and text hold 0x1f2, 0x1f3 and
   * 0x1f4. They are three lookups, not one value shared by them.
   */
  public static final int mtrl_navigation_item_background_color = 0x7f0601f2;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0601f3;

  public static final int mtrl_navigation_item_text_color = 0x7f0601f4;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601f5;

  public static final int mtrl_on_surface_ripple_color = 0x7f0601f6;

  public static final int mtrl_outlined_icon_tint = 0x7f0601f7;

  public static final int mtrl_outlined_stroke_color = 0x7f0601f8;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0601f9;

  public static final int mtrl_scrim_color = 0x7f0601fa;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0601fb;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0601fc;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601fd;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601fe;

  public static final int mtrl_tabs_ripple_color = 0x7f0601ff;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060200;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060201;

  public static final int mtrl_textinput_disabled_color = 0x7f060202;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060203;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060204;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060205;

  /**
   * Position 0x206, the first entry after the mtrl_ group.
   */
  public static final int new_bg_gray = 0x7f060206;

  public static final int new_line_gray = 0x7f060207;

  public static final int new_line_gray_zp = 0x7f060208;

  public static final int notification_action_color_filter = 0x7f060209;

  public static final int notification_icon_bg_color = 0x7f06020a;

  public static final int notification_material_background_media_default_color = 0x7f06020b;

  public static final int orange = 0x7f06020c;

  public static final int orange_p = 0x7f06020d;

  /**
   * Nine pickerview_ names take 0x20e through 0x216. Their mixed-case parts, such as bgColor, must
   * be spelled exactly, since a wrong case names a different and undeclared field.
   */
  public static final int pickerview_bgColor_default = 0x7f06020e;

  public static final int pickerview_bgColor_overlay = 0x7f06020f;

  public static final int pickerview_bg_topbar = 0x7f060210;

  public static final int pickerview_timebtn_nor = 0x7f060211;

  public static final int pickerview_timebtn_pre = 0x7f060212;

  public static final int pickerview_topbar_title = 0x7f060213;

  public static final int pickerview_wheelview_textcolor_center = 0x7f060214;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f060215;

  public static final int pickerview_wheelview_textcolor_out = 0x7f060216;

  public static final int pink = 0x7f060217;

  public static final int possible_result_points = 0x7f060218;

  public static final int preference_fallback_accent_color = 0x7f060219;

  public static final int press_mask = 0x7f06021a;

  /**
   * The primary_ names come in dark and light pairs on neighbouring values, for example 0x21b and
   * 0x21c here, and 0x21f and 0x220 for the text defaults.
   */
  public static final int primary_dark_material_dark = 0x7f06021b;

  public static final int primary_dark_material_light = 0x7f06021c;

  public static final int primary_material_dark = 0x7f06021d;

  public static final int primary_material_light = 0x7f06021e;

  public static final int primary_text_default_material_dark = 0x7f06021f;

  public static final int primary_text_default_material_light = 0x7f060220;

  public static final int primary_text_disabled_material_dark = 0x7f060221;

  public static final int primary_text_disabled_material_light = 0x7f060222;

  /**
   * Starts the ps_color_ run, which continues to ps_color_white at 0x24d. 0x24d - 0x223 = 0x2a,
   * giving 43 entries.
   */
  public static final int ps_color_0077F6 = 0x7f060223;

  /**
   * Comes before ps_color_20c064 because a shorter name that is a prefix of a longer one sorts
   * first. They hold 0x224 and 0x225.
   */
  public static final int ps_color_20 = 0x7f060224;

  public static final int ps_color_20c064 = 0x7f060225;

  public static final int ps_color_33 = 0x7f060226;

  public static final int ps_color_394a3e = 0x7f060227;

  public static final int ps_color_4d = 0x7f060228;

  public static final int ps_color_4e4d4e = 0x7f060229;

  public static final int ps_color_529BeA = 0x7f06022a;

  public static final int ps_color_53575e = 0x7f06022b;

  public static final int ps_color_66 = 0x7f06022c;

  public static final int ps_color_70 = 0x7f06022d;

  public static final int ps_color_80 = 0x7f06022e;

  public static final int ps_color_8D57FC = 0x7f06022f;

  public static final int ps_color_99_black = 0x7f060230;

  public static final int ps_color_9b = 0x7f060231;

  public static final int ps_color_E4E4E4 = 0x7f060232;

  public static final int ps_color_a83 = 0x7f060233;

  public static final int ps_color_aab2bd = 0x7f060234;

  public static final int ps_color_ba3 = 0x7f060235;

  public static final int ps_color_bd = 0x7f060236;

  public static final int ps_color_bfe85d = 0x7f060237;

  public static final int ps_color_black = 0x7f060238;

  public static final int ps_color_blue = 0x7f060239;

  /**
   * A one-letter suffix after the prefix, used as it stands. Its value is 0x7f06023a.
   */
  public static final int ps_color_e = 0x7f06023a;

  public static final int ps_color_e0ff6100 = 0x7f06023b;

  public static final int ps_color_eb = 0x7f06023c;

  public static final int ps_color_ec = 0x7f06023d;

  public static final int ps_color_f0 = 0x7f06023e;

  public static final int ps_color_f2 = 0x7f06023f;

  public static final int ps_color_fa = 0x7f060240;

  public static final int ps_color_fa632d = 0x7f060241;

  public static final int ps_color_ff572e = 0x7f060242;

  public static final int ps_color_ffd042 = 0x7f060243;

  public static final int ps_color_ffe85d = 0x7f060244;

  public static final int ps_color_grey = 0x7f060245;

  public static final int ps_color_grey_3e = 0x7f060246;

  public static final int ps_color_half_grey = 0x7f060247;

  public static final int ps_color_half_white = 0x7f060248;

  public static final int ps_color_light_grey = 0x7f060249;

  /**
   * One of several transparent names in the table. The others are transparent at 0x29e,
   * ysf_transparent at 0x335 and ysf_transparent_color at 0x336. All four values differ, so
   * choosing one picks one specific entry.
   */
  public static final int ps_color_transparent = 0x7f06024a;

  public static final int ps_color_transparent_e0db = 0x7f06024b;

  public static final int ps_color_transparent_white = 0x7f06024c;

  public static final int ps_color_white = 0x7f06024d;

  public static final int radiobutton_themeable_attribute_color = 0x7f06024e;

  public static final int recruiting_full_bg = 0x7f06024f;

  public static final int recruiting_full_bg_p = 0x7f060250;

  /**
   * Position 0x251, which is 593. Its decimal value is 2131099648 + 593 = 2131100241.
   */
  public static final int red = 0x7f060251;

  public static final int red_release_bg = 0x7f060252;

  public static final int result_view = 0x7f060253;

  public static final int right_ball_color = 0x7f060254;

  public static final int ripple_material_dark = 0x7f060255;

  public static final int ripple_material_light = 0x7f060256;

  public static final int robot_link_element_text_blue = 0x7f060257;

  public static final int salary_red = 0x7f060258;

  public static final int salary_red_d = 0x7f060259;

  public static final int secondary_text_default_material_dark = 0x7f06025a;

  public static final int secondary_text_default_material_light = 0x7f06025b;

  public static final int secondary_text_disabled_material_dark = 0x7f06025c;

  public static final int secondary_text_disabled_material_light = 0x7f06025d;

  public static final int split_line_grey_color_d9d9d9 = 0x7f06025e;

  public static final int switch_thumb_disabled_material_dark = 0x7f06025f;

  public static final int switch_thumb_disabled_material_light = 0x7f060260;

  public static final int switch_thumb_material_dark = 0x7f060261;

  public static final int switch_thumb_material_light = 0x7f060262;

  public static final int switch_thumb_normal_material_dark = 0x7f060263;

  public static final int switch_thumb_normal_material_light = 0x7f060264;

  /**
   * Declared public static final like every other field. Nothing in this class limits the test_
   * names to any particular caller.
   */
  public static final int test_mtrl_calendar_day = 0x7f060265;

  public static final int test_mtrl_calendar_day_selected = 0x7f060266;

  /**
   * Starts the text_ group, which runs to text_vip_card_white at 0x299. 0x299 - 0x267 = 0x32,
   * giving 51 entries.
   */
  public static final int text_a06126 = 0x7f060267;

  public static final int text_arrow = 0x7f060268;

  public static final int text_black = 0x7f060269;

  public static final int text_black2colorprimary_style = 0x7f06026a;

  public static final int text_blue = 0x7f06026b;

  public static final int text_blue_p = 0x7f06026c;

  public static final int text_blue_title = 0x7f06026d;

  public static final int text_body = 0x7f06026e;

  public static final int text_body_second = 0x7f06026f;

  public static final int text_body_sub = 0x7f060270;

  public static final int text_content = 0x7f060271;

  public static final int text_content_30 = 0x7f060272;

  public static final int text_content_blue = 0x7f060273;

  public static final int text_content_dark = 0x7f060274;

  public static final int text_content_gray = 0x7f060275;

  public static final int text_content_zp = 0x7f060276;

  public static final int text_dark = 0x7f060277;

  public static final int text_dark_blue = 0x7f060278;

  public static final int text_dark_blue_p = 0x7f060279;

  public static final int text_desc = 0x7f06027a;

  public static final int text_desc_zp = 0x7f06027b;

  public static final int text_describe_text = 0x7f06027c;

  public static final int text_dialog_blue = 0x7f06027d;

  public static final int text_down_style = 0x7f06027e;

  public static final int text_gold = 0x7f06027f;

  public static final int text_gold_p = 0x7f060280;

  public static final int text_gray = 0x7f060281;

  /**
   * The two style names text_gray2blue_style and text_gray2green_style hold 0x282 and 0x283.
   * Digits inside identifiers are fine in Java as long as the name does not start with one.
   */
  public static final int text_gray2blue_style = 0x7f060282;

  public static final int text_gray2green_style = 0x7f060283;

  public static final int text_gray_99 = 0x7f060284;

  public static final int text_green = 0x7f060285;

  public static final int text_hint = 0x7f060286;

  public static final int text_hint_9 = 0x7f060287;

  public static final int text_hint_b5 = 0x7f060288;

  public static final int text_into_text = 0x7f060289;

  /**
   * Used exactly as spelled, together with its _white sibling at 0x28b. The value here is
   * 0x7f06028a.
   */
  public static final int text_ralvonia_gray = 0x7f06028a;

  public static final int text_ralvonia_white = 0x7f06028b;

  public static final int text_lab = 0x7f06028c;

  public static final int text_light_dark = 0x7f06028d;

  public static final int text_line_fg = 0x7f06028e;

  public static final int text_list_title = 0x7f06028f;

  public static final int text_lit_hint = 0x7f060290;

  public static final int text_normal = 0x7f060291;

  public static final int text_orange = 0x7f060292;

  public static final int text_red = 0x7f060293;

  public static final int text_register_agree = 0x7f060294;

  public static final int text_required = 0x7f060295;

  public static final int text_title = 0x7f060296;

  public static final int text_title_72 = 0x7f060297;

  public static final int text_title_info = 0x7f060298;

  public static final int text_vip_card_white = 0x7f060299;

  public static final int title_color_01d9ae = 0x7f06029a;

  public static final int tooltip_background_dark = 0x7f06029b;

  public static final int tooltip_background_light = 0x7f06029c;

  public static final int translucent_background = 0x7f06029d;

  /**
   * Position 0x29e. This field is separate from ps_color_transparent, ysf_transparent and
   * ysf_transparent_color, even though all of their names mention transparency.
   */
  public static final int transparent = 0x7f06029e;

  public static final int txt_black = 0x7f06029f;

  public static final int txt_gray = 0x7f0602a0;

  /**
   * Starts the ucrop_ run, which goes to ucrop_scale_text_view_selector at 0x2b9. 0x2b9 - 0x2a1 =
   * 0x18, giving 25 entries.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f0602a1;

  public static final int ucrop_color_active_controls_color = 0x7f0602a2;

  public static final int ucrop_color_black = 0x7f0602a3;

  public static final int ucrop_color_blaze_orange = 0x7f0602a4;

  public static final int ucrop_color_crop_background = 0x7f0602a5;

  public static final int ucrop_color_default_crop_frame = 0x7f0602a6;

  public static final int ucrop_color_default_crop_grid = 0x7f0602a7;

  public static final int ucrop_color_default_dimmed = 0x7f0602a8;

  public static final int ucrop_color_default_logo = 0x7f0602a9;

  public static final int ucrop_color_ebony_clay = 0x7f0602aa;

  public static final int ucrop_color_heather = 0x7f0602ab;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f0602ac;

  public static final int ucrop_color_inactive_controls_color = 0x7f0602ad;

  public static final int ucrop_color_progress_wheel_line = 0x7f0602ae;

  public static final int ucrop_color_statusbar = 0x7f0602af;

  public static final int ucrop_color_toolbar = 0x7f0602b0;

  public static final int ucrop_color_toolbar_widget = 0x7f0602b1;

  public static final int ucrop_color_white = 0x7f0602b2;

  public static final int ucrop_color_widget = 0x7f0602b3;

  public static final int ucrop_color_widget_active = 0x7f0602b4;

  public static final int ucrop_color_widget_background = 0x7f0602b5;

  public static final int ucrop_color_widget_rotate_angle = 0x7f0602b6;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f0602b7;

  public static final int ucrop_color_widget_text = 0x7f0602b8;

  public static final int ucrop_scale_text_view_selector = 0x7f0602b9;

  public static final int un_press_color = 0x7f0602ba;

  public static final int user_background = 0x7f0602bb;

  public static final int user_index_bg = 0x7f0602bc;

  public static final int viewfinder_mask = 0x7f0602bd;

  /**
   * Position 0x2be, the plain white name. It is distinct from ps_color_white at 0x24d,
   * ucrop_color_white at 0x2b2 and ysf_white at 0x337.
   */
  public static final int white = 0x7f0602be;

  /**
   * The nine white_alpha_ suffixes appear as 10, 15, 20, 23, 30, 45, 5, 50, 60 at 0x2bf through
   * 0x2c7. The single digit 5 falls between 45 and 50 because the characters are compared, not the
   * numbers.
   */
  public static final int white_alpha_10 = 0x7f0602bf;

  public static final int white_alpha_15 = 0x7f0602c0;

  public static final int white_alpha_20 = 0x7f0602c1;

  public static final int white_alpha_23 = 0x7f0602c2;

  public static final int white_alpha_30 = 0x7f0602c3;

  public static final int white_alpha_45 = 0x7f0602c4;

  public static final int white_alpha_5 = 0x7f0602c5;

  public static final int white_alpha_50 = 0x7f0602c6;

  public static final int white_alpha_60 = 0x7f0602c7;

  public static final int white_item_divider_color = 0x7f0602c8;

  public static final int white_item_txt_color = 0x7f0602c9;

  public static final int white_loading_eb = 0x7f0602ca;

  public static final int white_opacity_80 = 0x7f0602cb;

  /**
   * The three numbered x_recycler loading names take 0x2cc, 0x2cd and 0x2ce, one position apart in
   * the same order as their trailing digits.
   */
  public static final int x_recycler_color_loading_color1 = 0x7f0602cc;

  public static final int x_recycler_color_loading_color2 = 0x7f0602cd;

  public static final int x_recycler_color_loading_color3 = 0x7f0602ce;

  public static final int x_recycler_color_text_gray = 0x7f0602cf;

  public static final int xui_config_color_dark_orange = 0x7f0602d0;

  public static final int xui_config_color_light_orange = 0x7f0602d1;

  /**
   * yellow and yellow_p sit at 0x2d2 and 0x2d3 just before the ysf_ group starts. The same base
   * and _p pattern appears with orange, grab_yellow and others, always as two separate values.
   */
  public static final int yellow = 0x7f0602d2;

  public static final int yellow_p = 0x7f0602d3;

  /**
   * Starts the ysf_ group, which ends at ysf_yellow_ff9900. 0x33a - 0x2d4 = 0x66, giving 103
   * consecutive entries under this prefix.
   */
  public static final int ysf_album_dropdown_count_text = 0x7f0602d4;

  public static final int ysf_album_dropdown_thumbnail_placeholder = 0x7f0602d5;

  public static final int ysf_album_dropdown_title_text = 0x7f0602d6;

  public static final int ysf_album_empty_view = 0x7f0602d7;

  public static final int ysf_album_popup_bg = 0x7f0602d8;

  public static final int ysf_announcement_back = 0x7f0602d9;

  public static final int ysf_black = 0x7f0602da;

  public static final int ysf_black_222222 = 0x7f0602db;

  public static final int ysf_black_2b2b2b = 0x7f0602dc;

  public static final int ysf_black_30000000 = 0x7f0602dd;

  public static final int ysf_black_333333 = 0x7f0602de;

  public static final int ysf_black_80000000 = 0x7f0602df;

  public static final int ysf_black_b3000000 = 0x7f0602e0;

  public static final int ysf_blue_337EFF = 0x7f0602e1;

  public static final int ysf_blue_4F82AE = 0x7f0602e2;

  public static final int ysf_blue_5092e1 = 0x7f0602e3;

  public static final int ysf_blue_529DF9 = 0x7f0602e4;

  public static final int ysf_blue_5e94e2 = 0x7f0602e5;

  public static final int ysf_blue_61a7ea = 0x7f0602e6;

  public static final int ysf_blue_81d4fa = 0x7f0602e7;

  public static final int ysf_blue_9ac0fe = 0x7f0602e8;

  public static final int ysf_blue_bbd6f5 = 0x7f0602e9;

  public static final int ysf_blue_cbe0ff = 0x7f0602ea;

  public static final int ysf_bot_logistic_text_color_selector = 0x7f0602eb;

  public static final int ysf_bot_logistic_time_color_selector = 0x7f0602ec;

  public static final int ysf_btn_circle_text_color = 0x7f0602ed;

  public static final int ysf_btn_common_text_color_selector = 0x7f0602ee;

  public static final int ysf_button_color_state_list = 0x7f0602ef;

  public static final int ysf_capture = 0x7f0602f0;

  public static final int ysf_check_original_radio_disable = 0x7f0602f1;

  public static final int ysf_color_EBEDF0 = 0x7f0602f2;

  public static final int ysf_edit_text_border_default = 0x7f0602f3;

  public static final int ysf_evaluation_dialog_select_text_selector = 0x7f0602f4;

  public static final int ysf_evaluator_label_color = 0x7f0602f5;

  public static final int ysf_evaluator_robot_label_color = 0x7f0602f6;

  /**
   * The three ysf_file_color names copy the camelCase of colorAccent, colorPrimary and
   * colorPrimaryDark but hold their own values, 0x2f7 to 0x2f9, not the 0x6e to 0x70 of the
   * unprefixed fields.
   */
  public static final int ysf_file_colorAccent = 0x7f0602f7;

  public static final int ysf_file_colorPrimary = 0x7f0602f8;

  public static final int ysf_file_colorPrimaryDark = 0x7f0602f9;

  public static final int ysf_file_defaultColor = 0x7f0602fa;

  public static final int ysf_file_gray = 0x7f0602fb;

  public static final int ysf_file_lightgray = 0x7f0602fc;

  public static final int ysf_file_pick_item_text_color = 0x7f0602fd;

  /**
   * Used exactly as spelled. A reference that spells it differently names a field this class does
   * not declare.
   */
  public static final int ysf_gery_959595 = 0x7f0602fe;

  public static final int ysf_gery_f2f3f5 = 0x7f0602ff;

  public static final int ysf_green_61e19b = 0x7f060300;

  public static final int ysf_grey_555555 = 0x7f060301;

  public static final int ysf_grey_666666 = 0x7f060302;

  public static final int ysf_grey_76838F = 0x7f060303;

  /**
   * Its eight-digit suffix shares 76838F with ysf_grey_76838F just above, but the two hold 0x303
   * and 0x304 and stay separate entries.
   */
  public static final int ysf_grey_9976838F = 0x7f060304;

  public static final int ysf_grey_999999 = 0x7f060305;

  public static final int ysf_grey_DDDDDD = 0x7f060306;

  public static final int ysf_grey_E1E3E6 = 0x7f060307;

  public static final int ysf_grey_EFEFEF = 0x7f060308;

  public static final int ysf_grey_F5F6F7 = 0x7f060309;

  public static final int ysf_grey_F9F9F9 = 0x7f06030a;

  public static final int ysf_grey_b1b1b1 = 0x7f06030b;

  public static final int ysf_grey_b3b3b3 = 0x7f06030c;

  public static final int ysf_grey_bfbfbf = 0x7f06030d;

  public static final int ysf_grey_c5c4c4 = 0x7f06030e;

  public static final int ysf_grey_cccccc = 0x7f06030f;

  public static final int ysf_grey_d9d9d9 = 0x7f060310;

  public static final int ysf_grey_dbdbdb = 0x7f060311;

  public static final int ysf_grey_e0e0e0 = 0x7f060312;

  public static final int ysf_grey_e4e4e4 = 0x7f060313;

  public static final int ysf_grey_e6e6e6 = 0x7f060314;

  public static final int ysf_grey_eaeaea = 0x7f060315;

  public static final int ysf_grey_ededed = 0x7f060316;

  public static final int ysf_grey_f1f1f1 = 0x7f060317;

  public static final int ysf_grey_f3f3f3 = 0x7f060318;

  public static final int ysf_grey_f7f7f7 = 0x7f060319;

  public static final int ysf_grey_fafafa = 0x7f06031a;

  /**
   * Position 0x31b. Like every field in the table, it can only be read and cannot be reassigned at
   * run time, since it is final.
   */
  public static final int ysf_grey_pressed = 0x7f06031b;

  public static final int ysf_input_panel_text_757572 = 0x7f06031c;

  public static final int ysf_item_checkCircle_borderColor = 0x7f06031d;

  public static final int ysf_item_placeholder = 0x7f06031e;

  public static final int ysf_line_color_E9E9E9 = 0x7f06031f;

  public static final int ysf_line_color_e6e7eb = 0x7f060320;

  public static final int ysf_notification_bg = 0x7f060321;

  public static final int ysf_notification_text = 0x7f060322;

  public static final int ysf_picker_unselected_color = 0x7f060323;

  public static final int ysf_play_audio_mode_background = 0x7f060324;

  public static final int ysf_rec_f24957 = 0x7f060325;

  public static final int ysf_recording_background_color = 0x7f060326;

  public static final int ysf_red_9d3b39 = 0x7f060327;

  public static final int ysf_red_e64340 = 0x7f060328;

  public static final int ysf_red_f25058 = 0x7f060329;

  public static final int ysf_red_ff611b = 0x7f06032a;

  /**
   * A selector-style name in the ysf_ group at 0x32b. Its int value does not show what kind of
   * resource it identifies.
   */
  public static final int ysf_robot_evaluate_text_selector = 0x7f06032b;

  public static final int ysf_tab_text_color = 0x7f06032c;

  public static final int ysf_text_link_color_blue = 0x7f06032d;

  public static final int ysf_theme_color_disabled = 0x7f06032e;

  public static final int ysf_theme_color_pressed = 0x7f06032f;

  public static final int ysf_tips_background_fefcec = 0x7f060330;

  public static final int ysf_tips_text_f76a24 = 0x7f060331;

  public static final int ysf_title_bar_text_color_dark_selector = 0x7f060332;

  public static final int ysf_title_bar_text_color_light_selector = 0x7f060333;

  public static final int ysf_title_bar_title_color = 0x7f060334;

  public static final int ysf_transparent = 0x7f060335;

  /**
   * Follows ysf_transparent at 0x335 with 0x336. The added _color suffix makes it a different
   * field with a different identifier.
   */
  public static final int ysf_transparent_color = 0x7f060336;

  public static final int ysf_white = 0x7f060337;

  public static final int ysf_white_99FFFFFF = 0x7f060338;

  public static final int ysf_window_background = 0x7f060339;

  public static final int ysf_yellow_ff9900 = 0x7f06033a;

  /**
   * Each of the four zxing_ names has a plain twin elsewhere: green_home at 0x15a,
   * possible_result_points at 0x218, result_view at 0x253 and viewfinder_mask at 0x2bd. The twins
   * and these names hold different values.
   */
  public static final int zxing_green_home = 0x7f06033b;

  public static final int zxing_possible_result_points = 0x7f06033c;

  public static final int zxing_result_view = 0x7f06033d;

  /**
   * The last entry is 0x7f06033e, at position 830, so the table spans 0x7f060000 through
   * 0x7f06033e with 831 values and no value repeated. Its decimal value is 2131099648 + 830 =
   * 2131100478.
   */
  public static final int zxing_viewfinder_mask = 0x7f06033e;
}
