package com.cylavik.nc.detail;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps every layout resource in this module to a dense internal index from 1 to 270. The table is
 * filled only in the static block below and never written again in this class. JVM class
 * initialization runs that block once and publishes the result to every thread, so reads afterward
 * need no locking even though SparseIntArray is not synchronized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal binding index.
  private static final SparseIntArray layoutIds = new SparseIntArray(270);

  static {
    // Numbering starts at 1 because SparseIntArray.get(key) returns 0 for a key that was never
    // put. That keeps 0 free to mean "no binding for this layout". For example,
    // get(R.layout.nc_detail_activity_all_store) gives 1, while a layout missing from this list
    // gives 0 instead of another layout's index.
    layoutIds.put(R.layout.nc_detail_activity_all_store, 1);
    // Indices run consecutively with no gaps and follow the alphabetical order of the layout
    // names. Inserting a layout in the middle and renumbering shifts every later index by one. Any
    // code that compares against these numbers has to change with this list. Appending the new
    // layout with the next free number avoids that shift.
    layoutIds.put(R.layout.nc_detail_after_sale_service_child_item, 2);
    // Lookup order does not depend on the order of these lines. SparseIntArray keeps its keys
    // sorted by resource id and finds them by binary search, about 9 comparisons for 270 keys. The
    // line order only affects how much shifting each put does while the table is built.
    layoutIds.put(R.layout.nc_detail_after_sale_service_item, 3);
    layoutIds.put(R.layout.nc_detail_allconfig_footer, 4);
    layoutIds.put(R.layout.nc_detail_bg_car_compare_layout, 5);
    layoutIds.put(R.layout.nc_detail_bottom_bar_item_expert_consult, 6);
    layoutIds.put(R.layout.nc_detail_bottom_dialog_header, 7);
    layoutIds.put(R.layout.nc_detail_brand_item_img, 8);
    layoutIds.put(R.layout.nc_detail_brand_item_txt, 9);
    // Each variant, such as this one and its _v3 form, is a separate layout resource with its own
    // index. Changing one variant never affects the index of the other.
    layoutIds.put(R.layout.nc_detail_buy_car_consult, 10);
    layoutIds.put(R.layout.nc_detail_buy_car_consult_v3, 11);
    layoutIds.put(R.layout.nc_detail_call_phone_dialog, 12);
    layoutIds.put(R.layout.nc_detail_car_compare_layout, 13);
    layoutIds.put(R.layout.nc_detail_car_evaluation_layout, 14);
    layoutIds.put(R.layout.nc_detail_car_header_images, 15);
    layoutIds.put(R.layout.nc_detail_car_header_overlay, 16);
    layoutIds.put(R.layout.nc_detail_car_header_video, 17);
    layoutIds.put(R.layout.nc_detail_car_header_vr, 18);
    layoutIds.put(R.layout.nc_detail_car_type_choice, 19);
    layoutIds.put(R.layout.nc_detail_color_list_item, 20);
    layoutIds.put(R.layout.nc_detail_common_consult_item_layout, 21);
    layoutIds.put(R.layout.nc_detail_component_consult_view, 22);
    layoutIds.put(R.layout.nc_detail_component_full_price, 23);
    layoutIds.put(R.layout.nc_detail_component_full_price_header, 24);
    layoutIds.put(R.layout.nc_detail_config_detail_common_content, 25);
    layoutIds.put(R.layout.nc_detail_config_detail_common_header, 26);
    layoutIds.put(R.layout.nc_detail_config_detail_common_item, 27);
    layoutIds.put(R.layout.nc_detail_config_detail_space, 28);
    layoutIds.put(R.layout.nc_detail_config_detail_space_lwh_type, 29);
    layoutIds.put(R.layout.nc_detail_config_item_content_viewtype, 30);
    layoutIds.put(R.layout.nc_detail_config_item_title_viewtype, 31);
    layoutIds.put(R.layout.nc_detail_config_pic_viewtype, 32);
    layoutIds.put(R.layout.nc_detail_config_space_back_front_type, 33);
    layoutIds.put(R.layout.nc_detail_config_space_inter, 34);
    layoutIds.put(R.layout.nc_detail_config_space_wheel_base_type, 35);
    layoutIds.put(R.layout.nc_detail_consult_allscreen_layout, 36);
    layoutIds.put(R.layout.nc_detail_consult_layout, 37);
    layoutIds.put(R.layout.nc_detail_custom_finance_plan_item_layout, 38);
    layoutIds.put(R.layout.nc_detail_custom_finance_plan_layout, 39);
    layoutIds.put(R.layout.nc_detail_custom_finance_plan_list_layout, 40);
    layoutIds.put(R.layout.nc_detail_custom_finance_plan_view_layout, 41);
    layoutIds.put(R.layout.nc_detail_dialog_appointment, 42);
    layoutIds.put(R.layout.nc_detail_dialog_bottom_list, 43);
    layoutIds.put(R.layout.nc_detail_dialog_color_list, 44);
    layoutIds.put(R.layout.nc_detail_dialog_cut_price_notice, 45);
    layoutIds.put(R.layout.nc_detail_dialog_discount, 46);
    layoutIds.put(R.layout.nc_detail_dialog_item_appointment, 47);
    layoutIds.put(R.layout.nc_detail_dialog_offer_price, 48);
    layoutIds.put(R.layout.nc_detail_dialog_one_title, 49);
    layoutIds.put(R.layout.nc_detail_dialog_two_title, 50);
    layoutIds.put(R.layout.nc_detail_direct_bottom_bar_item, 51);
    layoutIds.put(R.layout.nc_detail_disappear_title, 52);
    layoutIds.put(R.layout.nc_detail_discount_activity_item, 53);
    layoutIds.put(R.layout.nc_detail_discount_title, 54);
    layoutIds.put(R.layout.nc_detail_evaluate_item, 55);
    layoutIds.put(R.layout.nc_detail_evaluate_item_pic_viewtype, 56);
    layoutIds.put(R.layout.nc_detail_finance_common_component, 57);
    layoutIds.put(R.layout.nc_detail_finance_detail_header, 58);
    layoutIds.put(R.layout.nc_detail_finance_detail_improve_view, 59);
    layoutIds.put(R.layout.nc_detail_finance_detail_package_footer, 60);
    layoutIds.put(R.layout.nc_detail_finance_detail_view, 61);
    layoutIds.put(R.layout.nc_detail_finance_dialog_footer, 62);
    layoutIds.put(R.layout.nc_detail_finance_dialog_footer_item, 63);
    layoutIds.put(R.layout.nc_detail_finance_instalment_component, 64);
    layoutIds.put(R.layout.nc_detail_finance_type_content, 65);
    layoutIds.put(R.layout.nc_detail_finance_type_folder, 66);
    layoutIds.put(R.layout.nc_detail_finance_type_padding, 67);
    layoutIds.put(R.layout.nc_detail_finance_type_title, 68);
    layoutIds.put(R.layout.nc_detail_footer_bar, 69);
    layoutIds.put(R.layout.nc_detail_fragment_after_sale_service, 70);
    layoutIds.put(R.layout.nc_detail_fragment_banner_limit, 71);
    layoutIds.put(R.layout.nc_detail_fragment_banner_normal, 72);
    layoutIds.put(R.layout.nc_detail_fragment_brand, 73);
    layoutIds.put(R.layout.nc_detail_fragment_buy_car_step, 74);
    layoutIds.put(R.layout.nc_detail_fragment_buy_note, 75);
    layoutIds.put(R.layout.nc_detail_fragment_buy_note_v3, 76);
    layoutIds.put(R.layout.nc_detail_fragment_car_allconfig, 77);
    layoutIds.put(R.layout.nc_detail_fragment_car_config_info, 78);
    layoutIds.put(R.layout.nc_detail_fragment_car_delivery, 79);
    layoutIds.put(R.layout.nc_detail_fragment_car_header, 80);
    layoutIds.put(R.layout.nc_detail_fragment_car_highlight, 81);
    layoutIds.put(R.layout.nc_detail_fragment_car_question_answer, 82);
    layoutIds.put(R.layout.nc_detail_fragment_car_service, 83);
    layoutIds.put(R.layout.nc_detail_fragment_car_service_item_label, 84);
    layoutIds.put(R.layout.nc_detail_fragment_carprice, 85);
    layoutIds.put(R.layout.nc_detail_fragment_check_evaluate_big_image, 86);
    layoutIds.put(R.layout.nc_detail_fragment_common_consult, 87);
    layoutIds.put(R.layout.nc_detail_fragment_config_detail, 88);
    layoutIds.put(R.layout.nc_detail_fragment_config_highlight, 89);
    layoutIds.put(R.layout.nc_detail_fragment_config_highlight_v3, 90);
    layoutIds.put(R.layout.nc_detail_fragment_config_navgation, 91);
    layoutIds.put(R.layout.nc_detail_fragment_config_navgation_item, 92);
    layoutIds.put(R.layout.nc_detail_fragment_config_navgation_tab, 93);
    layoutIds.put(R.layout.nc_detail_fragment_configold_highlight, 94);
    layoutIds.put(R.layout.nc_detail_fragment_custom_dialog, 95);
    layoutIds.put(R.layout.nc_detail_fragment_detail, 96);
    layoutIds.put(R.layout.nc_detail_fragment_detail_header, 97);
    layoutIds.put(R.layout.nc_detail_fragment_detail_header_activity_price, 98);
    layoutIds.put(R.layout.nc_detail_fragment_detail_header_v3, 99);
    layoutIds.put(R.layout.nc_detail_fragment_direct_connect, 100);
    layoutIds.put(R.layout.nc_detail_fragment_discount_show, 101);
    layoutIds.put(R.layout.nc_detail_fragment_discount_show_v3, 102);
    layoutIds.put(R.layout.nc_detail_fragment_evaluate, 103);
    layoutIds.put(R.layout.nc_detail_fragment_finance_native, 104);
    layoutIds.put(R.layout.nc_detail_fragment_full_price_detail, 105);
    layoutIds.put(R.layout.nc_detail_fragment_fullprice_plan, 106);
    layoutIds.put(R.layout.nc_detail_fragment_get_ticket, 107);
    layoutIds.put(R.layout.nc_detail_fragment_gold_seller, 108);
    layoutIds.put(R.layout.nc_detail_fragment_groupbuy, 109);
    layoutIds.put(R.layout.nc_detail_fragment_gzflexbox, 110);
    layoutIds.put(R.layout.nc_detail_fragment_header_all, 111);
    layoutIds.put(R.layout.nc_detail_fragment_header_all_detail, 112);
    layoutIds.put(R.layout.nc_detail_fragment_header_all_video, 113);
    layoutIds.put(R.layout.nc_detail_fragment_header_all_vr, 114);
    layoutIds.put(R.layout.nc_detail_fragment_information, 115);
    layoutIds.put(R.layout.nc_detail_fragment_instalment_plandetail, 116);
    layoutIds.put(R.layout.nc_detail_fragment_item_car_config_info, 117);
    layoutIds.put(R.layout.nc_detail_fragment_loan_qualification, 118);
    layoutIds.put(R.layout.nc_detail_fragment_multi_image, 119);
    layoutIds.put(R.layout.nc_detail_fragment_new_car_evaluate, 120);
    layoutIds.put(R.layout.nc_detail_fragment_old_change, 121);
    layoutIds.put(R.layout.nc_detail_fragment_page, 122);
    layoutIds.put(R.layout.nc_detail_fragment_particular_config, 123);
    layoutIds.put(R.layout.nc_detail_fragment_play, 124);
    layoutIds.put(R.layout.nc_detail_fragment_professional_adviser, 125);
    layoutIds.put(R.layout.nc_detail_fragment_promotemeeting, 126);
    layoutIds.put(R.layout.nc_detail_fragment_promotion, 127);
    layoutIds.put(R.layout.nc_detail_fragment_radar, 128);
    layoutIds.put(R.layout.nc_detail_fragment_recommend, 129);
    layoutIds.put(R.layout.nc_detail_fragment_recommend_foryou, 130);
    layoutIds.put(R.layout.nc_detail_fragment_recommend_list, 131);
    layoutIds.put(R.layout.nc_detail_fragment_recommend_list_v3, 132);
    layoutIds.put(R.layout.nc_detail_fragment_reservation, 133);
    layoutIds.put(R.layout.nc_detail_fragment_shop, 134);
    layoutIds.put(R.layout.nc_detail_fragment_tradein_banner, 135);
    layoutIds.put(R.layout.nc_detail_fragment_user_comment, 136);
    layoutIds.put(R.layout.nc_detail_fragment_video, 137);
    layoutIds.put(R.layout.nc_detail_fragment_video_list, 138);
    layoutIds.put(R.layout.nc_detail_full_dialog_bottom_list, 139);
    layoutIds.put(R.layout.nc_detail_full_dialog_content_item_layout, 140);
    layoutIds.put(R.layout.nc_detail_full_dialog_img_item_layout, 141);
    layoutIds.put(R.layout.nc_detail_full_dialog_line_layout, 142);
    layoutIds.put(R.layout.nc_detail_full_dialog_title_layout, 143);
    layoutIds.put(R.layout.nc_detail_full_dialog_wrap_content_item_layout, 144);
    layoutIds.put(R.layout.nc_detail_group_buy_coupon_fragment, 145);
    layoutIds.put(R.layout.nc_detail_group_buy_coupon_top, 146);
    layoutIds.put(R.layout.nc_detail_group_buy_coupon_top_gray, 147);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_collected_type, 148);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_end_type, 149);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_normal_type, 150);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_share_type, 151);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_coupon_start_group_type, 152);
    layoutIds.put(R.layout.nc_detail_group_buy_dialog_header_type, 153);
    layoutIds.put(R.layout.nc_detail_header_layout, 154);
    layoutIds.put(R.layout.nc_detail_header_subtitle, 155);
    layoutIds.put(R.layout.nc_detail_header_title, 156);
    layoutIds.put(R.layout.nc_detail_include_label, 157);
    layoutIds.put(R.layout.nc_detail_instalment_plandetail_disclaimer, 158);
    layoutIds.put(R.layout.nc_detail_instalment_plandetail_packageinfo, 159);
    layoutIds.put(R.layout.nc_detail_instalment_plandetail_planinfo, 160);
    // The _v3 and _v4 forms are distinct keys. Removing an older variant frees its index, but the
    // indices of the later entries stay the same unless the list is renumbered.
    layoutIds.put(R.layout.nc_detail_instalment_plandetail_text, 161);
    layoutIds.put(R.layout.nc_detail_item_all_parameters, 162);
    layoutIds.put(R.layout.nc_detail_item_banner, 163);
    layoutIds.put(R.layout.nc_detail_item_basic_config, 164);
    layoutIds.put(R.layout.nc_detail_item_brand_new, 165);
    layoutIds.put(R.layout.nc_detail_item_buy_car_step, 166);
    layoutIds.put(R.layout.nc_detail_item_buy_note, 167);
    layoutIds.put(R.layout.nc_detail_item_buy_note_v3, 168);
    layoutIds.put(R.layout.nc_detail_item_combo, 169);
    layoutIds.put(R.layout.nc_detail_item_combo_content, 170);
    layoutIds.put(R.layout.nc_detail_item_config_evaluation, 171);
    layoutIds.put(R.layout.nc_detail_item_config_highlight, 172);
    layoutIds.put(R.layout.nc_detail_item_config_highlight_v3, 173);
    layoutIds.put(R.layout.nc_detail_item_config_highlight_v4, 174);
    layoutIds.put(R.layout.nc_detail_item_configold_highlight, 175);
    layoutIds.put(R.layout.nc_detail_item_content_viewtype, 176);
    layoutIds.put(R.layout.nc_detail_item_coupon_group, 177);
    // put on a key that is already present overwrites its value. If a layout were listed twice,
    // only the later index would survive, and the earlier number would never be returned by a
    // lookup.
    layoutIds.put(R.layout.nc_detail_item_dialog_config, 178);
    layoutIds.put(R.layout.nc_detail_item_direct_connect, 179);
    layoutIds.put(R.layout.nc_detail_item_discount_activity_show, 180);
    layoutIds.put(R.layout.nc_detail_item_discount_activity_show_v3, 181);
    layoutIds.put(R.layout.nc_detail_item_discount_coupon, 182);
    layoutIds.put(R.layout.nc_detail_item_discount_coupon_show, 183);
    layoutIds.put(R.layout.nc_detail_item_discount_coupon_show_v3, 184);
    layoutIds.put(R.layout.nc_detail_item_discount_coupon_v3, 185);
    layoutIds.put(R.layout.nc_detail_item_fast_enterance, 186);
    layoutIds.put(R.layout.nc_detail_item_finance_dialog, 187);
    layoutIds.put(R.layout.nc_detail_item_footer, 188);
    layoutIds.put(R.layout.nc_detail_item_full_price, 189);
    layoutIds.put(R.layout.nc_detail_item_full_price_area, 190);
    layoutIds.put(R.layout.nc_detail_item_full_price_content, 191);
    layoutIds.put(R.layout.nc_detail_item_full_price_detail, 192);
    layoutIds.put(R.layout.nc_detail_item_full_price_include, 193);
    layoutIds.put(R.layout.nc_detail_item_full_price_left, 194);
    layoutIds.put(R.layout.nc_detail_item_full_price_mix, 195);
    layoutIds.put(R.layout.nc_detail_item_full_price_right, 196);
    layoutIds.put(R.layout.nc_detail_item_get_ticket_out, 197);
    layoutIds.put(R.layout.nc_detail_item_gift, 198);
    layoutIds.put(R.layout.nc_detail_item_group_data, 199);
    layoutIds.put(R.layout.nc_detail_item_group_photo, 200);
    layoutIds.put(R.layout.nc_detail_item_header_all_detail_pic, 201);
    layoutIds.put(R.layout.nc_detail_item_highlight_text, 202);
    layoutIds.put(R.layout.nc_detail_item_highlight_text_v3, 203);
    // Each index must belong to only one layout. The map does not check this, and two layouts
    // sharing a number could not be told apart by index.
    layoutIds.put(R.layout.nc_detail_item_information_artical, 204);
    layoutIds.put(R.layout.nc_detail_item_information_video, 205);
    layoutIds.put(R.layout.nc_detail_item_label_config_v3, 206);
    layoutIds.put(R.layout.nc_detail_item_multi_image, 207);
    layoutIds.put(R.layout.nc_detail_item_package_desc, 208);
    layoutIds.put(R.layout.nc_detail_item_package_detail_desc, 209);
    layoutIds.put(R.layout.nc_detail_item_parameters_header, 210);
    layoutIds.put(R.layout.nc_detail_item_pic_viewtype, 211);
    layoutIds.put(R.layout.nc_detail_item_promotion, 212);
    layoutIds.put(R.layout.nc_detail_item_question, 213);
    layoutIds.put(R.layout.nc_detail_item_question_ask, 214);
    layoutIds.put(R.layout.nc_detail_item_question_question, 215);
    layoutIds.put(R.layout.nc_detail_item_recommend, 216);
    layoutIds.put(R.layout.nc_detail_item_shop_dialog, 217);
    layoutIds.put(R.layout.nc_detail_item_super_package, 218);
    layoutIds.put(R.layout.nc_detail_item_title_viewtype, 219);
    layoutIds.put(R.layout.nc_detail_item_to_group, 220);
    layoutIds.put(R.layout.nc_detail_item_two_group, 221);
    layoutIds.put(R.layout.nc_detail_item_type_coupon, 222);
    layoutIds.put(R.layout.nc_detail_item_type_coupon_title, 223);
    layoutIds.put(R.layout.nc_detail_item_type_discount, 224);
    layoutIds.put(R.layout.nc_detail_item_type_title, 225);
    layoutIds.put(R.layout.nc_detail_layout_brand_new, 226);
    layoutIds.put(R.layout.nc_detail_layout_car_header, 227);
    layoutIds.put(R.layout.nc_detail_layout_no_shop, 228);
    layoutIds.put(R.layout.nc_detail_layout_no_wifi, 229);
    layoutIds.put(R.layout.nc_detail_layout_section, 230);
    layoutIds.put(R.layout.nc_detail_layout_title_bar_common, 231);
    layoutIds.put(R.layout.nc_detail_member_item, 232);
    layoutIds.put(R.layout.nc_detail_merge_module_bottom_line, 233);
    layoutIds.put(R.layout.nc_detail_new_energy_item, 234);
    layoutIds.put(R.layout.nc_detail_newevaluate_item_pic_viewtype, 235);
    layoutIds.put(R.layout.nc_detail_package_header, 236);
    layoutIds.put(R.layout.nc_detail_plandetail_text_item, 237);
    layoutIds.put(R.layout.nc_detail_section_buynote, 238);
    layoutIds.put(R.layout.nc_detail_section_video, 239);
    layoutIds.put(R.layout.nc_detail_sell_point, 240);
    layoutIds.put(R.layout.nc_detail_shop_dialog_footer, 241);
    layoutIds.put(R.layout.nc_detail_shop_dialog_view, 242);
    layoutIds.put(R.layout.nc_detail_similar_car_item, 243);
    layoutIds.put(R.layout.nc_detail_similar_cars_fragment, 244);
    layoutIds.put(R.layout.nc_detail_single_image, 245);
    layoutIds.put(R.layout.nc_detail_slide_down_layout, 246);
    layoutIds.put(R.layout.nc_detail_special_price_info_item, 247);
    layoutIds.put(R.layout.nc_detail_store_fragment, 248);
    layoutIds.put(R.layout.nc_detail_store_img, 249);
    layoutIds.put(R.layout.nc_detail_store_normal, 250);
    layoutIds.put(R.layout.nc_detail_tab_item, 251);
    layoutIds.put(R.layout.nc_detail_tab_selected, 252);
    layoutIds.put(R.layout.nc_detail_video_area, 253);
    layoutIds.put(R.layout.nc_detail_video_area_item, 254);
    layoutIds.put(R.layout.nc_detail_video_header, 255);
    layoutIds.put(R.layout.nc_detail_video_info, 256);
    layoutIds.put(R.layout.nc_detail_video_item_type_car, 257);
    layoutIds.put(R.layout.nc_detail_video_item_type_title, 258);
    layoutIds.put(R.layout.nc_detail_video_item_type_video, 259);
    layoutIds.put(R.layout.nc_detail_video_list_item, 260);
    layoutIds.put(R.layout.nc_detail_view_tag, 261);
    layoutIds.put(R.layout.nc_detail_vr_footer, 262);
    layoutIds.put(R.layout.nc_detail_vr_fragment_vr, 263);
    layoutIds.put(R.layout.nc_detail_vr_header, 264);
    layoutIds.put(R.layout.nc_detail_vr_layout_panorama_signal, 265);
    layoutIds.put(R.layout.nc_detail_vr_load_failed, 266);
    layoutIds.put(R.layout.nc_detail_vr_loading, 267);
    layoutIds.put(R.layout.nc_detail_vr_right_item, 268);
    layoutIds.put(R.layout.nc_detail_weex_component_finance_item, 269);
    // This name lacks the nc_detail_ prefix but still sorts after all of them, because "nc_f"
    // follows "nc_d". That is why it stays last. It is the 270th entry and matches the initial
    // capacity given above, so building the table never grows the arrays. A 271st entry still
    // works, because put expands the storage, but it reallocates. Raise the capacity together with
    // the count.
    layoutIds.put(R.layout.nc_fragment_line_chat, 270);
  }

}
