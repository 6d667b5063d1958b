/*
 * Gives names to integer resource identifiers for drawables, view IDs, layouts and strings, with
 * one nested holder class for each kind and no methods. Callers read the fields and pass the
 * numbers wherever an identifier is expected; nothing here looks a value up or changes one after
 * class initialization. Most fields are compile-time constants that the compiler copies into every
 * class that reads them. Twelve are blank finals that the static block at the end of their nested
 * class sets, and they are read at run time. Within each nested class the values rise from each
 * field to the next, and the four classes' value ranges do not overlap.
 */
package com.cylavik.nc.map;

/**
 * Declares no fields of its own and acts only as a namespace for the four nested classes. Each
 * nested class is static, so touching one of them initializes only that class, not this outer
 * class or its siblings. Because the ranges are disjoint (drawables from 2131165184, ids from
 * 2131230727, layouts from 2131361792, strings from 2131623960), a value taken from one class
 * never equals a value from another, but the compiler does not stop a caller from passing a layout
 * number where a string number is wanted.
 */
public final class Resources2 {

	/**
	 * Drawable identifiers, running from 2131165184 at the first field to 2131166303 at the last,
	 * each larger than the one declared above it. Several names here also occur in other nested
	 * classes with different numbers, so the class qualifier is part of the meaning of a
	 * reference. Only nc_map_store_marker is left blank at its declaration and set in this class's
	 * static block; every other field is a constant.
	 */
	public final static class DrawableRes {

		/**
		 * The abc_ fields form one unbroken run of 83 values, from 2131165184 here to 2131165266
		 * at abc_vector_test. Inside this run, and only inside it, the value of the k-th field
		 * counting from zero is 2131165184 + k, so abc_btn_check_material, the fourth field, is
		 * 2131165187.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;

		public static final int abc_action_bar_item_background_material = 2131165185;

		public static final int abc_btn_borderless_material = 2131165186;

		public static final int abc_btn_check_material = 2131165187;

		public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;

		public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;

		public static final int abc_btn_colored_material = 2131165190;

		public static final int abc_btn_default_mtrl_shape = 2131165191;

		public static final int abc_btn_radio_material = 2131165192;

		public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;

		public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;

		public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;

		public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;

		public static final int abc_cab_background_internal_bg = 2131165197;

		public static final int abc_cab_background_top_material = 2131165198;

		public static final int abc_cab_background_top_mtrl_alpha = 2131165199;

		public static final int abc_control_background_material = 2131165200;

		public static final int abc_dialog_material_background = 2131165201;

		public static final int abc_edit_text_material = 2131165202;

		public static final int abc_ic_ab_back_material = 2131165203;

		public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;

		public static final int abc_ic_clear_material = 2131165205;

		public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;

		public static final int abc_ic_go_search_api_material = 2131165207;

		public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;

		public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;

		public static final int abc_ic_menu_overflow_material = 2131165210;

		public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;

		public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;

		public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;

		public static final int abc_ic_search_api_material = 2131165214;

		public static final int abc_ic_star_black_16dp = 2131165215;

		public static final int abc_ic_star_black_36dp = 2131165216;

		public static final int abc_ic_star_black_48dp = 2131165217;

		public static final int abc_ic_star_half_black_16dp = 2131165218;

		public static final int abc_ic_star_half_black_36dp = 2131165219;

		public static final int abc_ic_star_half_black_48dp = 2131165220;

		public static final int abc_ic_voice_search_api_material = 2131165221;

		public static final int abc_item_background_holo_dark = 2131165222;

		public static final int abc_item_background_holo_light = 2131165223;

		public static final int abc_list_divider_mtrl_alpha = 2131165224;

		public static final int abc_list_focused_holo = 2131165225;

		public static final int abc_list_longpressed_holo = 2131165226;

		public static final int abc_list_pressed_holo_dark = 2131165227;

		public static final int abc_list_pressed_holo_light = 2131165228;

		public static final int abc_list_selector_background_transition_holo_dark = 2131165229;

		public static final int abc_list_selector_background_transition_holo_light = 2131165230;

		public static final int abc_list_selector_disabled_holo_dark = 2131165231;

		public static final int abc_list_selector_disabled_holo_light = 2131165232;

		public static final int abc_list_selector_holo_dark = 2131165233;

		public static final int abc_list_selector_holo_light = 2131165234;

		public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165235;

		public static final int abc_popup_background_mtrl_mult = 2131165236;

		public static final int abc_ratingbar_indicator_material = 2131165237;

		public static final int abc_ratingbar_material = 2131165238;

		public static final int abc_ratingbar_small_material = 2131165239;

		public static final int abc_scrubber_control_off_mtrl_alpha = 2131165240;

		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;

		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;

		public static final int abc_scrubber_primary_mtrl_alpha = 2131165243;

		public static final int abc_scrubber_track_mtrl_alpha = 2131165244;

		public static final int abc_seekbar_thumb_material = 2131165245;

		public static final int abc_seekbar_tick_mark_material = 2131165246;

		public static final int abc_seekbar_track_material = 2131165247;

		public static final int abc_spinner_mtrl_am_alpha = 2131165248;

		public static final int abc_spinner_textfield_background_material = 2131165249;

		public static final int abc_switch_thumb_material = 2131165250;

		public static final int abc_switch_track_mtrl_alpha = 2131165251;

		public static final int abc_tab_indicator_material = 2131165252;

		public static final int abc_tab_indicator_mtrl_alpha = 2131165253;

		public static final int abc_text_cursor_material = 2131165254;

		public static final int abc_text_select_handle_left_mtrl_dark = 2131165255;

		public static final int abc_text_select_handle_left_mtrl_light = 2131165256;

		public static final int abc_text_select_handle_middle_mtrl_dark = 2131165257;

		public static final int abc_text_select_handle_middle_mtrl_light = 2131165258;

		public static final int abc_text_select_handle_right_mtrl_dark = 2131165259;

		public static final int abc_text_select_handle_right_mtrl_light = 2131165260;

		public static final int abc_textfield_activated_mtrl_alpha = 2131165261;

		public static final int abc_textfield_default_mtrl_alpha = 2131165262;

		public static final int abc_textfield_search_activated_mtrl_alpha = 2131165263;

		public static final int abc_textfield_search_default_mtrl_alpha = 2131165264;

		public static final int abc_textfield_search_material = 2131165265;

		public static final int abc_vector_test = 2131165266;

		/**
		 * After the abc_ run the values stop being contiguous: action_btn is 2131165267 but asv is
		 * 2131165273, a jump of six. Code must not step from one field to the next by adding one;
		 * each number has to be read through its own name.
		 */
		public static final int action_btn = 2131165267;

		public static final int asv = 2131165273;

		public static final int asy = 2131165274;

		public static final int back_gray_icon = 2131165276;

		public static final int background_bankcard = 2131165278;

		public static final int background_certificate_license = 2131165279;

		public static final int background_driving_first_page = 2131165280;

		public static final int background_driving_license = 2131165281;

		public static final int background_driving_second_page = 2131165282;

		public static final int background_id_back_license = 2131165283;

		public static final int background_id_front_license = 2131165284;

		public static final int background_live_back_license = 2131165285;

		public static final int background_live_license = 2131165286;

		public static final int background_register_license = 2131165287;

		public static final int background_register_mask_license = 2131165288;

		/**
		 * The three choice-box drawables sit together at 2131165291, 2131165292 and 2131165293,
		 * with the checked and unchecked states on either side of bg_cb_choice_item.
		 */
		public static final int bg_cb_choice_checked = 2131165291;

		public static final int bg_cb_choice_item = 2131165292;

		public static final int bg_cb_choice_unchecked = 2131165293;

		public static final int btn_back = 2131165316;

		public static final int btn_selected = 2131165321;

		public static final int btn_unselected = 2131165323;

		/**
		 * The same name camera_result_cancel appears in IdRes with the value 2131230845, while
		 * this one is 2131165332. A static import on demand of both nested classes makes the bare
		 * name ambiguous, which is a compile error wherever it is used, so references should keep
		 * the class qualifier.
		 */
		public static final int camera_result_cancel = 2131165332;

		public static final int camera_result_ok = 2131165333;

		public static final int common_widget_ripple_cover_view_bg = 2131165342;

		public static final int default_button_green = 2131165345;

		public static final int default_button_green_normal = 2131165346;

		public static final int default_button_green_pressed = 2131165347;

		/**
		 * default_check is 2131165348 and default_check_s is 2131165349, but default_error is
		 * 2131165351, so the value one above default_check_s does not belong to any field in this
		 * class.
		 */
		public static final int default_check = 2131165348;

		public static final int default_check_s = 2131165349;

		public static final int default_error = 2131165351;

		public static final int et_bg = 2131165369;

		public static final int et_bg_focused = 2131165370;

		public static final int et_bg_normal = 2131165371;

		public static final int ic_back_button_img = 2131165437;

		public static final int ic_back_button_img_click = 2131165438;

		public static final int ic_back_new = 2131165439;

		public static final int ic_camera_photo = 2131165441;

		public static final int ic_flash_close = 2131165450;

		public static final int ic_flash_open = 2131165451;

		public static final int ic_gf_clear = 2131165452;

		public static final int ic_gf_default_photo = 2131165453;

		public static final int ic_gf_done = 2131165454;

		public static final int ic_gf_preview = 2131165455;

		public static final int ic_launcher = 2131165459;

		public static final int ic_menu_back = 2131165461;

		public static final int ic_page_close = 2131165462;

		public static final int ic_take_photo = 2131165467;

		/**
		 * The twelve icon_update_ fields are contiguous, from 2131165472 here to 2131165483 at
		 * icon_update_notification_progress_bg; the four update_ drawables further down start at
		 * 2131166282 and are not adjacent to this run.
		 */
		public static final int icon_update_app_icon = 2131165472;

		public static final int icon_update_dialog_bg = 2131165473;

		public static final int icon_update_dialog_checkbox_focus = 2131165474;

		public static final int icon_update_dialog_checkbox_normal = 2131165475;

		public static final int icon_update_dialog_progress = 2131165476;

		public static final int icon_update_dialog_progress_bg = 2131165477;

		public static final int icon_update_notification_btn_focus = 2131165478;

		public static final int icon_update_notification_btn_normal = 2131165479;

		public static final int icon_update_notification_cancel = 2131165480;

		public static final int icon_update_notification_pause = 2131165481;

		public static final int icon_update_notification_progress = 2131165482;

		public static final int icon_update_notification_progress_bg = 2131165483;

		/**
		 * left_back here is 2131165514, while IdRes.left_back is 2131231297; the two are distinct
		 * identifiers that share a name.
		 */
		public static final int left_back = 2131165514;

		public static final int nc_common_ic_clear = 2131165569;

		public static final int nc_common_image_loading_bg = 2131165570;

		public static final int nc_common_load_more_progressbar_pic = 2131165571;

		public static final int nc_common_loading = 2131165572;

		/**
		 * The five numbered loading frames are consecutive, so frame n for n from 1 to 5 has the
		 * value 2131165572 + n: newloading01 is 2131165573 and newloading05 is 2131165577.
		 */
		public static final int nc_common_newloading01 = 2131165573;

		public static final int nc_common_newloading02 = 2131165574;

		public static final int nc_common_newloading03 = 2131165575;

		public static final int nc_common_newloading04 = 2131165576;

		public static final int nc_common_newloading05 = 2131165577;

		public static final int nc_common_progress_bar = 2131165578;

		public static final int nc_common_ripple_cover_view_bg = 2131165579;

		public static final int nc_core_back_base_icon = 2131165580;

		public static final int nc_core_back_gray_icon = 2131165581;

		public static final int nc_core_bg_bottom_shadow = 2131165582;

		public static final int nc_core_bg_bottom_shadow_repeat = 2131165583;

		public static final int nc_core_bg_direct_connect = 2131165584;

		public static final int nc_core_bg_feed_car_see = 2131165585;

		public static final int nc_core_bg_feed_item = 2131165586;

		public static final int nc_core_bg_home_gradient_title_layout = 2131165587;

		public static final int nc_core_bg_like_number = 2131165588;

		public static final int nc_core_bg_right_icon_point = 2131165589;

		public static final int nc_core_bg_top_shadow = 2131165590;

		public static final int nc_core_bg_top_shadow_repeat = 2131165591;

		public static final int nc_core_big_corner_button_normal = 2131165592;

		public static final int nc_core_big_corner_button_orange = 2131165593;

		public static final int nc_core_cancel = 2131165594;

		public static final int nc_core_city_letter_bg = 2131165595;

		public static final int nc_core_corner_button_bg = 2131165596;

		public static final int nc_core_corner_dialog_bg = 2131165597;

		public static final int nc_core_dark_gray = 2131165598;

		public static final int nc_core_debug_setting = 2131165599;

		public static final int nc_core_dialog_close = 2131165600;

		public static final int nc_core_dialog_close_white = 2131165601;

		public static final int nc_core_direct_level_holder = 2131165602;

		public static final int nc_core_direct_photo_holder = 2131165603;

		public static final int nc_core_empty = 2131165604;

		public static final int nc_core_enter_icon = 2131165605;

		public static final int nc_core_home_black_bg = 2131165606;

		public static final int nc_core_home_gray = 2131165607;

		/**
		 * These ten frames take their numbers in text order of their names, not in frame order: _1
		 * is 2131165608, _10 is 2131165609 and _2 is 2131165610, up to _9 at 2131165617. A loop
		 * that adds the frame number to a base value would show frame 10 second, so each frame
		 * should be picked by its name.
		 */
		public static final int nc_core_ic_fluttering_1 = 2131165608;

		public static final int nc_core_ic_fluttering_10 = 2131165609;

		public static final int nc_core_ic_fluttering_2 = 2131165610;

		public static final int nc_core_ic_fluttering_3 = 2131165611;

		public static final int nc_core_ic_fluttering_4 = 2131165612;

		public static final int nc_core_ic_fluttering_5 = 2131165613;

		public static final int nc_core_ic_fluttering_6 = 2131165614;

		public static final int nc_core_ic_fluttering_7 = 2131165615;

		public static final int nc_core_ic_fluttering_8 = 2131165616;

		public static final int nc_core_ic_fluttering_9 = 2131165617;

		public static final int nc_core_ic_indicator_gray = 2131165618;

		public static final int nc_core_ic_indicator_orange = 2131165619;

		public static final int nc_core_ic_theme_arrows = 2131165620;

		public static final int nc_core_icon = 2131165621;

		public static final int nc_core_icon_camera = 2131165622;

		public static final int nc_core_icon_camera_v1 = 2131165623;

		public static final int nc_core_icon_ime = 2131165624;

		public static final int nc_core_icon_ime_v1 = 2131165625;

		public static final int nc_core_icon_label_delete = 2131165626;

		public static final int nc_core_icon_location = 2131165627;

		public static final int nc_core_icon_location_v1 = 2131165628;

		public static final int nc_core_icon_notification = 2131165629;

		public static final int nc_core_icon_notification_v1 = 2131165630;

		public static final int nc_core_icon_person_v1 = 2131165631;

		public static final int nc_core_icon_storage = 2131165632;

		public static final int nc_core_icon_storage_v1 = 2131165633;

		public static final int nc_core_image_empty = 2131165634;

		public static final int nc_core_image_no_wifi = 2131165635;

		public static final int nc_core_image_no_wifi_new = 2131165636;

		public static final int nc_core_item_coupon_bg = 2131165637;

		public static final int nc_core_item_securitie_bg = 2131165638;

		public static final int nc_core_layer_bottom = 2131165639;

		public static final int nc_core_layer_top = 2131165640;

		public static final int nc_core_like_heart = 2131165641;

		public static final int nc_core_list_bg_home_cms_tag = 2131165642;

		public static final int nc_core_list_home_list_operate_arrow = 2131165643;

		public static final int nc_core_list_img_brand_select_zhanwei = 2131165644;

		/**
		 * The same text ordering applies to these 55 frames, which fill 2131165645 to 2131165699
		 * with no gaps: _1 is 2131165645, _10 through _19 follow at 2131165646 to 2131165655, _2
		 * is 2131165656, and _9 is last at 2131165699. Frame order and value order only agree for
		 * frames 1 and 55 onward in no useful way, so lookups must go by name.
		 */
		public static final int nc_core_list_loading_1 = 2131165645;

		public static final int nc_core_list_loading_10 = 2131165646;

		public static final int nc_core_list_loading_11 = 2131165647;

		public static final int nc_core_list_loading_12 = 2131165648;

		public static final int nc_core_list_loading_13 = 2131165649;

		public static final int nc_core_list_loading_14 = 2131165650;

		public static final int nc_core_list_loading_15 = 2131165651;

		public static final int nc_core_list_loading_16 = 2131165652;

		public static final int nc_core_list_loading_17 = 2131165653;

		public static final int nc_core_list_loading_18 = 2131165654;

		public static final int nc_core_list_loading_19 = 2131165655;

		public static final int nc_core_list_loading_2 = 2131165656;

		public static final int nc_core_list_loading_20 = 2131165657;

		public static final int nc_core_list_loading_21 = 2131165658;

		public static final int nc_core_list_loading_22 = 2131165659;

		public static final int nc_core_list_loading_23 = 2131165660;

		public static final int nc_core_list_loading_24 = 2131165661;

		public static final int nc_core_list_loading_25 = 2131165662;

		public static final int nc_core_list_loading_26 = 2131165663;

		public static final int nc_core_list_loading_27 = 2131165664;

		public static final int nc_core_list_loading_28 = 2131165665;

		public static final int nc_core_list_loading_29 = 2131165666;

		public static final int nc_core_list_loading_3 = 2131165667;

		public static final int nc_core_list_loading_30 = 2131165668;

		public static final int nc_core_list_loading_31 = 2131165669;

		public static final int nc_core_list_loading_32 = 2131165670;

		public static final int nc_core_list_loading_33 = 2131165671;

		public static final int nc_core_list_loading_34 = 2131165672;

		public static final int nc_core_list_loading_35 = 2131165673;

		public static final int nc_core_list_loading_36 = 2131165674;

		public static final int nc_core_list_loading_37 = 2131165675;

		public static final int nc_core_list_loading_38 = 2131165676;

		public static final int nc_core_list_loading_39 = 2131165677;

		public static final int nc_core_list_loading_4 = 2131165678;

		public static final int nc_core_list_loading_40 = 2131165679;

		public static final int nc_core_list_loading_41 = 2131165680;

		public static final int nc_core_list_loading_42 = 2131165681;

		public static final int nc_core_list_loading_43 = 2131165682;

		public static final int nc_core_list_loading_44 = 2131165683;

		public static final int nc_core_list_loading_45 = 2131165684;

		public static final int nc_core_list_loading_46 = 2131165685;

		public static final int nc_core_list_loading_47 = 2131165686;

		public static final int nc_core_list_loading_48 = 2131165687;

		public static final int nc_core_list_loading_49 = 2131165688;

		public static final int nc_core_list_loading_5 = 2131165689;

		public static final int nc_core_list_loading_50 = 2131165690;

		public static final int nc_core_list_loading_51 = 2131165691;

		public static final int nc_core_list_loading_52 = 2131165692;

		public static final int nc_core_list_loading_53 = 2131165693;

		public static final int nc_core_list_loading_54 = 2131165694;

		public static final int nc_core_list_loading_55 = 2131165695;

		public static final int nc_core_list_loading_6 = 2131165696;

		public static final int nc_core_list_loading_7 = 2131165697;

		public static final int nc_core_list_loading_8 = 2131165698;

		public static final int nc_core_list_loading_9 = 2131165699;

		/**
		 * Because the white frame numbers are zero-padded to two digits, text order matches frame
		 * order here: whiteNN equals 2131165700 + NN for NN from 0 to 31, so white00 is 2131165700
		 * and white31 is 2131165731.
		 */
		public static final int nc_core_list_loading_white00 = 2131165700;

		public static final int nc_core_list_loading_white01 = 2131165701;

		public static final int nc_core_list_loading_white02 = 2131165702;

		public static final int nc_core_list_loading_white03 = 2131165703;

		public static final int nc_core_list_loading_white04 = 2131165704;

		public static final int nc_core_list_loading_white05 = 2131165705;

		public static final int nc_core_list_loading_white06 = 2131165706;

		public static final int nc_core_list_loading_white07 = 2131165707;

		public static final int nc_core_list_loading_white08 = 2131165708;

		public static final int nc_core_list_loading_white09 = 2131165709;

		public static final int nc_core_list_loading_white10 = 2131165710;

		public static final int nc_core_list_loading_white11 = 2131165711;

		public static final int nc_core_list_loading_white12 = 2131165712;

		public static final int nc_core_list_loading_white13 = 2131165713;

		public static final int nc_core_list_loading_white14 = 2131165714;

		public static final int nc_core_list_loading_white15 = 2131165715;

		public static final int nc_core_list_loading_white16 = 2131165716;

		public static final int nc_core_list_loading_white17 = 2131165717;

		public static final int nc_core_list_loading_white18 = 2131165718;

		public static final int nc_core_list_loading_white19 = 2131165719;

		public static final int nc_core_list_loading_white20 = 2131165720;

		public static final int nc_core_list_loading_white21 = 2131165721;

		public static final int nc_core_list_loading_white22 = 2131165722;

		public static final int nc_core_list_loading_white23 = 2131165723;

		public static final int nc_core_list_loading_white24 = 2131165724;

		public static final int nc_core_list_loading_white25 = 2131165725;

		public static final int nc_core_list_loading_white26 = 2131165726;

		public static final int nc_core_list_loading_white27 = 2131165727;

		public static final int nc_core_list_loading_white28 = 2131165728;

		public static final int nc_core_list_loading_white29 = 2131165729;

		public static final int nc_core_list_loading_white30 = 2131165730;

		public static final int nc_core_list_loading_white31 = 2131165731;

		/**
		 * The yellow frames start right after the last white frame and are zero-padded the same
		 * way, so yellowNN equals 2131165732 + NN for NN from 0 to 35, ending with yellow35 at
		 * 2131165767.
		 */
		public static final int nc_core_list_loading_yellow00 = 2131165732;

		public static final int nc_core_list_loading_yellow01 = 2131165733;

		public static final int nc_core_list_loading_yellow02 = 2131165734;

		public static final int nc_core_list_loading_yellow03 = 2131165735;

		public static final int nc_core_list_loading_yellow04 = 2131165736;

		public static final int nc_core_list_loading_yellow05 = 2131165737;

		public static final int nc_core_list_loading_yellow06 = 2131165738;

		public static final int nc_core_list_loading_yellow07 = 2131165739;

		public static final int nc_core_list_loading_yellow08 = 2131165740;

		public static final int nc_core_list_loading_yellow09 = 2131165741;

		public static final int nc_core_list_loading_yellow10 = 2131165742;

		public static final int nc_core_list_loading_yellow11 = 2131165743;

		public static final int nc_core_list_loading_yellow12 = 2131165744;

		public static final int nc_core_list_loading_yellow13 = 2131165745;

		public static final int nc_core_list_loading_yellow14 = 2131165746;

		public static final int nc_core_list_loading_yellow15 = 2131165747;

		public static final int nc_core_list_loading_yellow16 = 2131165748;

		public static final int nc_core_list_loading_yellow17 = 2131165749;

		public static final int nc_core_list_loading_yellow18 = 2131165750;

		public static final int nc_core_list_loading_yellow19 = 2131165751;

		public static final int nc_core_list_loading_yellow20 = 2131165752;

		public static final int nc_core_list_loading_yellow21 = 2131165753;

		public static final int nc_core_list_loading_yellow22 = 2131165754;

		public static final int nc_core_list_loading_yellow23 = 2131165755;

		public static final int nc_core_list_loading_yellow24 = 2131165756;

		public static final int nc_core_list_loading_yellow25 = 2131165757;

		public static final int nc_core_list_loading_yellow26 = 2131165758;

		public static final int nc_core_list_loading_yellow27 = 2131165759;

		public static final int nc_core_list_loading_yellow28 = 2131165760;

		public static final int nc_core_list_loading_yellow29 = 2131165761;

		public static final int nc_core_list_loading_yellow30 = 2131165762;

		public static final int nc_core_list_loading_yellow31 = 2131165763;

		public static final int nc_core_list_loading_yellow32 = 2131165764;

		public static final int nc_core_list_loading_yellow33 = 2131165765;

		public static final int nc_core_list_loading_yellow34 = 2131165766;

		public static final int nc_core_list_loading_yellow35 = 2131165767;

		/**
		 * The three refresh animation identifiers follow the yellow frames directly, at
		 * 2131165768, 2131165769 and 2131165770, in the order plain, white, yellow.
		 */
		public static final int nc_core_list_refresh_loading_animation = 2131165768;

		public static final int nc_core_list_refresh_loading_animation_white = 2131165769;

		public static final int nc_core_list_refresh_loading_animation_yellow = 2131165770;

		public static final int nc_core_login_title_bitmap = 2131165771;

		public static final int nc_core_navigation = 2131165772;

		public static final int nc_core_phone_black_icon = 2131165773;

		public static final int nc_core_red_point = 2131165774;

		public static final int nc_core_right_arrow_icon = 2131165775;

		public static final int nc_core_setting_logo = 2131165776;

		/**
		 * The share icons come in pairs where the _gray name sorts right after the plain one, so
		 * for friends_circlepng, qq, qzone, wechat and weibo the gray value is always the plain
		 * value plus one, such as 2131165781 and 2131165782 for qq. share_icon and share_link at
		 * 2131165779 and 2131165780 have no gray partner.
		 */
		public static final int nc_core_share_friends_circlepng = 2131165777;

		public static final int nc_core_share_friends_circlepng_gray = 2131165778;

		public static final int nc_core_share_icon = 2131165779;

		public static final int nc_core_share_link = 2131165780;

		public static final int nc_core_share_qq = 2131165781;

		public static final int nc_core_share_qq_gray = 2131165782;

		public static final int nc_core_share_qzone = 2131165783;

		public static final int nc_core_share_qzone_gray = 2131165784;

		public static final int nc_core_share_wechat = 2131165785;

		public static final int nc_core_share_wechat_gray = 2131165786;

		public static final int nc_core_share_weibo = 2131165787;

		public static final int nc_core_share_weibo_gray = 2131165788;

		public static final int nc_core_sidebar_background = 2131165789;

		public static final int nc_core_small_enter_img = 2131165790;

		/**
		 * The three tab icons are stored as normal and selected pairs, home at 2131165791 and
		 * 2131165792, list at 2131165793 and 2131165794, mine at 2131165795 and 2131165796; the
		 * matching tab title strings are in StringRes from 2131624295.
		 */
		public static final int nc_core_tab_home_normal = 2131165791;

		public static final int nc_core_tab_home_selected = 2131165792;

		public static final int nc_core_tab_list_normal = 2131165793;

		public static final int nc_core_tab_list_selected = 2131165794;

		public static final int nc_core_tab_mine_normal = 2131165795;

		public static final int nc_core_tab_mine_selected = 2131165796;

		public static final int nc_core_ticket_get_bg = 2131165797;

		/**
		 * The nc_core_zhanwei_ fields fill one unbroken run of thirteen values, from 2131165798
		 * here to 2131165810 at nc_core_zhanwei_tofu_sub_item_corner.
		 */
		public static final int nc_core_zhanwei_banner_bg = 2131165798;

		public static final int nc_core_zhanwei_big_image = 2131165799;

		public static final int nc_core_zhanwei_brand_icon = 2131165800;

		public static final int nc_core_zhanwei_head = 2131165801;

		public static final int nc_core_zhanwei_home_head = 2131165802;

		public static final int nc_core_zhanwei_home_head_title_logo = 2131165803;

		public static final int nc_core_zhanwei_icon = 2131165804;

		public static final int nc_core_zhanwei_index_banner = 2131165805;

		public static final int nc_core_zhanwei_live = 2131165806;

		public static final int nc_core_zhanwei_tofu_item = 2131165807;

		public static final int nc_core_zhanwei_tofu_left = 2131165808;

		public static final int nc_core_zhanwei_tofu_sub_item = 2131165809;

		public static final int nc_core_zhanwei_tofu_sub_item_corner = 2131165810;

		/**
		 * The seven nc_map_ drawables are contiguous from 2131166114 to 2131166120, counting
		 * nc_map_store_marker, whose value 2131166119 comes from the static block below rather
		 * than from its declaration.
		 */
		public static final int nc_map_back = 2131166114;

		public static final int nc_map_location = 2131166115;

		public static final int nc_map_location_bg = 2131166116;

		public static final int nc_map_navigation_bg = 2131166117;

		public static final int nc_map_navigation_icon = 2131166118;

		/**
		 * A blank final: it has no initializer, so Java requires exactly one assignment in this
		 * class's static block, and adding a value here as well would not compile. Since it is not
		 * a constant expression it cannot serve as a switch case label or an annotation element
		 * value, callers are not given a copied value at compile time, and each read fetches the
		 * field and first triggers initialization of DrawableRes.
		 */
		public static final int nc_map_store_marker;

		public static final int nc_map_store_pos = 2131166120;

		/**
		 * The twelve notification drawables are contiguous, from 2131166193 here to 2131166204 at
		 * notify_panel_notification_icon_bg.
		 */
		public static final int notification_action_background = 2131166193;

		public static final int notification_bg = 2131166194;

		public static final int notification_bg_low = 2131166195;

		public static final int notification_bg_low_normal = 2131166196;

		public static final int notification_bg_low_pressed = 2131166197;

		public static final int notification_bg_normal = 2131166198;

		public static final int notification_bg_normal_pressed = 2131166199;

		public static final int notification_icon_background = 2131166200;

		public static final int notification_template_icon_bg = 2131166201;

		public static final int notification_template_icon_low_bg = 2131166202;

		public static final int notification_tile_bg = 2131166203;

		public static final int notify_panel_notification_icon_bg = 2131166204;

		public static final int selector_indicator = 2131166237;

		public static final int telephone = 2131166250;

		public static final int text_indicator = 2131166251;

		public static final int title_back_normal = 2131166253;

		public static final int title_back_pressed = 2131166254;

		public static final int title_bar_barck_btn = 2131166255;

		public static final int toast_bg = 2131166257;

		public static final int tooltip_frame_dark = 2131166258;

		public static final int tooltip_frame_light = 2131166259;

		public static final int update_dialog_checkbox = 2131166282;

		public static final int update_dialog_progress = 2131166283;

		public static final int update_notification_btn = 2131166284;

		public static final int update_notification_progress = 2131166285;

		/**
		 * The ten wb_dialog_ drawables fill 2131166294 to 2131166303; each of the left, one and
		 * right button entries is followed directly by its _normal and then its _pressed variant,
		 * so wb_dialog_bg_right_button is 2131166301 and its pressed form is 2131166303.
		 */
		public static final int wb_dialog_bg_body = 2131166294;

		public static final int wb_dialog_bg_left_button = 2131166295;

		public static final int wb_dialog_bg_left_button_normal = 2131166296;

		public static final int wb_dialog_bg_left_button_pressed = 2131166297;

		public static final int wb_dialog_bg_one_button = 2131166298;

		public static final int wb_dialog_bg_one_button_normal = 2131166299;

		public static final int wb_dialog_bg_one_button_pressed = 2131166300;

		public static final int wb_dialog_bg_right_button = 2131166301;

		public static final int wb_dialog_bg_right_button_normal = 2131166302;

		public static final int wb_dialog_bg_right_button_pressed = 2131166303;

		// Assigned at class initialization rather than as compile-time constants
		static {
			// Runs once, when DrawableRes is first initialized, and is the only place this field
			// gets its value. The number 2131166119 sits between nc_map_navigation_icon at
			// 2131166118 and nc_map_store_pos at 2131166120, so the class keeps its rising order.
			// A change here takes effect for every caller once this class is rebuilt, whereas
			// changing one of the constant fields above needs the reading classes rebuilt too,
			// because they hold copies.
			nc_map_store_marker = 2131166119;
		}
	}

	/**
	 * View identifiers, from 2131230727 at FixedBehind to 2131232288 at wrap_content, each larger
	 * than the one above. The five capitalized names come first and the lower-case names after
	 * them. Five fields here are blank finals set in the static block at the end of the class; the
	 * rest are constants.
	 */
	public final static class IdRes {

		/**
		 * The five capitalized identifiers are not contiguous: FixedBehind and FixedFront are
		 * 2131230727 and 2131230728, MatchLayout is 2131230730, and Scale and Translate are
		 * 2131230733 and 2131230734.
		 */
		public static final int FixedBehind = 2131230727;

		public static final int FixedFront = 2131230728;

		public static final int MatchLayout = 2131230730;

		public static final int Scale = 2131230733;

		public static final int Translate = 2131230734;

		/**
		 * The action_ identifiers are mostly consecutive but with holes, for example
		 * action_divider at 2131230746 is followed by action_image at 2131230749, so their numbers
		 * cannot be derived from a neighbour.
		 */
		public static final int action0 = 2131230736;

		public static final int action_bar = 2131230737;

		public static final int action_bar_activity_content = 2131230738;

		public static final int action_bar_container = 2131230739;

		public static final int action_bar_root = 2131230740;

		public static final int action_bar_spinner = 2131230741;

		public static final int action_bar_subtitle = 2131230742;

		public static final int action_bar_title = 2131230743;

		public static final int action_container = 2131230744;

		public static final int action_context_bar = 2131230745;

		public static final int action_divider = 2131230746;

		public static final int action_image = 2131230749;

		public static final int action_menu_divider = 2131230751;

		public static final int action_menu_presenter = 2131230752;

		public static final int action_mode_bar = 2131230753;

		public static final int action_mode_bar_stub = 2131230754;

		public static final int action_mode_close_button = 2131230755;

		public static final int action_text = 2131230758;

		public static final int actions = 2131230760;

		public static final int activity_chooser_view_content = 2131230761;

		public static final int add = 2131230763;

		public static final int alertTitle = 2131230768;

		public static final int align = 2131230769;

		public static final int always = 2131230772;

		public static final int async = 2131230777;

		public static final int barrier = 2131230785;

		public static final int beginning = 2131230787;

		public static final int blocking = 2131230792;

		public static final int bottom = 2131230794;

		public static final int bottom_container = 2131230795;

		public static final int btn_clear = 2131230815;

		public static final int btn_panel = 2131230827;

		public static final int btn_save = 2131230831;

		public static final int buttonPanel = 2131230837;

		public static final int camera_flash = 2131230843;

		public static final int camera_photo = 2131230844;

		/**
		 * camera_result_cancel here is 2131230845 and camera_result_ok is 2131230846, while
		 * DrawableRes has the same two names at 2131165332 and 2131165333; the pairs are unrelated
		 * numbers, so the qualifier decides which one a reference gets.
		 */
		public static final int camera_result_cancel = 2131230845;

		public static final int camera_result_ok = 2131230846;

		public static final int camera_surface = 2131230847;

		public static final int camera_take = 2131230848;

		public static final int camera_view = 2131230849;

		public static final int cancel_action = 2131230850;

		public static final int category_btn = 2131230855;

		public static final int cbLoopViewPager = 2131230856;

		public static final int cb_disable_tip = 2131230857;

		public static final int cb_origin = 2131230861;

		public static final int center = 2131230867;

		public static final int centerCrop = 2131230868;

		public static final int centerInside = 2131230869;

		public static final int chains = 2131230873;

		public static final int checkbox = 2131230883;

		public static final int checkmark = 2131230884;

		public static final int chronometer = 2131230887;

		public static final int cl_store = 2131230896;

		public static final int collapseActionView = 2131230904;

		public static final int contentPanel = 2131230916;

		public static final int content_container = 2131230917;

		public static final int cover = 2131230924;

		public static final int cover_view = 2131230926;

		public static final int custom = 2131230930;

		public static final int customPanel = 2131230931;

		public static final int dataBinding = 2131230932;

		public static final int databinding_view_tag = 2131230933;

		public static final int decor_content_parent = 2131230935;

		public static final int default_activity_button = 2131230937;

		public static final int dimensions = 2131230948;

		public static final int direct = 2131230949;

		public static final int disableHome = 2131230951;

		public static final int divider_line = 2131230953;

		public static final int doubleRipple = 2131230957;

		public static final int draggable_view = 2131230959;

		public static final int edge_stick_layout = 2131230964;

		public static final int edit_query = 2131230966;

		public static final int edit_text = 2131230967;

		public static final int end = 2131230970;

		public static final int end_padder = 2131230971;

		public static final int et_online = 2131230983;

		public static final int et_sim = 2131230988;

		public static final int et_test = 2131230990;

		public static final int expand_activities_button = 2131230996;

		public static final int expand_collapse = 2131230997;

		public static final int expandable_text = 2131230998;

		public static final int expanded_menu = 2131230999;

		/**
		 * The five fit identifiers are contiguous, from fitBottomStart at 2131231007 to fitXY at
		 * 2131231011, while centerCrop and centerInside sit earlier at 2131230868 and 2131230869
		 * and focusCrop later at 2131231048.
		 */
		public static final int fitBottomStart = 2131231007;

		public static final int fitCenter = 2131231008;

		public static final int fitEnd = 2131231009;

		public static final int fitStart = 2131231010;

		public static final int fitXY = 2131231011;

		public static final int focusCrop = 2131231048;

		public static final int footer = 2131231049;

		public static final int footer_container = 2131231050;

		public static final int forever = 2131231051;

		public static final int go_top_btn_view = 2131231076;

		public static final int gone = 2131231077;

		public static final int grid = 2131231078;

		public static final int header_container = 2131231090;

		public static final int home = 2131231105;

		public static final int homeAsUp = 2131231106;

		public static final int icon = 2131231116;

		public static final int icon_group = 2131231117;

		public static final int icon_view = 2131231118;

		public static final int ifRoom = 2131231119;

		public static final int image = 2131231121;

		public static final int image_grid = 2131231123;

		public static final int image_loading = 2131231124;

		public static final int img_frame = 2131231132;

		public static final int indicator = 2131231135;

		public static final int info = 2131231136;

		public static final int invisible = 2131231142;

		public static final int italic = 2131231145;

		public static final int item_container = 2131231149;

		public static final int item_content_container = 2131231150;

		public static final int item_image = 2131231151;

		public static final int item_list_ad_container = 2131231154;

		public static final int item_list_car_container = 2131231155;

		public static final int item_touch_helper_previous_elevation = 2131231158;

		/**
		 * A blank final set to 2131231166 in the static block below, which places it between
		 * item_touch_helper_previous_elevation at 2131231158 and iv_cancel at 2131231175. Reads go
		 * through the field at run time and first trigger IdRes initialization, and the field
		 * cannot appear as a switch case label.
		 */
		public static final int iv_back;

		public static final int iv_cancel = 2131231175;

		public static final int iv_car = 2131231176;

		public static final int iv_clear = 2131231181;

		public static final int iv_close = 2131231182;

		public static final int iv_like = 2131231205;

		/**
		 * Also a blank final, set to 2131231208 in the static block, which lies between iv_like at
		 * 2131231205 and iv_preview at 2131231219.
		 */
		public static final int iv_location;

		public static final int iv_preview = 2131231219;

		/**
		 * The six iv_share_ identifiers are contiguous from 2131231230 to 2131231235, and the six
		 * ll_share_ identifiers use the same suffixes in the same order from 2131231423 to
		 * 2131231428. For every suffix the ll_share_ value is the iv_share_ value plus 193, for
		 * example 2131231426 minus 2131231233 for qq, but callers should still read each one by
		 * its name.
		 */
		public static final int iv_share_friends_circle = 2131231230;

		public static final int iv_share_kongjian = 2131231231;

		public static final int iv_share_link = 2131231232;

		public static final int iv_share_qq = 2131231233;

		public static final int iv_share_sina = 2131231234;

		public static final int iv_share_wechat = 2131231235;

		public static final int label_container = 2131231260;

		public static final int lable_wraper = 2131231262;

		public static final int layout_in_activity = 2131231276;

		public static final int layout_in_normal = 2131231277;

		public static final int left = 2131231296;

		/**
		 * left_back here is 2131231297, a different number from DrawableRes.left_back at
		 * 2131165514; the class qualifier picks which one a reference gets.
		 */
		public static final int left_back = 2131231297;

		public static final int left_btn = 2131231298;

		public static final int line1 = 2131231307;

		public static final int line3 = 2131231308;

		public static final int list = 2131231315;

		public static final int listMode = 2131231316;

		public static final int list_item = 2131231319;

		public static final int ll_anim_view = 2131231347;

		public static final int ll_layout = 2131231393;

		/**
		 * A blank final set to 2131231403 in the static block, between ll_layout at 2131231393 and
		 * ll_price at 2131231411.
		 */
		public static final int ll_navigation;

		public static final int ll_price = 2131231411;

		public static final int ll_share_friends_circle = 2131231423;

		public static final int ll_share_kongjian = 2131231424;

		public static final int ll_share_link = 2131231425;

		public static final int ll_share_qq = 2131231426;

		public static final int ll_share_sina = 2131231427;

		public static final int ll_share_wechat = 2131231428;

		/**
		 * A blank final set to 2131231433 in the static block, between ll_share_wechat at
		 * 2131231428 and ll_title_bar_layout at 2131231441.
		 */
		public static final int ll_store;

		public static final int ll_title_bar_layout = 2131231441;

		public static final int loPageTurningPoint = 2131231447;

		public static final int loading_view = 2131231458;

		public static final int main_panel = 2131231469;

		/**
		 * A blank final set to 2131231470 in the static block; its neighbours main_panel and mask
		 * are 2131231469 and 2131231471, so it fills the single value between them.
		 */
		public static final int mapview;

		public static final int mask = 2131231471;

		public static final int mask_root = 2131231472;

		public static final int media_actions = 2131231475;

		public static final int message = 2131231480;

		public static final int middle = 2131231482;

		public static final int multiply = 2131231489;

		public static final int name = 2131231491;

		public static final int native_title_bar_layout = 2131231494;

		/**
		 * The eight nc_common_ identifiers are contiguous from 2131231500 to 2131231507, and
		 * nc_core_tag_exposure follows at 2131231508.
		 */
		public static final int nc_common_cover_view = 2131231500;

		public static final int nc_common_databinding_view_tag = 2131231501;

		public static final int nc_common_draggable_view = 2131231502;

		public static final int nc_common_edge_stick_layout = 2131231503;

		public static final int nc_common_go_top_btn_view = 2131231504;

		public static final int nc_common_icon = 2131231505;

		public static final int nc_common_recycler_view = 2131231506;

		public static final int nc_common_root = 2131231507;

		public static final int nc_core_tag_exposure = 2131231508;

		/**
		 * The four nc_mti_tag_ identifiers are contiguous, from extras at 2131231513 through
		 * module_id and page_key to position at 2131231516.
		 */
		public static final int nc_mti_tag_extras = 2131231513;

		public static final int nc_mti_tag_module_id = 2131231514;

		public static final int nc_mti_tag_page_key = 2131231515;

		public static final int nc_mti_tag_position = 2131231516;

		public static final int never = 2131231517;

		public static final int none = 2131231521;

		public static final int normal = 2131231522;

		public static final int notification_background = 2131231523;

		public static final int notification_main_column = 2131231524;

		public static final int notification_main_column_container = 2131231525;

		public static final int onAttachStateChangeListener = 2131231544;

		public static final int onDateChanged = 2131231545;

		public static final int one_btn = 2131231546;

		public static final int one_btn_panel = 2131231547;

		public static final int order_lable_text = 2131231550;

		public static final int outmost_container = 2131231558;

		public static final int packed = 2131231562;

		public static final int parent = 2131231570;

		public static final int parentPanel = 2131231571;

		public static final int pb_progress_bar = 2131231574;

		public static final int percent = 2131231576;

		public static final int percent_view = 2131231577;

		/**
		 * preview here is 2131231590, while StringRes.preview is 2131624694; the two belong to
		 * different kinds and are not interchangeable.
		 */
		public static final int preview = 2131231590;

		public static final int progress_circular = 2131231594;

		public static final int progress_horizontal = 2131231595;

		public static final int progress_view = 2131231597;

		public static final int progressbar = 2131231598;

		public static final int radio = 2131231611;

		/**
		 * rbtn_online, rbtn_sim and rbtn_test are contiguous at 2131231619 to 2131231621, but the
		 * matching et_online, et_sim and et_test are 2131230983, 2131230988 and 2131230990, so no
		 * fixed offset links an rbtn_ value to its et_ partner.
		 */
		public static final int rbtn_online = 2131231619;

		public static final int rbtn_sim = 2131231620;

		public static final int rbtn_test = 2131231621;

		public static final int rectangle = 2131231624;

		public static final int recycler_view = 2131231629;

		public static final int result_image = 2131231639;

		public static final int rg_radio_group = 2131231641;

		public static final int right = 2131231642;

		public static final int right_btn = 2131231643;

		public static final int right_icon = 2131231645;

		public static final int right_side = 2131231646;

		public static final int rl_avatar = 2131231650;

		public static final int rl_base_title = 2131231651;

		public static final int rl_container = 2131231663;

		public static final int rl_direct_connect = 2131231669;

		public static final int rl_root_titlebar = 2131231684;

		public static final int rll_viewpager = 2131231698;

		public static final int root = 2131231699;

		public static final int screen = 2131231739;

		public static final int scrollIndicatorDown = 2131231742;

		public static final int scrollIndicatorUp = 2131231743;

		public static final int scrollView = 2131231744;

		public static final int sdv_avatar = 2131231749;

		public static final int sdv_ext_icon = 2131231757;

		public static final int sdv_top_tag = 2131231771;

		/**
		 * The search_ identifiers have gaps, running 2131231773 to 2131231776, then 2131231778 to
		 * 2131231781, then 2131231783 and 2131231787, so none of them can be computed from
		 * another.
		 */
		public static final int search_badge = 2131231773;

		public static final int search_bar = 2131231774;

		public static final int search_button = 2131231775;

		public static final int search_close_btn = 2131231776;

		public static final int search_edit_frame = 2131231778;

		public static final int search_go_btn = 2131231779;

		public static final int search_mag_icon = 2131231780;

		public static final int search_plate = 2131231781;

		public static final int search_src_text = 2131231783;

		public static final int search_voice_btn = 2131231787;

		public static final int select_dialog_listview = 2131231791;

		public static final int shortcut = 2131231804;

		public static final int showCustom = 2131231805;

		public static final int showHome = 2131231806;

		public static final int showTitle = 2131231807;

		public static final int simpleRipple = 2131231810;

		public static final int size = 2131231816;

		public static final int size_view = 2131231819;

		public static final int spacer = 2131231831;

		public static final int speed_view = 2131231832;

		public static final int split_action_bar = 2131231834;

		public static final int spread = 2131231835;

		public static final int spread_inside = 2131231836;

		public static final int src_atop = 2131231837;

		public static final int src_in = 2131231838;

		public static final int src_over = 2131231839;

		public static final int standard = 2131231840;

		public static final int start = 2131231841;

		public static final int status_bar_latest_event_content = 2131231843;

		public static final int submenuarrow = 2131231849;

		public static final int submit_area = 2131231850;

		public static final int tabMode = 2131231858;

		public static final int tag_transition_group = 2131231865;

		public static final int take_options = 2131231867;

		public static final int take_result_options = 2131231868;

		public static final int text = 2131231870;

		public static final int text2 = 2131231872;

		public static final int textSpacerNoButtons = 2131231874;

		public static final int textSpacerNoTitle = 2131231875;

		public static final int textWatcher = 2131231876;

		public static final int time = 2131231889;

		public static final int timeline_area = 2131231894;

		public static final int title = 2131231896;

		public static final int titleDividerNoCustom = 2131231897;

		public static final int title_back = 2131231898;

		public static final int title_img_back = 2131231903;

		public static final int title_label = 2131231904;

		public static final int title_layout = 2131231905;

		public static final int title_outer = 2131231907;

		public static final int title_panel = 2131231908;

		public static final int title_right_container = 2131231910;

		public static final int title_right_img = 2131231911;

		public static final int title_right_txt = 2131231912;

		public static final int title_template = 2131231913;

		public static final int title_text = 2131231914;

		public static final int title_view = 2131231915;

		public static final int titlebar = 2131231916;

		public static final int top = 2131231931;

		public static final int topPanel = 2131231932;

		public static final int tv_action = 2131231951;

		public static final int tv_cancel = 2131231972;

		public static final int tv_cancel_btn = 2131231973;

		public static final int tv_car_brand = 2131231975;

		public static final int tv_car_title = 2131231981;

		public static final int tv_choose_count = 2131231989;

		public static final int tv_content = 2131232021;

		public static final int tv_date = 2131232027;

		public static final int tv_dialog = 2131232032;

		public static final int tv_get = 2131232049;

		public static final int tv_go_to_see_car = 2131232051;

		public static final int tv_indicator = 2131232056;

		public static final int tv_left_action = 2131232069;

		public static final int tv_location = 2131232073;

		public static final int tv_name = 2131232087;

		public static final int tv_number = 2131232090;

		public static final int tv_ok_btn = 2131232092;

		public static final int tv_price = 2131232110;

		public static final int tv_refresh = 2131232120;

		public static final int tv_share_cancle = 2131232146;

		public static final int tv_share_sina = 2131232147;

		public static final int tv_share_wechat = 2131232148;

		public static final int tv_size = 2131232150;

		public static final int tv_speed = 2131232153;

		public static final int tv_title = 2131232172;

		public static final int tv_title_name = 2131232176;

		public static final int tv_titlename = 2131232179;

		public static final int tv_unit = 2131232181;

		public static final int two_btn_panel = 2131232194;

		public static final int uniform = 2131232243;

		public static final int up = 2131232244;

		public static final int useLogo = 2131232245;

		public static final int v_divider = 2131232249;

		public static final int view_container = 2131232263;

		public static final int view_image_has_tag = 2131232266;

		public static final int vp_pager = 2131232277;

		public static final int withText = 2131232286;

		public static final int wrap = 2131232287;

		public static final int wrap_content = 2131232288;

		// Assigned at class initialization rather than as compile-time constants
		static {
			// Runs once, when IdRes is first initialized, and gives each of the five blank finals
			// its only assignment. None of these lines reads another field, so their order does
			// not affect the results, and each value fits between its declared neighbours, keeping
			// the class in rising order.
			iv_back = 2131231166;
			iv_location = 2131231208;
			ll_navigation = 2131231403;
			ll_store = 2131231433;
			mapview = 2131231470;
		}
	}

	/**
	 * Layout identifiers, from 2131361792 at abc_action_bar_title_item to 2131362455 at
	 * wb_dialog_simple, each larger than the one above. Only nc_map_fragment_page is a blank final
	 * set in the static block below; the rest are constants.
	 */
	public final static class LayoutRes {

		/**
		 * The abc_ layouts form an unbroken run of 27 values, from 2131361792 here to 2131361818
		 * at abc_tooltip, so inside this run the k-th field counting from zero is 2131361792 + k.
		 */
		public static final int abc_action_bar_title_item = 2131361792;

		public static final int abc_action_bar_up_container = 2131361793;

		public static final int abc_action_menu_item_layout = 2131361794;

		public static final int abc_action_menu_layout = 2131361795;

		public static final int abc_action_mode_bar = 2131361796;

		public static final int abc_action_mode_close_item_material = 2131361797;

		public static final int abc_activity_chooser_view = 2131361798;

		public static final int abc_activity_chooser_view_list_item = 2131361799;

		public static final int abc_alert_dialog_button_bar_material = 2131361800;

		public static final int abc_alert_dialog_material = 2131361801;

		public static final int abc_alert_dialog_title_material = 2131361802;

		public static final int abc_dialog_title_material = 2131361803;

		public static final int abc_expanded_menu_layout = 2131361804;

		public static final int abc_list_menu_item_checkbox = 2131361805;

		public static final int abc_list_menu_item_icon = 2131361806;

		public static final int abc_list_menu_item_layout = 2131361807;

		public static final int abc_list_menu_item_radio = 2131361808;

		public static final int abc_popup_menu_header_item_layout = 2131361809;

		public static final int abc_popup_menu_item_layout = 2131361810;

		public static final int abc_screen_content_include = 2131361811;

		public static final int abc_screen_simple = 2131361812;

		public static final int abc_screen_simple_overlay_action_mode = 2131361813;

		public static final int abc_screen_toolbar = 2131361814;

		public static final int abc_search_dropdown_item_icons_2line = 2131361815;

		public static final int abc_search_view = 2131361816;

		public static final int abc_select_dialog_material = 2131361817;

		public static final int abc_tooltip = 2131361818;

		public static final int activity_camera = 2131361820;

		public static final int activity_default = 2131361821;

		public static final int activity_photo_preview = 2131361830;

		public static final int activity_select_host = 2131361831;

		public static final int base_container = 2131361836;

		public static final int cmp_customer_actionbar = 2131361844;

		public static final int dialog_grid = 2131361861;

		public static final int dialog_list = 2131361862;

		public static final int dialog_view = 2131361863;

		public static final int fragment_multi_image = 2131361873;

		public static final int item_adapter_preview_viewpgaer = 2131361892;

		public static final int layout_camera = 2131361915;

		public static final int layout_common_recycler_view = 2131361917;

		public static final int layout_update_dialog_force_view = 2131361929;

		public static final int layout_update_dialog_view = 2131361930;

		public static final int layout_update_notification_view = 2131361931;

		public static final int list_item_camera = 2131361932;

		public static final int list_item_folder = 2131361933;

		public static final int list_item_image = 2131361934;

		/**
		 * The nc_common_ and nc_core_ layouts run without a gap from 2131361983 here to 2131362010
		 * at nc_core_share_dialog_layout; the next field, nc_home_item_feed_car, jumps to
		 * 2131362231.
		 */
		public static final int nc_common_layout_common_recycler_view = 2131361983;

		public static final int nc_common_normal_progress_dialog = 2131361984;

		public static final int nc_common_view_loading = 2131361985;

		public static final int nc_core_banner_viewpager_layout = 2131361986;

		public static final int nc_core_dialog_protocol = 2131361987;

		public static final int nc_core_dialog_simple = 2131361988;

		public static final int nc_core_dialog_slidebar_layout = 2131361989;

		public static final int nc_core_expand_collapse = 2131361990;

		public static final int nc_core_header_simple = 2131361991;

		public static final int nc_core_include_viewpager = 2131361992;

		public static final int nc_core_item_car = 2131361993;

		public static final int nc_core_item_get_ticket = 2131361994;

		public static final int nc_core_item_list_ad = 2131361995;

		public static final int nc_core_layout_base_title_bar = 2131361996;

		public static final int nc_core_layout_empty_attention_list = 2131361997;

		public static final int nc_core_layout_item_car_activity_tag = 2131361998;

		public static final int nc_core_layout_no_wife_activity = 2131361999;

		public static final int nc_core_layout_no_wife_normal = 2131362000;

		public static final int nc_core_layout_no_wifi = 2131362001;

		public static final int nc_core_layout_title_bar = 2131362002;

		public static final int nc_core_layout_title_bar_city = 2131362003;

		public static final int nc_core_layout_title_bar_common = 2131362004;

		public static final int nc_core_like = 2131362005;

		public static final int nc_core_list_item_home_recommend_car = 2131362006;

		public static final int nc_core_live_banner_layout = 2131362007;

		public static final int nc_core_order_label = 2131362008;

		public static final int nc_core_salesman_layout = 2131362009;

		public static final int nc_core_share_dialog_layout = 2131362010;

		public static final int nc_home_item_feed_car = 2131362231;

		/**
		 * A blank final set to 2131362348 in the static block, between nc_home_item_feed_car at
		 * 2131362231 and notification_action at 2131362413. Being set at run time, it cannot be
		 * used as a switch case label, and reading it first triggers LayoutRes initialization.
		 */
		public static final int nc_map_fragment_page;

		/**
		 * The fifteen notification layouts are contiguous, from 2131362413 here to 2131362427 at
		 * notification_template_part_time.
		 */
		public static final int notification_action = 2131362413;

		public static final int notification_action_tombstone = 2131362414;

		public static final int notification_media_action = 2131362415;

		public static final int notification_media_cancel_action = 2131362416;

		public static final int notification_template_big_media = 2131362417;

		public static final int notification_template_big_media_custom = 2131362418;

		public static final int notification_template_big_media_narrow = 2131362419;

		public static final int notification_template_big_media_narrow_custom = 2131362420;

		public static final int notification_template_custom_big = 2131362421;

		public static final int notification_template_icon_group = 2131362422;

		public static final int notification_template_lines_media = 2131362423;

		public static final int notification_template_media = 2131362424;

		public static final int notification_template_media_custom = 2131362425;

		public static final int notification_template_part_chronometer = 2131362426;

		public static final int notification_template_part_time = 2131362427;

		/**
		 * The three select_dialog_ layouts are contiguous at 2131362435, 2131362436 and
		 * 2131362437, in the order item, multichoice, singlechoice.
		 */
		public static final int select_dialog_item_material = 2131362435;

		public static final int select_dialog_multichoice_material = 2131362436;

		public static final int select_dialog_singlechoice_material = 2131362437;

		public static final int support_simple_spinner_dropdown_item = 2131362440;

		public static final int wb_dialog_simple = 2131362455;

		// Assigned at class initialization rather than as compile-time constants
		static {
			// Runs once, when LayoutRes is first initialized, and is the only assignment this
			// blank final gets; the class has no other static state for it to depend on.
			nc_map_fragment_page = 2131362348;
		}
	}

	/**
	 * String identifiers, from 2131623960 at abc_action_bar_home_description to 2131624740 at
	 * tips_login_suc, each larger than the one above. Five fields in the nc_map_ group are blank
	 * finals set in the static block at the end; the rest are constants.
	 */
	public final static class StringRes {

		/**
		 * The abc_ strings form an unbroken run of 29 values, from 2131623960 here to 2131623988
		 * at abc_toolbar_collapse_description.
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

		public static final int app_name = 2131623995;

		public static final int call_handler = 2131624031;

		public static final int cancel_select_image = 2131624034;

		/**
		 * error_field_required is 2131624089 and error_incorrect_password is 2131624091, so the
		 * value between them has no field here, while the next three error_ strings run on without
		 * gaps to 2131624093.
		 */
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

		public static final int nc_arouter_app_name = 2131624191;

		public static final int nc_baidulocation_app_name = 2131624192;

		/**
		 * The nc_common_ and nc_core_ strings form one run of 47 values with no gaps, from
		 * 2131624253 here to 2131624299 at nc_core_weex_host_error.
		 */
		public static final int nc_common_app_name = 2131624253;

		public static final int nc_common_load_data_fail = 2131624254;

		public static final int nc_common_load_data_success = 2131624255;

		public static final int nc_common_net_error = 2131624256;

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

		/**
		 * nc_core_empty here is 2131624277, a string, while DrawableRes.nc_core_empty is
		 * 2131165604, a drawable; passing one where the other is expected compiles without
		 * complaint, since both are plain ints.
		 */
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
		 * The seven nc_map_ strings are contiguous from 2131624543 here to 2131624549 at
		 * nc_map_tencent. Only this field and nc_map_navigation are constants; the other five get
		 * their values in the static block below.
		 */
		public static final int nc_map_app_name = 2131624543;

		/**
		 * A blank final set to 2131624544 in the static block. It cannot be a switch case label,
		 * and reading it first triggers StringRes initialization.
		 */
		public static final int nc_map_baidu;

		/**
		 * A blank final set to 2131624545 in the static block, directly after nc_map_baidu.
		 */
		public static final int nc_map_distance;

		/**
		 * A blank final set to 2131624546 in the static block, directly after nc_map_distance.
		 */
		public static final int nc_map_gaode;

		/**
		 * A blank final set to 2131624547 in the static block; references must use this exact
		 * spelling of the name.
		 */
		public static final int nc_map_lcation_fail;

		/**
		 * A constant at 2131624548, sitting between the blank finals nc_map_lcation_fail at
		 * 2131624547 and nc_map_tencent at 2131624549.
		 */
		public static final int nc_map_navigation = 2131624548;

		/**
		 * A blank final set to 2131624549 in the static block, one above the constant
		 * nc_map_navigation.
		 */
		public static final int nc_map_tencent;

		public static final int nc_track_app_name = 2131624659;

		public static final int open_gallery_fail = 2131624679;

		/**
		 * The three overdue_of_ strings are contiguous at 2131624683, 2131624684 and 2131624685,
		 * in the order day_hour_mins, hour_mins, mins.
		 */
		public static final int overdue_of_day_hour_mins = 2131624683;

		public static final int overdue_of_hour_mins = 2131624684;

		public static final int overdue_of_mins = 2131624685;

		public static final int permission_rationale = 2131624687;

		public static final int preview = 2131624694;

		public static final int prompt_email = 2131624696;

		public static final int prompt_password = 2131624697;

		public static final int search_menu_title = 2131624709;

		public static final int selected = 2131624716;

		public static final int send_message = 2131624719;

		public static final int status_bar_notification_info_overflow = 2131624729;

		public static final int tips_login_fail = 2131624739;

		public static final int tips_login_suc = 2131624740;

		// Assigned at class initialization rather than as compile-time constants
		static {
			// Runs once, when StringRes is first initialized, and gives each of the five blank
			// finals its only assignment. The values 2131624544 to 2131624547 and 2131624549 fill
			// the slots around the constant nc_map_navigation at 2131624548, so the nc_map_
			// strings stay one unbroken, rising run.
			nc_map_baidu = 2131624544;
			nc_map_distance = 2131624545;
			nc_map_gaode = 2131624546;
			nc_map_lcation_fail = 2131624547;
			nc_map_tencent = 2131624549;
		}
	}
}
