package com.cylavik.nc.core;

/**
 * This module's resource ids under the names that its classes and the modules using its layouts
 * read them by, one nested class per kind. Each field is the id of this module's R, so it always
 * matches the resource table.
 */
public final class CoreResourceIds {

    private CoreResourceIds() {
    }

    public static final class CoreLayoutIds {
        public static final int nc_core_item_list_ad = R.layout.nc_core_item_list_ad;
        public static final int nc_core_layout_base_title_bar = R.layout.nc_core_layout_base_title_bar;
        public static final int nc_core_layout_empty_attention_list = R.layout.nc_core_layout_empty_attention_list;
        public static final int nc_core_layout_item_car_activity_tag = R.layout.nc_core_layout_item_car_activity_tag;
        public static final int nc_core_layout_no_wifi = R.layout.nc_core_layout_no_wifi;
        public static final int nc_core_layout_title_bar = R.layout.nc_core_layout_title_bar;
        public static final int nc_core_order_label = R.layout.nc_core_order_label;
    }

    public static final class LayoutIds {
        public static final int nc_core_layout_no_wifi = R.layout.nc_core_layout_no_wifi;
    }

    public static final class LayoutRes {
        public static final int nc_core_layout_item_car_activity_tag = R.layout.nc_core_layout_item_car_activity_tag;
    }

    public static final class layout {
        public static final int nc_core_dialog_slidebar_layout = R.layout.nc_core_dialog_slidebar_layout;
        public static final int nc_core_item_list_ad = R.layout.nc_core_item_list_ad;
        public static final int nc_core_layout_item_car_activity_tag = R.layout.nc_core_layout_item_car_activity_tag;
        public static final int nc_core_layout_no_wifi = R.layout.nc_core_layout_no_wifi;
        public static final int nc_core_layout_title_bar = R.layout.nc_core_layout_title_bar;
    }

    public static final class Id {
        public static final int item_list_car_container = R.id.item_list_car_container;
        public static final int lable_wraper = R.id.lable_wraper;
        public static final int ll_price = R.id.ll_price;
        public static final int order_lable_text = R.id.order_lable_text;
        public static final int rl_base_title = R.id.rl_base_title;
        public static final int tv_title_name = R.id.tv_title_name;
    }

    public static final class CoreStrings {
        public static final int nc_core_blank = R.string.nc_core_blank;
        public static final int nc_core_city_all = R.string.nc_core_city_all;
        public static final int nc_core_city_all_domain = R.string.nc_core_city_all_domain;
        public static final int nc_core_city_all_pinyin = R.string.nc_core_city_all_pinyin;
        public static final int nc_core_color_tab_normal_value = R.string.nc_core_color_tab_normal_value;
        public static final int nc_core_color_tab_selected_value = R.string.nc_core_color_tab_selected_value;
        public static final int nc_core_dialog_bottom_ticket_buy = R.string.nc_core_dialog_bottom_ticket_buy;
        public static final int nc_core_dialog_bottom_ticket_get = R.string.nc_core_dialog_bottom_ticket_get;
        public static final int nc_core_search_history_city = R.string.nc_core_search_history_city;
        public static final int nc_core_tab_home = R.string.nc_core_tab_home;
        public static final int nc_core_tab_list = R.string.nc_core_tab_list;
        public static final int nc_core_tab_mine = R.string.nc_core_tab_mine;
        public static final int nc_core_wechat_not_install = R.string.nc_core_wechat_not_install;
    }

    public static final class CoreDrawables {
        public static final int nc_core_tab_home_normal = R.drawable.nc_core_tab_home_normal;
        public static final int nc_core_tab_home_selected = R.drawable.nc_core_tab_home_selected;
        public static final int nc_core_tab_list_normal = R.drawable.nc_core_tab_list_normal;
        public static final int nc_core_tab_list_selected = R.drawable.nc_core_tab_list_selected;
        public static final int nc_core_tab_mine_normal = R.drawable.nc_core_tab_mine_normal;
        public static final int nc_core_tab_mine_selected = R.drawable.nc_core_tab_mine_selected;
    }

    public static final class Drawable2 {
        public static final int nc_core_back_gray_icon = R.drawable.nc_core_back_gray_icon;
        public static final int nc_core_item_coupon_bg = R.drawable.nc_core_item_coupon_bg;
        public static final int nc_core_item_securitie_bg = R.drawable.nc_core_item_securitie_bg;
        public static final int nc_core_list_refresh_loading_animation = R.drawable.nc_core_list_refresh_loading_animation;
        public static final int nc_core_phone_black_icon = R.drawable.nc_core_phone_black_icon;
    }

    public static final class ColorResources {
        public static final int nc_core_color_ffff7414 = R.color.nc_core_color_ffff7414;
        public static final int nc_core_text3 = R.color.nc_core_text3;
    }

    public static final class Styleable {
        public static final int[] RoundClipRelativeLayout = R.styleable.RoundClipRelativeLayout;
        public static final int RoundClipRelativeLayout_cornerRadius = R.styleable.RoundClipRelativeLayout_cornerRadius;
    }
}
