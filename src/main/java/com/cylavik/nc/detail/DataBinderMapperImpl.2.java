package com.cylavik.nc.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.databinding.NcDetailActivityAllStoreBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailAfterSaleServiceChildItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailAfterSaleServiceItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailAllconfigFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBgCarCompareLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBottomBarItemExpertConsultBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBottomDialogHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBrandItemImgBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBrandItemTxtBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBuyCarConsultBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailBuyCarConsultV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCallPhoneDialogBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarCompareLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarEvaluationLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderImagesBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderOverlayBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarHeaderVrBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCarTypeChoiceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailColorListItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCommonConsultItemLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailComponentConsultViewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailComponentFullPriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailComponentFullPriceHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailCommonContentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailCommonHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailCommonItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailSpaceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigDetailSpaceLwhTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigItemContentViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigItemTitleViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigPicViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigSpaceBackFrontTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigSpaceInterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConfigSpaceWheelBaseTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConsultAllscreenLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailConsultLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanItemLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanListLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailCustomFinancePlanViewLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogAppointmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogBottomListBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogColorListBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogCutPriceNoticeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogDiscountBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogItemAppointmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogOfferPriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogOneTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDialogTwoTitleBindingImpl;

/**
 * Maps views inflated from this module's data-bound layouts to their generated binding classes.
 * Each binding is picked by a small internal id and accepted only if the root view's tag names the
 * matching layout, so a view from another layout never gets the wrong binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 270 is only the starting capacity of the array, not a cap on entries. Lookup misses in a
   * SparseIntArray return 0 by default, and no case handles 0, so an unknown layout ends at the
   * final return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(270);

  // Creates the binding for internal layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
          View view, int internalId, Object tag) {
    // Case numbers must stay in step with the values stored in INTERNAL_LAYOUT_ID_LOOKUP. They run
    // 1 to 50 in alphabetical order of the layout names, so renumbering a case or inserting a
    // layout without updating the lookup silently builds the wrong binding class.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag does not throw NullPointerException
        // here. It fails the check and reaches the IllegalArgumentException below, whose message
        // then reads "Received: null". The match is exact. Only the tag ending in "_0" is
        // accepted, and any other suffix or a tag from a different layout is rejected.
        if ("layout/nc_detail_activity_all_store_0".equals(tag)) {
          return new NcDetailActivityAllStoreBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, while the
        // received tag is printed in full. A mismatch therefore shows which view was passed in
        // against which layout was expected.
        throw new IllegalArgumentException("The tag for nc_detail_activity_all_store is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/nc_detail_after_sale_service_child_item_0".equals(tag)) {
          return new NcDetailAfterSaleServiceChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_after_sale_service_child_item is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/nc_detail_after_sale_service_item_0".equals(tag)) {
          return new NcDetailAfterSaleServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_after_sale_service_item is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/nc_detail_allconfig_footer_0".equals(tag)) {
          return new NcDetailAllconfigFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_allconfig_footer is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/nc_detail_bg_car_compare_layout_0".equals(tag)) {
          return new NcDetailBgCarCompareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_bg_car_compare_layout is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/nc_detail_bottom_bar_item_expert_consult_0".equals(tag)) {
          return new NcDetailBottomBarItemExpertConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_bottom_bar_item_expert_consult is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/nc_detail_bottom_dialog_header_0".equals(tag)) {
          return new NcDetailBottomDialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_bottom_dialog_header is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/nc_detail_brand_item_img_0".equals(tag)) {
          return new NcDetailBrandItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_brand_item_img is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/nc_detail_brand_item_txt_0".equals(tag)) {
          return new NcDetailBrandItemTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_brand_item_txt is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/nc_detail_buy_car_consult_0".equals(tag)) {
          return new NcDetailBuyCarConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_buy_car_consult is invalid. Received: " + tag);
      }
      // Exact matching keeps this case apart from case 10. "layout/nc_detail_buy_car_consult_0"
      // does not equal "layout/nc_detail_buy_car_consult_v3_0", so a view from either layout only
      // ever gets its own binding.
      case  11: {
        if ("layout/nc_detail_buy_car_consult_v3_0".equals(tag)) {
          return new NcDetailBuyCarConsultV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_buy_car_consult_v3 is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/nc_detail_call_phone_dialog_0".equals(tag)) {
          return new NcDetailCallPhoneDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_call_phone_dialog is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/nc_detail_car_compare_layout_0".equals(tag)) {
          return new NcDetailCarCompareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_compare_layout is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/nc_detail_car_evaluation_layout_0".equals(tag)) {
          return new NcDetailCarEvaluationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_evaluation_layout is invalid. Received: " + tag);
      }
      // Unlike most cases here, this binding class and the one in case 18 are built from an array
      // of root views. The single root view is wrapped in a one-element array; passing the bare
      // view would not match that constructor.
      case  15: {
        if ("layout/nc_detail_car_header_images_0".equals(tag)) {
          return new NcDetailCarHeaderImagesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_header_images is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/nc_detail_car_header_overlay_0".equals(tag)) {
          return new NcDetailCarHeaderOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_header_overlay is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/nc_detail_car_header_video_0".equals(tag)) {
          return new NcDetailCarHeaderVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_header_video is invalid. Received: " + tag);
      }
      // Uses the same one-element View[] wrapping as case 15. If the binding class for this layout
      // changes between the single-view and array constructor forms, this call must change with
      // it.
      case  18: {
        if ("layout/nc_detail_car_header_vr_0".equals(tag)) {
          return new NcDetailCarHeaderVrBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_header_vr is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/nc_detail_car_type_choice_0".equals(tag)) {
          return new NcDetailCarTypeChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_car_type_choice is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/nc_detail_color_list_item_0".equals(tag)) {
          return new NcDetailColorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_color_list_item is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/nc_detail_common_consult_item_layout_0".equals(tag)) {
          return new NcDetailCommonConsultItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_common_consult_item_layout is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/nc_detail_component_consult_view_0".equals(tag)) {
          return new NcDetailComponentConsultViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_component_consult_view is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/nc_detail_component_full_price_0".equals(tag)) {
          return new NcDetailComponentFullPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_component_full_price is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/nc_detail_component_full_price_header_0".equals(tag)) {
          return new NcDetailComponentFullPriceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_component_full_price_header is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/nc_detail_config_detail_common_content_0".equals(tag)) {
          return new NcDetailConfigDetailCommonContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_common_content is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/nc_detail_config_detail_common_header_0".equals(tag)) {
          return new NcDetailConfigDetailCommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_common_header is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/nc_detail_config_detail_common_item_0".equals(tag)) {
          return new NcDetailConfigDetailCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_common_item is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/nc_detail_config_detail_space_0".equals(tag)) {
          return new NcDetailConfigDetailSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_space is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/nc_detail_config_detail_space_lwh_type_0".equals(tag)) {
          return new NcDetailConfigDetailSpaceLwhTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_detail_space_lwh_type is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/nc_detail_config_item_content_viewtype_0".equals(tag)) {
          return new NcDetailConfigItemContentViewtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_item_content_viewtype is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/nc_detail_config_item_title_viewtype_0".equals(tag)) {
          return new NcDetailConfigItemTitleViewtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_item_title_viewtype is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/nc_detail_config_pic_viewtype_0".equals(tag)) {
          return new NcDetailConfigPicViewtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_pic_viewtype is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/nc_detail_config_space_back_front_type_0".equals(tag)) {
          return new NcDetailConfigSpaceBackFrontTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_space_back_front_type is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/nc_detail_config_space_inter_0".equals(tag)) {
          return new NcDetailConfigSpaceInterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_space_inter is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/nc_detail_config_space_wheel_base_type_0".equals(tag)) {
          return new NcDetailConfigSpaceWheelBaseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_config_space_wheel_base_type is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/nc_detail_consult_allscreen_layout_0".equals(tag)) {
          return new NcDetailConsultAllscreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_consult_allscreen_layout is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/nc_detail_consult_layout_0".equals(tag)) {
          return new NcDetailConsultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_consult_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/nc_detail_custom_finance_plan_item_layout_0".equals(tag)) {
          return new NcDetailCustomFinancePlanItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_custom_finance_plan_item_layout is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/nc_detail_custom_finance_plan_layout_0".equals(tag)) {
          return new NcDetailCustomFinancePlanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_custom_finance_plan_layout is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/nc_detail_custom_finance_plan_list_layout_0".equals(tag)) {
          return new NcDetailCustomFinancePlanListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_custom_finance_plan_list_layout is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/nc_detail_custom_finance_plan_view_layout_0".equals(tag)) {
          return new NcDetailCustomFinancePlanViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_custom_finance_plan_view_layout is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/nc_detail_dialog_appointment_0".equals(tag)) {
          return new NcDetailDialogAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_appointment is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/nc_detail_dialog_bottom_list_0".equals(tag)) {
          return new NcDetailDialogBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_bottom_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/nc_detail_dialog_color_list_0".equals(tag)) {
          return new NcDetailDialogColorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_color_list is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/nc_detail_dialog_cut_price_notice_0".equals(tag)) {
          return new NcDetailDialogCutPriceNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_cut_price_notice is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/nc_detail_dialog_discount_0".equals(tag)) {
          return new NcDetailDialogDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_discount is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/nc_detail_dialog_item_appointment_0".equals(tag)) {
          return new NcDetailDialogItemAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_item_appointment is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/nc_detail_dialog_offer_price_0".equals(tag)) {
          return new NcDetailDialogOfferPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_offer_price is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/nc_detail_dialog_one_title_0".equals(tag)) {
          return new NcDetailDialogOneTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_one_title is invalid. Received: " + tag);
      }
      // Highest id handled in this method. A layout whose internal id is above 50 is never built
      // here and falls through to the null return below.
      case  50: {
        if ("layout/nc_detail_dialog_two_title_0".equals(tag)) {
          return new NcDetailDialogTwoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_dialog_two_title is invalid. Received: " + tag);
      }
  }
  // Returned for any internal id outside 1 to 50, including 0 from a failed lookup. A null here
  // means "no binding for this id", not a bad tag. A tag mismatch always throws instead of
  // returning null.
  return null;
}

}
