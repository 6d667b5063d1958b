package com.cylavik.nc.track;

public final class R {

	public static final class string {
		public static final int abc_action_bar_home_description = 2131820544;
		public static final int abc_action_bar_up_description = 2131820545;
		public static final int abc_action_menu_overflow_description = 2131820546;
		public static final int abc_action_mode_done = 2131820547;
		public static final int abc_activity_chooser_view_see_all = 2131820548;
		public static final int abc_activitychooserview_choose_application = 2131820549;
		public static final int abc_capital_off = 2131820550;
		public static final int abc_capital_on = 2131820551;
		public static final int abc_menu_alt_shortcut_label = 2131820552;
		public static final int abc_menu_ctrl_shortcut_label = 2131820553;
		public static final int abc_menu_delete_shortcut_label = 2131820554;
		public static final int abc_menu_enter_shortcut_label = 2131820555;
		public static final int abc_menu_function_shortcut_label = 2131820556;
		public static final int abc_menu_meta_shortcut_label = 2131820557;
		public static final int abc_menu_shift_shortcut_label = 2131820558;
		public static final int abc_menu_space_shortcut_label = 2131820559;
		public static final int abc_menu_sym_shortcut_label = 2131820560;
		public static final int abc_prepend_shortcut_label = 2131820561;
		public static final int abc_search_hint = 2131820562;
		public static final int abc_searchview_description_clear = 2131820563;
		public static final int abc_searchview_description_query = 2131820564;
		public static final int abc_searchview_description_search = 2131820565;
		public static final int abc_searchview_description_submit = 2131820566;
		public static final int abc_searchview_description_voice = 2131820567;
		public static final int abc_shareactionprovider_share_with = 2131820568;
		public static final int abc_shareactionprovider_share_with_application = 2131820569;
		public static final int abc_toolbar_collapse_description = 2131820570;
		public static final int app_name = 2131820583;
		public static final int nc_common_app_name = 2131820903;
		public static final int nc_common_load_data_fail = 2131820904;
		public static final int nc_common_load_data_success = 2131820905;
		public static final int nc_common_net_error = 2131820906;
		public static final int nc_track_app_name = 2131821441;
		public static final int nc_track_confirm;
		public static final int nc_track_mti_length_waring;
		public static final int nc_track_mti_waring;
		public static final int overdue_of_day_hour_mins = 2131821467;
		public static final int overdue_of_hour_mins = 2131821468;
		public static final int overdue_of_mins = 2131821469;
		public static final int search_menu_title = 2131821556;
		public static final int srl_component_falsify = 2131821578;
		public static final int srl_content_empty = 2131821579;
		public static final int status_bar_notification_info_overflow = 2131821581;

		static {
			nc_track_confirm = 2131821442;
			nc_track_mti_length_waring = 2131821443;
			nc_track_mti_waring = 2131821444;
		}
	}
}
