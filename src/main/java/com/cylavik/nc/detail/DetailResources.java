package com.cylavik.nc.detail;

/**
 * The detail module's resource ids under the names that its classes read them by, one nested class
 * per kind. Each field is the id of this module's R, so it always matches the resource table.
 */
public final class DetailResources {

    private DetailResources() {
    }

    public static final class Color2 {
        public static final int nc_core_color_ff000000 = R.color.nc_core_color_ff000000;
        public static final int nc_core_color_ff333333 = R.color.nc_core_color_ff333333;
        public static final int nc_core_color_ff666666 = R.color.nc_core_color_ff666666;
        public static final int nc_core_color_ff999999 = R.color.nc_core_color_ff999999;
        public static final int nc_core_color_ffff7414 = R.color.nc_core_color_ffff7414;
        public static final int nc_detail_color_divider = R.color.nc_detail_color_divider;
    }

    public static final class ColorIds {
        public static final int nc_detail_want_car_disable = R.color.nc_detail_want_car_disable;
        public static final int nc_detail_want_car_normal = R.color.nc_detail_want_car_normal;
    }

    public static final class Dimen {
        public static final int nc_common_g_text_size_less_medium = R.dimen.nc_common_g_text_size_less_medium;
        public static final int nc_common_g_text_size_medium = R.dimen.nc_common_g_text_size_medium;
        public static final int nc_common_g_text_size_x_large = R.dimen.nc_common_g_text_size_x_large;
        public static final int nc_core_dimens_10 = R.dimen.nc_core_dimens_10;
        public static final int nc_core_dimens_18 = R.dimen.nc_core_dimens_18;
        public static final int nc_core_dimens_20 = R.dimen.nc_core_dimens_20;
        public static final int nc_core_dimens_5 = R.dimen.nc_core_dimens_5;
        public static final int nc_detail_label_height = R.dimen.nc_detail_label_height;
    }

    public static final class Drawable2 {
        public static final int nc_detail_add_compare = R.drawable.nc_detail_add_compare;
        public static final int nc_detail_back_gray_icon = R.drawable.nc_detail_back_gray_icon;
        public static final int nc_detail_color_alert_icon = R.drawable.nc_detail_color_alert_icon;
        public static final int nc_detail_compare_icon = R.drawable.nc_detail_compare_icon;
        public static final int nc_detail_finance_down_row = R.drawable.nc_detail_finance_down_row;
        public static final int nc_detail_finance_up_row = R.drawable.nc_detail_finance_up_row;
        public static final int nc_detail_pay_extra = R.drawable.nc_detail_pay_extra;
        public static final int nc_detail_share = R.drawable.nc_detail_share;
        public static final int nc_detail_finance_content_normal = R.drawable.nc_detail_finance_content_normal;
        public static final int nc_detail_finance_content_selected = R.drawable.nc_detail_finance_content_selected;
        public static final int nc_detail_orange_rect_bg = R.drawable.nc_detail_orange_rect_bg;
        public static final int nc_detail_ticket_left = R.drawable.nc_detail_ticket_left;
        public static final int nc_detail_ticket_right = R.drawable.nc_detail_ticket_right;
        public static final int nc_detail_yellow_rect_bg = R.drawable.nc_detail_yellow_rect_bg;
    }

    public static final class DrawableIds {
        public static final int nc_detail_add_compare_white = R.drawable.nc_detail_add_compare_white;
        public static final int nc_detail_go_compare_white = R.drawable.nc_detail_go_compare_white;
    }

    public static final class Drawables {
        public static final int nc_detail_finance_dialog_item_normal = R.drawable.nc_detail_finance_dialog_item_normal;
        public static final int nc_detail_finance_dialog_item_selected = R.drawable.nc_detail_finance_dialog_item_selected;
        public static final int nc_detail_orange_line = R.drawable.nc_detail_orange_line;
        public static final int shape_empty = R.drawable.shape_empty;
    }

    public static final class Ids {
        public static final int g_line = R.id.g_line;
        public static final int ll_price = R.id.ll_price;
        public static final int rv_full_price_content = R.id.rv_full_price_content;
    }

    public static final class LayoutIds {
        public static final int nc_detail_item_discount_coupon_v3 = R.layout.nc_detail_item_discount_coupon_v3;
        public static final int nc_detail_item_discount_activity_show_v3 = R.layout.nc_detail_item_discount_activity_show_v3;
        public static final int nc_detail_after_sale_service_child_item = R.layout.nc_detail_after_sale_service_child_item;
        public static final int nc_detail_allconfig_footer = R.layout.nc_detail_allconfig_footer;
        public static final int nc_detail_banner_scroll_more = R.layout.nc_detail_banner_scroll_more;
        public static final int nc_detail_brand_item_img = R.layout.nc_detail_brand_item_img;
        // the older discount rows (modules/discount/view/{adapter, item})
        public static final int nc_detail_item_type_coupon = R.layout.nc_detail_item_type_coupon;
        public static final int nc_detail_item_type_coupon_title = R.layout.nc_detail_item_type_coupon_title;
        public static final int nc_detail_item_type_padding_top = R.layout.nc_detail_item_type_padding_top;
        public static final int nc_detail_item_type_discount = R.layout.nc_detail_item_type_discount;
        public static final int nc_detail_item_discount_coupon = R.layout.nc_detail_item_discount_coupon;
        public static final int nc_detail_item_discount_activity_show = R.layout.nc_detail_item_discount_activity_show;
        public static final int nc_detail_brand_item_txt = R.layout.nc_detail_brand_item_txt;
        public static final int nc_detail_car_header_images = R.layout.nc_detail_car_header_images;
        public static final int nc_detail_car_header_video = R.layout.nc_detail_car_header_video;
        public static final int nc_detail_car_header_vr = R.layout.nc_detail_car_header_vr;
        public static final int nc_detail_component_full_price_header = R.layout.nc_detail_component_full_price_header;
        public static final int nc_detail_config_detail_space_lwh_type = R.layout.nc_detail_config_detail_space_lwh_type;
        public static final int nc_detail_config_item_content_viewtype = R.layout.nc_detail_config_item_content_viewtype;
        public static final int nc_detail_config_space_back_front_type = R.layout.nc_detail_config_space_back_front_type;
        public static final int nc_detail_config_space_inter = R.layout.nc_detail_config_space_inter;
        public static final int nc_detail_config_space_wheel_base_type = R.layout.nc_detail_config_space_wheel_base_type;
        public static final int nc_detail_consult_allscreen_layout = R.layout.nc_detail_consult_allscreen_layout;
        public static final int nc_detail_consult_layout = R.layout.nc_detail_consult_layout;
        public static final int nc_detail_dialog_one_title = R.layout.nc_detail_dialog_one_title;
        public static final int nc_detail_evaluate_item_pic_viewtype = R.layout.nc_detail_evaluate_item_pic_viewtype;
        public static final int nc_detail_finance_common_component = R.layout.nc_detail_finance_common_component;
        public static final int nc_detail_finance_detail_header = R.layout.nc_detail_finance_detail_header;
        public static final int nc_detail_finance_detail_improve_view = R.layout.nc_detail_finance_detail_improve_view;
        public static final int nc_detail_finance_detail_package_footer = R.layout.nc_detail_finance_detail_package_footer;
        public static final int nc_detail_finance_detail_view = R.layout.nc_detail_finance_detail_view;
        public static final int nc_detail_finance_dialog_footer_item = R.layout.nc_detail_finance_dialog_footer_item;
        public static final int nc_detail_finance_instalment_component = R.layout.nc_detail_finance_instalment_component;
        public static final int nc_detail_finance_type_content = R.layout.nc_detail_finance_type_content;
        public static final int nc_detail_finance_type_folder = R.layout.nc_detail_finance_type_folder;
        public static final int nc_detail_finance_type_padding = R.layout.nc_detail_finance_type_padding;
        public static final int nc_detail_finance_type_title = R.layout.nc_detail_finance_type_title;
        public static final int nc_detail_fragment_check_evaluate_big_image = R.layout.nc_detail_fragment_check_evaluate_big_image;
        public static final int nc_detail_fragment_header_all_vr = R.layout.nc_detail_fragment_header_all_vr;
        public static final int nc_detail_fragment_instalment_plandetail = R.layout.nc_detail_fragment_instalment_plandetail;
        public static final int nc_detail_full_dialog_bottom_list = R.layout.nc_detail_full_dialog_bottom_list;
        public static final int nc_detail_header_layout = R.layout.nc_detail_header_layout;
        public static final int nc_detail_header_subtitle = R.layout.nc_detail_header_subtitle;
        public static final int nc_detail_header_title = R.layout.nc_detail_header_title;
        public static final int nc_detail_include_label = R.layout.nc_detail_include_label;
        public static final int nc_detail_instalment_plandetail_disclaimer = R.layout.nc_detail_instalment_plandetail_disclaimer;
        public static final int nc_detail_instalment_plandetail_packageinfo = R.layout.nc_detail_instalment_plandetail_packageinfo;
        public static final int nc_detail_instalment_plandetail_planinfo = R.layout.nc_detail_instalment_plandetail_planinfo;
        public static final int nc_detail_instalment_plandetail_segment = R.layout.nc_detail_instalment_plandetail_segment;
        public static final int nc_detail_instalment_plandetail_text = R.layout.nc_detail_instalment_plandetail_text;
        public static final int nc_detail_item_all_parameters = R.layout.nc_detail_item_all_parameters;
        public static final int nc_detail_item_buy_note = R.layout.nc_detail_item_buy_note;
        public static final int nc_detail_item_content_viewtype = R.layout.nc_detail_item_content_viewtype;
        public static final int nc_detail_item_full_price = R.layout.nc_detail_item_full_price;
        public static final int nc_detail_item_full_price_include = R.layout.nc_detail_item_full_price_include;
        public static final int nc_detail_item_full_price_left = R.layout.nc_detail_item_full_price_left;
        public static final int nc_detail_item_full_price_right = R.layout.nc_detail_item_full_price_right;
        public static final int nc_detail_item_get_ticket_out = R.layout.nc_detail_item_get_ticket_out;
        public static final int nc_detail_item_header_all_detail_pic = R.layout.nc_detail_item_header_all_detail_pic;
        public static final int nc_detail_item_parameters_header = R.layout.nc_detail_item_parameters_header;
        public static final int nc_detail_item_pic_viewtype = R.layout.nc_detail_item_pic_viewtype;
        public static final int nc_detail_item_title_viewtype = R.layout.nc_detail_item_title_viewtype;
        public static final int nc_detail_layout_brand_new = R.layout.nc_detail_layout_brand_new;
        public static final int nc_detail_layout_car_header = R.layout.nc_detail_layout_car_header;
        public static final int nc_detail_layout_section = R.layout.nc_detail_layout_section;
        public static final int nc_detail_merge_module_bottom_line = R.layout.nc_detail_merge_module_bottom_line;
        public static final int nc_detail_plandetail_text_item = R.layout.nc_detail_plandetail_text_item;
        public static final int nc_detail_section_buynote = R.layout.nc_detail_section_buynote;
        public static final int nc_detail_section_video = R.layout.nc_detail_section_video;
        public static final int nc_detail_shop_dialog_footer = R.layout.nc_detail_shop_dialog_footer;
        public static final int nc_detail_shop_dialog_view = R.layout.nc_detail_shop_dialog_view;
        public static final int nc_detail_similar_cars_dialog = R.layout.nc_detail_similar_cars_dialog;
        public static final int nc_detail_video_info = R.layout.nc_detail_video_info;
        public static final int nc_detail_config_detail_common_header = R.layout.nc_detail_config_detail_common_header;
    }

    public static final class ResColor {
        public static final int nc_detail_coupon_right_bg = R.color.nc_detail_coupon_right_bg;
        public static final int nc_detail_securitie_right_bg = R.color.nc_detail_securitie_right_bg;
    }

    public static final class ResString {
        public static final int nc_detail_all = R.string.nc_detail_all;
        public static final int nc_detail_car_parameter_empty = R.string.nc_detail_car_parameter_empty;
        public static final int nc_detail_color_alert_confirm = R.string.nc_detail_color_alert_confirm;
        public static final int nc_detail_compare = R.string.nc_detail_compare;
        public static final int nc_detail_fold = R.string.nc_detail_fold;
        public static final int nc_detail_instalment_price = R.string.nc_detail_instalment_price;
        public static final int nc_detail_submit_fail = R.string.nc_detail_submit_fail;
        public static final int nc_detail_to_compare = R.string.nc_detail_to_compare;
        public static final int nc_detail_gold = R.string.nc_detail_gold;
        public static final int nc_detail_dialog_bottom_ticket_buy = R.string.nc_detail_dialog_bottom_ticket_buy;
        public static final int nc_detail_ticket_name = R.string.nc_detail_ticket_name;
    }

    public static final class StringIds {
        public static final int nc_detail_compare = R.string.nc_detail_compare;
        public static final int nc_detail_default_config_item_text = R.string.nc_detail_default_config_item_text;
        public static final int nc_detail_discount_coupon_title = R.string.nc_detail_discount_coupon_title;
        public static final int nc_detail_to_compare = R.string.nc_detail_to_compare;
    }

    public static final class ViewIds {
        public static final int bottom_divider = R.id.bottom_divider;
        public static final int bottom_guideline = R.id.bottom_guideline;
        public static final int btn_question = R.id.btn_question;
        public static final int by_top_line = R.id.by_top_line;
        public static final int center_line = R.id.center_line;
        public static final int cl_logo = R.id.cl_logo;
        public static final int content_container = R.id.content_container;
        public static final int csl_photo = R.id.csl_photo;
        public static final int decorate_container = R.id.decorate_container;
        public static final int fl_bottom_bar = R.id.fl_bottom_bar;
        public static final int fl_content = R.id.fl_content;
        public static final int fl_contentContainer = R.id.fl_contentContainer;
        public static final int fl_header = R.id.fl_header;
        public static final int fl_tab_header = R.id.fl_tab_header;
        public static final int fl_title_bar_layout = R.id.fl_title_bar_layout;
        public static final int fl_title_container = R.id.fl_title_container;
        public static final int header_banner = R.id.header_banner;
        public static final int images = R.id.images;
        public static final int iv_arrow = R.id.iv_arrow;
        public static final int iv_banner_img = R.id.iv_banner_img;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_label = R.id.iv_label;
        public static final int iv_logo_instr = R.id.iv_logo_instr;
        public static final int layout_plan_tab = R.id.layout_plan_tab;
        public static final int left_btn = R.id.left_btn;
        public static final int left_guideline = R.id.left_guideline;
        public static final int line = R.id.line;
        public static final int line_left = R.id.line_left;
        public static final int line_right = R.id.line_right;
        public static final int line_right_2 = R.id.line_right_2;
        public static final int ll_bottomContainer = R.id.ll_bottomContainer;
        public static final int ll_bottom_container = R.id.ll_bottom_container;
        public static final int ll_bottom_footer = R.id.ll_bottom_footer;
        public static final int ll_car_consult_content = R.id.ll_car_consult_content;
        public static final int ll_compare = R.id.ll_compare;
        public static final int ll_container = R.id.ll_container;
        public static final int ll_content = R.id.ll_content;
        public static final int ll_down_payment_price = R.id.ll_down_payment_price;
        public static final int ll_group = R.id.ll_group;
        public static final int ll_guide = R.id.ll_guide;
        public static final int ll_instr = R.id.ll_instr;
        public static final int ll_lw = R.id.ll_lw;
        public static final int ll_month_instalment = R.id.ll_month_instalment;
        public static final int ll_number_periods = R.id.ll_number_periods;
        public static final int ll_page_container = R.id.ll_page_container;
        public static final int ll_pay_extra = R.id.ll_pay_extra;
        public static final int ll_recomment_feed_title_container = R.id.ll_recomment_feed_title_container;
        public static final int ll_title = R.id.ll_title;
        public static final int ll_type_container = R.id.ll_type_container;
        public static final int loading_view = R.id.loading_view;
        public static final int menu_questions = R.id.menu_questions;
        public static final int message = R.id.message;
        public static final int nc_detail_buy_note_tag_binding = R.id.nc_detail_buy_note_tag_binding;
        public static final int nc_detail_tag_binding = R.id.nc_detail_tag_binding;
        public static final int nline = R.id.nline;
        public static final int ns_container = R.id.ns_container;
        public static final int pano_view = R.id.pano_view;
        public static final int rb_text = R.id.rb_text;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int refresh_view = R.id.refresh_view;
        public static final int right_btn = R.id.right_btn;
        public static final int right_guideline = R.id.right_guideline;
        public static final int rl_center = R.id.rl_center;
        public static final int rl_details = R.id.rl_details;
        public static final int rl_header = R.id.rl_header;
        public static final int rl_left = R.id.rl_left;
        public static final int rl_right = R.id.rl_right;
        public static final int rl_root = R.id.rl_root;
        public static final int rsl_compare = R.id.rsl_compare;
        public static final int rv_after_sale_service_item = R.id.rv_after_sale_service_item;
        public static final int rv_bottom = R.id.rv_bottom;
        public static final int rv_brand = R.id.rv_brand;
        public static final int rv_brand_info = R.id.rv_brand_info;
        public static final int rv_config_content = R.id.rv_config_content;
        public static final int rv_config_space = R.id.rv_config_space;
        public static final int rv_container = R.id.rv_container;
        public static final int rv_content = R.id.rv_content;
        public static final int rv_coupon = R.id.rv_coupon;
        public static final int rv_full_dialog = R.id.rv_full_dialog;
        public static final int rv_package = R.id.rv_package;
        public static final int rv_parameter = R.id.rv_parameter;
        public static final int rv_similar_cars = R.id.rv_similar_cars;
        public static final int rv_top = R.id.rv_top;
        public static final int shape = R.id.shape;
        public static final int simple_cover = R.id.simple_cover;
        public static final int tab_line_pager = R.id.tab_line_pager;
        public static final int title_bar = R.id.title_bar;
        public static final int title_bar_layout = R.id.title_bar_layout;
        public static final int title_line = R.id.title_line;
        public static final int top_guideline = R.id.top_guideline;
        public static final int tvAllConfig = R.id.tvAllConfig;
        public static final int tvCarHighlight = R.id.tvCarHighlight;
        public static final int tvParticularConfig = R.id.tvParticularConfig;
        public static final int tv_all_size = R.id.tv_all_size;
        public static final int tv_color_title = R.id.tv_color_title;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_current = R.id.tv_current;
        public static final int tv_details = R.id.tv_details;
        public static final int tv_disclaimer = R.id.tv_disclaimer;
        public static final int tv_group = R.id.tv_group;
        public static final int tv_instr = R.id.tv_instr;
        public static final int tv_insurance = R.id.tv_insurance;
        public static final int tv_label_title = R.id.tv_label_title;
        public static final int tv_pageIndex = R.id.tv_pageIndex;
        public static final int tv_pay_extra = R.id.tv_pay_extra;
        public static final int tv_purchase = R.id.tv_purchase;
        public static final int tv_title = R.id.tv_title;
        public static final int two_btn_panel = R.id.two_btn_panel;
        public static final int video = R.id.video;
        public static final int viewPager_car_img = R.id.viewPager_car_img;
        public static final int view_divider = R.id.view_divider;
        public static final int view_empty = R.id.view_empty;
        public static final int view_pager = R.id.view_pager;
        public static final int view_round = R.id.view_round;
    }
}
