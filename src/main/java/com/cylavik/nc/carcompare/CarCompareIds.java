package com.cylavik.nc.carcompare;

/**
 * The resource ids that the older comparison bindings, guides and config types name, grouped by
 * kind; each is the app's own id of that name.
 */
public final class CarCompareIds {

    public static final class ColorRes {
        public static final int nc_core_color_ff333333 = R.color.nc_core_color_ff333333;
        public static final int nc_core_color_ffcccccc = R.color.nc_core_color_ffcccccc;
    }

    public static final class DrawableRes {
        public static final int nc_carcompare_bg_select = R.drawable.nc_carcompare_bg_select;
        public static final int nc_carcompare_bg_unselect = R.drawable.nc_carcompare_bg_unselect;
        public static final int nc_carcompare_ticket_little_bg_needbuy = R.drawable.nc_carcompare_ticket_little_bg_needbuy;
        public static final int nc_carcompare_ticket_little_bg_noneedbuy = R.drawable.nc_carcompare_ticket_little_bg_noneedbuy;
    }

    public static final class IdRes {
        public static final int cl_card = R.id.cl_card;
        public static final int g_center = R.id.g_center;
        public static final int guide_view = R.id.guide_view;
        public static final int iv_guide = R.id.iv_guide;
        public static final int recyclerView = R.id.recyclerView;
        public static final int rv_content = R.id.rv_content;
        public static final int tv_compare_left_button = R.id.tv_compare_left_button;
        public static final int tv_compare_right_button = R.id.tv_compare_right_button;
        public static final int tv_start_compare = R.id.tv_start_compare;
        public static final int v_center = R.id.v_center;
        public static final int view_bottom = R.id.view_bottom;
    }

    public static final class Layout2 {
        public static final int nc_carcompare_chosen_guide_dialog = R.layout.nc_carcompare_chosen_guide_dialog;
        public static final int nc_carcompare_dialog_compare_config = R.layout.nc_carcompare_dialog_compare_config;
        public static final int nc_carcompare_item_config_black_bord = R.layout.nc_carcompare_item_config_black_bord;
        public static final int nc_carcompare_item_config_button = R.layout.nc_carcompare_item_config_button;
        public static final int nc_carcompare_item_config_html = R.layout.nc_carcompare_item_config_html;
        public static final int nc_carcompare_item_config_normal = R.layout.nc_carcompare_item_config_normal;
        public static final int nc_carcompare_item_config_title = R.layout.nc_carcompare_item_config_title;
        public static final int nc_carcompare_item_dialog_config = R.layout.nc_carcompare_item_dialog_config;
        public static final int nc_carcompare_start_compare_guide_dialog = R.layout.nc_carcompare_start_compare_guide_dialog;
        public static final int nc_carcompare_swipe_guide_dialog = R.layout.nc_carcompare_swipe_guide_dialog;
    }

    public static final class dimen {
        public static final int nc_core_titlebar_height = R.dimen.nc_core_titlebar_height;
    }
}
