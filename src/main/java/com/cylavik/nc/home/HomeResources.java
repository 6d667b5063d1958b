package com.cylavik.nc.home;

/**
 * The home module's resource ids under the names that its older bindings and views read them by,
 * one nested class per kind. Each field is the id of this module's R, so it always matches the
 * resource table.
 */
public final class HomeResources {

    private HomeResources() {
    }

    public static final class ColorRes {
        public static final int nc_core_color_ff8c4646 = R.color.nc_core_color_ff8c4646;
        public static final int nc_core_color_fff8f8fa = R.color.nc_core_color_fff8f8fa;
        public static final int nc_core_color_ffff7414 = R.color.nc_core_color_ffff7414;
        public static final int nc_home_fill_background = R.color.nc_home_fill_background;
    }

    public static final class DimenRes {
        public static final int nc_core_dimens_0 = R.dimen.nc_core_dimens_0;
        public static final int nc_core_dimens_16 = R.dimen.nc_core_dimens_16;
        public static final int nc_core_dimens_20 = R.dimen.nc_core_dimens_20;
        public static final int nc_home_home_margin_top = R.dimen.nc_home_home_margin_top;
    }

    public static final class HomeResourceIds {
        public static final int during_live_anim = R.id.during_live_anim;
        public static final int ll_before_live = R.id.ll_before_live;
        public static final int ll_during_live_anim = R.id.ll_during_live_anim;
        public static final int mb_rank_list = R.id.mb_rank_list;
        public static final int rl_after_live = R.id.rl_after_live;
        public static final int rl_during_live = R.id.rl_during_live;
        public static final int rl_round_sdv = R.id.rl_round_sdv;
        public static final int rll_banner = R.id.rll_banner;
        public static final int tv_before_live_des = R.id.tv_before_live_des;
        public static final int txt_live_ing = R.id.txt_live_ing;
        public static final int txt_live_recover = R.id.txt_live_recover;
    }

    public static final class LayoutIds {
        public static final int nc_home_buyer_share_view = R.layout.nc_home_buyer_share_view;
        public static final int nc_home_fragment_home_page = R.layout.nc_home_fragment_home_page;
        public static final int nc_home_item_home_agent_three_layout = R.layout.nc_home_item_home_agent_three_layout;
        public static final int nc_home_item_home_agent_three_sub_layout = R.layout.nc_home_item_home_agent_three_sub_layout;
        public static final int nc_home_item_home_agent_tofu41_temp_layout = R.layout.nc_home_item_home_agent_tofu41_temp_layout;
        public static final int nc_home_item_home_agent_tofu61_layout = R.layout.nc_home_item_home_agent_tofu61_layout;
        public static final int nc_home_item_home_agent_tofu61_right_layout = R.layout.nc_home_item_home_agent_tofu61_right_layout;
        public static final int nc_home_item_home_agent_tofu61_sub_layout = R.layout.nc_home_item_home_agent_tofu61_sub_layout;
        public static final int nc_home_item_home_agent_tofu61_temp_layout = R.layout.nc_home_item_home_agent_tofu61_temp_layout;
        public static final int nc_home_item_home_agent_tofu61_three_layout = R.layout.nc_home_item_home_agent_tofu61_three_layout;
        public static final int nc_home_item_home_item_live_layout = R.layout.nc_home_item_home_item_live_layout;
        public static final int nc_home_layout_home_bottom_logo = R.layout.nc_home_layout_home_bottom_logo;
        public static final int nc_home_layout_maodou_banner = R.layout.nc_home_layout_maodou_banner;
        public static final int nc_home_layout_popup_home_bottom_layer = R.layout.nc_home_layout_popup_home_bottom_layer;
    }

    public static final class StringRes {
        public static final int nc_core_activity_no_loan = R.string.nc_core_activity_no_loan;
        public static final int nc_home_home_activity_fullprice = R.string.nc_home_home_activity_fullprice;
        public static final int nc_home_home_car_detail = R.string.nc_home_home_car_detail;
    }

    public static final class ViewIds {
        public static final int home_banner = R.id.home_banner;
        public static final int iv_bg = R.id.iv_bg;
        public static final int iv_head = R.id.iv_head;
        public static final int ll_banner = R.id.ll_banner;
        public static final int tv_king_icon = R.id.tv_king_icon;
    }
}
