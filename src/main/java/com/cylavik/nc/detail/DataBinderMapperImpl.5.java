package com.cylavik.nc.detail;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponShareTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponStartGroupTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogHeaderTypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailHeaderLayoutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailHeaderSubtitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailHeaderTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailIncludeLabelBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailDisclaimerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailPackageinfoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailPlaninfoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailInstalmentPlandetailTextBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemAllParametersBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBannerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBasicConfigBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBrandNewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyCarStepBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyNoteBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemBuyNoteV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemComboBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemComboContentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigEvaluationBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigHighlightV4BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemConfigoldHighlightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemContentViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemCouponGroupBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDialogConfigBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDirectConnectBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountActivityShowBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountActivityShowV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponShowBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponShowV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFastEnteranceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFinanceDialogBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceAreaBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceContentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceDetailBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceIncludeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceLeftBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceMixBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemFullPriceRightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemGetTicketOutBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemGiftBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemGroupDataBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailItemGroupPhotoBindingImpl;

/**
 * Maps internal layout ids to their binding classes. createLayoutBinding2 covers ids 151 to 200.
 * Each successful call builds a new binding object, and nothing is cached here. An id it does not
 * know yields null rather than an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 151 to 200 after checking the view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. A case added
    // without one would run the following case's tag check and could build the wrong binding. The
    // ids in this block follow the alphabetical order of the layout names, from
    // nc_detail_group_buy_dialog_coupon_share_type at 151 to nc_detail_item_group_photo at 200.
    switch(internalId) {
      // The literal sits on the left of equals, so a null tag is never dereferenced. A null tag
      // just fails the match and reaches the throw, whose message then ends in "Received: null".
      case  151: {
        if ("layout/nc_detail_group_buy_dialog_coupon_share_type_0".equals(tag)) {
          return new NcDetailGroupBuyDialogCouponShareTypeBindingImpl(bindingComponent, view);
        }
        // The message names the layout this id expects and appends the tag actually found, so a
        // mismatch between id and view shows both sides.
        throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_coupon_share_type is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/nc_detail_group_buy_dialog_coupon_start_group_type_0".equals(tag)) {
          return new NcDetailGroupBuyDialogCouponStartGroupTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_coupon_start_group_type is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/nc_detail_group_buy_dialog_header_type_0".equals(tag)) {
          return new NcDetailGroupBuyDialogHeaderTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_group_buy_dialog_header_type is invalid. Received: " + tag);
      }
      // The match is exact string equality on the whole tag, including the "layout/" prefix and
      // the "_0" suffix. A tag that differs only in that suffix, or in letter case, is rejected.
      case  154: {
        if ("layout/nc_detail_header_layout_0".equals(tag)) {
          return new NcDetailHeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_header_layout is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/nc_detail_header_subtitle_0".equals(tag)) {
          return new NcDetailHeaderSubtitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_header_subtitle is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/nc_detail_header_title_0".equals(tag)) {
          return new NcDetailHeaderTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_header_title is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/nc_detail_include_label_0".equals(tag)) {
          return new NcDetailIncludeLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_include_label is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/nc_detail_instalment_plandetail_disclaimer_0".equals(tag)) {
          return new NcDetailInstalmentPlandetailDisclaimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_instalment_plandetail_disclaimer is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/nc_detail_instalment_plandetail_packageinfo_0".equals(tag)) {
          return new NcDetailInstalmentPlandetailPackageinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_instalment_plandetail_packageinfo is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/nc_detail_instalment_plandetail_planinfo_0".equals(tag)) {
          return new NcDetailInstalmentPlandetailPlaninfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_instalment_plandetail_planinfo is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/nc_detail_instalment_plandetail_text_0".equals(tag)) {
          return new NcDetailInstalmentPlandetailTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_instalment_plandetail_text is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/nc_detail_item_all_parameters_0".equals(tag)) {
          return new NcDetailItemAllParametersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_all_parameters is invalid. Received: " + tag);
      }
      // Worked example: id 163 with tag "layout/nc_detail_item_banner_0" returns an
      // NcDetailItemBannerBindingImpl. Id 163 with "layout/nc_detail_item_gift_0" throws, even
      // though that tag is the valid one for id 198.
      case  163: {
        if ("layout/nc_detail_item_banner_0".equals(tag)) {
          return new NcDetailItemBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_banner is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/nc_detail_item_basic_config_0".equals(tag)) {
          return new NcDetailItemBasicConfigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_basic_config is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/nc_detail_item_brand_new_0".equals(tag)) {
          return new NcDetailItemBrandNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_brand_new is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/nc_detail_item_buy_car_step_0".equals(tag)) {
          // The four instalment_plandetail layouts, 158 to 161, each need their own exact tag.
          // Sharing a prefix gives no looser match.
          return new NcDetailItemBuyCarStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_buy_car_step is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/nc_detail_item_buy_note_0".equals(tag)) {
          return new NcDetailItemBuyNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_buy_note is invalid. Received: " + tag);
      }
      // Each versioned layout has its own id, tag and binding class, for example buy_note and
      // buy_note_v3, or config_highlight and its v3 and v4. A view from the v3 layout must arrive
      // with id 168, not 167. Crossing them throws instead of falling back to the other version.
      case  168: {
        if ("layout/nc_detail_item_buy_note_v3_0".equals(tag)) {
          return new NcDetailItemBuyNoteV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_buy_note_v3 is invalid. Received: " + tag);
      }
      case  169: {
        // configold_highlight is a separate layout from config_highlight at 172, and the tag
        // checked here must carry this exact name.
        if ("layout/nc_detail_item_combo_0".equals(tag)) {
          return new NcDetailItemComboBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_combo is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/nc_detail_item_combo_content_0".equals(tag)) {
          return new NcDetailItemComboContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_combo_content is invalid. Received: " + tag);
      }
      // The tag must match the layout name exactly as spelled here, fast_enterance; any other
      // spelling is rejected.
      case  171: {
        if ("layout/nc_detail_item_config_evaluation_0".equals(tag)) {
          return new NcDetailItemConfigEvaluationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_config_evaluation is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/nc_detail_item_config_highlight_0".equals(tag)) {
          return new NcDetailItemConfigHighlightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_config_highlight is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/nc_detail_item_config_highlight_v3_0".equals(tag)) {
          // Id 200 is the top of this block. An id of 201 is not handled here and reaches the
          // final return null.
          return new NcDetailItemConfigHighlightV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_config_highlight_v3 is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/nc_detail_item_config_highlight_v4_0".equals(tag)) {
          return new NcDetailItemConfigHighlightV4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_config_highlight_v4 is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/nc_detail_item_configold_highlight_0".equals(tag)) {
          return new NcDetailItemConfigoldHighlightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_configold_highlight is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/nc_detail_item_content_viewtype_0".equals(tag)) {
          return new NcDetailItemContentViewtypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_content_viewtype is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/nc_detail_item_coupon_group_0".equals(tag)) {
          return new NcDetailItemCouponGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_coupon_group is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/nc_detail_item_dialog_config_0".equals(tag)) {
          return new NcDetailItemDialogConfigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_dialog_config is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/nc_detail_item_direct_connect_0".equals(tag)) {
          return new NcDetailItemDirectConnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_direct_connect is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/nc_detail_item_discount_activity_show_0".equals(tag)) {
          return new NcDetailItemDiscountActivityShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_activity_show is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/nc_detail_item_discount_activity_show_v3_0".equals(tag)) {
          return new NcDetailItemDiscountActivityShowV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_activity_show_v3 is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/nc_detail_item_discount_coupon_0".equals(tag)) {
          return new NcDetailItemDiscountCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_coupon is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/nc_detail_item_discount_coupon_show_0".equals(tag)) {
          return new NcDetailItemDiscountCouponShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_coupon_show is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/nc_detail_item_discount_coupon_show_v3_0".equals(tag)) {
          return new NcDetailItemDiscountCouponShowV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_coupon_show_v3 is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/nc_detail_item_discount_coupon_v3_0".equals(tag)) {
          return new NcDetailItemDiscountCouponV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_discount_coupon_v3 is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/nc_detail_item_fast_enterance_0".equals(tag)) {
          return new NcDetailItemFastEnteranceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_fast_enterance is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/nc_detail_item_finance_dialog_0".equals(tag)) {
          return new NcDetailItemFinanceDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_finance_dialog is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/nc_detail_item_footer_0".equals(tag)) {
          return new NcDetailItemFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_footer is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/nc_detail_item_full_price_0".equals(tag)) {
          return new NcDetailItemFullPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/nc_detail_item_full_price_area_0".equals(tag)) {
          return new NcDetailItemFullPriceAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_area is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/nc_detail_item_full_price_content_0".equals(tag)) {
          return new NcDetailItemFullPriceContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_content is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/nc_detail_item_full_price_detail_0".equals(tag)) {
          return new NcDetailItemFullPriceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_detail is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/nc_detail_item_full_price_include_0".equals(tag)) {
          return new NcDetailItemFullPriceIncludeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_include is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/nc_detail_item_full_price_left_0".equals(tag)) {
          return new NcDetailItemFullPriceLeftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_left is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/nc_detail_item_full_price_mix_0".equals(tag)) {
          return new NcDetailItemFullPriceMixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_mix is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/nc_detail_item_full_price_right_0".equals(tag)) {
          return new NcDetailItemFullPriceRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_full_price_right is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/nc_detail_item_get_ticket_out_0".equals(tag)) {
          return new NcDetailItemGetTicketOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_get_ticket_out is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/nc_detail_item_gift_0".equals(tag)) {
          return new NcDetailItemGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_gift is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/nc_detail_item_group_data_0".equals(tag)) {
          return new NcDetailItemGroupDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_group_data is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/nc_detail_item_group_photo_0".equals(tag)) {
          return new NcDetailItemGroupPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_item_group_photo is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200. Unlike a bad tag, an unknown id is not an error
    // here. The caller receives null and must check for it before use.
    return null;
  }

}
