/*
 * Holds integer layout resource identifiers as named constants inside the nested Layout2 class, so
 * code can refer to a layout by name rather than by number. All but one are compile-time constants
 * that the compiler copies into each class using them. The single placeholder entry is assigned
 * during class initialisation, so callers read it from this class at run time.
 */
package com.cylavik.nc.dynamicmodule;

public final class AppResources {
  /**
   * Names run in alphabetical order and values strictly rise with them, so every value is
   * distinct. The numbers are not contiguous; for example, one value is skipped between
   * abc_tooltip and activity_camera.
   */
  public static final class Layout2 {
    /**
     * A static final int with a constant initialiser is inlined where it is used. Changing a
     * number here does not reach already compiled callers until they are rebuilt, and these
     * constants can serve as switch case labels.
     */
    public static final int abc_action_bar_title_item=2131361792;
    public static final int abc_action_bar_up_container=2131361793;
    public static final int abc_action_menu_item_layout=2131361794;
    public static final int abc_action_menu_layout=2131361795;
    public static final int abc_action_mode_bar=2131361796;
    public static final int abc_action_mode_close_item_material=2131361797;
    public static final int abc_activity_chooser_view=2131361798;
    public static final int abc_activity_chooser_view_list_item=2131361799;
    public static final int abc_alert_dialog_button_bar_material=2131361800;
    public static final int abc_alert_dialog_material=2131361801;
    public static final int abc_alert_dialog_title_material=2131361802;
    public static final int abc_dialog_title_material=2131361803;
    public static final int abc_expanded_menu_layout=2131361804;
    public static final int abc_list_menu_item_checkbox=2131361805;
    public static final int abc_list_menu_item_icon=2131361806;
    public static final int abc_list_menu_item_layout=2131361807;
    public static final int abc_list_menu_item_radio=2131361808;
    public static final int abc_popup_menu_header_item_layout=2131361809;
    public static final int abc_popup_menu_item_layout=2131361810;
    public static final int abc_screen_content_include=2131361811;
    public static final int abc_screen_simple=2131361812;
    public static final int abc_screen_simple_overlay_action_mode=2131361813;
    public static final int abc_screen_toolbar=2131361814;
    public static final int abc_search_dropdown_item_icons_2line=2131361815;
    public static final int abc_search_view=2131361816;
    public static final int abc_select_dialog_material=2131361817;
    public static final int abc_tooltip=2131361818;
    /**
     * The abc_ entries above occupy consecutive values from 2131361792 to 2131361818, one per name
     * with no gaps.
     */
    public static final int activity_camera=2131361820;
    public static final int activity_default=2131361821;
    public static final int activity_performance=2131361829;
    public static final int activity_photo_preview=2131361830;
    public static final int activity_select_host=2131361831;
    public static final int base_container=2131361836;
    public static final int cmp_customer_actionbar=2131361844;
    public static final int dialog_grid=2131361861;
    public static final int dialog_list=2131361862;
    public static final int dialog_view=2131361863;
    public static final int fragment_environment=2131361866;
    public static final int fragment_event_detail=2131361867;
    public static final int fragment_event_overview=2131361868;
    public static final int fragment_js_log=2131361869;
    public static final int fragment_multi_image=2131361873;
    public static final int item_adapter_preview_viewpgaer=2131361892;
    public static final int item_trace_event_item=2131361905;
    public static final int layout_camera=2131361915;
    public static final int layout_common_recycler_view=2131361917;
    public static final int layout_update_dialog_force_view=2131361929;
    public static final int layout_update_dialog_view=2131361930;
    public static final int layout_update_notification_view=2131361931;
    public static final int list_item_camera=2131361932;
    public static final int list_item_folder=2131361933;
    public static final int list_item_image=2131361934;
    /**
     * From here through nc_core_share_dialog_layout, the nc_common_ and nc_core_ entries take
     * consecutive values from 2131361983 to 2131362010, so no value in that span is unused.
     */
    public static final int nc_common_layout_common_recycler_view=2131361983;
    public static final int nc_common_normal_progress_dialog=2131361984;
    public static final int nc_common_view_loading=2131361985;
    public static final int nc_core_banner_viewpager_layout=2131361986;
    public static final int nc_core_dialog_protocol=2131361987;
    public static final int nc_core_dialog_simple=2131361988;
    public static final int nc_core_dialog_slidebar_layout=2131361989;
    public static final int nc_core_expand_collapse=2131361990;
    public static final int nc_core_header_simple=2131361991;
    public static final int nc_core_include_viewpager=2131361992;
    public static final int nc_core_item_car=2131361993;
    public static final int nc_core_item_get_ticket=2131361994;
    public static final int nc_core_item_list_ad=2131361995;
    public static final int nc_core_layout_base_title_bar=2131361996;
    public static final int nc_core_layout_empty_attention_list=2131361997;
    public static final int nc_core_layout_item_car_activity_tag=2131361998;
    public static final int nc_core_layout_no_wife_activity=2131361999;
    public static final int nc_core_layout_no_wife_normal=2131362000;
    public static final int nc_core_layout_no_wifi=2131362001;
    public static final int nc_core_layout_title_bar=2131362002;
    public static final int nc_core_layout_title_bar_city=2131362003;
    public static final int nc_core_layout_title_bar_common=2131362004;
    public static final int nc_core_like=2131362005;
    public static final int nc_core_list_item_home_recommend_car=2131362006;
    public static final int nc_core_live_banner_layout=2131362007;
    public static final int nc_core_order_label=2131362008;
    public static final int nc_core_salesman_layout=2131362009;
    public static final int nc_core_share_dialog_layout=2131362010;
    /**
     * The gap between 2131362010 and 2131362231 is where the placeholder value 2131362220 sits.
     */
    public static final int nc_home_item_feed_car=2131362231;
    public static final int nc_weex_fragment_weex=2131362411;
    /**
     * The notification_ entries take consecutive values from 2131362413 to 2131362427.
     */
    public static final int notification_action=2131362413;
    public static final int notification_action_tombstone=2131362414;
    public static final int notification_media_action=2131362415;
    public static final int notification_media_cancel_action=2131362416;
    public static final int notification_template_big_media=2131362417;
    public static final int notification_template_big_media_custom=2131362418;
    public static final int notification_template_big_media_narrow=2131362419;
    public static final int notification_template_big_media_narrow_custom=2131362420;
    public static final int notification_template_custom_big=2131362421;
    public static final int notification_template_icon_group=2131362422;
    public static final int notification_template_lines_media=2131362423;
    public static final int notification_template_media=2131362424;
    public static final int notification_template_media_custom=2131362425;
    public static final int notification_template_part_chronometer=2131362426;
    public static final int notification_template_part_time=2131362427;
    public static final int select_dialog_item_material=2131362435;
    public static final int select_dialog_multichoice_material=2131362436;
    public static final int select_dialog_singlechoice_material=2131362437;
    public static final int support_simple_spinner_dropdown_item=2131362440;
    /**
     * From wb_dialog_simple to the end, the values run consecutively from 2131362455 to
     * 2131362468, each one higher than the last.
     */
    public static final int wb_dialog_simple=2131362455;
    public static final int wxt_activity_settings=2131362456;
    public static final int wxt_entrance_layout=2131362457;
    public static final int wxt_item_log=2131362458;
    public static final int wxt_item_storage=2131362459;
    public static final int wxt_log_settngs=2131362460;
    public static final int wxt_log_view=2131362461;
    public static final int wxt_memory_chart=2131362462;
    public static final int wxt_option_item=2131362463;
    public static final int wxt_panel_cur_perf_view=2131362464;
    public static final int wxt_panel_history_perf_view=2131362465;
    public static final int wxt_perf_overlay_view=2131362466;
    public static final int wxt_storage_view=2131362467;
    public static final int wxt_weex_perf_analysis_view=2131362468;
    // assigned in a static block so the value is not inlined as a compile-time constant
    public static final int nc_dynamicmodule_place_holder;

    static {
      // A blank static final must be assigned exactly once in a static initialiser, or compilation
      // fails. Because this value is not a compile-time constant, it cannot be a switch case
      // label. It stays distinct from the other entries, falling between
      // nc_core_share_dialog_layout and nc_home_item_feed_car.
      nc_dynamicmodule_place_holder=2131362220;
    }
  }
}
