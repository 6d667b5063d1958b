package com.cylavik.nc.mti;

public final class R {

  public static final class IdResources {

    public static final int action_bar = 2131296309;

    public static final int action_bar_activity_content = 2131296310;

    public static final int action_bar_container = 2131296311;

    public static final int action_bar_root = 2131296312;

    public static final int action_bar_spinner = 2131296313;

    public static final int action_bar_subtitle = 2131296314;

    public static final int action_bar_title = 2131296315;

    public static final int action_container = 2131296316;

    public static final int action_context_bar = 2131296317;

    public static final int action_divider = 2131296318;

    public static final int action_image = 2131296320;

    public static final int action_menu_divider = 2131296323;

    public static final int action_menu_presenter = 2131296324;

    public static final int action_mode_bar = 2131296325;

    public static final int action_mode_bar_stub = 2131296326;

    public static final int action_mode_close_button = 2131296327;

    public static final int action_text = 2131296331;

    public static final int actions = 2131296334;

    public static final int activity_chooser_view_content = 2131296336;

    public static final int add = 2131296339;

    public static final int alertTitle = 2131296345;

    public static final int async = 2131296353;

    public static final int blocking = 2131296374;

    public static final int bottom = 2131296377;

    public static final int buttonPanel = 2131296467;

    public static final int checkbox = 2131296527;

    public static final int chronometer = 2131296532;

    public static final int content = 2131296595;

    public static final int contentPanel = 2131296596;

    public static final int custom = 2131296614;

    public static final int customPanel = 2131296615;

    public static final int dataBinding = 2131296619;

    public static final int decor_content_parent = 2131296622;

    public static final int default_activity_button = 2131296624;

    public static final int edit_query = 2131296661;

    public static final int end = 2131296667;

    public static final int expand_activities_button = 2131296697;

    public static final int expanded_menu = 2131296700;

    public static final int forever = 2131296792;

    public static final int group_divider = 2131296825;

    public static final int home = 2131296854;

    public static final int icon = 2131296870;

    public static final int icon_group = 2131296871;

    public static final int image = 2131296875;

    public static final int info = 2131296899;

    public static final int italic = 2131296908;

    public static final int left = 2131297134;

    public static final int line1 = 2131297140;

    public static final int line3 = 2131297141;

    public static final int listMode = 2131297152;

    public static final int list_item = 2131297156;

    public static final int message = 2131297418;

    public static final int multiply = 2131297429;

    public static final int none = 2131297462;

    public static final int normal = 2131297463;

    public static final int notification_background = 2131297465;

    public static final int notification_main_column = 2131297466;

    public static final int notification_main_column_container = 2131297467;

    public static final int onAttachStateChangeListener = 2131297477;

    public static final int onDateChanged = 2131297478;

    public static final int parentPanel = 2131297519;

    public static final int progress_circular = 2131297572;

    public static final int progress_horizontal = 2131297573;

    public static final int radio = 2131297595;

    public static final int right = 2131297655;

    public static final int right_icon = 2131297658;

    public static final int right_side = 2131297661;

    public static final int screen = 2131297798;

    public static final int scrollIndicatorDown = 2131297801;

    public static final int scrollIndicatorUp = 2131297802;

    public static final int scrollView = 2131297803;

    public static final int search_badge = 2131297845;

    public static final int search_bar = 2131297846;

    public static final int search_button = 2131297847;

    public static final int search_close_btn = 2131297848;

    public static final int search_edit_frame = 2131297850;

    public static final int search_go_btn = 2131297851;

    public static final int search_mag_icon = 2131297852;

    public static final int search_plate = 2131297853;

    public static final int search_src_text = 2131297855;

    public static final int search_voice_btn = 2131297858;

    public static final int select_dialog_listview = 2131297862;

    public static final int shortcut = 2131297878;

    public static final int spacer = 2131297917;

    public static final int split_action_bar = 2131297920;

    public static final int src_atop = 2131297923;

    public static final int src_in = 2131297924;

    public static final int src_over = 2131297925;

    public static final int start = 2131297927;

    public static final int submenuarrow = 2131297938;

    public static final int submit_area = 2131297939;

    public static final int tabMode = 2131297950;

    public static final int tag_transition_group = 2131297969;

    public static final int tag_unhandled_key_event_manager = 2131297971;

    public static final int tag_unhandled_key_listeners = 2131297972;

    public static final int text = 2131297976;

    public static final int text2 = 2131297978;

    public static final int textSpacerNoButtons = 2131297980;

    public static final int textSpacerNoTitle = 2131297981;

    public static final int textWatcher = 2131297984;

    public static final int time = 2131297993;

    public static final int title = 2131297999;

    public static final int titleDividerNoCustom = 2131298000;

    public static final int title_template = 2131298022;

    public static final int top = 2131298044;

    public static final int topPanel = 2131298045;

    public static final int uniform = 2131298599;

    public static final int up = 2131298601;

    public static final int wrap_content = 2131298684;

    public static final int nc_mti_tag_extras;

    public static final int nc_mti_tag_kmp_key;

    public static final int nc_mti_tag_kmp_value;

    public static final int nc_mti_tag_module_id;

    public static final int nc_mti_tag_page_key;

    public static final int nc_mti_tag_position;

    static {
      nc_mti_tag_extras = 2131297451;
      nc_mti_tag_kmp_key = 2131297452;
      nc_mti_tag_kmp_value = 2131297453;
      nc_mti_tag_module_id = 2131297454;
      nc_mti_tag_page_key = 2131297455;
      nc_mti_tag_position = 2131297456;
    }
  }
}
