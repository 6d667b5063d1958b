package com.cylavik.nc.detail;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Mapper for this module's data-binding layouts. The tables below translate between a layout's tag
 * string and its resource id, for the lookups that the DataBinderMapper base type defines.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sized for the same 270 layouts as the map below. SparseIntArray grows its arrays when more
     * keys are added, so the number is an allocation hint, not a limit.
     */
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(270);
    // Maps layout tags to layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 270 is one slot per entry below. HashMap rounds it up to 512 buckets,
         * and with the default load factor of 0.75 the resize threshold is 384. So the 270 puts
         * never trigger a rehash, and up to 114 more layouts could be added before one would.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(270);

        static {
            // Keys are the exact tag strings, "layout/" plus the layout name plus "_0", and lookup
            // is a plain string match. A tag that differs in prefix, name or suffix finds nothing.
            // HashMap.get then returns null rather than 0, so anything unboxing the result to an
            // int has to check for null first.
            layoutIds.put("layout/nc_detail_activity_all_store_0", R.layout.nc_detail_activity_all_store);
            layoutIds.put("layout/nc_detail_after_sale_service_child_item_0", R.layout.nc_detail_after_sale_service_child_item);
            layoutIds.put("layout/nc_detail_after_sale_service_item_0", R.layout.nc_detail_after_sale_service_item);
            layoutIds.put("layout/nc_detail_allconfig_footer_0", R.layout.nc_detail_allconfig_footer);
            layoutIds.put("layout/nc_detail_bg_car_compare_layout_0", R.layout.nc_detail_bg_car_compare_layout);
            layoutIds.put("layout/nc_detail_bottom_bar_item_expert_consult_0", R.layout.nc_detail_bottom_bar_item_expert_consult);
            layoutIds.put("layout/nc_detail_bottom_dialog_header_0", R.layout.nc_detail_bottom_dialog_header);
            layoutIds.put("layout/nc_detail_brand_item_img_0", R.layout.nc_detail_brand_item_img);
            layoutIds.put("layout/nc_detail_brand_item_txt_0", R.layout.nc_detail_brand_item_txt);
            layoutIds.put("layout/nc_detail_buy_car_consult_0", R.layout.nc_detail_buy_car_consult);
            layoutIds.put("layout/nc_detail_buy_car_consult_v3_0", R.layout.nc_detail_buy_car_consult_v3);
            layoutIds.put("layout/nc_detail_call_phone_dialog_0", R.layout.nc_detail_call_phone_dialog);
            layoutIds.put("layout/nc_detail_car_compare_layout_0", R.layout.nc_detail_car_compare_layout);
            layoutIds.put("layout/nc_detail_car_evaluation_layout_0", R.layout.nc_detail_car_evaluation_layout);
            layoutIds.put("layout/nc_detail_car_header_images_0", R.layout.nc_detail_car_header_images);
            layoutIds.put("layout/nc_detail_car_header_overlay_0", R.layout.nc_detail_car_header_overlay);
            layoutIds.put("layout/nc_detail_car_header_video_0", R.layout.nc_detail_car_header_video);
            layoutIds.put("layout/nc_detail_car_header_vr_0", R.layout.nc_detail_car_header_vr);
            layoutIds.put("layout/nc_detail_car_type_choice_0", R.layout.nc_detail_car_type_choice);
            layoutIds.put("layout/nc_detail_color_list_item_0", R.layout.nc_detail_color_list_item);
            layoutIds.put("layout/nc_detail_common_consult_item_layout_0", R.layout.nc_detail_common_consult_item_layout);
            layoutIds.put("layout/nc_detail_component_consult_view_0", R.layout.nc_detail_component_consult_view);
            layoutIds.put("layout/nc_detail_component_full_price_0", R.layout.nc_detail_component_full_price);
            layoutIds.put("layout/nc_detail_component_full_price_header_0", R.layout.nc_detail_component_full_price_header);
            layoutIds.put("layout/nc_detail_config_detail_common_content_0", R.layout.nc_detail_config_detail_common_content);
            layoutIds.put("layout/nc_detail_config_detail_common_header_0", R.layout.nc_detail_config_detail_common_header);
            layoutIds.put("layout/nc_detail_config_detail_common_item_0", R.layout.nc_detail_config_detail_common_item);
            layoutIds.put("layout/nc_detail_config_detail_space_0", R.layout.nc_detail_config_detail_space);
            layoutIds.put("layout/nc_detail_config_detail_space_lwh_type_0", R.layout.nc_detail_config_detail_space_lwh_type);
            layoutIds.put("layout/nc_detail_config_item_content_viewtype_0", R.layout.nc_detail_config_item_content_viewtype);
            layoutIds.put("layout/nc_detail_config_item_title_viewtype_0", R.layout.nc_detail_config_item_title_viewtype);
            layoutIds.put("layout/nc_detail_config_pic_viewtype_0", R.layout.nc_detail_config_pic_viewtype);
            layoutIds.put("layout/nc_detail_config_space_back_front_type_0", R.layout.nc_detail_config_space_back_front_type);
            layoutIds.put("layout/nc_detail_config_space_inter_0", R.layout.nc_detail_config_space_inter);
            layoutIds.put("layout/nc_detail_config_space_wheel_base_type_0", R.layout.nc_detail_config_space_wheel_base_type);
            layoutIds.put("layout/nc_detail_consult_allscreen_layout_0", R.layout.nc_detail_consult_allscreen_layout);
            layoutIds.put("layout/nc_detail_consult_layout_0", R.layout.nc_detail_consult_layout);
            layoutIds.put("layout/nc_detail_custom_finance_plan_item_layout_0", R.layout.nc_detail_custom_finance_plan_item_layout);
            layoutIds.put("layout/nc_detail_custom_finance_plan_layout_0", R.layout.nc_detail_custom_finance_plan_layout);
            layoutIds.put("layout/nc_detail_custom_finance_plan_list_layout_0", R.layout.nc_detail_custom_finance_plan_list_layout);
            layoutIds.put("layout/nc_detail_custom_finance_plan_view_layout_0", R.layout.nc_detail_custom_finance_plan_view_layout);
            layoutIds.put("layout/nc_detail_dialog_appointment_0", R.layout.nc_detail_dialog_appointment);
            layoutIds.put("layout/nc_detail_dialog_bottom_list_0", R.layout.nc_detail_dialog_bottom_list);
            layoutIds.put("layout/nc_detail_dialog_color_list_0", R.layout.nc_detail_dialog_color_list);
            layoutIds.put("layout/nc_detail_dialog_cut_price_notice_0", R.layout.nc_detail_dialog_cut_price_notice);
            layoutIds.put("layout/nc_detail_dialog_discount_0", R.layout.nc_detail_dialog_discount);
            layoutIds.put("layout/nc_detail_dialog_item_appointment_0", R.layout.nc_detail_dialog_item_appointment);
            layoutIds.put("layout/nc_detail_dialog_offer_price_0", R.layout.nc_detail_dialog_offer_price);
            layoutIds.put("layout/nc_detail_dialog_one_title_0", R.layout.nc_detail_dialog_one_title);
            layoutIds.put("layout/nc_detail_dialog_two_title_0", R.layout.nc_detail_dialog_two_title);
            layoutIds.put("layout/nc_detail_direct_bottom_bar_item_0", R.layout.nc_detail_direct_bottom_bar_item);
            layoutIds.put("layout/nc_detail_disappear_title_0", R.layout.nc_detail_disappear_title);
            layoutIds.put("layout/nc_detail_discount_activity_item_0", R.layout.nc_detail_discount_activity_item);
            layoutIds.put("layout/nc_detail_discount_title_0", R.layout.nc_detail_discount_title);
            layoutIds.put("layout/nc_detail_evaluate_item_0", R.layout.nc_detail_evaluate_item);
            layoutIds.put("layout/nc_detail_evaluate_item_pic_viewtype_0", R.layout.nc_detail_evaluate_item_pic_viewtype);
            layoutIds.put("layout/nc_detail_finance_common_component_0", R.layout.nc_detail_finance_common_component);
            layoutIds.put("layout/nc_detail_finance_detail_header_0", R.layout.nc_detail_finance_detail_header);
            layoutIds.put("layout/nc_detail_finance_detail_improve_view_0", R.layout.nc_detail_finance_detail_improve_view);
            layoutIds.put("layout/nc_detail_finance_detail_package_footer_0", R.layout.nc_detail_finance_detail_package_footer);
            layoutIds.put("layout/nc_detail_finance_detail_view_0", R.layout.nc_detail_finance_detail_view);
            layoutIds.put("layout/nc_detail_finance_dialog_footer_0", R.layout.nc_detail_finance_dialog_footer);
            layoutIds.put("layout/nc_detail_finance_dialog_footer_item_0", R.layout.nc_detail_finance_dialog_footer_item);
            layoutIds.put("layout/nc_detail_finance_instalment_component_0", R.layout.nc_detail_finance_instalment_component);
            layoutIds.put("layout/nc_detail_finance_type_content_0", R.layout.nc_detail_finance_type_content);
            layoutIds.put("layout/nc_detail_finance_type_folder_0", R.layout.nc_detail_finance_type_folder);
            layoutIds.put("layout/nc_detail_finance_type_padding_0", R.layout.nc_detail_finance_type_padding);
            layoutIds.put("layout/nc_detail_finance_type_title_0", R.layout.nc_detail_finance_type_title);
            layoutIds.put("layout/nc_detail_footer_bar_0", R.layout.nc_detail_footer_bar);
            layoutIds.put("layout/nc_detail_fragment_after_sale_service_0", R.layout.nc_detail_fragment_after_sale_service);
            layoutIds.put("layout/nc_detail_fragment_banner_limit_0", R.layout.nc_detail_fragment_banner_limit);
            layoutIds.put("layout/nc_detail_fragment_banner_normal_0", R.layout.nc_detail_fragment_banner_normal);
            layoutIds.put("layout/nc_detail_fragment_brand_0", R.layout.nc_detail_fragment_brand);
            layoutIds.put("layout/nc_detail_fragment_buy_car_step_0", R.layout.nc_detail_fragment_buy_car_step);
            layoutIds.put("layout/nc_detail_fragment_buy_note_0", R.layout.nc_detail_fragment_buy_note);
            layoutIds.put("layout/nc_detail_fragment_buy_note_v3_0", R.layout.nc_detail_fragment_buy_note_v3);
            layoutIds.put("layout/nc_detail_fragment_car_allconfig_0", R.layout.nc_detail_fragment_car_allconfig);
            layoutIds.put("layout/nc_detail_fragment_car_config_info_0", R.layout.nc_detail_fragment_car_config_info);
            layoutIds.put("layout/nc_detail_fragment_car_delivery_0", R.layout.nc_detail_fragment_car_delivery);
            layoutIds.put("layout/nc_detail_fragment_car_header_0", R.layout.nc_detail_fragment_car_header);
            layoutIds.put("layout/nc_detail_fragment_car_highlight_0", R.layout.nc_detail_fragment_car_highlight);
            layoutIds.put("layout/nc_detail_fragment_car_question_answer_0", R.layout.nc_detail_fragment_car_question_answer);
            layoutIds.put("layout/nc_detail_fragment_car_service_0", R.layout.nc_detail_fragment_car_service);
            layoutIds.put("layout/nc_detail_fragment_car_service_item_label_0", R.layout.nc_detail_fragment_car_service_item_label);
            layoutIds.put("layout/nc_detail_fragment_carprice_0", R.layout.nc_detail_fragment_carprice);
            layoutIds.put("layout/nc_detail_fragment_check_evaluate_big_image_0", R.layout.nc_detail_fragment_check_evaluate_big_image);
            layoutIds.put("layout/nc_detail_fragment_common_consult_0", R.layout.nc_detail_fragment_common_consult);
            layoutIds.put("layout/nc_detail_fragment_config_detail_0", R.layout.nc_detail_fragment_config_detail);
            layoutIds.put("layout/nc_detail_fragment_config_highlight_0", R.layout.nc_detail_fragment_config_highlight);
            layoutIds.put("layout/nc_detail_fragment_config_highlight_v3_0", R.layout.nc_detail_fragment_config_highlight_v3);
            layoutIds.put("layout/nc_detail_fragment_config_navgation_0", R.layout.nc_detail_fragment_config_navgation);
            layoutIds.put("layout/nc_detail_fragment_config_navgation_item_0", R.layout.nc_detail_fragment_config_navgation_item);
            layoutIds.put("layout/nc_detail_fragment_config_navgation_tab_0", R.layout.nc_detail_fragment_config_navgation_tab);
            layoutIds.put("layout/nc_detail_fragment_configold_highlight_0", R.layout.nc_detail_fragment_configold_highlight);
            layoutIds.put("layout/nc_detail_fragment_custom_dialog_0", R.layout.nc_detail_fragment_custom_dialog);
            // A layout with several variants, such as the _v3 forms, is a separate resource. Each
            // needs its own key and value, and a tag for one variant never resolves to another.
            layoutIds.put("layout/nc_detail_fragment_detail_0", R.layout.nc_detail_fragment_detail);
            layoutIds.put("layout/nc_detail_fragment_detail_header_0", R.layout.nc_detail_fragment_detail_header);
            layoutIds.put("layout/nc_detail_fragment_detail_header_activity_price_0", R.layout.nc_detail_fragment_detail_header_activity_price);
            layoutIds.put("layout/nc_detail_fragment_detail_header_v3_0", R.layout.nc_detail_fragment_detail_header_v3);
            layoutIds.put("layout/nc_detail_fragment_direct_connect_0", R.layout.nc_detail_fragment_direct_connect);
            layoutIds.put("layout/nc_detail_fragment_discount_show_0", R.layout.nc_detail_fragment_discount_show);
            layoutIds.put("layout/nc_detail_fragment_discount_show_v3_0", R.layout.nc_detail_fragment_discount_show_v3);
            layoutIds.put("layout/nc_detail_fragment_evaluate_0", R.layout.nc_detail_fragment_evaluate);
            layoutIds.put("layout/nc_detail_fragment_finance_native_0", R.layout.nc_detail_fragment_finance_native);
            layoutIds.put("layout/nc_detail_fragment_full_price_detail_0", R.layout.nc_detail_fragment_full_price_detail);
            layoutIds.put("layout/nc_detail_fragment_fullprice_plan_0", R.layout.nc_detail_fragment_fullprice_plan);
            layoutIds.put("layout/nc_detail_fragment_get_ticket_0", R.layout.nc_detail_fragment_get_ticket);
            layoutIds.put("layout/nc_detail_fragment_gold_seller_0", R.layout.nc_detail_fragment_gold_seller);
            layoutIds.put("layout/nc_detail_fragment_groupbuy_0", R.layout.nc_detail_fragment_groupbuy);
            layoutIds.put("layout/nc_detail_fragment_gzflexbox_0", R.layout.nc_detail_fragment_gzflexbox);
            layoutIds.put("layout/nc_detail_fragment_header_all_0", R.layout.nc_detail_fragment_header_all);
            layoutIds.put("layout/nc_detail_fragment_header_all_detail_0", R.layout.nc_detail_fragment_header_all_detail);
            layoutIds.put("layout/nc_detail_fragment_header_all_video_0", R.layout.nc_detail_fragment_header_all_video);
            layoutIds.put("layout/nc_detail_fragment_header_all_vr_0", R.layout.nc_detail_fragment_header_all_vr);
            layoutIds.put("layout/nc_detail_fragment_information_0", R.layout.nc_detail_fragment_information);
            layoutIds.put("layout/nc_detail_fragment_instalment_plandetail_0", R.layout.nc_detail_fragment_instalment_plandetail);
            layoutIds.put("layout/nc_detail_fragment_item_car_config_info_0", R.layout.nc_detail_fragment_item_car_config_info);
            layoutIds.put("layout/nc_detail_fragment_loan_qualification_0", R.layout.nc_detail_fragment_loan_qualification);
            layoutIds.put("layout/nc_detail_fragment_multi_image_0", R.layout.nc_detail_fragment_multi_image);
            layoutIds.put("layout/nc_detail_fragment_new_car_evaluate_0", R.layout.nc_detail_fragment_new_car_evaluate);
            layoutIds.put("layout/nc_detail_fragment_old_change_0", R.layout.nc_detail_fragment_old_change);
            layoutIds.put("layout/nc_detail_fragment_page_0", R.layout.nc_detail_fragment_page);
            layoutIds.put("layout/nc_detail_fragment_particular_config_0", R.layout.nc_detail_fragment_particular_config);
            layoutIds.put("layout/nc_detail_fragment_play_0", R.layout.nc_detail_fragment_play);
            layoutIds.put("layout/nc_detail_fragment_professional_adviser_0", R.layout.nc_detail_fragment_professional_adviser);
            layoutIds.put("layout/nc_detail_fragment_promotemeeting_0", R.layout.nc_detail_fragment_promotemeeting);
            layoutIds.put("layout/nc_detail_fragment_promotion_0", R.layout.nc_detail_fragment_promotion);
            layoutIds.put("layout/nc_detail_fragment_radar_0", R.layout.nc_detail_fragment_radar);
            layoutIds.put("layout/nc_detail_fragment_recommend_0", R.layout.nc_detail_fragment_recommend);
            layoutIds.put("layout/nc_detail_fragment_recommend_foryou_0", R.layout.nc_detail_fragment_recommend_foryou);
            layoutIds.put("layout/nc_detail_fragment_recommend_list_0", R.layout.nc_detail_fragment_recommend_list);
            layoutIds.put("layout/nc_detail_fragment_recommend_list_v3_0", R.layout.nc_detail_fragment_recommend_list_v3);
            layoutIds.put("layout/nc_detail_fragment_reservation_0", R.layout.nc_detail_fragment_reservation);
            layoutIds.put("layout/nc_detail_fragment_shop_0", R.layout.nc_detail_fragment_shop);
            layoutIds.put("layout/nc_detail_fragment_tradein_banner_0", R.layout.nc_detail_fragment_tradein_banner);
            layoutIds.put("layout/nc_detail_fragment_user_comment_0", R.layout.nc_detail_fragment_user_comment);
            layoutIds.put("layout/nc_detail_fragment_video_0", R.layout.nc_detail_fragment_video);
            layoutIds.put("layout/nc_detail_fragment_video_list_0", R.layout.nc_detail_fragment_video_list);
            layoutIds.put("layout/nc_detail_full_dialog_bottom_list_0", R.layout.nc_detail_full_dialog_bottom_list);
            layoutIds.put("layout/nc_detail_full_dialog_content_item_layout_0", R.layout.nc_detail_full_dialog_content_item_layout);
            layoutIds.put("layout/nc_detail_full_dialog_img_item_layout_0", R.layout.nc_detail_full_dialog_img_item_layout);
            layoutIds.put("layout/nc_detail_full_dialog_line_layout_0", R.layout.nc_detail_full_dialog_line_layout);
            layoutIds.put("layout/nc_detail_full_dialog_title_layout_0", R.layout.nc_detail_full_dialog_title_layout);
            layoutIds.put("layout/nc_detail_full_dialog_wrap_content_item_layout_0", R.layout.nc_detail_full_dialog_wrap_content_item_layout);
            layoutIds.put("layout/nc_detail_group_buy_coupon_fragment_0", R.layout.nc_detail_group_buy_coupon_fragment);
            layoutIds.put("layout/nc_detail_group_buy_coupon_top_0", R.layout.nc_detail_group_buy_coupon_top);
            layoutIds.put("layout/nc_detail_group_buy_coupon_top_gray_0", R.layout.nc_detail_group_buy_coupon_top_gray);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_collected_type_0", R.layout.nc_detail_group_buy_dialog_coupon_collected_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_end_type_0", R.layout.nc_detail_group_buy_dialog_coupon_end_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_normal_type_0", R.layout.nc_detail_group_buy_dialog_coupon_normal_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_share_type_0", R.layout.nc_detail_group_buy_dialog_coupon_share_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_coupon_start_group_type_0", R.layout.nc_detail_group_buy_dialog_coupon_start_group_type);
            layoutIds.put("layout/nc_detail_group_buy_dialog_header_type_0", R.layout.nc_detail_group_buy_dialog_header_type);
            layoutIds.put("layout/nc_detail_header_layout_0", R.layout.nc_detail_header_layout);
            layoutIds.put("layout/nc_detail_header_subtitle_0", R.layout.nc_detail_header_subtitle);
            layoutIds.put("layout/nc_detail_header_title_0", R.layout.nc_detail_header_title);
            layoutIds.put("layout/nc_detail_include_label_0", R.layout.nc_detail_include_label);
            layoutIds.put("layout/nc_detail_instalment_plandetail_disclaimer_0", R.layout.nc_detail_instalment_plandetail_disclaimer);
            layoutIds.put("layout/nc_detail_instalment_plandetail_packageinfo_0", R.layout.nc_detail_instalment_plandetail_packageinfo);
            layoutIds.put("layout/nc_detail_instalment_plandetail_planinfo_0", R.layout.nc_detail_instalment_plandetail_planinfo);
            layoutIds.put("layout/nc_detail_instalment_plandetail_text_0", R.layout.nc_detail_instalment_plandetail_text);
            layoutIds.put("layout/nc_detail_item_all_parameters_0", R.layout.nc_detail_item_all_parameters);
            layoutIds.put("layout/nc_detail_item_banner_0", R.layout.nc_detail_item_banner);
            layoutIds.put("layout/nc_detail_item_basic_config_0", R.layout.nc_detail_item_basic_config);
            layoutIds.put("layout/nc_detail_item_brand_new_0", R.layout.nc_detail_item_brand_new);
            layoutIds.put("layout/nc_detail_item_buy_car_step_0", R.layout.nc_detail_item_buy_car_step);
            layoutIds.put("layout/nc_detail_item_buy_note_0", R.layout.nc_detail_item_buy_note);
            layoutIds.put("layout/nc_detail_item_buy_note_v3_0", R.layout.nc_detail_item_buy_note_v3);
            layoutIds.put("layout/nc_detail_item_combo_0", R.layout.nc_detail_item_combo);
            layoutIds.put("layout/nc_detail_item_combo_content_0", R.layout.nc_detail_item_combo_content);
            layoutIds.put("layout/nc_detail_item_config_evaluation_0", R.layout.nc_detail_item_config_evaluation);
            layoutIds.put("layout/nc_detail_item_config_highlight_0", R.layout.nc_detail_item_config_highlight);
            layoutIds.put("layout/nc_detail_item_config_highlight_v3_0", R.layout.nc_detail_item_config_highlight_v3);
            layoutIds.put("layout/nc_detail_item_config_highlight_v4_0", R.layout.nc_detail_item_config_highlight_v4);
            layoutIds.put("layout/nc_detail_item_configold_highlight_0", R.layout.nc_detail_item_configold_highlight);
            layoutIds.put("layout/nc_detail_item_content_viewtype_0", R.layout.nc_detail_item_content_viewtype);
            layoutIds.put("layout/nc_detail_item_coupon_group_0", R.layout.nc_detail_item_coupon_group);
            layoutIds.put("layout/nc_detail_item_dialog_config_0", R.layout.nc_detail_item_dialog_config);
            layoutIds.put("layout/nc_detail_item_direct_connect_0", R.layout.nc_detail_item_direct_connect);
            layoutIds.put("layout/nc_detail_item_discount_activity_show_0", R.layout.nc_detail_item_discount_activity_show);
            layoutIds.put("layout/nc_detail_item_discount_activity_show_v3_0", R.layout.nc_detail_item_discount_activity_show_v3);
            layoutIds.put("layout/nc_detail_item_discount_coupon_0", R.layout.nc_detail_item_discount_coupon);
            layoutIds.put("layout/nc_detail_item_discount_coupon_show_0", R.layout.nc_detail_item_discount_coupon_show);
            layoutIds.put("layout/nc_detail_item_discount_coupon_show_v3_0", R.layout.nc_detail_item_discount_coupon_show_v3);
            layoutIds.put("layout/nc_detail_item_discount_coupon_v3_0", R.layout.nc_detail_item_discount_coupon_v3);
            layoutIds.put("layout/nc_detail_item_fast_enterance_0", R.layout.nc_detail_item_fast_enterance);
            layoutIds.put("layout/nc_detail_item_finance_dialog_0", R.layout.nc_detail_item_finance_dialog);
            layoutIds.put("layout/nc_detail_item_footer_0", R.layout.nc_detail_item_footer);
            layoutIds.put("layout/nc_detail_item_full_price_0", R.layout.nc_detail_item_full_price);
            layoutIds.put("layout/nc_detail_item_full_price_area_0", R.layout.nc_detail_item_full_price_area);
            layoutIds.put("layout/nc_detail_item_full_price_content_0", R.layout.nc_detail_item_full_price_content);
            layoutIds.put("layout/nc_detail_item_full_price_detail_0", R.layout.nc_detail_item_full_price_detail);
            layoutIds.put("layout/nc_detail_item_full_price_include_0", R.layout.nc_detail_item_full_price_include);
            layoutIds.put("layout/nc_detail_item_full_price_left_0", R.layout.nc_detail_item_full_price_left);
            layoutIds.put("layout/nc_detail_item_full_price_mix_0", R.layout.nc_detail_item_full_price_mix);
            layoutIds.put("layout/nc_detail_item_full_price_right_0", R.layout.nc_detail_item_full_price_right);
            layoutIds.put("layout/nc_detail_item_get_ticket_out_0", R.layout.nc_detail_item_get_ticket_out);
            layoutIds.put("layout/nc_detail_item_gift_0", R.layout.nc_detail_item_gift);
            layoutIds.put("layout/nc_detail_item_group_data_0", R.layout.nc_detail_item_group_data);
            layoutIds.put("layout/nc_detail_item_group_photo_0", R.layout.nc_detail_item_group_photo);
            layoutIds.put("layout/nc_detail_item_header_all_detail_pic_0", R.layout.nc_detail_item_header_all_detail_pic);
            layoutIds.put("layout/nc_detail_item_highlight_text_0", R.layout.nc_detail_item_highlight_text);
            layoutIds.put("layout/nc_detail_item_highlight_text_v3_0", R.layout.nc_detail_item_highlight_text_v3);
            layoutIds.put("layout/nc_detail_item_information_artical_0", R.layout.nc_detail_item_information_artical);
            layoutIds.put("layout/nc_detail_item_information_video_0", R.layout.nc_detail_item_information_video);
            layoutIds.put("layout/nc_detail_item_label_config_v3_0", R.layout.nc_detail_item_label_config_v3);
            layoutIds.put("layout/nc_detail_item_multi_image_0", R.layout.nc_detail_item_multi_image);
            layoutIds.put("layout/nc_detail_item_package_desc_0", R.layout.nc_detail_item_package_desc);
            layoutIds.put("layout/nc_detail_item_package_detail_desc_0", R.layout.nc_detail_item_package_detail_desc);
            layoutIds.put("layout/nc_detail_item_parameters_header_0", R.layout.nc_detail_item_parameters_header);
            layoutIds.put("layout/nc_detail_item_pic_viewtype_0", R.layout.nc_detail_item_pic_viewtype);
            layoutIds.put("layout/nc_detail_item_promotion_0", R.layout.nc_detail_item_promotion);
            layoutIds.put("layout/nc_detail_item_question_0", R.layout.nc_detail_item_question);
            layoutIds.put("layout/nc_detail_item_question_ask_0", R.layout.nc_detail_item_question_ask);
            layoutIds.put("layout/nc_detail_item_question_question_0", R.layout.nc_detail_item_question_question);
            layoutIds.put("layout/nc_detail_item_recommend_0", R.layout.nc_detail_item_recommend);
            layoutIds.put("layout/nc_detail_item_shop_dialog_0", R.layout.nc_detail_item_shop_dialog);
            layoutIds.put("layout/nc_detail_item_super_package_0", R.layout.nc_detail_item_super_package);
            layoutIds.put("layout/nc_detail_item_title_viewtype_0", R.layout.nc_detail_item_title_viewtype);
            layoutIds.put("layout/nc_detail_item_to_group_0", R.layout.nc_detail_item_to_group);
            layoutIds.put("layout/nc_detail_item_two_group_0", R.layout.nc_detail_item_two_group);
            layoutIds.put("layout/nc_detail_item_type_coupon_0", R.layout.nc_detail_item_type_coupon);
            layoutIds.put("layout/nc_detail_item_type_coupon_title_0", R.layout.nc_detail_item_type_coupon_title);
            layoutIds.put("layout/nc_detail_item_type_discount_0", R.layout.nc_detail_item_type_discount);
            layoutIds.put("layout/nc_detail_item_type_title_0", R.layout.nc_detail_item_type_title);
            layoutIds.put("layout/nc_detail_layout_brand_new_0", R.layout.nc_detail_layout_brand_new);
            layoutIds.put("layout/nc_detail_layout_car_header_0", R.layout.nc_detail_layout_car_header);
            layoutIds.put("layout/nc_detail_layout_no_shop_0", R.layout.nc_detail_layout_no_shop);
            layoutIds.put("layout/nc_detail_layout_no_wifi_0", R.layout.nc_detail_layout_no_wifi);
            layoutIds.put("layout/nc_detail_layout_section_0", R.layout.nc_detail_layout_section);
            layoutIds.put("layout/nc_detail_layout_title_bar_common_0", R.layout.nc_detail_layout_title_bar_common);
            layoutIds.put("layout/nc_detail_member_item_0", R.layout.nc_detail_member_item);
            layoutIds.put("layout/nc_detail_merge_module_bottom_line_0", R.layout.nc_detail_merge_module_bottom_line);
            layoutIds.put("layout/nc_detail_new_energy_item_0", R.layout.nc_detail_new_energy_item);
            layoutIds.put("layout/nc_detail_newevaluate_item_pic_viewtype_0", R.layout.nc_detail_newevaluate_item_pic_viewtype);
            layoutIds.put("layout/nc_detail_package_header_0", R.layout.nc_detail_package_header);
            layoutIds.put("layout/nc_detail_plandetail_text_item_0", R.layout.nc_detail_plandetail_text_item);
            layoutIds.put("layout/nc_detail_section_buynote_0", R.layout.nc_detail_section_buynote);
            layoutIds.put("layout/nc_detail_section_video_0", R.layout.nc_detail_section_video);
            layoutIds.put("layout/nc_detail_sell_point_0", R.layout.nc_detail_sell_point);
            layoutIds.put("layout/nc_detail_shop_dialog_footer_0", R.layout.nc_detail_shop_dialog_footer);
            layoutIds.put("layout/nc_detail_shop_dialog_view_0", R.layout.nc_detail_shop_dialog_view);
            layoutIds.put("layout/nc_detail_similar_car_item_0", R.layout.nc_detail_similar_car_item);
            layoutIds.put("layout/nc_detail_similar_cars_fragment_0", R.layout.nc_detail_similar_cars_fragment);
            layoutIds.put("layout/nc_detail_single_image_0", R.layout.nc_detail_single_image);
            layoutIds.put("layout/nc_detail_slide_down_layout_0", R.layout.nc_detail_slide_down_layout);
            layoutIds.put("layout/nc_detail_special_price_info_item_0", R.layout.nc_detail_special_price_info_item);
            layoutIds.put("layout/nc_detail_store_fragment_0", R.layout.nc_detail_store_fragment);
            layoutIds.put("layout/nc_detail_store_img_0", R.layout.nc_detail_store_img);
            layoutIds.put("layout/nc_detail_store_normal_0", R.layout.nc_detail_store_normal);
            layoutIds.put("layout/nc_detail_tab_item_0", R.layout.nc_detail_tab_item);
            layoutIds.put("layout/nc_detail_tab_selected_0", R.layout.nc_detail_tab_selected);
            layoutIds.put("layout/nc_detail_video_area_0", R.layout.nc_detail_video_area);
            layoutIds.put("layout/nc_detail_video_area_item_0", R.layout.nc_detail_video_area_item);
            layoutIds.put("layout/nc_detail_video_header_0", R.layout.nc_detail_video_header);
            layoutIds.put("layout/nc_detail_video_info_0", R.layout.nc_detail_video_info);
            layoutIds.put("layout/nc_detail_video_item_type_car_0", R.layout.nc_detail_video_item_type_car);
            layoutIds.put("layout/nc_detail_video_item_type_title_0", R.layout.nc_detail_video_item_type_title);
            layoutIds.put("layout/nc_detail_video_item_type_video_0", R.layout.nc_detail_video_item_type_video);
            layoutIds.put("layout/nc_detail_video_list_item_0", R.layout.nc_detail_video_list_item);
            layoutIds.put("layout/nc_detail_view_tag_0", R.layout.nc_detail_view_tag);
            layoutIds.put("layout/nc_detail_vr_footer_0", R.layout.nc_detail_vr_footer);
            layoutIds.put("layout/nc_detail_vr_fragment_vr_0", R.layout.nc_detail_vr_fragment_vr);
            layoutIds.put("layout/nc_detail_vr_header_0", R.layout.nc_detail_vr_header);
            layoutIds.put("layout/nc_detail_vr_layout_panorama_signal_0", R.layout.nc_detail_vr_layout_panorama_signal);
            layoutIds.put("layout/nc_detail_vr_load_failed_0", R.layout.nc_detail_vr_load_failed);
            layoutIds.put("layout/nc_detail_vr_loading_0", R.layout.nc_detail_vr_loading);
            layoutIds.put("layout/nc_detail_vr_right_item_0", R.layout.nc_detail_vr_right_item);
            layoutIds.put("layout/nc_detail_weex_component_finance_item_0", R.layout.nc_detail_weex_component_finance_item);
            // This key does not share the nc_detail_ prefix of the others. The map accepts any
            // layout name, as long as the key string and the R.layout field name the same layout.
            layoutIds.put("layout/nc_fragment_line_chat_0", R.layout.nc_fragment_line_chat);
        }
    }
}
