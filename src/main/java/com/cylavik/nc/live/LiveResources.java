package com.cylavik.nc.live;

/**
 * The live room's resources under the names that the older live room's classes use: each group
 * gives the ids of {@link R}.
 */
public final class LiveResources {

    private LiveResources() {
    }

    public static final class id {
        public static final int item_list_car_container = R.id.item_list_car_container;
        public static final int tv_content = R.id.tv_content;
    }

    public static final class LiveResourceIds {
        public static final int bl_live = R.id.bl_live;
        public static final int fl_live_container = R.id.fl_live_container;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_share = R.id.iv_share;
        public static final int live_bottom = R.id.live_bottom;
        public static final int live_bubble_layout = R.id.live_bubble_layout;
        public static final int live_chat_panel = R.id.live_chat_panel;
        public static final int live_floating_layer = R.id.live_floating_layer;
        public static final int live_layer_bottom = R.id.live_layer_bottom;
        public static final int live_layer_top = R.id.live_layer_top;
        public static final int live_title_layout = R.id.live_title_layout;
        public static final int live_view = R.id.live_view;
        public static final int ll_consultative = R.id.ll_consultative;
        public static final int progress = R.id.progress;
        public static final int sdv_close = R.id.sdv_close;
        public static final int tv_attention = R.id.tv_attention;
        public static final int vod_view = R.id.vod_view;
        public static final int vp_float = R.id.vp_float;
    }

    public static final class layout {
        public static final int nc_live_back_layer = R.layout.nc_live_back_layer;
        public static final int nc_live_floating_view = R.layout.nc_live_floating_view;
        public static final int nc_live_fragment_live = R.layout.nc_live_fragment_live;
        public static final int nc_live_holder_operation_resource = R.layout.nc_live_holder_operation_resource;
        public static final int nc_live_input_dialog = R.layout.nc_live_input_dialog;
        public static final int nc_live_view_bubble_coupon = R.layout.nc_live_view_bubble_coupon;
    }

    public static final class LiveResourceLayouts {
        public static final int nc_live_item_comment_view = R.layout.nc_live_item_comment_view;
        public static final int nc_live_item_get_ticket = R.layout.nc_live_item_get_ticket;
        public static final int nc_live_item_list_divider = R.layout.nc_live_item_list_divider;
        public static final int nc_live_item_list_empty = R.layout.nc_live_item_list_empty;
    }

    public static final class string {
        public static final int nc_live_bottom_input_text = R.string.nc_live_bottom_input_text;
        public static final int nc_live_button_fav = R.string.nc_live_button_fav;
        public static final int nc_live_button_faved = R.string.nc_live_button_faved;
        public static final int nc_live_num_unit = R.string.nc_live_num_unit;
        public static final int nc_live_order_message_suffix = R.string.nc_live_order_message_suffix;
        public static final int nc_live_suffix_lottery = R.string.nc_live_suffix_lottery;
    }

    public static final class LiveResourceStrings {
        public static final int nc_core_dialog_bottom_ticket_buy = R.string.nc_core_dialog_bottom_ticket_buy;
        public static final int nc_core_dialog_bottom_ticket_get = R.string.nc_core_dialog_bottom_ticket_get;
        public static final int nc_live_anchor_attention = R.string.nc_live_anchor_attention;
        public static final int nc_live_backplay_num = R.string.nc_live_backplay_num;
        public static final int nc_live_bottom_consultative = R.string.nc_live_bottom_consultative;
        public static final int nc_live_buy_coupon_failed = R.string.nc_live_buy_coupon_failed;
        public static final int nc_live_fav = R.string.nc_live_fav;
        public static final int nc_live_fav_canceled = R.string.nc_live_fav_canceled;
        public static final int nc_live_fav_canceled_failed = R.string.nc_live_fav_canceled_failed;
        public static final int nc_live_fav_failed = R.string.nc_live_fav_failed;
        public static final int nc_live_my_msg_hint = R.string.nc_live_my_msg_hint;
        public static final int nc_live_notice_title = R.string.nc_live_notice_title;
        public static final int nc_live_online_num = R.string.nc_live_online_num;
        public static final int nc_live_prefix_open_wx = R.string.nc_live_prefix_open_wx;
        public static final int nc_live_prefix_wx = R.string.nc_live_prefix_wx;
        public static final int nc_live_suffix_open_wx = R.string.nc_live_suffix_open_wx;
        public static final int nc_live_wechat_guide = R.string.nc_live_wechat_guide;
    }

    public static final class anim {
        public static final int live_view_bubble_display = R.anim.live_view_bubble_display;
        public static final int live_view_bubble_hide = R.anim.live_view_bubble_hide;
    }

    public static final class color {
        public static final int nc_core_color_ff999999 = R.color.nc_core_color_ff999999;
        public static final int nc_core_color_ffff7414 = R.color.nc_core_color_ffff7414;
    }

    public static final class ColorResources {
        public static final int nc_core_color_ffffb115 = R.color.nc_core_color_ffffb115;
    }

    public static final class drawable {
        public static final int nc_live_button_gray_solid = R.drawable.nc_live_button_gray_solid;
        public static final int nc_live_button_gray_stroke = R.drawable.nc_live_button_gray_stroke;
    }

    public static final class DrawableResource {
        public static final int nc_core_icon = R.drawable.nc_core_icon;
        public static final int nc_live_get_coupon_bubble_bg = R.drawable.nc_live_get_coupon_bubble_bg;
        public static final int nc_live_purchase_bubble_bg = R.drawable.nc_live_purchase_bubble_bg;
    }
}
