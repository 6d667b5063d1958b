package com.cylavik.nc.pop;

/**
 * The resource ids that the older popup and title bar classes name, grouped by kind; each is the
 * app's own id of that name.
 */
public final class PopResources {

    public static final class PopLayouts {
        public static final int nc_pop_layout_title_bar_evening = R.layout.nc_pop_layout_title_bar_evening;
        public static final int nc_pop_popup_window_activity = R.layout.nc_pop_popup_window_activity;
    }

    public static final class PopDrawables {
        public static final int nc_pop_bg_home_popup_activity_btn_big = R.drawable.nc_pop_bg_home_popup_activity_btn_big;
        public static final int nc_pop_bg_home_popup_activity_btn_small = R.drawable.nc_pop_bg_home_popup_activity_btn_small;
        public static final int nc_pop_message_dark = R.drawable.nc_pop_message_dark;
        public static final int nc_pop_message_white = R.drawable.nc_pop_message_white;
        public static final int nc_pop_open_city_list_black_icon = R.drawable.nc_pop_open_city_list_black_icon;
        public static final int nc_pop_open_city_list_white_icon = R.drawable.nc_pop_open_city_list_white_icon;
    }

    public static final class id {
        public static final int ll_bg_btn = R.id.ll_bg_btn;
    }
}
