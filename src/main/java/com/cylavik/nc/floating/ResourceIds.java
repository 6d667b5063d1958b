/*
 * Maps string resource names to fixed int IDs, grouped in the nested StringIds class. Each field
 * is a static final int with a constant initializer, so javac copies its value into any class that
 * reads it, and a changed value reaches that class only after it is recompiled.
 */
package com.cylavik.nc.floating;

/**
 * Marked final, so it cannot be subclassed; it only serves as a namespace for StringIds.
 */
public final class ResourceIds {
  /**
   * Fields are listed in alphabetical order of name, and their values rise strictly in that same
   * order, so no two fields share a value; keeping both orders lets a reader spot a misplaced or
   * repeated entry.
   */
  public static final class StringIds {
    /**
     * The run from here to action_sign_in_short climbs by exactly one per field, from 2131623960
     * to 2131623991.
     */
    public static final int abc_action_bar_home_description = 2131623960;
    public static final int abc_action_bar_up_description = 2131623961;
    public static final int abc_action_menu_overflow_description = 2131623962;
    public static final int abc_action_mode_done = 2131623963;
    public static final int abc_activity_chooser_view_see_all = 2131623964;
    public static final int abc_activitychooserview_choose_application = 2131623965;
    public static final int abc_capital_off = 2131623966;
    public static final int abc_capital_on = 2131623967;
    public static final int abc_font_family_body_1_material = 2131623968;
    public static final int abc_font_family_body_2_material = 2131623969;
    public static final int abc_font_family_button_material = 2131623970;
    public static final int abc_font_family_caption_material = 2131623971;
    public static final int abc_font_family_display_1_material = 2131623972;
    public static final int abc_font_family_display_2_material = 2131623973;
    public static final int abc_font_family_display_3_material = 2131623974;
    public static final int abc_font_family_display_4_material = 2131623975;
    public static final int abc_font_family_headline_material = 2131623976;
    public static final int abc_font_family_menu_material = 2131623977;
    public static final int abc_font_family_subhead_material = 2131623978;
    public static final int abc_font_family_title_material = 2131623979;
    public static final int abc_search_hint = 2131623980;
    public static final int abc_searchview_description_clear = 2131623981;
    public static final int abc_searchview_description_query = 2131623982;
    public static final int abc_searchview_description_search = 2131623983;
    public static final int abc_searchview_description_submit = 2131623984;
    public static final int abc_searchview_description_voice = 2131623985;
    public static final int abc_shareactionprovider_share_with = 2131623986;
    public static final int abc_shareactionprovider_share_with_application = 2131623987;
    public static final int abc_toolbar_collapse_description = 2131623988;
    public static final int action_settings = 2131623989;
    public static final int action_sign_in = 2131623990;
    public static final int action_sign_in_short = 2131623991;
    /**
     * The value jumps from 2131623991 to 2131623995 here, so IDs are not contiguous, and none can
     * be derived from another by adding an offset.
     */
    public static final int app_name = 2131623995;
    public static final int call_handler = 2131624031;
    public static final int cancel_select_image = 2131624034;
    public static final int error_field_required = 2131624089;
    public static final int error_incorrect_password = 2131624091;
    public static final int error_invalid_email = 2131624092;
    public static final int error_invalid_password = 2131624093;
    public static final int folder_all = 2131624107;
    public static final int hello_world = 2131624114;
    public static final int login_dialog_message = 2131624160;
    public static final int login_dialog_title = 2131624161;
    public static final int msg_amount_limit = 2131624189;
    public static final int msg_no_camera = 2131624190;
    /**
     * The four nc_common entries run from 2131624253 to 2131624256 and continue without a gap into
     * the nc_core block.
     */
    public static final int nc_common_app_name = 2131624253;
    public static final int nc_common_load_data_fail = 2131624254;
    public static final int nc_common_load_data_success = 2131624255;
    /**
     * This field shares its name with the string ApiRxCallBack reads through com.cylavik.common.R.
     * Nothing in this code ties the two together.
     */
    public static final int nc_common_net_error = 2131624256;
    /**
     * The entries from nc_core_activity_no_loan through nc_core_weex_host_error form one unbroken
     * run of 43 values, 2131624257 to 2131624299.
     */
    public static final int nc_core_activity_no_loan = 2131624257;
    public static final int nc_core_app_name = 2131624258;
    public static final int nc_core_attention_list_empty = 2131624259;
    public static final int nc_core_attention_list_empty_subtitle = 2131624260;
    public static final int nc_core_blank = 2131624261;
    public static final int nc_core_car_guide_price = 2131624262;
    public static final int nc_core_check_wifi = 2131624263;
    public static final int nc_core_city_all = 2131624264;
    public static final int nc_core_city_all_domain = 2131624265;
    public static final int nc_core_city_all_pinyin = 2131624266;
    public static final int nc_core_city_fragment_title = 2131624267;
    public static final int nc_core_city_search_hint = 2131624268;
    public static final int nc_core_clue_submit_failed = 2131624269;
    public static final int nc_core_color_tab_normal_value = 2131624270;
    public static final int nc_core_color_tab_selected_value = 2131624271;
    public static final int nc_core_confirm = 2131624272;
    public static final int nc_core_copied_to_clipboard = 2131624273;
    public static final int nc_core_debug_setting_overlay_confirm = 2131624274;
    public static final int nc_core_dialog_bottom_ticket_buy = 2131624275;
    public static final int nc_core_dialog_bottom_ticket_get = 2131624276;
    public static final int nc_core_empty = 2131624277;
    public static final int nc_core_error_btn_text = 2131624278;
    public static final int nc_core_error_prompt = 2131624279;
    public static final int nc_core_error_prompt_addition = 2131624280;
    public static final int nc_core_get_ticket_success = 2131624281;
    public static final int nc_core_go_to_see_car = 2131624282;
    public static final int nc_core_live_consultative_failed = 2131624283;
    public static final int nc_core_live_consultative_success = 2131624284;
    public static final int nc_core_location_loading = 2131624285;
    public static final int nc_core_not_need_update = 2131624286;
    public static final int nc_core_push_dialog_negative = 2131624287;
    public static final int nc_core_push_dialog_positive = 2131624288;
    public static final int nc_core_refresh_immediately = 2131624289;
    public static final int nc_core_search_cancel = 2131624290;
    public static final int nc_core_search_history_city = 2131624291;
    public static final int nc_core_share_cancel = 2131624292;
    public static final int nc_core_share_failed = 2131624293;
    public static final int nc_core_share_success = 2131624294;
    public static final int nc_core_tab_home = 2131624295;
    public static final int nc_core_tab_list = 2131624296;
    public static final int nc_core_tab_mine = 2131624297;
    public static final int nc_core_wechat_not_install = 2131624298;
    public static final int nc_core_weex_host_error = 2131624299;
    /**
     * The value jumps from 2131624299 to 2131624396; the four nc_floating entries then run
     * consecutively to 2131624399.
     */
    public static final int nc_floating_app_name = 2131624396;
    public static final int nc_floating_no = 2131624397;
    public static final int nc_floating_overlay_confirm = 2131624398;
    public static final int nc_floating_yes = 2131624399;
    /**
     * This single entry sits between the nc_floating run and open_gallery_fail, at 2131624659.
     */
    public static final int nc_track_app_name = 2131624659;
    public static final int open_gallery_fail = 2131624679;
    /**
     * The three overdue entries are consecutive, 2131624683 to 2131624685.
     */
    public static final int overdue_of_day_hour_mins = 2131624683;
    public static final int overdue_of_hour_mins = 2131624684;
    public static final int overdue_of_mins = 2131624685;
    public static final int permission_rationale = 2131624687;
    public static final int preview = 2131624694;
    public static final int prompt_email = 2131624696;
    /**
     * prompt_email and prompt_password hold adjacent values, 2131624696 and 2131624697.
     */
    public static final int prompt_password = 2131624697;
    public static final int search_menu_title = 2131624709;
    public static final int selected = 2131624716;
    public static final int send_message = 2131624719;
    public static final int status_bar_notification_info_overflow = 2131624729;
    public static final int tips_login_fail = 2131624739;
    /**
     * tips_login_suc holds the largest value in the table, 2131624740, one above tips_login_fail.
     */
    public static final int tips_login_suc = 2131624740;
  }
}
