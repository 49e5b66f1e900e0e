/*
 * Maps view identifier names to fixed int resource IDs, so code can find a view with findViewById
 * or compare one against View.getId. Every member is a public static final int set from a literal,
 * so the class keeps no mutable state and needs no call order. Java treats each value as a
 * compile-time constant and copies it into every class that reads it. The values follow the
 * Android 0xPPTTEEEE resource ID layout: package byte 0x7f, type byte 0x09, then a 16-bit entry
 * index that rises by exactly one per field, in declaration order.
 */
package com.altato.jiankeyoupin;

/*
 * Generated resource IDs for views, from txt_close through ysf_ll_holder_bubble_node_parent.
 */
public final class R$id {
  /**
   * txt_close holds the smallest value declared in this class, 0x7f090c1a. Split by the resource
   * ID layout, that is package 0x7f, type 0x09 and entry 0x0c1a, which is 3098 in decimal. Each
   * later field adds one to the entry, so txt_company is 0x0c1b and txt_content is 0x0c1c.
   */
  public static final int txt_close=0x7f090c1a;
  public static final int txt_company=0x7f090c1b;
  public static final int txt_content=0x7f090c1c;
  public static final int txt_day=0x7f090c1d;
  public static final int txt_dealTime=0x7f090c1e;
  public static final int txt_ent=0x7f090c1f;
  /**
   * Names are ordered by raw character value, not by a case-insensitive alphabet. Uppercase
   * letters sort first, then the underscore, then lowercase letters. That is why txt_healtNo
   * (0x0c20) sits before txt_healthCard (0x0c21): 'N' is 0x4E and 'h' is 0x68, so the
   * shorter-looking spelling wins at the sixth letter of the suffix.
   */
  public static final int txt_healtNo=0x7f090c20;
  public static final int txt_healthCard=0x7f090c21;
  public static final int txt_left=0x7f090c22;
  public static final int txt_month=0x7f090c23;
  public static final int txt_no_open_Title=0x7f090c24;
  public static final int txt_one_day=0x7f090c25;
  public static final int txt_open_job_search_or_creat_job=0x7f090c26;
  public static final int txt_personnel=0x7f090c27;
  public static final int txt_photo_desc=0x7f090c28;
  public static final int txt_right_to_LineTextlayout=0x7f090c29;
  public static final int txt_search=0x7f090c2a;
  public static final int txt_sel_location=0x7f090c2b;
  public static final int txt_sel_pay_day=0x7f090c2c;
  public static final int txt_sel_time=0x7f090c2d;
  public static final int txt_sendbill=0x7f090c2e;
  public static final int txt_show_pay_status=0x7f090c2f;
  public static final int txt_stuCard=0x7f090c30;
  public static final int txt_stuNo=0x7f090c31;
  public static final int txt_title=0x7f090c32;
  /**
   * The values are contiguous and follow name order. Keeping both properties while adding a name
   * in the middle, such as between txt_wage and txt_work_attendance, would shift the value of
   * every field after it by one. Any class compiled against the old numbers would keep its inlined
   * copies and look up the wrong view until it is recompiled too.
   */
  public static final int txt_wage=0x7f090c33;
  public static final int txt_work_attendance=0x7f090c34;
  /**
   * txtcontent (0x0c35) comes after txt_work_attendance (0x0c34) because the underscore (0x5F)
   * sorts below 'c' (0x63). The whole txt_ group therefore ends before any txt-without-underscore
   * name starts.
   */
  public static final int txtcontent=0x7f090c35;
  public static final int txtdate=0x7f090c36;
  public static final int txtdriveCertificate=0x7f090c37;
  public static final int txthealthCertificate=0x7f090c38;
  public static final int txtjobwelfare=0x7f090c39;
  public static final int txtleft=0x7f090c3a;
  public static final int txtlimit=0x7f090c3b;
  public static final int txtphoto=0x7f090c3c;
  public static final int txtstatus=0x7f090c3d;
  /**
   * Every value here starts with 0x7f, which is below 0x80. So each constant is a positive int and
   * stays under Integer.MAX_VALUE (0x7fffffff). Comparisons and sorting on these IDs need no
   * unsigned handling, and none can collide with a negative sentinel such as View.NO_ID, which is
   * -1.
   */
  public static final int ucrop=0x7f090c3e;
  public static final int ucrop_frame=0x7f090c3f;
  public static final int ucrop_photobox=0x7f090c40;
  public static final int umeng_back=0x7f090c41;
  public static final int umeng_del=0x7f090c42;
  public static final int umeng_image_edge=0x7f090c43;
  public static final int umeng_share_btn=0x7f090c44;
  public static final int umeng_share_icon=0x7f090c45;
  public static final int umeng_socialize_follow=0x7f090c46;
  public static final int umeng_socialize_follow_check=0x7f090c47;
  public static final int umeng_socialize_share_bottom_area=0x7f090c48;
  public static final int umeng_socialize_share_edittext=0x7f090c49;
  public static final int umeng_socialize_share_titlebar=0x7f090c4a;
  public static final int umeng_socialize_share_word_num=0x7f090c4b;
  public static final int umeng_socialize_titlebar=0x7f090c4c;
  public static final int umeng_title=0x7f090c4d;
  public static final int umeng_web_title=0x7f090c4e;
  public static final int unchecked=0x7f090c4f;
  public static final int uniform=0x7f090c50;
  public static final int unlabeled=0x7f090c51;
  public static final int unread_number_explosion=0x7f090c52;
  public static final int unread_number_tip=0x7f090c53;
  public static final int up=0x7f090c54;
  public static final int update_psw=0x7f090c55;
  public static final int update_psw_package=0x7f090c56;
  public static final int uptitle=0x7f090c57;
  public static final int useLogo=0x7f090c58;
  /**
   * The camel-case names userEditPass through userWorkDlgGrid (0x0c59 to 0x0c5f) come before
   * user_img (0x0c60), because 'E', 'I' and 'W' are all below the underscore. Related-looking
   * names can therefore sit apart in the list. Find a field by its exact name rather than by
   * scanning nearby lines.
   */
  public static final int userEditPass=0x7f090c59;
  public static final int userEditPassYuan=0x7f090c5a;
  public static final int userEditPass_confirm=0x7f090c5b;
  public static final int userEditPhone=0x7f090c5c;
  public static final int userEditPhoneCode=0x7f090c5d;
  public static final int userImPager=0x7f090c5e;
  public static final int userWorkDlgGrid=0x7f090c5f;
  public static final int user_img=0x7f090c60;
  public static final int user_profile_title=0x7f090c61;
  public static final int user_profile_toggle=0x7f090c62;
  public static final int user_sv=0x7f090c63;
  public static final int user_title_tip=0x7f090c64;
  public static final int usergrabLayout=0x7f090c65;
  public static final int ut_line=0x7f090c66;
  public static final int utopiaList=0x7f090c67;
  public static final int utvBottomIconView=0x7f090c68;
  public static final int utvLeftIconView=0x7f090c69;
  public static final int utvRightIconView=0x7f090c6a;
  public static final int utvTopIconView=0x7f090c6b;
  public static final int v=0x7f090c6c;
  public static final int v21=0x7f090c6d;
  /**
   * Digits sort before capital letters, which is why v21 (0x0c6d) comes before vDivider (0x0c6e).
   * vDivider comes before vRightDivider (0x0c6f), and both come before the v_ names that begin at
   * v_bottom (0x0c70).
   */
  public static final int vDivider=0x7f090c6e;
  public static final int vRightDivider=0x7f090c6f;
  public static final int v_bottom=0x7f090c70;
  public static final int v_bottom_line=0x7f090c71;
  public static final int v_choose=0x7f090c72;
  public static final int v_contact_information=0x7f090c73;
  public static final int v_customer=0x7f090c74;
  public static final int v_dividing_line=0x7f090c75;
  public static final int v_elaborate_recommend_line=0x7f090c76;
  public static final int v_first_item=0x7f090c77;
  public static final int v_guide_line=0x7f090c78;
  public static final int v_information_vertical_line=0x7f090c79;
  public static final int v_line=0x7f090c7a;
  public static final int v_line1=0x7f090c7b;
  public static final int v_line2=0x7f090c7c;
  public static final int v_line3=0x7f090c7d;
  /**
   * v_line4 (0x0c7e) comes before v_line_2 (0x0c7f) because '4' (0x34) sorts below the underscore
   * (0x5F). v_line1 to v_line4, v_line_2, v_line_one, v_line_second and v_line_three are all
   * separate constants with different values. Code that looks up one of them never matches a view
   * that was given another.
   */
  public static final int v_line4=0x7f090c7e;
  public static final int v_line_2=0x7f090c7f;
  public static final int v_line_one=0x7f090c80;
  public static final int v_line_second=0x7f090c81;
  public static final int v_line_three=0x7f090c82;
  public static final int v_list=0x7f090c83;
  public static final int v_post_information=0x7f090c84;
  public static final int v_post_job=0x7f090c85;
  public static final int v_salary_divider=0x7f090c86;
  public static final int v_top=0x7f090c87;
  public static final int v_transfer_divider=0x7f090c88;
  public static final int v_view=0x7f090c89;
  public static final int v_zhanwei=0x7f090c8a;
  public static final int vertical_line=0x7f090c8b;
  public static final int vertical_only=0x7f090c8c;
  public static final int videoIcon=0x7f090c8d;
  public static final int videoView=0x7f090c8e;
  public static final int video_current_time=0x7f090c8f;
  public static final int video_icon=0x7f090c90;
  public static final int video_item=0x7f090c91;
  public static final int video_line=0x7f090c92;
  public static final int video_protocol_agree_btn=0x7f090c93;
  public static final int video_protocol_deny_btn=0x7f090c94;
  public static final int video_protocol_tv=0x7f090c95;
  public static final int video_quality_wrapper_area=0x7f090c96;
  public static final int view1=0x7f090c97;
  public static final int view2=0x7f090c98;
  public static final int view3=0x7f090c99;
  public static final int viewBorder=0x7f090c9a;
  public static final int viewPageImg=0x7f090c9b;
  /**
   * viewPager (0x0c9c) and viewpager further down (0x0cb8) differ only in letter case. Java treats
   * them as two fields with unrelated values, so findViewById with one returns null for a view
   * that carries the other.
   */
  public static final int viewPager=0x7f090c9c;
  public static final int viewPagerUserIndex=0x7f090c9d;
  public static final int viewPagerUserIndexTuanDui=0x7f090c9e;
  /**
   * view_001 to view_004 take consecutive entries 0x0c9f to 0x0ca2. Their zero-padded suffixes
   * keep their order by character the same as their numeric order.
   */
  public static final int view_001=0x7f090c9f;
  public static final int view_002=0x7f090ca0;
  public static final int view_003=0x7f090ca1;
  public static final int view_004=0x7f090ca2;
  public static final int view_area_vertical_line=0x7f090ca3;
  public static final int view_company_name_vertical_line=0x7f090ca4;
  public static final int view_distance_vertical_line=0x7f090ca5;
  public static final int view_fgx=0x7f090ca6;
  public static final int view_number=0x7f090ca7;
  public static final int view_offset_helper=0x7f090ca8;
  public static final int view_overlay=0x7f090ca9;
  public static final int view_pager_image=0x7f090caa;
  public static final int view_personnel=0x7f090cab;
  public static final int view_sendbill=0x7f090cac;
  public static final int view_top_zhanwei=0x7f090cad;
  public static final int view_transition=0x7f090cae;
  public static final int view_tree_lifecycle_owner=0x7f090caf;
  public static final int view_tree_saved_state_registry_owner=0x7f090cb0;
  public static final int view_tree_view_model_store_owner=0x7f090cb1;
  public static final int view_wage=0x7f090cb2;
  public static final int view_work_attendance=0x7f090cb3;
  public static final int view_ysf_message_item_activity_line=0x7f090cb4;
  public static final int view_ysf_message_item_reselect_line=0x7f090cb5;
  public static final int view_ysf_message_item_send_line=0x7f090cb6;
  public static final int viewfinder_view=0x7f090cb7;
  /**
   * This is the lowercase twin of viewPager. Its entry, 0x0cb8, is 28 above viewPager's 0x0c9c,
   * because every name between them sorts between the two spellings.
   */
  public static final int viewpager=0x7f090cb8;
  public static final int visible=0x7f090cb9;
  public static final int visible_removing_fragment_view_tag=0x7f090cba;
  public static final int voice_trans_layout=0x7f090cbb;
  public static final int voice_trans_text=0x7f090cbc;
  public static final int volume_image_tip=0x7f090cbd;
  public static final int volume_progressbar=0x7f090cbe;
  public static final int vp_contains=0x7f090cbf;
  public static final int vp_package=0x7f090cc0;
  public static final int vv_divider=0x7f090cc1;
  public static final int w_line=0x7f090cc2;
  public static final int watch_image_view=0x7f090cc3;
  public static final int watch_picture_activity_layout=0x7f090cc4;
  public static final int webBrowser=0x7f090cc5;
  /**
   * webBrowser, webView and webview take 0x0cc5, 0x0cc6 and 0x0cc7. The capitals B and V sort
   * before lowercase v, so the two web-view spellings differ by one in value even though only case
   * separates their names.
   */
  public static final int webView=0x7f090cc6;
  public static final int webview=0x7f090cc7;
  public static final int west=0x7f090cc8;
  public static final int wheelView=0x7f090cc9;
  public static final int white=0x7f090cca;
  public static final int widget_account_pay=0x7f090ccb;
  public static final int widget_alipay=0x7f090ccc;
  public static final int widget_content=0x7f090ccd;
  public static final int widget_video_view_cover=0x7f090cce;
  public static final int widget_video_view_full=0x7f090ccf;
  public static final int widget_video_view_icon=0x7f090cd0;
  public static final int widget_video_view_indicator=0x7f090cd1;
  public static final int widget_video_view_mask=0x7f090cd2;
  public static final int widget_video_view_pause=0x7f090cd3;
  public static final int widget_video_view_texture=0x7f090cd4;
  public static final int widget_video_view_time=0x7f090cd5;
  public static final int widget_wxpay=0x7f090cd6;
  /**
   * width, wrap and wrap_content only name view IDs, and their values are ordinary resource IDs.
   * wrap_content, for example, is 0x7f090ce0 and has no relation to
   * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. Read as a pixel size, it would be a very
   * large dimension.
   */
  public static final int width=0x7f090cd7;
  public static final int withText=0x7f090cd8;
  public static final int withinBounds=0x7f090cd9;
  public static final int workPayTopLabLayout=0x7f090cda;
  public static final int work_experice_count=0x7f090cdb;
  public static final int wrap=0x7f090cdc;
  public static final int wrapLinearLayoutSimple=0x7f090cdd;
  public static final int wrapLinearLayoutTeam=0x7f090cde;
  public static final int wrapViewGroup=0x7f090cdf;
  /**
   * Each field is a constant expression, so it can be used directly as a case label in a switch
   * over View.getId(). Two labels in one switch must name different fields. Because every value
   * here is distinct, no two fields from this class can clash as labels.
   */
  public static final int wrap_content=0x7f090ce0;
  public static final int wrap_content_constrained=0x7f090ce1;
  public static final int wrapper_controls=0x7f090ce2;
  public static final int wrapper_reset_rotate=0x7f090ce3;
  public static final int wrapper_rotate_by_angle=0x7f090ce4;
  public static final int wrapper_states=0x7f090ce5;
  public static final int wvPopwin=0x7f090ce6;
  public static final int x_left=0x7f090ce7;
  public static final int x_right=0x7f090ce8;
  public static final int xmarquee_view=0x7f090ce9;
  public static final int xpopup_divider=0x7f090cea;
  public static final int xpopup_divider1=0x7f090ceb;
  public static final int xpopup_divider2=0x7f090cec;
  public static final int year=0x7f090ced;
  public static final int year_pv=0x7f090cee;
  /**
   * From ysf_action_menu_container (0x0cef) to ysf_ll_holder_bubble_node_parent (0x0d9a), the ysf_
   * names form one unbroken run. 0x0d9a minus 0x0cef is 0xab, or 171, so the run holds 172 fields,
   * one per declaration in that range.
   */
  public static final int ysf_action_menu_container=0x7f090cef;
  public static final int ysf_action_menu_icon=0x7f090cf0;
  public static final int ysf_action_menu_title=0x7f090cf1;
  public static final int ysf_album_cover=0x7f090cf2;
  public static final int ysf_album_media_count=0x7f090cf3;
  public static final int ysf_album_name=0x7f090cf4;
  public static final int ysf_amplitude_indicator=0x7f090cf5;
  public static final int ysf_audio_amplitude_panel=0x7f090cf6;
  public static final int ysf_audio_record_end_tip=0x7f090cf7;
  public static final int ysf_audio_recording_animation_view=0x7f090cf8;
  public static final int ysf_audio_recording_panel=0x7f090cf9;
  public static final int ysf_bot_footer_layout=0x7f090cfa;
  public static final int ysf_bot_footer_text=0x7f090cfb;
  public static final int ysf_bot_list_close=0x7f090cfc;
  public static final int ysf_bot_list_placeholder=0x7f090cfd;
  public static final int ysf_bot_list_title=0x7f090cfe;
  public static final int ysf_bottom_toolbar=0x7f090cff;
  public static final int ysf_btn_activity_action=0x7f090d00;
  public static final int ysf_btn_addbook=0x7f090d01;
  public static final int ysf_btn_evaluator_bubble_cancel=0x7f090d02;
  public static final int ysf_btn_evaluator_bubble_submit=0x7f090d03;
  public static final int ysf_btn_leave_msg_field_ok=0x7f090d04;
  public static final int ysf_btn_msg_event_base=0x7f090d05;
  public static final int ysf_btn_msl_fail_reload=0x7f090d06;
  public static final int ysf_btn_msl_no_network_reload=0x7f090d07;
  public static final int ysf_btn_robot_answer_ok=0x7f090d08;
  public static final int ysf_btn_submit=0x7f090d09;
  public static final int ysf_btn_work_sheet_field_ok=0x7f090d0a;
  public static final int ysf_btn_work_sheet_urge=0x7f090d0b;
  public static final int ysf_button_apply=0x7f090d0c;
  public static final int ysf_button_back=0x7f090d0d;
  public static final int ysf_button_preview=0x7f090d0e;
  public static final int ysf_cancel_recording_text_view=0x7f090d0f;
  public static final int ysf_card_detail_container=0x7f090d10;
  public static final int ysf_card_detail_divider=0x7f090d11;
  public static final int ysf_card_detail_group=0x7f090d12;
  public static final int ysf_card_detail_item=0x7f090d13;
  public static final int ysf_card_detail_placeholder=0x7f090d14;
  public static final int ysf_card_detail_space=0x7f090d15;
  public static final int ysf_card_image=0x7f090d16;
  public static final int ysf_card_popup_progress=0x7f090d17;
  public static final int ysf_cb_choose=0x7f090d18;
  public static final int ysf_check_view=0x7f090d19;
  public static final int ysf_clickable_item_text=0x7f090d1a;
  public static final int ysf_clickable_list_category=0x7f090d1b;
  public static final int ysf_clickable_list_change_text=0x7f090d1c;
  public static final int ysf_clickable_list_container=0x7f090d1d;
  public static final int ysf_clickable_list_content=0x7f090d1e;
  public static final int ysf_clickable_list_footer=0x7f090d1f;
  public static final int ysf_clickable_list_footer_divider=0x7f090d20;
  public static final int ysf_clickable_list_footer_text=0x7f090d21;
  public static final int ysf_clickable_list_header=0x7f090d22;
  public static final int ysf_clickable_list_header_category=0x7f090d23;
  public static final int ysf_clickable_list_header_divider=0x7f090d24;
  public static final int ysf_clickable_list_header_text=0x7f090d25;
  public static final int ysf_clickable_list_normal=0x7f090d26;
  public static final int ysf_container=0x7f090d27;
  public static final int ysf_dialog_btn_left=0x7f090d28;
  public static final int ysf_dialog_btn_right=0x7f090d29;
  public static final int ysf_dialog_category_close=0x7f090d2a;
  public static final int ysf_dialog_category_item_container=0x7f090d2b;
  public static final int ysf_dialog_category_item_divider=0x7f090d2c;
  public static final int ysf_dialog_category_item_name=0x7f090d2d;
  public static final int ysf_dialog_category_title=0x7f090d2e;
  public static final int ysf_dialog_category_title_layout=0x7f090d2f;
  public static final int ysf_dialog_content=0x7f090d30;
  public static final int ysf_dialog_input_close=0x7f090d31;
  public static final int ysf_dialog_input_edit=0x7f090d32;
  public static final int ysf_dialog_input_submit=0x7f090d33;
  public static final int ysf_divider_evaluation_event_line=0x7f090d34;
  public static final int ysf_empty_view=0x7f090d35;
  public static final int ysf_empty_view_content=0x7f090d36;
  public static final int ysf_et_inquiry_form_item_content=0x7f090d37;
  public static final int ysf_et_inquiry_form_item_multiline=0x7f090d38;
  public static final int ysf_et_leave_msg_item_content=0x7f090d39;
  public static final int ysf_et_leave_msg_message=0x7f090d3a;
  public static final int ysf_et_work_sheet_item_content=0x7f090d3b;
  public static final int ysf_et_work_sheet_item_multiline=0x7f090d3c;
  public static final int ysf_evaluation_bubble_et_remark=0x7f090d3d;
  public static final int ysf_evaluation_bubble_radio_group=0x7f090d3e;
  public static final int ysf_evaluation_bubble_remark_close=0x7f090d3f;
  public static final int ysf_evaluation_bubble_remark_submit=0x7f090d40;
  public static final int ysf_evaluation_bubble_tag_layout=0x7f090d41;
  public static final int ysf_evaluation_dialog_close=0x7f090d42;
  public static final int ysf_evaluation_dialog_et_remark=0x7f090d43;
  public static final int ysf_evaluation_dialog_radio_group=0x7f090d44;
  public static final int ysf_evaluation_tag_layout=0x7f090d45;
  public static final int ysf_file_pick_layout_path=0x7f090d46;
  public static final int ysf_file_pick_tv_path=0x7f090d47;
  /**
   * ysf_fl_Photo (0x0d48) comes before ysf_fl_announcement_parent (0x0d49) because uppercase 'P'
   * sorts below lowercase 'a'. The same rule puts ysf_iv_Photo (0x0d65) ahead of every other
   * ysf_iv_ name.
   */
  public static final int ysf_fl_Photo=0x7f090d48;
  public static final int ysf_fl_announcement_parent=0x7f090d49;
  public static final int ysf_fl_check_robot_answer_tag=0x7f090d4a;
  public static final int ysf_fl_edit_and_emoji_parent=0x7f090d4b;
  public static final int ysf_gif=0x7f090d4c;
  public static final int ysf_goods_content=0x7f090d4d;
  public static final int ysf_gv_annex_list=0x7f090d4e;
  public static final int ysf_gv_inquiry_form_annex_list=0x7f090d4f;
  public static final int ysf_gv_work_sheet_annex_list=0x7f090d50;
  public static final int ysf_hint=0x7f090d51;
  public static final int ysf_holder_bubble_list_line=0x7f090d52;
  public static final int ysf_holder_bubble_node_line=0x7f090d53;
  public static final int ysf_holder_bubble_node_title_line=0x7f090d54;
  public static final int ysf_holder_card_container=0x7f090d55;
  public static final int ysf_holder_card_divider=0x7f090d56;
  public static final int ysf_holder_card_layout=0x7f090d57;
  public static final int ysf_holder_product_item_content=0x7f090d58;
  public static final int ysf_holder_product_list_line=0x7f090d59;
  public static final int ysf_hs_quick_scroller=0x7f090d5a;
  public static final int ysf_hsl_recommend=0x7f090d5b;
  public static final int ysf_im_dialog_product_list_line=0x7f090d5c;
  public static final int ysf_im_dialog_query_product_line=0x7f090d5d;
  public static final int ysf_image_preview_image=0x7f090d5e;
  public static final int ysf_image_preview_progress=0x7f090d5f;
  public static final int ysf_image_preview_view_pager=0x7f090d60;
  public static final int ysf_image_view=0x7f090d61;
  public static final int ysf_inquiry_form_done=0x7f090d62;
  public static final int ysf_inquiry_form_title=0x7f090d63;
  public static final int ysf_item_bot_product_info_parent=0x7f090d64;
  public static final int ysf_iv_Photo=0x7f090d65;
  public static final int ysf_iv_activity_img=0x7f090d66;
  public static final int ysf_iv_bot_product_detail_img=0x7f090d67;
  public static final int ysf_iv_capture_cancel=0x7f090d68;
  public static final int ysf_iv_capture_send=0x7f090d69;
  public static final int ysf_iv_capture_video_finish=0x7f090d6a;
  public static final int ysf_iv_close_announcement=0x7f090d6b;
  public static final int ysf_iv_delete=0x7f090d6c;
  public static final int ysf_iv_dialog_product_list_close=0x7f090d6d;
  public static final int ysf_iv_dialog_query_product_close=0x7f090d6e;
  public static final int ysf_iv_file_icon=0x7f090d6f;
  public static final int ysf_iv_goods_img=0x7f090d70;
  public static final int ysf_iv_high_light_view=0x7f090d71;
  public static final int ysf_iv_inquiry_form_info_arrow=0x7f090d72;
  public static final int ysf_iv_item_bot_product_shop_img=0x7f090d73;
  public static final int ysf_iv_item_recommend_empty=0x7f090d74;
  public static final int ysf_iv_item_recommend_img=0x7f090d75;
  public static final int ysf_iv_item_work_sheet_list_urge=0x7f090d76;
  public static final int ysf_iv_leave_msg_info_arrow=0x7f090d77;
  public static final int ysf_iv_leave_msg_video_tag=0x7f090d78;
  public static final int ysf_iv_logistic_icon=0x7f090d79;
  public static final int ysf_iv_media_selection=0x7f090d7a;
  public static final int ysf_iv_query_product_item_image=0x7f090d7b;
  public static final int ysf_iv_refresh_loading_anim=0x7f090d7c;
  public static final int ysf_iv_refund_state_icon=0x7f090d7d;
  public static final int ysf_iv_title_bar_avatar=0x7f090d7e;
  public static final int ysf_iv_title_bar_right_btn=0x7f090d7f;
  public static final int ysf_iv_type=0x7f090d80;
  public static final int ysf_iv_video_progress_btn=0x7f090d81;
  public static final int ysf_iv_video_select=0x7f090d82;
  public static final int ysf_iv_watch_pic_and_video_start=0x7f090d83;
  public static final int ysf_iv_watch_video_finish=0x7f090d84;
  public static final int ysf_iv_work_sheet_info_arrow=0x7f090d85;
  public static final int ysf_layout_info=0x7f090d86;
  public static final int ysf_layout_item_root=0x7f090d87;
  public static final int ysf_leave_message_close=0x7f090d88;
  public static final int ysf_leave_message_done=0x7f090d89;
  public static final int ysf_leave_message_success_close=0x7f090d8a;
  public static final int ysf_leave_message_text=0x7f090d8b;
  /**
   * The ysf_ll_ names, from ysf_ll_action_list_action_container at 0x0d8c onward, keep the same
   * one-step spacing. Their exact values matter only to code that stores or compares raw numbers;
   * code that names the fields picks up any renumbering on recompile.
   */
  public static final int ysf_ll_action_list_action_container=0x7f090d8c;
  public static final int ysf_ll_bot_product_shop_parent=0x7f090d8d;
  public static final int ysf_ll_btn_parent=0x7f090d8e;
  public static final int ysf_ll_check_robot_answer_parent=0x7f090d8f;
  public static final int ysf_ll_clickable_list_category=0x7f090d90;
  public static final int ysf_ll_dialog_product_list_content=0x7f090d91;
  public static final int ysf_ll_dialog_product_list_tab_parent=0x7f090d92;
  public static final int ysf_ll_dialog_query_product_content=0x7f090d93;
  public static final int ysf_ll_dialog_query_product_tab_parent=0x7f090d94;
  public static final int ysf_ll_evaluation_bubble_remark_parent=0x7f090d95;
  public static final int ysf_ll_evaluation_dialog_remark_parent=0x7f090d96;
  public static final int ysf_ll_evaluator_bubble_solve_parent=0x7f090d97;
  public static final int ysf_ll_evaluator_dialog_solve_parent=0x7f090d98;
  public static final int ysf_ll_holder_bubble_list_parent=0x7f090d99;
  /**
   * This field holds the largest value declared in the class, entry 0x0d9a (3482). From 3098 at
   * txt_close to 3482 is 384 steps, so the range holds 385 values. That matches the 385 fields
   * declared, so the run has no gaps and no repeats. The entry index stays far below its 16-bit
   * limit of 0xffff.
   */
  public static final int ysf_ll_holder_bubble_node_parent=0x7f090d9a;
}
