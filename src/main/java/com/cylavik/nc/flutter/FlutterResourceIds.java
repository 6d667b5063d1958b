/*
 * Mirrors chosen int values from R.layout and R.id in two nested holder classes, so callers can
 * read them through FlutterResourceIds.FlutterLayoutIds or FlutterResourceIds.FlutterViewIds and
 * get the same numbers as the R fields of the same spelling. The file declares no methods. Each
 * value comes from a static field initializer that names one R field. If every R field named here
 * is a compile-time constant, these fields are constants too and javac copies their values into
 * calling code. Otherwise each holder reads its R values once, when that holder is first
 * initialized. The outer class has no fields of its own, only the two holders.
 */
package com.cylavik.nc.flutter;

/**
 * Flutter工程定义资源id的类
 */
public final class FlutterResourceIds {
    /**
     * Holds one public int for each R.layout field exposed here, each named exactly like its
     * R.layout source. The class declares no constructor, so Java supplies a public no-argument
     * one. No field is per-instance, so callers read the fields statically, as in
     * FlutterResourceIds.FlutterLayoutIds.activity_camera. An R.layout field that has no line here
     * cannot be reached through this class, so each new layout value needs its own line.
     */
    public static final class FlutterLayoutIds {
        /**
         * The right-hand side is a qualified name of an R.layout field. If that field is a static
         * final int with a constant initializer, this is a constant expression and this field
         * becomes a constant variable. If not, the value is assigned when FlutterLayoutIds is
         * initialized. If the R.layout field is removed or renamed, this line fails to compile; no
         * lookup ever happens at run time.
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
         * Entries follow the character-code order of their names, so abc_tooltip comes before
         * action_grid_item because b sorts before c. The order only helps a reader find a name. No
         * initializer here reads another field of this class, so moving lines changes no value.
         */
        public static final int action_grid_item = R.layout.action_grid_item;
        public static final int activity_camera = R.layout.activity_camera;
        public static final int activity_default = R.layout.activity_default;
        public static final int activity_photo_preview = R.layout.activity_photo_preview;
        public static final int activity_select_host = R.layout.activity_select_host;
        public static final int base_container = R.layout.base_container;
        public static final int chat_activity_layout = R.layout.chat_activity_layout;
        public static final int chat_edit_layout = R.layout.chat_edit_layout;
        public static final int chat_refresh_header = R.layout.chat_refresh_header;
        public static final int cmp_customer_actionbar = R.layout.cmp_customer_actionbar;
        public static final int dialog_grid = R.layout.dialog_grid;
        public static final int dialog_list = R.layout.dialog_list;
        public static final int dialog_view = R.layout.dialog_view;
        public static final int evaluate_activity_layout = R.layout.evaluate_activity_layout;
        public static final int fetch_up_header = R.layout.fetch_up_header;
        public static final int fragment_multi_image = R.layout.fragment_multi_image;
        public static final int group_icon_item = R.layout.group_icon_item;
        public static final int guagua_layout_navigation_bar = R.layout.guagua_layout_navigation_bar;
        public static final int input_emoji_board = R.layout.input_emoji_board;
        public static final int input_emoji_griditem = R.layout.input_emoji_griditem;
        public static final int input_emoji_gridview = R.layout.input_emoji_gridview;
        public static final int item_adapter_preview_viewpgaer = R.layout.item_adapter_preview_viewpgaer;
        public static final int item_big_expression = R.layout.item_big_expression;
        public static final int item_face = R.layout.item_face;
        /**
         * The left-hand name is what callers use, and the right-hand name must exist in R.layout
         * exactly as written. The two are spelled the same on every line, but the compiler
         * requires only the right side to match. Renaming the left side means updating every
         * caller, while renaming the right side needs the R.layout field renamed too.
         */
        public static final int item_row_chat_text = R.layout.item_row_chat_text;
        public static final int item_row_received_message = R.layout.item_row_received_message;
        public static final int item_row_sent_message = R.layout.item_row_sent_message;
        public static final int item_row_system = R.layout.item_row_system;
        public static final int layout_big_expression = R.layout.layout_big_expression;
        public static final int layout_camera = R.layout.layout_camera;
        public static final int layout_chat_list = R.layout.layout_chat_list;
        /**
         * layout_common_recycler_view and nc_common_layout_common_recycler_view are separate
         * fields, each tied to its own R.layout field. Whether their values are equal is decided
         * by R.layout, not by this class, so code should not assume either way.
         */
        public static final int layout_common_recycler_view = R.layout.layout_common_recycler_view;
        public static final int layout_expression = R.layout.layout_expression;
        public static final int layout_update_dialog_force_view = R.layout.layout_update_dialog_force_view;
        public static final int layout_update_dialog_view = R.layout.layout_update_dialog_view;
        public static final int layout_update_notification_view = R.layout.layout_update_notification_view;
        public static final int list_item_camera = R.layout.list_item_camera;
        public static final int list_item_folder = R.layout.list_item_folder;
        public static final int list_item_image = R.layout.list_item_image;
        /**
         * A field here can serve as a switch case label only when it is a compile-time constant,
         * which holds only if the R.layout field it names is one. Otherwise a case using it fails
         * to compile, and an if chain comparing ints is needed.
         */
        public static final int loading_layout = R.layout.loading_layout;
        public static final int msg_info_view = R.layout.msg_info_view;
        public static final int msg_system_view = R.layout.msg_system_view;
        public static final int msg_text_view = R.layout.msg_text_view;
        public static final int msg_unknown_view = R.layout.msg_unknown_view;
        public static final int nc_common_layout_common_recycler_view = R.layout.nc_common_layout_common_recycler_view;
        public static final int nc_common_normal_progress_dialog = R.layout.nc_common_normal_progress_dialog;
        public static final int nc_common_view_loading = R.layout.nc_common_view_loading;
        public static final int nc_core_banner_viewpager_layout = R.layout.nc_core_banner_viewpager_layout;
        public static final int nc_core_dialog_protocol = R.layout.nc_core_dialog_protocol;
        public static final int nc_core_dialog_simple = R.layout.nc_core_dialog_simple;
        public static final int nc_core_dialog_slidebar_layout = R.layout.nc_core_dialog_slidebar_layout;
        public static final int nc_core_expand_collapse = R.layout.nc_core_expand_collapse;
        public static final int nc_core_header_simple = R.layout.nc_core_header_simple;
        public static final int nc_core_include_viewpager = R.layout.nc_core_include_viewpager;
        public static final int nc_core_item_car = R.layout.nc_core_item_car;
        public static final int nc_core_item_get_ticket = R.layout.nc_core_item_get_ticket;
        public static final int nc_core_item_list_ad = R.layout.nc_core_item_list_ad;
        public static final int nc_core_layout_base_title_bar = R.layout.nc_core_layout_base_title_bar;
        public static final int nc_core_layout_empty_attention_list = R.layout.nc_core_layout_empty_attention_list;
        public static final int nc_core_layout_item_car_activity_tag = R.layout.nc_core_layout_item_car_activity_tag;
        public static final int nc_core_layout_no_wife_activity = R.layout.nc_core_layout_no_wife_activity;
        public static final int nc_core_layout_no_wife_normal = R.layout.nc_core_layout_no_wife_normal;
        public static final int nc_core_layout_no_wifi = R.layout.nc_core_layout_no_wifi;
        /**
         * The title bar variants each have their own field. Selecting among them is left to
         * callers, and this class only supplies the int for whichever one a caller names.
         */
        public static final int nc_core_layout_title_bar = R.layout.nc_core_layout_title_bar;
        public static final int nc_core_layout_title_bar_city = R.layout.nc_core_layout_title_bar_city;
        public static final int nc_core_layout_title_bar_common = R.layout.nc_core_layout_title_bar_common;
        public static final int nc_core_like = R.layout.nc_core_like;
        public static final int nc_core_list_item_home_recommend_car = R.layout.nc_core_list_item_home_recommend_car;
        public static final int nc_core_live_banner_layout = R.layout.nc_core_live_banner_layout;
        public static final int nc_core_order_label = R.layout.nc_core_order_label;
        public static final int nc_core_salesman_layout = R.layout.nc_core_salesman_layout;
        public static final int nc_core_share_dialog_layout = R.layout.nc_core_share_dialog_layout;
        public static final int nc_flutter_fragment_flutter = R.layout.nc_flutter_fragment_flutter;
        public static final int nc_home_item_feed_car = R.layout.nc_home_item_feed_car;
        public static final int nc_permission_desc_dialog = R.layout.nc_permission_desc_dialog;
        public static final int nc_permission_desc_dialog_item = R.layout.nc_permission_desc_dialog_item;
        public static final int nc_video_live_video = R.layout.nc_video_live_video;
        public static final int nc_video_player_controller = R.layout.nc_video_player_controller;
        public static final int nc_video_player_loading = R.layout.nc_video_player_loading;
        public static final int nc_video_player_title = R.layout.nc_video_player_title;
        public static final int nc_video_simple_vod_video = R.layout.nc_video_simple_vod_video;
        public static final int nc_video_view_video = R.layout.nc_video_view_video;
        public static final int nc_video_vod_tx = R.layout.nc_video_vod_tx;
        public static final int no_data_layout = R.layout.no_data_layout;
        /**
         * If these fields are compile-time constants, their values are built into each class that
         * reads them. A caller compiled against older values keeps those values until it is
         * recompiled as well. If they are not constants, callers read the current field when the
         * holder initializes.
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
        public static final int panel_controller = R.layout.panel_controller;
        public static final int panel_monitor_item = R.layout.panel_monitor_item;
        public static final int quick_view_load_more = R.layout.quick_view_load_more;
        public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
        public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
        public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
        public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
        /**
         * The layout list ends here. An added entry follows the same form: public static final
         * int, named like its R.layout source and initialized from it, placed by character-code
         * order.
         */
        public static final int wb_dialog_simple = R.layout.wb_dialog_simple;
    }

    /**
     * Holds public int copies of R.id fields in the same one-to-one, same-name form as
     * FlutterLayoutIds. Because it is a separate nested class, a name that appears in both holders
     * stays unambiguous through its qualifier. Reading one of its fields that is not a
     * compile-time constant initializes this class only; neither FlutterLayoutIds nor the outer
     * class is initialized by that read.
     */
    public static final class FlutterViewIds {
        /**
         * Names that start with a capital letter, such as this one and FixedBehind, come first
         * because uppercase letters sort before lowercase in the character-code order these
         * entries follow. The capitals match the R.id field names exactly, which the right-hand
         * side requires.
         */
        public static final int BaseQuickAdapter_databinding_support = R.id.BaseQuickAdapter_databinding_support;
        public static final int BaseQuickAdapter_dragging_support = R.id.BaseQuickAdapter_dragging_support;
        public static final int BaseQuickAdapter_swiping_support = R.id.BaseQuickAdapter_swiping_support;
        public static final int BaseQuickAdapter_viewholder_support = R.id.BaseQuickAdapter_viewholder_support;
        public static final int FixedBehind = R.id.FixedBehind;
        public static final int FixedFront = R.id.FixedFront;
        public static final int MatchLayout = R.id.MatchLayout;
        public static final int Scale = R.id.Scale;
        public static final int Translate = R.id.Translate;
        /**
         * Digits are legal after the first character of a Java identifier, so names such as this
         * one, line1 and text2 compile as written. A name that started with a digit could not be
         * declared as a field.
         */
        public static final int action0 = R.id.action0;
        public static final int action_bar = R.id.action_bar;
        public static final int action_bar_activity_content = R.id.action_bar_activity_content;
        public static final int action_bar_container = R.id.action_bar_container;
        public static final int action_bar_root = R.id.action_bar_root;
        public static final int action_bar_spinner = R.id.action_bar_spinner;
        public static final int action_bar_subtitle = R.id.action_bar_subtitle;
        public static final int action_bar_title = R.id.action_bar_title;
        public static final int action_container = R.id.action_container;
        public static final int action_context_bar = R.id.action_context_bar;
        public static final int action_divider = R.id.action_divider;
        public static final int action_grid = R.id.action_grid;
        public static final int action_image = R.id.action_image;
        public static final int action_img = R.id.action_img;
        public static final int action_menu_divider = R.id.action_menu_divider;
        public static final int action_menu_presenter = R.id.action_menu_presenter;
        public static final int action_mode_bar = R.id.action_mode_bar;
        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
        public static final int action_mode_close_button = R.id.action_mode_close_button;
        public static final int action_name = R.id.action_name;
        public static final int action_panel = R.id.action_panel;
        public static final int action_text = R.id.action_text;
        public static final int actions = R.id.actions;
        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
        /**
         * Short words such as add, always, async and bottom are ordinary identifiers rather than
         * Java keywords, so they compile as field names. A keyword could not be used as a field
         * name here.
         */
        public static final int add = R.id.add;
        public static final int alertTitle = R.id.alertTitle;
        public static final int align = R.id.align;
        public static final int always = R.id.always;
        public static final int async = R.id.async;
        public static final int bar_sending = R.id.bar_sending;
        public static final int barrier = R.id.barrier;
        public static final int beginning = R.id.beginning;
        public static final int blocking = R.id.blocking;
        public static final int bottom = R.id.bottom;
        public static final int bottom_container = R.id.bottom_container;
        public static final int btn_action = R.id.btn_action;
        public static final int btn_clear = R.id.btn_clear;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int btn_expression = R.id.btn_expression;
        public static final int btn_left = R.id.btn_left;
        public static final int btn_panel = R.id.btn_panel;
        public static final int btn_retry = R.id.btn_retry;
        public static final int btn_right = R.id.btn_right;
        public static final int btn_save = R.id.btn_save;
        public static final int btn_send = R.id.btn_send;
        public static final int buttonPanel = R.id.buttonPanel;
        public static final int camera_flash = R.id.camera_flash;
        public static final int camera_photo = R.id.camera_photo;
        public static final int camera_result_cancel = R.id.camera_result_cancel;
        public static final int camera_result_ok = R.id.camera_result_ok;
        public static final int camera_surface = R.id.camera_surface;
        public static final int camera_take = R.id.camera_take;
        public static final int camera_view = R.id.camera_view;
        public static final int cancel_action = R.id.cancel_action;
        public static final int category_btn = R.id.category_btn;
        public static final int cbLoopViewPager = R.id.cbLoopViewPager;
        public static final int cb_disable_tip = R.id.cb_disable_tip;
        public static final int cb_origin = R.id.cb_origin;
        public static final int center = R.id.center;
        public static final int centerCrop = R.id.centerCrop;
        public static final int centerInside = R.id.centerInside;
        public static final int chains = R.id.chains;
        public static final int chat_edit_bottom_line = R.id.chat_edit_bottom_line;
        public static final int chat_edit_layout_1 = R.id.chat_edit_layout_1;
        public static final int chat_list_view = R.id.chat_list_view;
        public static final int chat_panel = R.id.chat_panel;
        public static final int chat_pop = R.id.chat_pop;
        public static final int chat_recycler_view = R.id.chat_recycler_view;
        public static final int checkbox = R.id.checkbox;
        public static final int checkmark = R.id.checkmark;
        public static final int chronometer = R.id.chronometer;
        public static final int collapseActionView = R.id.collapseActionView;
        /**
         * A static import of this field would bring the bare name content into scope. In the
         * importing code, any local variable or parameter named content would then shadow it
         * without warning, so the qualified form is less error-prone for common words like this
         * one.
         */
        public static final int content = R.id.content;
        public static final int contentPanel = R.id.contentPanel;
        public static final int content_container = R.id.content_container;
        public static final int controller = R.id.controller;
        public static final int convert = R.id.convert;
        public static final int cover = R.id.cover;
        /**
         * coverView, cover_view and nc_common_cover_view are three fields, each tied to a
         * different R.id field. Whether their values match is up to R.id, so comparisons should
         * name the exact field a view was given.
         */
        public static final int coverView = R.id.coverView;
        public static final int cover_view = R.id.cover_view;
        public static final int custom = R.id.custom;
        public static final int customPanel = R.id.customPanel;
        public static final int dataBinding = R.id.dataBinding;
        /**
         * databinding_view_tag and nc_common_databinding_view_tag are likewise separate fields,
         * each reading its own R.id source. Using one where the other was set will not match
         * unless R.id gives them the same value.
         */
        public static final int databinding_view_tag = R.id.databinding_view_tag;
        public static final int decor_content_parent = R.id.decor_content_parent;
        public static final int default_activity_button = R.id.default_activity_button;
        public static final int dimensions = R.id.dimensions;
        public static final int direct = R.id.direct;
        public static final int disableHome = R.id.disableHome;
        public static final int divider_line = R.id.divider_line;
        public static final int doubleRipple = R.id.doubleRipple;
        public static final int draggable_view = R.id.draggable_view;
        public static final int edge_stick_layout = R.id.edge_stick_layout;
        public static final int edit_query = R.id.edit_query;
        public static final int edit_text = R.id.edit_text;
        public static final int end = R.id.end;
        public static final int end_padder = R.id.end_padder;
        public static final int et_online = R.id.et_online;
        public static final int et_sendmessage = R.id.et_sendmessage;
        public static final int et_sim = R.id.et_sim;
        public static final int et_test = R.id.et_test;
        public static final int expand_activities_button = R.id.expand_activities_button;
        public static final int expand_collapse = R.id.expand_collapse;
        public static final int expandable_text = R.id.expandable_text;
        public static final int expanded_menu = R.id.expanded_menu;
        public static final int expression_panel = R.id.expression_panel;
        public static final int fill = R.id.fill;
        public static final int fitBottomStart = R.id.fitBottomStart;
        public static final int fitCenter = R.id.fitCenter;
        public static final int fitEnd = R.id.fitEnd;
        public static final int fitStart = R.id.fitStart;
        public static final int fitXY = R.id.fitXY;
        public static final int fl_back = R.id.fl_back;
        public static final int focusCrop = R.id.focusCrop;
        public static final int footer = R.id.footer;
        public static final int footer_container = R.id.footer_container;
        public static final int forever = R.id.forever;
        public static final int forward_icon = R.id.forward_icon;
        public static final int go_top_btn_view = R.id.go_top_btn_view;
        public static final int gone = R.id.gone;
        public static final int grid = R.id.grid;
        public static final int group_icon = R.id.group_icon;
        public static final int gv_expression = R.id.gv_expression;
        public static final int header_container = R.id.header_container;
        public static final int home = R.id.home;
        public static final int homeAsUp = R.id.homeAsUp;
        public static final int icon = R.id.icon;
        public static final int icon_group = R.id.icon_group;
        public static final int icon_view = R.id.icon_view;
        public static final int ifRoom = R.id.ifRoom;
        public static final int image = R.id.image;
        public static final int image_grid = R.id.image_grid;
        public static final int image_loading = R.id.image_loading;
        public static final int img_frame = R.id.img_frame;
        public static final int indicator = R.id.indicator;
        public static final int info = R.id.info;
        public static final int info_text = R.id.info_text;
        public static final int invisible = R.id.invisible;
        public static final int italic = R.id.italic;
        public static final int item_container = R.id.item_container;
        public static final int item_content_container = R.id.item_content_container;
        public static final int item_image = R.id.item_image;
        public static final int item_iv_face = R.id.item_iv_face;
        public static final int item_list_ad_container = R.id.item_list_ad_container;
        public static final int item_list_car_container = R.id.item_list_car_container;
        /**
         * Every entry is a plain int copy with no logic attached. Adding or removing a line here
         * changes only which R.id values callers can reach through FlutterViewIds, not the values
         * themselves.
         */
        public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
        public static final int item_tv_face = R.id.item_tv_face;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_cancel = R.id.iv_cancel;
        public static final int iv_car = R.id.iv_car;
        public static final int iv_clear = R.id.iv_clear;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_ctrl_play = R.id.iv_ctrl_play;
        public static final int iv_left = R.id.iv_left;
        public static final int iv_like = R.id.iv_like;
        public static final int iv_loading = R.id.iv_loading;
        public static final int iv_play = R.id.iv_play;
        public static final int iv_preview = R.id.iv_preview;
        public static final int iv_right = R.id.iv_right;
        public static final int iv_screen_switcher = R.id.iv_screen_switcher;
        public static final int iv_send_state = R.id.iv_send_state;
        public static final int iv_share_friends_circle = R.id.iv_share_friends_circle;
        public static final int iv_share_kongjian = R.id.iv_share_kongjian;
        public static final int iv_share_link = R.id.iv_share_link;
        public static final int iv_share_qq = R.id.iv_share_qq;
        public static final int iv_share_sina = R.id.iv_share_sina;
        public static final int iv_share_wechat = R.id.iv_share_wechat;
        public static final int label_container = R.id.label_container;
        public static final int lable_wraper = R.id.lable_wraper;
        public static final int layout_controller = R.id.layout_controller;
        public static final int layout_in_activity = R.id.layout_in_activity;
        public static final int layout_in_normal = R.id.layout_in_normal;
        public static final int left = R.id.left;
        public static final int left_back = R.id.left_back;
        public static final int left_btn = R.id.left_btn;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int list = R.id.list;
        public static final int listMode = R.id.listMode;
        public static final int list_item = R.id.list_item;
        public static final int live_layer_bottom = R.id.live_layer_bottom;
        public static final int live_layer_top = R.id.live_layer_top;
        public static final int live_view = R.id.live_view;
        public static final int ll_anim_view = R.id.ll_anim_view;
        public static final int ll_content = R.id.ll_content;
        public static final int ll_error = R.id.ll_error;
        public static final int ll_layout = R.id.ll_layout;
        public static final int ll_price = R.id.ll_price;
        public static final int ll_share_friends_circle = R.id.ll_share_friends_circle;
        public static final int ll_share_kongjian = R.id.ll_share_kongjian;
        public static final int ll_share_link = R.id.ll_share_link;
        public static final int ll_share_qq = R.id.ll_share_qq;
        public static final int ll_share_sina = R.id.ll_share_sina;
        public static final int ll_share_wechat = R.id.ll_share_wechat;
        public static final int ll_title_bar_layout = R.id.ll_title_bar_layout;
        public static final int loPageTurningPoint = R.id.loPageTurningPoint;
        public static final int load_more_load_end_view = R.id.load_more_load_end_view;
        public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
        public static final int load_more_loading_view = R.id.load_more_loading_view;
        /**
         * loading, loadingView, loading_view and loading_progress sit next to each other because
         * of the sort order. loadingView precedes loading_image_view because V has a lower code
         * than the underscore.
         */
        public static final int loading = R.id.loading;
        public static final int loadingView = R.id.loadingView;
        public static final int loading_image_view = R.id.loading_image_view;
        public static final int loading_progress = R.id.loading_progress;
        public static final int loading_text = R.id.loading_text;
        public static final int loading_view = R.id.loading_view;
        public static final int main_panel = R.id.main_panel;
        public static final int mask = R.id.mask;
        public static final int mask_root = R.id.mask_root;
        public static final int media_actions = R.id.media_actions;
        public static final int message = R.id.message;
        public static final int middle = R.id.middle;
        public static final int msg_text = R.id.msg_text;
        public static final int multiply = R.id.multiply;
        public static final int mute = R.id.mute;
        public static final int name = R.id.name;
        public static final int native_title_bar_layout = R.id.native_title_bar_layout;
        public static final int nav_bar = R.id.nav_bar;
        public static final int nav_system_bar = R.id.nav_system_bar;
        public static final int nc_common_cover_view = R.id.nc_common_cover_view;
        public static final int nc_common_databinding_view_tag = R.id.nc_common_databinding_view_tag;
        public static final int nc_common_draggable_view = R.id.nc_common_draggable_view;
        public static final int nc_common_edge_stick_layout = R.id.nc_common_edge_stick_layout;
        public static final int nc_common_go_top_btn_view = R.id.nc_common_go_top_btn_view;
        public static final int nc_common_icon = R.id.nc_common_icon;
        public static final int nc_common_recycler_view = R.id.nc_common_recycler_view;
        public static final int nc_common_root = R.id.nc_common_root;
        /**
         * These are plain ints, so the compiler will not stop a FlutterViewIds value from being
         * passed where a FlutterLayoutIds value is expected. Only the int type is checked, not
         * which holder the value came from.
         */
        public static final int nc_core_tag_exposure = R.id.nc_core_tag_exposure;
        public static final int nc_mti_tag_extras = R.id.nc_mti_tag_extras;
        public static final int nc_mti_tag_module_id = R.id.nc_mti_tag_module_id;
        public static final int nc_mti_tag_page_key = R.id.nc_mti_tag_page_key;
        public static final int nc_mti_tag_position = R.id.nc_mti_tag_position;
        public static final int never = R.id.never;
        public static final int none = R.id.none;
        public static final int normal = R.id.normal;
        public static final int notification_background = R.id.notification_background;
        public static final int notification_main_column = R.id.notification_main_column;
        public static final int notification_main_column_container = R.id.notification_main_column_container;
        public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
        public static final int onDateChanged = R.id.onDateChanged;
        public static final int one_btn = R.id.one_btn;
        public static final int one_btn_panel = R.id.one_btn_panel;
        public static final int order_lable_text = R.id.order_lable_text;
        public static final int outmost_container = R.id.outmost_container;
        public static final int packed = R.id.packed;
        public static final int pager_indicator = R.id.pager_indicator;
        public static final int panel_pager = R.id.panel_pager;
        public static final int parent = R.id.parent;
        public static final int parentPanel = R.id.parentPanel;
        public static final int pb_progress_bar = R.id.pb_progress_bar;
        public static final int percent = R.id.percent;
        public static final int percent_view = R.id.percent_view;
        public static final int player = R.id.player;
        public static final int player_controller = R.id.player_controller;
        public static final int player_cover = R.id.player_cover;
        public static final int player_loading = R.id.player_loading;
        public static final int player_title = R.id.player_title;
        public static final int preview = R.id.preview;
        public static final int progress_circular = R.id.progress_circular;
        public static final int progress_horizontal = R.id.progress_horizontal;
        public static final int progress_view = R.id.progress_view;
        public static final int progressbar = R.id.progressbar;
        public static final int radio = R.id.radio;
        public static final int rbtn_online = R.id.rbtn_online;
        public static final int rbtn_sim = R.id.rbtn_sim;
        public static final int rbtn_test = R.id.rbtn_test;
        public static final int rectangle = R.id.rectangle;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refresh_btn = R.id.refresh_btn;
        public static final int result_image = R.id.result_image;
        public static final int rg_radio_group = R.id.rg_radio_group;
        public static final int right = R.id.right;
        public static final int right_btn = R.id.right_btn;
        public static final int right_icon = R.id.right_icon;
        public static final int right_side = R.id.right_side;
        public static final int rl_avatar = R.id.rl_avatar;
        public static final int rl_base_title = R.id.rl_base_title;
        public static final int rl_container = R.id.rl_container;
        public static final int rl_controller = R.id.rl_controller;
        public static final int rl_direct_connect = R.id.rl_direct_connect;
        public static final int rl_root = R.id.rl_root;
        public static final int rl_root_titlebar = R.id.rl_root_titlebar;
        public static final int rl_title = R.id.rl_title;
        public static final int rll_viewpager = R.id.rll_viewpager;
        public static final int root = R.id.root;
        public static final int rv_perm_desc = R.id.rv_perm_desc;
        /**
         * No initializer reads a field of FlutterViewIds or FlutterLayoutIds, so there is no
         * forward-reference rule to respect. Entries can be moved without changing any value.
         */
        public static final int screen = R.id.screen;
        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public static final int scrollView = R.id.scrollView;
        public static final int sdv_avatar = R.id.sdv_avatar;
        public static final int sdv_ext_icon = R.id.sdv_ext_icon;
        public static final int sdv_left_icon = R.id.sdv_left_icon;
        public static final int sdv_top_tag = R.id.sdv_top_tag;
        public static final int search_badge = R.id.search_badge;
        public static final int search_bar = R.id.search_bar;
        public static final int search_button = R.id.search_button;
        public static final int search_close_btn = R.id.search_close_btn;
        public static final int search_edit_frame = R.id.search_edit_frame;
        public static final int search_go_btn = R.id.search_go_btn;
        public static final int search_mag_icon = R.id.search_mag_icon;
        public static final int search_plate = R.id.search_plate;
        public static final int search_src_text = R.id.search_src_text;
        public static final int search_voice_btn = R.id.search_voice_btn;
        public static final int seek_position = R.id.seek_position;
        public static final int select_dialog_listview = R.id.select_dialog_listview;
        public static final int shortcut = R.id.shortcut;
        public static final int showCustom = R.id.showCustom;
        public static final int showHome = R.id.showHome;
        public static final int showTitle = R.id.showTitle;
        public static final int simpleRipple = R.id.simpleRipple;
        public static final int size = R.id.size;
        public static final int size_view = R.id.size_view;
        public static final int spacer = R.id.spacer;
        public static final int speed_view = R.id.speed_view;
        public static final int split_action_bar = R.id.split_action_bar;
        public static final int spread = R.id.spread;
        public static final int spread_inside = R.id.spread_inside;
        public static final int src_atop = R.id.src_atop;
        public static final int src_in = R.id.src_in;
        public static final int src_over = R.id.src_over;
        public static final int standard = R.id.standard;
        public static final int start = R.id.start;
        public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
        public static final int submenuarrow = R.id.submenuarrow;
        public static final int submit_area = R.id.submit_area;
        public static final int surface_container = R.id.surface_container;
        public static final int system_status_bar = R.id.system_status_bar;
        public static final int tabMode = R.id.tabMode;
        public static final int tag_transition_group = R.id.tag_transition_group;
        public static final int take_options = R.id.take_options;
        public static final int take_result_options = R.id.take_result_options;
        /**
         * text and text2 are distinct fields; text sorts first because it is a prefix of text2.
         * Each still reads its own R.id field.
         */
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
        public static final int textWatcher = R.id.textWatcher;
        public static final int time = R.id.time;
        public static final int time_duration = R.id.time_duration;
        public static final int time_progress = R.id.time_progress;
        public static final int timeline_area = R.id.timeline_area;
        public static final int title = R.id.title;
        public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
        public static final int title_back = R.id.title_back;
        public static final int title_bar = R.id.title_bar;
        public static final int title_img_back = R.id.title_img_back;
        public static final int title_label = R.id.title_label;
        public static final int title_layout = R.id.title_layout;
        public static final int title_outer = R.id.title_outer;
        public static final int title_panel = R.id.title_panel;
        public static final int title_right_container = R.id.title_right_container;
        public static final int title_right_img = R.id.title_right_img;
        public static final int title_right_txt = R.id.title_right_txt;
        public static final int title_template = R.id.title_template;
        public static final int title_text = R.id.title_text;
        public static final int title_view = R.id.title_view;
        public static final int titlebar = R.id.titlebar;
        public static final int top = R.id.top;
        public static final int topPanel = R.id.topPanel;
        public static final int tv_action = R.id.tv_action;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_cancel_btn = R.id.tv_cancel_btn;
        public static final int tv_car_brand = R.id.tv_car_brand;
        public static final int tv_car_title = R.id.tv_car_title;
        public static final int tv_center_title = R.id.tv_center_title;
        public static final int tv_chat_content = R.id.tv_chat_content;
        /**
         * tv_chat_content comes before tv_chatcontent because the underscore's character code is
         * lower than that of c. Both are kept, each tied to its own R.id field.
         */
        public static final int tv_chatcontent = R.id.tv_chatcontent;
        public static final int tv_choose_count = R.id.tv_choose_count;
        public static final int tv_close = R.id.tv_close;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_dialog = R.id.tv_dialog;
        public static final int tv_errorMsg = R.id.tv_errorMsg;
        public static final int tv_get = R.id.tv_get;
        public static final int tv_go_to_see_car = R.id.tv_go_to_see_car;
        public static final int tv_indicator = R.id.tv_indicator;
        public static final int tv_left = R.id.tv_left;
        public static final int tv_left_action = R.id.tv_left_action;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_number = R.id.tv_number;
        public static final int tv_ok_btn = R.id.tv_ok_btn;
        public static final int tv_portrait = R.id.tv_portrait;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_prompt = R.id.tv_prompt;
        public static final int tv_refresh = R.id.tv_refresh;
        public static final int tv_right = R.id.tv_right;
        public static final int tv_sendtime = R.id.tv_sendtime;
        public static final int tv_share_cancle = R.id.tv_share_cancle;
        public static final int tv_share_sina = R.id.tv_share_sina;
        public static final int tv_share_wechat = R.id.tv_share_wechat;
        public static final int tv_size = R.id.tv_size;
        public static final int tv_speed = R.id.tv_speed;
        public static final int tv_system_content = R.id.tv_system_content;
        public static final int tv_system_info = R.id.tv_system_info;
        public static final int tv_title = R.id.tv_title;
        /**
         * tv_title, tv_title_name and tv_titlename are three separate fields with three separate
         * R.id sources. Code should name the exact one its view uses rather than assume they are
         * interchangeable.
         */
        public static final int tv_title_name = R.id.tv_title_name;
        public static final int tv_titlename = R.id.tv_titlename;
        public static final int tv_unit = R.id.tv_unit;
        /**
         * tv_user_name, tv_username and username also read three different R.id fields, and their
         * order here follows character codes, as with the other near-duplicate names.
         */
        public static final int tv_user_name = R.id.tv_user_name;
        public static final int tv_username = R.id.tv_username;
        public static final int two_btn_panel = R.id.two_btn_panel;
        public static final int uniform = R.id.uniform;
        public static final int up = R.id.up;
        public static final int useLogo = R.id.useLogo;
        public static final int username = R.id.username;
        public static final int v_divider = R.id.v_divider;
        public static final int videoView = R.id.videoView;
        public static final int view_container = R.id.view_container;
        public static final int view_image_has_tag = R.id.view_image_has_tag;
        public static final int view_pager = R.id.view_pager;
        public static final int vp_pager = R.id.vp_pager;
        public static final int web_view = R.id.web_view;
        public static final int white_line = R.id.white_line;
        public static final int withText = R.id.withText;
        public static final int wrap = R.id.wrap;
        /**
         * The view list ends here. Each field is final and set once per loaded class, so its value
         * cannot change at run time, only through a change in R.id followed by recompiling.
         */
        public static final int wrap_content = R.id.wrap_content;
    }
}
