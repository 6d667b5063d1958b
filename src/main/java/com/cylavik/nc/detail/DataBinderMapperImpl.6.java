package com.cylavik.nc.detail;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemHeaderAllDetailPicBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemHighlightTextBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemHighlightTextV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemInformationArticalBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemInformationVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemLabelConfigV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemMultiImageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemPackageDescBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemPackageDetailDescBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemParametersHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemPicViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemPromotionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionAskBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemQuestionQuestionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemRecommendBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemShopDialogBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemSuperPackageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTitleViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemToGroupBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTwoGroupBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeCouponBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeCouponTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeDiscountBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutBrandNewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutCarHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutNoShopBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutSectionBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailLayoutTitleBarCommonBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailMemberItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailMergeModuleBottomLineBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailNewEnergyItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailNewevaluateItemPicViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailPackageHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailPlandetailTextItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSectionBuynoteBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSectionVideoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSellPointBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailShopDialogFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailShopDialogViewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSimilarCarItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSimilarCarsFragmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSingleImageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSlideDownLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailSpecialPriceInfoItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailStoreFragmentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailStoreImgBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailStoreNormalBindingImpl;

/**
 * Maps an internal layout id plus the tag found on an inflated root view to the matching binding
 * class. In each case the id, the tag literal and the constructed class must all refer to the same
 * layout; if they drift apart, a correctly tagged view is rejected or bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 201..250 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run in alphabetical order of layout name, with consecutive ids and no gaps: 201 is
    // nc_detail_item_header_all_detail_pic and 250 is nc_detail_store_normal, so 250 - 201 + 1 =
    // 50 layouts. Any other id, including zero or a negative value, matches no case and falls
    // through to the null return.
    switch(internalId) {
    case  201: {
      // The literal is the receiver of equals, so a null tag gives false rather than a
      // NullPointerException and is reported by the throw below. The match is exact: case, the
      // "layout/" prefix and the "_0" suffix all count.
      if ("layout/nc_detail_item_header_all_detail_pic_0".equals(tag)) {
        // A new binding object is built on every call. Nothing here caches or reuses a binding for
        // the same view.
        return new NcDetailItemHeaderAllDetailPicBindingImpl(component, view);
      }
      // A known id with a mismatched tag means the view was not inflated from this layout, so this
      // fails loudly instead of returning null. The message carries the received tag, which prints
      // as "null" when the view had none.
      throw new IllegalArgumentException("The tag for nc_detail_item_header_all_detail_pic is invalid. Received: " + tag);
    }
    case  202: {
      // The tag is the layout name with "layout/" in front and "_0" after it, while the exception
      // text uses the bare name. For id 202 the accepted tag is
      // "layout/nc_detail_item_highlight_text_0" and a failure names
      // nc_detail_item_highlight_text.
      if ("layout/nc_detail_item_highlight_text_0".equals(tag)) {
        return new NcDetailItemHighlightTextBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_highlight_text is invalid. Received: " + tag);
    }
    case  203: {
      // Exact equality keeps this layout apart from nc_detail_item_highlight_text under id 202.
      // For example, id 203 with tag "layout/nc_detail_item_highlight_text_0" throws here, even
      // though that same tag is accepted for id 202.
      if ("layout/nc_detail_item_highlight_text_v3_0".equals(tag)) {
        return new NcDetailItemHighlightTextV3BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_highlight_text_v3 is invalid. Received: " + tag);
    }
    case  204: {
      if ("layout/nc_detail_item_information_artical_0".equals(tag)) {
        return new NcDetailItemInformationArticalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_information_artical is invalid. Received: " + tag);
    }
    case  205: {
      if ("layout/nc_detail_item_information_video_0".equals(tag)) {
        return new NcDetailItemInformationVideoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_information_video is invalid. Received: " + tag);
    }
    case  206: {
      if ("layout/nc_detail_item_label_config_v3_0".equals(tag)) {
        return new NcDetailItemLabelConfigV3BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_label_config_v3 is invalid. Received: " + tag);
    }
    case  207: {
      if ("layout/nc_detail_item_multi_image_0".equals(tag)) {
        return new NcDetailItemMultiImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_multi_image is invalid. Received: " + tag);
    }
    case  208: {
      if ("layout/nc_detail_item_package_desc_0".equals(tag)) {
        return new NcDetailItemPackageDescBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_package_desc is invalid. Received: " + tag);
    }
    case  209: {
      if ("layout/nc_detail_item_package_detail_desc_0".equals(tag)) {
        return new NcDetailItemPackageDetailDescBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_package_detail_desc is invalid. Received: " + tag);
    }
    case  210: {
      if ("layout/nc_detail_item_parameters_header_0".equals(tag)) {
        return new NcDetailItemParametersHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_parameters_header is invalid. Received: " + tag);
    }
    case  211: {
      if ("layout/nc_detail_item_pic_viewtype_0".equals(tag)) {
        return new NcDetailItemPicViewtypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_pic_viewtype is invalid. Received: " + tag);
    }
    case  212: {
      if ("layout/nc_detail_item_promotion_0".equals(tag)) {
        return new NcDetailItemPromotionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_promotion is invalid. Received: " + tag);
    }
    case  213: {
      if ("layout/nc_detail_item_question_0".equals(tag)) {
        return new NcDetailItemQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_question is invalid. Received: " + tag);
    }
    case  214: {
      if ("layout/nc_detail_item_question_ask_0".equals(tag)) {
        return new NcDetailItemQuestionAskBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_question_ask is invalid. Received: " + tag);
    }
    case  215: {
      // Same exact-match rule: "layout/nc_detail_item_question_0" is accepted only under id 213
      // and throws here under 215, despite the shared name prefix.
      if ("layout/nc_detail_item_question_question_0".equals(tag)) {
        return new NcDetailItemQuestionQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_question_question is invalid. Received: " + tag);
    }
    case  216: {
      if ("layout/nc_detail_item_recommend_0".equals(tag)) {
        return new NcDetailItemRecommendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_recommend is invalid. Received: " + tag);
    }
    case  217: {
      if ("layout/nc_detail_item_shop_dialog_0".equals(tag)) {
        return new NcDetailItemShopDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_shop_dialog is invalid. Received: " + tag);
    }
    case  218: {
      if ("layout/nc_detail_item_super_package_0".equals(tag)) {
        return new NcDetailItemSuperPackageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_super_package is invalid. Received: " + tag);
    }
    case  219: {
      if ("layout/nc_detail_item_title_viewtype_0".equals(tag)) {
        return new NcDetailItemTitleViewtypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_title_viewtype is invalid. Received: " + tag);
    }
    case  220: {
      if ("layout/nc_detail_item_to_group_0".equals(tag)) {
        return new NcDetailItemToGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_to_group is invalid. Received: " + tag);
    }
    case  221: {
      if ("layout/nc_detail_item_two_group_0".equals(tag)) {
        return new NcDetailItemTwoGroupBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_two_group is invalid. Received: " + tag);
    }
    case  222: {
      if ("layout/nc_detail_item_type_coupon_0".equals(tag)) {
        return new NcDetailItemTypeCouponBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_type_coupon is invalid. Received: " + tag);
    }
    case  223: {
      if ("layout/nc_detail_item_type_coupon_title_0".equals(tag)) {
        return new NcDetailItemTypeCouponTitleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_type_coupon_title is invalid. Received: " + tag);
    }
    case  224: {
      if ("layout/nc_detail_item_type_discount_0".equals(tag)) {
        return new NcDetailItemTypeDiscountBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_type_discount is invalid. Received: " + tag);
    }
    case  225: {
      if ("layout/nc_detail_item_type_title_0".equals(tag)) {
        return new NcDetailItemTypeTitleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_item_type_title is invalid. Received: " + tag);
    }
    case  226: {
      if ("layout/nc_detail_layout_brand_new_0".equals(tag)) {
        return new NcDetailLayoutBrandNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_brand_new is invalid. Received: " + tag);
    }
    case  227: {
      if ("layout/nc_detail_layout_car_header_0".equals(tag)) {
        return new NcDetailLayoutCarHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_car_header is invalid. Received: " + tag);
    }
    case  228: {
      if ("layout/nc_detail_layout_no_shop_0".equals(tag)) {
        return new NcDetailLayoutNoShopBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_no_shop is invalid. Received: " + tag);
    }
    case  229: {
      if ("layout/nc_detail_layout_no_wifi_0".equals(tag)) {
        return new NcDetailLayoutNoWifiBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_no_wifi is invalid. Received: " + tag);
    }
    case  230: {
      if ("layout/nc_detail_layout_section_0".equals(tag)) {
        // This is the only case in the range whose binding is constructed from an array of root
        // views instead of a single view. The one view received here is wrapped in a one-element
        // array to match that constructor, while the tag check above still reads that single
        // view's tag.
        return new NcDetailLayoutSectionBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_section is invalid. Received: " + tag);
    }
    case  231: {
      if ("layout/nc_detail_layout_title_bar_common_0".equals(tag)) {
        return new NcDetailLayoutTitleBarCommonBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_layout_title_bar_common is invalid. Received: " + tag);
    }
    case  232: {
      if ("layout/nc_detail_member_item_0".equals(tag)) {
        return new NcDetailMemberItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_member_item is invalid. Received: " + tag);
    }
    case  233: {
      if ("layout/nc_detail_merge_module_bottom_line_0".equals(tag)) {
        return new NcDetailMergeModuleBottomLineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_merge_module_bottom_line is invalid. Received: " + tag);
    }
    case  234: {
      if ("layout/nc_detail_new_energy_item_0".equals(tag)) {
        return new NcDetailNewEnergyItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_new_energy_item is invalid. Received: " + tag);
    }
    case  235: {
      if ("layout/nc_detail_newevaluate_item_pic_viewtype_0".equals(tag)) {
        return new NcDetailNewevaluateItemPicViewtypeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_newevaluate_item_pic_viewtype is invalid. Received: " + tag);
    }
    case  236: {
      if ("layout/nc_detail_package_header_0".equals(tag)) {
        return new NcDetailPackageHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_package_header is invalid. Received: " + tag);
    }
    case  237: {
      if ("layout/nc_detail_plandetail_text_item_0".equals(tag)) {
        return new NcDetailPlandetailTextItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_plandetail_text_item is invalid. Received: " + tag);
    }
    case  238: {
      if ("layout/nc_detail_section_buynote_0".equals(tag)) {
        return new NcDetailSectionBuynoteBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_section_buynote is invalid. Received: " + tag);
    }
    case  239: {
      if ("layout/nc_detail_section_video_0".equals(tag)) {
        return new NcDetailSectionVideoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_section_video is invalid. Received: " + tag);
    }
    case  240: {
      if ("layout/nc_detail_sell_point_0".equals(tag)) {
        return new NcDetailSellPointBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_sell_point is invalid. Received: " + tag);
    }
    case  241: {
      if ("layout/nc_detail_shop_dialog_footer_0".equals(tag)) {
        return new NcDetailShopDialogFooterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_shop_dialog_footer is invalid. Received: " + tag);
    }
    case  242: {
      if ("layout/nc_detail_shop_dialog_view_0".equals(tag)) {
        return new NcDetailShopDialogViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_shop_dialog_view is invalid. Received: " + tag);
    }
    case  243: {
      if ("layout/nc_detail_similar_car_item_0".equals(tag)) {
        return new NcDetailSimilarCarItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_similar_car_item is invalid. Received: " + tag);
    }
    case  244: {
      if ("layout/nc_detail_similar_cars_fragment_0".equals(tag)) {
        return new NcDetailSimilarCarsFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_similar_cars_fragment is invalid. Received: " + tag);
    }
    case  245: {
      if ("layout/nc_detail_single_image_0".equals(tag)) {
        return new NcDetailSingleImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_single_image is invalid. Received: " + tag);
    }
    case  246: {
      if ("layout/nc_detail_slide_down_layout_0".equals(tag)) {
        return new NcDetailSlideDownLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_slide_down_layout is invalid. Received: " + tag);
    }
    case  247: {
      if ("layout/nc_detail_special_price_info_item_0".equals(tag)) {
        return new NcDetailSpecialPriceInfoItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_special_price_info_item is invalid. Received: " + tag);
    }
    case  248: {
      if ("layout/nc_detail_store_fragment_0".equals(tag)) {
        return new NcDetailStoreFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_store_fragment is invalid. Received: " + tag);
    }
    case  249: {
      if ("layout/nc_detail_store_img_0".equals(tag)) {
        return new NcDetailStoreImgBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_store_img is invalid. Received: " + tag);
    }
    case  250: {
      if ("layout/nc_detail_store_normal_0".equals(tag)) {
        return new NcDetailStoreNormalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nc_detail_store_normal is invalid. Received: " + tag);
    }
    }
    // Reached only when internalId lies outside 201..250, because every case inside the range
    // either returns a binding or throws. A null result therefore means the id is not one of this
    // range, never that the tag was wrong.
    return null;
  }

}
