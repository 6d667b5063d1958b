package com.cylavik.nc.detail;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.detail.databinding.NcDetailDirectBottomBarItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDisappearTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDiscountActivityItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailDiscountTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailEvaluateItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailEvaluateItemPicViewtypeBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceCommonComponentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailImproveViewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailPackageFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDetailViewBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDialogFooterBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceDialogFooterItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceInstalmentComponentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeContentBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeFolderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypePaddingBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFinanceTypeTitleBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFooterBarBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentAfterSaleServiceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBannerLimitBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBannerNormalBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBrandBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyCarStepBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyNoteBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentBuyNoteV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarAllconfigBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarConfigInfoBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarDeliveryBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarHighlightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarQuestionAnswerBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarServiceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarServiceItemLabelBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarpriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCheckEvaluateBigImageBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCommonConsultBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigDetailBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigHighlightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigHighlightV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationItemBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigNavgationTabBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentConfigoldHighlightBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCustomDialogBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailHeaderActivityPriceBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailHeaderBindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDetailHeaderV3BindingImpl;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDirectConnectBindingImpl;

/**
 * Maps internal layout ids to their binding classes for the layouts in this module. Each id in
 * 51..100 names exactly one layout, and the switch below is the only place that turns an id into a
 * concrete binding. Adding a layout means adding a constant, an import and a case together; a
 * constant with no case makes its id fall through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids run without gaps from 51 here to 100 at the last constant, fifty layouts in all, in
   * alphabetical order of layout name. They are compared in a switch, so every value must be a
   * compile-time constant and no two may be equal. A duplicate value stops the class from
   * compiling rather than silently sending one layout to another's binding.
   */
  private static final int LAYOUT_NCDETAILDIRECTBOTTOMBARITEM = 51;

  private static final int LAYOUT_NCDETAILDISAPPEARTITLE = 52;

  private static final int LAYOUT_NCDETAILDISCOUNTACTIVITYITEM = 53;

  private static final int LAYOUT_NCDETAILDISCOUNTTITLE = 54;

  private static final int LAYOUT_NCDETAILEVALUATEITEM = 55;

  private static final int LAYOUT_NCDETAILEVALUATEITEMPICVIEWTYPE = 56;

  private static final int LAYOUT_NCDETAILFINANCECOMMONCOMPONENT = 57;

  private static final int LAYOUT_NCDETAILFINANCEDETAILHEADER = 58;

  private static final int LAYOUT_NCDETAILFINANCEDETAILIMPROVEVIEW = 59;

  private static final int LAYOUT_NCDETAILFINANCEDETAILPACKAGEFOOTER = 60;

  private static final int LAYOUT_NCDETAILFINANCEDETAILVIEW = 61;

  private static final int LAYOUT_NCDETAILFINANCEDIALOGFOOTER = 62;

  private static final int LAYOUT_NCDETAILFINANCEDIALOGFOOTERITEM = 63;

  private static final int LAYOUT_NCDETAILFINANCEINSTALMENTCOMPONENT = 64;

  private static final int LAYOUT_NCDETAILFINANCETYPECONTENT = 65;

  private static final int LAYOUT_NCDETAILFINANCETYPEFOLDER = 66;

  private static final int LAYOUT_NCDETAILFINANCETYPEPADDING = 67;

  private static final int LAYOUT_NCDETAILFINANCETYPETITLE = 68;

  private static final int LAYOUT_NCDETAILFOOTERBAR = 69;

  private static final int LAYOUT_NCDETAILFRAGMENTAFTERSALESERVICE = 70;

  private static final int LAYOUT_NCDETAILFRAGMENTBANNERLIMIT = 71;

  private static final int LAYOUT_NCDETAILFRAGMENTBANNERNORMAL = 72;

  private static final int LAYOUT_NCDETAILFRAGMENTBRAND = 73;

  private static final int LAYOUT_NCDETAILFRAGMENTBUYCARSTEP = 74;

  private static final int LAYOUT_NCDETAILFRAGMENTBUYNOTE = 75;

  private static final int LAYOUT_NCDETAILFRAGMENTBUYNOTEV3 = 76;

  private static final int LAYOUT_NCDETAILFRAGMENTCARALLCONFIG = 77;

  private static final int LAYOUT_NCDETAILFRAGMENTCARCONFIGINFO = 78;

  private static final int LAYOUT_NCDETAILFRAGMENTCARDELIVERY = 79;

  private static final int LAYOUT_NCDETAILFRAGMENTCARHEADER = 80;

  private static final int LAYOUT_NCDETAILFRAGMENTCARHIGHLIGHT = 81;

  private static final int LAYOUT_NCDETAILFRAGMENTCARQUESTIONANSWER = 82;

  private static final int LAYOUT_NCDETAILFRAGMENTCARSERVICE = 83;

  private static final int LAYOUT_NCDETAILFRAGMENTCARSERVICEITEMLABEL = 84;

  private static final int LAYOUT_NCDETAILFRAGMENTCARPRICE = 85;

  private static final int LAYOUT_NCDETAILFRAGMENTCHECKEVALUATEBIGIMAGE = 86;

  private static final int LAYOUT_NCDETAILFRAGMENTCOMMONCONSULT = 87;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGDETAIL = 88;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGHIGHLIGHT = 89;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGHIGHLIGHTV3 = 90;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATION = 91;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATIONITEM = 92;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATIONTAB = 93;

  private static final int LAYOUT_NCDETAILFRAGMENTCONFIGOLDHIGHLIGHT = 94;

  private static final int LAYOUT_NCDETAILFRAGMENTCUSTOMDIALOG = 95;

  private static final int LAYOUT_NCDETAILFRAGMENTDETAIL = 96;

  private static final int LAYOUT_NCDETAILFRAGMENTDETAILHEADER = 97;

  private static final int LAYOUT_NCDETAILFRAGMENTDETAILHEADERACTIVITYPRICE = 98;

  private static final int LAYOUT_NCDETAILFRAGMENTDETAILHEADERV3 = 99;

  private static final int LAYOUT_NCDETAILFRAGMENTDIRECTCONNECT = 100;

  // Creates the binding for internal layout ids 51..100, checking the root view's tag first.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next. The
    // braces give each case its own scope. An id outside 51..100 matches no case and ends at the
    // final return, not at an exception.
    switch(internalId) {
      case  LAYOUT_NCDETAILDIRECTBOTTOMBARITEM: {
        // The tag is checked before the binding is built, so a view inflated from some other
        // layout never reaches this layout's binding constructor. The literal is the receiver of
        // equals, so a null tag fails the check and reaches the throw below instead of raising a
        // NullPointerException. The match is exact: the "layout/" prefix and the "_0" suffix must
        // both be present exactly as written.
        if ("layout/nc_detail_direct_bottom_bar_item_0".equals(tag)) {
          return new NcDetailDirectBottomBarItemBindingImpl(component, view);
        }
        // The message carries the received tag so the mismatched layout can be identified. String
        // concatenation prints a null tag as "null". The exception replaces the null return, so a
        // caller that passes a valid id with the wrong view gets a failure, not a missing binding.
        throw new IllegalArgumentException("The tag for nc_detail_direct_bottom_bar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILDISAPPEARTITLE: {
        if ("layout/nc_detail_disappear_title_0".equals(tag)) {
          return new NcDetailDisappearTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_disappear_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILDISCOUNTACTIVITYITEM: {
        if ("layout/nc_detail_discount_activity_item_0".equals(tag)) {
          return new NcDetailDiscountActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_discount_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILDISCOUNTTITLE: {
        if ("layout/nc_detail_discount_title_0".equals(tag)) {
          return new NcDetailDiscountTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_discount_title is invalid. Received: " + tag);
      }
      // This tag is a prefix of the pic_viewtype tag two cases below. Only exact equality keeps
      // the two apart, and a startsWith-style check would accept either view here.
      case  LAYOUT_NCDETAILEVALUATEITEM: {
        if ("layout/nc_detail_evaluate_item_0".equals(tag)) {
          return new NcDetailEvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_evaluate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILEVALUATEITEMPICVIEWTYPE: {
        if ("layout/nc_detail_evaluate_item_pic_viewtype_0".equals(tag)) {
          return new NcDetailEvaluateItemPicViewtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_evaluate_item_pic_viewtype is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCECOMMONCOMPONENT: {
        if ("layout/nc_detail_finance_common_component_0".equals(tag)) {
          return new NcDetailFinanceCommonComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_common_component is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDETAILHEADER: {
        if ("layout/nc_detail_finance_detail_header_0".equals(tag)) {
          return new NcDetailFinanceDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDETAILIMPROVEVIEW: {
        if ("layout/nc_detail_finance_detail_improve_view_0".equals(tag)) {
          return new NcDetailFinanceDetailImproveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_detail_improve_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDETAILPACKAGEFOOTER: {
        if ("layout/nc_detail_finance_detail_package_footer_0".equals(tag)) {
          return new NcDetailFinanceDetailPackageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_detail_package_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDETAILVIEW: {
        if ("layout/nc_detail_finance_detail_view_0".equals(tag)) {
          return new NcDetailFinanceDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEDIALOGFOOTER: {
        if ("layout/nc_detail_finance_dialog_footer_0".equals(tag)) {
          return new NcDetailFinanceDialogFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_dialog_footer is invalid. Received: " + tag);
      }
      // "nc_detail_finance_dialog_footer_item_0" and the footer tag in the previous case differ
      // only by the "_item" part. Each id accepts only its own tag, so a footer view passed with
      // the item id (63) throws.
      case  LAYOUT_NCDETAILFINANCEDIALOGFOOTERITEM: {
        if ("layout/nc_detail_finance_dialog_footer_item_0".equals(tag)) {
          return new NcDetailFinanceDialogFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_dialog_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCEINSTALMENTCOMPONENT: {
        if ("layout/nc_detail_finance_instalment_component_0".equals(tag)) {
          return new NcDetailFinanceInstalmentComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_instalment_component is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCETYPECONTENT: {
        if ("layout/nc_detail_finance_type_content_0".equals(tag)) {
          return new NcDetailFinanceTypeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_type_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCETYPEFOLDER: {
        if ("layout/nc_detail_finance_type_folder_0".equals(tag)) {
          return new NcDetailFinanceTypeFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_type_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCETYPEPADDING: {
        if ("layout/nc_detail_finance_type_padding_0".equals(tag)) {
          return new NcDetailFinanceTypePaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_type_padding is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFINANCETYPETITLE: {
        if ("layout/nc_detail_finance_type_title_0".equals(tag)) {
          return new NcDetailFinanceTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_finance_type_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFOOTERBAR: {
        if ("layout/nc_detail_footer_bar_0".equals(tag)) {
          return new NcDetailFooterBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_footer_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTAFTERSALESERVICE: {
        if ("layout/nc_detail_fragment_after_sale_service_0".equals(tag)) {
          return new NcDetailFragmentAfterSaleServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_after_sale_service is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBANNERLIMIT: {
        if ("layout/nc_detail_fragment_banner_limit_0".equals(tag)) {
          return new NcDetailFragmentBannerLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_banner_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBANNERNORMAL: {
        if ("layout/nc_detail_fragment_banner_normal_0".equals(tag)) {
          return new NcDetailFragmentBannerNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_banner_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBRAND: {
        if ("layout/nc_detail_fragment_brand_0".equals(tag)) {
          return new NcDetailFragmentBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBUYCARSTEP: {
        if ("layout/nc_detail_fragment_buy_car_step_0".equals(tag)) {
          return new NcDetailFragmentBuyCarStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_buy_car_step is invalid. Received: " + tag);
      }
      // Ids 75 and 76 belong to two separate layouts, buy_note and buy_note_v3, each with its own
      // binding class. A buy_note view passed with id 76 fails here and throws rather than being
      // bound as the v3 layout.
      case  LAYOUT_NCDETAILFRAGMENTBUYNOTE: {
        if ("layout/nc_detail_fragment_buy_note_0".equals(tag)) {
          return new NcDetailFragmentBuyNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_buy_note is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTBUYNOTEV3: {
        if ("layout/nc_detail_fragment_buy_note_v3_0".equals(tag)) {
          return new NcDetailFragmentBuyNoteV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_buy_note_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARALLCONFIG: {
        if ("layout/nc_detail_fragment_car_allconfig_0".equals(tag)) {
          return new NcDetailFragmentCarAllconfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_allconfig is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARCONFIGINFO: {
        if ("layout/nc_detail_fragment_car_config_info_0".equals(tag)) {
          return new NcDetailFragmentCarConfigInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_config_info is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARDELIVERY: {
        if ("layout/nc_detail_fragment_car_delivery_0".equals(tag)) {
          return new NcDetailFragmentCarDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARHEADER: {
        if ("layout/nc_detail_fragment_car_header_0".equals(tag)) {
          return new NcDetailFragmentCarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARHIGHLIGHT: {
        if ("layout/nc_detail_fragment_car_highlight_0".equals(tag)) {
          return new NcDetailFragmentCarHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARQUESTIONANSWER: {
        if ("layout/nc_detail_fragment_car_question_answer_0".equals(tag)) {
          return new NcDetailFragmentCarQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARSERVICE: {
        if ("layout/nc_detail_fragment_car_service_0".equals(tag)) {
          return new NcDetailFragmentCarServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_service is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCARSERVICEITEMLABEL: {
        if ("layout/nc_detail_fragment_car_service_item_label_0".equals(tag)) {
          return new NcDetailFragmentCarServiceItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_car_service_item_label is invalid. Received: " + tag);
      }
      // The layout name is carprice as one word, and the binding class follows it as Carprice. The
      // tag must use the same spelling to match.
      case  LAYOUT_NCDETAILFRAGMENTCARPRICE: {
        if ("layout/nc_detail_fragment_carprice_0".equals(tag)) {
          return new NcDetailFragmentCarpriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_carprice is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCHECKEVALUATEBIGIMAGE: {
        if ("layout/nc_detail_fragment_check_evaluate_big_image_0".equals(tag)) {
          return new NcDetailFragmentCheckEvaluateBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_check_evaluate_big_image is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCOMMONCONSULT: {
        if ("layout/nc_detail_fragment_common_consult_0".equals(tag)) {
          return new NcDetailFragmentCommonConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_common_consult is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCONFIGDETAIL: {
        if ("layout/nc_detail_fragment_config_detail_0".equals(tag)) {
          return new NcDetailFragmentConfigDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCONFIGHIGHLIGHT: {
        if ("layout/nc_detail_fragment_config_highlight_0".equals(tag)) {
          return new NcDetailFragmentConfigHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCONFIGHIGHLIGHTV3: {
        if ("layout/nc_detail_fragment_config_highlight_v3_0".equals(tag)) {
          return new NcDetailFragmentConfigHighlightV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_highlight_v3 is invalid. Received: " + tag);
      }
      // The tag spells navgation exactly as the layout name does, and the item and tab layouts at
      // 92 and 93 share this spelling. The comparison is character for character, so any
      // respelling in the layout file without the same change here makes every inflation of these
      // layouts throw.
      case  LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATION: {
        if ("layout/nc_detail_fragment_config_navgation_0".equals(tag)) {
          return new NcDetailFragmentConfigNavgationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_navgation is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATIONITEM: {
        if ("layout/nc_detail_fragment_config_navgation_item_0".equals(tag)) {
          return new NcDetailFragmentConfigNavgationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_navgation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCONFIGNAVGATIONTAB: {
        if ("layout/nc_detail_fragment_config_navgation_tab_0".equals(tag)) {
          return new NcDetailFragmentConfigNavgationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_config_navgation_tab is invalid. Received: " + tag);
      }
      // The layout name is configold_highlight, one word before the underscore. It is a different
      // layout from config_highlight (89) and config_highlight_v3 (90), and each of the three ids
      // accepts only its own tag.
      case  LAYOUT_NCDETAILFRAGMENTCONFIGOLDHIGHLIGHT: {
        if ("layout/nc_detail_fragment_configold_highlight_0".equals(tag)) {
          return new NcDetailFragmentConfigoldHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_configold_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTCUSTOMDIALOG: {
        if ("layout/nc_detail_fragment_custom_dialog_0".equals(tag)) {
          return new NcDetailFragmentCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTDETAIL: {
        if ("layout/nc_detail_fragment_detail_0".equals(tag)) {
          return new NcDetailFragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_detail is invalid. Received: " + tag);
      }
      // Three header layouts share this stem: detail_header (97), detail_header_activity_price
      // (98) and detail_header_v3 (99). Their tags differ only after "detail_header", so the exact
      // equality check is what routes each view to the right binding.
      case  LAYOUT_NCDETAILFRAGMENTDETAILHEADER: {
        if ("layout/nc_detail_fragment_detail_header_0".equals(tag)) {
          return new NcDetailFragmentDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTDETAILHEADERACTIVITYPRICE: {
        if ("layout/nc_detail_fragment_detail_header_activity_price_0".equals(tag)) {
          return new NcDetailFragmentDetailHeaderActivityPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_detail_header_activity_price is invalid. Received: " + tag);
      }
      case  LAYOUT_NCDETAILFRAGMENTDETAILHEADERV3: {
        if ("layout/nc_detail_fragment_detail_header_v3_0".equals(tag)) {
          return new NcDetailFragmentDetailHeaderV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_detail_header_v3 is invalid. Received: " + tag);
      }
      // Id 100 is the last constant, and no case exists above it. A new layout placed after this
      // one needs 101 both in its constant and in a matching case here.
      case  LAYOUT_NCDETAILFRAGMENTDIRECTCONNECT: {
        if ("layout/nc_detail_fragment_direct_connect_0".equals(tag)) {
          return new NcDetailFragmentDirectConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_detail_fragment_direct_connect is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. An id that does match either returns a
    // binding or throws above, so a null from here always means the id itself was not recognised,
    // never that the tag was wrong.
    return null;
  }
}
